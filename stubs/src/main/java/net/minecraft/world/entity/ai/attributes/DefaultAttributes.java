// Stand-in: attributes of each living type.
package net.minecraft.world.entity.ai.attributes;

import java.util.*;

import net.minecraft.world.entity.EntityType;

public final class DefaultAttributes {
  /**
   * Only max health is set here, but Minecraft also gives these types speed, armour and more.
   */
  private static final Map<EntityType<?>, AttributeSupplier> SUPPLIERS = new HashMap<>(Map.of(
      EntityType.PLAYER, new AttributeSupplier.Builder().m_22268_(Attributes.f_22276_, 20.0D).m_22265_(),
      EntityType.COD, new AttributeSupplier.Builder().m_22268_(Attributes.f_22276_, 3.0D).m_22265_()));

  public static AttributeSupplier getSupplier(EntityType<?> type) {
    if (!SUPPLIERS.containsKey(type)) {
      throw new IllegalStateException("No attributes for " + type);
    }
    return SUPPLIERS.get(type);
  }

  public static void put(EntityType<?> type, AttributeSupplier supplier) { SUPPLIERS.put(type, supplier); }
}
