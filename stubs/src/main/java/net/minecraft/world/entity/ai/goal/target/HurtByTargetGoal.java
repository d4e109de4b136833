// Stand-in: revenge goal: targets the mob's last attacker.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.Mob;

public class HurtByTargetGoal extends TargetGoal {
  public HurtByTargetGoal(Mob mob) { super(mob); }

  @Override
  public boolean m_8036_() {
    targetMob = mob.getLastHurtByMob();
    return targetMob != null && targetMob.m_6084_();
  }
}
