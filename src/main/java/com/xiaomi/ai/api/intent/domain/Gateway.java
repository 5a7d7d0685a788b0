/*
 * Represents a general-domain intent entity with a required entity type T plus seven optional
 * slots, and converts it to and from Jackson JSON. read asks IntentUtils.readEntityType to resolve
 * the type for the name "Gateway", then fills only the slots whose keys appear in the node. write
 * serializes the type first and appends the present slots. No EntityType classes are nested here,
 * so T is supplied from outside this class.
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
 * 网关
 * @see com.xiaomi.ai.api.intent.general
 */
public class Gateway<T extends EntityType> extends IntentionEntity<T, general> {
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
     * entity_type stays null here and all seven Optional slots start empty.
     */
    public Gateway() {
    }

    /**
     * Stores the type unchanged; read uses this with the result of readEntityType.
     */
    public Gateway(T entityType) {
        this.entity_type = entityType;
    }

    /**
     * The name "Gateway" and _type go to readEntityType, which chooses the type. Each slot is set
     * only if node.has reports its key, and has is true even when the value is JSON null. Missing
     * keys leave their fields at Optional.empty().
     */
    public static Gateway read(JsonNode node, Optional<String> _type) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, JsonProcessingException {
        Gateway instance = new Gateway(IntentUtils.readEntityType(node, "Gateway", _type));
        if (node.has("device")) {
            // The class passed to readSlot matches the field's declared slot type: String, Boolean
            // for is_all_to_operate, or Miai.Datetime for timing.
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
        // Example: {"device": ..., "is_all_to_operate": ...} sets just those two slots before
        // returning.
        return instance;
    }

    /**
     * Because the instance is a raw Gateway, get() on its erased Optional fields yields Object,
     * which is why each value is cast to Slot.
     */
    public static JsonNode write(Gateway instance) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
        // writeEntityType must return an ObjectNode here, or the cast throws ClassCastException.
        ObjectNode node = (ObjectNode) IntentUtils.writeEntityType(instance.entity_type);
        // Slots are appended in read's order after the entity type's keys, and ObjectNode keeps
        // insertion order. A same-named key from the entity type node is replaced by put.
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
     * Gives IntentionEntity the stored type; it is null if it was never set.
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
     * Returns the same value as entityType().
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
     * Setters wrap the value in Optional.ofNullable and return this for chaining; read calls them
     * once per key found.
     */
    public Gateway setDescription(Slot<String> description) {
        this.description = Optional.ofNullable(description);
        return this;
    }

    public Gateway setDevice(Slot<String> device) {
        this.device = Optional.ofNullable(device);
        return this;
    }

    /**
     * Only changes what write passes to writeEntityType; the other slots are untouched.
     */
    @Required
    public Gateway setEntityType(T entityType) {
        this.entity_type = entityType;
        return this;
    }

    public Gateway setIsAllToOperate(Slot<Boolean> is_all_to_operate) {
        this.is_all_to_operate = Optional.ofNullable(is_all_to_operate);
        return this;
    }

    public Gateway setRoom(Slot<String> room) {
        this.room = Optional.ofNullable(room);
        return this;
    }

    public Gateway setServiceEntity(Slot<String> service_entity) {
        this.service_entity = Optional.ofNullable(service_entity);
        return this;
    }

    public Gateway setSubCategory(Slot<String> sub_category) {
        this.sub_category = Optional.ofNullable(sub_category);
        return this;
    }

    public Gateway setTiming(Slot<Miai.Datetime> timing) {
        this.timing = Optional.ofNullable(timing);
        return this;
    }
}
