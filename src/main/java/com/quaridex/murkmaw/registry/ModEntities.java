/*
 * Declares the mod's two entity types through a deferred register, whose suppliers run only after
 * it is attached to the mod event bus. Both build the same entity class in the water-creature
 * category. They differ only in registry id and the numbers passed to the builder, and the river
 * type takes larger values.
 */
package com.quaridex.murkmaw.registry;

import com.quaridex.murkmaw.entity.MurkMawEntity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public final class ModEntities {
    /**
     * Entries are created lazily, so calling get() on a field below is valid only after
     * registration has run.
     */
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "murkmaw");

    public static final RegistryObject<EntityType<MurkMawEntity>> MURK_MAW = ENTITY_TYPES.register("murk_maw",
            () -> EntityType.Builder.<MurkMawEntity>m_20704_(MurkMawEntity::new, MobCategory.WATER_CREATURE)
                    .m_20699_(0.95F, 0.7F)
                    .m_20702_(12)
                    .m_20717_(2)
                    .m_20712_("murkmaw:murk_maw"));

    /**
     * The string passed to the last builder call repeats this entry's namespaced id.
     */
    public static final RegistryObject<EntityType<MurkMawEntity>> RIVER_MURK_MAW = ENTITY_TYPES.register("river_murk_maw",
            () -> EntityType.Builder.<MurkMawEntity>m_20704_(MurkMawEntity::new, MobCategory.WATER_CREATURE)
                    .m_20699_(1.45F, 1.08F)
                    .m_20702_(14)
                    .m_20717_(2)
                    .m_20712_("murkmaw:river_murk_maw"));

    private ModEntities() {
    }
}
