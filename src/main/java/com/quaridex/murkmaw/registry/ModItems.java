/*
 * Registers one spawn egg per Murk Maw type. Each egg gets its type's RegistryObject rather than
 * the resolved type, so the items can be built before the entities exist.
 */
package com.quaridex.murkmaw.registry;

import net.minecraft.world.item.Item;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public final class ModItems {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "murkmaw");

    public static final RegistryObject<Item> MURK_MAW_SPAWN_EGG = ITEMS.register("murk_maw_spawn_egg",
            () -> new ForgeSpawnEggItem(ModEntities.MURK_MAW, 0x352617, 0xA98758, new Item.Properties()));

    public static final RegistryObject<Item> RIVER_MURK_MAW_SPAWN_EGG = ITEMS.register("river_murk_maw_spawn_egg",
            () -> new ForgeSpawnEggItem(ModEntities.RIVER_MURK_MAW, 0x505963, 0xBBC3C9, new Item.Properties()));

    private ModItems() {
    }
}
