// Stand-in: pose stack: a stack of poses, each kept here as its x, y, z scale.
package com.mojang.blaze3d.vertex;

import java.util.*;

public class PoseStack {
  private final Deque<float[]> poses = new ArrayDeque<>(List.of(new float[] {1.0F, 1.0F, 1.0F}));

  public void m_85836_() { poses.push(last().clone()); }

  public void m_85841_(float x, float y, float z) {
    last()[0] *= x;
    last()[1] *= y;
    last()[2] *= z;
  }

  public void m_85849_() { poses.pop(); }
  /**
   * Gives a scale array here, where the real entry holds matrices.
   */
  public float[] last() { return poses.peek(); }
}
