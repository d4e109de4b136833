// Example host, standing in for the game and FML: loads the mod, then plays a scene in a pool.
package host;

import com.mojang.blaze3d.vertex.PoseStack;
import com.quaridex.murkmaw.MurkMawMod;
import com.quaridex.murkmaw.entity.MurkMawEntity;
import com.quaridex.murkmaw.event.*;
import com.quaridex.murkmaw.registry.ModItems;

import java.util.List;

import net.minecraft.client.renderer.entity.*;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.GameType;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.entity.*;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.*;

public final class ExampleHost {
    public static final EntityRenderersEvent.RegisterRenderers RENDERERS = new EntityRenderersEvent.RegisterRenderers();
    public static final BuildCreativeModeTabContentsEvent SPAWN_EGG_TAB = new BuildCreativeModeTabContentsEvent(CreativeModeTabs.f_256731_);
    private static boolean loaded;

    /** Forge's part, once per JVM. */
    public static synchronized void load() {
        if (loaded) {
            return;
        }
        loaded = true;
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        // Real FML builds the @Mod class and finds @Mod.EventBusSubscriber classes by scanning,
        // adding client-only ones only on a client; here both are done by hand on any side.
        new MurkMawMod();
        bus.register(CommonModEvents.class);
        bus.register(ClientModEvents.class);
        bus.post(new RegisterEvent(ForgeRegistries.ENTITY_TYPES));
        bus.post(new RegisterEvent(ForgeRegistries.ITEMS));
        bus.post(new EntityAttributeCreationEvent());
        bus.post(new SpawnPlacementRegisterEvent());
        bus.post(RENDERERS);
        bus.post(SPAWN_EGG_TAB);
    }

    /**
     * Unlike using a real spawn egg, this only creates, places and adds the entity; no spawn type
     * is passed and no spawn finalization runs.
     */
    public static Mob spawnFromEgg(ServerLevel level, RegistryObject<Item> egg, double x, double y, double z) {
        Mob mob = ((ForgeSpawnEggItem) egg.get()).getType().create(level);
        mob.setPos(x, y, z);
        level.addFreshEntity(mob);
        return mob;
    }

    public static <T extends Entity> EntityRenderer<T> renderer(EntityType<?> type) {
        return RENDERERS.<T>getProvider(type).create(new EntityRendererProvider.Context());
    }

    public static void main(String[] args) {
        load();
        ServerLevel level = new ServerLevel();
        level.fillWater(new BlockPos(-10, 50, -10), new BlockPos(10, 60, 10));
        MurkMawEntity river = (MurkMawEntity) spawnFromEgg(level, ModItems.RIVER_MURK_MAW_SPAWN_EGG, -8.5D, 55.0D, -8.5D);
        MurkMawEntity swamp = (MurkMawEntity) spawnFromEgg(level, ModItems.MURK_MAW_SPAWN_EGG, 0.5D, 55.0D, 0.5D);
        for (int tick = 0; tick < 70; tick++) {
            level.tick();
        }
        Player player = new Player(level, GameType.SURVIVAL);
        player.setPos(0.5D, 55.0D, 1.5D);
        level.addFreshEntity(player);
        for (int tick = 1; tick <= 100 && player.m_6084_(); tick++) {
            level.tick();
            MobEffectInstance poison = player.getEffect(MobEffects.f_19614_);
            System.out.printf("tick %d: health %.1f, poison %s, grabbed %s%n", tick, player.getHealth(),
                    poison == null ? "none" : "level " + (poison.amplifier() + 1), swamp.isGrabbing());
        }
        ItemEntity cod = new ItemEntity(level, swamp.m_20185_() + 1.0D, swamp.m_20186_(), swamp.m_20189_(), new ItemStack(Items.f_42526_, 1));
        level.addFreshEntity(cod);
        level.tick();
        System.out.println("Raw cod dropped by the swamp maw: eaten " + cod.isRemoved() + ", maw pacified " + swamp.isPacified());
        for (MurkMawEntity maw : List.of(swamp, river)) {
            EntityRenderer<MurkMawEntity> renderer = renderer(maw.m_6095_());
            renderer.m_7392_(maw, 0.0F, 0.0F, new PoseStack(), null, 0);
            System.out.println(maw.m_6095_() + ": texture " + renderer.getTextureLocation(maw) + ", shadow radius " + renderer.getShadowRadius() + ", movement "
                    + maw.getAnimatableInstanceCache().getManager().getAnimationControllers().get("movement").getCurrentAnimation().getAnimationStages());
        }
    }
}
