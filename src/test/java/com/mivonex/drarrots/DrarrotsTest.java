/*
 * Checks the drarrot mod against a game environment that ModLoader.load sets up once before any
 * test: registrations and asset files, spawn rules, renderer textures, spawn eggs and saving, egg
 * laying, taming and feeding, combat, day and night behaviour, breeding and digging. Each test
 * builds its drarrots in a ServerLevel held per test instance and judges the outcome by what the
 * level records: dropped stacks, played sounds, entity events and level events. Helpers create
 * drarrots, put two of an item in the main hand, and open files under /assets/drarrots, failing
 * when one is absent.
 */
package com.mivonex.drarrots;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.*;
import com.mivonex.drarrots.client.model.DrarrotModel;
import com.mivonex.drarrots.client.renderer.DrarrotRenderer;
import com.mivonex.drarrots.common.entity.DrarrotEntity;
import com.mivonex.drarrots.common.entity.ai.DigBeetrootAI;
import com.mivonex.drarrots.init.*;

import java.io.*;
import java.util.*;
import java.util.stream.*;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome.BiomeCategory;
import net.minecraft.world.level.biome.MobSpawnSettings.SpawnerData;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.common.*;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.*;

class DrarrotsTest {
    private static final InteractionHand HAND = InteractionHand.MAIN_HAND;
    /**
     * JUnit makes a new instance for each test method, so every test starts with its own empty
     * level and player.
     */
    private final ServerLevel level = new ServerLevel();
    private final Player player = new Player(level);

    /**
     * Runs once, before any test reads the registries or the DrarrotEntities and DrarrotItems
     * holders.
     */
    @BeforeAll
    static void load() throws Exception {
        ModLoader.load();
    }

    private static DrarrotEntity drarrot(Level level) {
        return DrarrotEntities.DRARROT.get().m_20615_(level); //create
    }

    /**
     * Two items, so a test can tell one used (count 1) from none used (count 2).
     */
    private static ItemStack hold(Player player, Item item) {
        ItemStack stack = new ItemStack(item, 2);
        player.m_21008_(HAND, stack); //setItemInHand
        return stack;
    }

    /**
     * Fails with the path as message instead of handing back null when the asset is absent.
     */
    private static InputStream resource(String path) {
        InputStream in = DrarrotsTest.class.getResourceAsStream("/assets/drarrots/" + path);
        assertNotNull(in, path);
        return in;
    }

    private static JsonObject json(String path) {
        return JsonParser.parseReader(new InputStreamReader(resource(path))).getAsJsonObject();
    }

    /**
     * Distinct item types in first-drop order, so several drops of one item count once.
     */
    private static List<Item> items(Level level) {
        return level.drops.stream().map(ItemStack::m_41720_).distinct().toList(); //getItem
    }

    @Test
    void registersTheEntityItemsAndSoundsWithTheirResources() {
        // The mod's namespace must hold exactly these ten ids across entities, items and sounds,
        // so adding or renaming one means updating this set.
        assertEquals(Set.of("drarrot", "drarrot_spawn_egg", "drarrot_treat", "drarrot_egg", "drarrot.ambient", "drarrot.angry", "drarrot.dead", "drarrot.purr",
                "drarrot.sleep", "drarrot_baby.ambient"), Stream.of(ForgeRegistries.ENTITIES, ForgeRegistries.ITEMS, ForgeRegistries.SOUND_EVENTS)
                .flatMap(registry -> registry.getKeys().stream()).filter(id -> id.m_135827_().equals("drarrots")).map(ResourceLocation::m_135815_).collect(Collectors.toSet())); //getNamespace, getPath
        assertEquals(16, DrarrotItems.DRARROT_EGG.get().m_41459_()); //getMaxStackSize
        JsonObject sounds = json("sounds.json");
        JsonObject lang = json("lang/en_us.json");
        // Every key in SOUND_EVENTS needs a sounds.json entry whose first sound names an existing
        // .ogg; e.g. a first sound "drarrots:drarrot/ambient" requires sounds/drarrot/ambient.ogg.
        for (ResourceLocation id : ForgeRegistries.SOUND_EVENTS.getKeys()) {
            resource("sounds/" + new ResourceLocation(sounds.getAsJsonObject(id.m_135815_()).getAsJsonArray("sounds").get(0).getAsString()).m_135815_() + ".ogg"); //getPath
        }
        for (String item : List.of("drarrot_spawn_egg", "drarrot_treat", "drarrot_egg")) {
            assertTrue(lang.has("item.drarrots." + item));
            JsonObject textures = json("models/item/" + item + ".json").getAsJsonObject("textures");
            // Item models without a textures object skip the png check; the language entry is
            // still required.
            if (textures != null) {
                resource("textures/" + new ResourceLocation(textures.get("layer0").getAsString()).m_135815_() + ".png");
            }
        }
    }

