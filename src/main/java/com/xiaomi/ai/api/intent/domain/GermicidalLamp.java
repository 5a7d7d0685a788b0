/*
 * Models a general-domain intent entity holding a required entity type of type T and seven
 * optional slots, with conversion to and from Jackson JSON. read gets the type from
 * IntentUtils.readEntityType for the name "GermicidalLamp" and then sets each slot whose key the
 * node has. write takes the entity type's object node and adds the present slots in the same
 * order. Two entity types are nested here: targetTime carries one optional numeric value slot, and
 * __switch carries nothing.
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
 * 消毒灯
 * @see com.xiaomi.ai.api.intent.general
 */
public class GermicidalLamp<T extends EntityType> extends IntentionEntity<T, general> {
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
     * No entity type is set, so entity_type is null until setEntityType runs, and all slots are
     * empty.
     */
    public GermicidalLamp() {
    }

    /**
     * The given type is kept as-is, including null.
     */
    public GermicidalLamp(T entityType) {
        this.entity_type = entityType;
    }

    /**
     * readEntityType receives "GermicidalLamp" and _type and decides the type. Slots follow only
     * for keys that node.has reports, which includes keys holding JSON null. Unknown keys are
     * skipped.
     */
    public static GermicidalLamp read(JsonNode node, Optional<String> _type) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, JsonProcessingException {
        GermicidalLamp instance = new GermicidalLamp(IntentUtils.readEntityType(node, "GermicidalLamp", _type));
        if (node.has("device")) {
            // readSlot decodes each slot with the field's value class, such as String here,
            // Boolean for is_all_to_operate and Miai.Datetime for timing.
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
        // Example: a node with only "description" returns an instance whose description is present
        // and whose other six slots are empty.
        return instance;
    }

    /**
     * instance is a raw GermicidalLamp, so the erased Optional fields return Object from get(),
     * hence the casts to Slot below.
     */
    public static JsonNode write(GermicidalLamp instance) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
        // Throws ClassCastException if writeEntityType gives back something other than an
        // ObjectNode.
        ObjectNode node = (ObjectNode) IntentUtils.writeEntityType(instance.entity_type);
        // Absent slots add no key. Present ones follow the entity type's keys in insertion order,
        // and put overwrites any same-named key already there.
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
     * An entity type with one optional value slot of Miai.Number, which is empty until read finds
     * a "value" key or setValue is called.
     */
    public static class targetTime implements EntityType {
        /** @see #getValue() */
        private Optional<Slot<Miai.Number>> value = Optional.empty();

        /**
         * Only the "value" key is examined. A node without it gives an instance whose value is
         * empty.
         */
        public static targetTime read(JsonNode node) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            targetTime instance = new targetTime();
            if (node.has("value")) {
                instance.setValue(IntentUtils.<Miai.Number>readSlot(node.get("value"), Miai.Number.class));
            }
            return instance;
        }

        /**
         * No cast is needed here because targetTime is not generic, so value.get() is already
         * typed as Slot<Miai.Number>.
         */
        public static ObjectNode write(targetTime instance) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode node = IntentUtils.objectMapper.createObjectNode();
            if (instance.value.isPresent()) {
                node.put("value", IntentUtils.writeSlot(instance.value.get()));
            }
            // Example: an instance with no value writes {}; one with a value writes {"value": ...}
            // from writeSlot.
            return node;
        }

        public Optional<Slot<Miai.Number>> getValue() {
            return this.value;
        }

        /**
         * Wraps with Optional.ofNullable and returns this so calls can chain.
         */
        public targetTime setValue(Slot<Miai.Number> value) {
            this.value = Optional.ofNullable(value);
            return this;
        }
    }

    /**
     * Carries no fields: read ignores the node and write returns an empty object.
     */
    public static class __switch implements EntityType {

        public static __switch read(JsonNode node) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new __switch();
        }

        public static ObjectNode write(__switch instance) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return IntentUtils.objectMapper.createObjectNode();
        }
    }

    /**
     * Gives IntentionEntity the stored type, or null if it was never set.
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
     * Same value as entityType(), exposed publicly.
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
     * Each setter stores its argument through Optional.ofNullable and returns this. write checks
     * isPresent on that wrapper to decide whether to emit the key.
     */
    public GermicidalLamp setDescription(Slot<String> description) {
        this.description = Optional.ofNullable(description);
        return this;
    }

    public GermicidalLamp setDevice(Slot<String> device) {
        this.device = Optional.ofNullable(device);
        return this;
    }

    /**
     * Replaces the type that write serializes first and leaves the slots as they are.
     */
    @Required
    public GermicidalLamp setEntityType(T entityType) {
        this.entity_type = entityType;
        return this;
    }

    public GermicidalLamp setIsAllToOperate(Slot<Boolean> is_all_to_operate) {
        this.is_all_to_operate = Optional.ofNullable(is_all_to_operate);
        return this;
    }

    public GermicidalLamp setRoom(Slot<String> room) {
        this.room = Optional.ofNullable(room);
        return this;
    }

    public GermicidalLamp setServiceEntity(Slot<String> service_entity) {
        this.service_entity = Optional.ofNullable(service_entity);
        return this;
    }

    public GermicidalLamp setSubCategory(Slot<String> sub_category) {
        this.sub_category = Optional.ofNullable(sub_category);
        return this;
    }

    public GermicidalLamp setTiming(Slot<Miai.Datetime> timing) {
        this.timing = Optional.ofNullable(timing);
        return this;
    }
}
