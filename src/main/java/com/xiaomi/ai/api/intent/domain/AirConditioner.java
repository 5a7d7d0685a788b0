/*
 * Models an air-conditioner intent as a required entity type plus a set of optional slots, and
 * converts it to and from Jackson JSON trees. The static read builds the entity type first and
 * then fills each slot whose key is present. Write does the reverse: it starts from the entity
 * type's own JSON object and adds one key per present slot. Nested EntityType classes say which
 * aspect is being controlled; some carry no data and some carry an enum or number slot, and they
 * follow the same read/write pattern. Four nested enums map between constants and the text stored
 * in slots, falling back to their first constant for unknown text.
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
 * Generic over the entity type, so a caller can hold, for example, an AirConditioner<mode> whose
 * entity_type is a mode; the second superclass argument is fixed to general.
 */
public class AirConditioner<T extends EntityType> extends IntentionEntity<T, general> {

    // 设备名
    private Optional<Slot<String>> device = Optional.empty();
    // 房间
    private Optional<Slot<String>> room = Optional.empty();
    // 是否操作所有相关设备
    private Optional<Slot<Boolean>> is_all_to_operate = Optional.empty();
    // 子类名
    private Optional<Slot<String>> sub_category = Optional.empty();
    // 指定服务实体
    private Optional<Slot<String>> service_entity = Optional.empty();
    // 描述
    private Optional<Slot<String>> description = Optional.empty();
    // 时间信息
    private Optional<Slot<Miai.Datetime>> timing = Optional.empty();

    /**
     * Unlike the slots, this is a plain field rather than an Optional, and its JSON form is the
     * base object that write adds the slots to.
     */
    @Required // Entity Type
    private T entity_type;

    /**
     * Leaves entity_type null until setEntityType is called; read does not use this constructor
     * and always passes the entity type in.
     */
    public AirConditioner() {
    }

    public AirConditioner(T entity_type) {
        this.entity_type = entity_type;
    }

    /**
     * Returns a raw AirConditioner because the concrete entity type is known only from the JSON at
     * run time. The entity type is read first from the same node, using the intent name string and
     * the optional version. Each slot is then read only if its key exists, so absent keys leave
     * the slot empty. JsonNode.has is also true for a key with an explicit null value, so such a
     * key still reaches readSlot.
     */
    public static AirConditioner read(JsonNode json, Optional<String> version) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, JsonProcessingException {
        AirConditioner result = new AirConditioner(IntentUtils.readEntityType(json, "AirConditioner", version));
        if (json.has("device")) {
            // Each readSlot call names the slot's value class, String here and Miai.Datetime for
            // timing, because generic type arguments are erased at run time.
            result.setDevice(IntentUtils.readSlot(json.get("device"), String.class));
        }
        if (json.has("room")) {
            result.setRoom(IntentUtils.readSlot(json.get("room"), String.class));
        }
        if (json.has("is_all_to_operate")) {
            // is_all_to_operate is the only Boolean slot; the JSON key keeps the snake_case form
            // while the setter uses camel case.
            result.setIsAllToOperate(IntentUtils.readSlot(json.get("is_all_to_operate"), Boolean.class));
        }
        if (json.has("sub_category")) {
            result.setSubCategory(IntentUtils.readSlot(json.get("sub_category"), String.class));
        }
        if (json.has("service_entity")) {
            result.setServiceEntity(IntentUtils.readSlot(json.get("service_entity"), String.class));
        }
        if (json.has("description")) {
            result.setDescription(IntentUtils.readSlot(json.get("description"), String.class));
        }
        if (json.has("timing")) {
            result.setTiming(IntentUtils.readSlot(json.get("timing"), Miai.Datetime.class));
        }
        return result;
    }

