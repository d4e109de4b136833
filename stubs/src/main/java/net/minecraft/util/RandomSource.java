// Stand-in: random source, seeded so that a run repeats.
package net.minecraft.util;

import java.util.Random;

public class RandomSource {
  private final Random random;

  private RandomSource(long seed) { random = new Random(seed); }

  public static RandomSource create(long seed) { return new RandomSource(seed); }
  public int m_188503_(int bound) { return random.nextInt(bound); }
  public float m_188501_() { return random.nextFloat(); }
  public boolean m_188499_() { return random.nextBoolean(); }
}
