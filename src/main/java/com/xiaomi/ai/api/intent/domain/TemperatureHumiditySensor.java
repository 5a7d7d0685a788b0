/*
 * Converts a temperature-humidity sensor intent between Jackson JSON trees and typed slot fields,
 * with the same seven optional slots as Television. read resolves the entity type through
 * IntentUtils.readEntityType under the name "TemperatureHumiditySensor", then fills each slot
 * whose key appears in the node. write starts from the node IntentUtils.writeEntityType builds for
 * that type and adds every present slot to it. battery is the only nested entity type and carries
 * no slots.
 */
package com.xiaomi.ai.api.intent.domain;

import app.util.Optional;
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

/**
 * T is the entity type this intent carries, such as the nested battery class.
 */
public class TemperatureHumiditySensor<T extends EntityType> extends IntentionEntity<T, general> {
    /**
     * Each optional slot starts as Optional.empty, so read leaves a slot empty when its key is
     * absent and write skips it.
     */
    private Optional<Slot<String>> device = Optional.empty();
    private Optional<Slot<String>> room = Optional.empty();
    private Optional<Slot<Boolean>> is_all_to_operate = Optional.empty();
    private Optional<Slot<String>> sub_category = Optional.empty();
    private Optional<Slot<String>> service_entity = Optional.empty();
    private Optional<Slot<String>> description = Optional.empty();
    private Optional<Slot<Miai.Datetime>> timing = Optional.empty();
    /**
     * Required and stored bare; the no-argument constructor leaves it null until setEntityType is
     * called.
     */
    @Required
    private T entity_type;

    @Override
    protected T entityType() {
        return entity_type;
    }

    public TemperatureHumiditySensor() {
    }

    public TemperatureHumiditySensor(T entity_type) {
        this.entity_type = entity_type;
    }

    /**
     * master_branch is passed through to IntentUtils.readEntityType unchanged. Each slot key is
     * tested with has before reading; for example, a node whose only slot key is "timing" gives a
     * Miai.Datetime timing slot and leaves the other six empty.
     */
    public static TemperatureHumiditySensor read(JsonNode node, Optional<String> master_branch)
            throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, JsonProcessingException {

        TemperatureHumiditySensor ret = new TemperatureHumiditySensor(IntentUtils.readEntityType(node, "TemperatureHumiditySensor", master_branch));

        if (node.has("device")) {
            ret.setDevice(IntentUtils.readSlot(node.get("device"), String.class));
        }
        if (node.has("room")) {
            ret.setRoom(IntentUtils.readSlot(node.get("room"), String.class));
        }
        if (node.has("is_all_to_operate")) {
            ret.setIsAllToOperate(IntentUtils.readSlot(node.get("is_all_to_operate"), Boolean.class));
        }
        if (node.has("sub_category")) {
            ret.setSubCategory(IntentUtils.readSlot(node.get("sub_category"), String.class));
        }
        if (node.has("service_entity")) {
            ret.setServiceEntity(IntentUtils.readSlot(node.get("service_entity"), String.class));
        }
        if (node.has("description")) {
            ret.setDescription(IntentUtils.readSlot(node.get("description"), String.class));
        }
        if (node.has("timing")) {
            ret.setTiming(IntentUtils.readSlot(node.get("timing"), Miai.Datetime.class));
        }
        return ret;
    }

    /**
     * The entity type node must be an ObjectNode for this cast to succeed; slot properties are
     * added onto it, and a slot whose Optional is empty produces no key at all.
     */
    public static JsonNode write(TemperatureHumiditySensor head)
            throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {

        ObjectNode ret = (ObjectNode) IntentUtils.writeEntityType(head.entity_type);

        // Put each slot as property
        if (head.device.isPresent()) {
            ret.put("device", IntentUtils.writeSlot((Slot) head.device.get()));
        }
        if (head.room.isPresent()) {
            ret.put("room", IntentUtils.writeSlot((Slot) head.room.get()));
        }
        if (head.is_all_to_operate.isPresent()) {
            ret.put("is_all_to_operate", IntentUtils.writeSlot((Slot) head.is_all_to_operate.get()));
        }
        if (head.sub_category.isPresent()) {
            ret.put("sub_category", IntentUtils.writeSlot((Slot) head.sub_category.get()));
        }
        if (head.service_entity.isPresent()) {
            ret.put("service_entity", IntentUtils.writeSlot((Slot) head.service_entity.get()));
        }
        if (head.description.isPresent()) {
            ret.put("description", IntentUtils.writeSlot((Slot) head.description.get()));
        }
        if (head.timing.isPresent()) {
            ret.put("timing", IntentUtils.writeSlot((Slot) head.timing.get()));
        }

        return ret;
    }

    /**
     * Getters return the Optional holder itself, so callers check isPresent before reading the
     * slot.
     */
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
     * Slot setters wrap the argument with Optional.ofNullable and return this, which is how read
     * fills slots in sequence and how callers chain several setters.
     */
    public TemperatureHumiditySensor setDescription(Slot<String> description) {
        this.description = Optional.ofNullable(description);
        return this;
    }

    public TemperatureHumiditySensor setDevice(Slot<String> device) {
        this.device = Optional.ofNullable(device);
        return this;
    }

    /**
     * The required entity type is stored directly, without an Optional.
     */
    @Required
    public TemperatureHumiditySensor setEntityType(T entity_type) {
        this.entity_type = entity_type;
        return this;
    }

    public TemperatureHumiditySensor setIsAllToOperate(Slot<Boolean> is_all_to_operate) {
        this.is_all_to_operate = Optional.ofNullable(is_all_to_operate);
        return this;
    }

    public TemperatureHumiditySensor setRoom(Slot<String> room) {
        this.room = Optional.ofNullable(room);
        return this;
    }

    public TemperatureHumiditySensor setServiceEntity(Slot<String> service_entity) {
        this.service_entity = Optional.ofNullable(service_entity);
        return this;
    }

    public TemperatureHumiditySensor setSubCategory(Slot<String> sub_category) {
        this.sub_category = Optional.ofNullable(sub_category);
        return this;
    }

    public TemperatureHumiditySensor setTiming(Slot<Miai.Datetime> timing) {
        this.timing = Optional.ofNullable(timing);
        return this;
    }

    /**
     * Entity type with no slots: read ignores the node's contents and write returns a fresh empty
     * ObjectNode.
     */
    public static class battery implements EntityType {

        public static battery read(JsonNode node)
            throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {

            battery ret = new battery();
            return ret;
        }

        public static ObjectNode write(battery head)
            throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {

            ObjectNode ret = IntentUtils.objectMapper.createObjectNode();
            return ret;
        }
    }
}
