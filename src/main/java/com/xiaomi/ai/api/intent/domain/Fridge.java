/*
 * Converts fridge intents between Jackson JSON trees and a typed entity holding a required entity
 * type plus seven optional slots. read builds the entity type through IntentUtils.readEntityType
 * with the domain name "Fridge", then fills each slot only when its key is present. write starts
 * from the object produced by IntentUtils.writeEntityType and adds each present slot under the
 * same key, so both directions use one key set. The nested EntityType classes hold per-type
 * payloads, and two enums map ice-maker and mode names to constants, falling back to the first
 * constant on an unknown name.
 */
package com.xiaomi.ai.api.intent.domain;

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue;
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

public class Fridge<T extends EntityType> extends IntentionEntity<T, general>
{
    @Required
    private T entity_type;
    /**
     * Each optional slot starts as empty rather than null, so write can test isPresent directly; a
     * setter given null resets the slot to empty.
     */
    private Optional<Slot<String>> device = Optional.empty();
    private Optional<Slot<String>> room = Optional.empty();
    private Optional<Slot<Boolean>> is_all_to_operate = Optional.empty();
    private Optional<Slot<String>> sub_category = Optional.empty();
    private Optional<Slot<String>> service_entity = Optional.empty();
    private Optional<Slot<String>> description = Optional.empty();
    private Optional<Slot<Miai.Datetime>> timing = Optional.empty();
    
    /**
     * Leaves entity_type null, so an entity built this way needs setEntityType before its type can
     * appear in the output of write.
     */
    public Fridge() {
    }
    
    public Fridge(final T entity_type) {
        this.entity_type = entity_type;
    }
    
    /**
     * The entity type is read first because the constructor takes it; each slot is then copied
     * only if node has its key, using readSlot with that slot's value class (String, Boolean or
     * Miai.Datetime). For example, a node holding only "room" and "timing" yields a Fridge whose
     * other five slots stay empty.
     */
    public static Fridge read(final JsonNode node, final Optional<String> optional) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, com.fasterxml.jackson.core.JsonProcessingException {
        final Fridge fridge = new Fridge<>(IntentUtils.readEntityType(node, "Fridge", optional));
        if (node.has("device")) {
            fridge.setDevice(IntentUtils.readSlot(node.get("device"), String.class));
        }
        if (node.has("room")) {
            fridge.setRoom(IntentUtils.readSlot(node.get("room"), String.class));
        }
        if (node.has("is_all_to_operate")) {
            fridge.setIsAllToOperate(IntentUtils.readSlot(node.get("is_all_to_operate"), Boolean.class));
        }
        if (node.has("sub_category")) {
            fridge.setSubCategory(IntentUtils.readSlot(node.get("sub_category"), String.class));
        }
        if (node.has("service_entity")) {
            fridge.setServiceEntity(IntentUtils.readSlot(node.get("service_entity"), String.class));
        }
        if (node.has("description")) {
            fridge.setDescription(IntentUtils.readSlot(node.get("description"), String.class));
        }
        if (node.has("timing")) {
            fridge.setTiming(IntentUtils.readSlot(node.get("timing"), Miai.Datetime.class));
        }
        return fridge;
    }
    
