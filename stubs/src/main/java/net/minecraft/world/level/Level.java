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
  private final Set<BlockPos> water = new HashSet<>();

  protected Level(boolean clientSide) { this.f_46443_ = clientSide; }

  public void addFreshEntity(Entity entity) { this.entities.add(entity); }

  public void tick() {
    for (Entity entity : List.copyOf(this.entities)) {
      if (!entity.isRemoved()) {
        entity.tick();
      }
    }
    this.entities.removeIf(Entity::isRemoved);
  }

  public void fillWater(BlockPos from, BlockPos to) {
    for (int x = from.x(); x <= to.x(); x++) {
      for (int y = from.y(); y <= to.y(); y++) {
        for (int z = from.z(); z <= to.z(); z++) {
          this.water.add(new BlockPos(x, y, z));
        }
      }
    }
  }

  public FluidState m_6425_(BlockPos pos) { return new FluidState(this.water.contains(pos)); }

  public <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> predicate) {
    List<T> found = new ArrayList<>();
    for (Entity entity : this.entities) {
      if (type.isInstance(entity) && entity.m_6084_() && entity.m_20191_().intersects(box) && predicate.test(type.cast(entity))) {
        found.add(type.cast(entity));
      }
    }
    return found;
  }

  public <T extends Entity> List<T> m_45976_(Class<T> type, AABB box) { return this.m_6443_(type, box, entity -> true); }
  public int m_141937_() { return -64; }
}
