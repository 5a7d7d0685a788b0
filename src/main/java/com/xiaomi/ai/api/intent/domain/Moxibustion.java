/*
 * Models the general-domain intent entity for a moxibustion device: a required entity type plus
 * seven optional slots, with static read and write converting it to and from a Jackson tree. read
 * asks IntentUtils for the entity type under the name "Moxibustion" and then fills only the slots
 * whose keys exist; write starts from the entity type's serialised node and adds only the filled
 * slots. The nested classes are the entity types it can carry: __switch and leftTime hold nothing,
 * while targetTime and temperature each hold one optional numeric value slot.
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
 * T names the nested entity type in use; instances from read are raw, their type decided at run
 * time by readEntityType.
 */
public class Moxibustion<T extends EntityType> extends IntentionEntity<T, general> {
    /**
     * Required entity type, set by read or by the one-argument constructor; the no-argument
     * constructor leaves it null.
     */
    @Required
    private T entity_type;
    /**
     * All slots default to empty, and write omits any slot still empty, so absence in JSON and an
     * empty slot mean the same thing.
     */
    private Optional<Slot<String>> device = Optional.empty();
    private Optional<Slot<String>> room = Optional.empty();
    private Optional<Slot<Boolean>> is_all_to_operate = Optional.empty();
    private Optional<Slot<String>> sub_category = Optional.empty();
    private Optional<Slot<String>> service_entity = Optional.empty();
    private Optional<Slot<String>> description = Optional.empty();
    private Optional<Slot<Miai.Datetime>> timing = Optional.empty();

    public Moxibustion() {
    }

    public Moxibustion(T entity_type) {
        this.entity_type = entity_type;
    }

    /**
     * Reads the entity type first, then tests each of the seven slot keys separately; for example
     * a root with "timing" and "room" gives those two slots and leaves the other five empty.
     * Nothing here checks for unexpected keys; they are simply ignored.
     */
    public static Moxibustion read(JsonNode root,
        Optional<String> entity_type_description)
        throws InvocationTargetException, NoSuchMethodException, IllegalAccessException,
        JsonProcessingException {
        // The class name literal and the optional description are what readEntityType uses to pick
        // and build the entity type.
        Moxibustion it = new Moxibustion<>(IntentUtils.readEntityType(root, "Moxibustion", entity_type_description));
        // Only key presence is checked; the value itself is interpreted by readSlot as a slot of
        // the given class.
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
     * Extends the entity type's node with the slot keys in a fixed order, writing only present
     * slots, so a read of the output restores the same set of filled slots.
     */
    public static JsonNode write(Moxibustion it)
        throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
        // The cast to ObjectNode is what allows put on the node returned for the entity type.
        ObjectNode result = (ObjectNode)IntentUtils.writeEntityType(it.entity_type);
        if (it.device.isPresent()) {
            // it is a raw Moxibustion, so get() gives Object and must be cast back to Slot<String>
            // for writeSlot.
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
     * Hands the stored entity type to the IntentionEntity base class.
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
     * Chainable setters; the argument is wrapped with ofNullable without any null check here.
     */
    public Moxibustion setDescription(Slot<String> description) {
        this.description = Optional.ofNullable(description);
        return this;
    }

    public Moxibustion setDevice(Slot<String> device) {
        this.device = Optional.ofNullable(device);
        return this;
    }

    @Required
    public Moxibustion setEntityType(T entityType) {
        this.entity_type = entityType;
        return this;
    }

    public Moxibustion setIsAllToOperate(Slot<Boolean> isAllToOperate) {
        this.is_all_to_operate = Optional.ofNullable(isAllToOperate);
        return this;
    }

    public Moxibustion setRoom(Slot<String> room) {
        this.room = Optional.ofNullable(room);
        return this;
    }

    public Moxibustion setServiceEntity(Slot<String> serviceEntity) {
        this.service_entity = Optional.ofNullable(serviceEntity);
        return this;
    }

    public Moxibustion setSubCategory(Slot<String> subCategory) {
        this.sub_category = Optional.ofNullable(subCategory);
        return this;
    }

    public Moxibustion setTiming(Slot<Miai.Datetime> timing) {
        this.timing = Optional.ofNullable(timing);
        return this;
    }

    /**
     * Field-less entity type: read ignores root, write always returns {}.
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

    /**
     * Also field-less; like __switch it is identified only by its class and serialises to an empty
     * object.
     */
    public static class leftTime implements EntityType {
        public leftTime() {
        }

        public static leftTime read(JsonNode root)
            throws JsonProcessingException, InvocationTargetException, NoSuchMethodException,
            IllegalAccessException {
            return new leftTime();
        }

        public static ObjectNode write(leftTime it)
            throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode result = IntentUtils.objectMapper.createObjectNode();
            return result;
        }
    }

    /**
     * Entity type holding one optional Miai.Number under the key "value"; a root without that key
     * reads as an empty value and writes back as {}.
     */
    public static class targetTime implements EntityType {
        private Optional<Slot<Miai.Number>> value = Optional.empty();

        public targetTime() {
        }

        /**
         * Fills value only when the root has a "value" key, reading it as a Miai.Number slot.
         */
        public static targetTime read(JsonNode root)
            throws JsonProcessingException, InvocationTargetException, NoSuchMethodException,
            IllegalAccessException {
            targetTime it = new targetTime();
            if (root.has("value")) {
                it.setValue(IntentUtils.readSlot(root.get("value"), Miai.Number.class));
            }

            return it;
        }

        /**
         * Builds a fresh object from the shared mapper and adds "value" only when it is set.
         */
        public static ObjectNode write(targetTime it)
            throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode result = IntentUtils.objectMapper.createObjectNode();
            if (it.value.isPresent()) {
                result.put("value", IntentUtils.writeSlot(it.value.get()));
            }

            return result;
        }

        public Optional<Slot<Miai.Number>> getValue() {
            return this.value;
        }

        public targetTime setValue(Slot<Miai.Number> value) {
            this.value = Optional.ofNullable(value);
            return this;
        }
    }

    /**
     * Same layout as targetTime: one optional Miai.Number slot under "value", read and written
     * only when present.
     */
    public static class temperature implements EntityType {
        private Optional<Slot<Miai.Number>> value = Optional.empty();

        public temperature() {
        }

        public static temperature read(JsonNode root)
            throws JsonProcessingException, InvocationTargetException, NoSuchMethodException,
            IllegalAccessException {
            temperature it = new temperature();
            if (root.has("value")) {
                it.setValue(IntentUtils.readSlot(root.get("value"), Miai.Number.class));
            }

            return it;
        }

        /**
         * An empty value gives {}, and a set value gives an object whose only key is "value".
         */
        public static ObjectNode write(temperature it)
            throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode result = IntentUtils.objectMapper.createObjectNode();
            if (it.value.isPresent()) {
                result.put("value", IntentUtils.writeSlot(it.value.get()));
            }

            return result;
        }

        public Optional<Slot<Miai.Number>> getValue() {
            return this.value;
        }

        public temperature setValue(Slot<Miai.Number> value) {
            this.value = Optional.ofNullable(value);
            return this;
        }
    }
}
