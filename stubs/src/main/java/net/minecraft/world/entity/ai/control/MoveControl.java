// Stand-in: move control: keeps the wanted position; nothing steers.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.phys.Vec3;

public class MoveControl {
  protected Vec3 wanted;

  public MoveControl(Mob mob) { }
  public void m_6849_(double x, double y, double z, double speed) { wanted = new Vec3(x, y, z); }
}
