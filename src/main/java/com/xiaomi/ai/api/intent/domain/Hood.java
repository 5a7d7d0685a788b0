/*
 * Models a Hood intention made of a required entity_type, chosen among fanLevel, childLock and
 * __switch, plus seven optional slots. Six of those slots hold String or Boolean values and one
 * holds a Miai.Datetime. read first builds the entity type through IntentUtils.readEntityType with
 * the name "Hood", then copies each optional slot whose key is present in the JSON. write starts
 * from the node IntentUtils.writeEntityType produces and adds each present slot under the same
 * key. Absent keys stay Optional.empty on read and are left out on write, so a round trip keeps
 * the same set of slot keys. HoodFanLevel maps fan level names to constants, with its first
 * constant as the fallback.
 */
package com.xiaomi.ai.api.intent.domain;

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue;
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
 * 烟机
 */
public class Hood<T extends EntityType> extends IntentionEntity<T, general> {
    /**
     * Each optional slot starts empty, so a Hood built by either constructor serializes with only
     * its entity type's keys.
     */
    private Optional<Slot<String>> device = Optional.empty();
    private Optional<Slot<String>> room = Optional.empty();
    private Optional<Slot<Boolean>> is_all_to_operate = Optional.empty();
    private Optional<Slot<String>> sub_category = Optional.empty();
    private Optional<Slot<String>> service_entity = Optional.empty();
    private Optional<Slot<String>> description = Optional.empty();
    private Optional<Slot<Miai.Datetime>> timing = Optional.empty();
    /**
     * entityType() and getEntityType both return this same field.
     */
    @Required
    private T entity_type;

    public Hood() {
    }

    public Hood(T entity_type) {
        this.entity_type = entity_type;
    }

    @Override
    protected T entityType() {
        return this.entity_type;
    }
    
    public Optional<Slot<String>> getDevice() {
        return device;
    }
    
    public Hood setDevice(Slot<String> device) {
        // Optional.ofNullable makes setDevice(null) clear the slot to empty instead of throwing,
        // and every setter below does the same.
        this.device = Optional.ofNullable(device);
        return this;
    }
    
    public Optional<Slot<String>> getRoom() {
        return room;
    }
    
    public Hood setRoom(Slot<String> room) {
        this.room = Optional.ofNullable(room);
        return this;
    }
    
    public Optional<Slot<Boolean>> getIsAllToOperate() {
        return is_all_to_operate;
    }
    
    public Hood setIsAllToOperate(Slot<Boolean> is_all_to_operate) {
        this.is_all_to_operate = Optional.ofNullable(is_all_to_operate);
        return this;
    }
    
    public Optional<Slot<String>> getSubCategory() {
        return sub_category;
    }
    
    public Hood setSubCategory(Slot<String> sub_category) {
        this.sub_category = Optional.ofNullable(sub_category);
        return this;
    }
    
    public Optional<Slot<String>> getServiceEntity() {
        return service_entity;
    }
    
    public Hood setServiceEntity(Slot<String> service_entity) {
        this.service_entity = Optional.ofNullable(service_entity);
        return this;
    }
    
    public Optional<Slot<String>> getDescription() {
        return description;
    }
    
    public Hood setDescription(Slot<String> description) {
        this.description = Optional.ofNullable(description);
        return this;
    }
    
    public Optional<Slot<Miai.Datetime>> getTiming() {
        return timing;
    }
    
    public Hood setTiming(Slot<Miai.Datetime> timing) {
        this.timing = Optional.ofNullable(timing);
        return this;
    }

    public static Hood read(JsonNode root, Optional<String> baseSlotName) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, JsonProcessingException {
        // The entity type is resolved before any optional slot; readEntityType receives the whole
        // root, while each check below reads only its own key.
        Hood intention = new Hood(
                IntentUtils.readEntityType(root, "Hood", baseSlotName)
        );
        // Each key is tested with has() before reading, so a missing key leaves the field empty. A
        // key present with a JSON null value still passes has() and is handed to readSlot.
        if (root.has("device")) {
            intention.setDevice(IntentUtils.readSlot(root.get("device"), String.class));
        }
        if (root.has("room")) {
            intention.setRoom(IntentUtils.readSlot(root.get("room"), String.class));
        }
        if (root.has("is_all_to_operate")) {
            intention.setIsAllToOperate(IntentUtils.readSlot(root.get("is_all_to_operate"), Boolean.class));
        }
        if (root.has("sub_category")) {
            intention.setSubCategory(IntentUtils.readSlot(root.get("sub_category"), String.class));
        }
        if (root.has("service_entity")) {
            intention.setServiceEntity(IntentUtils.readSlot(root.get("service_entity"), String.class));
        }
        if (root.has("description")) {
            intention.setDescription(IntentUtils.readSlot(root.get("description"), String.class));
        }
        if (root.has("timing")) {
            // timing is read with Miai.Datetime as its value type, unlike the String and Boolean
            // slots above.
            intention.setTiming(IntentUtils.readSlot(root.get("timing"), Miai.Datetime.class));
        }
        return intention;
    }

