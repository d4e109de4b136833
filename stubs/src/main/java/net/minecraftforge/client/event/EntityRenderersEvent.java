// Stand-in: Forge's renderer events: keeps a renderer provider per type.
package net.minecraftforge.client.event;

import java.util.*;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.world.entity.*;
import net.minecraftforge.eventbus.api.Event;

public class EntityRenderersEvent extends Event {
  public static class RegisterRenderers extends EntityRenderersEvent {
    private final Map<EntityType<?>, EntityRendererProvider<?>> providers = new HashMap<>();

    public <T extends Entity> void registerEntityRenderer(EntityType<? extends T> type, EntityRendererProvider<T> provider) {
      providers.put(type, provider);
    }

    @SuppressWarnings("unchecked")
    public <T extends Entity> EntityRendererProvider<T> getProvider(EntityType<?> type) { return (EntityRendererProvider<T>) providers.get(type); }
  }
}
