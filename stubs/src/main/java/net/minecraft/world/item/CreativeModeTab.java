// Stand-in: creative inventory tab.
package net.minecraft.world.item;

public class CreativeModeTab { }
