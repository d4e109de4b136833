/*
 * Combat checks for both maw variants: each test places maws and targets with the base class
 * helpers, advances the level by whole ticks and asserts on health, effects, targets or velocity.
 * JUnit makes a fresh instance, and so a fresh level, for each test, but the rounds of a loop
 * inside one test share a level.
 */
package com.quaridex.murkmaw;

import static org.junit.jupiter.api.Assertions.*;

import com.quaridex.murkmaw.entity.MurkMawEntity;

import java.util.List;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.Cod;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.Test;

class CombatTest extends PoolTest {
    @Test
    void bitesASwimmingPlayerWithPoison() {
        for (boolean river : new boolean[] {false, true}) {
            // Each player spawns at its maw's x; from 20 health the swamp bite leaves 12 (8
            // damage) and the river bite leaves 10.
            MurkMawEntity maw = this.maw(river, river ? 20.0D : 0.0D);
            Player player = this.player(GameType.SURVIVAL, maw.m_20185_(), 50.0D);
            this.tick(1);
            assertEquals(river ? 10.0F : 12.0F, player.getHealth());
            // Poison must be exactly 100 ticks at amplifier 1, which is level II.
            assertEquals(new MobEffectInstance(MobEffects.f_19614_, 100, 1), player.getEffect(MobEffects.f_19614_));
        }
    }

    @Test
    void leavesCreativeSpectatorAndDryPlayersAloneButHuntsFish() {
        for (GameType mode : GameType.values()) {
            MurkMawEntity maw = this.maw(false, 0.0D);
            // The survival player sits at y 61, above the pool's top at 60, so it is dry.
            Player player = this.player(mode, 0.0D, mode == GameType.SURVIVAL ? 61.0D : 50.0D);
            this.tick(30);
            assertNull(maw.m_5448_());
            Cod cod = EntityType.COD.create(this.level);
            // A cod at y 61 is dry and ignored; moved to y 50, it becomes the target within one
            // tick.
            cod.setPos(3.0D, 61.0D, 0.0D);
            this.level.addFreshEntity(cod);
            this.tick(1);
            assertNull(maw.m_5448_());
            cod.setPos(3.0D, 50.0D, 0.0D);
            this.tick(1);
            assertSame(cod, maw.m_5448_());
            List.of(maw, player, cod).forEach(entity -> entity.m_146870_());
        }
    }

    @Test
    void lungesOnlyBetweenBiteReachAndSevenBlocks() {
        MurkMawEntity near = this.maw(false, 0.0D);
        MurkMawEntity far = this.maw(false, -20.0D);
        // The near pair is about 4.12 blocks apart and the far pair about 8.06, past seven. Each
        // maw's other player is more than 20 blocks away.
        this.player(GameType.SURVIVAL, 4.0D, 50.0D);
        this.player(GameType.SURVIVAL, -28.0D, 50.0D);
        this.tick(1);
        assertTrue(near.m_20184_().f_82479_ > 0.3D);
        assertEquals(0.0D, far.m_20184_().m_82556_());
    }

    @Test
    void grabDragsDownInPulsesUntilItEndsOrABigHitBreaksIt() {
        MurkMawEntity maw = this.maw(false, 0.0D);
        Player victim = this.player(GameType.SURVIVAL, 0.0D, 50.0D);
        this.grab(maw, victim);
        victim.setHealth(20.0F);
        assertTrue(victim.m_20184_().f_82480_ < 0.0D && victim.m_20184_().f_82481_ < 0.0D);
        for (int ticks = 0; maw.isGrabbing(); ticks++) {
            float health = victim.getHealth();
            this.tick(1);
            // Each tick costs either nothing or one 1.5 pulse, and the grab must end within 82
            // ticks; a final health of 14 to 17 means two to four pulses.
            assertTrue(List.of(0.0F, 1.5F).contains(health - victim.getHealth()) && ticks < 82);
        }
        assertTrue(victim.getHealth() <= 17.0F && victim.getHealth() >= 14.0F);
        this.grab(maw, victim);
        maw.m_6469_(victim.m_269291_().m_269333_(victim), 5.0F);
        assertFalse(maw.isGrabbing());
    }

    @Test
    void swampMawCallsUpToFourSwampPackmates() {
        MurkMawEntity caller = this.maw(false, 0.0D);
        MurkMawEntity river = this.maw(true, 12.0D);
        MurkMawEntity pacified = this.maw(false, 14.0D);
        List<MurkMawEntity> pack = List.of(this.maw(false, 2.0D), this.maw(false, 4.0D),
                this.maw(false, 6.0D), this.maw(false, 8.0D), this.maw(false, 10.0D));
        CompoundTag tag = new CompoundTag();
        tag.m_128379_("Pacified", true);
        pacified.load(tag);
        // No maw targets a creative player itself, and only the caller ticks, so only its call counts.
        Player diver = this.player(GameType.CREATIVE, 0.0D, 50.0D);
        caller.m_6469_(diver.m_269291_().m_269333_(diver), 1.0F);
        caller.tick();
        // Of the five swamp packmates 2 to 10 blocks away, exactly four answer; the river maw and
        // the pacified maw stay idle.
        assertEquals(4, pack.stream().filter(packmate -> packmate.m_5448_() == diver).count());
        assertNull(river.m_5448_());
        assertNull(pacified.m_5448_());
        pack.forEach(packmate -> packmate.m_6710_(null));
        river.m_6469_(diver.m_269291_().m_269333_(diver), 1.0F);
        river.tick();
        assertSame(diver, river.m_5448_());
        assertTrue(pack.stream().allMatch(packmate -> packmate.m_5448_() == null));
    }

    @Test
    void dartsAwayWhenHurtOncePerCooldown() {
        MurkMawEntity maw = this.maw(false, 0.0D);
        Player attacker = this.player(GameType.CREATIVE, -3.0D, 50.0D);
        maw.m_6469_(attacker.m_269291_().m_269333_(attacker), 1.0F);
        // The attacker is at x -3, so the dodge pushes the maw toward +x and upward.
        Vec3 dodge = maw.m_20184_();
        assertTrue(dodge.f_82479_ > 0.0D && dodge.f_82480_ > 0.0D);
        maw.m_6469_(attacker.m_269291_().m_269333_(attacker), 1.0F);
        // The same object means the second hit, inside the cooldown, set no velocity at all.
        assertSame(dodge, maw.m_20184_());
    }

    @Test
    void keepsNinetyPercentOfItsVelocityInWater() {
        MurkMawEntity maw = this.maw(false, 0.0D);
        maw.m_20256_(new Vec3(0.5D, 0.0D, 0.0D));
        this.tick(1);
        // 0.5 times the 0.9 water drag gives 0.45 after one tick.
        assertEquals(0.45D, maw.m_20184_().f_82479_, 1.0E-9D);
    }
}
