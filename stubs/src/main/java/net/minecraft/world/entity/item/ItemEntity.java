// Stand-in: dropped item.
package net.minecraft.world.entity.item;

import net.minecraft.world.entity.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemEntity extends Entity {
  private ItemStack item;

  public ItemEntity(Level level, double x, double y, double z, ItemStack item) {
    super(EntityType.ITEM, level);
    setPos(x, y, z);
    this.item = item;
  }

  @Override
  protected void m_8097_() { }

  public ItemStack m_32055_() { return item; }
  public void m_32045_(ItemStack item) { this.item = item; }
}
