/*
 * Registration and client-side checks: both variants are read back from the Forge registries and
 * from the example host's captured events. Each maw is then rendered through its registered
 * renderer to check its texture, shadow, pose-stack balance and the animation a controller
 * reports.
 */
package com.quaridex.murkmaw;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.blaze3d.vertex.PoseStack;
import com.quaridex.murkmaw.entity.MurkMawEntity;

import host.ExampleHost;
import java.util.List;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;

class LoadingAndRenderTest extends PoolTest {
    @Test
    void loadsBothVariants() {
        // Each row holds id, width, height and max health; the egg's id is the entity id plus
        // _spawn_egg.
        for (Object[] row : new Object[][] {{"murk_maw", 0.95F, 0.7F, 62.0F}, {"river_murk_maw", 1.45F, 1.08F, 92.0F}}) {
            EntityType<?> type = ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation("murkmaw", (String) row[0]));
            assertEquals(List.of(row[1], row[2], MobCategory.WATER_CREATURE), List.of(type.width(), type.height(), type.category()));
            ForgeSpawnEggItem egg = (ForgeSpawnEggItem) ForgeRegistries.ITEMS.getValue(new ResourceLocation("murkmaw", row[0] + "_spawn_egg"));
            assertSame(type, egg.getType());
            assertTrue(ExampleHost.SPAWN_EGG_TAB.getEntries().contains(egg));
            // A correct max health shows that attributes were created for the type.
            assertEquals(row[3], ((LivingEntity) type.create(this.level)).getMaxHealth());
            assertEquals(SpawnPlacements.Type.IN_WATER, SpawnPlacements.getPlacementType(type));
            assertNotNull(ExampleHost.RENDERERS.getProvider(type));
        }
    }

    @Test
    void rendersEachVariantWithItsTextureShadowAndALocalScale() {
        for (boolean river : new boolean[] {false, true}) {
            MurkMawEntity maw = this.maw(river, 0.0D);
            EntityRenderer<MurkMawEntity> renderer = ExampleHost.renderer(maw.m_6095_());
            PoseStack poseStack = new PoseStack();
            float[] pose = poseStack.last();
            // After rendering, the top pose must be the same array at scale 1, so any scale the
            // renderer applies is pushed and popped around its drawing.
            renderer.m_7392_(maw, 0.0F, 0.0F, poseStack, null, 0);
            assertSame(pose, poseStack.last());
            assertArrayEquals(new float[] {1.0F, 1.0F, 1.0F}, pose);
            assertEquals(river ? "textures/entity/river_murk_maw.png" : "textures/entity/murk_maw.png", renderer.getTextureLocation(maw).path());
            assertEquals(river ? 0.84F : 0.52F, renderer.getShadowRadius());
        }
    }

    @Test
    void movementAnimationFollowsTheState() {
        MurkMawEntity maw = this.maw(false, 0.0D);
        // With no target the movement controller plays idle; after one tick near a swimming player
        // it plays chase, and while grabbing it plays drag.
        assertEquals("animation.murk_maw.idle", animation(maw, "movement"));
        Player player = this.player(GameType.SURVIVAL, 0.0D, 50.0D);
        this.tick(1);
        assertEquals("animation.murk_maw.chase", animation(maw, "movement"));
        this.grab(maw, player);
        assertEquals("animation.murk_maw.drag", animation(maw, "movement"));
    }
}
