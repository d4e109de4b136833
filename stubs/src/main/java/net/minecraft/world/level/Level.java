// Stand-in: world holding and ticking entities, and knowing which blocks hold water.
package net.minecraft.world.level;

import java.util.*;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.AABB;

public abstract class Level {
  public final boolean f_46443_;
  private final List<Entity> entities = new ArrayList<>();
  private final List<AABB> water = new ArrayList<>();

  protected Level(boolean clientSide) { f_46443_ = clientSide; }

  public void addFreshEntity(Entity entity) { entities.add(entity); }

  public void tick() {
    for (Entity entity : List.copyOf(entities)) {
      if (!entity.isRemoved()) {
        entity.tick();
      }
    }
    entities.removeIf(Entity::isRemoved);
  }

  /** Fills the blocks from one corner to the other, both included, with water. */
  public void fillWater(BlockPos from, BlockPos to) { water.add(new AABB(from.x(), from.y(), from.z(), to.x() + 1, to.y() + 1, to.z() + 1)); }

  public FluidState m_6425_(BlockPos pos) {
    return new FluidState(water.stream().anyMatch(box -> box.intersects(new AABB(pos.x(), pos.y(), pos.z(), pos.x() + 1, pos.y() + 1, pos.z() + 1))));
  }

  public <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> predicate) {
    List<T> found = new ArrayList<>();
    for (Entity entity : entities) {
      if (type.isInstance(entity) && entity.m_6084_() && entity.m_20191_().intersects(box) && predicate.test(type.cast(entity))) {
        found.add(type.cast(entity));
      }
    }
    return found;
  }

  public <T extends Entity> List<T> m_45976_(Class<T> type, AABB box) { return m_6443_(type, box, entity -> true); }
  /**
   * This is fixed at -64, but Minecraft takes it from the dimension type.
   */
  public int m_141937_() { return -64; }
}
