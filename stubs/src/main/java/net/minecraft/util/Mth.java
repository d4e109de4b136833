// Stand-in: math helpers.
package net.minecraft.util;

public final class Mth {
  public static float m_14207_(float value) { return value * value; }
}
