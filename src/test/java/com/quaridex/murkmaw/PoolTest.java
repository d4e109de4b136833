package com.quaridex.murkmaw;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.blaze3d.vertex.PoseStack;
import com.quaridex.murkmaw.entity.MurkMawEntity;
import com.quaridex.murkmaw.registry.ModItems;

import host.ExampleHost;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;

/** Tests in a pool of water from y 40 to 60, with the mod loaded by the example host. */
abstract class PoolTest {
    /**
     * JUnit makes a new instance for each test, so every test gets a fresh level and pool.
     */
    final ServerLevel level = new ServerLevel();

    PoolTest() {
        // Loads only once per JVM; the later calls return at once.
        ExampleHost.load();
        // The pool spans x and z from -30 to 30; maws and swimmers sit at y 50, its middle.
        this.level.fillWater(new BlockPos(-30, 40, -30), new BlockPos(30, 60, 30));
    }

    MurkMawEntity maw(boolean river, double x) {
        return (MurkMawEntity) ExampleHost.spawnFromEgg(this.level, river ? ModItems.RIVER_MURK_MAW_SPAWN_EGG : ModItems.MURK_MAW_SPAWN_EGG, x, 50.0D, 0.0D);
    }

    Player player(GameType mode, double x, double y) {
        Player player = new Player(this.level, mode);
        // Players stand at z 1, one block off the maws at z 0.
        player.setPos(x, y, 1.0D);
        this.level.addFreshEntity(player);
        return player;
    }

    void tick(int ticks) {
        for (int i = 0; i < ticks; i++) {
            this.level.tick();
        }
    }

    /** Clears the grab cooldown and ticks, keeping the victim alive, until a bite becomes a grab. */
    void grab(MurkMawEntity maw, Player victim) {
        maw.load(new CompoundTag());
        // Gives up after 400 ticks; resetting health each tick keeps the bites from killing the
        // victim before a grab.
        for (int i = 0; i < 400 && !maw.isGrabbing(); i++) {
            victim.setHealth(20.0F);
            this.tick(1);
        }
        assertTrue(maw.isGrabbing());
    }

    /** Renders the maw and names the controller's animation. */
    static String animation(MurkMawEntity maw, String controller) {
        ExampleHost.renderer(maw.m_6095_()).m_7392_(maw, 0.0F, 0.0F, new PoseStack(), null, 0);
        // get(0) assumes the current animation has at least one stage.
        return maw.getAnimatableInstanceCache().getManager().getAnimationControllers().get(controller).getCurrentAnimation().getAnimationStages().get(0);
    }
}
