// Stand-in for Forge's loader and the game, run by the README's start command.
package net.minecraftforge.fml;

import java.net.URL;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.Stream;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.biome.Biome.BiomeCategory;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.*;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.*;

/**
 * Stands in for Forge's loader and the game: load() scans the mod's class folder once, builds the
 * mod and posts setup events, then main prints registry keys and biome spawns, spawns five
 * entities from the mod's spawn egg, ticks the level 24000 times and tallies drops, sounds and
 * events.
 */
public class ModLoader {
    public static final EntityRenderersEvent.RegisterLayerDefinitions LAYERS = new EntityRenderersEvent.RegisterLayerDefinitions();
    public static final EntityRenderersEvent.RegisterRenderers RENDERERS = new EntityRenderersEvent.RegisterRenderers();
    private static final List<ForgeRegistry<?>> REGISTRIES = List.of(ForgeRegistries.ITEMS, ForgeRegistries.SOUND_EVENTS, ForgeRegistries.ENTITIES);
    private static String modId;

    public static synchronized void load() throws Exception {
        if (modId != null) {
            return;
        }
        URL toml = ModLoader.class.getResource("/META-INF/mods.toml");
        // Takes the first modId="..." entry in mods.toml; if none matches, group(1) below throws
        // IllegalStateException.
        Matcher id = Pattern.compile("modId=\"(\\w+)\"").matcher(new String(toml.openStream().readAllBytes()));
        id.find();
        modId = id.group(1);
        Path root = Path.of(toml.toURI()).getParent().getParent();
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        List<Path> files;
        try (Stream<Path> walk = Files.walk(root)) {
            files = walk.filter(file -> file.toString().endsWith(".class")).toList();
        }
        for (Path file : files) {
            String name = root.relativize(file).toString().replace('/', '.');
            Class<?> type = Class.forName(name.substring(0, name.length() - 6), false, ModLoader.class.getClassLoader());
            Mod mod = type.getAnnotation(Mod.class);
            Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
            if (mod != null && mod.value().equals(modId)) {
                type.getConstructor().newInstance();
            }
            // Only subscribers whose value lists Dist.CLIENT are registered, and the modid element
            // is ignored, whereas Forge also filters subscribers by mod id.
            if (subscriber != null && Arrays.asList(subscriber.value()).contains(Dist.CLIENT)) {
                (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
            }
        }
        REGISTRIES.forEach(registry -> modBus.post(new RegistryEvent.Register<>(registry)));
        modBus.post(new EntityAttributeCreationEvent());
        modBus.post(new FMLCommonSetupEvent());
        modBus.post(LAYERS);
        modBus.post(RENDERERS);
    }

    public static void main(String[] args) throws Exception {
        load();
        REGISTRIES.forEach(registry -> registry.getKeys().stream().filter(key -> key.m_135827_().equals(modId)).forEach(key -> System.out.println("Registered " + key)));
        for (BiomeCategory category : BiomeCategory.values()) {
            BiomeLoadingEvent event = new BiomeLoadingEvent(new ResourceLocation(category == BiomeCategory.FOREST ? "dark_forest" : category.name().toLowerCase()), category);
            MinecraftForge.EVENT_BUS.post(event);
            System.out.println("Biome " + event.getName() + " spawns " + event.getSpawns().getSpawner(MobCategory.CREATURE));
        }
        ServerLevel level = new ServerLevel();
        for (int x = -8; x < 8; x++) {
            level.m_46597_(new BlockPos(x, 0, 0), (x < -3 ? Blocks.f_50546_ : Blocks.f_50440_).m_49966_());
        }
        level.m_8615_(12000);
        ForgeSpawnEggItem egg = (ForgeSpawnEggItem) ForgeRegistries.ITEMS.getValue(new ResourceLocation(modId, "drarrot_spawn_egg"));
        EntityType<?> type = egg.m_43228_(null);
        EntityRenderer renderer = ((EntityRendererProvider) RENDERERS.renderers.get(type)).m_174009_(new EntityRendererProvider.Context(LAYERS.layers));
        for (int x = -7; x < 8; x += 3) {
            LivingEntity drarrot = (LivingEntity) type.m_20592_(level, new ItemStack(egg), null, new BlockPos(x, 1, 0), MobSpawnType.SPAWN_EGG, true, false);
            System.out.printf("Spawned %s at x=%d: health %.1f, texture %s, saved as %s%n", type, x, drarrot.m_21223_(), renderer.m_5478_(drarrot), drarrot.m_20240_(new CompoundTag()));
        }
        for (int tick = 0; tick < 24000; tick++) {
            level.m_8793_(() -> true);
        }
        System.out.println("After a night and a day:\n  items dropped: " + count(level.drops.stream().map(stack -> ForgeRegistries.ITEMS.getKey(stack.m_41720_())))
                + "\n  sounds played: " + count(level.sounds.stream().map(sound -> sound.location()))
                + "\n  entity events: " + count(level.entityEvents.stream()) + "\n  level events: " + count(level.levelEvents.stream()));
    }

    private static Map<String, Integer> count(Stream<?> values) {
        Map<String, Integer> counts = new TreeMap<>();
        values.forEach(value -> counts.merge(String.valueOf(value), 1, Integer::sum));
        return counts;
    }
}
