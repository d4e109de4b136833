// Stand-in: living entity; each tick runs the server AI, then travel. No armour.
package net.minecraft.world.entity;

import java.util.*;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public abstract class LivingEntity extends Entity {
  private final AttributeSupplier attributes;
  private final Map<MobEffect, MobEffectInstance> effects = new HashMap<>();
  private float health;
  private LivingEntity lastHurtByMob;

  protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
    super(type, level);
    attributes = DefaultAttributes.getSupplier(type);
    health = getMaxHealth();
  }

  @Override
  protected void m_8097_() { }

  @Override
  public void tick() { m_8107_(); }

  public void m_8107_() {
    if (m_21515_()) {
      serverAiStep();
    }
    m_7023_(Vec3.ZERO);
  }

  protected void serverAiStep() { }
  public void m_7023_(Vec3 travelVector) { m_6478_(MoverType.SELF, m_20184_()); }
  public boolean m_21515_() { return !m_9236_().f_46443_; }
  public float m_6113_() { return (float) m_21133_(Attributes.f_22279_); }
  public double m_21133_(Attribute attribute) { return attributes.getValue(attribute); }
  public float getHealth() { return health; }
  public void setHealth(float health) { this.health = Math.max(0.0F, Math.min(health, getMaxHealth())); }
  public float getMaxHealth() { return (float) m_21133_(Attributes.f_22276_); }

  @Override
  public boolean m_6084_() { return super.m_6084_() && health > 0.0F; }

  @Override
  public boolean m_6469_(DamageSource source, float amount) {
    if (!m_6084_()) {
      return false;
    }
    // Damage comes off health in full here, while Minecraft's hurt can lower or block it through
    // armour, effects and the short invulnerable window after a hit.
    setHealth(health - amount);
    if (source.m_7639_() instanceof LivingEntity attacker) {
      m_6703_(attacker);
    }
    if (health <= 0.0F) {
      m_6667_(source);
    }
    return true;
  }

  public void m_6667_(DamageSource source) { m_146870_(); }

  public void m_5634_(float amount) {
    if (m_6084_()) {
      setHealth(health + amount);
    }
  }

  public LivingEntity getLastHurtByMob() { return lastHurtByMob; }
  public void m_6703_(LivingEntity mob) { lastHurtByMob = mob; }

  /**
   * Here every effect replaces any earlier one and true is returned, whereas Minecraft's addEffect
   * can refuse an effect or merge it into one already running.
   */
  public boolean m_7292_(MobEffectInstance effect) {
    effects.put(effect.effect(), effect);
    return true;
  }

  public MobEffectInstance getEffect(MobEffect effect) { return effects.get(effect); }
  protected SoundEvent m_7975_(DamageSource source) { return null; }
  protected SoundEvent m_5592_() { return null; }
  protected float m_6121_() { return 1.0F; }
}
