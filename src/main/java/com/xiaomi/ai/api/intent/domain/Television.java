/*
 * Maps a television intent between Jackson JSON trees and typed slot fields. The static read first
 * resolves the generic entity type through IntentUtils.readEntityType under the name "Television".
 * It then fills each optional slot whose key is present in the node. write goes the other way: it
 * starts from the node built for the entity type and adds each present slot to it as a property.
 * The nested static classes are the entity types this intent can carry, each with its own
 * read/write pair over its own slots, and TelevisionMode is the enum behind the mode name slot.
 */
package com.xiaomi.ai.api.intent.domain;

import app.util.Optional;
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

/**
 * T is the entity type this intent carries, such as one of the nested classes below; the second
 * type argument to IntentionEntity is fixed to general.
 */
public class Television<T extends EntityType> extends IntentionEntity<T, general> {
    /**
     * Every optional slot defaults to Optional.empty, so read leaves a slot empty when its key is
     * missing from the JSON and write then omits that key.
     */
    private Optional<Slot<String>> device = Optional.empty();
    private Optional<Slot<String>> room = Optional.empty();
    private Optional<Slot<Boolean>> is_all_to_operate = Optional.empty();
    private Optional<Slot<String>> sub_category = Optional.empty();
    private Optional<Slot<String>> service_entity = Optional.empty();
    private Optional<Slot<String>> description = Optional.empty();
    private Optional<Slot<Miai.Datetime>> timing = Optional.empty();
    /**
     * entity_type is required and not wrapped in Optional; the no-argument constructor leaves it
     * null until setEntityType is called, while read always sets it through the one-argument
     * constructor.
     */
    @Required
    private T entity_type;

    /**
     * Gives IntentionEntity the same entity_type value that getEntityType returns.
     */
    @Override
    protected T entityType() {
        return entity_type;
    }

    public Television() {
    }

    public Television(T entity_type) {
        this.entity_type = entity_type;
    }

