// Stand-in: particle kind; particles are client output and do nothing here.
package net.minecraft.core.particles;

public interface ParticleOptions { }