    /**
     * Empty slots produce no key at all rather than a null value, and put replaces any same-named
     * key already present in the node from writeEntityType.
     */
    public static JsonNode write(final Fridge fridge) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
        // The cast assumes writeEntityType returns an object node; any other node type throws
        // ClassCastException before a slot is written.
        final ObjectNode objectNode = (ObjectNode)IntentUtils.writeEntityType(fridge.entity_type);
        if (fridge.device.isPresent()) {
            objectNode.put("device", IntentUtils.writeSlot((Slot)fridge.device.get()));
        }
        if (fridge.room.isPresent()) {
            objectNode.put("room", IntentUtils.writeSlot((Slot)fridge.room.get()));
        }
        if (fridge.is_all_to_operate.isPresent()) {
            objectNode.put("is_all_to_operate", IntentUtils.writeSlot((Slot)fridge.is_all_to_operate.get()));
        }
        if (fridge.sub_category.isPresent()) {
            objectNode.put("sub_category", IntentUtils.writeSlot((Slot)fridge.sub_category.get()));
        }
        if (fridge.service_entity.isPresent()) {
            objectNode.put("service_entity", IntentUtils.writeSlot((Slot)fridge.service_entity.get()));
        }
        if (fridge.description.isPresent()) {
            objectNode.put("description", IntentUtils.writeSlot((Slot)fridge.description.get()));
        }
        if (fridge.timing.isPresent()) {
            objectNode.put("timing", IntentUtils.writeSlot((Slot)fridge.timing.get()));
        }
        return objectNode;
    }
    
    /**
     * Hands the stored entity type to IntentionEntity; it is null for an instance made with the
     * no-argument constructor and never given a type.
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
     * Like the other optional setters, wraps the argument with Optional.ofNullable, so passing
     * null clears the slot and write then omits its key; returning this allows chained calls.
     */
    public Fridge setDescription(final Slot<String> slot) {
        this.description = Optional.ofNullable(slot);
        return this;
    }
    
    public Fridge setDevice(final Slot<String> slot) {
        this.device = Optional.ofNullable(slot);
        return this;
    }
    
    /**
     * Unlike the optional setters, stores the value exactly as given, null included.
     */
    @Required
    public Fridge setEntityType(final T entity_type) {
        this.entity_type = entity_type;
        return this;
    }
    
    public Fridge setIsAllToOperate(final Slot<Boolean> slot) {
        this.is_all_to_operate = Optional.ofNullable(slot);
        return this;
    }
    
    public Fridge setRoom(final Slot<String> slot) {
        this.room = Optional.ofNullable(slot);
        return this;
    }
    
    public Fridge setServiceEntity(final Slot<String> slot) {
        this.service_entity = Optional.ofNullable(slot);
        return this;
    }
    
    public Fridge setSubCategory(final Slot<String> slot) {
        this.sub_category = Optional.ofNullable(slot);
        return this;
    }
    
    public Fridge setTiming(final Slot<Miai.Datetime> slot) {
        this.timing = Optional.ofNullable(slot);
        return this;
    }
    
    /**
     * Entity type with no payload: read ignores its node and write returns an empty object.
     */
    public static class __switch implements EntityType
    {
        public static __switch read(final JsonNode node) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new __switch();
        }
        
        public static ObjectNode write(final __switch __switch) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            final ObjectNode objectNode = IntentUtils.objectMapper.createObjectNode();
            return objectNode;
        }
    }
    
    /**
     * Entity type carrying one optional FridgeIceMaker slot under the key "value"; mode and
     * temperature below repeat this shape with other value classes.
     */
    public static class iceMaker implements EntityType
    {
        private Optional<Slot<FridgeIceMaker>> value;
        
        public iceMaker() {
            this.value = Optional.empty();
        }
        
        public static iceMaker read(final JsonNode node) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            final iceMaker iceMaker = new iceMaker();
            if (node.has("value")) {
                iceMaker.setValue(IntentUtils.readSlot(node.get("value"), FridgeIceMaker.class));
            }
            return iceMaker;
        }
        
        /**
         * Omits "value" when the slot is empty, so an iceMaker with no value writes {}.
         */
        public static ObjectNode write(final iceMaker iceMaker) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            final ObjectNode objectNode = IntentUtils.objectMapper.createObjectNode();
            if (iceMaker.value.isPresent()) {
                objectNode.put("value", IntentUtils.writeSlot(iceMaker.value.get()));
            }
            return objectNode;
        }
        
        public Optional<Slot<FridgeIceMaker>> getValue() {
            return this.value;
        }
        
        /**
         * Null clears the value, matching the outer setters.
         */
        public iceMaker setValue(final Slot<FridgeIceMaker> slot) {
            this.value = Optional.ofNullable(slot);
            return this;
        }
    }
    
    /**
     * Same read and write shape as iceMaker, with the value typed as FridgeMode.
     */
    public static class mode implements EntityType
    {
        private Optional<Slot<FridgeMode>> value;
        
        public mode() {
            this.value = Optional.empty();
        }
        
        public static mode read(final JsonNode node) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            final mode mode = new mode();
            if (node.has("value")) {
                mode.setValue(IntentUtils.readSlot(node.get("value"), FridgeMode.class));
            }
            return mode;
        }
        
        public static ObjectNode write(final mode mode) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            final ObjectNode objectNode = IntentUtils.objectMapper.createObjectNode();
            if (mode.value.isPresent()) {
                objectNode.put("value", IntentUtils.writeSlot(mode.value.get()));
            }
            return objectNode;
        }
        
        public Optional<Slot<FridgeMode>> getValue() {
            return this.value;
        }
        
        public mode setValue(final Slot<FridgeMode> slot) {
            this.value = Optional.ofNullable(slot);
            return this;
        }
    }
    
    /**
     * Same shape again, with the value typed as Miai.Number.
     */
    public static class temperature implements EntityType
    {
        private Optional<Slot<Miai.Number>> value;
        
        public temperature() {
            this.value = Optional.empty();
        }
        
        public static temperature read(final JsonNode node) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            final temperature temperature = new temperature();
            if (node.has("value")) {
                temperature.setValue(IntentUtils.readSlot(node.get("value"), Miai.Number.class));
            }
            return temperature;
        }
        
        public static ObjectNode write(final temperature temperature) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            final ObjectNode objectNode = IntentUtils.objectMapper.createObjectNode();
            if (temperature.value.isPresent()) {
                objectNode.put("value", IntentUtils.writeSlot(temperature.value.get()));
            }
            return objectNode;
        }
        
        public Optional<Slot<Miai.Number>> getValue() {
            return this.value;
        }
        
        public temperature setValue(final Slot<Miai.Number> slot) {
            this.value = Optional.ofNullable(slot);
            return this;
        }
    }
    
    /**
     * Each constant's name string equals its identifier, and its id equals its declaration index,
     * 0 for Normal up to 2 for Clean.
     */
    public enum FridgeIceMaker
    {
        /**
         * Jackson uses this constant for unrecognised input when
         * READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE is enabled, the same constant that find
         * falls back to.
         */
        @JsonEnumDefaultValue
        Normal(0, "Normal"), 
        Quick(1, "Quick"), 
        Clean(2, "Clean");
        
        private int id;
        private String name;
        
        private FridgeIceMaker(final int id, final String name) {
            this.id = id;
            this.name = name;
        }
        
        // Falls back to the first constant when no name matches.
        public static FridgeIceMaker find(final String s) {
            // Matching is exact and case-sensitive: find("Quick") returns Quick, while
            // find("quick") and find(null) match nothing, because equals on a non-null name
            // returns false for null.
            for (final FridgeIceMaker fridgeIceMaker : values()) {
                if (fridgeIceMaker.name.equals(s)) {
                    return fridgeIceMaker;
                }
            }
            // With three constants the length check always holds, so an unmatched name yields
            // Normal and null is never returned.
            return (values().length > 0) ? values()[0] : null;
        }
        
        /**
         * Delegates to find, so reading shares its fallback to Normal.
         */
        public static FridgeIceMaker read(final String s) {
            return find(s);
        }
        
        /**
         * Emits the name string, which read maps back to the same constant; a null argument throws
         * NullPointerException.
         */
        public static String write(final FridgeIceMaker fridgeIceMaker) {
            return fridgeIceMaker.getName();
        }
        
        public int getId() {
            return this.id;
        }
        
        public String getName() {
            return this.name;
        }
    }
    
    /**
     * Five modes whose name strings equal their identifiers and whose ids run 0 to 4; None is both
     * the Jackson default and, through find, the result for any unknown name.
     */
    public enum FridgeMode
    {
        @JsonEnumDefaultValue
        None(0, "None"), 
        Holiday(1, "Holiday"), 
        Smart(2, "Smart"), 
        QuickCooling(3, "QuickCooling"), 
        QuickFrozen(4, "QuickFrozen");
        
        private int id;
        private String name;
        
        private FridgeMode(final int id, final String name) {
            this.id = id;
            this.name = name;
        }
        
        // Falls back to the first constant when no name matches.
        public static FridgeMode find(final String s) {
            // Exact equals over values(), so find("Smart") returns Smart but find("smart") falls
            // through to None.
            for (final FridgeMode fridgeMode : values()) {
                if (fridgeMode.name.equals(s)) {
                    return fridgeMode;
                }
            }
            return (values().length > 0) ? values()[0] : null;
        }
        
        public static FridgeMode read(final String s) {
            return find(s);
        }
        
        /**
         * Inverse of read for every constant, since each name string is distinct.
         */
        public static String write(final FridgeMode fridgeMode) {
            return fridgeMode.getName();
        }
        
        public int getId() {
            return this.id;
        }
        
        public String getName() {
            return this.name;
        }
    }
}
