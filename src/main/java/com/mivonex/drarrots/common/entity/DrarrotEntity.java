/*
 * Server and client logic for a tamable, neutral drarrot mob. Goals registered in m_8099_ drive
 * breeding, owner defence, hunting chickens and rabbits, three digging behaviours, following,
 * tempting and panicking, while m_6071_ handles taming with a treat and healing with food. The
 * variant and remaining anger time live in synced entity data so both sides can read them, and the
 * variant and egg timer are saved to and loaded from NBT. On the server each living tick counts
 * down the egg timer and drops an egg when it runs out.
 */
package com.mivonex.drarrots.common.entity;

import com.mivonex.drarrots.common.entity.ai.DigBeetrootAI;
import com.mivonex.drarrots.common.entity.ai.DigCarrotAI;
import com.mivonex.drarrots.common.entity.ai.DigPotatoAI;
import com.mivonex.drarrots.init.DrarrotEntities;
import com.mivonex.drarrots.init.DrarrotItems;
import com.mivonex.drarrots.init.DrarrotSounds;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.TimeUtil;
import net.minecraft.util.valueproviders.UniformInt;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.NeutralMob;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.BreedGoal;
import net.minecraft.world.entity.ai.goal.FollowOwnerGoal;
import net.minecraft.world.entity.ai.goal.FollowParentGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.PanicGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.SitWhenOrderedToGoal;
import net.minecraft.world.entity.ai.goal.TemptGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.ai.goal.target.OwnerHurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.OwnerHurtTargetGoal;
import net.minecraft.world.entity.animal.Chicken;
import net.minecraft.world.entity.animal.Rabbit;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraftforge.event.ForgeEventFactory;

public class DrarrotEntity extends TamableAnimal implements NeutralMob {

    /**
     * Synced so the client renderer can pick the texture. Defined in m_8097_ with 0 until a variant
     * is set.
     */
    private static final EntityDataAccessor<Integer> VARIANT = SynchedEntityData.m_135353_(DrarrotEntity.class, EntityDataSerializers.f_135028_); //createKey, INT
    /**
     * Items that lure the drarrot through the TemptGoal added at priority 9.
     */
    private static final Ingredient TEMPTATION_ITEMS = Ingredient.m_43929_(Items.f_42658_, Items.f_42527_, Items.f_42485_); //fromItems

    /**
     * Anger lasts between 20 and 39 seconds, drawn in m_6825_.
     */
    private static final UniformInt PERSISTENT_ANGER_TIME = TimeUtil.m_145020_(20, 39); //rangeOfSeconds
    /**
     * Remaining anger time, synced and defined as 0 in m_8097_; m_6784_ reads it and m_7870_
     * writes it.
     */
    private static final EntityDataAccessor<Integer> DATA_REMAINING_ANGER_TIME = SynchedEntityData.m_135353_(DrarrotEntity.class, EntityDataSerializers.f_135028_); //createKey, INT
    @Nullable
    private UUID persistentAngerTarget;

    private DigBeetrootAI digBeetrootAI;
    private DigPotatoAI digPotatoAI;
    private DigCarrotAI digCarrotAI;

    /**
     * Ticks until the next egg, drawn from 6000 to 11999; it counts down in m_8107_ and is saved
     * as EggLayTime.
     */
    public int eggTime = this.f_19796_.nextInt(6000) + 6000;

    public DrarrotEntity(EntityType<? extends TamableAnimal> type, Level world) {
        super(type, world);
        // Calling the overridden m_7105_ with false applies the untamed values of 10 max health
        // and 1.5 attack damage to the attribute instances.
        this.m_7105_(false); //setTamed
    }

