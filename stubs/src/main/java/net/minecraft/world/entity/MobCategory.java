// Stand-in: mob categories.
package net.minecraft.world.entity;

public enum MobCategory { WATER_CREATURE, WATER_AMBIENT, MISC }
