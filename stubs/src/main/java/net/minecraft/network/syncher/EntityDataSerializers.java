// Stand-in: serializer constants: BOOLEAN.
package net.minecraft.network.syncher;

public final class EntityDataSerializers {
  public static final EntityDataSerializer<Boolean> f_135035_ = new EntityDataSerializer<>() { };
}
