// Stand-in: items: the fish the mod names.
package net.minecraft.world.item;

public final class Items {
  public static final Item f_42526_ = new Item(null), f_42527_ = new Item(null), f_42528_ = new Item(null),
      f_42529_ = new Item(null), f_42530_ = new Item(null), f_42531_ = new Item(null);
}
