/*
 * Runs a water-bound predator mob with GeckoLib animations: it chases and bites targets, may latch
 * on and drag a victim, rallies nearby non-river packmates, lunges, and swerves away when hurt,
 * and stays passive once it reaches one of six listed dropped item kinds. Server-side logic in
 * m_8107_ counts down the cooldowns, advances an active grab and refreshes the synced HUNTING flag
 * each tick. The two inner goals move the mob and call back into tryLunge, tryStartGrab and
 * eatDroppedFish. While offeredFish is set, targeting, hunting and grabbing stand down, and
 * movementAnimation picks its loop from the three synced flags.
 */
package com.quaridex.murkmaw.entity;

import com.quaridex.murkmaw.registry.ModEntities;

import java.util.Comparator;
import java.util.EnumSet;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.SmoothSwimmingLookControl;
import net.minecraft.world.entity.ai.control.SmoothSwimmingMoveControl;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.RandomSwimmingGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.ai.navigation.WaterBoundPathNavigation;
import net.minecraft.world.entity.animal.AbstractFish;
import net.minecraft.world.entity.animal.WaterAnimal;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.pathfinder.BlockPathTypes;
import net.minecraft.world.phys.Vec3;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

/**
 * Two entity types are built from this class; isRiverVariant tells them apart, and that choice
 * decides swarm behaviour and the m_5792_ result.
 */
public final class MurkMawEntity extends WaterAnimal implements GeoEntity {
    /**
     * PACIFIED is set by eatDroppedFish or loaded from the tag, HUNTING is rewritten on every
     * server tick in m_8107_, and GRABBING is set in tryStartGrab and cleared by releaseGrab;
     * movementAnimation reads all three.
     */
    private static final EntityDataAccessor<Boolean> PACIFIED = SynchedEntityData.m_135353_(MurkMawEntity.class, EntityDataSerializers.f_135035_);
    private static final EntityDataAccessor<Boolean> HUNTING = SynchedEntityData.m_135353_(MurkMawEntity.class, EntityDataSerializers.f_135035_);
    private static final EntityDataAccessor<Boolean> GRABBING = SynchedEntityData.m_135353_(MurkMawEntity.class, EntityDataSerializers.f_135035_);

    /**
     * Looping clips for the movement controller; movementAnimation picks one in priority order:
     * grabbing, then hunting, then moving, then idle.
     */
    private static final RawAnimation IDLE_ANIMATION = RawAnimation.begin().thenLoop("animation.murk_maw.idle");
    private static final RawAnimation SWIM_ANIMATION = RawAnimation.begin().thenLoop("animation.murk_maw.swim");
    private static final RawAnimation CHASE_ANIMATION = RawAnimation.begin().thenLoop("animation.murk_maw.chase");
    private static final RawAnimation DRAG_ANIMATION = RawAnimation.begin().thenLoop("animation.murk_maw.drag");
    /**
     * One-shot clips registered on the attack controller under the names bite, grab and eat, which
     * every triggerAnim call must match.
     */
    private static final RawAnimation BITE_ANIMATION = RawAnimation.begin().thenPlay("animation.murk_maw.bite");
    private static final RawAnimation GRAB_ANIMATION = RawAnimation.begin().thenPlay("animation.murk_maw.grab");
    private static final RawAnimation EAT_ANIMATION = RawAnimation.begin().thenPlay("animation.murk_maw.eat");

    private final AnimatableInstanceCache animationCache = GeckoLibUtil.createInstanceCache(this);

    /**
     * Item the mob is heading for; FindDroppedFishGoal.m_8036_ sets it, and it is cleared when
     * that goal stops or eats it. While it is non-null, every targeting predicate, HuntGoal and
     * tryStartGrab refuse to act, alertNearbySwarm skips this maw, and tickGrab lets go.
     */
    @Nullable
    private ItemEntity offeredFish;
    /**
     * Non-null only between tryStartGrab and releaseGrab; it is not saved, and loading calls
     * releaseGrab, so a loaded maw never holds a victim.
     */
    @Nullable
    private LivingEntity grabbedTarget;
    /**
     * Tick countdowns, each decremented once per server tick in m_8107_ while above zero; every
     * gate treats zero or below as ready.
     */
    private int biteCooldown;
    /**
     * Starts at 65, so a new maw cannot grab during its first 65 server ticks; unlike the other
     * countdowns it is saved and reloaded.
     */
    private int grabCooldown = 65;
    /**
     * Remaining drag ticks; tickGrab counts it down and releases once it is already zero.
     */
    private int grabTicks;
    private int swarmAlertCooldown;
    private int lungeCooldown;
    private int evadeCooldown;

