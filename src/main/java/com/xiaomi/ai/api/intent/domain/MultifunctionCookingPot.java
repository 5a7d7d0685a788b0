/*
 * Models a cooking-pot intent entity as a set of optional typed slots plus a required entity type,
 * and converts it to and from Jackson JSON trees. The static read first resolves the entity type
 * from the node, then copies in each slot whose key is present. write does the reverse: it starts
 * from the serialized entity type and adds one key per present slot. The nested leftTime and
 * heatLevel classes are entity types that follow the same static read/write pattern on their own
 * fields.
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

public class MultifunctionCookingPot<T extends EntityType> extends IntentionEntity<T, general> {
    /**
     * Each slot starts as Optional.empty, so a slot that read never finds in the JSON stays empty
     * and write leaves its key out.
     */
    private Optional<Slot<String>> device = Optional.empty();
    private Optional<Slot<String>> room = Optional.empty();
    private Optional<Slot<Boolean>> is_all_to_operate = Optional.empty();
    private Optional<Slot<String>> sub_category = Optional.empty();
    private Optional<Slot<String>> service_entity = Optional.empty();
    private Optional<Slot<String>> description = Optional.empty();
    private Optional<Slot<Miai.Datetime>> timing = Optional.empty();

    /**
     * Set by the one-argument constructor, by read or by setEntityType; the no-argument
     * constructor leaves it null, and write passes it straight to IntentUtils.writeEntityType.
     */
    @Required
    private T entity_type;

    public MultifunctionCookingPot() {}

    public MultifunctionCookingPot(T type){
       this.entity_type = type;
    }

    /**
     * Decodes a node whose entity-type fields and slot keys sit side by side in the same object;
     * metadata_tag is only forwarded to the entity-type lookup and plays no part in reading slots.
     */
    public static MultifunctionCookingPot read(JsonNode node, Optional<String> metadata_tag)
            throws InvocationTargetException, NoSuchMethodException,
                   IllegalAccessException, com.fasterxml.jackson.core.JsonProcessingException {
        // The entity type is resolved first, with the tag "MultifunctionCookingPot" passed to the
        // lookup, and is set through the constructor before any slot is filled.
        MultifunctionCookingPot data = new MultifunctionCookingPot<EntityType>(IntentUtils.readEntityType(
            node, "MultifunctionCookingPot", metadata_tag));
        // Each key is checked with has before reading, so a missing key skips the setter and
        // leaves the field empty; these key strings must match those in write for a round trip to
        // keep the slot.
        if (node.has("device")) {
            data.setDevice(IntentUtils.readSlot(node.get("device"), String.class));
        }
        if (node.has("room")) {
            data.setRoom(IntentUtils.readSlot(node.get("room"), String.class));
        }
        if (node.has("is_all_to_operate")) {
            data.setIsAllToOperate(IntentUtils.readSlot(node.get("is_all_to_operate"), Boolean.class));
        }
        if (node.has("sub_category")) {
            data.setSubCategory(IntentUtils.readSlot(node.get("sub_category"), String.class));
        }
        if (node.has("service_entity")) {
            data.setServiceEntity(IntentUtils.readSlot(node.get("service_entity"), String.class));
        }
        if (node.has("description")) {
            data.setDescription(IntentUtils.readSlot(node.get("description"), String.class));
        }
        if (node.has("timing")) {
            data.setTiming(IntentUtils.readSlot(node.get("timing"), Miai.Datetime.class));
        }
        return data;
    }

    public static JsonNode write(MultifunctionCookingPot data) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
        // Slots are added into the very object produced for the entity type, so the cast needs
        // writeEntityType to return an ObjectNode; ObjectNode.put with a JsonNode replaces an
        // existing field, so a slot key equal to an entity-type field name would overwrite it.
        ObjectNode root =
            (ObjectNode) IntentUtils.writeEntityType(data.entity_type);
        // The raw Slot casts are needed because data is a raw MultifunctionCookingPot, so the
        // Optional fields lose their generic arguments and get returns Object.
        if (data.device.isPresent()) {
            root.put("device", IntentUtils.writeSlot((Slot) data.device.get()));
        }
        if (data.room.isPresent()) {
            root.put("room", IntentUtils.writeSlot((Slot) data.room.get()));
        }
        if (data.is_all_to_operate.isPresent()) {
            root.put("is_all_to_operate", IntentUtils.writeSlot((Slot) data.is_all_to_operate.get()));
        }
        if (data.sub_category.isPresent()) {
            root.put("sub_category", IntentUtils.writeSlot((Slot) data.sub_category.get()));
        }
        if (data.service_entity.isPresent()) {
            root.put("service_entity", IntentUtils.writeSlot((Slot) data.service_entity.get()));
        }
        if (data.description.isPresent()) {
            root.put("description", IntentUtils.writeSlot((Slot) data.description.get()));
        }
        if (data.timing.isPresent()) {
            root.put("timing", IntentUtils.writeSlot((Slot) data.timing.get()));
        }
        return root;
    }

    /**
     * Supplies the stored type to the IntentionEntity base class; it is the same value
     * getEntityType returns.
     */
    @Override
    protected T entityType() {
        return entity_type;
    }

    public Optional<Slot<String>> getDescription() {
        return description;
    }

    public Optional<Slot<String>> getDevice() {
        return device;
    }

    @Required
    public T getEntityType() {
        return entity_type;
    }

    public Optional<Slot<Boolean>> getIsAllToOperate() {
        return is_all_to_operate;
    }

    public Optional<Slot<String>> getRoom() {
        return room;
    }

    public Optional<Slot<String>> getServiceEntity() {
        return service_entity;
    }

    public Optional<Slot<String>> getSubCategory() {
        return sub_category;
    }

    public Optional<Slot<Miai.Datetime>> getTiming() {
        return timing;
    }

    /**
     * Setters wrap the value with Optional.ofNullable and return this so calls can be chained;
     * read relies on them to fill the fields.
     */
    public MultifunctionCookingPot setDescription(Slot<String> value) {
        this.description = Optional.ofNullable(value);
        return this;
    }

    public MultifunctionCookingPot setDevice(Slot<String> value) {
        this.device = Optional.ofNullable(value);
        return this;
    }

    @Required
    public MultifunctionCookingPot setEntityType(T value) {
        this.entity_type = value;
        return this;
    }

    public MultifunctionCookingPot setIsAllToOperate(Slot<Boolean> value) {
        this.is_all_to_operate = Optional.ofNullable(value);
        return this;
    }

    public MultifunctionCookingPot setRoom(Slot<String> value) {
        this.room = Optional.ofNullable(value);
        return this;
    }

    public MultifunctionCookingPot setServiceEntity(Slot<String> value) {
        this.service_entity = Optional.ofNullable(value);
        return this;
    }

    public MultifunctionCookingPot setSubCategory(Slot<String> value) {
        this.sub_category = Optional.ofNullable(value);
        return this;
    }

    public MultifunctionCookingPot setTiming(Slot<Miai.Datetime> value) {
        this.timing = Optional.ofNullable(value);
        return this;
    }

    /**
     * An entity type with no fields: read ignores the node and write always yields an empty JSON
     * object.
     */
    public static class leftTime implements EntityType {
        public leftTime() {}

        public static leftTime read(JsonNode node)
                throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException,
                       NoSuchMethodException, IllegalAccessException {
            return new leftTime();
        }

        public static ObjectNode write(leftTime data) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode root = IntentUtils.objectMapper.createObjectNode();
            return root;
        }
    }

    /**
     * An entity type carrying one optional numeric slot, read and written under the key "number"
     * with the same presence check the outer class uses.
     */
    public static class heatLevel implements EntityType {
        private Optional<Slot<Miai.Number>> number = Optional.empty();

        public heatLevel() {}

        public static heatLevel read(JsonNode node)
                throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException,
                       NoSuchMethodException, IllegalAccessException {
            heatLevel data = new heatLevel();
            if (node.has("number")) {
                data.setNumber(IntentUtils.readSlot(node.get("number"), Miai.Number.class));
            }
            return data;
        }

        public static ObjectNode write(heatLevel data) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode root = IntentUtils.objectMapper.createObjectNode();
            // No cast is needed here because heatLevel is not generic, so number.get() is already
            // typed as a Slot.
            if (data.number.isPresent()) {
                root.put("number", IntentUtils.writeSlot(data.number.get()));
            }
            return root;
        }

        public Optional<Slot<Miai.Number>> getNumber() {
            return number;
        }

        public heatLevel setNumber(Slot<Miai.Number> value) {
            this.number = Optional.ofNullable(value);
            return this;
        }
    }
}
