/*
 * Mod entry point: its constructor hooks the entity-type and item deferred registers onto the mod
 * event bus, which creates their entries when registry events are posted.
 */
package com.quaridex.murkmaw;

import com.quaridex.murkmaw.registry.ModEntities;
import com.quaridex.murkmaw.registry.ModItems;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("murkmaw")
public final class MurkMawMod {
    public MurkMawMod() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        ModEntities.ENTITY_TYPES.register(modEventBus);
        ModItems.ITEMS.register(modEventBus);
    }
}
