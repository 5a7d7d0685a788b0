/*
 * Holds a general-domain intent entity made of one required entity type of type T and seven
 * optional slots, each an Optional that starts empty. read builds an instance from a Jackson
 * JsonNode in two steps: it gets the entity type from IntentUtils.readEntityType under the name
 * "GarbageCan", then decodes each slot key the node contains with IntentUtils.readSlot. write runs
 * the other way: it starts from the object node made for the entity type and adds one key per
 * present slot. The four nested EntityType classes carry no data of their own.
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

/**
 * 垃圾桶
 * @see com.xiaomi.ai.api.intent.general
 */
public class GarbageCan<T extends EntityType> extends IntentionEntity<T, general> {
    /** @see #getDescription() */
    private Optional<Slot<String>> description = Optional.empty();
    /** @see #getDevice() */
    private Optional<Slot<String>> device = Optional.empty();
    /** @see #getEntityType() */
    @Required
    private T entity_type;
    /** @see #getIsAllToOperate() */
    private Optional<Slot<Boolean>> is_all_to_operate = Optional.empty();
    /** @see #getRoom() */
    private Optional<Slot<String>> room = Optional.empty();
    /** @see #getServiceEntity() */
    private Optional<Slot<String>> service_entity = Optional.empty();
    /** @see #getSubCategory() */
    private Optional<Slot<String>> sub_category = Optional.empty();
    /** @see #getTiming() */
    private Optional<Slot<Miai.Datetime>> timing = Optional.empty();

    /**
     * Leaves entity_type null until setEntityType is called, and every optional slot stays empty.
     */
    public GarbageCan() {
    }

    /**
     * read passes in whatever IntentUtils.readEntityType returned for the node, without any check.
     */
    public GarbageCan(T entityType) {
        this.entity_type = entityType;
    }

    /**
     * The name "GarbageCan" and _type are both handed to readEntityType, which decides how they
     * pick the type. Keys are tested with JsonNode.has, which is also true for an explicit JSON
     * null, so such a key still reaches readSlot. Keys not listed below are ignored.
     */
    public static GarbageCan read(JsonNode node, Optional<String> _type) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, JsonProcessingException {
        GarbageCan instance = new GarbageCan(IntentUtils.readEntityType(node, "GarbageCan", _type));
        if (node.has("device")) {
            // Each readSlot call gets the value class its field declares: String here, Boolean for
            // is_all_to_operate and Miai.Datetime for timing.
            instance.setDevice(IntentUtils.<String>readSlot(node.get("device"), String.class));
        }
        if (node.has("room")) {
            instance.setRoom(IntentUtils.<String>readSlot(node.get("room"), String.class));
        }
        if (node.has("is_all_to_operate")) {
            instance.setIsAllToOperate(IntentUtils.<Boolean>readSlot(node.get("is_all_to_operate"), Boolean.class));
        }
        if (node.has("sub_category")) {
            instance.setSubCategory(IntentUtils.<String>readSlot(node.get("sub_category"), String.class));
        }
        if (node.has("service_entity")) {
            instance.setServiceEntity(IntentUtils.<String>readSlot(node.get("service_entity"), String.class));
        }
        if (node.has("description")) {
            instance.setDescription(IntentUtils.<String>readSlot(node.get("description"), String.class));
        }
        if (node.has("timing")) {
            instance.setTiming(IntentUtils.<Miai.Datetime>readSlot(node.get("timing"), Miai.Datetime.class));
        }
        // Example: a node with only "room" and "timing" gives an instance where those two slots
        // are present and the other five stay Optional.empty().
        return instance;
    }

