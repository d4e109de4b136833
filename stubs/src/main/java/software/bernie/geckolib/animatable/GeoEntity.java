// Stand-in: GeckoLib's animated entity.
package software.bernie.geckolib.animatable;

import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;

public interface GeoEntity {
  void registerControllers(AnimatableManager.ControllerRegistrar controllers);

  AnimatableInstanceCache getAnimatableInstanceCache();

  /**
   * Triggers locally; GeckoLib sends server-side triggers to clients.
   */
  default void triggerAnim(String controllerName, String animName) {
    getAnimatableInstanceCache().getManager().tryTriggerAnimation(controllerName, animName);
  }
}
