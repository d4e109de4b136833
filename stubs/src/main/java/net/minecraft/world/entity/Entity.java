// Stand-in: entity with a position, a box from its type's size, movement and data; no collisions.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;

public abstract class Entity {
  private static int nextSeed;

  protected final RandomSource f_19796_ = RandomSource.create(nextSeed++);
  protected final SynchedEntityData f_19804_ = new SynchedEntityData();
  public boolean f_19864_;
  public float f_19789_;
  public boolean f_19812_;
  private final EntityType<?> type;
  private final Level level;
  private Vec3 position = Vec3.ZERO;
  private Vec3 deltaMovement = Vec3.ZERO;
  private boolean removed;

  protected Entity(EntityType<?> type, Level level) {
    this.type = type;
    this.level = level;
    m_8097_();
  }

  protected abstract void m_8097_();

  public void tick() { }
  public Level m_9236_() { return level; }
  public EntityType<?> m_6095_() { return type; }
  public boolean m_6084_() { return !removed; }
  public boolean isRemoved() { return removed; }
  public void m_146870_() { removed = true; }

  /**
   * Checks only the block at the feet on each call; vanilla keeps a water flag that each tick
   * updates from the whole box.
   */
  public boolean m_20069_() {
    return level.m_6425_(BlockPos.containing(m_20185_(), m_20186_(), m_20189_())).m_205070_(FluidTags.f_13131_);
  }

  public boolean m_20072_() { return m_20069_(); }
  public void setPos(double x, double y, double z) { position = new Vec3(x, y, z); }
  public Vec3 m_20182_() { return position; }
  public double m_20185_() { return position.f_82479_; }
  public double m_20186_() { return position.f_82480_; }
  public double m_20189_() { return position.f_82481_; }
  public double m_20227_(double fraction) { return m_20186_() + m_20206_() * fraction; }
  public float m_20205_() { return type.width(); }
  public float m_20206_() { return type.height(); }

  public AABB m_20191_() {
    double half = m_20205_() / 2.0D;
    return new AABB(m_20185_() - half, m_20186_(), m_20189_() - half,
        m_20185_() + half, m_20186_() + m_20206_(), m_20189_() + half);
  }

  public double m_20280_(Entity other) { return position.m_82546_(other.position).m_82556_(); }
  /**
   * Always faces +z here; vanilla derives the look vector from pitch and yaw.
   */
  public Vec3 m_20154_() { return new Vec3(0.0D, 0.0D, 1.0D); }
  public Vec3 m_20184_() { return deltaMovement; }
  public void m_20256_(Vec3 deltaMovement) { this.deltaMovement = deltaMovement; }
  /**
   * Adds the movement with no collision; vanilla stops at blocks.
   */
  public void m_6478_(MoverType type, Vec3 movement) { position = position.m_82549_(movement); }
  /**
   * Input is neither rotated by yaw nor normalized here, unlike vanilla.
   */
  public void m_19920_(float speed, Vec3 input) { deltaMovement = deltaMovement.m_82549_(input.m_82490_(speed)); }
  public boolean m_6469_(DamageSource source, float amount) { return false; }
  public DamageSources m_269291_() { return new DamageSources(); }
  public void m_19970_(LivingEntity attacker, Entity target) { }
  public void m_5496_(SoundEvent sound, float volume, float pitch) { }
  public void m_274367_(float maxUpStep) { }
  public boolean m_6063_() { return true; }

  public CompoundTag saveWithoutId(CompoundTag tag) {
    m_7380_(tag);
    return tag;
  }

  public void load(CompoundTag tag) { m_7378_(tag); }
  public void m_7380_(CompoundTag tag) { }
  public void m_7378_(CompoundTag tag) { }
}
