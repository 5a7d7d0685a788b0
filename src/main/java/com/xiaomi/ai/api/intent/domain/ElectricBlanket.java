/*
 * Models the electric blanket intent entity: an entity type of the generic parameter T plus seven
 * optional slots, with two nested entity types, __switch with no fields and temperature with an
 * optional numeric value. The static write starts from the JSON made for the entity type and adds
 * one key for each present slot. The static read does the reverse: it builds the entity type
 * first, then sets each slot whose key exists. Setters return the instance so calls can be
 * chained.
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

public class ElectricBlanket<T extends EntityType> extends IntentionEntity<T, general> {

    /**
     * Entity type that carries no data: write yields an empty JSON object, and read ignores its
     * input and returns a fresh instance, so any keys in the node are dropped.
     */
    public static class __switch implements EntityType {

        public __switch() {}

        public static ObjectNode write(__switch x)
                throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode jsonObject = IntentUtils.objectMapper
                    .createObjectNode();
            return jsonObject;
        }

        public static __switch read(JsonNode jsonNode)
                throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            __switch instance = new __switch();
            return instance;
        }
    }

    /**
     * Entity type with one optional numeric slot; write and read mirror each other, so a node with
     * no value key reads back with value empty and writes back as an empty object.
     */
    public static class temperature implements EntityType {

        public temperature() {}

        public static ObjectNode write(temperature x)
                throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode jsonObject = IntentUtils.objectMapper
                    .createObjectNode();
            // The key is left out rather than written as null, which keeps the output in the shape
            // read below expects, since read only looks at value when the key exists.
            if(x.value.isPresent()) {
                jsonObject.put("value", IntentUtils.writeSlot(x.value.get()));
            }
            return jsonObject;
        }

        public static temperature read(JsonNode jsonNode)
                throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            temperature instance = new temperature();
            if(jsonNode.has("value")) {
                instance.setValue(IntentUtils.readSlot(jsonNode.get("value"), Miai.Number.class));
            }
            return instance;
        }

        /**
         * Starts empty, so an instance built or read without the key reports no value instead of
         * holding null.
         */
        private Optional<Slot<Miai.Number>> value = Optional.empty();

        public Optional<Slot<Miai.Number>> getValue() {
            return value;
        }

        /**
         * Wraps the argument with ofNullable, in line with the empty default, and returns this for
         * chaining.
         */
        public temperature setValue(Slot<Miai.Number> value) {
            this.value = Optional.ofNullable(value);
            return this;
        }
    }

    public ElectricBlanket() {}

    public ElectricBlanket(T entity_type) {
        this.entity_type = entity_type;
    }

    /**
     * The parameter is a raw type, so get() on each Optional field yields a plain Object, which is
     * why every slot is cast to Slot before writeSlot. The cast to ObjectNode assumes
     * writeEntityType returns an object node; anything else throws ClassCastException.
     */
    public static JsonNode write(ElectricBlanket x)
            throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
        ObjectNode jsonObject = (ObjectNode) IntentUtils.writeEntityType(x.entity_type);
        // Slots are written only when present, in a fixed order: device, room, is_all_to_operate,
        // sub_category, service_entity, description, timing. An instance with only room set yields
        // the entity type JSON plus one room key.
        if(x.device.isPresent()) {
            jsonObject.put("device", IntentUtils.writeSlot((Slot) x.device.get()));
        }
        if(x.room.isPresent()) {
            jsonObject.put("room", IntentUtils.writeSlot((Slot) x.room.get()));
        }
        if(x.is_all_to_operate.isPresent()) {
            jsonObject.put("is_all_to_operate", IntentUtils.writeSlot((Slot) x.is_all_to_operate.get()));
        }
        if(x.sub_category.isPresent()) {
            jsonObject.put("sub_category", IntentUtils.writeSlot((Slot) x.sub_category.get()));
        }
        if(x.service_entity.isPresent()) {
            jsonObject.put("service_entity", IntentUtils.writeSlot((Slot) x.service_entity.get()));
        }
        if(x.description.isPresent()) {
            jsonObject.put("description", IntentUtils.writeSlot((Slot) x.description.get()));
        }
        if(x.timing.isPresent()) {
            jsonObject.put("timing", IntentUtils.writeSlot((Slot) x.timing.get()));
        }
        return jsonObject;
    }

    /**
     * Builds the instance around the entity type read from the node, passing the name
     * ElectricBlanket and the caller's expectedTypeName to readEntityType, then fills the slots
     * key by key. Missing keys leave their fields empty, so write on the result omits them again;
     * unlisted keys are ignored.
     */
    public static ElectricBlanket read(JsonNode jsonNode, Optional<String> expectedTypeName)
            throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, JsonProcessingException {
        ElectricBlanket instance = new ElectricBlanket(IntentUtils.readEntityType(jsonNode, "ElectricBlanket", expectedTypeName));
        if(jsonNode.has("device")) {
            instance.setDevice(IntentUtils.readSlot(jsonNode.get("device"), String.class));
        }
        if(jsonNode.has("room")) {
            instance.setRoom(IntentUtils.readSlot(jsonNode.get("room"), String.class));
        }
        if(jsonNode.has("is_all_to_operate")) {
            instance.setIsAllToOperate(IntentUtils.readSlot(jsonNode.get("is_all_to_operate"), Boolean.class));
        }
        if(jsonNode.has("sub_category")) {
            instance.setSubCategory(IntentUtils.readSlot(jsonNode.get("sub_category"), String.class));
        }
        if(jsonNode.has("service_entity")) {
            instance.setServiceEntity(IntentUtils.readSlot(jsonNode.get("service_entity"), String.class));
        }
        if(jsonNode.has("description")) {
            instance.setDescription(IntentUtils.readSlot(jsonNode.get("description"), String.class));
        }
        // timing is the only slot decoded as Miai.Datetime; is_all_to_operate is decoded as
        // Boolean and the rest as String, matching the field types below.
        if(jsonNode.has("timing")) {
            instance.setTiming(IntentUtils.readSlot(jsonNode.get("timing"), Miai.Datetime.class));
        }
        return instance;
    }

    /**
     * Returns null if the no-argument constructor was used and setEntityType was never called.
     */
    @Override
    protected T entityType() {
        return entity_type;
    }

    private Optional<Slot<String>> device = Optional.empty();

    private Optional<Slot<String>> room = Optional.empty();

    private Optional<Slot<Boolean>> is_all_to_operate = Optional.empty();

    private Optional<Slot<String>> sub_category = Optional.empty();

    private Optional<Slot<String>> service_entity = Optional.empty();

    private Optional<Slot<String>> description = Optional.empty();

    private Optional<Slot<Miai.Datetime>> timing = Optional.empty();

    /**
     * Marked required and, unlike the slots, not wrapped in Optional, so it has no empty default.
     */
    @Required
    private T entity_type;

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

    public ElectricBlanket setDescription(Slot<String> description) {
        this.description = Optional.ofNullable(description);
        return this;
    }

    public ElectricBlanket setDevice(Slot<String> device) {
        this.device = Optional.ofNullable(device);
        return this;
    }

    @Required
    public ElectricBlanket setEntityType(T entity_type) {
        this.entity_type = entity_type;
        return this;
    }

    public ElectricBlanket setIsAllToOperate(Slot<Boolean> is_all_to_operate) {
        this.is_all_to_operate = Optional.ofNullable(is_all_to_operate);
        return this;
    }

    public ElectricBlanket setRoom(Slot<String> room) {
        this.room = Optional.ofNullable(room);
        return this;
    }

    public ElectricBlanket setServiceEntity(Slot<String> service_entity) {
        this.service_entity = Optional.ofNullable(service_entity);
        return this;
    }

    public ElectricBlanket setSubCategory(Slot<String> sub_category) {
        this.sub_category = Optional.ofNullable(sub_category);
        return this;
    }

    public ElectricBlanket setTiming(Slot<Miai.Datetime> timing) {
        this.timing = Optional.ofNullable(timing);
        return this;
    }
}
