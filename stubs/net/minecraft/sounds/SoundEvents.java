// Minecraft stand-in.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public class SoundEvents {
    public static final SoundEvent f_11752_ = new SoundEvent(new ResourceLocation("entity.chicken.egg"));
}