    /**
     * Builds on the JSON object produced for the entity type, so slot keys sit beside the entity
     * type's own keys in one flat object; the cast requires writeEntityType to return an
     * ObjectNode. Slots are added in a fixed order, device through timing, and ObjectNode keeps
     * insertion order, so output key order follows this method. A slot key that the entity type
     * object already holds would be replaced by put.
     */
    public static JsonNode write(AirConditioner value) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
        ObjectNode json = (ObjectNode) IntentUtils.writeEntityType(value.entity_type);
        if (value.device.isPresent()) {
            // The cast to raw Slot is needed because value is a raw AirConditioner, which makes
            // each Optional field raw and makes get() return Object.
            json.put("device", IntentUtils.writeSlot((Slot) value.device.get()));
        }
        if (value.room.isPresent()) {
            json.put("room", IntentUtils.writeSlot((Slot) value.room.get()));
        }
        if (value.is_all_to_operate.isPresent()) {
            json.put("is_all_to_operate", IntentUtils.writeSlot((Slot) value.is_all_to_operate.get()));
        }
        if (value.sub_category.isPresent()) {
            json.put("sub_category", IntentUtils.writeSlot((Slot) value.sub_category.get()));
        }
        if (value.service_entity.isPresent()) {
            json.put("service_entity", IntentUtils.writeSlot((Slot) value.service_entity.get()));
        }
        if (value.description.isPresent()) {
            json.put("description", IntentUtils.writeSlot((Slot) value.description.get()));
        }
        if (value.timing.isPresent()) {
            json.put("timing", IntentUtils.writeSlot((Slot) value.timing.get()));
        }
        return json;
    }

    /**
     * Gives the IntentionEntity superclass the type parameter's value; it returns the same field
     * as getEntityType.
     */
    @Override
    protected T entityType() {
        return entity_type;
    }

    public Optional<Slot<String>> getDescription() {
        return description;
    }

    public Optional<Slot<String>> getDevice() {
        return device;
    }

    public @Required
    T getEntityType() {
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

    public AirConditioner setDescription(Slot<String> description) {
        this.description = Optional.ofNullable(description);
        return this;
    }

    public AirConditioner setDevice(Slot<String> device) {
        this.device = Optional.ofNullable(device);
        return this;
    }

    /**
     * Replacing the entity type changes which object write starts from, while all slots stay as
     * they were.
     */
    public @Required
    AirConditioner setEntityType(T entity_type) {
        this.entity_type = entity_type;
        return this;
    }

    /**
     * Setters wrap the slot with Optional.ofNullable and return this, which lets read apply them
     * one after another on the same result and lets callers chain calls.
     */
    public AirConditioner setIsAllToOperate(Slot<Boolean> is_all_to_operate) {
        this.is_all_to_operate = Optional.ofNullable(is_all_to_operate);
        return this;
    }

    public AirConditioner setRoom(Slot<String> room) {
        this.room = Optional.ofNullable(room);
        return this;
    }

    public AirConditioner setServiceEntity(Slot<String> service_entity) {
        this.service_entity = Optional.ofNullable(service_entity);
        return this;
    }

    public AirConditioner setSubCategory(Slot<String> sub_category) {
        this.sub_category = Optional.ofNullable(sub_category);
        return this;
    }

    public AirConditioner setTiming(Slot<Miai.Datetime> timing) {
        this.timing = Optional.ofNullable(timing);
        return this;
    }

    /**
     * Entity types like this one carry no fields: read ignores its input and write returns an
     * empty object, so only the class itself tells which aspect is targeted.
     */
    public static class verticalSwing implements EntityType {
        public static verticalSwing read(JsonNode json) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new verticalSwing();
        }

        public static ObjectNode write(verticalSwing value) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return IntentUtils.objectMapper.createObjectNode();
        }
    }

    public static class verticalPosition implements EntityType {
        /**
         * Empty until read finds a name key or setName is called; write omits the key while it is
         * empty.
         */
        private Optional<Slot<ACVerticalPosition>> name = Optional.empty();

        public static verticalPosition read(JsonNode json) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            verticalPosition result = new verticalPosition();
            if (json.has("name")) {
                result.setName(IntentUtils.readSlot(json.get("name"), ACVerticalPosition.class));
            }
            return result;
        }

        /**
         * Unlike the outer write, no cast is needed here because value is not a raw type, so get()
         * already yields a Slot.
         */
        public static ObjectNode write(verticalPosition value) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode json = IntentUtils.objectMapper.createObjectNode();
            if (value.name.isPresent()) {
                json.put("name", IntentUtils.writeSlot(value.name.get()));
            }
            return json;
        }

        public Optional<Slot<ACVerticalPosition>> getName() {
            return name;
        }

        public verticalPosition setName(Slot<ACVerticalPosition> name) {
            this.name = Optional.ofNullable(name);
            return this;
        }
    }

    public static class temperature implements EntityType {
        /**
         * The temperature uses the shared Miai.Number slot type rather than an enum, and neither
         * read nor write applies any range check to it.
         */
        private Optional<Slot<Miai.Number>> value = Optional.empty();

        public static temperature read(JsonNode json) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            temperature result = new temperature();
            if (json.has("value")) {
                result.setValue(IntentUtils.readSlot(json.get("value"), Miai.Number.class));
            }
            return result;
        }

        public static ObjectNode write(temperature value) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode json = IntentUtils.objectMapper.createObjectNode();
            if (value.value.isPresent()) {
                json.put("value", IntentUtils.writeSlot(value.value.get()));
            }
            return json;
        }

        public Optional<Slot<Miai.Number>> getValue() {
            return value;
        }

        public temperature setValue(Slot<Miai.Number> value) {
            this.value = Optional.ofNullable(value);
            return this;
        }
    }

    /**
     * Carries no data, like verticalSwing and heater; read returns a new instance regardless of
     * the JSON.
     */
    public static class __switch implements EntityType {
        public static __switch read(JsonNode json) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new __switch();
        }

        public static ObjectNode write(__switch value) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return IntentUtils.objectMapper.createObjectNode();
        }
    }

    /**
     * Same shape as verticalPosition, but the name slot holds an ACMode.
     */
    public static class mode implements EntityType {
        private Optional<Slot<ACMode>> name = Optional.empty();

        public static mode read(JsonNode json) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            mode result = new mode();
            if (json.has("name")) {
                result.setName(IntentUtils.readSlot(json.get("name"), ACMode.class));
            }
            return result;
        }

        public static ObjectNode write(mode value) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode json = IntentUtils.objectMapper.createObjectNode();
            if (value.name.isPresent()) {
                json.put("name", IntentUtils.writeSlot(value.name.get()));
            }
            return json;
        }

        public Optional<Slot<ACMode>> getName() {
            return name;
        }

        public mode setName(Slot<ACMode> name) {
            this.name = Optional.ofNullable(name);
            return this;
        }
    }

    /**
     * Carries no data; it differs from verticalSwing only by its class.
     */
    public static class horizontalSwing implements EntityType {
        public static horizontalSwing read(JsonNode json) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new horizontalSwing();
        }

        public static ObjectNode write(horizontalSwing value) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return IntentUtils.objectMapper.createObjectNode();
        }
    }

    /**
     * Same shape as verticalPosition, with the name slot holding an ACHorizontalPosition.
     */
    public static class horizontalPosition implements EntityType {
        private Optional<Slot<ACHorizontalPosition>> name = Optional.empty();

        public static horizontalPosition read(JsonNode json) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            horizontalPosition result = new horizontalPosition();
            if (json.has("name")) {
                result.setName(IntentUtils.readSlot(json.get("name"), ACHorizontalPosition.class));
            }
            return result;
        }

        public static ObjectNode write(horizontalPosition value) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode json = IntentUtils.objectMapper.createObjectNode();
            if (value.name.isPresent()) {
                json.put("name", IntentUtils.writeSlot(value.name.get()));
            }
            return json;
        }

        public Optional<Slot<ACHorizontalPosition>> getName() {
            return name;
        }

        public horizontalPosition setName(Slot<ACHorizontalPosition> name) {
            this.name = Optional.ofNullable(name);
            return this;
        }
    }

    /**
     * Carries no data; write always yields an empty object.
     */
    public static class heater implements EntityType {
        public static heater read(JsonNode json) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new heater();
        }

        public static ObjectNode write(heater value) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return IntentUtils.objectMapper.createObjectNode();
        }
    }

    /**
     * The only entity type with two slots; number and name are read and written independently, so
     * a level can arrive as a number, a named level, both, or neither.
     */
    public static class fanLevel implements EntityType {
        private Optional<Slot<Miai.Number>> number = Optional.empty();
        private Optional<Slot<ACFanLevel>> name = Optional.empty();

        public static fanLevel read(JsonNode json) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            fanLevel result = new fanLevel();
            if (json.has("number")) {
                result.setNumber(IntentUtils.readSlot(json.get("number"), Miai.Number.class));
            }
            if (json.has("name")) {
                result.setName(IntentUtils.readSlot(json.get("name"), ACFanLevel.class));
            }
            return result;
        }

        /**
         * Writes number before name, matching the order in which read checks them.
         */
        public static ObjectNode write(fanLevel value) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode json = IntentUtils.objectMapper.createObjectNode();
            if (value.number.isPresent()) {
                json.put("number", IntentUtils.writeSlot(value.number.get()));
            }
            if (value.name.isPresent()) {
                json.put("name", IntentUtils.writeSlot(value.name.get()));
            }
            return json;
        }

        public Optional<Slot<ACFanLevel>> getName() {
            return name;
        }

        public Optional<Slot<Miai.Number>> getNumber() {
            return number;
        }

        public fanLevel setName(Slot<ACFanLevel> name) {
            this.name = Optional.ofNullable(name);
            return this;
        }

        public fanLevel setNumber(Slot<Miai.Number> number) {
            this.number = Optional.ofNullable(number);
            return this;
        }
    }

    /**
     * Each constant pairs an id equal to its declaration position (0 to 6) with the text used in
     * JSON; read and write go through the text only and never consult the id.
     */
    public enum ACVerticalPosition {
        /**
         * Marks the constant Jackson can use for unknown values when that feature is enabled; it
         * is also the first constant, the one find falls back to.
         */
        @JsonEnumDefaultValue
        TopRating(0, "TopRating"),
        FreezeTop(1, "FreezeTop"),
        MiddleTop(2, "MiddleTop"),
        MiddlePosition(3, "MiddlePosition"),
        MiddleDown(4, "MiddleDown"),
        FreezeDown(5, "FreezeDown"),
        LowerRating(6, "LowerRating"),;

        private String name;
        private int id;

        ACVerticalPosition(int id, String name) {
            this.id = id;
            this.name = name;
        }

        /**
         * Linear, case-sensitive search by text; text matching no constant, including null, yields
         * the first constant rather than null. For example, find("FreezeDown") returns FreezeDown,
         * while find("freezedown") returns TopRating. The null branch is never taken here because
         * the enum declares constants.
         */
        public static ACVerticalPosition find(String name) {
            for (ACVerticalPosition e : values()) {
                if (e.name.equals(name)) {
                    return e;
                }
            }
            return values().length > 0 ? values()[0] : null;
        }

        public static ACVerticalPosition read(String text) {
            return find(text);
        }

        /**
         * Returns the stored text, so write followed by read gives back the same constant for
         * every value, since each text is distinct within this enum.
         */
        public static String write(ACVerticalPosition value) {
            return value.getName();
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * Auto's text is "Auto（value=0）", not "Auto"; write emits that full text, and find("Auto")
     * still returns Auto only through the fallback to the first constant.
     */
    public enum ACMode {
        @JsonEnumDefaultValue
        Auto(0, "Auto（value=0）"),
        Heat(1, "Heat"),
        Cool(2, "Cool"),
        Dry(3, "Dry"),
        Fan(4, "Fan"),
        EnergySaving(5, "EnergySaving"),
        SoftWind(6, "SoftWind"),
        Sleep(7, "Sleep"),
        UnStraightBlowing(8, "UnStraightBlowing"),
        Strong(9, "Strong"),;

        private String name;
        private int id;

        ACMode(int id, String name) {
            this.id = id;
            this.name = name;
        }

        /**
         * Same lookup as ACVerticalPosition.find: find("Cool") returns Cool, and any unmatched
         * text returns Auto.
         */
        public static ACMode find(String name) {
            for (ACMode e : values()) {
                if (e.name.equals(name)) {
                    return e;
                }
            }
            return values().length > 0 ? values()[0] : null;
        }

        public static ACMode read(String text) {
            return find(text);
        }

        public static String write(ACMode value) {
            return value.getName();
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * MiddlePosition also exists in ACVerticalPosition; the two are unrelated constants, and each
     * find searches only its own enum's values.
     */
    public enum ACHorizontalPosition {
        @JsonEnumDefaultValue
        LeftSweep(0, "LeftSweep"),
        FreezeLeft(1, "FreezeLeft"),
        MiddlePosition(2, "MiddlePosition"),
        FreezeRight(3, "FreezeRight"),
        RightSweep(4, "RightSweep"),;

        private String name;
        private int id;

        ACHorizontalPosition(int id, String name) {
            this.id = id;
            this.name = name;
        }

        /**
         * An unmatched text returns LeftSweep, the first constant; find("RightSweep") returns
         * RightSweep.
         */
        public static ACHorizontalPosition find(String name) {
            for (ACHorizontalPosition e : values()) {
                if (e.name.equals(name)) {
                    return e;
                }
            }
            return values().length > 0 ? values()[0] : null;
        }

        public static ACHorizontalPosition read(String text) {
            return find(text);
        }

        public static String write(ACHorizontalPosition value) {
            return value.getName();
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * Shares the Auto text and the Strong constant name with ACMode but is a separate type; ids
     * run 0 to 6 in declaration order.
     */
    public enum ACFanLevel {
        @JsonEnumDefaultValue
        Auto(0, "Auto（value=0）"),
        Low(1, "Low"),
        Medium(2, "Medium"),
        High(3, "High"),
        Quiet(4, "Quiet"),
        Turbo(5, "Turbo"),
        Strong(6, "Strong"),;

        private String name;
        private int id;

        ACFanLevel(int id, String name) {
            this.id = id;
            this.name = name;
        }

        /**
         * find("Turbo") returns Turbo; find("Auto") falls back to Auto, as in ACMode, because the
         * stored text differs.
         */
        public static ACFanLevel find(String name) {
            for (ACFanLevel e : values()) {
                if (e.name.equals(name)) {
                    return e;
                }
            }
            return values().length > 0 ? values()[0] : null;
        }

        public static ACFanLevel read(String text) {
            return find(text);
        }

        /**
         * Writes the stored text, so Auto is written as "Auto（value=0）" and that exact text reads
         * back as Auto.
         */
        public static String write(ACFanLevel value) {
            return value.getName();
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
