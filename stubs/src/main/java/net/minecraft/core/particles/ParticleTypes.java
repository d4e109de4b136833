// Stand-in: particle constants: bubble, heart.
package net.minecraft.core.particles;

public final class ParticleTypes {
  public static final ParticleOptions f_123795_ = new ParticleOptions() { }, f_123750_ = new ParticleOptions() { };
}
