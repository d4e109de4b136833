// Stand-in: axis-aligned box.
package net.minecraft.world.phys;

public record AABB(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
  public AABB m_82377_(double x, double y, double z) {
    return new AABB(this.minX - x, this.minY - y, this.minZ - z, this.maxX + x, this.maxY + y, this.maxZ + z);
  }

  public AABB m_82400_(double amount) { return this.m_82377_(amount, amount, amount); }

  public boolean intersects(AABB other) {
    return this.minX < other.maxX && this.maxX > other.minX && this.minY < other.maxY && this.maxY > other.minY
        && this.minZ < other.maxZ && this.maxZ > other.minZ;
  }
}
