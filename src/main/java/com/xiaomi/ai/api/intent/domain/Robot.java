/*
 * Converts the JSON form of the Robot intent entity into typed Java objects and back. A Robot
 * holds exactly one action object. Each nested action class has a static read, which copies the
 * keys it knows from a JsonNode into Slot fields, and a static write, which rebuilds an ObjectNode
 * from the slots that are set. The values inside each slot are parsed and written by
 * IntentUtils.readSlot and writeSlot. The nested enums give the closed value sets some slots hold,
 * and convert between constants and their wire strings through find, read and write. Nothing in
 * this file calls the nested read or write methods directly; Robot.read and Robot.write hand the
 * whole entity to IntentUtils.readEntityType and writeEntityType.
 */
package com.xiaomi.ai.api.intent.domain;

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.xiaomi.ai.api.common.Required;
import com.xiaomi.ai.api.intent.EntityType;
import com.xiaomi.ai.api.intent.IntentUtils;
import com.xiaomi.ai.api.intent.IntentionEntity;
import com.xiaomi.ai.api.intent.Slot;
import com.xiaomi.ai.api.intent.general;

import java.lang.reflect.InvocationTargetException;

import app.util.Optional;

/**
 * Generic holder for a single action, where T fixes which nested EntityType the entity carries.
 * The second IntentionEntity type argument is general for every Robot. All entity state lives in
 * the one entity_type field.
 */
public class Robot<T extends EntityType> extends IntentionEntity<T, general> {
    /**
     * Leaves entity_type null. write passes the field to IntentUtils.writeEntityType unchanged, so
     * a Robot built here and never given a type hands that call null.
     */
    public Robot() {
    }

    /**
     * Accepts any T, including null, with no check.
     */
    public Robot(T entity_type) {
        this.entity_type = entity_type;
    }

