// Stand-in: water animal.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;

public abstract class WaterAnimal extends Mob {
  /**
   * Air supply is not simulated.
   */
  protected WaterAnimal(EntityType<? extends WaterAnimal> type, Level level) { super(type, level); }
}
