// Stand-in: namespaced id; a resource lives at assets/<namespace>/<path>.
package net.minecraft.resources;

public record ResourceLocation(String namespace, String path) {
  @Override
  public String toString() { return namespace + ":" + path; }
}
