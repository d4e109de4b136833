// Stand-in: sound constants.
package net.minecraft.sounds;

public final class SoundEvents {
  public static final SoundEvent f_11801_ = new SoundEvent(), f_11999_ = new SoundEvent(), f_12005_ = new SoundEvent(),
      f_12002_ = new SoundEvent(), f_12001_ = new SoundEvent(), f_11912_ = new SoundEvent();
}
