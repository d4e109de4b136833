/*
 * Registers renderers when Forge posts the renderer-registration event, binding each of the two
 * maw entity types to the MurkMawRenderer constructor as its factory.
 */
package com.quaridex.murkmaw.event;

import com.quaridex.murkmaw.client.renderer.MurkMawRenderer;
import com.quaridex.murkmaw.registry.ModEntities;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Client-only handlers on the mod event bus; one renderer draws both variants.
 */
@Mod.EventBusSubscriber(modid = "murkmaw", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public final class ClientModEvents {
    private ClientModEvents() {
    }

    @SubscribeEvent
    public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // RegistryObject.get() needs the entity registry event to have run already, so renderer
        // registration must come after it.
        event.registerEntityRenderer(ModEntities.MURK_MAW.get(), MurkMawRenderer::new);
        event.registerEntityRenderer(ModEntities.RIVER_MURK_MAW.get(), MurkMawRenderer::new);
    }
}