    @Test
    void hasItsAttributesAndSpawnsOnGrass() {
        DrarrotEntity drarrot = drarrot(level);
        // A freshly created drarrot has health 10, movement speed 0.45 and attack damage 1.5.
        assertEquals(List.of(10.0F, 0.45F, 1.5F), List.of(drarrot.m_21223_(), (float) drarrot.m_21133_(Attributes.f_22279_), (float) drarrot.m_21133_(Attributes.f_22281_))); //getHealth, getAttributeValue
        SpawnPlacements.Data data = SpawnPlacements.DATA_BY_TYPE.get(DrarrotEntities.DRARROT.get());
        assertEquals(List.of(SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES), List.of(data.placement(), data.heightmap()));
        // Grass at (0, 0, 0) only, so a spawn at (0, 1, 0) stands on grass and one at (1, 1, 0)
        // does not and must be refused.
        level.m_46597_(new BlockPos(0, 0, 0), Blocks.f_50440_.m_49966_()); //setBlockAndUpdate, GRASS_BLOCK, defaultBlockState
        for (int x = 0; x < 2; x++) {
            assertEquals(x == 0, ((SpawnPlacements.SpawnPredicate<DrarrotEntity>) data.predicate()).m_21766_(DrarrotEntities.DRARROT.get(), level, MobSpawnType.NATURAL, new BlockPos(x, 1, 0), new Random())); //test
        }
    }

    @Test
    void spawnsInJunglesAndDarkForests() {
        List<String> biomes = List.of("jungle", "othermod:dark_forest", "plains", "");
        // The last entry passes a null name; only the first uses the JUNGLE category, so among the
        // FOREST ones only the name tells dark_forest from plains.
        for (int i = 0; i < biomes.size(); i++) {
            BiomeLoadingEvent event = new BiomeLoadingEvent(i == 3 ? null : new ResourceLocation(biomes.get(i)), i == 0 ? BiomeCategory.JUNGLE : BiomeCategory.FOREST);
            MinecraftForge.EVENT_BUS.post(event);
            // Expected: one creature entry with weight 20 in jungles and 15 in dark forests,
            // groups of 1 to 5, and nothing for plains or a null name.
            assertEquals(i < 2 ? List.of(new SpawnerData(DrarrotEntities.DRARROT.get(), i == 0 ? 20 : 15, 1, 5)) : List.of(), event.getSpawns().getSpawner(MobCategory.CREATURE));
        }
    }

    @Test
    void rendererBakesItsModelAndPicksTexturesThatExist() {
        // Builds the renderer from its registered provider with the layer definitions collected at
        // load, as the game would.
        DrarrotRenderer renderer = (DrarrotRenderer) ModLoader.RENDERERS.renderers.get(DrarrotEntities.DRARROT.get()).m_174009_(new EntityRendererProvider.Context(ModLoader.LAYERS.layers)); //create
        assertInstanceOf(DrarrotModel.class, renderer.m_7200_()); //getModel
        DrarrotEntity drarrot = drarrot(level);
        for (int variant = -1; variant <= 5; variant++) {
            CompoundTag tag = new CompoundTag();
            tag.m_128405_("Variant", variant); //putInt
            drarrot.m_20258_(tag); //load
            drarrot.m_6863_(variant == -1); //setBaby
            // Variant 0 is tested at day time 0, where the sleeping texture is expected; every
            // other case runs at 12000.
            level.m_8615_(variant == 0 ? 0 : 12000); //setDayTime
            // e.g. variant -1 (a baby) maps to drarrot_baby.png, 0 to drarrot_sleeping.png, 1 to 4
            // to their own number, and 5 back to drarrot_1.png.
            String texture = "textures/entity/drarrot_" + (variant == -1 ? "baby" : variant == 0 ? "sleeping" : variant > 4 ? 1 : variant) + ".png";
            assertEquals(new ResourceLocation("drarrots", texture), renderer.m_5478_(drarrot)); //getTextureLocation
            resource(texture);
        }
    }

