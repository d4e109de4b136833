// Stand-in: effect constants: POISON.
package net.minecraft.world.effect;

public final class MobEffects {
  public static final MobEffect f_19614_ = new MobEffect();
}
