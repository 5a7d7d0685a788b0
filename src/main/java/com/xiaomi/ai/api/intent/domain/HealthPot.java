/*
 * Models a health-pot intent entity as one required entity type plus a set of optional slots, and
 * converts it to and from Jackson JSON trees. The static read builds the entity type through
 * IntentUtils.readEntityType, then copies over each slot key it finds in the JSON. The static
 * write starts from the node that IntentUtils.writeEntityType produces and adds back only the
 * slots that are present. The nested cooking, mode and leftTime classes implement EntityType, each
 * with its own paired read and write over its own keys, and HealthPotMode turns mode strings into
 * constants. Every slot field starts empty, so a key absent on read is also absent on write.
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

public class HealthPot<T extends EntityType> extends IntentionEntity<T, general> {
    /**
     * Hands the stored entity_type to the IntentionEntity base, so the base sees whatever the
     * constructor or setEntityType last stored.
     */
    @Override
    protected T entityType() { return this.entity_type; }

    /**
     * Leaves entity_type null and every slot empty; the entity type is marked required, so set it
     * before relying on write.
     */
    public HealthPot() {
    }

    public HealthPot(T entity_type) {
        this.entity_type = entity_type;

    }

    /**
     * The entity type is read first, with the literal tag "HealthPot" and the caller's optional
     * name. Each slot is read only when its key is present, so a missing key leaves the field at
     * Optional.empty() instead of calling the setter. Example: {"room": ..., "timing": ...} fills
     * room as a String slot and timing as a Miai.Datetime slot, while device, description and the
     * rest stay empty.
     */
    public static HealthPot read(JsonNode json, Optional<String> name) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, com.fasterxml.jackson.core.JsonProcessingException {
        HealthPot entity = new HealthPot<>(IntentUtils.readEntityType(json, "HealthPot", name));
        if (json.has("device")) {
            entity.setDevice(IntentUtils.readSlot(json.get("device"), String.class));
        }
        if (json.has("room")) {
            entity.setRoom(IntentUtils.readSlot(json.get("room"), String.class));
        }
        if (json.has("is_all_to_operate")) {
            // is_all_to_operate is the one slot decoded as Boolean rather than String.
            entity.setIsAllToOperate(IntentUtils.readSlot(json.get("is_all_to_operate"), Boolean.class));
        }
        if (json.has("sub_category")) {
            entity.setSubCategory(IntentUtils.readSlot(json.get("sub_category"), String.class));
        }
        if (json.has("service_entity")) {
            entity.setServiceEntity(IntentUtils.readSlot(json.get("service_entity"), String.class));
        }
        if (json.has("description")) {
            entity.setDescription(IntentUtils.readSlot(json.get("description"), String.class));
        }
        if (json.has("timing")) {
            // timing is the one slot decoded as Miai.Datetime.
            entity.setTiming(IntentUtils.readSlot(json.get("timing"), Miai.Datetime.class));
        }
        return entity;
    }

    /**
     * Casts the entity-type node to ObjectNode, so writeEntityType must return an object node or
     * the cast throws ClassCastException. Each present slot then goes in under the same key read
     * uses, and ObjectNode.put replaces any key of that name already in the node.
     */
    public static JsonNode write(HealthPot value) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
        ObjectNode jsonNode = (ObjectNode)IntentUtils.writeEntityType(value.entity_type);
        if (value.device.isPresent()) {
            // The (Slot) cast is needed because value is a raw HealthPot, which makes its Optional
            // fields raw, so get() returns Object.
            jsonNode.put("device", IntentUtils.writeSlot((Slot)value.device.get()));
        }
        if (value.room.isPresent()) {
            jsonNode.put("room", IntentUtils.writeSlot((Slot)value.room.get()));
        }
        if (value.is_all_to_operate.isPresent()) {
            jsonNode.put("is_all_to_operate", IntentUtils.writeSlot((Slot)value.is_all_to_operate.get()));
        }
        if (value.sub_category.isPresent()) {
            jsonNode.put("sub_category", IntentUtils.writeSlot((Slot)value.sub_category.get()));
        }
        if (value.service_entity.isPresent()) {
            jsonNode.put("service_entity", IntentUtils.writeSlot((Slot)value.service_entity.get()));
        }
        if (value.description.isPresent()) {
            jsonNode.put("description", IntentUtils.writeSlot((Slot)value.description.get()));
        }
        if (value.timing.isPresent()) {
            jsonNode.put("timing", IntentUtils.writeSlot((Slot)value.timing.get()));
        }
        return jsonNode;
    }

    /**
     * Entity type whose only slot, mode, is an optional HealthPotMode; read and write both use the
     * key "mode", so the pair round-trips.
     */
    public static class cooking implements EntityType {
        private Optional<Slot<HealthPotMode>> mode = Optional.empty();
        public Optional<Slot<HealthPotMode>> getMode() {
            return this.mode;
        }
        public cooking setMode(Slot<HealthPotMode> mode) {
            this.mode = Optional.ofNullable(mode);
            return this;
        }
        public cooking() {
        }

        public static cooking read(JsonNode json) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            cooking entityType = new cooking();
            // Without a mode key the slot stays empty, and write then emits an empty object.
            if (json.has("mode")) entityType.setMode(IntentUtils.readSlot(json.get("mode"), HealthPotMode.class));
            return entityType;
        }

        public static ObjectNode write(cooking value) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode jsonNode = IntentUtils.objectMapper.createObjectNode();
            if (value.mode.isPresent()) {
                // No cast is needed here, unlike in the outer write, because value is a typed
                // cooking and mode.get() is already a Slot<HealthPotMode>.
                jsonNode.put("mode", IntentUtils.writeSlot(value.mode.get()));
            }
            return jsonNode;
        }
    }

    /**
     * Same shape as cooking, but the HealthPotMode slot is stored under the key "name".
     */
    public static class mode implements EntityType {
        private Optional<Slot<HealthPotMode>> name = Optional.empty();
        public Optional<Slot<HealthPotMode>> getName() {
            return this.name;
        }
        public mode setName(Slot<HealthPotMode> name) {
            this.name = Optional.ofNullable(name);
            return this;
        }
        public mode() {
        }

        public static mode read(JsonNode json) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            mode entityType = new mode();
            if (json.has("name")) entityType.setName(IntentUtils.readSlot(json.get("name"), HealthPotMode.class));
            return entityType;
        }

        public static ObjectNode write(mode value) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode jsonNode = IntentUtils.objectMapper.createObjectNode();
            if (value.name.isPresent()) {
                jsonNode.put("name", IntentUtils.writeSlot(value.name.get()));
            }
            return jsonNode;
        }
    }

    /**
     * Carries no slots: read ignores its argument, and write returns a fresh empty object node on
     * every call.
     */
    public static class leftTime implements EntityType {
        public leftTime() {
        }

        public static leftTime read(JsonNode json) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            leftTime entityType = new leftTime();
            return entityType;
        }

        public static ObjectNode write(leftTime value) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode jsonNode = IntentUtils.objectMapper.createObjectNode();
            return jsonNode;
        }
    }

    /**
     * Required: read always sets it from readEntityType, while the no-argument constructor leaves
     * it null.
     */
    @Required
    private T entity_type;
    /**
     * Every optional slot begins as Optional.empty(), which is what lets write skip keys that were
     * never read or set.
     */
    private Optional<Slot<String>> device = Optional.empty();
    private Optional<Slot<String>> room = Optional.empty();
    private Optional<Slot<Boolean>> is_all_to_operate = Optional.empty();
    private Optional<Slot<String>> sub_category = Optional.empty();
    private Optional<Slot<String>> service_entity = Optional.empty();
    private Optional<Slot<String>> description = Optional.empty();
    private Optional<Slot<Miai.Datetime>> timing = Optional.empty();
    @Required
    public T getEntityType() {
        return this.entity_type;
    }
    @Required
    public HealthPot setEntityType(T entity_type) {
        this.entity_type = entity_type;
        return this;
    }
    public Optional<Slot<String>> getDevice() {
        return this.device;
    }
    /**
     * Like the other slot setters, this passes the slot through Optional.ofNullable and returns
     * this, so calls can be chained.
     */
    public HealthPot setDevice(Slot<String> device) {
        this.device = Optional.ofNullable(device);
        return this;
    }
    public Optional<Slot<String>> getRoom() {
        return this.room;
    }
    public HealthPot setRoom(Slot<String> room) {
        this.room = Optional.ofNullable(room);
        return this;
    }
    public Optional<Slot<Boolean>> getIsAllToOperate() {
        return this.is_all_to_operate;
    }
    public HealthPot setIsAllToOperate(Slot<Boolean> is_all_to_operate) {
        this.is_all_to_operate = Optional.ofNullable(is_all_to_operate);
        return this;
    }
    public Optional<Slot<String>> getSubCategory() {
        return this.sub_category;
    }
    public HealthPot setSubCategory(Slot<String> sub_category) {
        this.sub_category = Optional.ofNullable(sub_category);
        return this;
    }
    public Optional<Slot<String>> getServiceEntity() {
        return this.service_entity;
    }
    public HealthPot setServiceEntity(Slot<String> service_entity) {
        this.service_entity = Optional.ofNullable(service_entity);
        return this;
    }
    public Optional<Slot<String>> getDescription() {
        return this.description;
    }
    public HealthPot setDescription(Slot<String> description) {
        this.description = Optional.ofNullable(description);
        return this;
    }
    public Optional<Slot<Miai.Datetime>> getTiming() {
        return this.timing;
    }
    public HealthPot setTiming(Slot<Miai.Datetime> timing) {
        this.timing = Optional.ofNullable(timing);
        return this;
    }

    public enum HealthPotMode {
        @JsonEnumDefaultValue KeepWarm(1, "KeepWarm")

        ; private int id;
        private String name;
        public int getId() { return this.id;}
        public String getName() { return this.name;}
        HealthPotMode(int id, String name) {
            this.id = id;
            this.name = name;
        }

        // Falls back to the first constant when no name matches.
        public static HealthPotMode find(String name) {
            // Matching compares the stored name exactly and case-sensitively, and a null argument
            // matches nothing. With KeepWarm as the only constant, find("KeepWarm") and
            // find("Boil") both return KeepWarm; the null branch below is reached only if the enum
            // had no constants.
            for(HealthPotMode item : HealthPotMode.values()) {
                if (item.name.equals(name)) return item;
            }
            return  HealthPotMode.values().length > 0 ?
                    HealthPotMode.values()[0] : null;
        }

        /**
         * Converts a string to a constant by delegating to find, so it inherits find's fallback to
         * the first constant.
         */
        public static HealthPotMode read(String name) {
            return HealthPotMode.find(name);
        }

        /**
         * Returns the stored name field rather than name(), though both are "KeepWarm" here; the
         * argument is dereferenced, so it must be a non-null constant.
         */
        public static String write(HealthPotMode name) {
            return name.getName();
        }
    }
}
