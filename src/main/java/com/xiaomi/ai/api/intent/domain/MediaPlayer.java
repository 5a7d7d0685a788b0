/*
 * Maps the media-player intent between Jackson JSON trees and Java objects. MediaPlayer holds one
 * required entity type, and each nested class is one such type with its own static read/write
 * pair. MediaPlayer.read passes the node, the fixed label "MediaPlayer" and the optional domain
 * type to IntentUtils.readEntityType, which returns the entity type instance; write goes the other
 * way through IntentUtils.writeEntityType. The types with slots (seek, rewind, fastForward,
 * resolution, repeat) copy each key only when it is present, so absent keys stay absent after a
 * round trip. The slot-less types read nothing and write an empty object, and PlayerResolution
 * converts between resolution strings and constants.
 */
package com.xiaomi.ai.api.intent.domain;

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue;
import com.fasterxml.jackson.core.JsonProcessingException;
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

public class MediaPlayer<T extends EntityType> extends IntentionEntity<T, general> {
    /**
     * Marked required. The read path always sets it from readEntityType, but the no-argument
     * constructor leaves it null until setEntityType assigns it.
     */
    @Required
    private T entity_type;

    public MediaPlayer() {
    }

    public MediaPlayer(T entity_type) {
        this.entity_type = entity_type;
    }

    /**
     * Returns a raw MediaPlayer. IntentUtils.readEntityType, keyed by the label "MediaPlayer",
     * decides which nested type is built, and domainType is passed to it untouched. The declared
     * reflection and Jackson exceptions propagate from that helper unchanged.
     */
    public static MediaPlayer read(JsonNode jsonNode, Optional<String> domainType) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, JsonProcessingException {
        return new MediaPlayer<>(IntentUtils.readEntityType(jsonNode, "MediaPlayer", domainType));
    }

