// Stand-in: status effect.
package net.minecraft.world.effect;

public class MobEffect { }