    /**
     * Builds a Robot whose action is whatever IntentUtils.readEntityType returns for this node,
     * under the fixed label "Robot" and the given optional intent. No checks are added here, and
     * the checked exceptions from that call pass straight to the caller. The return type is the
     * raw Robot, so callers get no compile-time T and must cast getEntityType's result to the
     * nested class they expect.
     */
    public static Robot read(JsonNode entity, Optional<String> intent) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
        return new Robot<>(IntentUtils.readEntityType(entity, "Robot", intent));
    }

    /**
     * Serializes only the action; the Robot wrapper adds no fields of its own to the JSON. The
     * cast succeeds only if writeEntityType returns an ObjectNode or null at runtime. Any other
     * JsonNode subtype raises ClassCastException here, even though this method's declared return
     * type is only JsonNode.
     */
    public static JsonNode write(Robot intentionEntity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
        return (ObjectNode) IntentUtils.writeEntityType(intentionEntity.entity_type);
    }

    /**
     * Hook required by IntentionEntity. It returns the same field as getEntityType, so the two
     * accessors always agree.
     */
    @Override
    protected T entityType() {
        return this.entity_type;
    }

    /**
     * Which nested class this field holds decides which keys the written JSON contains.
     */
    @Required
    private T entity_type;

    @Required
    public T getEntityType() {
        return this.entity_type;
    }

    /**
     * Returns the raw Robot so calls can be chained, but the chain loses the T parameter. A null
     * argument is stored as given.
     */
    @Required
    public Robot setEntityType(T entity_type) {
        this.entity_type = entity_type;
        return this;
    }

    /**
     * Action with one optional slot under the JSON key "WagPart", holding a WagPart value. The
     * Java field uses the same capitalized spelling as the key.
     */
    public static class wag implements EntityType {
        public static wag read(JsonNode entity) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            wag wag = new wag();
            // has() guards the lookup, so a missing key leaves the slot at Optional.empty()
            // instead of passing a missing node on. A key present with an explicit JSON null still
            // passes has() in Jackson and reaches readSlot.
            if (entity.has("WagPart")) {
                wag.setWagPart(IntentUtils.readSlot(entity.get("WagPart"), WagPart.class));
            }
            return wag;
        }

        /**
         * Emits only slots that are present, so a wag read from {} is written back as {} and the
         * set of keys round-trips unchanged.
         */
        public static ObjectNode write(wag wag) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode entity = IntentUtils.objectMapper.createObjectNode();
            if (wag.WagPart.isPresent()) {
                entity.put("WagPart", IntentUtils.writeSlot(wag.WagPart.get()));
            }
            return entity;
        }

        /**
         * Starts empty, so write skips the key when read never found it and setWagPart was never
         * called.
         */
        private Optional<Slot<WagPart>> WagPart = Optional.empty();

        public Optional<Slot<WagPart>> getWagPart() {
            return this.WagPart;
        }

        /**
         * Wraps the argument with ofNullable rather than of, so null is accepted here and stored
         * as an empty slot, after which write leaves the key out.
         */
        public wag setWagPart(Slot<WagPart> WagPart) {
            this.WagPart = Optional.ofNullable(WagPart);
            return this;
        }

    }
    /**
     * Action with no parameters. read ignores the node's contents entirely, so any keys in the
     * input are dropped, and write always yields an empty object.
     */
    public static class standUp implements EntityType {
        public static standUp read(JsonNode entity) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new standUp();
        }

        public static ObjectNode write(standUp standUp) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return IntentUtils.objectMapper.createObjectNode();
        }

    }
    /**
     * Parameterless like standUp; each read returns a fresh instance with no state.
     */
    public static class touch implements EntityType {
        public static touch read(JsonNode entity) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new touch();
        }

        public static ObjectNode write(touch touch) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return IntentUtils.objectMapper.createObjectNode();
        }

    }
    /**
     * Action with one optional "direction" slot of WhichDirec, the same enum walk uses for its own
     * direction slot.
     */
    public static class turnDirection implements EntityType {
        public static turnDirection read(JsonNode entity) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            turnDirection turnDirection = new turnDirection();
            // A node without "direction" gives a turnDirection whose getDirection is empty.
            // Callers must handle that case themselves, because nothing here supplies a default
            // direction.
            if (entity.has("direction")) {
                turnDirection.setDirection(IntentUtils.readSlot(entity.get("direction"), WhichDirec.class));
            }
            return turnDirection;
        }

        /**
         * Writes "direction" only when set, mirroring read, so presence is preserved both ways.
         */
        public static ObjectNode write(turnDirection turnDirection) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode entity = IntentUtils.objectMapper.createObjectNode();
            if (turnDirection.direction.isPresent()) {
                entity.put("direction", IntentUtils.writeSlot(turnDirection.direction.get()));
            }
            return entity;
        }

        private Optional<Slot<WhichDirec>> direction = Optional.empty();

        public Optional<Slot<WhichDirec>> getDirection() {
            return this.direction;
        }

        public turnDirection setDirection(Slot<WhichDirec> direction) {
            this.direction = Optional.ofNullable(direction);
            return this;
        }

    }
    /**
     * Action with three independent optional slots, any subset of which may be present. For
     * example, input holding only "step" yields ways and direction empty and step set.
     */
    public static class walk implements EntityType {
        public static walk read(JsonNode entity) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            walk walk = new walk();
            // The three keys are checked separately, so a malformed value in one reaches readSlot
            // and can throw before the later keys are looked at.
            if (entity.has("ways")) {
                walk.setWays(IntentUtils.readSlot(entity.get("ways"), WalkWays.class));
            }
            if (entity.has("direction")) {
                walk.setDirection(IntentUtils.readSlot(entity.get("direction"), WhichDirec.class));
            }
            if (entity.has("step")) {
                // step is read as an Integer slot. No range is enforced in this file, so zero or
                // negative values pass through as readSlot produces them.
                walk.setStep(IntentUtils.readSlot(entity.get("step"), Integer.class));
            }
            return walk;
        }

        /**
         * Keys are put in the fixed order ways, direction, step. Jackson's ObjectNode keeps
         * insertion order, so input {"step":…,"ways":…} is written with ways first, then step.
         */
        public static ObjectNode write(walk walk) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode entity = IntentUtils.objectMapper.createObjectNode();
            if (walk.ways.isPresent()) {
                entity.put("ways", IntentUtils.writeSlot(walk.ways.get()));
            }
            if (walk.direction.isPresent()) {
                entity.put("direction", IntentUtils.writeSlot(walk.direction.get()));
            }
            if (walk.step.isPresent()) {
                entity.put("step", IntentUtils.writeSlot(walk.step.get()));
            }
            return entity;
        }

        /**
         * Each slot starts empty; write tests each one on its own.
         */
        private Optional<Slot<WalkWays>> ways = Optional.empty();
        private Optional<Slot<WhichDirec>> direction = Optional.empty();
        private Optional<Slot<Integer>> step = Optional.empty();

        public Optional<Slot<WhichDirec>> getDirection() {
            return this.direction;
        }

        public Optional<Slot<Integer>> getStep() {
            return this.step;
        }

        public Optional<Slot<WalkWays>> getWays() {
            return this.ways;
        }

        public walk setDirection(Slot<WhichDirec> direction) {
            this.direction = Optional.ofNullable(direction);
            return this;
        }

        public walk setStep(Slot<Integer> step) {
            this.step = Optional.ofNullable(step);
            return this;
        }

        public walk setWays(Slot<WalkWays> ways) {
            this.ways = Optional.ofNullable(ways);
            return this;
        }

    }
    /**
     * Action with one optional "ways" slot of DanceWays.
     */
    public static class dance implements EntityType {
        public static dance read(JsonNode entity) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            dance dance = new dance();
            if (entity.has("ways")) {
                dance.setWays(IntentUtils.readSlot(entity.get("ways"), DanceWays.class));
            }
            return dance;
        }

        public static ObjectNode write(dance dance) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode entity = IntentUtils.objectMapper.createObjectNode();
            // Only a present slot produces the "ways" key; an unset dance writes {}.
            if (dance.ways.isPresent()) {
                entity.put("ways", IntentUtils.writeSlot(dance.ways.get()));
            }
            return entity;
        }

        private Optional<Slot<DanceWays>> ways = Optional.empty();

        public Optional<Slot<DanceWays>> getWays() {
            return this.ways;
        }

        public dance setWays(Slot<DanceWays> ways) {
            this.ways = Optional.ofNullable(ways);
            return this;
        }

    }
    /**
     * Action with one optional "ways" slot of StandWays.
     */
    public static class stand implements EntityType {
        public static stand read(JsonNode entity) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            stand stand = new stand();
            // A missing "ways" leaves the slot empty here. The StandWays fallback to StayStill
            // applies only inside StandWays.find, not to an absent key.
            if (entity.has("ways")) {
                stand.setWays(IntentUtils.readSlot(entity.get("ways"), StandWays.class));
            }
            return stand;
        }

        public static ObjectNode write(stand stand) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode entity = IntentUtils.objectMapper.createObjectNode();
            if (stand.ways.isPresent()) {
                entity.put("ways", IntentUtils.writeSlot(stand.ways.get()));
            }
            return entity;
        }

        private Optional<Slot<StandWays>> ways = Optional.empty();

        public Optional<Slot<StandWays>> getWays() {
            return this.ways;
        }

        public stand setWays(Slot<StandWays> ways) {
            this.ways = Optional.ofNullable(ways);
            return this;
        }

    }
    /**
     * Action with a single optional Integer "step" slot; unlike walk it has no direction or ways
     * key.
     */
    public static class back implements EntityType {
        public static back read(JsonNode entity) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            back back = new back();
            // No range check on step is made here, as with walk.
            if (entity.has("step")) {
                back.setStep(IntentUtils.readSlot(entity.get("step"), Integer.class));
            }
            return back;
        }

        public static ObjectNode write(back back) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode entity = IntentUtils.objectMapper.createObjectNode();
            if (back.step.isPresent()) {
                entity.put("step", IntentUtils.writeSlot(back.step.get()));
            }
            return entity;
        }

        private Optional<Slot<Integer>> step = Optional.empty();

        public Optional<Slot<Integer>> getStep() {
            return this.step;
        }

        public back setStep(Slot<Integer> step) {
            this.step = Optional.ofNullable(step);
            return this;
        }

    }
    /**
     * Action with one optional "ways" slot of SitWays.
     */
    public static class sit implements EntityType {
        public static sit read(JsonNode entity) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            sit sit = new sit();
            if (entity.has("ways")) {
                sit.setWays(IntentUtils.readSlot(entity.get("ways"), SitWays.class));
            }
            return sit;
        }

        public static ObjectNode write(sit sit) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode entity = IntentUtils.objectMapper.createObjectNode();
            // Write mirrors read: the key appears only when the slot was set.
            if (sit.ways.isPresent()) {
                entity.put("ways", IntentUtils.writeSlot(sit.ways.get()));
            }
            return entity;
        }

        private Optional<Slot<SitWays>> ways = Optional.empty();

        public Optional<Slot<SitWays>> getWays() {
            return this.ways;
        }

        public sit setWays(Slot<SitWays> ways) {
            this.ways = Optional.ofNullable(ways);
            return this;
        }

    }
    /**
     * Parameterless: read discards the node and write returns an empty object.
     */
    public static class halfSquat implements EntityType {
        public static halfSquat read(JsonNode entity) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new halfSquat();
        }

        public static ObjectNode write(halfSquat halfSquat) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return IntentUtils.objectMapper.createObjectNode();
        }

    }
    /**
     * Parameterless, with the same empty read and write as halfSquat.
     */
    public static class lyingDown implements EntityType {
        public static lyingDown read(JsonNode entity) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new lyingDown();
        }

        public static ObjectNode write(lyingDown lyingDown) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return IntentUtils.objectMapper.createObjectNode();
        }

    }
    /**
     * Parameterless, with the same empty read and write as halfSquat.
     */
    public static class goDie implements EntityType {
        public static goDie read(JsonNode entity) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new goDie();
        }

        public static ObjectNode write(goDie goDie) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return IntentUtils.objectMapper.createObjectNode();
        }

    }
    /**
     * Action with one optional "name" slot of NickName. That enum has a single constant, so any
     * wire string its find receives maps to it.
     */
    public static class robotName implements EntityType {
        public static robotName read(JsonNode entity) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            robotName robotName = new robotName();
            // Only a present "name" key is read; absence leaves getName empty rather than filled
            // with the single NickName constant.
            if (entity.has("name")) {
                robotName.setName(IntentUtils.readSlot(entity.get("name"), NickName.class));
            }
            return robotName;
        }

        public static ObjectNode write(robotName robotName) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode entity = IntentUtils.objectMapper.createObjectNode();
            if (robotName.name.isPresent()) {
                entity.put("name", IntentUtils.writeSlot(robotName.name.get()));
            }
            return entity;
        }

        private Optional<Slot<NickName>> name = Optional.empty();

        public Optional<Slot<NickName>> getName() {
            return this.name;
        }

        public robotName setName(Slot<NickName> name) {
            this.name = Optional.ofNullable(name);
            return this;
        }

    }
    /**
     * Action with one optional Integer "times" slot.
     */
    public static class shakeHand implements EntityType {
        public static shakeHand read(JsonNode entity) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            shakeHand shakeHand = new shakeHand();
            if (entity.has("times")) {
                shakeHand.setTimes(IntentUtils.readSlot(entity.get("times"), Integer.class));
            }
            return shakeHand;
        }

        public static ObjectNode write(shakeHand shakeHand) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode entity = IntentUtils.objectMapper.createObjectNode();
            // Writes "times" only when set, so a repeat count is never invented on output.
            if (shakeHand.times.isPresent()) {
                entity.put("times", IntentUtils.writeSlot(shakeHand.times.get()));
            }
            return entity;
        }

        private Optional<Slot<Integer>> times = Optional.empty();

        public Optional<Slot<Integer>> getTimes() {
            return this.times;
        }

        public shakeHand setTimes(Slot<Integer> times) {
            this.times = Optional.ofNullable(times);
            return this;
        }

    }
    /**
     * Parameterless: read discards the node and write returns an empty object.
     */
    public static class highFive implements EntityType {
        public static highFive read(JsonNode entity) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new highFive();
        }

        public static ObjectNode write(highFive highFive) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return IntentUtils.objectMapper.createObjectNode();
        }

    }
    /**
     * Action with two optional slots, an Integer "times" and a RollWays "ways", each read only
     * when its key exists.
     */
    public static class roll implements EntityType {
        public static roll read(JsonNode entity) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            roll roll = new roll();
            if (entity.has("times")) {
                roll.setTimes(IntentUtils.readSlot(entity.get("times"), Integer.class));
            }
            if (entity.has("ways")) {
                roll.setWays(IntentUtils.readSlot(entity.get("ways"), RollWays.class));
            }
            return roll;
        }

        /**
         * Key order on output is times, then ways, whatever order the input used.
         */
        public static ObjectNode write(roll roll) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode entity = IntentUtils.objectMapper.createObjectNode();
            if (roll.times.isPresent()) {
                entity.put("times", IntentUtils.writeSlot(roll.times.get()));
            }
            if (roll.ways.isPresent()) {
                entity.put("ways", IntentUtils.writeSlot(roll.ways.get()));
            }
            return entity;
        }

        /**
         * Both slots start empty; either may be set without the other.
         */
        private Optional<Slot<Integer>> times = Optional.empty();
        private Optional<Slot<RollWays>> ways = Optional.empty();

        public Optional<Slot<Integer>> getTimes() {
            return this.times;
        }

        public Optional<Slot<RollWays>> getWays() {
            return this.ways;
        }

        public roll setTimes(Slot<Integer> times) {
            this.times = Optional.ofNullable(times);
            return this;
        }

        public roll setWays(Slot<RollWays> ways) {
            this.ways = Optional.ofNullable(ways);
            return this;
        }

    }
    /**
     * Action with one optional "ways" slot of BowWays.
     */
    public static class bow implements EntityType {
        public static bow read(JsonNode entity) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            bow bow = new bow();
            if (entity.has("ways")) {
                bow.setWays(IntentUtils.readSlot(entity.get("ways"), BowWays.class));
            }
            return bow;
        }

        public static ObjectNode write(bow bow) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode entity = IntentUtils.objectMapper.createObjectNode();
            if (bow.ways.isPresent()) {
                entity.put("ways", IntentUtils.writeSlot(bow.ways.get()));
            }
            return entity;
        }

        private Optional<Slot<BowWays>> ways = Optional.empty();

        public Optional<Slot<BowWays>> getWays() {
            return this.ways;
        }

        public bow setWays(Slot<BowWays> ways) {
            this.ways = Optional.ofNullable(ways);
            return this;
        }

    }
    /**
     * Parameterless: read discards the node and write returns an empty object.
     */
    public static class reset implements EntityType {
        public static reset read(JsonNode entity) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new reset();
        }

        public static ObjectNode write(reset reset) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return IntentUtils.objectMapper.createObjectNode();
        }

    }
    /**
     * Parameterless, with the same empty read and write as reset.
     */
    public static class nod implements EntityType {
        public static nod read(JsonNode entity) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new nod();
        }

        public static ObjectNode write(nod nod) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return IntentUtils.objectMapper.createObjectNode();
        }

    }
    /**
     * Action with one optional "ways" slot of JumpWays.
     */
    public static class jump implements EntityType {
        public static jump read(JsonNode entity) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            jump jump = new jump();
            if (entity.has("ways")) {
                jump.setWays(IntentUtils.readSlot(entity.get("ways"), JumpWays.class));
            }
            return jump;
        }

        public static ObjectNode write(jump jump) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode entity = IntentUtils.objectMapper.createObjectNode();
            // Only a present slot produces "ways"; an unset jump writes {}.
            if (jump.ways.isPresent()) {
                entity.put("ways", IntentUtils.writeSlot(jump.ways.get()));
            }
            return entity;
        }

        private Optional<Slot<JumpWays>> ways = Optional.empty();

        public Optional<Slot<JumpWays>> getWays() {
            return this.ways;
        }

        public jump setWays(Slot<JumpWays> ways) {
            this.ways = Optional.ofNullable(ways);
            return this;
        }

    }
    /**
     * Same shape as roll: an optional Integer "times" and an optional "ways" slot, here of
     * GoRoundWays, whose single constant is InPlace.
     */
    public static class goRound implements EntityType {
        public static goRound read(JsonNode entity) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            goRound goRound = new goRound();
            if (entity.has("times")) {
                goRound.setTimes(IntentUtils.readSlot(entity.get("times"), Integer.class));
            }
            if (entity.has("ways")) {
                goRound.setWays(IntentUtils.readSlot(entity.get("ways"), GoRoundWays.class));
            }
            return goRound;
        }

        /**
         * Output key order is times, then ways.
         */
        public static ObjectNode write(goRound goRound) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode entity = IntentUtils.objectMapper.createObjectNode();
            if (goRound.times.isPresent()) {
                entity.put("times", IntentUtils.writeSlot(goRound.times.get()));
            }
            if (goRound.ways.isPresent()) {
                entity.put("ways", IntentUtils.writeSlot(goRound.ways.get()));
            }
            return entity;
        }

        private Optional<Slot<Integer>> times = Optional.empty();
        private Optional<Slot<GoRoundWays>> ways = Optional.empty();

        public Optional<Slot<Integer>> getTimes() {
            return this.times;
        }

        public Optional<Slot<GoRoundWays>> getWays() {
            return this.ways;
        }

        public goRound setTimes(Slot<Integer> times) {
            this.times = Optional.ofNullable(times);
            return this;
        }

        public goRound setWays(Slot<GoRoundWays> ways) {
            this.ways = Optional.ofNullable(ways);
            return this;
        }

    }
    /**
     * Parameterless: read discards the node and write returns an empty object.
     */
    public static class goSleep implements EntityType {
        public static goSleep read(JsonNode entity) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new goSleep();
        }

        public static ObjectNode write(goSleep goSleep) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return IntentUtils.objectMapper.createObjectNode();
        }

    }
    /**
     * Parameterless, with the same empty read and write as goSleep.
     */
    public static class come implements EntityType {
        public static come read(JsonNode entity) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new come();
        }

        public static ObjectNode write(come come) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return IntentUtils.objectMapper.createObjectNode();
        }

    }
    /**
     * Action with two optional free-text slots, "name" and "code". Both are plain String slots, so
     * no enum limits their values in this file.
     */
    public static class doTask implements EntityType {
        public static doTask read(JsonNode entity) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            doTask doTask = new doTask();
            // Each key is handled on its own, so a node with only "code" yields an empty name and
            // a set code.
            if (entity.has("name")) {
                doTask.setName(IntentUtils.readSlot(entity.get("name"), String.class));
            }
            if (entity.has("code")) {
                doTask.setCode(IntentUtils.readSlot(entity.get("code"), String.class));
            }
            return doTask;
        }

        /**
         * Writes name before code. Getter and setter order in the class has no effect on the
         * output order.
         */
        public static ObjectNode write(doTask doTask) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode entity = IntentUtils.objectMapper.createObjectNode();
            if (doTask.name.isPresent()) {
                entity.put("name", IntentUtils.writeSlot(doTask.name.get()));
            }
            if (doTask.code.isPresent()) {
                entity.put("code", IntentUtils.writeSlot(doTask.code.get()));
            }
            return entity;
        }

        private Optional<Slot<String>> name = Optional.empty();
        private Optional<Slot<String>> code = Optional.empty();

        public Optional<Slot<String>> getCode() {
            return this.code;
        }

        public Optional<Slot<String>> getName() {
            return this.name;
        }

        public doTask setCode(Slot<String> code) {
            this.code = Optional.ofNullable(code);
            return this;
        }

        public doTask setName(Slot<String> name) {
            this.name = Optional.ofNullable(name);
            return this;
        }

    }
    /**
     * Parameterless: read discards the node and write returns an empty object.
     */
    public static class changeHand implements EntityType {
        public static changeHand read(JsonNode entity) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new changeHand();
        }

        public static ObjectNode write(changeHand changeHand) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return IntentUtils.objectMapper.createObjectNode();
        }

    }
    /**
     * The only action here whose slot is required. Its field is a plain Slot rather than an
     * Optional, and no presence checks are made on read or write.
     */
    public static class changeSteelMesh implements EntityType {
        public static changeSteelMesh read(JsonNode entity) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            changeSteelMesh changeSteelMesh = new changeSteelMesh();
            // No has() check: Jackson's get returns null for a missing key, and that null is
            // handed to readSlot as it is. Whatever readSlot returns, null included, is stored in
            // actions.
            changeSteelMesh.setActions(IntentUtils.readSlot(entity.get("actions"), SteelMeshActions.class));
            return changeSteelMesh;
        }

        public static ObjectNode write(changeSteelMesh changeSteelMesh) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode entity = IntentUtils.objectMapper.createObjectNode();
            // The key is always put with whatever writeSlot returns for the current field,
            // including when actions is still null from the no-argument constructor.
            entity.put("actions", IntentUtils.writeSlot(changeSteelMesh.actions));
            return entity;
        }

        /**
         * Leaves actions null until setActions is called or read fills it.
         */
        public changeSteelMesh() {
        }

        /**
         * Builds the action with its required slot set in one step; null is accepted as given.
         */
        public changeSteelMesh(Slot<SteelMeshActions> actions) {
            this.actions = actions;
        }

        @Required
        private Slot<SteelMeshActions> actions;

        @Required
        public Slot<SteelMeshActions> getActions() {
            return this.actions;
        }

        @Required
        public changeSteelMesh setActions(Slot<SteelMeshActions> actions) {
            this.actions = actions;
            return this;
        }

    }


    /**
     * Slot value set for wag. Each constant stores an int id and a lowercase wire name, and read
     * and write use the wire name, not Enum.name(). For example, Head.name() is "Head" but
     * write(Head) returns "head".
     */
    public static enum WagPart {

        @JsonEnumDefaultValue
        Head(0, "head"), Tail(1, "tail");

        WagPart(int id, String name) {

            this.id = id;
            this.name = name;

        }

        /**
         * Linear scan comparing the stored wire name with equals, so matching is case-sensitive.
         * When nothing matches, the first declared constant is returned. find("tail") gives Tail,
         * but find("Tail") gives Head. A null argument never equals any stored name, so it also
         * yields Head.
         */
        public static WagPart find(String name) {
            for (WagPart e : values()) {
                if (e.name.equals(name)) {
                    return e;
                }
            }
            // The null branch is taken only when an enum has no constants. WagPart has two, so
            // find never returns null.
            return values().length > 0 ? values()[0] : null;
        }

        /**
         * Returns the same result as find, fallback included, so bad input never throws here.
         */
        public static WagPart read(String name) {
            return find(name);
        }

        /**
         * Returns the lowercase wire name; a null argument throws NullPointerException on getName.
         */
        public static String write(WagPart entity) {
            return entity.getName();
        }

        /**
         * Set from the constructor in declaration order, 0 then 1, and readable through getId.
         */
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

    }
    /**
     * Value set for walk's "ways" slot, with five constants. find("follow") gives Follow, while an
     * unknown string such as "running" falls back to DownWalking, the first constant.
     */
    public static enum WalkWays {

        @JsonEnumDefaultValue
        DownWalking(0, "downWalking"), OneLegFastWalk(1, "oneLegFastWalk"), BodyTwisting(2, "bodyTwisting"), Lightly(3, "lightly"), Follow(4, "follow");

        WalkWays(int id, String name) {

            this.id = id;
            this.name = name;

        }

        /**
         * Same scan and fallback as WagPart.find: exact match on the wire name, otherwise
         * DownWalking.
         */
        public static WalkWays find(String name) {
            for (WalkWays e : values()) {
                if (e.name.equals(name)) {
                    return e;
                }
            }
            return values().length > 0 ? values()[0] : null;
        }

        public static WalkWays read(String name) {
            return find(name);
        }

        /**
         * Returns the wire name; null input throws NullPointerException.
         */
        public static String write(WalkWays entity) {
            return entity.getName();
        }

        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

    }
    /**
     * Shared by turnDirection and walk for their "direction" slots. find("backward") gives
     * Backward, but find("back") finds no exact match and falls back to Forward.
     */
    public static enum WhichDirec {

        @JsonEnumDefaultValue
        Forward(0, "forward"), Left(1, "left"), Right(2, "right"), Backward(3, "backward");

        WhichDirec(int id, String name) {

            this.id = id;
            this.name = name;

        }

        /**
         * Case-sensitive match; "Left" does not match "left" and so returns Forward.
         */
        public static WhichDirec find(String name) {
            for (WhichDirec e : values()) {
                if (e.name.equals(name)) {
                    return e;
                }
            }
            return values().length > 0 ? values()[0] : null;
        }

        public static WhichDirec read(String name) {
            return find(name);
        }

        public static String write(WhichDirec entity) {
            return entity.getName();
        }

        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

    }
    /**
     * BowWays, JumpWays and WhichDirec each have a constant with wire name "forward". They are
     * separate types, so the slot's declared enum class decides which one a string maps to.
     */
    public static enum BowWays {

        @JsonEnumDefaultValue
        Forward(0, "forward"), Newyear(1, "newyear");

        BowWays(int id, String name) {

            this.id = id;
            this.name = name;

        }

        /**
         * No match, including null, returns Forward.
         */
        public static BowWays find(String name) {
            for (BowWays e : values()) {
                if (e.name.equals(name)) {
                    return e;
                }
            }
            return values().length > 0 ? values()[0] : null;
        }

        public static BowWays read(String name) {
            return find(name);
        }

        public static String write(BowWays entity) {
            return entity.getName();
        }

        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

    }
    /**
     * Unlike most enums here, the wire names are capitalized exactly like the constants, so name()
     * and getName() coincide. find("Ballet") gives Ballet, but find("ballet") fails the
     * case-sensitive match and falls back to Default.
     */
    public static enum DanceWays {

        @JsonEnumDefaultValue
        Default(0, "Default"), Ballet(1, "Ballet"), Skywalk(2, "Skywalk");

        DanceWays(int id, String name) {

            this.id = id;
            this.name = name;

        }

        /**
         * Fallback constant is Default.
         */
        public static DanceWays find(String name) {
            for (DanceWays e : values()) {
                if (e.name.equals(name)) {
                    return e;
                }
            }
            return values().length > 0 ? values()[0] : null;
        }

        public static DanceWays read(String name) {
            return find(name);
        }

        public static String write(DanceWays entity) {
            return entity.getName();
        }

        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

    }
    /**
     * Has a single constant, so find returns InPlace for any input, matched or not.
     */
    public static enum GoRoundWays {

        @JsonEnumDefaultValue
        InPlace(0, "inPlace");

        GoRoundWays(int id, String name) {

            this.id = id;
            this.name = name;

        }

        /**
         * The loop can only match "inPlace", and the fallback is the same constant either way.
         */
        public static GoRoundWays find(String name) {
            for (GoRoundWays e : values()) {
                if (e.name.equals(name)) {
                    return e;
                }
            }
            return values().length > 0 ? values()[0] : null;
        }

        public static GoRoundWays read(String name) {
            return find(name);
        }

        public static String write(GoRoundWays entity) {
            return entity.getName();
        }

        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

    }
    /**
     * Value set for jump's "ways" slot. find("inPlace") gives InPlace, but find("inplace") falls
     * back to Forward, because matching is case-sensitive.
     */
    public static enum JumpWays {

        @JsonEnumDefaultValue
        Forward(0, "forward"), InPlace(1, "inPlace"), Normal(2, "normal");

        JumpWays(int id, String name) {

            this.id = id;
            this.name = name;

        }

        /**
         * Fallback constant is Forward, the first declared.
         */
        public static JumpWays find(String name) {
            for (JumpWays e : values()) {
                if (e.name.equals(name)) {
                    return e;
                }
            }
            return values().length > 0 ? values()[0] : null;
        }

        public static JumpWays read(String name) {
            return find(name);
        }

        public static String write(JumpWays entity) {
            return entity.getName();
        }

        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

    }
    /**
     * Has a single constant, so robotName's slot can only ever hold that one value after find.
     */
    public static enum NickName {

        @JsonEnumDefaultValue
        Doubao(0, "doubao");

        NickName(int id, String name) {

            this.id = id;
            this.name = name;

        }

        /**
         * Any string, null included, resolves to the single constant.
         */
        public static NickName find(String name) {
            for (NickName e : values()) {
                if (e.name.equals(name)) {
                    return e;
                }
            }
            return values().length > 0 ? values()[0] : null;
        }

        public static NickName read(String name) {
            return find(name);
        }

        public static String write(NickName entity) {
            return entity.getName();
        }

        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

    }
    /**
     * Has a single constant, BackSomersault, which find returns for every input.
     */
    public static enum RollWays {

        @JsonEnumDefaultValue
        BackSomersault(0, "backSomersault");

        RollWays(int id, String name) {

            this.id = id;
            this.name = name;

        }

        /**
         * The loop can match only "backSomersault", and the fallback is the same constant.
         */
        public static RollWays find(String name) {
            for (RollWays e : values()) {
                if (e.name.equals(name)) {
                    return e;
                }
            }
            return values().length > 0 ? values()[0] : null;
        }

        public static RollWays read(String name) {
            return find(name);
        }

        public static String write(RollWays entity) {
            return entity.getName();
        }

        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

    }
    /**
     * The first constant, and so the fallback for unknown strings, is BowBehindBody, not Normal.
     * find("sit") therefore returns BowBehindBody.
     */
    public static enum SitWays {

        @JsonEnumDefaultValue
        BowBehindBody(0, "bowBehindBody"), Normal(1, "normal");

        SitWays(int id, String name) {

            this.id = id;
            this.name = name;

        }

        /**
         * Exact, case-sensitive match on the wire name, otherwise BowBehindBody.
         */
        public static SitWays find(String name) {
            for (SitWays e : values()) {
                if (e.name.equals(name)) {
                    return e;
                }
            }
            return values().length > 0 ? values()[0] : null;
        }

        public static SitWays read(String name) {
            return find(name);
        }

        /**
         * Returns the wire name; null input throws NullPointerException.
         */
        public static String write(SitWays entity) {
            return entity.getName();
        }

        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

    }
    /**
     * Four constants; an unknown string such as "tiptoe" falls back to StayStill.
     */
    public static enum StandWays {

        @JsonEnumDefaultValue
        StayStill(0, "stayStill"), RaiseOneLeg(1, "raiseOneLeg"), OnFeet(2, "onFeet"), Welcome(3, "welcome");

        StandWays(int id, String name) {

            this.id = id;
            this.name = name;

        }

        /**
         * Fallback constant is StayStill.
         */
        public static StandWays find(String name) {
            for (StandWays e : values()) {
                if (e.name.equals(name)) {
                    return e;
                }
            }
            return values().length > 0 ? values()[0] : null;
        }

        public static StandWays read(String name) {
            return find(name);
        }

        public static String write(StandWays entity) {
            return entity.getName();
        }

        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

    }
    /**
     * Value set for changeSteelMesh's required "actions" slot: sixteen constants with ids 0
     * through 15 in declaration order. Each wire name equals its constant's identifier, so name()
     * and getName() coincide.
     */
    public static enum SteelMeshActions {

        /**
         * EndToEnd is both the Jackson default and find's fallback, so, for example,
         * find("closeHatch") returns EndToEnd rather than CloseHatch.
         */
        @JsonEnumDefaultValue
        EndToEnd(0, "EndToEnd"), NavigateToSMT(1, "NavigateToSMT"), IdentifySMT(2,
            "IdentifySMT"), AdjustPosition(3, "AdjustPosition"), OpenHatch(4,
            "OpenHatch"), IdentifySteelMesh(5, "IdentifySteelMesh"), PickUpSteelMesh(6,
            "PickUpSteelMesh"), PullSteelMesh(7, "PullSteelMesh"), RecognizeQRcode(8,
            "RecognizeQRcode"), AlignmentSteelMesh(9, "AlignmentSteelMesh"), PushSteelMesh(10,
            "PushSteelMesh"), CloseHatch(11, "CloseHatch"), IdentifyPlacementRack(12,
            "IdentifyPlacementRack"), NavigateToPlacementRack(13, "NavigateToPlacementRack"), PutDownSteelMesh(
            14, "PutDownSteelMesh"), NavigateToSteelMeshCollectionSite(15, "NavigateToSteelMeshCollectionSite");

        /**
         * Stores the id and wire name passed in each constant's declaration; ids are not checked
         * for uniqueness here.
         */
        SteelMeshActions(int id, String name) {

            this.id = id;
            this.name = name;

        }

        /**
         * The scan stops at the first equal wire name. Every name is distinct, so each valid
         * string maps to exactly one constant.
         */
        public static SteelMeshActions find(String name) {
            for (SteelMeshActions e : values()) {
                if (e.name.equals(name)) {
                    return e;
                }
            }
            // Reached for null or unmatched input; the result is EndToEnd, since the enum is not
            // empty.
            return values().length > 0 ? values()[0] : null;
        }

        public static SteelMeshActions read(String name) {
            return find(name);
        }

        /**
         * Returns the wire name, which here matches the constant identifier; null input throws
         * NullPointerException.
         */
        public static String write(SteelMeshActions entity) {
            return entity.getName();
        }

        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

    }

}
