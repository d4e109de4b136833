// Stand-in: targets the nearest live entity of the class, in follow range, passing the predicate.
package net.minecraft.world.entity.ai.goal.target;

import java.util.*;
import java.util.function.Predicate;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends TargetGoal {
  private final Class<T> targetType;
  private final Predicate<LivingEntity> predicate;

  /**
   * The interval, sight and reach arguments are ignored, so it searches on every call.
   */
  public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, int randomInterval, boolean mustSee, boolean mustReach, Predicate<LivingEntity> predicate) {
    super(mob);
    this.targetType = targetType;
    this.predicate = predicate;
  }

  @Override
  public boolean m_8036_() {
    double range = mob.m_21133_(Attributes.f_22277_);
    targetMob = mob.m_9236_().m_6443_(targetType, mob.m_20191_().m_82400_(range),
            entity -> entity != mob && mob.m_20280_(entity) <= range * range && predicate.test(entity))
        .stream().min(Comparator.comparingDouble(mob::m_20280_)).orElse(null);
    return targetMob != null;
  }
}
