// Stand-in: synced data serializer; nothing goes over a network here.
package net.minecraft.network.syncher;

public interface EntityDataSerializer<T> { }
