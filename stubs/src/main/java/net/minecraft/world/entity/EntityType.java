// Stand-in: entity type, with the vanilla types that the host and tests place.
package net.minecraft.world.entity;

import net.minecraft.world.entity.animal.Cod;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public record EntityType<T extends Entity>(EntityFactory<T> factory, MobCategory category, float width, float height, String id) {
  public static final EntityType<Player> PLAYER = new EntityType<>(null, MobCategory.MISC, 0.6F, 1.8F, "minecraft:player");
  public static final EntityType<Cod> COD = new EntityType<>(Cod::new, MobCategory.WATER_AMBIENT, 0.5F, 0.3F, "minecraft:cod");
  public static final EntityType<ItemEntity> ITEM = new EntityType<>(null, MobCategory.MISC, 0.25F, 0.25F, "minecraft:item");

  public T create(Level level) { return factory.create(this, level); }

  @Override
  public String toString() { return id; }

  public interface EntityFactory<T extends Entity> {
    T create(EntityType<T> type, Level level);
  }

  public record Builder<T extends Entity>(EntityFactory<T> factory, MobCategory category, float width, float height) {
    public static <T extends Entity> Builder<T> m_20704_(EntityFactory<T> factory, MobCategory category) {
      return new Builder<>(factory, category, 0.6F, 1.8F);
    }

    public Builder<T> m_20699_(float width, float height) { return new Builder<>(factory, category, width, height); }
    /**
     * The range is ignored here; vanilla sets how far away clients track the type.
     */
    public Builder<T> m_20702_(int range) { return this; }
    /**
     * Ignored here; vanilla sets the update interval in ticks.
     */
    public Builder<T> m_20717_(int interval) { return this; }
    public EntityType<T> m_20712_(String id) { return new EntityType<>(factory, category, width, height, id); }
  }
}
