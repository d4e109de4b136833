// Stand-in: item stack.
package net.minecraft.world.item;

public class ItemStack {
  private final Item item;
  private int count;

  public ItemStack(Item item, int count) {
    this.item = item;
    this.count = count;
  }

  public boolean m_150930_(Item item) { return this.item == item; }
  public void m_41774_(int amount) { count -= amount; }
  /**
   * Air stacks do not count as empty here.
   */
  public boolean m_41619_() { return count <= 0; }
  public int getCount() { return count; }
}
