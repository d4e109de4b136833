/*
 * Hooks the mod into three setup events so both Murk Maw entity types get attributes, water spawn
 * rules and spawn eggs in a creative tab. Both types share one entity class and one spawn check;
 * only their attribute builders differ. Each handler calls get() on registry objects, so those
 * entries must already be registered when these events fire.
 */
package com.quaridex.murkmaw.event;

import com.quaridex.murkmaw.entity.MurkMawEntity;
import com.quaridex.murkmaw.registry.ModEntities;
import com.quaridex.murkmaw.registry.ModItems;

import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.SpawnPlacementRegisterEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * These lifecycle events are posted on the MOD bus, so the handlers would never run if subscribed
 * to the game bus.
 */
@Mod.EventBusSubscriber(modid = "murkmaw", bus = Mod.EventBusSubscriber.Bus.MOD)
public final class CommonModEvents {
    private CommonModEvents() {
    }

    @SubscribeEvent
    public static void registerAttributes(EntityAttributeCreationEvent event) {
        // A living entity type needs an attribute set registered before it can spawn, so each type
        // gets its builder finished here.
        event.put(ModEntities.MURK_MAW.get(), MurkMawEntity.createAttributes().m_22265_());
        // The river variant takes its own builder, so its stats can differ from the base type's.
        event.put(ModEntities.RIVER_MURK_MAW.get(), MurkMawEntity.createRiverAttributes().m_22265_());
    }

    @SubscribeEvent
    public static void registerSpawnPlacements(SpawnPlacementRegisterEvent event) {
        // REPLACE overrides any placement already registered for the type instead of combining
        // checks with it.
        event.register(ModEntities.MURK_MAW.get(),
                SpawnPlacements.Type.IN_WATER,
                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                MurkMawEntity::checkMurkMawSpawnRules,
                SpawnPlacementRegisterEvent.Operation.REPLACE);
        event.register(ModEntities.RIVER_MURK_MAW.get(),
                SpawnPlacements.Type.IN_WATER,
                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                MurkMawEntity::checkMurkMawSpawnRules,
                SpawnPlacementRegisterEvent.Operation.REPLACE);
    }

    @SubscribeEvent
    public static void addCreativeTabItems(BuildCreativeModeTabContentsEvent event) {
        // Eggs are added only while this one tab key is being built, and every other tab is left
        // untouched.
        if (event.getTabKey() == CreativeModeTabs.f_256731_) {
            event.accept(ModItems.MURK_MAW_SPAWN_EGG);
            event.accept(ModItems.RIVER_MURK_MAW_SPAWN_EGG);
        }
    }
}
