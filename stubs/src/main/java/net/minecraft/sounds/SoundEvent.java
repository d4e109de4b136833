// Stand-in: sound event; sounds do nothing here.
package net.minecraft.sounds;

public class SoundEvent { }
