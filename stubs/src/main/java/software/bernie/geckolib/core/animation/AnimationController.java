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

  public AnimationController(T animatable, String name, int transitionTicks, AnimationStateHandler<T> handler) {
    this.name = name;
    this.handler = handler;
  }

  public AnimationController<T> triggerableAnim(String name, RawAnimation animation) {
    this.triggerableAnimations.put(name, animation);
    return this;
  }

  public void tryTriggerAnimation(String animName) {
    if (this.triggerableAnimations.containsKey(animName)) {
      this.triggeredAnimation = this.triggerableAnimations.get(animName);
    }
  }

  public void process(boolean moving) {
    if (this.triggeredAnimation != null) {
      this.currentAnimation = this.triggeredAnimation;
      this.triggeredAnimation = null;
    } else if (this.handler.handle(new AnimationState<>(this, moving)) == PlayState.STOP) {
      this.currentAnimation = null;
    }
  }

  public void setAnimation(RawAnimation animation) { this.currentAnimation = animation; }
  public String getName() { return this.name; }
  public RawAnimation getCurrentAnimation() { return this.currentAnimation; }

  public interface AnimationStateHandler<A extends GeoEntity> {
    PlayState handle(AnimationState<A> state);
  }
}
