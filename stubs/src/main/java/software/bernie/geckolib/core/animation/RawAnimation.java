// Stand-in: GeckoLib's animation recipe: the names of its stages.
package software.bernie.geckolib.core.animation;

import java.util.*;

public final class RawAnimation {
  private final List<String> stages = new ArrayList<>();

  public static RawAnimation begin() { return new RawAnimation(); }

  public RawAnimation thenLoop(String animationName) {
    stages.add(animationName);
    return this;
  }

  /**
   * Identical to thenLoop; GeckoLib marks this stage play-once.
   */
  public RawAnimation thenPlay(String animationName) { return thenLoop(animationName); }
  public List<String> getAnimationStages() { return stages; }
}
