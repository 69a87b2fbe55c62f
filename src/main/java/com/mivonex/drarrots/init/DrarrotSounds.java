/*
 * Declares six sound events under the drarrots namespace through a deferred register. Each
 * SoundEvent is created lazily when the sound-event registry is filled.
 */
package com.mivonex.drarrots.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class DrarrotSounds {

    public static final DeferredRegister<SoundEvent> REGISTER =
            DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "drarrots");

    /**
     * Each entry uses the same string as its registry name and as the path of its SoundEvent
     * location, so its id is drarrots plus that name. Changing one without the other would make
     * them differ.
     */
    public static final RegistryObject<SoundEvent> DRARROT_AMBIENT = REGISTER.register("drarrot.ambient",
            () -> new SoundEvent(new ResourceLocation("drarrots", "drarrot.ambient")));

    public static final RegistryObject<SoundEvent> DRARROT_ANGRY = REGISTER.register("drarrot.angry",
            () -> new SoundEvent(new ResourceLocation("drarrots", "drarrot.angry")));

    /**
     * The key is drarrot.dead, not drarrot.death, even though the field is DRARROT_DEATH, so
     * anything that looks this sound up by id must use drarrot.dead.
     */
    public static final RegistryObject<SoundEvent> DRARROT_DEATH = REGISTER.register("drarrot.dead",
            () -> new SoundEvent(new ResourceLocation("drarrots", "drarrot.dead")));

    public static final RegistryObject<SoundEvent> DRARROT_PURR = REGISTER.register("drarrot.purr",
            () -> new SoundEvent(new ResourceLocation("drarrots", "drarrot.purr")));

    public static final RegistryObject<SoundEvent> DRARROT_SLEEP = REGISTER.register("drarrot.sleep",
        () -> new SoundEvent(new ResourceLocation("drarrots", "drarrot.sleep")));

    /**
     * The baby sound sits under its own drarrot_baby prefix, not under drarrot.
     */
    public static final RegistryObject<SoundEvent> BABY_AMBIENT = REGISTER.register("drarrot_baby.ambient",
        () -> new SoundEvent(new ResourceLocation("drarrots", "drarrot_baby.ambient")));

}
