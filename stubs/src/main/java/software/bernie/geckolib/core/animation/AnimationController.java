// Stand-in: GeckoLib's controller; a triggered animation plays first, else the handler's.
package software.bernie.geckolib.core.animation;

import java.util.*;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.object.PlayState;

public class AnimationController<T extends GeoEntity> {
  private final String name;
  private final AnimationStateHandler<T> handler;
  private final Map<String, RawAnimation> triggerableAnimations = new HashMap<>();
  private RawAnimation currentAnimation;
  private RawAnimation triggeredAnimation;

  /**
   * Ignores animatable and transitionTicks; GeckoLib blends transitions over those ticks.
   */
  public AnimationController(T animatable, String name, int transitionTicks, AnimationStateHandler<T> handler) {
    this.name = name;
    this.handler = handler;
  }

  public AnimationController<T> triggerableAnim(String name, RawAnimation animation) {
    triggerableAnimations.put(name, animation);
    return this;
  }

  public void tryTriggerAnimation(String animName) {
    if (triggerableAnimations.containsKey(animName)) {
      triggeredAnimation = triggerableAnimations.get(animName);
    }
  }

  public void process(boolean moving) {
    if (triggeredAnimation != null) {
      currentAnimation = triggeredAnimation;
      // Cleared after one frame; GeckoLib keeps a triggered animation until it finishes.
      triggeredAnimation = null;
    } else if (handler.handle(new AnimationState<>(this, moving)) == PlayState.STOP) {
      currentAnimation = null;
    }
  }

  public void setAnimation(RawAnimation animation) { currentAnimation = animation; }
  public String getName() { return name; }
  public RawAnimation getCurrentAnimation() { return currentAnimation; }

  public interface AnimationStateHandler<A extends GeoEntity> {
    PlayState handle(AnimationState<A> state);
  }
}
