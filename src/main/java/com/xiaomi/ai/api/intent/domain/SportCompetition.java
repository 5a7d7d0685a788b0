/*
 * Converts a sport-competition intent between Jackson JSON trees and a typed object. The static
 * read builds the entity from IntentUtils.readEntityType under the "SportCompetition" name and key
 * k, reads the "target" slot unconditionally, then fills each of fourteen optional slots only when
 * its key is present. The static write adds "target" unconditionally to the node from
 * writeEntityType and adds each optional slot only when its Optional holds one. The five nested
 * entity types live, schedule, lineup, result and prediction have no fields and always serialize
 * to empty objects.
 */
package com.xiaomi.ai.api.intent.domain;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.xiaomi.ai.api.common.Required;
import com.xiaomi.ai.api.intent.EntityType;
import com.xiaomi.ai.api.intent.IntentUtils;
import com.xiaomi.ai.api.intent.IntentionEntity;
import com.xiaomi.ai.api.intent.Slot;
import com.xiaomi.ai.api.intent.general;
import com.xiaomi.ai.api.intent.slots.Miai;

import java.lang.reflect.InvocationTargetException;

import app.util.Optional;

/**
 * T is the type kept in entity_type. Unlike the fourteen optional slots, target and entity_type
 * are plain fields rather than Optionals.
 */
public class SportCompetition<T extends EntityType> extends IntentionEntity<T, general> {

    /**
     * Has no slots: read ignores the node and returns a new instance, and write always returns an
     * empty ObjectNode, so every live instance writes the same output.
     */
    public static class live implements EntityType {

