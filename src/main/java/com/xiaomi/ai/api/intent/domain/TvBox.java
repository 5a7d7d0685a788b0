/*
 * Models a TV box intention entity: a required entity type T plus the same seven optional slots as
 * the other device entities (device, room, is_all_to_operate, sub_category, service_entity,
 * description, timing). The static read resolves the entity type via IntentUtils.readEntityType
 * and then copies each slot whose key is present; write starts from the node returned by
 * IntentUtils.writeEntityType and adds a key for each present slot. The nested volume, mode and
 * request classes are the concrete types T can take, each reading and writing its own JSON body,
 * and the TvBoxMode enum supplies the values for mode's name slot.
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

// entity type 为 TvBox 的 IntentionEntity
public class TvBox<T extends EntityType> extends IntentionEntity<T, general> {

    /**
     * Every slot defaults to Optional.empty(), so a key absent from the input stays empty after
     * read and is omitted by write.
     */
    private Optional<Slot<String>> device = Optional.empty();
    private Optional<Slot<String>> room = Optional.empty();
    private Optional<Slot<Boolean>> is_all_to_operate = Optional.empty();
    private Optional<Slot<String>> sub_category = Optional.empty();
    private Optional<Slot<String>> service_entity = Optional.empty();
    private Optional<Slot<String>> description = Optional.empty();
    private Optional<Slot<Miai.Datetime>> timing = Optional.empty();

    // entity type
    @Required
    private T entity_type;

    /**
     * Leaves entity_type null until setEntityType runs; entityType() and write use whatever value
     * is stored at that point.
     */
    public TvBox() {}

    public TvBox(T entity_type) {
        this.entity_type = entity_type;
    }

    // entity type 为 volume

    public static class volume implements EntityType {

        /**
         * volume's single Miai.Number slot, filled only when the body carries a "value" key.
         */
        private Optional<Slot<Miai.Number>> value = Optional.empty();

        public static volume read(JsonNode value)
            throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            volume data = new volume();
            // Guarded by has(), so {} gives a volume with an empty value, and write turns that
            // back into {}.
            if (value.has("value")) {
                data.setValue(IntentUtils.readSlot(value.get("value"), Miai.Number.class));
            }

            return data;
        }

        public static ObjectNode write(volume data)
            throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode node = IntentUtils.objectMapper.createObjectNode();
            // No cast is needed because volume is not generic, so data.value keeps its
            // Slot<Miai.Number> type.
            if (data.value.isPresent()) {
                node.put("value", IntentUtils.writeSlot(data.value.get()));
            }

            return node;
        }

        public Optional<Slot<Miai.Number>> getValue() {
            return value;
        }

        public volume setValue(Slot<Miai.Number> slot) {
            this.value = Optional.ofNullable(slot);
            return this;
        }

    }

    // entity type 为 mode

    public static class mode implements EntityType {

        /**
         * mode's single slot, holding a TvBoxMode read from the body's "name" key.
         */
        private Optional<Slot<TvBox.TvBoxMode>> name = Optional.empty();

        public static mode read(JsonNode value)
            throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            mode data = new mode();
            // The slot is read with TvBox.TvBoxMode.class as its value type; an absent "name" key
            // leaves the slot empty.
            if (value.has("name")) {
                data.setName(IntentUtils.readSlot(value.get("name"), TvBox.TvBoxMode.class));
            }

            return data;
        }

        public static ObjectNode write(mode data)
            throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode node = IntentUtils.objectMapper.createObjectNode();
            if (data.name.isPresent()) {
                node.put("name", IntentUtils.writeSlot(data.name.get()));
            }

            return node;
        }

        public Optional<Slot<TvBox.TvBoxMode>> getName() {
            return name;
        }

        public mode setName(Slot<TvBox.TvBoxMode> slot) {
            this.name = Optional.ofNullable(slot);
            return this;
        }

    }

    // entity type 为 request

    public static class request implements EntityType {

        /**
         * Unlike the Optional slots elsewhere, query is a plain Slot, so it is null until the
         * constructor or setQuery provides one.
         */
        @Required
        private Slot<String> query;

        public request() {}

        public request(Slot<String> query) {
            this.query = query;
        }

        /**
         * There is no has() check here: an absent "query" key passes along the null that
         * JsonNode.get returns for a missing field, and the result goes straight into setQuery.
         */
        public static request read(JsonNode value)
            throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            request data = new request();
            data.setQuery(IntentUtils.readSlot(value.get("query"), String.class));

            return data;
        }

        public static ObjectNode write(request data)
            throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode node = IntentUtils.objectMapper.createObjectNode();
            // Written without a presence test, since query is not wrapped in an Optional.
            node.put("query", IntentUtils.writeSlot(data.query));

            return node;
        }

        @Required
        public Slot<String> getQuery() {
            return query;
        }

        @Required
        public request setQuery(Slot<String> slot) {
            // Stores the slot as given, with no Optional wrapping, so passing null leaves query
            // null.
            this.query = slot;
            return this;
        }

    }

    // TvBoxMode 枚举值

    public enum TvBoxMode {

        /**
         * Marks Silent as the constant Jackson uses for unrecognised names when
         * READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE is enabled.
         */
        @JsonEnumDefaultValue
        Silent(1, "Silent");

        private int id;
        private String name;

        TvBoxMode(int id, String name) {
            this.id = id;
            this.name = name;
        }

        /**
         * Compares against the stored name field in a linear scan over values(). With Silent as
         * the only constant, both find("Silent") and find("Other") return Silent, and find(null)
         * also returns Silent because e.name.equals(null) is false.
         */
        public static TvBox.TvBoxMode find(String name) {
            for (TvBox.TvBoxMode e : values()) {
                if (e.name.equals(name)) {
                    return e;
                }
            }

            // 未匹配时返回第一个枚举值
            return values().length > 0 ? values()[0] : null;
        }

        /**
         * Same as find, so unknown names also map to the first constant.
         */
        public static TvBox.TvBoxMode read(String name) {
            return find(name);
        }

        /**
         * The inverse of read for known names: write(Silent) gives "Silent", and read("Silent")
         * gives Silent again.
         */
        public static String write(TvBox.TvBoxMode entity) {
            return entity.getName();
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

    }

    /**
     * Hands the stored entity_type to the IntentionEntity base; it is null if none was set.
     */
    @Override
    protected T entityType() {
        return entity_type;
    }

    /**
     * Resolves the entity type first, from the JSON, the fixed name "TvBox" and the caller's
     * optional entity_type, and constructs the entity with it before any slot is read; keys not
     * tested below are ignored.
     */
    public static TvBox read(JsonNode value, Optional<String> entity_type)
        throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, JsonProcessingException {
        TvBox entity =
            new TvBox(IntentUtils.readEntityType(value, "TvBox", entity_type));
        // Each slot is read only when its key exists. For example, {"device": ...,
        // "is_all_to_operate": ...} fills a String slot and a Boolean slot and leaves the other
        // five empty.
        if (value.has("device")) {
            entity.setDevice(IntentUtils.readSlot(value.get("device"), String.class));
        }
        if (value.has("room")) {
            entity.setRoom(IntentUtils.readSlot(value.get("room"), String.class));
        }
        if (value.has("is_all_to_operate")) {
            entity.setIsAllToOperate(
                IntentUtils.readSlot(value.get("is_all_to_operate"), Boolean.class));
        }
        if (value.has("sub_category")) {
            entity.setSubCategory(IntentUtils.readSlot(value.get("sub_category"), String.class));
        }
        if (value.has("service_entity")) {
            entity.setServiceEntity(
                IntentUtils.readSlot(value.get("service_entity"), String.class));
        }
        if (value.has("description")) {
            entity.setDescription(IntentUtils.readSlot(value.get("description"), String.class));
        }
        if (value.has("timing")) {
            entity.setTiming(IntentUtils.readSlot(value.get("timing"), Miai.Datetime.class));
        }

        return entity;
    }

    public static JsonNode write(TvBox data)
        throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
        // The slots are added to the node returned by writeEntityType, which must be an ObjectNode
        // for this cast to succeed.
        ObjectNode node = (ObjectNode)IntentUtils.writeEntityType(data.entity_type);
        // data is a raw TvBox, so field types are erased and get() returns Object; the (Slot) cast
        // makes it acceptable to writeSlot. The keys match those read checks.
        if (data.device.isPresent()) {
            node.put("device", IntentUtils.writeSlot((Slot) data.device.get()));
        }
        if (data.room.isPresent()) {
            node.put("room", IntentUtils.writeSlot((Slot) data.room.get()));
        }
        if (data.is_all_to_operate.isPresent()) {
            node.put("is_all_to_operate", IntentUtils.writeSlot((Slot) data.is_all_to_operate.get()));
        }
        if (data.sub_category.isPresent()) {
            node.put("sub_category", IntentUtils.writeSlot((Slot) data.sub_category.get()));
        }
        if (data.service_entity.isPresent()) {
            node.put("service_entity", IntentUtils.writeSlot((Slot) data.service_entity.get()));
        }
        if (data.description.isPresent()) {
            node.put("description", IntentUtils.writeSlot((Slot) data.description.get()));
        }
        if (data.timing.isPresent()) {
            node.put("timing", IntentUtils.writeSlot((Slot) data.timing.get()));
        }

        return node;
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
     * Each setter wraps its slot and returns this, so read can fill fields one at a time and
     * callers can chain calls.
     */
    public TvBox setDescription(Slot<String> slot) {
        this.description = Optional.ofNullable(slot);
        return this;
    }

    public TvBox setDevice(Slot<String> slot) {
        this.device = Optional.ofNullable(slot);
        return this;
    }

    /**
     * Replaces the type set by the constructor or read; it is the only setter for entity_type.
     */
    @Required
    public TvBox setEntityType(T entity_type) {
        this.entity_type = entity_type;
        return this;
    }

    public TvBox setIsAllToOperate(Slot<Boolean> slot) {
        this.is_all_to_operate = Optional.ofNullable(slot);
        return this;
    }

    public TvBox setRoom(Slot<String> slot) {
        this.room = Optional.ofNullable(slot);
        return this;
    }

    public TvBox setServiceEntity(Slot<String> slot) {
        this.service_entity = Optional.ofNullable(slot);
        return this;
    }

    public TvBox setSubCategory(Slot<String> slot) {
        this.sub_category = Optional.ofNullable(slot);
        return this;
    }

    public TvBox setTiming(Slot<Miai.Datetime> slot) {
        this.timing = Optional.ofNullable(slot);
        return this;
    }

}
