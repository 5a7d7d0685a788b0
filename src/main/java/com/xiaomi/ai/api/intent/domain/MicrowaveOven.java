/*
 * Models an entity with a required generic entity type and seven optional slots. device, room,
 * sub_category, service_entity and description hold strings, is_all_to_operate holds a boolean,
 * and timing holds a Miai.Datetime. Static read gets the type from IntentUtils.readEntityType and
 * fills each slot only when its snake_case key is present. Static write starts from the node
 * IntentUtils.writeEntityType returns and adds each present slot under the same key. The nested
 * leftTime and childLock are field-less EntityType classes whose read ignores the node and whose
 * write returns an empty object.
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

public class MicrowaveOven<T extends EntityType> extends IntentionEntity<T, general> {
    /**
     * Carries no data: read and write neither read nor add any fields. childLock below follows the
     * same pattern.
     */
    public static class leftTime implements EntityType {
        public static leftTime read(JsonNode jsonNode) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new leftTime();
        }

        public static ObjectNode write(leftTime entity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException  {
            return IntentUtils.objectMapper.createObjectNode();
        }
    }

    public static class childLock implements EntityType {
        public static childLock read(JsonNode jsonNode) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new childLock();
        }

        public static ObjectNode write(childLock entity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException  {
            return IntentUtils.objectMapper.createObjectNode();
        }
    }

    public static MicrowaveOven read(JsonNode jsonNode, Optional<String> optional) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, JsonProcessingException {
        // The name "MicrowaveOven" and the optional argument go to readEntityType, which returns
        // the entity type stored in the new instance.
        MicrowaveOven entity = new MicrowaveOven(IntentUtils.readEntityType(jsonNode, "MicrowaveOven", optional));
        
        // Each key is checked with has(), so an absent key leaves its slot empty and nothing null
        // reaches readSlot. For example, input with only "room" and "timing" sets those two slots
        // and leaves the other five empty. Keys are snake_case while setters are camelCase;
        // is_all_to_operate maps to setIsAllToOperate.
        if (jsonNode.has("device")) {
            entity.setDevice(IntentUtils.readSlot(jsonNode.get("device"), String.class));
        }
        if (jsonNode.has("room")) {
            entity.setRoom(IntentUtils.readSlot(jsonNode.get("room"), String.class));
        }
        if (jsonNode.has("is_all_to_operate")) {
            // This value is read as a Boolean slot, unlike the string slots around it.
            entity.setIsAllToOperate(IntentUtils.readSlot(jsonNode.get("is_all_to_operate"), Boolean.class));
        }
        if (jsonNode.has("sub_category")) {
            entity.setSubCategory(IntentUtils.readSlot(jsonNode.get("sub_category"), String.class));
        }
        if (jsonNode.has("service_entity")) {
            entity.setServiceEntity(IntentUtils.readSlot(jsonNode.get("service_entity"), String.class));
        }
        if (jsonNode.has("description")) {
            entity.setDescription(IntentUtils.readSlot(jsonNode.get("description"), String.class));
        }
        if (jsonNode.has("timing")) {
            // timing is the only slot read as Miai.Datetime.
            entity.setTiming(IntentUtils.readSlot(jsonNode.get("timing"), Miai.Datetime.class));
        }
        
        return entity;
    }

    public static JsonNode write(MicrowaveOven entity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException  {
        // The cast requires writeEntityType to have returned an ObjectNode.
        ObjectNode jsonNode = (ObjectNode) IntentUtils.writeEntityType(entity.entity_type);
        
        // Slots are added in this fixed order. An empty Optional adds no key, so the
        // room-and-timing example above writes back only those two keys beside the entity-type
        // fields.
        if (entity.device.isPresent()) {
            jsonNode.put("device", IntentUtils.writeSlot((Slot) entity.device.get()));
        }
        if (entity.room.isPresent()) {
            jsonNode.put("room", IntentUtils.writeSlot((Slot) entity.room.get()));
        }
        if (entity.is_all_to_operate.isPresent()) {
            jsonNode.put("is_all_to_operate", IntentUtils.writeSlot((Slot) entity.is_all_to_operate.get()));
        }
        if (entity.sub_category.isPresent()) {
            jsonNode.put("sub_category", IntentUtils.writeSlot((Slot) entity.sub_category.get()));
        }
        if (entity.service_entity.isPresent()) {
            jsonNode.put("service_entity", IntentUtils.writeSlot((Slot) entity.service_entity.get()));
        }
        if (entity.description.isPresent()) {
            jsonNode.put("description", IntentUtils.writeSlot((Slot) entity.description.get()));
        }
        if (entity.timing.isPresent()) {
            jsonNode.put("timing", IntentUtils.writeSlot((Slot) entity.timing.get()));
        }
        
        return jsonNode;
    }

    @Required
    private T entity_type;
    /**
     * Each Optional below is never null, which write relies on when it calls isPresent. The no-arg
     * constructor sets each one empty, and every setter wraps its argument with ofNullable.
     */
    private Optional<Slot<String>> device;
    private Optional<Slot<String>> room;
    private Optional<Slot<Boolean>> is_all_to_operate;
    private Optional<Slot<String>> sub_category;
    private Optional<Slot<String>> service_entity;
    private Optional<Slot<String>> description;
    private Optional<Slot<Miai.Datetime>> timing;

    @Override
    protected T entityType() {
        return entity_type;
    }

    /**
     * Leaves entity_type null; only the Optional slots are initialized here.
     */
    public MicrowaveOven() {
        this.device = Optional.empty();
        this.room = Optional.empty();
        this.is_all_to_operate = Optional.empty();
        this.sub_category = Optional.empty();
        this.service_entity = Optional.empty();
        this.description = Optional.empty();
        this.timing = Optional.empty();
    }

    public MicrowaveOven(T entity_type) {
        // Runs the no-arg constructor first, so all seven Optionals are empty before the type is
        // set.
        this();
        this.entity_type = entity_type;
    }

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
     * Setters return this for chaining. Passing null to any Optional setter empties that slot, and
     * write then omits its key.
     */
    public MicrowaveOven setDescription(Slot<String> description) {
        this.description = Optional.ofNullable(description);
        return this;
    }

    public MicrowaveOven setDevice(Slot<String> device) {
        this.device = Optional.ofNullable(device);
        return this;
    }

    /**
     * The only setter that stores its argument directly, so passing null leaves entity_type null.
     */
    @Required
    public MicrowaveOven setEntityType(T entity_type) {
        this.entity_type = entity_type;
        return this;
    }

    public MicrowaveOven setIsAllToOperate(Slot<Boolean> is_all_to_operate) {
        this.is_all_to_operate = Optional.ofNullable(is_all_to_operate);
        return this;
    }

    public MicrowaveOven setRoom(Slot<String> room) {
        this.room = Optional.ofNullable(room);
        return this;
    }

    public MicrowaveOven setServiceEntity(Slot<String> service_entity) {
        this.service_entity = Optional.ofNullable(service_entity);
        return this;
    }

    public MicrowaveOven setSubCategory(Slot<String> sub_category) {
        this.sub_category = Optional.ofNullable(sub_category);
        return this;
    }

    public MicrowaveOven setTiming(Slot<Miai.Datetime> timing) {
        this.timing = Optional.ofNullable(timing);
        return this;
    }
}
