/*
 * Holds the pet feeder intent as an entity type of generic type T plus seven optional slots, with
 * read and write converting to and from Jackson JSON trees. Read resolves the entity type under
 * the domain name "PetFeeder" before reading any slot present in the node. Write starts from the
 * entity type's own node and appends only the slots that are set. The nested __switch and
 * petFoodOut classes are entity types, and petFoodOut carries a required numeric value.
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

public class PetFeeder<T extends EntityType> extends IntentionEntity<T, general> {
    /**
     * Required, but null after the no-argument constructor until setEntityType is called; read
     * fills it through the other constructor.
     */
    @Required
    private T entity_type;

    public PetFeeder() {
    }

    public PetFeeder(T entity_type) {
        this.entity_type = entity_type;
    }

    /**
     * Slots default to Optional.empty so absence is tested with isPresent; each setter uses
     * ofNullable, so setting null empties the slot again.
     */
    private Optional<Slot<String>> device = Optional.empty();
    private Optional<Slot<String>> room = Optional.empty();
    private Optional<Slot<Boolean>> is_all_to_operate = Optional.empty();
    private Optional<Slot<String>> sub_category = Optional.empty();
    private Optional<Slot<String>> service_entity = Optional.empty();
    private Optional<Slot<String>> description = Optional.empty();
    private Optional<Slot<Miai.Datetime>> timing = Optional.empty();

    /**
     * Only keys found in the node are read; for example, a node with just "device" and
     * "is_all_to_operate" yields a feeder whose other five slots stay empty. An explicit JSON null
     * value still counts as present for has and is passed to readSlot.
     */
    public static PetFeeder read(JsonNode objectNode, Optional<String> packageId) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, com.fasterxml.jackson.core.JsonProcessingException {
        // The entity type comes first because the constructor needs it; packageId goes only to
        // readEntityType.
        PetFeeder ret = new PetFeeder(IntentUtils.readEntityType(objectNode, "PetFeeder", packageId));
        if (objectNode.has("device")) {
            ret.setDevice(IntentUtils.readSlot(objectNode.get("device"), String.class));
        }
        if (objectNode.has("room")) {
            ret.setRoom(IntentUtils.readSlot(objectNode.get("room"), String.class));
        }
        if (objectNode.has("is_all_to_operate")) {
            ret.setIsAllToOperate(IntentUtils.readSlot(objectNode.get("is_all_to_operate"), Boolean.class));
        }
        if (objectNode.has("sub_category")) {
            ret.setSubCategory(IntentUtils.readSlot(objectNode.get("sub_category"), String.class));
        }
        if (objectNode.has("service_entity")) {
            ret.setServiceEntity(IntentUtils.readSlot(objectNode.get("service_entity"), String.class));
        }
        if (objectNode.has("description")) {
            ret.setDescription(IntentUtils.readSlot(objectNode.get("description"), String.class));
        }
        if (objectNode.has("timing")) {
            ret.setTiming(IntentUtils.readSlot(objectNode.get("timing"), Miai.Datetime.class));
        }
        return ret;
    }

    /**
     * Unset slots are left out of the output instead of being written as null.
     */
    public static JsonNode write(PetFeeder entity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
        // The cast assumes writeEntityType yields an object node; otherwise ClassCastException is
        // thrown before any slot is added.
        ObjectNode ret = (ObjectNode) IntentUtils.writeEntityType(entity.entity_type);
        if (entity.device.isPresent()) {
            // entity is the raw PetFeeder type, so the Optional's get returns Object and each slot
            // must be cast back before writeSlot.
            ret.put("device", IntentUtils.writeSlot((Slot<String>) entity.device.get()));
        }
        if (entity.room.isPresent()) {
            ret.put("room", IntentUtils.writeSlot((Slot<String>) entity.room.get()));
        }
        if (entity.is_all_to_operate.isPresent()) {
            ret.put("is_all_to_operate", IntentUtils.writeSlot((Slot<Boolean>) entity.is_all_to_operate.get()));
        }
        if (entity.sub_category.isPresent()) {
            ret.put("sub_category", IntentUtils.writeSlot((Slot<String>) entity.sub_category.get()));
        }
        if (entity.service_entity.isPresent()) {
            ret.put("service_entity", IntentUtils.writeSlot((Slot<String>) entity.service_entity.get()));
        }
        if (entity.description.isPresent()) {
            ret.put("description", IntentUtils.writeSlot((Slot<String>) entity.description.get()));
        }
        if (entity.timing.isPresent()) {
            ret.put("timing", IntentUtils.writeSlot((Slot<Miai.Datetime>) entity.timing.get()));
        }
        return ret;
    }

    @Override
    protected T entityType() {
        return this.entity_type;
    }

    @Required
    public T getEntityType() {
        return this.entity_type;
    }

    @Required
    public PetFeeder setEntityType(T entity_type) {
        this.entity_type = entity_type;
        return this;
    }

    public Optional<Slot<String>> getDevice() {
        return device;
    }

    public PetFeeder setDevice(Slot<String> device) {
        this.device = Optional.ofNullable(device);
        return this;
    }

    public Optional<Slot<String>> getRoom() {
        return room;
    }

    public PetFeeder setRoom(Slot<String> room) {
        this.room = Optional.ofNullable(room);
        return this;
    }

    public Optional<Slot<Boolean>> getIsAllToOperate() {
        return is_all_to_operate;
    }

    public PetFeeder setIsAllToOperate(Slot<Boolean> is_all_to_operate) {
        this.is_all_to_operate = Optional.ofNullable(is_all_to_operate);
        return this;
    }

    public Optional<Slot<String>> getSubCategory() {
        return sub_category;
    }

    public PetFeeder setSubCategory(Slot<String> sub_category) {
        this.sub_category = Optional.ofNullable(sub_category);
        return this;
    }

    public Optional<Slot<String>> getServiceEntity() {
        return service_entity;
    }

    public PetFeeder setServiceEntity(Slot<String> service_entity) {
        this.service_entity = Optional.ofNullable(service_entity);
        return this;
    }

    public Optional<Slot<String>> getDescription() {
        return description;
    }

    public PetFeeder setDescription(Slot<String> description) {
        this.description = Optional.ofNullable(description);
        return this;
    }

    public Optional<Slot<Miai.Datetime>> getTiming() {
        return timing;
    }

    public PetFeeder setTiming(Slot<Miai.Datetime> timing) {
        this.timing = Optional.ofNullable(timing);
        return this;
    }

    /**
     * Has no fields: read ignores the node and write always returns an empty object node.
     */
    public static class __switch implements EntityType {
        public static __switch read(JsonNode objectNode) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            com.xiaomi.ai.api.intent.domain.PetFeeder.__switch ret = new com.xiaomi.ai.api.intent.domain.PetFeeder.__switch();
            return ret;
        }

        public static ObjectNode write(com.xiaomi.ai.api.intent.domain.PetFeeder.__switch entity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode ret = IntentUtils.objectMapper.createObjectNode();
            return ret;
        }
    }

    /**
     * Entity type with one required field, a slot of Miai.Number, which is read from and written
     * to the "value" key.
     */
    public static class petFoodOut implements EntityType {
        @Required
        private Slot<Miai.Number> value;

        /**
         * Leaves value null until setValue is called; write then passes that null straight to
         * writeSlot.
         */
        public petFoodOut() {
        }

        public petFoodOut(Slot<Miai.Number> value) {
            this.value = value;
        }

        public static petFoodOut read(JsonNode objectNode) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            com.xiaomi.ai.api.intent.domain.PetFeeder.petFoodOut ret = new com.xiaomi.ai.api.intent.domain.PetFeeder.petFoodOut();
            // Unlike the optional slots of the outer class, value is read without a has check:
            // when the key is absent, get returns null and that null is what readSlot receives.
            ret.setValue(IntentUtils.readSlot(objectNode.get("value"), Miai.Number.class));
            return ret;
        }

        public static ObjectNode write(com.xiaomi.ai.api.intent.domain.PetFeeder.petFoodOut entity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode ret = IntentUtils.objectMapper.createObjectNode();
            // Written unconditionally, so "value" always appears in the output, whatever writeSlot
            // makes of an unset slot.
            ret.put("value", IntentUtils.writeSlot(entity.value));
            return ret;
        }

        @Required
        public Slot<Miai.Number> getValue() {
            return this.value;
        }

        @Required
        public petFoodOut setValue(Slot<Miai.Number> value) {
            this.value = value;
            return this;
        }
    }
}
