// Stand-in: mover types.
package net.minecraft.world.entity;

public enum MoverType { SELF }