    public static JsonNode write(MediaPlayer mediaPlayer) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
        // The cast requires writeEntityType to return an ObjectNode; any other JsonNode subtype
        // makes it throw ClassCastException. MediaPlayer adds no keys of its own, so the output is
        // exactly the entity type's node.
        ObjectNode result = (ObjectNode) IntentUtils.writeEntityType(mediaPlayer.entity_type);
        return result;
    }

    /**
     * Hook for IntentionEntity; it returns the same field as getEntityType.
     */
    @Override
    protected T entityType() {
        return entity_type;
    }
    @Required
    public T getEntityType() {
        return entity_type;
    }

    /**
     * Returns this so calls can be chained, but the raw return type drops T.
     */
    @Required
    public MediaPlayer setEntityType(T v) {
        entity_type = v;
        return this;
    }


    /**
     * Entity type with no slots. read ignores its node entirely and write always yields {}, so any
     * input body maps to a fresh, field-less instance.
     */
    public static class skipStart implements EntityType {
        public skipStart() {
        }

        public static skipStart read(JsonNode jsonNode) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new skipStart();
        }

        public static ObjectNode write(skipStart skipStart) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return IntentUtils.objectMapper.createObjectNode();
        }
    }


    /**
     * Same empty shape as skipStart: no fields, nothing read, and {} written. Only the class
     * itself tells the two apart.
     */
    public static class skipEnd implements EntityType {
        public skipEnd() {
        }

        public static skipEnd read(JsonNode jsonNode) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new skipEnd();
        }

        public static ObjectNode write(skipEnd skipEnd) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return IntentUtils.objectMapper.createObjectNode();
        }
    }


    /**
     * Seek target given as a duration slot, a fraction slot, or both. Each starts as
     * Optional.empty() rather than null, so write can test isPresent() directly.
     */
    public static class seek implements EntityType {
        private Optional<Slot<Miai.Duration>> duration = Optional.empty();
        private Optional<Slot<Miai.Fraction>> scale = Optional.empty();

        public seek() {
        }

        public static seek read(JsonNode jsonNode) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            seek result = new seek();
            // has() guards each key, so a missing field leaves its slot empty instead of passing
            // get()'s null result to readSlot. For example, {"scale": ...} alone yields an empty
            // duration and a set scale.
            if (jsonNode.has("duration")) {
                result.setDuration(IntentUtils.readSlot(jsonNode.get("duration"), Miai.Duration.class));
            }
            if (jsonNode.has("scale")) {
                result.setScale(IntentUtils.readSlot(jsonNode.get("scale"), Miai.Fraction.class));
            }
            return result;
        }

        public static ObjectNode write(seek seek) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode result = IntentUtils.objectMapper.createObjectNode();
            // Keys are emitted in the fixed order duration then scale, and only for present slots,
            // so reading {} and writing it back gives {}.
            if (seek.duration.isPresent()) {
                result.put("duration", IntentUtils.writeSlot(seek.duration.get()));
            }
            if (seek.scale.isPresent()) {
                result.put("scale", IntentUtils.writeSlot(seek.scale.get()));
            }
            return result;
        }

        // ----------------  Getters & Setters ----------------
        public Optional<Slot<Miai.Duration>> getDuration() {
            return duration;
        }

        public Optional<Slot<Miai.Fraction>> getScale() {
            return scale;
        }

        /**
         * Wraps the argument with Optional.ofNullable and returns this for chaining. write later
         * checks isPresent() on the stored value.
         */
        public seek setDuration(Slot<Miai.Duration> v) {
            duration = Optional.ofNullable(v);
            return this;
        }

        public seek setScale(Slot<Miai.Fraction> v) {
            scale = Optional.ofNullable(v);
            return this;
        }
    }


    /**
     * Carries up to four independent optional slots: speed, duration, scale and position.
     * fastForward uses the same four-field layout and the same read/write logic, so keep the two
     * in step when editing either.
     */
    public static class rewind implements EntityType {
        private Optional<Slot<Miai.Number>> speed = Optional.empty();
        private Optional<Slot<Miai.Duration>> duration = Optional.empty();
        private Optional<Slot<Miai.Fraction>> scale = Optional.empty();
        private Optional<Slot<String>> position = Optional.empty();

        public rewind() {
        }

        /**
         * Each key is checked with has() and decoded by readSlot into that slot's value class.
         * Keys not named here are ignored.
         */
        public static rewind read(JsonNode jsonNode) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            rewind result = new rewind();
            if (jsonNode.has("speed")) {
                result.setSpeed(IntentUtils.readSlot(jsonNode.get("speed"), Miai.Number.class));
            }
            if (jsonNode.has("duration")) {
                result.setDuration(IntentUtils.readSlot(jsonNode.get("duration"), Miai.Duration.class));
            }
            if (jsonNode.has("scale")) {
                result.setScale(IntentUtils.readSlot(jsonNode.get("scale"), Miai.Fraction.class));
            }
            if (jsonNode.has("position")) {
                // position is decoded as a plain String slot, not as a Miai type.
                result.setPosition(IntentUtils.readSlot(jsonNode.get("position"), String.class));
            }
            return result;
        }

        public static ObjectNode write(rewind rewind) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode result = IntentUtils.objectMapper.createObjectNode();
            // Output keys follow the fixed order speed, duration, scale, position whatever the
            // input order was, because ObjectNode keeps insertion order. Empty slots contribute no
            // key.
            if (rewind.speed.isPresent()) {
                result.put("speed", IntentUtils.writeSlot(rewind.speed.get()));
            }
            if (rewind.duration.isPresent()) {
                result.put("duration", IntentUtils.writeSlot(rewind.duration.get()));
            }
            if (rewind.scale.isPresent()) {
                result.put("scale", IntentUtils.writeSlot(rewind.scale.get()));
            }
            if (rewind.position.isPresent()) {
                result.put("position", IntentUtils.writeSlot(rewind.position.get()));
            }
            return result;
        }

        // ----------------  Getters & Setters ----------------
        public Optional<Slot<Miai.Duration>> getDuration() {
            return duration;
        }

        public Optional<Slot<String>> getPosition() {
            return position;
        }

        public Optional<Slot<Miai.Fraction>> getScale() {
            return scale;
        }

        public Optional<Slot<Miai.Number>> getSpeed() {
            return speed;
        }

        /**
         * All four setters wrap with Optional.ofNullable and return this, so they can be chained
         * in any order.
         */
        public rewind setDuration(Slot<Miai.Duration> v) {
            duration = Optional.ofNullable(v);
            return this;
        }

        public rewind setPosition(Slot<String> v) {
            position = Optional.ofNullable(v);
            return this;
        }

        public rewind setScale(Slot<Miai.Fraction> v) {
            scale = Optional.ofNullable(v);
            return this;
        }

        public rewind setSpeed(Slot<Miai.Number> v) {
            speed = Optional.ofNullable(v);
            return this;
        }
    }


    /**
     * Holds a single optional name slot whose value is a PlayerResolution constant.
     */
    public static class resolution implements EntityType {
        private Optional<Slot<PlayerResolution>> name = Optional.empty();

        public resolution() {
        }

        public static resolution read(JsonNode jsonNode) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            resolution result = new resolution();
            if (jsonNode.has("name")) {
                // readSlot receives PlayerResolution.class as the target value type. The
                // string-to-constant conversion happens inside that helper.
                result.setName(IntentUtils.readSlot(jsonNode.get("name"), PlayerResolution.class));
            }
            return result;
        }

        public static ObjectNode write(resolution resolution) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode result = IntentUtils.objectMapper.createObjectNode();
            // Writes "name" only when the slot is present; otherwise the result is {}.
            if (resolution.name.isPresent()) {
                result.put("name", IntentUtils.writeSlot(resolution.name.get()));
            }
            return result;
        }

        // ----------------  Getters & Setters ----------------
        public Optional<Slot<PlayerResolution>> getName() {
            return name;
        }

        public resolution setName(Slot<PlayerResolution> v) {
            name = Optional.ofNullable(v);
            return this;
        }
    }


    /**
     * Holds one optional position slot stored as a String. A missing "position" key in the JSON
     * leaves it empty here.
     */
    public static class repeat implements EntityType {
        private Optional<Slot<String>> position = Optional.empty();

        public repeat() {
        }

        public static repeat read(JsonNode jsonNode) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            repeat result = new repeat();
            if (jsonNode.has("position")) {
                result.setPosition(IntentUtils.readSlot(jsonNode.get("position"), String.class));
            }
            return result;
        }

        public static ObjectNode write(repeat repeat) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode result = IntentUtils.objectMapper.createObjectNode();
            if (repeat.position.isPresent()) {
                result.put("position", IntentUtils.writeSlot(repeat.position.get()));
            }
            return result;
        }

        // ----------------  Getters & Setters ----------------
        public Optional<Slot<String>> getPosition() {
            return position;
        }

        public repeat setPosition(Slot<String> v) {
            position = Optional.ofNullable(v);
            return this;
        }
    }


    /**
     * Empty entity type: read ignores the node and write returns {}.
     */
    public static class fullScreen implements EntityType {
        public fullScreen() {
        }

        public static fullScreen read(JsonNode jsonNode) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new fullScreen();
        }

        public static ObjectNode write(fullScreen fullScreen) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return IntentUtils.objectMapper.createObjectNode();
        }
    }


    /**
     * Mirrors rewind field for field (speed, duration, scale, position), with identical
     * has()-guarded reading and presence-checked writing.
     */
    public static class fastForward implements EntityType {
        private Optional<Slot<Miai.Number>> speed = Optional.empty();
        private Optional<Slot<Miai.Duration>> duration = Optional.empty();
        private Optional<Slot<Miai.Fraction>> scale = Optional.empty();
        private Optional<Slot<String>> position = Optional.empty();

        public fastForward() {
        }

        public static fastForward read(JsonNode jsonNode) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            fastForward result = new fastForward();
            if (jsonNode.has("speed")) {
                result.setSpeed(IntentUtils.readSlot(jsonNode.get("speed"), Miai.Number.class));
            }
            if (jsonNode.has("duration")) {
                result.setDuration(IntentUtils.readSlot(jsonNode.get("duration"), Miai.Duration.class));
            }
            if (jsonNode.has("scale")) {
                result.setScale(IntentUtils.readSlot(jsonNode.get("scale"), Miai.Fraction.class));
            }
            if (jsonNode.has("position")) {
                result.setPosition(IntentUtils.readSlot(jsonNode.get("position"), String.class));
            }
            return result;
        }

        public static ObjectNode write(fastForward fastForward) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode result = IntentUtils.objectMapper.createObjectNode();
            // Keys are written in the order speed, duration, scale, position, each only when
            // present, matching rewind's output shape.
            if (fastForward.speed.isPresent()) {
                result.put("speed", IntentUtils.writeSlot(fastForward.speed.get()));
            }
            if (fastForward.duration.isPresent()) {
                result.put("duration", IntentUtils.writeSlot(fastForward.duration.get()));
            }
            if (fastForward.scale.isPresent()) {
                result.put("scale", IntentUtils.writeSlot(fastForward.scale.get()));
            }
            if (fastForward.position.isPresent()) {
                result.put("position", IntentUtils.writeSlot(fastForward.position.get()));
            }
            return result;
        }

        // ----------------  Getters & Setters ----------------
        public Optional<Slot<Miai.Duration>> getDuration() {
            return duration;
        }

        public Optional<Slot<String>> getPosition() {
            return position;
        }

        public Optional<Slot<Miai.Fraction>> getScale() {
            return scale;
        }

        public Optional<Slot<Miai.Number>> getSpeed() {
            return speed;
        }

        /**
         * Wraps the argument with Optional.ofNullable and returns this for chaining. The other
         * three setters below work the same way.
         */
        public fastForward setDuration(Slot<Miai.Duration> v) {
            duration = Optional.ofNullable(v);
            return this;
        }

        public fastForward setPosition(Slot<String> v) {
            position = Optional.ofNullable(v);
            return this;
        }

        public fastForward setScale(Slot<Miai.Fraction> v) {
            scale = Optional.ofNullable(v);
            return this;
        }

        public fastForward setSpeed(Slot<Miai.Number> v) {
            speed = Optional.ofNullable(v);
            return this;
        }
    }


    /**
     * Slot-less entity type: read ignores the node and write returns {}.
     */
    public static class clearHistory implements EntityType {
        public clearHistory() {
        }

        public static clearHistory read(JsonNode jsonNode) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new clearHistory();
        }

        public static ObjectNode write(clearHistory clearHistory) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return IntentUtils.objectMapper.createObjectNode();
        }
    }


    /**
     * Slot-less entity type: read ignores the node and write returns {}.
     */
    public static class ads implements EntityType {
        public ads() {
        }

        public static ads read(JsonNode jsonNode) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new ads();
        }

        public static ObjectNode write(ads ads) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return IntentUtils.objectMapper.createObjectNode();
        }
    }

    /***** Custom slots *****/
    public enum PlayerResolution {
        /**
         * Jackson maps unrecognised strings to this constant only when the mapper enables
         * READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE. find() below falls back to values()[0],
         * which is also Default.
         */
        @JsonEnumDefaultValue
        Default(0, "Default"),
        StandardDefinition(1, "StandardDefinition"),
        HighDefinition(2, "HighDefinition"),
        UltraHighDefinition(3, "UltraHighDefinition"),
        BlueRay(4, "BlueRay"),
        /**
         * A Java identifier cannot start with a digit, so the constant carries a leading
         * underscore while its name string does not. For example, _720P is written as "720P".
         */
        _720P(5, "720P"),
        _1080P(6, "1080P"),
        _4K(7, "4K");

        /**
         * name is the wire string compared by find and returned by write. The ids run 0 to 7 in
         * declaration order, matching each constant's ordinal().
         */
        private String name;
        private int id;

        PlayerResolution(int id, String name) {
            this.name = name;
            this.id = id;
        }

        /**
         * Does a linear, case-sensitive scan of the name strings. Any miss, including null input
         * since equals(null) is false, returns values()[0], that is Default. For example,
         * find("4K") gives _4K, while find("4k") and find("_4K") both give Default.
         */
        public static PlayerResolution find(String x) {
            for (PlayerResolution slot : PlayerResolution.values()) {
                if (slot.name.equals(x)) {
                    return slot;
                }
            }
            if (PlayerResolution.values().length > 0) {
                return PlayerResolution.values()[0];
            }
            return null;
        }

        /**
         * Plain alias of find, so it never signals an unknown string, and callers cannot tell a
         * real "Default" from a failed match.
         */
        public static PlayerResolution read(String x) {
            return find(x);
        }

        /**
         * Returns the name string, so write(read(s)) equals s only for the eight known names. A
         * null slot throws NullPointerException when getName() is called.
         */
        public static String write(PlayerResolution slot) {
            return slot.getName();
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
