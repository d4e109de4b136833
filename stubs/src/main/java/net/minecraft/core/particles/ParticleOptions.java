// Stand-in: particle kind; particles do nothing here.
package net.minecraft.core.particles;

public interface ParticleOptions { }
