// Stand-in: vector.
package net.minecraft.world.phys;

/**
 * Vec3 has no equals or hashCode here, so vectors compare by identity, unlike Minecraft's.
 */
public class Vec3 {
  public static final Vec3 ZERO = new Vec3(0.0D, 0.0D, 0.0D);
  public final double f_82479_;
  public final double f_82480_;
  public final double f_82481_;

  public Vec3(double x, double y, double z) {
    f_82479_ = x;
    f_82480_ = y;
    f_82481_ = z;
  }

  public Vec3 m_82490_(double factor) { return new Vec3(f_82479_ * factor, f_82480_ * factor, f_82481_ * factor); }
  public Vec3 m_82541_() { return m_82556_() < 1.0E-8D ? ZERO : m_82490_(1.0D / Math.sqrt(m_82556_())); }
  public Vec3 m_82549_(Vec3 other) { return m_82520_(other.f_82479_, other.f_82480_, other.f_82481_); }
  public Vec3 m_82520_(double x, double y, double z) { return new Vec3(f_82479_ + x, f_82480_ + y, f_82481_ + z); }
  public Vec3 m_82546_(Vec3 other) { return m_82520_(-other.f_82479_, -other.f_82480_, -other.f_82481_); }
  public double m_82556_() { return f_82479_ * f_82479_ + f_82480_ * f_82480_ + f_82481_ * f_82481_; }
  public double m_165925_() { return f_82479_ * f_82479_ + f_82481_ * f_82481_; }
}