    /**
     * Spawns through the egg's entity type at (0, 1, 0) with the SPAWN_EGG reason, so the egg
     * stack's tag can reach the new drarrot.
     */
    private DrarrotEntity spawn(ItemStack egg) {
        return (DrarrotEntity) ((ForgeSpawnEggItem) egg.m_41720_()).m_43228_(null).m_20592_(level, egg, player, new BlockPos(0, 1, 0), MobSpawnType.SPAWN_EGG, true, false); //getType, spawn
    }

    @Test
    void spawnEggRollsOrTakesTheVariantAndSavingKeepsIt() {
        ItemStack egg = new ItemStack(DrarrotItems.DRARROT_SPAWN_EGG.get());
        DrarrotEntity rolled = spawn(egg);
        assertEquals(List.of(rolled), level.entities);
        assertTrue(rolled.getVariant() >= 1 && rolled.getVariant() <= 4);
        // A Variant stored as a long must be ignored, so the result stays at most 4 rather than 7.
        egg.m_41784_().m_128356_("Variant", 7L); //getOrCreateTag, putLong
        assertTrue(spawn(egg).getVariant() <= 4);
        // Stored as an int, 7 is taken as is, although rolled variants stay within 1 to 4.
        egg.m_41784_().m_128405_("Variant", 7);
        DrarrotEntity given = spawn(egg);
        given.eggTime = 1234;
        // Saving given and loading the tag into rolled copies both Variant 7 and eggTime 1234.
        rolled.m_20258_(given.m_20240_(new CompoundTag())); //saveWithoutId
        assertEquals(List.of(7, 1234), List.of(rolled.getVariant(), rolled.eggTime));
        // An empty tag resets Variant to 0 but leaves eggTime at 1234.
        rolled.m_20258_(new CompoundTag());
        assertEquals(List.of(0, 1234), List.of(rolled.getVariant(), rolled.eggTime));
    }

    @Test
    void onlyLivingAdultsOnTheServerLayEggs() {
        DrarrotEntity adult = drarrot(level);
        DrarrotEntity baby = drarrot(level);
        // Set up in a client level, as the test name says; with eggTime 1 every drarrot below is
        // due to lay on its next tick.
        DrarrotEntity remote = drarrot(new Level(true));
        baby.m_6863_(true);
        for (DrarrotEntity drarrot : List.of(adult, baby, remote)) {
            drarrot.eggTime = 1;
            drarrot.m_8119_(); //tick
        }
        // Exactly one egg, from the adult.
        assertEquals(List.of(DrarrotItems.DRARROT_EGG.get()), items(level));
        // After laying, the adult plays the chicken egg sound and its timer restarts between 6000
        // and 11999 ticks.
        assertTrue(level.sounds.contains(SoundEvents.f_11752_) && adult.eggTime >= 6000 && adult.eggTime < 12000); //CHICKEN_EGG
        // The baby and the remote drarrot keep eggTime 1, so their timer does not even count down.
        assertEquals(List.of(1, 1), List.of(baby.eggTime, remote.eggTime));
    }

    @Test
    void treatTamesOneTimeInThreeIsKeptInCreativeOrByAnAngryDrarrotAndTheClientOnlyAnswers() {
        int tamed = 0;
        // Sixty rounds cover every mix of creative (even i) and angry (i divisible by 3).
        for (int i = 0; i < 60; i++) {
            DrarrotEntity drarrot = drarrot(level);
            ItemStack treat = hold(player, DrarrotItems.DRARROT_TREAT.get());
            player.m_150110_().f_35937_ = i % 2 == 0; //getAbilities, instabuild
            if (i % 3 == 0) {
                drarrot.m_6825_(); //startPersistentAngerTimer
            }
            level.entityEvents.clear();
            drarrot.m_6071_(player, HAND); //mobInteract
            // The treat is kept in creative or by an angry drarrot, else one is used; e.g. i = 1
            // leaves 1, i = 3 leaves 2.
            assertEquals(i % 2 == 0 || i % 3 == 0 ? 2 : 1, treat.m_41613_()); //getCount
            // An angry drarrot sends no event; otherwise event 7 marks a tame to this player and
            // event 6 a failed try.
            assertEquals(i % 3 == 0 ? "[]" : drarrot.m_21830_(player) ? "[7]" : "[6]", level.entityEvents.toString()); //isOwnedBy
            if (drarrot.m_21824_()) { //isTame
                tamed++;
                assertEquals(List.of(15.0F, 2.0F), List.of(drarrot.m_21223_(), (float) drarrot.m_21133_(Attributes.f_22281_))); //getHealth, getAttributeValue
            }
        }
        // In the 40 rounds without anger about one in three tames, around 13; the wide 6 to 39
        // range keeps random rolls from failing the test.
        assertTrue(tamed > 5 && tamed < 40);
        Player remote = new Player(new Level(true));
        DrarrotEntity drarrot = drarrot(remote.f_19853_);
        hold(remote, DrarrotItems.DRARROT_TREAT.get());
        // On the client the treat only answers CONSUME, and an angry drarrot answers PASS.
        assertEquals(InteractionResult.CONSUME, drarrot.m_6071_(remote, HAND));
        drarrot.m_6825_();
        assertEquals(InteractionResult.PASS, drarrot.m_6071_(remote, HAND));
    }

