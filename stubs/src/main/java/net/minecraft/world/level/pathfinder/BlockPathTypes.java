// Stand-in: path node kinds.
package net.minecraft.world.level.pathfinder;

public enum BlockPathTypes { WATER }
