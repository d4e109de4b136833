// Stand-in: sound event; sounds are client output and do nothing here.
package net.minecraft.sounds;

public class SoundEvent { }