    /**
     * master_branch is passed unchanged to IntentUtils.readEntityType together with the type name
     * "Television". The entity type is resolved before any slot so the result object can be built
     * around it. Each slot key is checked with has, so a node holding only the entity type yields
     * an object with all seven slots empty.
     */
    public static Television read(JsonNode node, Optional<String> master_branch)
            throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, JsonProcessingException {

        Television ret = new Television(IntentUtils.readEntityType(node, "Television", master_branch));

        // Example: a node carrying "device" and "room" keys fills those two slots and leaves
        // is_all_to_operate, sub_category, service_entity, description and timing empty.
        if (node.has("device")) {
            ret.setDevice(IntentUtils.readSlot(node.get("device"), String.class));
        }
        if (node.has("room")) {
            ret.setRoom(IntentUtils.readSlot(node.get("room"), String.class));
        }
        if (node.has("is_all_to_operate")) {
            // is_all_to_operate is the only slot read as Boolean and timing the only one read as
            // Miai.Datetime; the other five are read as String.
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

    /**
     * The result is the node from IntentUtils.writeEntityType cast to ObjectNode, so that call
     * must return an ObjectNode here or the cast throws ClassCastException. Slot properties are
     * then added to that same node, next to whatever the entity type writer put there, and put
     * replaces any existing property of the same name.
     */
    public static JsonNode write(Television head)
            throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {

        ObjectNode ret = (ObjectNode) IntentUtils.writeEntityType(head.entity_type);

        // Put each slot as property
        if (head.device.isPresent()) {
            ret.put("device", IntentUtils.writeSlot((Slot) head.device.get()));
        }
        if (head.room.isPresent()) {
            ret.put("room", IntentUtils.writeSlot((Slot) head.room.get()));
        }
        if (head.is_all_to_operate.isPresent()) {
            ret.put("is_all_to_operate", IntentUtils.writeSlot((Slot) head.is_all_to_operate.get()));
        }
        if (head.sub_category.isPresent()) {
            ret.put("sub_category", IntentUtils.writeSlot((Slot) head.sub_category.get()));
        }
        if (head.service_entity.isPresent()) {
            ret.put("service_entity", IntentUtils.writeSlot((Slot) head.service_entity.get()));
        }
        if (head.description.isPresent()) {
            ret.put("description", IntentUtils.writeSlot((Slot) head.description.get()));
        }
        if (head.timing.isPresent()) {
            ret.put("timing", IntentUtils.writeSlot((Slot) head.timing.get()));
        }

        return ret;
    }

    /**
     * Getters hand back the stored Optional itself rather than the slot, so callers check
     * isPresent before get.
     */
    public Optional<Slot<String>> getDescription() {
        return description;
    }

    public Optional<Slot<String>> getDevice() {
        return device;
    }

    /**
     * Unlike the slot getters, this returns the bare entity type, which is null on an object built
     * with the no-argument constructor until setEntityType runs.
     */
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
     * Each slot setter wraps its argument with Optional.ofNullable and returns this, which lets
     * read fill slots one by one and lets callers chain, e.g. new
     * Television(t).setRoom(r).setDevice(d).
     */
    public Television setDescription(Slot<String> description) {
        this.description = Optional.ofNullable(description);
        return this;
    }

    public Television setDevice(Slot<String> device) {
        this.device = Optional.ofNullable(device);
        return this;
    }

    /**
     * Stores the required entity type directly, without an Optional wrapper.
     */
    @Required
    public Television setEntityType(T entity_type) {
        this.entity_type = entity_type;
        return this;
    }

    public Television setIsAllToOperate(Slot<Boolean> is_all_to_operate) {
        this.is_all_to_operate = Optional.ofNullable(is_all_to_operate);
        return this;
    }

    public Television setRoom(Slot<String> room) {
        this.room = Optional.ofNullable(room);
        return this;
    }

    public Television setServiceEntity(Slot<String> service_entity) {
        this.service_entity = Optional.ofNullable(service_entity);
        return this;
    }

    public Television setSubCategory(Slot<String> sub_category) {
        this.sub_category = Optional.ofNullable(sub_category);
        return this;
    }

    public Television setTiming(Slot<Miai.Datetime> timing) {
        this.timing = Optional.ofNullable(timing);
        return this;
    }

    /**
     * Entity type with a single optional numeric slot under the key "value"; read and write mirror
     * each other, and an empty node reads to a volume whose value is empty.
     */
    public static class volume implements EntityType {
        private Optional<Slot<Miai.Number>> value = Optional.empty();

        public static volume read(JsonNode node)
            throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {

            volume ret = new volume();
            if (node.has("value")) {
                ret.setValue(IntentUtils.readSlot(node.get("value"), Miai.Number.class));
            }
            return ret;
        }

        public static ObjectNode write(volume head)
            throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {

            ObjectNode ret = IntentUtils.objectMapper.createObjectNode();
            // Put each slot as property
            if (head.value.isPresent()) {
                // Written without a presence-free path: a volume with no value serializes to an
                // empty object node.
                ret.put("value", IntentUtils.writeSlot(head.value.get()));
            }
            return ret;
        }

        public Optional<Slot<Miai.Number>> getValue() {
            return value;
        }

        public volume setValue(Slot<Miai.Number> value) {
            this.value = Optional.ofNullable(value);
            return this;
        }
    }

    /**
     * Entity type whose query slot is required, so it is stored as a bare Slot rather than an
     * Optional.
     */
    public static class request implements EntityType {
        @Required
        private Slot<String> query;

        public request() {
        }

        public request(Slot<String> query) {
            this.query = query;
        }

        public static request read(JsonNode node)
            throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {

            request ret = new request();
            // No has check here: query is required, so readSlot is called with whatever
            // node.get("query") returns.
            ret.setQuery(IntentUtils.readSlot(node.get("query"), String.class));
            return ret;
        }

        public static ObjectNode write(request head)
            throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {

            ObjectNode ret = IntentUtils.objectMapper.createObjectNode();
            // Put each slot as property
            ret.put("query", IntentUtils.writeSlot(head.query));
            return ret;
        }

        @Required
        public Slot<String> getQuery() {
            return query;
        }

        @Required
        public request setQuery(Slot<String> query) {
            this.query = query;
            return this;
        }
    }

    /**
     * Entity type with an optional name slot typed as TelevisionMode, so readSlot is given the
     * enum class rather than String.
     */
    public static class mode implements EntityType {
        private Optional<Slot<TelevisionMode>> name = Optional.empty();

        public static mode read(JsonNode node)
            throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {

            mode ret = new mode();
            if (node.has("name")) {
                ret.setName(IntentUtils.readSlot(node.get("name"), TelevisionMode.class));
            }
            return ret;
        }

        public static ObjectNode write(mode head)
            throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {

            ObjectNode ret = IntentUtils.objectMapper.createObjectNode();
            // Put each slot as property
            if (head.name.isPresent()) {
                ret.put("name", IntentUtils.writeSlot(head.name.get()));
            }
            return ret;
        }

        public Optional<Slot<TelevisionMode>> getName() {
            return name;
        }

        public mode setName(Slot<TelevisionMode> name) {
            this.name = Optional.ofNullable(name);
            return this;
        }
    }

    /**
     * Entity type with no slots: read ignores the node's contents and write returns a new empty
     * object node.
     */
    public static class keystoneEffect implements EntityType {

        public static keystoneEffect read(JsonNode node)
            throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {

            keystoneEffect ret = new keystoneEffect();
            return ret;
        }

        public static ObjectNode write(keystoneEffect head)
            throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {

            ObjectNode ret = IntentUtils.objectMapper.createObjectNode();
            return ret;
        }
    }

    /**
     * Entity type with one optional string slot under the key "name"; a node without that key
     * reads to an inputSource with name empty.
     */
    public static class inputSource implements EntityType {
        private Optional<Slot<String>> name = Optional.empty();

        public static inputSource read(JsonNode node)
            throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {

            inputSource ret = new inputSource();
            if (node.has("name")) {
                ret.setName(IntentUtils.readSlot(node.get("name"), String.class));
            }
            return ret;
        }

        public static ObjectNode write(inputSource head)
            throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {

            ObjectNode ret = IntentUtils.objectMapper.createObjectNode();
            // Put each slot as property
            if (head.name.isPresent()) {
                ret.put("name", IntentUtils.writeSlot(head.name.get()));
            }
            return ret;
        }

        public Optional<Slot<String>> getName() {
            return name;
        }

        public inputSource setName(Slot<String> name) {
            this.name = Optional.ofNullable(name);
            return this;
        }
    }

    /**
     * Entity type whose name and number slots are independent; either, both or neither may be
     * present, e.g. a node with only "number" gives a channel whose name stays empty and whose
     * write output holds only "number".
     */
    public static class channel implements EntityType {
        private Optional<Slot<String>> name = Optional.empty();
        private Optional<Slot<Miai.Number>> number = Optional.empty();

        public static channel read(JsonNode node)
            throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {

            channel ret = new channel();
            if (node.has("name")) {
                ret.setName(IntentUtils.readSlot(node.get("name"), String.class));
            }
            if (node.has("number")) {
                ret.setNumber(IntentUtils.readSlot(node.get("number"), Miai.Number.class));
            }
            return ret;
        }

        public static ObjectNode write(channel head)
            throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {

            ObjectNode ret = IntentUtils.objectMapper.createObjectNode();
            // Put each slot as property
            if (head.name.isPresent()) {
                ret.put("name", IntentUtils.writeSlot(head.name.get()));
            }
            if (head.number.isPresent()) {
                ret.put("number", IntentUtils.writeSlot(head.number.get()));
            }
            return ret;
        }

        public Optional<Slot<String>> getName() {
            return name;
        }

        public Optional<Slot<Miai.Number>> getNumber() {
            return number;
        }

        public channel setName(Slot<String> name) {
            this.name = Optional.ofNullable(name);
            return this;
        }

        public channel setNumber(Slot<Miai.Number> number) {
            this.number = Optional.ofNullable(number);
            return this;
        }
    }

    /**
     * Entity type with no slots, handled like keystoneEffect: read builds a bare instance and
     * write returns an empty object node.
     */
    public static class camera implements EntityType {

        public static camera read(JsonNode node)
            throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {

            camera ret = new camera();
            return ret;
        }

        public static ObjectNode write(camera head)
            throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {

            ObjectNode ret = IntentUtils.objectMapper.createObjectNode();
            return ret;
        }
    }

    public static enum TelevisionMode {
        @JsonEnumDefaultValue
        Silent(1,"Silent");

        private int id;
        private String name;

        TelevisionMode(int id, String name) {
            this.id = id;
            this.name = name;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    
        /**
         * Compares names with equals, so matching is case-sensitive. An unmatched or null name
         * falls back to the first constant instead of failing, so find("silent") and find(null)
         * both return Silent. The null return is reached only if the enum had no constants.
         */
        public static TelevisionMode find(String name) {
            for (TelevisionMode value : TelevisionMode.values()) {
                if (value.name.equals(name)) {
                    return value;
                }
            }
            TelevisionMode[] values = TelevisionMode.values();
            return values.length > 0 ? values[0] : null;
        }
    
        /**
         * Delegates to find, so unknown text maps to Silent rather than throwing.
         */
        public static TelevisionMode read(String json) {

            return find(json);
        }
    
        /**
         * Returns the name string, which find maps back: write(Silent) gives "Silent" and
         * read("Silent") gives Silent again. value must be non-null, since getName is called on
         * it.
         */
        public static String write(TelevisionMode value) {

            return value.getName();
        }
    }
}