    /**
     * The parameter is a raw GarbageCan, so its Optional fields are erased and get() returns
     * Object. That is why each value is cast to Slot before it goes to writeSlot.
     */
    public static JsonNode write(GarbageCan instance) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
        // The cast expects writeEntityType to return an ObjectNode; any other JsonNode kind makes
        // it throw ClassCastException.
        ObjectNode node = (ObjectNode) IntentUtils.writeEntityType(instance.entity_type);
        // Only present slots become keys, in the same order read tests them. ObjectNode keeps
        // insertion order, so the entity type's keys come first. put replaces any key of the same
        // name that the entity type node already holds.
        if (instance.device.isPresent()) {
            node.put("device", IntentUtils.writeSlot((Slot) instance.device.get()));
        }
        if (instance.room.isPresent()) {
            node.put("room", IntentUtils.writeSlot((Slot) instance.room.get()));
        }
        if (instance.is_all_to_operate.isPresent()) {
            node.put("is_all_to_operate", IntentUtils.writeSlot((Slot) instance.is_all_to_operate.get()));
        }
        if (instance.sub_category.isPresent()) {
            node.put("sub_category", IntentUtils.writeSlot((Slot) instance.sub_category.get()));
        }
        if (instance.service_entity.isPresent()) {
            node.put("service_entity", IntentUtils.writeSlot((Slot) instance.service_entity.get()));
        }
        if (instance.description.isPresent()) {
            node.put("description", IntentUtils.writeSlot((Slot) instance.description.get()));
        }
        if (instance.timing.isPresent()) {
            node.put("timing", IntentUtils.writeSlot((Slot) instance.timing.get()));
        }
        return node;
    }

    /**
     * An entity type with no fields: read ignores its node and write returns an empty object, so a
     * round trip keeps only the class itself.
     */
    public static class battery implements EntityType {

        public static battery read(JsonNode node) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new battery();
        }

        public static ObjectNode write(battery instance) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return IntentUtils.objectMapper.createObjectNode();
        }
    }

    /**
     * Has the same empty shape as battery: no fields, the node is ignored on read and an empty
     * object is produced on write.
     */
    public static class childLock implements EntityType {

        public static childLock read(JsonNode node) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new childLock();
        }

        public static ObjectNode write(childLock instance) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return IntentUtils.objectMapper.createObjectNode();
        }
    }

    /**
     * Also field-free, so write gives {} whatever the instance, and read returns a new instance
     * for any node.
     */
    public static class garbagePackage implements EntityType {

        public static garbagePackage read(JsonNode node) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new garbagePackage();
        }

        public static ObjectNode write(garbagePackage instance) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return IntentUtils.objectMapper.createObjectNode();
        }
    }


    /**
     * Another data-free entity type, read and written exactly like battery.
     */
    public static class lid implements EntityType {

        public static lid read(JsonNode node) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new lid();
        }

        public static ObjectNode write(lid instance) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return IntentUtils.objectMapper.createObjectNode();
        }
    }



    /**
     * Hands IntentionEntity the stored type, which is null when the no-argument constructor was
     * used and setEntityType was never called.
     */
    @Override
    protected T entityType() {
        return entity_type;
    }

    public Optional<Slot<String>> getDescription() {
        return this.description;
    }

    public Optional<Slot<String>> getDevice() {
        return this.device;
    }

    /**
     * Returns the same field as entityType(), but publicly.
     */
    @Required
    public T getEntityType() {
        return this.entity_type;
    }

    public Optional<Slot<Boolean>> getIsAllToOperate() {
        return this.is_all_to_operate;
    }

    public Optional<Slot<String>> getRoom() {
        return this.room;
    }

    public Optional<Slot<String>> getServiceEntity() {
        return this.service_entity;
    }

    public Optional<Slot<String>> getSubCategory() {
        return this.sub_category;
    }

    public Optional<Slot<Miai.Datetime>> getTiming() {
        return this.timing;
    }

    /**
     * Each setter wraps its argument with Optional.ofNullable and returns this, so calls can be
     * chained. write only emits the slot when the stored wrapper reports isPresent.
     */
    public GarbageCan setDescription(Slot<String> description) {
        this.description = Optional.ofNullable(description);
        return this;
    }

    public GarbageCan setDevice(Slot<String> device) {
        this.device = Optional.ofNullable(device);
        return this;
    }

    /**
     * Replaces the type that write serializes first; the slot fields are left unchanged.
     */
    @Required
    public GarbageCan setEntityType(T entityType) {
        this.entity_type = entityType;
        return this;
    }

    public GarbageCan setIsAllToOperate(Slot<Boolean> is_all_to_operate) {
        this.is_all_to_operate = Optional.ofNullable(is_all_to_operate);
        return this;
    }

    public GarbageCan setRoom(Slot<String> room) {
        this.room = Optional.ofNullable(room);
        return this;
    }

    public GarbageCan setServiceEntity(Slot<String> service_entity) {
        this.service_entity = Optional.ofNullable(service_entity);
        return this;
    }

    public GarbageCan setSubCategory(Slot<String> sub_category) {
        this.sub_category = Optional.ofNullable(sub_category);
        return this;
    }

    public GarbageCan setTiming(Slot<Miai.Datetime> timing) {
        this.timing = Optional.ofNullable(timing);
        return this;
    }
}