    /**
     * Swim move and look controls are installed before any goal runs, and BlockPathTypes.WATER is
     * given 0.0 through m_21441_.
     */
    public MurkMawEntity(EntityType<? extends MurkMawEntity> entityType, Level level) {
        super(entityType, level);
        this.f_21342_ = new SmoothSwimmingMoveControl(this, 85, 12, 0.1F, 0.7F, false);
        this.f_21365_ = new SmoothSwimmingLookControl(this, 12);
        this.m_21441_(BlockPathTypes.WATER, 0.0F);
        this.m_274367_(0.75F);
    }

    /**
     * Attribute set for the regular type; m_7327_ reads f_22281_ from the entity's own set, so a
     * bite here deals 8.0.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 62.0D)
                .m_22268_(Attributes.f_22279_, 1.14D)
                .m_22268_(Attributes.f_22281_, 8.0D)
                .m_22268_(Attributes.f_22284_, 4.0D)
                .m_22268_(Attributes.f_22277_, 32.0D)
                .m_22268_(Attributes.f_22278_, 0.32D);
    }

    /**
     * Attribute set for the river type: five values are higher than in createAttributes and
     * f_22279_ is lower, so a river bite deals 10.0 instead of 8.0.
     */
    public static AttributeSupplier.Builder createRiverAttributes() {
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 92.0D)
                .m_22268_(Attributes.f_22279_, 1.04D)
                .m_22268_(Attributes.f_22281_, 10.0D)
                .m_22268_(Attributes.f_22284_, 6.0D)
                .m_22268_(Attributes.f_22277_, 36.0D)
                .m_22268_(Attributes.f_22278_, 0.48D);
    }

    public static boolean checkMurkMawSpawnRules(
            EntityType<MurkMawEntity> entityType,
            ServerLevelAccessor level,
            MobSpawnType spawnType,
            BlockPos pos,
            RandomSource random
    ) {
        // Spawn-egg and command spawns bypass the fluid checks below.
        if (spawnType == MobSpawnType.SPAWN_EGG || spawnType == MobSpawnType.COMMAND) {
            return true;
        }

        // Natural spawns need water at the position and directly above or below it
        return level.m_6425_(pos).m_205070_(FluidTags.f_13131_)
                && (level.m_6425_(pos.m_7494_()).m_205070_(FluidTags.f_13131_)
                || level.m_6425_(pos.m_7495_()).m_205070_(FluidTags.f_13131_));
    }

    /**
     * Registers the three synced flags with false defaults after super has added its own entries.
     */
    @Override
    protected void m_8097_() {
        super.m_8097_();
        this.f_19804_.m_135372_(PACIFIED, false);
        this.f_19804_.m_135372_(HUNTING, false);
        this.f_19804_.m_135372_(GRABBING, false);
    }

    /**
     * FindDroppedFishGoal at 0 outranks HuntGoal at 1, and both claim MOVE and LOOK, so an offered
     * item can take over from a hunt; random swimming at 3 fills idle time.
     */
    @Override
    protected void m_8099_() {
        this.f_21345_.m_25352_(0, new FindDroppedFishGoal(this));
        this.f_21345_.m_25352_(1, new HuntGoal(this));
        this.f_21345_.m_25352_(3, new RandomSwimmingGoal(this, 0.7D, 40));

        // Retaliation is wrapped so that a maw that is pacified or heading for an offered item
        // neither starts nor keeps a revenge target.
        this.f_21346_.m_25352_(1, new HurtByTargetGoal(this) {
            @Override
            public boolean m_8036_() {
                return !MurkMawEntity.this.isPacified()
                        && MurkMawEntity.this.offeredFish == null
                        && super.m_8036_();
            }

            @Override
            public boolean m_8045_() {
                return !MurkMawEntity.this.isPacified()
                        && MurkMawEntity.this.offeredFish == null
                        && super.m_8045_();
            }
        });
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Player.class, 10, true, false, this::isValidPlayerTarget));
        // The fish-target predicate repeats the pacified and offered-item checks inline and also
        // requires the candidate to pass m_20072_.
        this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, AbstractFish.class, 20, true, false, entity -> !this.isPacified()
                && this.offeredFish == null
                && entity.m_20072_()));
    }

    /**
     * Rejects null and non-players, then needs the maw free of pacification and offered items, and
     * the player failing m_7500_ and m_5833_ but passing m_20072_.
     */
    private boolean isValidPlayerTarget(@Nullable LivingEntity entity) {
        if (!(entity instanceof Player player)) {
            return false;
        }

        return !this.isPacified()
                && this.offeredFish == null
                && !player.m_7500_()
                && !player.m_5833_()
                && player.m_20072_();
    }

    /**
     * Null returns false, which is how FindDroppedFishGoal.m_8045_ ends once offeredFish is
     * cleared; otherwise the entity must pass m_6084_ and m_20072_ and its stack must match one of
     * the six listed items.
     */
    private boolean isFishInWater(@Nullable ItemEntity itemEntity) {
        if (itemEntity == null || !itemEntity.m_6084_() || !itemEntity.m_20072_()) {
            return false;
        }

        ItemStack stack = itemEntity.m_32055_();
        return stack.m_150930_(Items.f_42526_)
                || stack.m_150930_(Items.f_42527_)
                || stack.m_150930_(Items.f_42528_)
                || stack.m_150930_(Items.f_42529_)
                || stack.m_150930_(Items.f_42530_)
                || stack.m_150930_(Items.f_42531_);
    }

    @Override
    protected PathNavigation m_6037_(Level level) {
        return new WaterBoundPathNavigation(this, level);
    }

    /**
     * When m_21515_ and m_20069_ both hold, movement is handled here instead of by super: input is
     * applied at m_6113_ speed, the mob moves by its motion, and motion is then scaled by 0.9, so
     * with no input a speed of 1.0 falls to about 0.35 after ten ticks.
     */
    @Override
    public void m_7023_(Vec3 travelVector) {
        if (this.m_21515_() && this.m_20069_()) {
            this.m_19920_(this.m_6113_(), travelVector);
            this.m_6478_(MoverType.SELF, this.m_20184_());
            this.m_20256_(this.m_20184_().m_82490_(0.9D));
        } else {
            super.m_7023_(travelVector);
        }
    }

    @Override
    public void m_8107_() {
        super.m_8107_();

        // Returns where f_46443_ is set, so cooldowns, grabs, swarm alerts and HUNTING only
        // advance on the other side and reach clients through the synced flags.
        if (this.m_9236_().f_46443_) {
            return;
        }

        if (this.biteCooldown > 0) {
            this.biteCooldown--;
        }
        if (this.grabCooldown > 0) {
            this.grabCooldown--;
        }
        if (this.swarmAlertCooldown > 0) {
            this.swarmAlertCooldown--;
        }
        if (this.lungeCooldown > 0) {
            this.lungeCooldown--;
        }
        if (this.evadeCooldown > 0) {
            this.evadeCooldown--;
        }

        // The grab advances before the pacified check below; tickGrab's own pacified test releases
        // the victim on that same tick.
        if (this.isGrabbing()) {
            this.tickGrab();
        }

        // A pacified maw that still holds a target drops it here on any tick it has one.
        if (this.isPacified() && this.m_5448_() != null) {
            this.m_6710_(null);
            this.m_21561_(false);
        }

        LivingEntity target = this.m_5448_();
        // Only non-river, non-pacified maws whose living target passes m_20072_ rally packmates,
        // and swarmAlertCooldown limits how often.
        if (!this.isRiverVariant() && !this.isPacified() && target != null && target.m_6084_() && target.m_20072_() && this.swarmAlertCooldown <= 0) {
            this.alertNearbySwarm(target);
        }

        // True while a target exists and the maw is neither pacified nor grabbing, so starting a
        // grab switches the movement loop from chase to drag.
        this.f_19804_.m_135381_(HUNTING, target != null && !this.isPacified() && !this.isGrabbing());
    }

    /**
     * Returns whether the hit landed; pacified maws and non-living targets deal nothing. A landed
     * hit adds MobEffects.f_19614_ for 100 ticks at amplifier 1, runs m_19970_, plays a sound and
     * spawns eight particles, and HuntGoal tries a grab only on a true result.
     */
    @Override
    public boolean m_7327_(Entity target) {
        if (this.isPacified() || !(target instanceof LivingEntity livingTarget)) {
            return false;
        }

        float damage = (float) this.m_21133_(Attributes.f_22281_);
        boolean damaged = target.m_6469_(this.m_269291_().m_269333_(this), damage);

        if (damaged) {
            livingTarget.m_7292_(new MobEffectInstance(MobEffects.f_19614_, 100, 1));
            this.m_19970_(this, target);
            this.m_5496_(SoundEvents.f_11801_, 0.75F, 0.95F);

            if (this.m_9236_() instanceof ServerLevel serverLevel) {
                serverLevel.m_8767_(
                        ParticleTypes.f_123795_,
                        target.m_20185_(),
                        target.m_20227_(0.5D),
                        target.m_20189_(),
                        8,
                        0.18D,
                        0.16D,
                        0.18D,
                        0.04D
                );
            }
        }

        return damaged;
    }

    // Pulls up to four nearby non-river packmates onto the same target
    private void alertNearbySwarm(LivingEntity target) {
        // Re-arms after 35 to 54 ticks, so a chasing maw spreads its target to nearby packmates
        // about once every two seconds rather than every tick.
        this.swarmAlertCooldown = 35 + this.f_19796_.m_188503_(20);
        // Only packmates actually switched to this target count toward the limit.
        int alerted = 0;

        for (MurkMawEntity packmate : this.m_9236_().m_45976_(
                MurkMawEntity.class,
                this.m_20191_().m_82377_(18.0D, 6.0D, 18.0D)
        )) {
            // Skips itself, river maws, pacified or item-seeking maws, those failing m_20072_ and
            // those already on this target, so no slot is spent re-alerting.
            if (packmate == this
                    || packmate.isRiverVariant()
                    || packmate.isPacified()
                    || packmate.offeredFish != null
                    || !packmate.m_20072_()
                    || packmate.m_5448_() == target) {
                continue;
            }

            packmate.m_6710_(target);
            packmate.m_21561_(true);
            alerted++;
            if (alerted >= 4) {
                return;
            }
        }
    }

    /**
     * Called only after a landed bite; each guard returns quietly and grabCooldown is set only on
     * success, so a failed attempt lets the next bite try again.
     */
    private void tryStartGrab(LivingEntity target) {
        if (this.isPacified() || this.isGrabbing() || this.grabCooldown > 0 || this.offeredFish != null || !this.m_20072_() || !target.m_20072_()) {
            return;
        }

        // Continues only when the m_188501_ roll is below 0.55.
        if (this.f_19796_.m_188501_() >= 0.55F) {
            return;
        }

        // Only one maw may hold a given victim at a time
        for (MurkMawEntity packmate : this.m_9236_().m_45976_(MurkMawEntity.class, target.m_20191_().m_82400_(4.0D))) {
            if (packmate != this && packmate.isGrabbing() && packmate.grabbedTarget == target) {
                return;
            }
        }

        // Drag length is 54 to 80 ticks and grabCooldown is 105 to 145, so the cooldown always
        // outlasts the drag and grabs cannot chain back to back.
        this.grabbedTarget = target;
        this.grabTicks = 54 + this.f_19796_.m_188503_(27);
        this.grabCooldown = 105 + this.f_19796_.m_188503_(41);
        this.f_19804_.m_135381_(GRABBING, true);
        this.triggerAnim("attack", "grab");
        // f_21344_ is halted as the grab begins; from here tickGrab steers with a dive point set
        // each tick through m_21566_.
        this.f_21344_.m_26573_();
        this.m_5496_(SoundEvents.f_12001_, 0.55F, 1.12F);
    }

    /**
     * Runs on each server tick while GRABBING is set. Because the release test short-circuits,
     * grabTicks counts down only on ticks where the victim, maw, pacified and offered-item checks
     * pass, and the m_20280_ limit of 20.0 is checked after the decrement.
     */
    private void tickGrab() {
        LivingEntity victim = this.grabbedTarget;
        if (victim == null || !victim.m_6084_() || !this.m_6084_() || this.isPacified() || this.offeredFish != null || this.grabTicks-- <= 0 || !this.m_20072_() || this.m_20280_(victim) > 20.0D) {
            this.releaseGrab();
            return;
        }

        // Drag the victim towards the mouth and downwards while diving forward
        Vec3 facing = this.m_20154_().m_82541_();
        Vec3 mouth = this.m_20182_().m_82549_(facing.m_82490_(0.86D)).m_82520_(0.0D, 0.42D, 0.0D);
        Vec3 pull = mouth.m_82546_(victim.m_20182_());
        // A victim passing m_20072_ is pulled down harder, -0.14 against -0.055.
        double downwardPull = victim.m_20072_() ? -0.14D : -0.055D;
        // The victim keeps 0.38 of its motion and gains 0.24 of pull; a still victim 2.0 from the
        // mouth on x gets 0.48 on x and -0.14 on y when in water.
        victim.m_20256_(victim.m_20184_().m_82490_(0.38D).m_82549_(pull.m_82490_(0.24D)).m_82520_(0.0D, downwardPull, 0.0D));
        victim.f_19864_ = true;
        victim.f_19789_ = 0.0F;

        // Dive height is 3 below the maw but no lower than m_141937_ plus 3; a maw at y 40 with
        // that value at 0 aims for 37, while one at y 4 aims for 3.
        double desiredDepth = Math.max(this.m_9236_().m_141937_() + 3.0D, this.m_20186_() - 3.0D);
        Vec3 divePosition = this.m_20182_().m_82549_(facing.m_82490_(5.0D));
        this.m_21566_().m_6849_(divePosition.f_82479_, desiredDepth, divePosition.f_82481_, 1.22D);

        // Bite pulses of 1.5 land when the decremented grabTicks is a multiple of 22; a drag
        // started at 60 pulses at 44, 22 and 0, and the following tick releases because grabTicks
        // is then already 0.
        if (this.grabTicks % 22 == 0) {
            victim.m_6469_(this.m_269291_().m_269333_(this), 1.5F);

            if (this.m_9236_() instanceof ServerLevel serverLevel) {
                serverLevel.m_8767_(
                        ParticleTypes.f_123795_,
                        victim.m_20185_(),
                        victim.m_20227_(0.5D),
                        victim.m_20189_(),
                        10,
                        0.20D,
                        0.18D,
                        0.20D,
                        0.055D
                );
            }
        }
    }

    /**
     * Needs no grab in progress; it is called on death, on load, when eating, on a heavy hit and
     * on every failed tickGrab check.
     */
    private void releaseGrab() {
        this.grabbedTarget = null;
        this.grabTicks = 0;
        this.f_19804_.m_135381_(GRABBING, false);
    }

    /**
     * Called by HuntGoal on any tick without a bite. The 5.0 and 49.0 bounds on distanceSquared
     * mean distances from about 2.24 to 7.0, so a very close or a far maw does not lunge.
     */
    private void tryLunge(LivingEntity target) {
        if (this.lungeCooldown > 0 || this.isGrabbing() || this.isPacified() || !this.m_20072_()) {
            return;
        }

        double distanceSquared = this.m_20280_(target);
        if (distanceSquared < 5.0D || distanceSquared > 49.0D) {
            return;
        }

        // Aims at 0.45 of the target's m_20206_ above its base and adds an impulse of length 0.4
        // to current motion; lungeCooldown then blocks another lunge for 30 to 49 ticks.
        Vec3 impulse = target.m_20182_()
                .m_82520_(0.0D, target.m_20206_() * 0.45D, 0.0D)
                .m_82546_(this.m_20182_())
                .m_82541_()
                .m_82490_(0.4D);
        this.m_20256_(this.m_20184_().m_82549_(impulse));
        this.f_19812_ = true;
        this.lungeCooldown = 30 + this.f_19796_.m_188503_(20);
    }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        // Runs the normal damage handling first and reacts only when it reports damage.
        boolean damaged = super.m_6469_(source, amount);

        // A hit of 5.0 or more always breaks a grab, and a smaller hit breaks it when the roll is
        // under 0.35; grabCooldown is then held at 70 or more, so 30 becomes 70 while 120 stays.
        if (damaged && this.isGrabbing() && (amount >= 5.0F || this.f_19796_.m_188501_() < 0.35F)) {
            this.releaseGrab();
            this.grabCooldown = Math.max(this.grabCooldown, 70);
        }

        // Dart away from the attacker with a random sideways swerve
        Entity attacker = source.m_7639_();
        // Swerves only where f_46443_ is clear, when evadeCooldown is spent, the source has an
        // m_7639_ entity and the maw passes m_20072_.
        if (damaged && !this.m_9236_().f_46443_ && this.evadeCooldown <= 0 && attacker != null && this.m_20072_()) {
            Vec3 away = this.m_20182_().m_82546_(attacker.m_20182_());
            // Skips the swerve when away is nearly zero, such as when attacker and maw share a
            // position, so there is a direction to move along.
            if (away.m_82556_() > 0.0001D) {
                // The vector (-z, 0, x) is perpendicular to away in the horizontal plane, and the
                // random sign picks either side at 0.34.
                Vec3 sideways = new Vec3(-away.f_82481_, 0.0D, away.f_82479_).m_82541_().m_82490_(this.f_19796_.m_188499_() ? 0.34D : -0.34D);
                this.m_20256_(this.m_20184_()
                        .m_82549_(away.m_82541_().m_82490_(0.20D))
                        .m_82549_(sideways)
                        .m_82520_(0.0D, 0.08D, 0.0D));
                this.f_19812_ = true;
                // Further swerves are blocked for 18 to 29 ticks.
                this.evadeCooldown = 18 + this.f_19796_.m_188503_(12);
            }
        }

        return damaged;
    }

    @Override
    public void m_6667_(DamageSource source) {
        // Releasing before super handles death clears GRABBING and drops the victim reference.
        this.releaseGrab();
        super.m_6667_(source);
    }

    private void eatDroppedFish(ItemEntity itemEntity) {
        // Rechecks the item, since it can change between the goal's checks and this call.
        if (!this.isFishInWater(itemEntity)) {
            return;
        }

        ItemStack stack = itemEntity.m_32055_();
        stack.m_41774_(1);

        if (stack.m_41619_()) {
            itemEntity.m_146870_();
        } else {
            itemEntity.m_32045_(stack);
        }

        // Pacifying clears the grab, target, the m_6703_ value and m_21530_, then calls
        // m_5634_(6.0F); nothing in this class sets PACIFIED back to false except loading a tag
        // that holds false.
        this.releaseGrab();
        this.f_19804_.m_135381_(PACIFIED, true);
        this.f_19804_.m_135381_(HUNTING, false);
        this.m_6710_(null);
        this.m_21561_(false);
        this.m_6703_(null);
        this.m_21530_();
        this.m_5634_(6.0F);
        this.triggerAnim("attack", "eat");
        this.m_5496_(SoundEvents.f_11912_, 0.85F, 0.85F);

        if (this.m_9236_() instanceof ServerLevel serverLevel) {
            serverLevel.m_8767_(
                    ParticleTypes.f_123750_,
                    this.m_20185_(),
                    this.m_20227_(0.85D),
                    this.m_20189_(),
                    7,
                    0.38D,
                    0.18D,
                    0.38D,
                    0.02D
            );
            serverLevel.m_8767_(
                    ParticleTypes.f_123795_,
                    this.m_20185_(),
                    this.m_20227_(0.5D),
                    this.m_20189_(),
                    12,
                    0.32D,
                    0.18D,
                    0.32D,
                    0.05D
            );
        }
    }

    /**
     * Only Pacified and GrabCooldown persist; the other countdowns and any grab start from zero
     * after loading.
     */
    @Override
    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        tag.m_128379_("Pacified", this.isPacified());
        tag.m_128405_("GrabCooldown", this.grabCooldown);
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        this.f_19804_.m_135381_(PACIFIED, tag.m_128471_("Pacified"));
        this.grabCooldown = tag.m_128451_("GrabCooldown");
        // GRABBING is cleared because the victim is not stored, and a pacified maw has its
        // targeting cleared again.
        this.releaseGrab();

        if (this.isPacified()) {
            this.m_21530_();
            this.m_6710_(null);
        }
    }

    public boolean isPacified() {
        return this.f_19804_.m_135370_(PACIFIED);
    }

    public boolean isHunting() {
        return this.f_19804_.m_135370_(HUNTING);
    }

    public boolean isGrabbing() {
        return this.f_19804_.m_135370_(GRABBING);
    }

    /**
     * Compares the entity type with the registered river type.
     */
    public boolean isRiverVariant() {
        return this.m_6095_() == ModEntities.RIVER_MURK_MAW.get();
    }

    @Override
    public int m_5792_() {
        // River maws return 1 and all others 5.
        return this.isRiverVariant() ? 1 : 5;
    }

    @Override
    public boolean m_6063_() {
        return false;
    }

    @Override
    protected SoundEvent m_7515_() {
        return SoundEvents.f_11999_;
    }

    @Override
    protected SoundEvent m_7975_(DamageSource source) {
        return SoundEvents.f_12005_;
    }

    @Override
    protected SoundEvent m_5592_() {
        return SoundEvents.f_12002_;
    }

    @Override
    protected float m_6121_() {
        return 0.7F;
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        // The movement controller blends over 4 ticks and picks loops through movementAnimation;
        // the attack controller's predicate always stops, so it plays only clips fired by
        // triggerAnim.
        controllers.add(
                new AnimationController<>(this, "movement", 4, this::movementAnimation),
                new AnimationController<>(this, "attack", 1, state -> PlayState.STOP)
                        .triggerableAnim("bite", BITE_ANIMATION)
                        .triggerableAnim("grab", GRAB_ANIMATION)
                        .triggerableAnim("eat", EAT_ANIMATION)
        );
    }

    /**
     * Drag while grabbing, chase while hunting, swim when moving or when the m_165925_ value of
     * motion exceeds 0.0015, otherwise idle; it reads synced flags, so the choice matches on
     * client and server.
     */
    private PlayState movementAnimation(AnimationState<MurkMawEntity> state) {
        if (this.isGrabbing()) {
            return state.setAndContinue(DRAG_ANIMATION);
        }

        if (this.isHunting()) {
            return state.setAndContinue(CHASE_ANIMATION);
        }

        if (state.isMoving() || this.m_20184_().m_165925_() > 0.0015D) {
            return state.setAndContinue(SWIM_ANIMATION);
        }

        return state.setAndContinue(IDLE_ANIMATION);
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.animationCache;
    }

    /**
     * Moves the maw to its current target and decides on each tick between a bite, which may lead
     * to a grab, and a lunge.
     */
    private static final class HuntGoal extends Goal {
        private final MurkMawEntity maw;
        private int repathTicks;

        private HuntGoal(MurkMawEntity maw) {
            this.maw = maw;
            this.m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
        }

        @Override
        public boolean m_8036_() {
            LivingEntity target = this.maw.m_5448_();
            return !this.maw.isPacified()
                    && this.maw.offeredFish == null
                    && target != null
                    && target.m_6084_()
                    && this.maw.m_20072_()
                    && target.m_20072_();
        }

        @Override
        public boolean m_8045_() {
            LivingEntity target = this.maw.m_5448_();
            // Continuing also needs the m_20280_ value under 625.0, which is 25 squared; a farther
            // target can start the goal, but the goal ends at its first continue check.
            return !this.maw.isPacified()
                    && this.maw.offeredFish == null
                    && target != null
                    && target.m_6084_()
                    && this.maw.m_20072_()
                    && target.m_20072_()
                    && this.maw.m_20280_(target) < 625.0D;
        }

        @Override
        public void m_8056_() {
            this.repathTicks = 0;
            this.maw.m_21561_(true);
        }

        /**
         * Stopping also clears the target, so a hunt cut short by range or by an offered item
         * drops aggression until a target goal picks a new one.
         */
        @Override
        public void m_8041_() {
            this.maw.m_21561_(false);
            this.maw.m_21573_().m_26573_();
            this.maw.m_6710_(null);
        }

        @Override
        public void m_8037_() {
            LivingEntity target = this.maw.m_5448_();
            // While grabbing, tickGrab steers, so this goal does nothing.
            if (target == null || this.maw.isPacified() || this.maw.isGrabbing()) {
                return;
            }

            this.maw.m_21563_().m_24960_(target, 28.0F, 28.0F);
            // Repaths every 8 ticks; repathTicks starts at 0, so the first tick paths at once.
            if (--this.repathTicks <= 0) {
                this.repathTicks = 8;
                this.maw.m_21573_().m_5624_(target, 1.08D);
            }

            // Reach grows with both widths: for widths 1.0 and 0.6 the sum is 0.62 + 0.3 + 0.6 =
            // 1.52 before m_14207_ turns it into the value compared with m_20280_.
            double attackReach = Mth.m_14207_(this.maw.m_20205_() * 0.62F + target.m_20205_() * 0.5F + 0.6F);
            // A bite sets biteCooldown to 20 to 27 and plays the bite clip even if m_7327_ misses,
            // and only a landed hit tries a grab; any tick without a bite tries a lunge.
            if (this.maw.biteCooldown <= 0 && this.maw.m_20280_(target) <= attackReach) {
                this.maw.biteCooldown = 20 + this.maw.f_19796_.m_188503_(8);
                this.maw.triggerAnim("attack", "bite");

                if (this.maw.m_7327_(target)) {
                    this.maw.tryStartGrab(target);
                }
            } else {
                this.maw.tryLunge(target);
            }
        }

        @Override
        public boolean m_183429_() {
            return true;
        }
    }

    /**
     * Steers to the nearest qualifying dropped item inside the search box and eats it on contact.
     */
    private static final class FindDroppedFishGoal extends Goal {
        private final MurkMawEntity maw;
        private int repathTicks;

        private FindDroppedFishGoal(MurkMawEntity maw) {
            this.maw = maw;
            this.m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
        }

        @Override
        public boolean m_8036_() {
            if (!this.maw.m_20072_()) {
                return false;
            }

            List<ItemEntity> nearbyFish = this.maw.m_9236_().m_6443_(
                    ItemEntity.class,
                    this.maw.m_20191_().m_82377_(14.0D, 5.0D, 14.0D),
                    this.maw::isFishInWater
            );

            if (nearbyFish.isEmpty()) {
                return false;
            }

            // After sorting, the closest item goes into offeredFish as a side effect of the check
            // itself, which at once mutes every targeting predicate.
            nearbyFish.sort(Comparator.comparingDouble(this.maw::m_20280_));
            this.maw.offeredFish = nearbyFish.get(0);
            return true;
        }

        @Override
        public boolean m_8045_() {
            // Continues while the item still qualifies and its m_20280_ value is under 324.0,
            // which is 18 squared.
            return this.maw.m_20072_()
                    && this.maw.isFishInWater(this.maw.offeredFish)
                    && this.maw.m_20280_(this.maw.offeredFish) < 324.0D;
        }

        @Override
        public void m_8056_() {
            // Starting drops any grab and target, so the item takes over from a hunt in progress.
            this.repathTicks = 0;
            this.maw.releaseGrab();
            this.maw.m_6710_(null);
            this.maw.m_21561_(false);
        }

        @Override
        public void m_8041_() {
            // Clearing offeredFish on stop lets targeting resume.
            this.maw.offeredFish = null;
            this.maw.m_21573_().m_26573_();
        }

        @Override
        public void m_8037_() {
            ItemEntity fish = this.maw.offeredFish;
            if (fish == null) {
                return;
            }

            this.maw.m_6710_(null);
            this.maw.m_21563_().m_24960_(fish, 28.0F, 28.0F);

            // Repaths every 6 ticks to the item's current coordinates, so a moving item is
            // followed.
            if (--this.repathTicks <= 0) {
                this.repathTicks = 6;
                this.maw.m_21573_().m_26519_(fish.m_20185_(), fish.m_20186_(), fish.m_20189_(), 1.08D);
            }

            // For a width of 1.0 the sum is 0.65 + 0.85 = 1.5 before m_14207_ turns it into the
            // eat threshold.
            double eatDistance = Mth.m_14207_(this.maw.m_20205_() * 0.65F + 0.85F);
            if (this.maw.m_20280_(fish) <= eatDistance) {
                this.maw.eatDroppedFish(fish);
                // With offeredFish null, isFishInWater fails in m_8045_, so the goal stops right
                // after eating.
                this.maw.offeredFish = null;
            }
        }

        @Override
        public boolean m_183429_() {
            return true;
        }
    }
}