    /**
     * Base attributes for the attribute event; m_7105_ raises max health to 15 and attack damage
     * to 2 once tamed.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return Mob.m_21552_() //createLivingAttributes
                .m_22268_(Attributes.f_22279_, 0.45F) //MOVEMENT_SPEED
                .m_22268_(Attributes.f_22276_, 10.0D) //MAX_HEALTH
                .m_22268_(Attributes.f_22281_, 1.5D); //ATTACK_DAMAGE
    }

    @Override
    protected void m_8099_() {
        super.m_8099_(); // registerGoals
        // The dig goals are kept in fields as well as added below, and each is given this entity.
        this.digBeetrootAI = new DigBeetrootAI(this);
        this.digPotatoAI = new DigPotatoAI(this);
        this.digCarrotAI = new DigCarrotAI(this);
        // A lower number means higher priority in each selector; targets come from owner-hurt-by
        // at 1, owner-hurt at 2, chickens at 4 and rabbits at 5, and the MeleeAttackGoal at 5
        // attacks whichever target is set.
        this.f_21345_.m_25352_(0, new BreedGoal(this, 1.0D)); //addGoal
        this.f_21346_.m_25352_(1, new OwnerHurtByTargetGoal(this)); //addGoal, targetSelector
        this.f_21346_.m_25352_(2, new OwnerHurtTargetGoal(this)); //addGoal, targetSelector
        this.f_21345_.m_25352_(2, new SitWhenOrderedToGoal(this)); //addGoal, goalSelector
        this.f_21345_.m_25352_(3, new WaterAvoidingRandomStrollGoal(this, 0.5D)); //addGoal, goalSelector
        this.f_21346_.m_25352_(4, new NearestAttackableTargetGoal<>(this, Chicken.class, false)); //TargetGoal
        this.f_21345_.m_25352_(5, new MeleeAttackGoal(this, 1.1D, false)); //addGoal, goalSelector
        this.f_21346_.m_25352_(5, new NearestAttackableTargetGoal<>(this, Rabbit.class, false)); //addGoal, targetSelector
        this.f_21345_.m_25352_(6, new PanicGoal(this, 0.75D) { //addGoal, goalSelector
            @Override
            public boolean m_8036_() { //shouldRun
                // Panic only starts when there is no current target, so a drarrot hit while
                // hunting keeps attacking rather than fleeing.
                return super.m_8036_() && DrarrotEntity.this.m_5448_() == null; // getAttackTarget
            }
        });
        this.f_21345_.m_25352_(6, new FollowOwnerGoal(this, 0.65D, 8.0F, 2.0F, false)); //addGoal, goalSelector
        this.f_21345_.m_25352_(9, new TemptGoal(this, 1.0D, TEMPTATION_ITEMS, false)); //addGoal, goalSelector
        this.f_21345_.m_25352_(9, this.digBeetrootAI); //addGoal, goalSelector
        this.f_21345_.m_25352_(10, this.digPotatoAI); //addGoal, goalSelector
        this.f_21345_.m_25352_(11, new FollowParentGoal(this, 1.1D)); //addGoal, goalSelector
        this.f_21345_.m_25352_(11, this.digCarrotAI); //addGoal, goalSelector
        this.f_21345_.m_25352_(14, new RandomLookAroundGoal(this)); //addGoal, goalSelector
    }

    @Nullable
    @Override
    public AgeableMob m_142606_(ServerLevel world, AgeableMob otherParent) { //getBreedOffspring
        // Creates a fresh drarrot from the registered type; otherParent is not consulted.
        return DrarrotEntities.DRARROT.get().m_20615_(world);
    }

    @Override
    public boolean m_5803_() {
        // True during daytime. The ambient sound in m_7515_ uses the same day check.
        return this.f_19853_.m_46461_(); //isDay
    }

    @Override
    protected boolean m_6107_() {
        // Returns the same daytime check as m_5803_, so both are true or false together.
        return this.m_5803_();
    }

    @Nullable
    protected SoundEvent m_7975_(DamageSource source) {
        // The angry sound plays for every damage source.
        return DrarrotSounds.DRARROT_ANGRY.get();
    }

    protected SoundEvent m_5592_() { //getDeathSound
        return DrarrotSounds.DRARROT_DEATH.get();
    }

    @Nullable
    protected SoundEvent m_7515_() { //getAmbientSound
        // Example: during the day an adult or a baby plays the sleep sound; at night a baby plays
        // BABY_AMBIENT and an adult DRARROT_AMBIENT.
        if (this.f_19853_.m_46461_()) {
            return DrarrotSounds.DRARROT_SLEEP.get();
        } else {
            return this.m_6162_() ? DrarrotSounds.BABY_AMBIENT.get() : DrarrotSounds.DRARROT_AMBIENT.get(); //isChild
        }
    }

    @Override
    public boolean m_7327_(Entity entity) { //attackEntityAsMob
        // The attack attribute is cast to int before damage, so the untamed 1.5 deals 1 and the
        // tamed 2.0 deals 2; enchantment effects are applied only when the hit lands.
        boolean hurt = entity.m_6469_(DamageSource.m_19370_(this), (int) this.m_21133_(Attributes.f_22281_)); //causeMobDamage
        if (hurt) {
            m_19970_(this, entity); //applyEnchantments
        }
        return hurt;
    }

    @Override
    public int m_6784_() { //getAnger
        return this.f_19804_.m_135370_(DATA_REMAINING_ANGER_TIME); //get
    }

    @Override
    public boolean m_142535_(float fallDistance, float multiplier, DamageSource source) { //causeFallDamage
        // Returning false for every fall means the drarrot never takes fall damage.
        return false;
    }

    @Override
    public void m_7870_(int time) {
        this.f_19804_.m_135381_(DATA_REMAINING_ANGER_TIME, time); //set
    }

    @Nullable
    @Override
    public UUID m_6120_() { //getAngerTarget
        return this.persistentAngerTarget;
    }

    @Override
    public void m_6925_(@Nullable UUID uuid) {
        this.persistentAngerTarget = uuid;
    }

    @Override
    public void m_6825_() {
        // Stores the drawn duration through m_7870_, so it lands in the synced value.
        this.m_7870_(PERSISTENT_ANGER_TIME.m_142270_(this.f_19796_)); //randomValue
    }

    @Override
    public boolean m_6469_(DamageSource source, float amount) { //attackEntityFrom
        if (this.m_6673_(source)) {
            return false; //isInvulnerableTo
        } else {
            Entity entity = source.m_7639_();
            // On the server, every hit that passes the invulnerability check calls m_21839_(false)
            // before damage is applied.
            if (!this.f_19853_.f_46443_) { //isRemote
                this.m_21839_(false);
            }

            // Damage from an entity that is neither a player nor an arrow is halved after adding
            // 1: 6 becomes 3.5 and 1 stays 1; a source with no entity is applied in full.
            if (entity != null && !(entity instanceof Player) && !(entity instanceof AbstractArrow)) {
                amount = (amount + 1.0F) / 2.0F;
            }

            return super.m_6469_(source, amount);
        }
    }

    @Override
    public void m_7105_(boolean tame) { //setTamed
        // The superclass updates the tamed flag first; taming also resets health to the new 15
        // maximum, while untaming only lowers the maximum.
        super.m_7105_(tame);
        if (tame) {
            this.m_21051_(Attributes.f_22276_).m_22100_(15.0D); //MAX_HEALTH
            this.m_21153_(15.0F); //setHealth
            this.m_21051_(Attributes.f_22281_).m_22100_(2.0D); //ATTACK_DAMAGE
        } else {
            this.m_21051_(Attributes.f_22276_).m_22100_(10.0D); //MAX_HEALTH
            this.m_21051_(Attributes.f_22281_).m_22100_(1.5D); //ATTACK_DAMAGE
        }
    }

    @Override
    public InteractionResult m_6071_(Player player, InteractionHand hand) { //applyPlayerInteraction
        ItemStack stack = player.m_21120_(hand); //getHeldItem
        if (this.f_19853_.f_46443_) { //isRemote
            // Client-side prediction only: && binds tighter than ||, so it consumes for the owner,
            // for any tamed drarrot, or for a treat offered to an untamed one that is not angry,
            // and otherwise passes; the server branch decides what happens.
            boolean consume = this.m_21830_(player) || this.m_21824_() || stack.m_150930_(DrarrotItems.DRARROT_TREAT.get()) && !this.m_21824_() && !this.m_21660_(); //isOwner, isTamed, isItemEqual, isAngry
            return consume ? InteractionResult.CONSUME : InteractionResult.PASS;
        } else {
            if (this.m_21824_()) { //isTamed
                if (this.m_6898_(stack)) { //isFood
                    // Food heals only below max health, by the item's healing value, and a
                    // creative player keeps the stack; at full health the food falls through to
                    // the superclass.
                    if (this.m_21223_() < this.m_21233_()) { //getHealth, getMaxHealth
                        this.m_5634_(stack.getFoodProperties(this).m_38744_()); //heal, getHealing
                        if (!player.m_150110_().f_35937_) { //isCreative
                            stack.m_41774_(1);
                        }
                        this.m_146859_(GameEvent.f_157771_, this.m_146901_()); //gameEvent
                        return InteractionResult.SUCCESS;
                    }
                }
                return super.m_6071_(player, hand);
            } else if (stack.m_150930_(DrarrotItems.DRARROT_TREAT.get()) && !this.m_21660_()) { //isItemEqual, isAngry
                if (!player.m_150110_().f_35937_) { //isCreative
                    stack.m_41774_(1);
                }
            } else {
                return super.m_6071_(player, hand);
            }
            // Taming succeeds one time in three and only when the Forge tame event is not
            // cancelled; success sets the owner, clears the path and target and broadcasts entity
            // state 7, while failure broadcasts state 6.
            if (this.f_19796_.nextInt(3) == 0 && !ForgeEventFactory.onAnimalTame(this, player)) { //nextInt, onAnimalTame
                this.m_21828_(player); //setTamedBy
                this.f_21344_.m_26573_(); //getNavigator, clearPath
                this.m_6710_(null); //setAttackTarget
                this.f_19853_.m_7605_(this, (byte) 7); //setEntityState
                return super.m_6071_(player, hand);
            } else {
                this.f_19853_.m_7605_(this, (byte) 6); //setEntityState
                return InteractionResult.SUCCESS;
            }
        }
    }

    @Override
    public boolean m_6898_(ItemStack stack) { //isFood
        Item item = stack.m_41720_(); //getItem
        // The && short-circuit keeps getFoodProperties from being read for an item that fails the
        // edible check.
        return item.m_41472_() && stack.getFoodProperties(this).m_38746_(); //isEdible, isMeat
    }

    public int getVariant() {
        // Returns 0 until a spawn or a loaded tag sets a variant; the renderer maps 1 to 4 to
        // textures.
        return this.f_19804_.m_135370_(VARIANT); //get
    }

    private void setVariant(int variant) {
        this.f_19804_.m_135381_(VARIANT, variant); //set
    }

    @Override
    protected void m_8097_() { //registerData
        super.m_8097_();
        // Both keys must be defined here before any get or set on them.
        this.f_19804_.m_135372_(VARIANT, 0); //define
        this.f_19804_.m_135372_(DATA_REMAINING_ANGER_TIME, 0); //define
    }

    @Override
    public void m_7380_(CompoundTag tag) { //writeAdditional
        super.m_7380_(tag);
        // Written under the keys Variant and EggLayTime, which m_7378_ reads back.
        tag.m_128405_("Variant", this.getVariant()); //putInt
        tag.m_128405_("EggLayTime", this.eggTime); //putInt
    }

    @Override
    public void m_7378_(CompoundTag tag) { //readAdditional
        super.m_7378_(tag);
        // Variant is read even when absent, in which case CompoundTag.getInt gives 0; EggLayTime
        // is only applied when present, otherwise the random start from the field stays.
        this.setVariant(tag.m_128451_("Variant")); //getInt
        if (tag.m_128441_("EggLayTime")) { //contains
            this.eggTime = tag.m_128451_("EggLayTime"); //getInt
        }
    }

    @Nullable
    @Override
    public SpawnGroupData m_6518_(ServerLevelAccessor worldIn, DifficultyInstance difficultyIn, MobSpawnType reason, @Nullable SpawnGroupData spawnDataIn, @Nullable CompoundTag dataTag) {
        super.m_6518_(worldIn, difficultyIn, reason, spawnDataIn, dataTag);
        // Type 3 is the NBT int tag, so only an int Variant in the spawn tag is copied, with no
        // range check; values outside 1 to 4 render with texture 1.
        if (dataTag != null && dataTag.m_128425_("Variant", 3)) { //contains, INT
            this.setVariant(dataTag.m_128451_("Variant"));
        } else {
            // variants are numbered 1 to 4, matching the renderer's textures
            this.setVariant(this.f_19796_.nextInt(4) + 1);
        }
        return spawnDataIn;
    }

    @Override
    public int m_5792_() { //getMaxSpawnedInChunk
        return 4;
    }

    @Override
    public boolean m_6573_(Player player) {
        // Adds a not-angry requirement ahead of the superclass check.
        return !this.m_21660_() && super.m_6573_(player);
    }

    @Override
    public void m_8107_() { //livingTick
        super.m_8107_();
        // The short-circuit means the timer only counts down on the server for a living adult, so
        // a baby's timer stays frozen. Example: at eggTime 1 the decrement reaches 0, an egg drops
        // with pitch between 0.8 and 1.2, and the timer restarts between 6000 and 11999.
        if (!this.f_19853_.f_46443_ && this.m_6084_() && !this.m_6162_() && --this.eggTime <= 0) { //isRemote, isAlive, isChild
            this.m_5496_(SoundEvents.f_11752_, 1.0F, (this.f_19796_.nextFloat() - this.f_19796_.nextFloat()) * 0.2F + 1.0F); //playSound, CHICKEN_EGG, rand.nextFloat, rand.nextFloat
            this.m_19998_(DrarrotItems.DRARROT_EGG.get()); //entityDropItem
            this.eggTime = this.f_19796_.nextInt(6000) + 6000; //rand.nextInt
        }
    }
}
