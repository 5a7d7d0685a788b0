/*
 * Models a doorbell entity whose kind comes from IntentUtils.readEntityType under the name
 * "Doorbell", with seven optional slots: five strings, the Boolean is_all_to_operate and the
 * Miai.Datetime timing. read copies a slot only when its snake_case key is present, and write
 * emits only the slots that are present, so a key missing on input stays missing on output. The
 * nested battery type is a marker kind with no data of its own.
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
import com.xiaomi.ai.api.intent.slots.Miai;

import java.lang.reflect.InvocationTargetException;

import app.util.Optional;

public class Doorbell<T extends EntityType>
        extends IntentionEntity<T, com.xiaomi.ai.api.intent.general>
{

    /**
     * Leaves entity_type null; read uses the one-argument constructor instead.
     */
    public Doorbell() {

    }

    public Doorbell(T entity_type) {
        this.entity_type = entity_type;
    }

    @Override
    protected T entityType() {
        return this.entity_type;
    }

    /**
     * Each slot is guarded by has, so any subset of the seven keys is accepted, and a node with
     * none of them still yields an instance with only its kind set. The class argument to readSlot
     * sets the payload type: Boolean for is_all_to_operate, Miai.Datetime for timing, and String
     * for the other five.
     */
    public static Doorbell read(JsonNode node, Optional<String> bindType) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, JsonProcessingException {
        Doorbell entity = new Doorbell(IntentUtils.readEntityType(node, "Doorbell", bindType));
        if (node.has("device")) {
            entity.setDevice(IntentUtils.readSlot(node.get("device"), String.class));
        }
        if (node.has("room")) {
            entity.setRoom(IntentUtils.readSlot(node.get("room"), String.class));
        }
        if (node.has("is_all_to_operate")) {
            entity.setIsAllToOperate(IntentUtils.readSlot(node.get("is_all_to_operate"), Boolean.class));
        }
        if (node.has("sub_category")) {
            entity.setSubCategory(IntentUtils.readSlot(node.get("sub_category"), String.class));
        }
        if (node.has("service_entity")) {
            entity.setServiceEntity(IntentUtils.readSlot(node.get("service_entity"), String.class));
        }
        if (node.has("description")) {
            entity.setDescription(IntentUtils.readSlot(node.get("description"), String.class));
        }
        if (node.has("timing")) {
            entity.setTiming(IntentUtils.readSlot(node.get("timing"), Miai.Datetime.class));
        }
        return entity;
    }

    /**
     * Because entity is the raw Doorbell type, every get() on its Optional fields erases to Object
     * and is cast to Slot. Keys are written in the same order read checks them, and an empty field
     * adds no key.
     */
    public static JsonNode write(Doorbell entity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
        ObjectNode node = (ObjectNode) IntentUtils.writeEntityType(entity.entity_type);
        if (entity.device.isPresent()) {
            node.put("device", IntentUtils.writeSlot((Slot) entity.device.get()));
        }
        if (entity.room.isPresent()) {
            node.put("room", IntentUtils.writeSlot((Slot) entity.room.get()));
        }
        if (entity.is_all_to_operate.isPresent()) {
            node.put("is_all_to_operate", IntentUtils.writeSlot((Slot) entity.is_all_to_operate.get()));
        }
        if (entity.sub_category.isPresent()) {
            node.put("sub_category", IntentUtils.writeSlot((Slot) entity.sub_category.get()));
        }
        if (entity.service_entity.isPresent()) {
            node.put("service_entity", IntentUtils.writeSlot((Slot) entity.service_entity.get()));
        }
        if (entity.description.isPresent()) {
            node.put("description", IntentUtils.writeSlot((Slot) entity.description.get()));
        }
        if (entity.timing.isPresent()) {
            node.put("timing", IntentUtils.writeSlot((Slot) entity.timing.get()));
        }
        return node;
    }

    @Required
    private T entity_type;

    private Optional<Slot<String>> device = Optional.empty();

    private Optional<Slot<String>> room = Optional.empty();

    /**
     * Typed Boolean, unlike the string slots around it, so read passes Boolean.class for this key.
     */
    private Optional<Slot<Boolean>> is_all_to_operate = Optional.empty();

    private Optional<Slot<String>> sub_category = Optional.empty();

    private Optional<Slot<String>> service_entity = Optional.empty();

    private Optional<Slot<String>> description = Optional.empty();

    /**
     * The only slot holding a Miai.Datetime; read and write both use the key timing.
     */
    private Optional<Slot<Miai.Datetime>> timing = Optional.empty();

    @Required
    public T getEntityType() {
        return this.entity_type;
    }

    @Required
    public Doorbell setEntityType(T entity_type) {
        this.entity_type = entity_type;
        return this;
    }

    public Optional<Slot<String>> getDevice() {
        return this.device;
    }

    public Doorbell setDevice(Slot<String> device) {
        this.device = Optional.ofNullable(device);
        return this;
    }

    public Optional<Slot<String>> getRoom() {
        return this.room;
    }

    public Doorbell setRoom(Slot<String> room) {
        this.room = Optional.ofNullable(room);
        return this;
    }

    public Optional<Slot<Boolean>> getIsAllToOperate() {
        return this.is_all_to_operate;
    }

    /**
     * Like the other setters, it wraps the argument with Optional.ofNullable and returns this,
     * which lets read chain calls; write relies on that wrapper's isPresent.
     */
    public Doorbell setIsAllToOperate(Slot<Boolean> is_all_to_operate) {
        this.is_all_to_operate = Optional.ofNullable(is_all_to_operate);
        return this;
    }

    public Optional<Slot<String>> getSubCategory() {
        return this.sub_category;
    }

    public Doorbell setSubCategory(Slot<String> sub_category) {
        this.sub_category = Optional.ofNullable(sub_category);
        return this;
    }

    public Optional<Slot<String>> getServiceEntity() {
        return this.service_entity;
    }

    public Doorbell setServiceEntity(Slot<String> service_entity) {
        this.service_entity = Optional.ofNullable(service_entity);
        return this;
    }

    public Optional<Slot<String>> getDescription() {
        return this.description;
    }

    public Doorbell setDescription(Slot<String> description) {
        this.description = Optional.ofNullable(description);
        return this;
    }

    public Optional<Slot<Miai.Datetime>> getTiming() {
        return this.timing;
    }

    public Doorbell setTiming(Slot<Miai.Datetime> timing) {
        this.timing = Optional.ofNullable(timing);
        return this;
    }

    /**
     * Marker kind with no data: read ignores the node and write returns an empty object, so keys
     * in the node passed here are not kept on a read-write cycle.
     */
    public static class battery
        implements EntityType
    {
        public static battery read(JsonNode node) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new battery();
        }


        public static ObjectNode write(battery entity ) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode node = IntentUtils.objectMapper.createObjectNode();
            return node;
        }

    }

}
