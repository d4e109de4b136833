// Stand-in: axis-aligned box.
package net.minecraft.world.phys;

public record AABB(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
  public AABB m_82377_(double x, double y, double z) {
    return new AABB(minX - x, minY - y, minZ - z, maxX + x, maxY + y, maxZ + z);
  }

  public AABB m_82400_(double amount) { return m_82377_(amount, amount, amount); }

  public boolean intersects(AABB other) {
    return minX < other.maxX && maxX > other.minX && minY < other.maxY && maxY > other.minY
        && minZ < other.maxZ && maxZ > other.minZ;
  }
}
