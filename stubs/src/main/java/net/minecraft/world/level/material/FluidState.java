// Stand-in: fluid at a block: water or none.
package net.minecraft.world.level.material;

import net.minecraft.tags.*;

public record FluidState(boolean water) {
  public boolean m_205070_(TagKey<Fluid> tag) { return water && FluidTags.f_13131_.equals(tag); }
}
