// Stand-in: swimming look control.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Mob;

public class SmoothSwimmingLookControl extends LookControl {
  /**
   * The angle limit is ignored.
   */
  public SmoothSwimmingLookControl(Mob mob, int maxYRotFromCenter) { super(mob); }
}
