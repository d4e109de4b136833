// Stand-in: player: a living entity with a game mode and no AI.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;

public class Player extends LivingEntity {
  private final GameType gameType;

  public Player(Level level, GameType gameType) {
    super(EntityType.PLAYER, level);
    this.gameType = gameType;
  }

  public boolean m_7500_() { return gameType == GameType.CREATIVE; }
  public boolean m_5833_() { return gameType == GameType.SPECTATOR; }
}
