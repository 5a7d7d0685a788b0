/*
 * Models an intent whose payload depends on a chosen entity subtype, represented as five nested
 * EntityType classes. Only sleep and auto carry slots; the other three serialise to empty objects.
 * ScreenLock.read delegates to IntentUtils.readEntityType with the key "ScreenLock" and the
 * modelSuffix to build the subtype object, and write delegates to IntentUtils.writeEntityType, so
 * the outer JSON node is whatever that helper produces for the stored entity_type. Unlike the
 * general-typed intents, entityType() returns the stored field instead of a new general.
 */
package com.xiaomi.ai.api.intent.domain;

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

public class ScreenLock<T extends EntityType> extends IntentionEntity<T, general> {

    /**
     * Slot-free subtype: read ignores the node, and write produces an empty object.
     */
    public static class speedCamera implements EntityType {

        public static speedCamera read(JsonNode node) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            speedCamera instance = new speedCamera();
            return instance;
        }

        public static ObjectNode write(speedCamera instance) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode node = IntentUtils.objectMapper.createObjectNode();
            return node;
        }
    }

    /**
     * Subtype with two optional slots, duration and is_never_lock, each kept as an Optional that
     * defaults to empty.
     */
    public static class sleep implements EntityType {

        public static sleep read(JsonNode node) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            sleep instance = new sleep();
            // Each key is read only if present, so a JSON object with neither key yields an
            // instance whose two Optionals both stay empty.
            if (node.has("duration")) {
                instance.setDuration(IntentUtils.readSlot(node.get("duration"), Miai.Duration.class));
            }
            if (node.has("is_never_lock")) {
                instance.setIsNeverLock(IntentUtils.readSlot(node.get("is_never_lock"), Boolean.class));
            }
            return instance;
        }

        public static ObjectNode write(sleep instance) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode node = IntentUtils.objectMapper.createObjectNode();
            // Mirrors read: a key is written only for a present Optional, using the same
            // snake_case names as on input.
            if (instance.duration.isPresent()) {
                node.put("duration", IntentUtils.writeSlot(instance.duration.get()));
            }
            if (instance.is_never_lock.isPresent()) {
                node.put("is_never_lock", IntentUtils.writeSlot(instance.is_never_lock.get()));
            }
            return node;
        }

        private Optional<Slot<Miai.Duration>> duration = Optional.empty();
        private Optional<Slot<Boolean>> is_never_lock = Optional.empty();

        public Optional<Slot<Miai.Duration>> getDuration() {
            return duration;
        }

        public Optional<Slot<Boolean>> getIsNeverLock() {
            return is_never_lock;
        }

        public sleep setDuration(Slot<Miai.Duration> duration) {
            // ofNullable maps a null slot to empty, which makes write omit duration.
            this.duration = Optional.ofNullable(duration);
            return this;
        }

        public sleep setIsNeverLock(Slot<Boolean> is_never_lock) {
            // The same null-to-empty rule applies to is_never_lock.
            this.is_never_lock = Optional.ofNullable(is_never_lock);
            return this;
        }
    }

    /**
     * Slot-free subtype, serialised as an empty object in both directions.
     */
    public static class pictorial implements EntityType {

        public static pictorial read(JsonNode node) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            pictorial instance = new pictorial();
            return instance;
        }

        public static ObjectNode write(pictorial instance) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode node = IntentUtils.objectMapper.createObjectNode();
            return node;
        }
    }

    /**
     * Subtype with a single required datetime slot, held directly rather than in an Optional.
     */
    public static class auto implements EntityType {

        public static auto read(JsonNode node) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            auto instance = new auto();
            // Reads without a has() check; if datetime is missing, node.get yields null and
            // readSlot receives it unchanged.
            instance.setDatetime(IntentUtils.readSlot(node.get("datetime"), Miai.Datetime.class));
            return instance;
        }

        public static ObjectNode write(auto instance) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode node = IntentUtils.objectMapper.createObjectNode();
            // The datetime key is put unconditionally, whatever the field holds.
            node.put("datetime", IntentUtils.writeSlot(instance.datetime));
            return node;
        }

        @Required
        private Slot<Miai.Datetime> datetime;

        public auto() {
            super();
        }

        public auto(Slot<Miai.Datetime> datetime) {
            super();
            this.datetime = datetime;
        }

        @Required
        public Slot<Miai.Datetime> getDatetime() {
            return datetime;
        }

        @Required
        public auto setDatetime(Slot<Miai.Datetime> datetime) {
            this.datetime = datetime;
            return this;
        }
    }

    /**
     * Slot-free subtype with an empty read and write.
     */
    public static class alwaysOnDisplay implements EntityType {

        public static alwaysOnDisplay read(JsonNode node) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            alwaysOnDisplay instance = new alwaysOnDisplay();
            return instance;
        }

        public static ObjectNode write(alwaysOnDisplay instance) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode node = IntentUtils.objectMapper.createObjectNode();
            return node;
        }
    }

    public static ScreenLock read(JsonNode node, Optional<String> modelSuffix) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, JsonProcessingException {
        // The string "ScreenLock" and modelSuffix are passed to readEntityType, which returns the
        // subtype instance stored as entity_type; the raw constructor accepts whatever type it
        // returns.
        ScreenLock instance = new ScreenLock(IntentUtils.readEntityType(node, "ScreenLock", modelSuffix));
        return instance;
    }

    public static JsonNode write(ScreenLock instance) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
        // The helper's result is cast to ObjectNode; write adds no fields of its own.
        ObjectNode node = (ObjectNode) IntentUtils.writeEntityType(instance.entity_type);
        return node;
    }

    @Override
    protected T entityType() {
        return entity_type;
    }

    /**
     * Holds the selected subtype; it is null after the no-argument constructor until setEntityType
     * is called.
     */
    @Required
    private T entity_type;

    public ScreenLock() {
        super();
    }

    public ScreenLock(T entity_type) {
        super();
        this.entity_type = entity_type;
    }

    @Required
    public T getEntityType() {
        return entity_type;
    }

    @Required
    public ScreenLock setEntityType(T entity_type) {
        this.entity_type = entity_type;
        return this;
    }
}
