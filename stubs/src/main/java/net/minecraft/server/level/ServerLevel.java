// Stand-in: server world; particles go to clients, and there are none here.
package net.minecraft.server.level;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.level.*;

public class ServerLevel extends Level implements ServerLevelAccessor {
  public ServerLevel() { super(false); }

  public int m_8767_(ParticleOptions type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
    return 0;
  }
}