    @Test
    void hurtTamedDrarrotEatsMeat() {
        DrarrotEntity drarrot = drarrot(level);
        // Owned by the player and at health 10, it eats one beef and heals by 3 to 13.
        drarrot.m_21828_(player);
        drarrot.m_21153_(10.0F); //setHealth
        ItemStack beef = hold(player, Items.f_42579_); //BEEF
        assertEquals(InteractionResult.SUCCESS, drarrot.m_6071_(player, HAND));
        assertEquals(List.of(13.0F, 1), List.of(drarrot.m_21223_(), beef.m_41613_())); //getHealth
        // A carrot is refused, and at health 15 so is beef, so the counts stay 2 and 1 and no
        // entity event is sent.
        ItemStack carrot = hold(player, Items.f_42619_); //CARROT
        drarrot.m_6071_(player, HAND);
        drarrot.m_21153_(15.0F);
        player.m_21008_(HAND, beef);
        drarrot.m_6071_(player, HAND);
        assertEquals(List.of(2, 1), List.of(carrot.m_41613_(), beef.m_41613_())); //getCount
        assertTrue(level.entityEvents.isEmpty());
    }

    @Test
    void hitsByItsAttackTakesHalfFromMobsNothingFromFallsAndAngerPreventsLeashing() {
        DrarrotEntity drarrot = drarrot(level);
        // One bite before taming and one after must together leave the player at 17 health.
        drarrot.m_7327_(player); //doHurtTarget
        drarrot.m_21828_(player);
        drarrot.m_7327_(player);
        assertEquals(17.0F, player.m_21223_());
        DrarrotEntity hurt = drarrot(level);
        // Being hit must end sitting, and a 20-block fall must report no damage; after two hits of
        // 4 and a fall hit of 1, health must be 2.5.
        hurt.m_21839_(true); //setOrderedToSit
        hurt.m_6469_(DamageSource.m_19370_(drarrot), 4.0F); //hurt, mobAttack
        hurt.m_6469_(DamageSource.m_19370_(player), 4.0F);
        assertFalse(hurt.m_21827_() || hurt.m_142535_(20.0F, 1.0F, DamageSource.f_19315_)); //isOrderedToSit, causeFallDamage, FALL
        hurt.m_6469_(DamageSource.f_19315_, 1.0F);
        assertEquals(2.5F, hurt.m_21223_());
        // Leashing is allowed until anger starts.
        assertTrue(drarrot.m_6573_(player)); //canBeLeashed
        drarrot.m_6825_();
        // Anger lasts 400 to 780 ticks, that is 20 to 39 seconds, and blocks leashing meanwhile.
        assertTrue(drarrot.m_6784_() >= 400 && drarrot.m_6784_() <= 780 && !drarrot.m_6573_(player)); //getRemainingPersistentAngerTime
    }

