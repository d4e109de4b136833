// Stand-in: navigation: keeps where it was sent; there is no path-finding.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public class PathNavigation {
  private Vec3 targetPos;

  /**
   * This always returns true, whereas Minecraft fails when no path is found.
   */
  public boolean m_26519_(double x, double y, double z, double speed) {
    targetPos = new Vec3(x, y, z);
    return true;
  }

  public boolean m_5624_(Entity entity, double speed) { return m_26519_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), speed); }
  public void m_26573_() { targetPos = null; }
  public Vec3 getTargetPos() { return targetPos; }
}
