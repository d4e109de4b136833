// Stand-in: synced data key.
package net.minecraft.network.syncher;

public record EntityDataAccessor<T>(int id) { }