    public static JsonNode write(Hood intention) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
        // The optional slots are added to the entity type's node, so everything sits in one flat
        // object. The cast assumes writeEntityType returns an object node, and a slot key equal to
        // one of that node's keys would replace it.
        ObjectNode root = (ObjectNode) IntentUtils.writeEntityType(intention.entity_type);
        if (intention.device.isPresent()) {
            // The raw Slot cast drops the type argument before writeSlot. The checks run in field
            // order, which fixes the output key order because Jackson's ObjectNode keeps insertion
            // order.
            root.put("device", IntentUtils.writeSlot((Slot) intention.device.get()));
        }
        if (intention.room.isPresent()) {
            root.put("room", IntentUtils.writeSlot((Slot) intention.room.get()));
        }
        if (intention.is_all_to_operate.isPresent()) {
            root.put("is_all_to_operate", IntentUtils.writeSlot((Slot) intention.is_all_to_operate.get()));
        }
        if (intention.sub_category.isPresent()) {
            root.put("sub_category", IntentUtils.writeSlot((Slot) intention.sub_category.get()));
        }
        if (intention.service_entity.isPresent()) {
            root.put("service_entity", IntentUtils.writeSlot((Slot) intention.service_entity.get()));
        }
        if (intention.description.isPresent()) {
            root.put("description", IntentUtils.writeSlot((Slot) intention.description.get()));
        }
        if (intention.timing.isPresent()) {
            root.put("timing", IntentUtils.writeSlot((Slot) intention.timing.get()));
        }
        return root;
    }

    @Required
    public T getEntityType() {
        return this.entity_type;
    }

    @Required
    public Hood setEntityType(T entity_type) {
        this.entity_type = entity_type;
        return this;
    }

    /**
     * Holds two independent optional slots, a Miai.Number and a HoodFanLevel name; both, either or
     * neither may be present, and nothing here checks that they agree.
     */
    public static class fanLevel implements EntityType {
        private Optional<Slot<Miai.Number>> number = Optional.empty();
        private Optional<Slot<HoodFanLevel>> name = Optional.empty();

        public fanLevel() {
        }
        
        public Optional<Slot<Miai.Number>> getNumber() {
            return number;
        }
        
        public fanLevel setNumber(Slot<Miai.Number> number) {
            this.number = Optional.ofNullable(number);
            return this;
        }
        
        public Optional<Slot<HoodFanLevel>> getName() {
            return name;
        }
        
        public fanLevel setName(Slot<HoodFanLevel> name) {
            this.name = Optional.ofNullable(name);
            return this;
        }
        
        public static fanLevel read(JsonNode root) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            fanLevel instance = new fanLevel();
            // Each key is guarded with has(), so JSON carrying only name leaves number empty, and
            // write later emits only name.
            if (root.has("number")) {
                instance.setNumber(IntentUtils.readSlot(root.get("number"), Miai.Number.class));
            }
            if (root.has("name")) {
                instance.setName(IntentUtils.readSlot(root.get("name"), HoodFanLevel.class));
            }
            return instance;
        }
        
        public static ObjectNode write(fanLevel instance) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode root = IntentUtils.objectMapper.createObjectNode();
            if (instance.number.isPresent()) {
                root.put("number", IntentUtils.writeSlot(instance.number.get()));
            }
            if (instance.name.isPresent()) {
                root.put("name", IntentUtils.writeSlot(instance.name.get()));
            }
            return root;
        }
    }

    /**
     * Carries no data: read ignores root and write produces an empty object, as __switch below
     * also does.
     */
    public static class childLock implements EntityType {
        public childLock() {
        }
        
        public static childLock read(JsonNode root) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new childLock();
        }
        
        public static ObjectNode write(childLock instance) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode root = IntentUtils.objectMapper.createObjectNode();
            return root;
        }
    }

    public static class __switch implements EntityType {
        public __switch() {
        }
        
        public static __switch read(JsonNode root) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new __switch();
        }
        
        public static ObjectNode write(__switch instance) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode root = IntentUtils.objectMapper.createObjectNode();
            return root;
        }
    }

    /**
     * Ids run from 0 to 6 in declaration order, but lookup uses only the name strings.
     */
    public enum HoodFanLevel {
        /**
         * Auto's name string is "Auto（value=0）" with full-width parentheses, so find("Auto")
         * matches nothing exactly yet still returns Auto through the first-constant fallback;
         * write(Auto) returns the full string, which find does match.
         */
        @JsonEnumDefaultValue Auto(0, "Auto（value=0）"),
        Low(1, "Low"),
        Medium(2, "Medium"),
        High(3, "High"),
        Quiet(4, "Quiet"),
        Turbo(5, "Turbo"),
        Stirfry(6, "Stirfry");
        
        
        private int id;
        private String name;
        
        HoodFanLevel(int id, String name) {
            this.id = id;
            this.name = name;
        }
        
        /**
         * Case-sensitive linear scan in which unmatched or null names fall back to Auto, so
         * find("low") returns Auto, not Low.
         */
        public static HoodFanLevel find(String name) {
            for (HoodFanLevel prop : values()) {
                if (prop.name.equals(name)) {
                    return prop;
                }
            }
            return values().length > 0 ? values()[0] : null;
        }
        
        public int getId() {
            return id;
        }
        
        public String getName() {
            return name;
        }
        
        public static HoodFanLevel read(String source) {
            return find(source);
        }
        
        public static String write(HoodFanLevel source) {
            // source must be non-null because getName is called on it.
            return source.getName();
        }
    }
}
