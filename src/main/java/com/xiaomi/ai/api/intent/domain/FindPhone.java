/*
 * Models a find-phone entity with an entity type T, a required name slot and three optional slots:
 * resource_id, phone_brief and device_type. read resolves the entity type under the label
 * "FindPhone", always reads name, and reads the other slots only when their keys exist. write
 * mirrors this: it always emits name and emits each optional slot only when it is present.
 * DeviceType supplies the value type of the device_type slot, and setting is a field-less entity
 * type.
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

import java.lang.reflect.InvocationTargetException;

import app.util.Optional;

public class FindPhone<T extends EntityType> extends IntentionEntity<T, general> {
    /**
     * Optional slots start empty so write can test isPresent, and their setters wrap arguments
     * with ofNullable so that null clears a slot.
     */
    private Optional<Slot<String>> resource_id = Optional.empty();
    private Optional<Slot<String>> phone_brief = Optional.empty();
    private Optional<Slot<DeviceType>> device_type = Optional.empty();

    @Required
    private T entity_type;
    /**
     * name is a plain Slot rather than an Optional. It is null after the no-arg and
     * single-argument constructors until setName is called.
     */
    @Required
    private Slot<String> name;

    @SuppressWarnings("unused")
    public FindPhone() {
    }

    @SuppressWarnings("unused")
    public FindPhone(T entityType) {
        this.entity_type = entityType;
    }

    @SuppressWarnings("unused")
    public FindPhone(T entityType, Slot<String> name) {
        this.entity_type = entityType;
        this.name = name;
    }

    @SuppressWarnings({"unchecked", "unused"})
    public static FindPhone read(JsonNode node, Optional<String> typeKey) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, com.fasterxml.jackson.core.JsonProcessingException {
        FindPhone ret = new FindPhone(IntentUtils.readEntityType(node, "FindPhone", typeKey));
        // There is no has check here: for a node without a "name" key, node.get returns null and
        // that null is what readSlot receives.
        ret.setName(IntentUtils.<String>readSlot(node.get("name"), String.class));
        if (node.has("resource_id"))
            ret.setResourceId(IntentUtils.<String>readSlot(node.get("resource_id"), String.class));

        if (node.has("phone_brief"))
            ret.setPhoneBrief(IntentUtils.<String>readSlot(node.get("phone_brief"), String.class));

        if (node.has("device_type"))
            ret.setDeviceType(IntentUtils.<DeviceType>readSlot(node.get("device_type"), DeviceType.class));

        return ret;
    }

    public static JsonNode write(FindPhone value) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
        ObjectNode ret = (ObjectNode) IntentUtils.writeEntityType(value.entity_type);
        // name is written on every call. When setName was never called or was given null,
        // writeSlot receives null.
        ret.put("name", IntentUtils.writeSlot(value.name));
        if (value.resource_id.isPresent())
            ret.put("resource_id", IntentUtils.writeSlot((Slot) value.resource_id.get()));

        if (value.phone_brief.isPresent())
            ret.put("phone_brief", IntentUtils.writeSlot((Slot) value.phone_brief.get()));

        if (value.device_type.isPresent())
            ret.put("device_type", IntentUtils.writeSlot((Slot) value.device_type.get()));

        return ret;
    }

    @SuppressWarnings("unused")
    public Optional<Slot<DeviceType>> getDeviceType() {
        return this.device_type;
    }

    @SuppressWarnings("unused")
    @Required
    public T getEntityType() {
        return this.entity_type;
    }

    @Required
    public Slot<String> getName() {
        return this.name;
    }

    @SuppressWarnings("unused")
    public Optional<Slot<String>> getPhoneBrief() {
        return this.phone_brief;
    }

    @SuppressWarnings("unused")
    public Optional<Slot<String>> getResourceId() {
        return this.resource_id;
    }

    @SuppressWarnings("unused")
    public FindPhone setDeviceType(Slot<DeviceType> deviceType) {
        this.device_type = Optional.ofNullable(deviceType);
        return this;
    }

    @SuppressWarnings("unused")
    @Required
    public FindPhone setEntityType(T entityType) {
        this.entity_type = entityType;
        return this;
    }

    /**
     * Unlike the optional setters, the argument is stored as it is, so setName(null) leaves name
     * null instead of empty.
     */
    @Required
    public FindPhone setName(Slot<String> name) {
        this.name = name;
        return this;
    }

    @SuppressWarnings("unused")
    public FindPhone setPhoneBrief(Slot<String> phoneBrief) {
        this.phone_brief = Optional.ofNullable(phoneBrief);
        return this;
    }

    @SuppressWarnings("unused")
    public FindPhone setResourceId(Slot<String> resourceId) {
        this.resource_id = Optional.ofNullable(resourceId);
        return this;
    }

    @Override
    protected T entityType() {
        return entity_type;
    }

    /**
     * The ids start at 1, not 0. find matches the name string case-sensitively and falls back to
     * the first constant, Phone, which is also the JsonEnumDefaultValue. For example, "Pad" gives
     * Pad, and "pad" or "Watch" gives Phone.
     */
    public enum DeviceType {
        @JsonEnumDefaultValue
        Phone(1, "Phone"),
        Pad(2, "Pad");

        private String name;
        private int id;

        DeviceType(int id, String name) {
            this.id = id;
            this.name = name;
        }

        public static DeviceType find(String value) {
            for (DeviceType item : DeviceType.values()) {
                if (item.name.equals(value)) {
                    return item;
                }
            }
            return DeviceType.values().length > 0 ? DeviceType.values()[0] : null;
        }

        @SuppressWarnings("unused")
        public static DeviceType read(String value) {
            return DeviceType.find(value);
        }

        /**
         * Emits the name string, such as "Pad", not the id, so read can map it back through find.
         */
        public static String write(DeviceType value) {
            return value.getName();
        }

        public int getId() {
            return this.id;
        }

        public String getName() {
            return this.name;
        }
    }

    /**
     * A field-less entity type: read ignores the node and returns a new instance, and write
     * returns an empty object node from the shared objectMapper.
     */
    public static class setting implements EntityType {
        public static setting read(JsonNode node) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new setting();
        }

        public static ObjectNode write(setting value) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return IntentUtils.objectMapper.createObjectNode();
        }
    }
}
