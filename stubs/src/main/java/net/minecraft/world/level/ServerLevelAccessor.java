// Stand-in: server world view that spawn checks read.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.material.FluidState;

public interface ServerLevelAccessor {
  FluidState m_6425_(BlockPos pos);
}
