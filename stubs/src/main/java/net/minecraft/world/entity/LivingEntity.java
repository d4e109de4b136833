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
    this.attributes = DefaultAttributes.getSupplier(type);
    this.health = this.getMaxHealth();
  }

  @Override
  protected void m_8097_() { }

  @Override
  public void tick() { this.m_8107_(); }

  public void m_8107_() {
    if (this.m_21515_()) {
      this.serverAiStep();
    }
    this.m_7023_(Vec3.ZERO);
  }

  protected void serverAiStep() { }
  public void m_7023_(Vec3 travelVector) { this.m_6478_(MoverType.SELF, this.m_20184_()); }
  public boolean m_21515_() { return !this.m_9236_().f_46443_; }
  public float m_6113_() { return (float) this.m_21133_(Attributes.f_22279_); }
  public double m_21133_(Attribute attribute) { return this.attributes.getValue(attribute); }
  public float getHealth() { return this.health; }
  public void setHealth(float health) { this.health = Math.max(0.0F, Math.min(health, this.getMaxHealth())); }
  public float getMaxHealth() { return (float) this.m_21133_(Attributes.f_22276_); }

  @Override
  public boolean m_6084_() { return super.m_6084_() && this.health > 0.0F; }

  @Override
  public boolean m_6469_(DamageSource source, float amount) {
    if (!this.m_6084_()) {
      return false;
    }
    this.setHealth(this.health - amount);
    if (source.m_7639_() instanceof LivingEntity attacker) {
      this.m_6703_(attacker);
    }
    if (this.health <= 0.0F) {
      this.m_6667_(source);
    }
    return true;
  }

  public void m_6667_(DamageSource source) { this.m_146870_(); }

  public void m_5634_(float amount) {
    if (this.m_6084_()) {
      this.setHealth(this.health + amount);
    }
  }

  public LivingEntity getLastHurtByMob() { return this.lastHurtByMob; }
  public void m_6703_(LivingEntity mob) { this.lastHurtByMob = mob; }

  public boolean m_7292_(MobEffectInstance effect) {
    this.effects.put(effect.effect(), effect);
    return true;
  }

  public MobEffectInstance getEffect(MobEffect effect) { return this.effects.get(effect); }
  protected SoundEvent m_7975_(DamageSource source) { return null; }
  protected SoundEvent m_5592_() { return null; }
  protected float m_6121_() { return 1.0F; }
}
