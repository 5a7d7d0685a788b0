/*
 * Converts between JSON and an entity with one required type value and seven optional slots. Each
 * slot is read only when its key exists and written only when it is set. The nested type classes
 * either carry no data or hold one optional slot, either a Miai.Number or an OvenMode. OvenMode
 * converts strings to constants through find, which never fails on an unknown name: it returns
 * AirFry instead, so a mistyped mode silently becomes that first constant.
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

public class Oven<T extends EntityType> extends IntentionEntity<T, general> {

    /**
     * All seven slots start empty. Their names are the exact JSON keys used by read and write.
     */
    private Optional<Slot<String>> device = Optional.empty();
    private Optional<Slot<String>> room = Optional.empty();
    private Optional<Slot<Boolean>> is_all_to_operate = Optional.empty();
    private Optional<Slot<String>> sub_category = Optional.empty();
    private Optional<Slot<String>> service_entity = Optional.empty();
    private Optional<Slot<String>> description = Optional.empty();
    private Optional<Slot<Miai.Datetime>> timing = Optional.empty();
    /**
     * Left null by the no-argument constructor until setEntityType is called. read always supplies
     * it through the other constructor.
     */
    @Required
    private T entity_type;

    public Oven() {
    }

    public Oven(T entity_type) {
        this.entity_type = entity_type;
    }

    /**
     * Each optional key is checked with has, so a key that holds JSON null still goes to readSlot.
     * A key that is absent leaves its field as Optional.empty.
     */
    public static Oven read(JsonNode json, Optional<String> global_instanceId) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, com.fasterxml.jackson.core.JsonProcessingException {
        // The type is read first, under the name "Oven", with global_instanceId; the slot checks
        // that follow only add fields.
        Oven out = new Oven<>(IntentUtils.readEntityType(json, "Oven", global_instanceId));
        if (json.has("device")) {
            out.setDevice(IntentUtils.<String>readSlot(json.get("device"), String.class));
        }
        if (json.has("room")) {
            out.setRoom(IntentUtils.<String>readSlot(json.get("room"), String.class));
        }
        if (json.has("is_all_to_operate")) {
            out.setIsAllToOperate(IntentUtils.<Boolean>readSlot(json.get("is_all_to_operate"), Boolean.class));
        }
        if (json.has("sub_category")) {
            out.setSubCategory(IntentUtils.<String>readSlot(json.get("sub_category"), String.class));
        }
        if (json.has("service_entity")) {
            out.setServiceEntity(IntentUtils.<String>readSlot(json.get("service_entity"), String.class));
        }
        if (json.has("description")) {
            out.setDescription(IntentUtils.<String>readSlot(json.get("description"), String.class));
        }
        if (json.has("timing")) {
            out.setTiming(IntentUtils.<Miai.Datetime>readSlot(json.get("timing"), Miai.Datetime.class));
        }
        return out;
    }

    public static JsonNode write(Oven out) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
        // The cast requires the type's output to be an object node so that slot keys can be added
        // with put. Keys appear only for slots that are present.
        ObjectNode json = (ObjectNode) IntentUtils.writeEntityType(out.entity_type);
        if (out.device.isPresent()) {
            // The raw Slot cast lets one writeSlot call handle slots with different value types.
            json.put("device", IntentUtils.writeSlot((Slot) out.device.get()));
        }
        if (out.room.isPresent()) {
            json.put("room", IntentUtils.writeSlot((Slot) out.room.get()));
        }
        if (out.is_all_to_operate.isPresent()) {
            json.put("is_all_to_operate", IntentUtils.writeSlot((Slot) out.is_all_to_operate.get()));
        }
        if (out.sub_category.isPresent()) {
            json.put("sub_category", IntentUtils.writeSlot((Slot) out.sub_category.get()));
        }
        if (out.service_entity.isPresent()) {
            json.put("service_entity", IntentUtils.writeSlot((Slot) out.service_entity.get()));
        }
        if (out.description.isPresent()) {
            json.put("description", IntentUtils.writeSlot((Slot) out.description.get()));
        }
        if (out.timing.isPresent()) {
            json.put("timing", IntentUtils.writeSlot((Slot) out.timing.get()));
        }
        return json;
    }

    /**
     * Gives the IntentionEntity base class the same field that getEntityType returns.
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
     * The slot setters return this and wrap the argument with ofNullable. Passing null clears the
     * slot, so write omits its key.
     */
    public Oven setDescription(Slot<String> description) {
        this.description = Optional.ofNullable(description);
        return this;
    }

    public Oven setDevice(Slot<String> device) {
        this.device = Optional.ofNullable(device);
        return this;
    }

    /**
     * Stores the value as given with no Optional wrapping, so null is kept.
     */
    @Required
    public Oven setEntityType(T entity_type) {
        this.entity_type = entity_type;
        return this;
    }

    public Oven setIsAllToOperate(Slot<Boolean> is_all_to_operate) {
        this.is_all_to_operate = Optional.ofNullable(is_all_to_operate);
        return this;
    }

    public Oven setRoom(Slot<String> room) {
        this.room = Optional.ofNullable(room);
        return this;
    }

    public Oven setServiceEntity(Slot<String> service_entity) {
        this.service_entity = Optional.ofNullable(service_entity);
        return this;
    }

    public Oven setSubCategory(Slot<String> sub_category) {
        this.sub_category = Optional.ofNullable(sub_category);
        return this;
    }

    public Oven setTiming(Slot<Miai.Datetime> timing) {
        this.timing = Optional.ofNullable(timing);
        return this;
    }

    /**
     * temperature and cookTime have the same shape: one optional Miai.Number slot under "value".
     * An instance whose value was never set writes an empty object.
     */
    public static class temperature implements EntityType {

        private Optional<Slot<Miai.Number>> value = Optional.empty();

        /**
         * Only a present "value" key is read. For an empty JSON object the result keeps
         * Optional.empty.
         */
        public static temperature read(JsonNode json) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            temperature dest = new temperature();
            if (json.has("value")) {
                dest.setValue(IntentUtils.<Miai.Number>readSlot(json.get("value"), Miai.Number.class));
            }
            return dest;
        }

        public static ObjectNode write(temperature dest) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode json = IntentUtils.objectMapper.createObjectNode();
            // The key is written only when the slot is set, so reading {} and writing it back
            // gives {} again.
            if (dest.value.isPresent()) {
                json.put("value", IntentUtils.<Miai.Number>writeSlot(dest.value.get()));
            }
            return json;
        }

        public Optional<Slot<Miai.Number>> getValue() {
            return this.value;
        }

        public temperature setValue(Slot<Miai.Number> value) {
            this.value = Optional.ofNullable(value);
            return this;
        }
    }

    /**
     * Carries no data: read ignores its JSON and write returns an empty object. leftTime,
     * filterLife and childLock follow the same pattern.
     */
    public static class __switch implements EntityType {
        public static __switch read(JsonNode json) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new __switch();
        }

        public static ObjectNode write(__switch dest) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return IntentUtils.objectMapper.createObjectNode();
        }
    }

    public static class leftTime implements EntityType {
        public static leftTime read(JsonNode json) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new leftTime();
        }

        public static ObjectNode write(leftTime dest) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return IntentUtils.objectMapper.createObjectNode();
        }
    }

    public static class filterLife implements EntityType {
        public static filterLife read(JsonNode json) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new filterLife();
        }

        public static ObjectNode write(filterLife dest) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return IntentUtils.objectMapper.createObjectNode();
        }
    }

    /**
     * Holds an optional mode slot whose value type is the nested OvenMode enum.
     */
    public static class cooking implements EntityType {

        private Optional<Slot<OvenMode>> mode = Optional.empty();

        public static cooking read(JsonNode json) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            cooking dest = new cooking();
            if (json.has("mode")) {
                // readSlot is given OvenMode.class as the value type. It runs only when "mode" is
                // present, so a missing mode leaves the field empty.
                dest.setMode(IntentUtils.<OvenMode>readSlot(json.get("mode"), OvenMode.class));
            }
            return dest;
        }

        public static ObjectNode write(cooking dest) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode json = IntentUtils.objectMapper.createObjectNode();
            if (dest.mode.isPresent()) {
                // Writes "mode" only when it is set; otherwise the result is an empty object.
                json.put("mode", IntentUtils.<OvenMode>writeSlot(dest.mode.get()));
            }
            return json;
        }

        public Optional<Slot<OvenMode>> getMode() {
            return this.mode;
        }

        public cooking setMode(Slot<OvenMode> mode) {
            this.mode = Optional.ofNullable(mode);
            return this;
        }
    }

    /**
     * Same code as temperature: one optional Miai.Number slot under "value", read only when
     * present and written only when set.
     */
    public static class cookTime implements EntityType {

        private Optional<Slot<Miai.Number>> value = Optional.empty();

        public static cookTime read(JsonNode json) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            cookTime dest = new cookTime();
            if (json.has("value")) {
                dest.setValue(IntentUtils.<Miai.Number>readSlot(json.get("value"), Miai.Number.class));
            }
            return dest;
        }

        public static ObjectNode write(cookTime dest) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode json = IntentUtils.objectMapper.createObjectNode();
            if (dest.value.isPresent()) {
                json.put("value", IntentUtils.<Miai.Number>writeSlot(dest.value.get()));
            }
            return json;
        }

        public Optional<Slot<Miai.Number>> getValue() {
            return this.value;
        }

        public cookTime setValue(Slot<Miai.Number> value) {
            this.value = Optional.ofNullable(value);
            return this;
        }
    }

    public static class childLock implements EntityType {
        public static childLock read(JsonNode json) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new childLock();
        }

        public static ObjectNode write(childLock dest) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return IntentUtils.objectMapper.createObjectNode();
        }
    }

    /**
     * Eight constants. Each pairs a numeric id with a name string that read and write use for
     * conversion.
     */
    public enum OvenMode {

        @JsonEnumDefaultValue
        AirFry(1, "AirFry"),
        Bake(2, "Bake"),
        Roast(3, "Roast"),
        AirDrying(4, "AirDrying"),
        Ferment(5, "Ferment"),
        KeepWarm(6, "KeepWarm"),
        Defrost(7, "Defrost"),
        CavitySterilize(8, "CavitySterilize");

        /**
         * The ids run from 1 to 8 in declaration order. name repeats each constant's identifier,
         * and find and write use this field rather than Enum.name().
         */
        private int id;
        private String name;

        private OvenMode(int id, String name) {
            this.id = id;
            this.name = name;
        }

        // Falls back to the first constant when no name matches
        public static OvenMode find(String name) {
            // A linear scan with case-sensitive equals. find("Bake") returns Bake, while
            // find("bake") or find(null) matches nothing, because equals(null) is false, and
            // returns AirFry. Since constants are declared, the length test holds and the result
            // is never null.
            for (OvenMode type : values()) {
                if (type.name.equals(name)) {
                    return type;
                }
            }
            return values().length > 0 ? values()[0] : null;
        }

        /**
         * Delegates to find, so decoding gets the same AirFry fallback. write(read(x)) returns x
         * only when x exactly matches a constant's name; write(read("Grill")) returns "AirFry".
         */
        public static OvenMode read(String value) {
            return find(value);
        }

        /**
         * Needs a non-null constant because it calls getName on the argument. For example, Roast
         * becomes "Roast".
         */
        public static String write(OvenMode value) {
            return value.getName();
        }

        /**
         * read and write never use the id; they match and emit by name only.
         */
        public int getId() {
            return this.id;
        }

        public String getName() {
            return this.name;
        }
    }
}
