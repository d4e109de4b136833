// Stand-in: random swimming; wandering is not simulated, so it never starts.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.world.entity.Mob;

public class RandomSwimmingGoal extends Goal {
  public RandomSwimmingGoal(Mob mob, double speed, int interval) { m_7021_(EnumSet.of(Flag.MOVE)); }

  @Override
  public boolean m_8036_() { return false; }
}