    @Test
    void sleepsAndSnoresByDayAndCallsByNight() {
        level.m_46597_(new BlockPos(0, 0, 0), Blocks.f_50440_.m_49966_());
        DrarrotEntity adult = drarrot(level);
        DrarrotEntity baby = drarrot(level);
        baby.m_6863_(true);
        baby.m_6034_(0, 1, 0); //setPos
        for (int tick = 0; tick < 4000; tick++) {
            // By tick 2000 of the day the adult must sleep, with only the sleep sound and no
            // entity events; the clock then jumps to night at 12000.
            if (tick == 2000) {
                assertTrue(adult.m_5803_() && level.entityEvents.isEmpty()); //isSleeping
                assertEquals(Set.of(DrarrotSounds.DRARROT_SLEEP.get()), Set.copyOf(level.sounds));
                level.sounds.clear();
                level.m_8615_(12000);
            }
            adult.m_8119_();
            baby.m_8119_();
        }
        // By night the adult and the baby each play their own ambient sound, and entity event 10
        // must have been sent at least once.
        assertEquals(Set.of(DrarrotSounds.DRARROT_AMBIENT.get(), DrarrotSounds.BABY_AMBIENT.get()), Set.copyOf(level.sounds));
        assertTrue(level.entityEvents.contains((byte) 10));
        level.sounds.clear();
        // A 1-point hit plays the angry sound and a 20-point hit the death sound, in that order.
        adult.m_6469_(DamageSource.f_19315_, 1.0F);
        adult.m_6469_(DamageSource.f_19315_, 20.0F);
        assertEquals(List.of(DrarrotSounds.DRARROT_ANGRY.get(), DrarrotSounds.DRARROT_DEATH.get()), level.sounds);
    }

    @Test
    void offspringIsANewDrarrot() {
        DrarrotEntity parent = drarrot(level);
        // The offspring must be a new DrarrotEntity, not the parent itself.
        assertFalse(parent == assertInstanceOf(DrarrotEntity.class, parent.m_142606_(level, drarrot(level)))); //getBreedOffspring
    }

    /**
     * Holds the clock between 12000 and 23999 for 48000 ticks, so every tick is night, over four
     * 12000-tick cycles.
     */
    private static ServerLevel digForFourNights(Block ground, boolean mobGriefing) {
        ServerLevel level = new ServerLevel();
        level.mobGriefing = mobGriefing;
        level.m_46597_(new BlockPos(0, 0, 0), ground.m_49966_());
        DrarrotEntity drarrot = drarrot(level);
        drarrot.m_6034_(0, 1, 0);
        // The largest eggTime keeps eggs out of the drops counted afterwards.
        drarrot.eggTime = Integer.MAX_VALUE;
        level.m_7967_(drarrot); //addFreshEntity
        for (int tick = 0; tick < 48000; tick++) {
            level.m_8615_(12000 + tick % 12000);
            level.m_8793_(() -> true); //tick
        }
        return level;
    }

    @Test
    void digsBeetrootAndCarrotsFromGrassAndPotatoesFromCoarseDirt() {
        ServerLevel grass = digForFourNights(Blocks.f_50440_, true);
        // Grass yields beetroot and carrots and sends level event 2001.
        assertEquals(Set.of(Items.f_42732_, Items.f_42619_), Set.copyOf(items(grass))); //BEETROOT
        assertTrue(grass.levelEvents.contains(2001));
        // Coarse dirt yields only potatoes and stone yields nothing.
        assertEquals(List.of(Items.f_42620_), items(digForFourNights(Blocks.f_50546_, true))); //POTATO, COARSE_DIRT
        assertEquals(List.of(), items(digForFourNights(Blocks.f_50069_, true))); //STONE
    }

    @Test
    void digRollsLootWithoutGriefingButNotWhenTheBlockChanged() {
        ServerLevel noGriefing = digForFourNights(Blocks.f_50440_, false);
        // Without mob griefing the loot still drops, but level event 2001 must not appear.
        assertFalse(items(noGriefing).isEmpty() || noGriefing.levelEvents.contains(2001));
        level.m_46597_(new BlockPos(0, 0, 0), Blocks.f_50440_.m_49966_());
        DrarrotEntity drarrot = drarrot(level);
        drarrot.m_6034_(0, 1, 0);
        // Drives the goal by hand: it starts on grass, the block turns to stone before its first
        // tick, and running it to the end must give neither drops nor level events.
        DigBeetrootAI dig = new DigBeetrootAI(drarrot);
        dig.m_8056_(); //start
        level.m_46597_(new BlockPos(0, 0, 0), Blocks.f_50069_.m_49966_());
        while (dig.m_8045_()) { //canContinueToUse
            dig.m_8037_(); //tick
        }
        assertTrue(level.drops.isEmpty() && level.levelEvents.isEmpty());
    }
}