        public static live read(JsonNode node)
            throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new live();
        }
        public static ObjectNode write(live entity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode ret = IntentUtils.objectMapper.createObjectNode();
            return ret;
        }

    }
    /**
     * Same field-less pattern as live; only the class differs.
     */
    public static class schedule implements EntityType {

        public static schedule read(JsonNode node)
            throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new schedule();
        }
        public static ObjectNode write(schedule entity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode ret = IntentUtils.objectMapper.createObjectNode();
            return ret;
        }

    }
    /**
     * Field-less like live: read discards the node and write yields an empty object.
     */
    public static class lineup implements EntityType {

        public static lineup read(JsonNode node)
            throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new lineup();
        }
        public static ObjectNode write(lineup entity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode ret = IntentUtils.objectMapper.createObjectNode();
            return ret;
        }

    }
    /**
     * Field-less like live: read discards the node and write yields an empty object.
     */
    public static class result implements EntityType {

        public static result read(JsonNode node)
            throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new result();
        }
        public static ObjectNode write(result entity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode ret = IntentUtils.objectMapper.createObjectNode();
            return ret;
        }

    }
    /**
     * Field-less like live: read discards the node and write yields an empty object.
     */
    public static class prediction implements EntityType {

        public static prediction read(JsonNode node)
            throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new prediction();
        }
        public static ObjectNode write(prediction entity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode ret = IntentUtils.objectMapper.createObjectNode();
            return ret;
        }

    }

    /**
     * Example: a node with only "target" and "season" sets those two and leaves the other thirteen
     * optional slots empty. A node without "target" still reaches readSlot, with the null that
     * Jackson's node.get returns for a missing key.
     */
    public static SportCompetition read(JsonNode node, Optional<String> k)
        throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, com.fasterxml.jackson.core.JsonProcessingException {
        SportCompetition ret = new SportCompetition(IntentUtils.readEntityType(node, "SportCompetition", k));
        // target is read with no has check because it is the required slot.
        ret.setTarget(IntentUtils.readSlot(node.get("target"), String.class));
        if (node.has("sports")) {
            // sports, season and duration use Miai slot types and is_sub_sport uses Boolean. Every
            // other optional key is read as a String slot.
            ret.setSports(IntentUtils.readSlot(node.get("sports"), Miai.Sport.class));
        }
        if (node.has("name")) {
            ret.setName(IntentUtils.readSlot(node.get("name"), String.class));
        }
        if (node.has("season")) {
            ret.setSeason(IntentUtils.readSlot(node.get("season"), Miai.Season.class));
        }
        if (node.has("stage")) {
            ret.setStage(IntentUtils.readSlot(node.get("stage"), String.class));
        }
        if (node.has("group")) {
            ret.setGroup(IntentUtils.readSlot(node.get("group"), String.class));
        }
        if (node.has("playing_team")) {
            ret.setPlayingTeam(IntentUtils.readSlot(node.get("playing_team"), String.class));
        }
        if (node.has("player")) {
            ret.setPlayer(IntentUtils.readSlot(node.get("player"), String.class));
        }
        if (node.has("sub_sports")) {
            ret.setSubSports(IntentUtils.readSlot(node.get("sub_sports"), String.class));
        }
        if (node.has("duration")) {
            ret.setDuration(IntentUtils.readSlot(node.get("duration"), Miai.Duration.class));
        }
        if (node.has("medal")) {
            ret.setMedal(IntentUtils.readSlot(node.get("medal"), String.class));
        }
        if (node.has("gender")) {
            ret.setGender(IntentUtils.readSlot(node.get("gender"), String.class));
        }
        if (node.has("length")) {
            ret.setLength(IntentUtils.readSlot(node.get("length"), String.class));
        }
        if (node.has("is_sub_sport")) {
            ret.setIsSubSport(IntentUtils.readSlot(node.get("is_sub_sport"), Boolean.class));
        }
        if (node.has("role")) {
            ret.setRole(IntentUtils.readSlot(node.get("role"), String.class));
        }
        return ret;
    }
    public static JsonNode write(SportCompetition entity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
        // Relies on writeEntityType returning an ObjectNode; otherwise the cast throws
        // ClassCastException. Slot keys are appended after the entity-type keys in the same order
        // read checks them.
        ObjectNode ret = (ObjectNode) IntentUtils.writeEntityType(entity.entity_type);
        // target is written even when null, for example for an entity made with
        // SportCompetition(T) and no setTarget call, in which case writeSlot receives null.
        ret.put("target", IntentUtils.writeSlot(entity.target));
        // Optional slots are emitted only when present, so a read followed by write keeps the set
        // of optional keys the input had, while target is always emitted.
        if (entity.sports.isPresent()) {
            ret.put("sports", IntentUtils.writeSlot((Slot) entity.sports.get()));
        }
        if (entity.name.isPresent()) {
            ret.put("name", IntentUtils.writeSlot((Slot) entity.name.get()));
        }
        if (entity.season.isPresent()) {
            ret.put("season", IntentUtils.writeSlot((Slot) entity.season.get()));
        }
        if (entity.stage.isPresent()) {
            ret.put("stage", IntentUtils.writeSlot((Slot) entity.stage.get()));
        }
        if (entity.group.isPresent()) {
            ret.put("group", IntentUtils.writeSlot((Slot) entity.group.get()));
        }
        if (entity.playing_team.isPresent()) {
            ret.put("playing_team", IntentUtils.writeSlot((Slot) entity.playing_team.get()));
        }
        if (entity.player.isPresent()) {
            ret.put("player", IntentUtils.writeSlot((Slot) entity.player.get()));
        }
        if (entity.sub_sports.isPresent()) {
            ret.put("sub_sports", IntentUtils.writeSlot((Slot) entity.sub_sports.get()));
        }
        if (entity.duration.isPresent()) {
            ret.put("duration", IntentUtils.writeSlot((Slot) entity.duration.get()));
        }
        if (entity.medal.isPresent()) {
            ret.put("medal", IntentUtils.writeSlot((Slot) entity.medal.get()));
        }
        if (entity.gender.isPresent()) {
            ret.put("gender", IntentUtils.writeSlot((Slot) entity.gender.get()));
        }
        if (entity.length.isPresent()) {
            ret.put("length", IntentUtils.writeSlot((Slot) entity.length.get()));
        }
        if (entity.is_sub_sport.isPresent()) {
            ret.put("is_sub_sport", IntentUtils.writeSlot((Slot) entity.is_sub_sport.get()));
        }
        if (entity.role.isPresent()) {
            ret.put("role", IntentUtils.writeSlot((Slot) entity.role.get()));
        }
        return ret;
    }

    @Override
    protected T entityType() {
        return this.entity_type;
    }

    public Optional<Slot<Miai.Duration>> getDuration() {
        return this.duration;
    }

    /**
     * Optional setters wrap their argument with Optional.ofNullable and return this, so calls
     * chain, as in new SportCompetition(t, target).setSeason(s).setStage(st).
     */
    public SportCompetition setDuration(Slot<Miai.Duration> value) {
        this.duration = Optional.ofNullable(value);
        return this;
    }

    @Required
    public T getEntityType() {
        return this.entity_type;
    }

    @Required
    public SportCompetition setEntityType(T value) {
        this.entity_type = value;
        return this;
    }

    public Optional<Slot<String>> getGender() {
        return this.gender;
    }

    public SportCompetition setGender(Slot<String> value) {
        this.gender = Optional.ofNullable(value);
        return this;
    }

    public Optional<Slot<String>> getGroup() {
        return this.group;
    }

    public SportCompetition setGroup(Slot<String> value) {
        this.group = Optional.ofNullable(value);
        return this;
    }

    public Optional<Slot<Boolean>> getIsSubSport() {
        return this.is_sub_sport;
    }

    public SportCompetition setIsSubSport(Slot<Boolean> value) {
        this.is_sub_sport = Optional.ofNullable(value);
        return this;
    }

    public Optional<Slot<String>> getLength() {
        return this.length;
    }

    public SportCompetition setLength(Slot<String> value) {
        this.length = Optional.ofNullable(value);
        return this;
    }

    public Optional<Slot<String>> getMedal() {
        return this.medal;
    }

    public SportCompetition setMedal(Slot<String> value) {
        this.medal = Optional.ofNullable(value);
        return this;
    }

    public Optional<Slot<String>> getName() {
        return this.name;
    }

    public SportCompetition setName(Slot<String> value) {
        this.name = Optional.ofNullable(value);
        return this;
    }

    public Optional<Slot<String>> getPlayer() {
        return this.player;
    }

    public SportCompetition setPlayer(Slot<String> value) {
        this.player = Optional.ofNullable(value);
        return this;
    }

    public Optional<Slot<String>> getPlayingTeam() {
        return this.playing_team;
    }

    public SportCompetition setPlayingTeam(Slot<String> value) {
        this.playing_team = Optional.ofNullable(value);
        return this;
    }

    public Optional<Slot<String>> getRole() {
        return this.role;
    }

    public SportCompetition setRole(Slot<String> value) {
        this.role = Optional.ofNullable(value);
        return this;
    }

    public Optional<Slot<Miai.Season>> getSeason() {
        return this.season;
    }

    public SportCompetition setSeason(Slot<Miai.Season> value) {
        this.season = Optional.ofNullable(value);
        return this;
    }

    public Optional<Slot<Miai.Sport>> getSports() {
        return this.sports;
    }

    public SportCompetition setSports(Slot<Miai.Sport> value) {
        this.sports = Optional.ofNullable(value);
        return this;
    }

    public Optional<Slot<String>> getStage() {
        return this.stage;
    }

    public SportCompetition setStage(Slot<String> value) {
        this.stage = Optional.ofNullable(value);
        return this;
    }

    public Optional<Slot<String>> getSubSports() {
        return this.sub_sports;
    }

    public SportCompetition setSubSports(Slot<String> value) {
        this.sub_sports = Optional.ofNullable(value);
        return this;
    }

    @Required
    public Slot<String> getTarget() {
        return this.target;
    }

    @Required
    public SportCompetition setTarget(Slot<String> value) {
        this.target = value;
        return this;
    }

    /**
     * All fourteen optional slots start empty, so a new entity writes only its entity-type node
     * and target.
     */
    private Optional<Slot<Miai.Duration>> duration = Optional.empty();
    private Optional<Slot<String>> gender = Optional.empty();
    private Optional<Slot<String>> group = Optional.empty();
    private Optional<Slot<Boolean>> is_sub_sport = Optional.empty();
    private Optional<Slot<String>> length = Optional.empty();
    private Optional<Slot<String>> medal = Optional.empty();
    private Optional<Slot<String>> name = Optional.empty();
    private Optional<Slot<String>> player = Optional.empty();
    private Optional<Slot<String>> playing_team = Optional.empty();
    private Optional<Slot<String>> role = Optional.empty();
    private Optional<Slot<Miai.Season>> season = Optional.empty();
    private Optional<Slot<Miai.Sport>> sports = Optional.empty();
    private Optional<Slot<String>> stage = Optional.empty();
    private Optional<Slot<String>> sub_sports = Optional.empty();
    @Required
    private T entity_type;
    /**
     * target has no default; the two-argument constructor is the only constructor that sets it.
     */
    @Required
    private Slot<String> target;

    /**
     * No constructor sets optional slots; read uses the one-argument form and then setTarget.
     */
    public SportCompetition() {}

    public SportCompetition(T entity_type) {
        this.entity_type = entity_type;
    }

    public SportCompetition(T entity_type, Slot<String> target) {
        this.entity_type = entity_type;
        this.target = target;
    }
}
