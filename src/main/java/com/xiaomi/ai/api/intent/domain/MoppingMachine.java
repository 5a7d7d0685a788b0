/*
 * Carries a required entity type and seven optional slots (device, room, is_all_to_operate,
 * sub_category, service_entity, description and a Miai.Datetime timing), and converts them to and
 * from Jackson trees. read gets the entity type from the root, then looks up each optional key in
 * turn and sets only those present. write begins with the entity type's node and appends each set
 * slot under the same key. The nested fillHotWater type has no content.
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

public class MoppingMachine<T extends EntityType>
        extends IntentionEntity<T, general>
{
    /**
     * Required; null after the no-argument constructor until setEntityType is called, and write
     * passes it straight to writeEntityType.
     */
    @Required
    private T entity_type;

    /**
     * Each optional slot starts empty, so a fresh instance writes only the entity type's keys.
     */
    private Optional<Slot<String>> device = Optional.empty();

    private Optional<Slot<String>> room = Optional.empty();

    private Optional<Slot<Boolean>> is_all_to_operate = Optional.empty();

    private Optional<Slot<String>> sub_category = Optional.empty();

    private Optional<Slot<String>> service_entity = Optional.empty();

    private Optional<Slot<String>> description = Optional.empty();

    /**
     * Typed by Miai.Datetime, so read passes that class to readSlot instead of String.
     */
    private Optional<Slot<Miai.Datetime>> timing = Optional.empty();

    public MoppingMachine() {
        super();
    }

    public MoppingMachine(final T entityType) {
        this.entity_type = entityType;
    }

    /**
    * 不要直接调用此方法来生成对象，使用setter和getter方法来获取/设置对象.<br/>
    */
    public static MoppingMachine read(JsonNode root, final Optional<String> fieldName) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, JsonProcessingException {
        // The entity type comes from the whole root, the same node that each optional key below is
        // looked up in.
        final MoppingMachine entity = new MoppingMachine<>(IntentUtils.readEntityType(root, "MoppingMachine", fieldName));

        // A separate field variable keeps root pointing at the whole object, so every later lookup
        // still sees all keys; reassigning root, as the single-field classes do, would break the
        // second and later lookups.
        JsonNode field = root.get("device");
        if (field != null) {
            entity.setDevice(IntentUtils.readSlot(field, String.class));
        }
        field = root.get("room");
        if (field != null) {
            entity.setRoom(IntentUtils.readSlot(field, String.class));
        }
        // Example: a root with only room and timing keys sets those two slots; the other five
        // checks find null and leave their slots empty.
        field = root.get("is_all_to_operate");
        if (field != null) {
            entity.setIsAllToOperate(IntentUtils.readSlot(field, Boolean.class));
        }
        field = root.get("sub_category");
        if (field != null) {
            entity.setSubCategory(IntentUtils.readSlot(field, String.class));
        }
        field = root.get("service_entity");
        if (field != null) {
            entity.setServiceEntity(IntentUtils.readSlot(field, String.class));
        }
        field = root.get("description");
        if (field != null) {
            entity.setDescription(IntentUtils.readSlot(field, String.class));
        }
        field = root.get("timing");
        if (field != null) {
            entity.setTiming(IntentUtils.readSlot(field, Miai.Datetime.class));
        }
        return entity;
    }

    public static JsonNode write(final MoppingMachine entity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
        // The cast requires writeEntityType to return an ObjectNode; the optional slots are added
        // to it in a fixed order, device first and timing last.
        final ObjectNode root = (ObjectNode) IntentUtils.writeEntityType(entity.entity_type);

        // Each key is written only if its slot is present, so an empty slot is left out of the
        // output rather than written as null.
        if (entity.device.isPresent()) {
            root.put("device", IntentUtils.writeSlot((Slot<String>) entity.device.get()));
        }
        if (entity.room.isPresent()) {
            root.put("room", IntentUtils.writeSlot((Slot<String>) entity.room.get()));
        }
        if (entity.is_all_to_operate.isPresent()) {
            root.put("is_all_to_operate", IntentUtils.writeSlot((Slot<Boolean>) entity.is_all_to_operate.get()));
        }
        if (entity.sub_category.isPresent()) {
            root.put("sub_category", IntentUtils.writeSlot((Slot<String>) entity.sub_category.get()));
        }
        if (entity.service_entity.isPresent()) {
            root.put("service_entity", IntentUtils.writeSlot((Slot<String>) entity.service_entity.get()));
        }
        if (entity.description.isPresent()) {
            root.put("description", IntentUtils.writeSlot((Slot<String>) entity.description.get()));
        }
        if (entity.timing.isPresent()) {
            root.put("timing", IntentUtils.writeSlot((Slot<Miai.Datetime>) entity.timing.get()));
        }
        return root;
    }

    /**
     * Entity type with no fields: read ignores the JSON it is given and write returns an empty
     * object.
     */
    public static class fillHotWater
            implements EntityType
    {
        public fillHotWater() {
            super();
        }

        /**
        * 不要直接调用此方法来生成对象，使用setter和getter方法来获取/设置对象.<br/>
        */
        public static fillHotWater read(JsonNode root) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            final fillHotWater entity = new fillHotWater();

            return entity;
        }

        public static ObjectNode write(final fillHotWater entity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            final ObjectNode root = IntentUtils.objectMapper.createObjectNode();

            return root;
        }

    }


    @Required
    public T getEntityType(){
        return this.entity_type;
    }

    @Override
    protected T entityType() {
        return this.entity_type;
    }


    public Optional<Slot<String>> getDevice() {
        return this.device;
    }

    public Optional<Slot<String>> getRoom() {
        return this.room;
    }

    public Optional<Slot<Boolean>> getIsAllToOperate() {
        return this.is_all_to_operate;
    }

    public Optional<Slot<String>> getSubCategory() {
        return this.sub_category;
    }

    public Optional<Slot<String>> getServiceEntity() {
        return this.service_entity;
    }

    public Optional<Slot<String>> getDescription() {
        return this.description;
    }

    public Optional<Slot<Miai.Datetime>> getTiming() {
        return this.timing;
    }

    @Required
    public MoppingMachine setEntityType(final T entityType) {
        this.entity_type = entityType;
        return this;
    }

    /**
     * Every optional setter wraps its argument with ofNullable and returns this, so calls can be
     * chained, for example setRoom(r).setTiming(t).
     */
    public MoppingMachine setDevice(final Slot<String> val) {
        this.device = Optional.ofNullable(val);
        return this;
    }

    public MoppingMachine setRoom(final Slot<String> val) {
        this.room = Optional.ofNullable(val);
        return this;
    }

    /**
     * The flag is a Boolean slot, read with Boolean.class and written back under
     * is_all_to_operate.
     */
    public MoppingMachine setIsAllToOperate(final Slot<Boolean> val) {
        this.is_all_to_operate = Optional.ofNullable(val);
        return this;
    }

    public MoppingMachine setSubCategory(final Slot<String> val) {
        this.sub_category = Optional.ofNullable(val);
        return this;
    }

    public MoppingMachine setServiceEntity(final Slot<String> val) {
        this.service_entity = Optional.ofNullable(val);
        return this;
    }

    public MoppingMachine setDescription(final Slot<String> val) {
        this.description = Optional.ofNullable(val);
        return this;
    }

    public MoppingMachine setTiming(final Slot<Miai.Datetime> val) {
        this.timing = Optional.ofNullable(val);
        return this;
    }
}
