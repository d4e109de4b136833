// Stand-in: mob: controls, navigation, goal and target selectors, target.
package net.minecraft.world.entity;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.ai.control.*;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.pathfinder.BlockPathTypes;

public abstract class Mob extends LivingEntity {
  protected MoveControl f_21342_ = new MoveControl(this);
  protected LookControl f_21365_ = new LookControl(this);
  protected PathNavigation f_21344_;
  protected final GoalSelector f_21345_ = new GoalSelector();
  protected final GoalSelector f_21346_ = new GoalSelector();
  private LivingEntity target;
  private boolean persistenceRequired;

  protected Mob(EntityType<? extends Mob> type, Level level) {
    super(type, level);
    f_21344_ = m_6037_(level);
    if (!level.f_46443_) {
      m_8099_();
    }
  }

  public static AttributeSupplier.Builder m_21552_() {
    return new AttributeSupplier.Builder().m_22268_(Attributes.f_22276_, 20.0D).m_22268_(Attributes.f_22277_, 16.0D);
  }

  protected void m_8099_() { }
  protected PathNavigation m_6037_(Level level) { return new PathNavigation(); }

  @Override
  protected void serverAiStep() {
    f_21346_.tick();
    f_21345_.tick();
  }

  public LivingEntity m_5448_() { return target; }
  public void m_6710_(LivingEntity target) { this.target = target; }
  public void m_21561_(boolean aggressive) { }
  public void m_21530_() { persistenceRequired = true; }
  public boolean isPersistenceRequired() { return persistenceRequired; }

  /**
   * This always returns false and deals no damage, whereas Minecraft's doHurtTarget strikes the
   * target.
   */
  public boolean m_7327_(Entity target) { return false; }

  public int m_5792_() { return 4; }
  public PathNavigation m_21573_() { return f_21344_; }
  public LookControl m_21563_() { return f_21365_; }
  public MoveControl m_21566_() { return f_21342_; }
  public void m_21441_(BlockPathTypes type, float malus) { }
  protected SoundEvent m_7515_() { return null; }
}
