// Stand-in: creative tab keys: SPAWN_EGGS.
package net.minecraft.world.item;

import net.minecraft.resources.*;

public final class CreativeModeTabs {
  public static final ResourceKey<CreativeModeTab> f_256731_ = new ResourceKey<>(new ResourceLocation("minecraft", "spawn_eggs"));
}
