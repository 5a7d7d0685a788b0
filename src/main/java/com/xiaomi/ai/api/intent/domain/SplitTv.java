/*
 * Converts a split-TV intent between Jackson JSON trees and a typed object whose slots are held as
 * Optional values. The static read builds the entity from IntentUtils.readEntityType with the
 * "SplitTv" name and key k. It then fills each of seven optional slots only when its key is
 * present. The static write starts from the node IntentUtils.writeEntityType builds for the entity
 * type and adds each slot only when its Optional holds one, so keys absent on read stay absent on
 * write. The nested types inputSource, mode, request and volume follow the same read/write pattern
 * for their own fields, and the SplitTvMode enum types the slot in mode.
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

/**
 * T is the type of the entity_type field, which entityType() hands to IntentionEntity.
 */
public class SplitTv<T extends EntityType> extends IntentionEntity<T, general> {

    public static enum SplitTvMode {
        @JsonEnumDefaultValue
        Silent(1, "Silent"),;

        // Falls back to the first constant when no name matches
        public static SplitTvMode find(String name) {
            // Matching uses String.equals on the stored name, so it is case-sensitive and a null
            // name matches nothing. With Silent as the only constant, find("Silent"),
            // find("silent") and find(null) all return Silent.
            for (SplitTvMode value : values()) {
                if (value.getName().equals(name)) {
                    return value;
                }
            }
            if (values().length > 0) {
                return values()[0];
            }
            return null;
        }
        /**
         * read and write are this enum's String conversion pair and work on the name, not the
         * numeric id, so getId plays no part in the text form.
         */
        public static SplitTvMode read(String value) {
            return find(value);
        }
        public static String write(SplitTvMode value) {
            return value.getName();
        }
        private int id;
        private String name;

		SplitTvMode(int id, String name) {
            this.id = id;
            this.name = name;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
    /**
     * Holds one optional String slot under the JSON key "name". read sets it only if the key
     * exists and write emits it only if present, so an empty JSON object reads in and writes back
     * as an empty object.
     */
    public static class inputSource implements EntityType {

        public static inputSource read(JsonNode node)
            throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            inputSource ret = new inputSource();
            if (node.has("name")) {
                ret.setName(IntentUtils.readSlot(node.get("name"), String.class));
            }
            return ret;
        }
        public static ObjectNode write(inputSource entity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode ret = IntentUtils.objectMapper.createObjectNode();
            if (entity.name.isPresent()) {
                ret.put("name", IntentUtils.writeSlot(entity.name.get()));
            }
            return ret;
        }

        public Optional<Slot<String>> getName() {
            return this.name;
        }

        public inputSource setName(Slot<String> value) {
            // Wraps the slot with Optional.ofNullable instead of assigning it, which keeps the
            // field an Optional that write tests with isPresent. It returns this so calls can be
            // chained.
            this.name = Optional.ofNullable(value);
            return this;
        }

        private Optional<Slot<String>> name = Optional.empty();
    }
    /**
     * Same shape as inputSource, except the "name" slot is typed SplitTvMode, so SplitTvMode.class
     * is what readSlot receives as the value type.
     */
    public static class mode implements EntityType {

        public static mode read(JsonNode node)
            throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            mode ret = new mode();
            if (node.has("name")) {
                ret.setName(IntentUtils.readSlot(node.get("name"), SplitTvMode.class));
            }
            return ret;
        }
        public static ObjectNode write(mode entity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode ret = IntentUtils.objectMapper.createObjectNode();
            if (entity.name.isPresent()) {
                ret.put("name", IntentUtils.writeSlot(entity.name.get()));
            }
            return ret;
        }

        public Optional<Slot<SplitTvMode>> getName() {
            return this.name;
        }

        public mode setName(Slot<SplitTvMode> value) {
            this.name = Optional.ofNullable(value);
            return this;
        }

