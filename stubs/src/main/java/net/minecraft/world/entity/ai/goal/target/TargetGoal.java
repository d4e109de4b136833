// Stand-in: target goal; runs while the target lives. Sight and reach are not checked.
package net.minecraft.world.entity.ai.goal.target;

import java.util.EnumSet;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.goal.Goal;

public abstract class TargetGoal extends Goal {
  protected final Mob mob;
  protected LivingEntity targetMob;

  protected TargetGoal(Mob mob) {
    this.mob = mob;
    m_7021_(EnumSet.of(Flag.TARGET));
  }

  @Override
  public boolean m_8045_() { return mob.m_5448_() != null && mob.m_5448_().m_6084_(); }

  @Override
  public void m_8056_() { mob.m_6710_(targetMob); }

  @Override
  public void m_8041_() { mob.m_6710_(null); }
}
