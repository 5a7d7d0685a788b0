/*
 * Models a device intent entity that pairs an entity type T with a required device-type slot and
 * optional device-name and device-id slots, and converts it to and from Jackson JSON trees. The
 * static read builds the record from the entity type that IntentUtils.readEntityType resolves
 * under the name "Device", then fills the slots from the same node. The static write starts from
 * the node produced for the entity type and adds the slot keys to it, so entity-type fields and
 * slot fields share one flat object. The DeviceType and DeviceInfo enums map between wire names
 * and constants. The nested classes are entity types T can take, each with its own static
 * read/write pair.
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

import java.lang.reflect.InvocationTargetException;

import app.util.Optional;

public class Device<T extends EntityType> extends IntentionEntity<T, general> {
    /**
     * 设备名称（如我的用户设备、我的手机）
     */
    private Optional<Slot<String>> device_name = Optional.empty();

    /**
     * 设备ID(唯一ID)
     */
    private Optional<Slot<String>> device_id = Optional.empty();

    /**
     * 手机、电脑、手表
     */
    @Required
    private Slot<DeviceType> device_type;

    /**
     * Filled by read from the JSON and returned both by entityType() for the IntentionEntity base
     * and by getEntityType(); write passes it to IntentUtils.writeEntityType to create the output
     * node.
     */
    @Required
    private T entity_type;

    /**
     * Leaves entity_type and device_type null until the setters fill them.
     */
    public Device() {
    }

    public Device(T entity_type) {
        this.entity_type = entity_type;
    }

    public Device(T entityType, Slot<DeviceType> deviceType) {
        this.entity_type = entityType;
        this.device_type = deviceType;
    }

    /**
     * First resolves the entity type for this node from "Device" and parentName. It then reads
     * device_type with no presence check, and reads device_name and device_id only when their keys
     * exist. An absent optional key leaves that field at Optional.empty(), so a later write leaves
     * it out again.
     */
    public static Device read(JsonNode node, Optional<String> parentName) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, JsonProcessingException {
        Device record = new Device(IntentUtils.readEntityType(node, "Device", parentName));
        record.setDeviceType(IntentUtils.readSlot(node.get("device_type"), Device.DeviceType.class));
        if (node.has("device_name")) {
            record.setDeviceName(IntentUtils.readSlot(node.get("device_name"), String.class));
        }
        if (node.has("device_id")) {
            record.setDeviceId(IntentUtils.readSlot(node.get("device_id"), String.class));
        }
        return record;
    }

    /**
     * Produces one flat object: the node returned for the entity type always gets device_type, and
     * gets device_name and device_id only when present, so read followed by write keeps the same
     * set of slot keys.
     */
    public static JsonNode write(Device record) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
        // The result is cast to ObjectNode so the slot keys can be added directly to the entity
        // type's own node rather than nested under it.
        ObjectNode node = (ObjectNode) IntentUtils.writeEntityType(record.entity_type);
        node.put("device_type", IntentUtils.writeSlot(record.device_type));
        if (record.device_name.isPresent()) {
            node.put("device_name", IntentUtils.writeSlot(((Slot<String>) record.device_name.get())));
        }
        if (record.device_id.isPresent()) {
            node.put("device_id", IntentUtils.writeSlot(((Slot<String>) record.device_id.get())));
        }
        return node;
    }

    /**
     * Hook for the IntentionEntity base; returns the same value as getEntityType.
     */
    @Override
    protected T entityType() {
        return this.entity_type;
    }

    public Optional<Slot<String>> getDeviceId() {
        return this.device_id;
    }

    public Optional<Slot<String>> getDeviceName() {
        return this.device_name;
    }

    @Required
    public Slot<Device.DeviceType> getDeviceType() {
        return this.device_type;
    }

    @Required
    public T getEntityType() {
        return this.entity_type;
    }

    /**
     * Wraps the slot with Optional.ofNullable, which feeds the isPresent check in write, and
     * returns this so setters can be chained as read does.
     */
    public Device setDeviceId(Slot<String> deviceId) {
        this.device_id = Optional.ofNullable(deviceId);
        return this;
    }

    public Device setDeviceName(Slot<String> deviceName) {
        this.device_name = Optional.ofNullable(deviceName);
        return this;
    }

    /**
     * Unlike the optional setters, this stores the slot as given; write always emits device_type
     * from it.
     */
    @Required
    public Device setDeviceType(Slot<Device.DeviceType> deviceType) {
        this.device_type = deviceType;
        return this;
    }

    @Required
    public Device setEntityType(T entityType) {
        this.entity_type = entityType;
        return this;
    }

    /**
     * Device categories carried in the device_type slot; each constant has a fixed id, and its
     * name is the wire string that find matches.
     */
    public enum DeviceType {
        /**
         * Marked for Jackson's unknown-enum fallback, which applies when that feature is enabled;
         * find's own fallback, values()[0], is also this constant.
         */
        @JsonEnumDefaultValue Default(0, "Default"),
        Phone(1, "Phone"),
        SoundBox(2, "SoundBox"),
        HeadPhone(3, "HeadPhone"),
        TV(4, "TV"),
        Alarm(5, "Alarm"),
        Watch(6, "Watch"),
        Bluetooth(7, "Bluetooth"),
        PersonalComputer(8, "PersonalComputer"),
        Pad(9, "Pad"),
        ScreenSoundBox(10, "ScreenSoundBox"),
        Vehicle(11, "Vehicle");

        private int id;
        private String name;

        DeviceType(int id, String name) {
            this.id = id;
            this.name = name;
        }

        /**
         * Does a linear, case-sensitive match on the name field with String.equals. For example,
         * find("TV") returns TV, while find("tv"), any unknown string or null matches nothing and
         * returns values()[0], which is Default. The null branch could only be taken by an enum
         * with no constants.
         */
        public static Device.DeviceType find(String name) {
            for (Device.DeviceType type : Device.DeviceType.values()) {
                if (type.name.equals(name)) {
                    return type;
                }
            }

            return Device.DeviceType.values().length > 0 ? Device.DeviceType.values()[0] : null;
        }

        /**
         * Delegates to find, so unknown names give Default rather than null.
         */
        public static DeviceType read(String name) {
            DeviceType t;
            t = find(name);
            return t;
        }

        /**
         * Returns the wire name; because every constant's name equals its identifier,
         * read(write(x)) gives back x for each constant.
         */
        public static String write(DeviceType record) {

            return record.getName();
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

    }

    /**
     * Kinds of device information that can fill the status entity's info slot; unlike DeviceType,
     * the wire names are lower case while the constants are capitalised.
     */
    public enum DeviceInfo {
        @JsonEnumDefaultValue Imei(1, "imei"),
        Model(2, "model"),
        Cpu(3, "cpu");

        private int id;
        private String name;

        DeviceInfo(int id, String name) {
            this.id = id;
            this.name = name;
        }

        /**
         * Matches the lower-case name field, so find("model") returns Model, but find("Model")
         * matches nothing and falls back to values()[0], Imei, the constant also marked as
         * Jackson's default.
         */
        public static Device.DeviceInfo find(String name) {
            for (Device.DeviceInfo info : Device.DeviceInfo.values()) {
                if (info.name.equals(name)) {
                    return info;
                }
            }

            return Device.DeviceInfo.values().length > 0 ? Device.DeviceInfo.values()[0] : null;
        }

        public static DeviceInfo read(String name) {
            DeviceInfo info;
            info = find(name);
            return info;
        }

        /**
         * Emits the lower-case wire name; for example, Cpu becomes "cpu", which read maps back to
         * Cpu.
         */
        public static String write(DeviceInfo record) {
            return record.getName();
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * Entity type for device status; its only data is an optional info slot holding a DeviceInfo.
     */
    public static class status implements EntityType {
        /**
         * 设备信息
         */
        private Optional<Slot<Device.DeviceInfo>> info = Optional.empty();

        public status() {

        }

        /**
         * Reads info only when the key exists and leaves it empty otherwise; no other keys of node
         * are looked at.
         */
        public static status read(JsonNode node) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {

            status record = new status();
            if (node.has("info")) {

                record.setInfo(IntentUtils.readSlot(node.get("info"), Device.DeviceInfo.class));
            }

            return record;
        }

        /**
         * Starts from a fresh empty object node and adds info only when present, so a record
         * without info writes {}.
         */
        public static ObjectNode write(status record) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {

            ObjectNode node = IntentUtils.objectMapper.createObjectNode();
            if (record.info.isPresent()) {
                node.put("info", IntentUtils.writeSlot(record.info.get()));
            }

            return node;
        }

        public Optional<Slot<Device.DeviceInfo>> getInfo() {
            return info;
        }

        public status setInfo(Slot<Device.DeviceInfo> info) {
            this.info = Optional.ofNullable(info);
            return this;
        }
    }

    /**
     * Entity type with no fields. read ignores the node and write returns a new empty object node
     * on each call; systemVersion, setting, bluetooth, flashlight, mic, ringtone and screen below
     * follow the same pattern.
     */
    public static class storage implements EntityType {

        public storage() {

        }

        public static storage read(JsonNode node) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            storage record;
            record = new storage();
            return record;
        }

        public static ObjectNode write(storage record) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return IntentUtils.objectMapper.createObjectNode();
        }
    }


    public static class systemVersion implements EntityType {


        public systemVersion() {

        }


        public static systemVersion read(JsonNode node) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            systemVersion record;
            record = new systemVersion();
            return record;

        }

        public static ObjectNode write(systemVersion record) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return IntentUtils.objectMapper.createObjectNode();
        }
    }

    public static class setting implements EntityType {

        public setting() {

        }

        public static setting read(JsonNode node) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            setting record;
            record = new setting();
            return record;
        }

        public static ObjectNode write(setting record) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return IntentUtils.objectMapper.createObjectNode();
        }
    }

    public static class bluetooth implements EntityType {

        public bluetooth() {

        }

        public static bluetooth read(JsonNode node) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            bluetooth record;
            record = new bluetooth();
            return record;
        }

        public static ObjectNode write(bluetooth record) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return IntentUtils.objectMapper.createObjectNode();
        }
    }

    public static class flashlight implements EntityType {

        public flashlight() {

        }

        public static flashlight read(JsonNode node) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            flashlight record;
            record = new flashlight();
            return record;
        }

        public static ObjectNode write(flashlight record) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return IntentUtils.objectMapper.createObjectNode();
        }
    }

    public static class mic implements EntityType {

        public mic() {

        }

        public static mic read(JsonNode node) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            mic record;
            record = new mic();
            return record;
        }

        public static ObjectNode write(mic record) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return IntentUtils.objectMapper.createObjectNode();
        }
    }

    public static class ringtone implements EntityType {

        public ringtone() {

        }

        public static ringtone read(JsonNode node) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ringtone record;
            record = new ringtone();
            return record;
        }

        public static ObjectNode write(ringtone record) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return IntentUtils.objectMapper.createObjectNode();
        }
    }

    /**
     * Same empty pattern as storage: the input node is never inspected.
     */
    public static class screen implements EntityType {

        public screen() {

        }

        public static screen read(JsonNode node) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            screen record;
            record = new screen();
            return record;
        }

        public static ObjectNode write(screen record) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return IntentUtils.objectMapper.createObjectNode();
        }
    }

}