        private Optional<Slot<SplitTvMode>> name = Optional.empty();
    }
    /**
     * Unlike the other nested types, its single "query" slot is treated as mandatory: read fetches
     * it with no has check, write emits it with no presence check, and the field is a bare Slot
     * rather than an Optional.
     */
    public static class request implements EntityType {

        public static request read(JsonNode node)
            throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            request ret = new request();
            // Jackson's node.get returns null when "query" is absent, and that null is what
            // readSlot then receives.
            ret.setQuery(IntentUtils.readSlot(node.get("query"), String.class));
            return ret;
        }
        public static ObjectNode write(request entity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode ret = IntentUtils.objectMapper.createObjectNode();
            // entity.query is passed as is, so a request built with the no-argument constructor
            // and never given setQuery reaches writeSlot with a null slot.
            ret.put("query", IntentUtils.writeSlot(entity.query));
            return ret;
        }

        @Required
        public Slot<String> getQuery() {
            return this.query;
        }

        @Required
        public request setQuery(Slot<String> value) {
            this.query = value;
            return this;
        }

        @Required
        private Slot<String> query;

        /**
         * The no-argument constructor leaves query null until setQuery is called; the one-argument
         * form sets it directly.
         */
        public request() {}

        public request(Slot<String> query) {
            this.query = query;
        }
    }
    /**
     * Carries an optional numeric "value" slot typed Miai.Number and otherwise mirrors
     * inputSource's read/write pattern.
     */
    public static class volume implements EntityType {

        public static volume read(JsonNode node)
            throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            volume ret = new volume();
            if (node.has("value")) {
                ret.setValue(IntentUtils.readSlot(node.get("value"), Miai.Number.class));
            }
            return ret;
        }
        public static ObjectNode write(volume entity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode ret = IntentUtils.objectMapper.createObjectNode();
            if (entity.value.isPresent()) {
                ret.put("value", IntentUtils.writeSlot(entity.value.get()));
            }
            return ret;
        }

        public Optional<Slot<Miai.Number>> getValue() {
            return this.value;
        }

        public volume setValue(Slot<Miai.Number> value) {
            this.value = Optional.ofNullable(value);
            return this;
        }

        private Optional<Slot<Miai.Number>> value = Optional.empty();
    }

    /**
     * k and the "SplitTv" name go to readEntityType, whose result becomes entity_type before any
     * slot is read. Example: a node holding only "device" and "timing" yields an entity where only
     * getDevice and getTiming are present and the other five Optionals stay empty.
     */
    public static SplitTv read(JsonNode node, Optional<String> k)
        throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, com.fasterxml.jackson.core.JsonProcessingException {
        SplitTv ret = new SplitTv(IntentUtils.readEntityType(node, "SplitTv", k));
        if (node.has("device")) {
            ret.setDevice(IntentUtils.readSlot(node.get("device"), String.class));
        }
        if (node.has("room")) {
            ret.setRoom(IntentUtils.readSlot(node.get("room"), String.class));
        }
        if (node.has("is_all_to_operate")) {
            ret.setIsAllToOperate(IntentUtils.readSlot(node.get("is_all_to_operate"), Boolean.class));
        }
        if (node.has("sub_category")) {
            ret.setSubCategory(IntentUtils.readSlot(node.get("sub_category"), String.class));
        }
        if (node.has("service_entity")) {
            ret.setServiceEntity(IntentUtils.readSlot(node.get("service_entity"), String.class));
        }
        if (node.has("description")) {
            ret.setDescription(IntentUtils.readSlot(node.get("description"), String.class));
        }
        if (node.has("timing")) {
            ret.setTiming(IntentUtils.readSlot(node.get("timing"), Miai.Datetime.class));
        }
        return ret;
    }
    public static JsonNode write(SplitTv entity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
        // The cast requires writeEntityType to return an ObjectNode; any other JsonNode kind
        // throws ClassCastException. Slot keys are then added to that same node in the order read
        // checks them, and ObjectNode.put replaces any key the entity type already wrote under the
        // same name.
        ObjectNode ret = (ObjectNode) IntentUtils.writeEntityType(entity.entity_type);
        if (entity.device.isPresent()) {
            ret.put("device", IntentUtils.writeSlot((Slot) entity.device.get()));
        }
        if (entity.room.isPresent()) {
            ret.put("room", IntentUtils.writeSlot((Slot) entity.room.get()));
        }
        if (entity.is_all_to_operate.isPresent()) {
            ret.put("is_all_to_operate", IntentUtils.writeSlot((Slot) entity.is_all_to_operate.get()));
        }
        if (entity.sub_category.isPresent()) {
            ret.put("sub_category", IntentUtils.writeSlot((Slot) entity.sub_category.get()));
        }
        if (entity.service_entity.isPresent()) {
            ret.put("service_entity", IntentUtils.writeSlot((Slot) entity.service_entity.get()));
        }
        if (entity.description.isPresent()) {
            ret.put("description", IntentUtils.writeSlot((Slot) entity.description.get()));
        }
        if (entity.timing.isPresent()) {
            ret.put("timing", IntentUtils.writeSlot((Slot) entity.timing.get()));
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
    public SplitTv setEntityType(T value) {
        this.entity_type = value;
        return this;
    }

    public Optional<Slot<String>> getDescription() {
        return this.description;
    }

    /**
     * Each optional setter wraps its argument with Optional.ofNullable and returns this for
     * chaining. The matching getters return the Optional itself rather than the slot inside it.
     */
    public SplitTv setDescription(Slot<String> value) {
        this.description = Optional.ofNullable(value);
        return this;
    }

    public Optional<Slot<String>> getDevice() {
        return this.device;
    }

    public SplitTv setDevice(Slot<String> value) {
        this.device = Optional.ofNullable(value);
        return this;
    }

    public Optional<Slot<Boolean>> getIsAllToOperate() {
        return this.is_all_to_operate;
    }

    public SplitTv setIsAllToOperate(Slot<Boolean> value) {
        this.is_all_to_operate = Optional.ofNullable(value);
        return this;
    }

    public Optional<Slot<String>> getRoom() {
        return this.room;
    }

    public SplitTv setRoom(Slot<String> value) {
        this.room = Optional.ofNullable(value);
        return this;
    }

    public Optional<Slot<String>> getServiceEntity() {
        return this.service_entity;
    }

    public SplitTv setServiceEntity(Slot<String> value) {
        this.service_entity = Optional.ofNullable(value);
        return this;
    }

    public Optional<Slot<String>> getSubCategory() {
        return this.sub_category;
    }

    public SplitTv setSubCategory(Slot<String> value) {
        this.sub_category = Optional.ofNullable(value);
        return this;
    }

    public Optional<Slot<Miai.Datetime>> getTiming() {
        return this.timing;
    }

    public SplitTv setTiming(Slot<Miai.Datetime> value) {
        this.timing = Optional.ofNullable(value);
        return this;
    }

    /**
     * Each optional slot starts as Optional.empty(), so a freshly constructed entity writes only
     * its entity-type node.
     */
    private Optional<Slot<String>> description = Optional.empty();
    private Optional<Slot<String>> device = Optional.empty();
    private Optional<Slot<Boolean>> is_all_to_operate = Optional.empty();
    private Optional<Slot<String>> room = Optional.empty();
    private Optional<Slot<String>> service_entity = Optional.empty();
    private Optional<Slot<String>> sub_category = Optional.empty();
    private Optional<Slot<Miai.Datetime>> timing = Optional.empty();
    /**
     * entity_type is the only field that goes through IntentUtils' entity-type helpers rather than
     * readSlot/writeSlot.
     */
    @Required
    private T entity_type;

    /**
     * The no-argument constructor leaves entity_type null; read always uses the one-argument form.
     */
    public SplitTv() {}

    public SplitTv(T entity_type) {
        this.entity_type = entity_type;
    }
}
