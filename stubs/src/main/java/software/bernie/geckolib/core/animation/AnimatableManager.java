// Stand-in: GeckoLib's animation manager: the animatable's controllers by name.
package software.bernie.geckolib.core.animation;

import java.util.*;

import software.bernie.geckolib.animatable.GeoEntity;

public class AnimatableManager {
  private final Map<String, AnimationController<?>> controllers = new LinkedHashMap<>();

  public AnimatableManager(GeoEntity animatable) { animatable.registerControllers(new ControllerRegistrar(controllers)); }

  public Map<String, AnimationController<?>> getAnimationControllers() { return controllers; }

  public void tryTriggerAnimation(String controllerName, String animName) {
    if (controllers.containsKey(controllerName)) {
      controllers.get(controllerName).tryTriggerAnimation(animName);
    }
  }

  public record ControllerRegistrar(Map<String, AnimationController<?>> controllers) {
    public ControllerRegistrar add(AnimationController<?>... controllers) {
      for (AnimationController<?> controller : controllers) {
        this.controllers.put(controller.getName(), controller);
      }
      return this;
    }
  }
}
