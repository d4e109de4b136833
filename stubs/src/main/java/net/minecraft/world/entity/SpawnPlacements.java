// Stand-in: spawn placements: the placement and the spawn check of each type.
package net.minecraft.world.entity;

import java.util.*;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.levelgen.Heightmap;

public final class SpawnPlacements {
  private static final Map<EntityType<?>, Data> DATA = new HashMap<>();

  /**
   * The heightmap is dropped and a second registration replaces the first, whereas Minecraft keeps
   * the heightmap and throws on a duplicate type.
   */
  public static <T extends Entity> void register(EntityType<T> type, Type placement, Heightmap.Types heightmap, SpawnPredicate<T> predicate) {
    DATA.put(type, new Data(placement, predicate));
  }

  public static Type getPlacementType(EntityType<?> type) { return DATA.containsKey(type) ? DATA.get(type).placement() : null; }

  @SuppressWarnings("unchecked")
  public static <T extends Entity> boolean checkSpawnRules(EntityType<T> type, ServerLevelAccessor level, MobSpawnType spawnType, BlockPos pos, RandomSource random) {
    Data data = DATA.get(type);
    return data == null || ((SpawnPredicate<T>) data.predicate()).test(type, level, spawnType, pos, random);
  }

  public enum Type { IN_WATER }

  public interface SpawnPredicate<T extends Entity> {
    boolean test(EntityType<T> type, ServerLevelAccessor level, MobSpawnType spawnType, BlockPos pos, RandomSource random);
  }

  private record Data(Type placement, SpawnPredicate<?> predicate) { }
}
