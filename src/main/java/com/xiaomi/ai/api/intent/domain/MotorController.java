/*
 * Models the general-domain intent entity for a motor controller: a required entity type plus
 * seven optional slots, readable from and writable to a Jackson tree. read resolves the entity
 * type through IntentUtils under the name "MotorController" and then fills only the slots whose
 * keys appear in the root. write starts from the entity type's serialised node and appends each
 * present slot, so empty slots never appear in the output. The single nested entity type,
 * __switch, carries no data.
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
 * The type parameter records which EntityType the instance holds; read produces a raw instance
 * whose actual type comes from readEntityType.
 */
public class MotorController<T extends EntityType> extends IntentionEntity<T, general> {
    /**
     * Required entity type; it stays null after the no-argument constructor until setEntityType
     * supplies one.
     */
    @Required
    private T entity_type;
    /**
     * Empty until read or a setter fills it, and an empty slot is skipped entirely by write.
     */
    private Optional<Slot<String>> device = Optional.empty();
    private Optional<Slot<String>> room = Optional.empty();
    private Optional<Slot<Boolean>> is_all_to_operate = Optional.empty();
    private Optional<Slot<String>> sub_category = Optional.empty();
    private Optional<Slot<String>> service_entity = Optional.empty();
    private Optional<Slot<String>> description = Optional.empty();
    private Optional<Slot<Miai.Datetime>> timing = Optional.empty();

    public MotorController() {
    }

    public MotorController(T entity_type) {
        this.entity_type = entity_type;
    }

    /**
     * Resolves the entity type first, then checks the seven slot keys one by one; each is
     * optional, so a root with only "device" gives one filled slot and six empty ones. Exceptions
     * from the IntentUtils readers are passed straight through.
     */
    public static MotorController read(JsonNode root,
        Optional<String> entity_type_description)
        throws InvocationTargetException, NoSuchMethodException, IllegalAccessException,
        JsonProcessingException {
        // "MotorController" is the name under which readEntityType resolves the entity type,
        // together with the optional description.
        MotorController it = new MotorController<>(IntentUtils.readEntityType(root, "MotorController", entity_type_description));
        if (root.has("device")) {
            it.setDevice(IntentUtils.readSlot(root.get("device"), String.class));
        }

        if (root.has("room")) {
            it.setRoom(IntentUtils.readSlot(root.get("room"), String.class));
        }

        if (root.has("is_all_to_operate")) {
            it.setIsAllToOperate(IntentUtils.readSlot(root.get("is_all_to_operate"), Boolean.class));
        }

        if (root.has("sub_category")) {
            it.setSubCategory(IntentUtils.readSlot(root.get("sub_category"), String.class));
        }

        if (root.has("service_entity")) {
            it.setServiceEntity(IntentUtils.readSlot(root.get("service_entity"), String.class));
        }

        if (root.has("description")) {
            it.setDescription(IntentUtils.readSlot(root.get("description"), String.class));
        }

        if (root.has("timing")) {
            it.setTiming(IntentUtils.readSlot(root.get("timing"), Miai.Datetime.class));
        }

        return it;
    }

    /**
     * Adds slot keys onto the node built for the entity type, so the output is one flat object;
     * reading that object back restores the same present and empty slots.
     */
    public static JsonNode write(MotorController it)
        throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
        // Casting to ObjectNode lets put add fields to the entity type's own node.
        ObjectNode result = (ObjectNode)IntentUtils.writeEntityType(it.entity_type);
        if (it.device.isPresent()) {
            // The raw parameter type makes get() return Object, hence the cast back to
            // Slot<String> before writeSlot.
            result.put("device", IntentUtils.writeSlot((Slot<String>)it.device.get()));
        }

        if (it.room.isPresent()) {
            result.put("room", IntentUtils.writeSlot((Slot<String>)it.room.get()));
        }

        if (it.is_all_to_operate.isPresent()) {
            result.put("is_all_to_operate", IntentUtils.writeSlot((Slot<Boolean>)it.is_all_to_operate.get()));
        }

        if (it.sub_category.isPresent()) {
            result.put("sub_category", IntentUtils.writeSlot((Slot<String>)it.sub_category.get()));
        }

        if (it.service_entity.isPresent()) {
            result.put("service_entity", IntentUtils.writeSlot((Slot<String>)it.service_entity.get()));
        }

        if (it.description.isPresent()) {
            result.put("description", IntentUtils.writeSlot((Slot<String>)it.description.get()));
        }

        if (it.timing.isPresent()) {
            result.put("timing", IntentUtils.writeSlot((Slot<Miai.Datetime>)it.timing.get()));
        }

        return result;
    }

    /**
     * Exposes the stored entity type to the IntentionEntity base class.
     */
    @Override
    protected T entityType() {
        return this.entity_type;
    }

    public Optional<Slot<String>> getDescription() {
        return this.description;
    }

    public Optional<Slot<String>> getDevice() {
        return this.device;
    }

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
     * Setters are chainable and replace the slot with ofNullable of the argument; read uses them
     * to fill each slot.
     */
    public MotorController setDescription(Slot<String> description) {
        this.description = Optional.ofNullable(description);
        return this;
    }

    public MotorController setDevice(Slot<String> device) {
        this.device = Optional.ofNullable(device);
        return this;
    }

    @Required
    public MotorController setEntityType(T entityType) {
        this.entity_type = entityType;
        return this;
    }

    public MotorController setIsAllToOperate(Slot<Boolean> isAllToOperate) {
        this.is_all_to_operate = Optional.ofNullable(isAllToOperate);
        return this;
    }

    public MotorController setRoom(Slot<String> room) {
        this.room = Optional.ofNullable(room);
        return this;
    }

    public MotorController setServiceEntity(Slot<String> serviceEntity) {
        this.service_entity = Optional.ofNullable(serviceEntity);
        return this;
    }

    public MotorController setSubCategory(Slot<String> subCategory) {
        this.sub_category = Optional.ofNullable(subCategory);
        return this;
    }

    public MotorController setTiming(Slot<Miai.Datetime> timing) {
        this.timing = Optional.ofNullable(timing);
        return this;
    }

    /**
     * Entity type without fields; read ignores the root and write always returns a new empty
     * object from the shared mapper.
     */
    public static class __switch implements EntityType {
        public static __switch read(JsonNode root)
            throws JsonProcessingException, InvocationTargetException, NoSuchMethodException,
            IllegalAccessException {
            return new __switch();
        }

        public static ObjectNode write(__switch it)
            throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode result = IntentUtils.objectMapper.createObjectNode();
            return result;
        }
    }
}
