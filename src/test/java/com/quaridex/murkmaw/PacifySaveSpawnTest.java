/*
 * Checks pacifying with fish, saving and loading maw state, and spawn rules. Items are dropped in
 * the pool at y 50 through a local helper. Spawn checks run the river maw's type through
 * SpawnPlacements with no random source.
 */
package com.quaridex.murkmaw;

import static org.junit.jupiter.api.Assertions.*;

import com.quaridex.murkmaw.entity.MurkMawEntity;
import com.quaridex.murkmaw.registry.ModEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.GameType;
import org.junit.jupiter.api.Test;

class PacifySaveSpawnTest extends PoolTest {
    private ItemEntity drop(Item item, int count, double x) {
        ItemEntity drop = new ItemEntity(this.level, x, 50.0D, 0.0D, new ItemStack(item, count));
        this.level.addFreshEntity(drop);
        return drop;
    }

    @Test
    void aHuntingMawEatsOneDroppedFishAndIsPacifiedForGood() {
        MurkMawEntity maw = this.maw(false, 0.0D);
        Player player = this.player(GameType.SURVIVAL, 0.0D, 50.0D);
        this.tick(1);
        assertTrue(maw.isHunting());
        // From 62 max health, the 10-point hit from a source with no attacker and one eaten fish
        // must leave 58; one fish of the stack of three is eaten.
        maw.m_6469_(new DamageSource(null), 10.0F);
        ItemEntity fish = this.drop(Items.f_42526_, 3, 1.0D);
        this.tick(1);
        assertTrue(fish.m_6084_() && fish.m_32055_().getCount() == 2 && maw.isPacified() && maw.m_5448_() == null);
        assertEquals(58.0F, maw.getHealth());
        assertEquals("animation.murk_maw.eat", animation(maw, "attack"));
        player.setHealth(20.0F);
        this.tick(60);
        assertNull(maw.m_5448_());
        assertEquals(20.0F, player.getHealth());
    }

    @Test
    void onlyFishInWaterDrawAMaw() {
        // Each of the six fish items dropped at x 8 must become the navigation target within one
        // tick.
        for (Item fish : new Item[] {Items.f_42526_, Items.f_42527_, Items.f_42528_, Items.f_42529_, Items.f_42530_, Items.f_42531_}) {
            MurkMawEntity maw = this.maw(false, 0.0D);
            ItemEntity far = this.drop(fish, 1, 8.0D);
            this.tick(1);
            assertEquals(8.0D, maw.m_21573_().getTargetPos().f_82479_);
            far.m_146870_();
            maw.m_146870_();
        }
        // The maw at x 29 gets a non-fish item at 28 and a cod at 31.5. The cod floors to block
        // 31, outside the pool that ends at 30, so it lies dry.
        MurkMawEntity maw = this.maw(false, 29.0D);
        ItemEntity stick = this.drop(new Item(new Item.Properties()), 1, 28.0D);
        ItemEntity landed = this.drop(Items.f_42526_, 1, 31.5D);
        this.tick(20);
        assertFalse(maw.isPacified() || stick.isRemoved() || landed.isRemoved());
        assertNull(maw.m_21573_().getTargetPos());
    }

    @Test
    void pacifiedAndGrabCooldownGoThroughSaveAndLoad() {
        MurkMawEntity maw = this.maw(false, 0.0D);
        CompoundTag saved = maw.saveWithoutId(new CompoundTag());
        this.grab(maw, this.player(GameType.SURVIVAL, 0.0D, 50.0D));
        // Only Pacified is added to a tag saved before the grab; loading that tag mid-grab must
        // end the grab and clear the target.
        saved.m_128379_("Pacified", true);
        maw.load(saved);
        assertTrue(maw.isPacified() && maw.isPersistenceRequired() && maw.m_5448_() == null && !maw.isGrabbing());
        // After that load the saved cooldown reads 65, while loading an empty tag gives 0.
        assertEquals(65, maw.saveWithoutId(new CompoundTag()).m_128451_("GrabCooldown"));
        maw.load(new CompoundTag());
        assertEquals(0, maw.saveWithoutId(new CompoundTag()).m_128451_("GrabCooldown"));
    }

    @Test
    void naturalSpawnsNeedWaterAtTheSpotAndAboveOrBelow() {
        // The single water block at y 70 has no water above or below it, so it fails; the pool
        // passes at 50, at its top 60 and at its bottom 40.
        this.level.fillWater(new BlockPos(99, 70, 0), new BlockPos(99, 70, 0));
        assertTrue(this.spawns(MobSpawnType.NATURAL, 0, 50) && this.spawns(MobSpawnType.NATURAL, 0, 60) && this.spawns(MobSpawnType.NATURAL, 0, 40));
        assertFalse(this.spawns(MobSpawnType.NATURAL, 99, 70) || this.spawns(MobSpawnType.NATURAL, 0, 61));
        // Egg and command spawns pass at dry y 61, where a natural spawn fails.
        assertTrue(this.spawns(MobSpawnType.SPAWN_EGG, 0, 61) && this.spawns(MobSpawnType.COMMAND, 0, 61));
        assertEquals(5, this.maw(false, 0.0D).m_5792_());
        assertEquals(1, this.maw(true, 0.0D).m_5792_());
    }

    private boolean spawns(MobSpawnType spawnType, int x, int y) {
        return SpawnPlacements.checkSpawnRules(ModEntities.RIVER_MURK_MAW.get(), this.level, spawnType, new BlockPos(x, y, 0), null);
    }
}
