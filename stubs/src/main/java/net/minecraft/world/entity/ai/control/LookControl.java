// Stand-in: look control: keeps what to look at; nothing turns.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.*;

public class LookControl {
  protected Entity lookAt;

  public LookControl(Mob mob) { }
  public void m_24960_(Entity entity, float maxYRot, float maxXRot) { lookAt = entity; }
}
