/*
 * Combines a required entity-type value with six optional slots that describe a device target:
 * position, target_position, device, property, is_all_operate and timing. read first builds the
 * instance from IntentUtils.readEntityType under the name "IoTDevice", then reads each slot key
 * from the same node only when it is present. The slots are typed IoTDevicePosition,
 * TargetPosition, IoTDeviceDevice, IoTDeviceProperty, Boolean and Miai.Datetime. write reverses
 * this: it takes the object produced by writeEntityType and adds each present slot as a sibling
 * key. Entity-type fields and slot keys therefore share one JSON object at the same level.
 */
package com.xiaomi.ai.api.intent.domain;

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

public class IoTDevice<T extends EntityType> extends IntentionEntity<T, general> {

    /**
     * The entity type and the slots are read from the same node. For example, a node holding the
     * entity-type data plus "device" and "timing" gives an instance with only device and timing
     * present and the other four Optionals empty.
     */
    public static IoTDevice read(JsonNode node, Optional<String> optional) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, com.fasterxml.jackson.core.JsonProcessingException {
        IoTDevice ioTDevice = new IoTDevice<>(IntentUtils.readEntityType(node, "IoTDevice", optional));
        if (node.has("position")) {
            ioTDevice.setPosition(IntentUtils.readSlot(node.get("position"), IoTDevicePosition.class));
        }
        if (node.has("target_position")) {
            ioTDevice.setTargetPosition(IntentUtils.readSlot(node.get("target_position"), TargetPosition.class));
        }
        if (node.has("device")) {
            ioTDevice.setDevice(IntentUtils.readSlot(node.get("device"), IoTDeviceDevice.class));
        }
        if (node.has("property")) {
            ioTDevice.setProperty(IntentUtils.readSlot(node.get("property"), IoTDeviceProperty.class));
        }
        if (node.has("is_all_operate")) {
            ioTDevice.setIsAllOperate(IntentUtils.readSlot(node.get("is_all_operate"), Boolean.class));
        }
        if (node.has("timing")) {
            ioTDevice.setTiming(IntentUtils.readSlot(node.get("timing"), Miai.Datetime.class));
        }
        return ioTDevice;
    }

    /**
     * Slots are added after the entity type is written. Because ObjectNode.put replaces an
     * existing key, a slot key that matches a field already written by writeEntityType overwrites
     * it. The Slot casts are needed because the parameter is a raw IoTDevice, so get() returns
     * Object.
     */
    public static JsonNode write(IoTDevice ioTDevice) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
        ObjectNode objectNode = (ObjectNode) IntentUtils.writeEntityType(ioTDevice.entity_type);
        if (ioTDevice.position.isPresent()) {
            objectNode.put("position", IntentUtils.writeSlot((Slot) ioTDevice.position.get()));
        }
        if (ioTDevice.target_position.isPresent()) {
            objectNode.put("target_position", IntentUtils.writeSlot((Slot) ioTDevice.target_position.get()));
        }
        if (ioTDevice.device.isPresent()) {
            objectNode.put("device", IntentUtils.writeSlot((Slot) ioTDevice.device.get()));
        }
        if (ioTDevice.property.isPresent()) {
            objectNode.put("property", IntentUtils.writeSlot((Slot) ioTDevice.property.get()));
        }
        if (ioTDevice.is_all_operate.isPresent()) {
            objectNode.put("is_all_operate", IntentUtils.writeSlot((Slot) ioTDevice.is_all_operate.get()));
        }
        if (ioTDevice.timing.isPresent()) {
            objectNode.put("timing", IntentUtils.writeSlot((Slot) ioTDevice.timing.get()));
        }
        return objectNode;
    }
    /**
     * All six slot fields start empty, and write emits a key only for the ones that read or a
     * setter filled.
     */
    private Optional<Slot<IoTDevicePosition>> position = Optional.empty();
    private Optional<Slot<TargetPosition>> target_position = Optional.empty();
    private Optional<Slot<IoTDeviceDevice>> device = Optional.empty();
    private Optional<Slot<IoTDeviceProperty>> property = Optional.empty();
    private Optional<Slot<Boolean>> is_all_operate = Optional.empty();
    private Optional<Slot<Miai.Datetime>> timing = Optional.empty();
    /**
     * Set only by the one-argument constructor or setEntityType; the no-argument constructor
     * leaves it null.
     */
    @Required
    private T entity_type;

    public IoTDevice() {
    }

    public IoTDevice(T t) {
        this.entity_type = t;
    }

    /**
     * Returns the stored value rather than creating one, unlike IntercomUser, so it reflects
     * whatever read or setEntityType stored.
     */
    @Override
    protected T entityType() {
        return this.entity_type;
    }


    public Optional<Slot<IoTDeviceDevice>> getDevice() {
        return device;
    }


    @Required
    public T getEntityType() {
        return entity_type;
    }

    public Optional<Slot<Boolean>> getIsAllOperate() {
        return is_all_operate;
    }

    public Optional<Slot<IoTDevicePosition>> getPosition() {
        return position;
    }

    public Optional<Slot<IoTDeviceProperty>> getProperty() {
        return property;
    }

    public Optional<Slot<TargetPosition>> getTargetPosition() {
        return target_position;
    }

    public Optional<Slot<Miai.Datetime>> getTiming() {
        return timing;
    }


    public IoTDevice setDevice(Slot<IoTDeviceDevice> slot) {
        device = Optional.ofNullable(slot);
        return this;
    }

    /**
     * Replaces the entity type in place and returns this. The slot fields are left untouched, so a
     * later write pairs the new type with the old slots.
     */
    @Required
    public IoTDevice setEntityType(T t) {
        entity_type = t;
        return this;
    }

    public IoTDevice setIsAllOperate(Slot<Boolean> slot) {
        is_all_operate = Optional.ofNullable(slot);
        return this;
    }

    public IoTDevice setPosition(Slot<IoTDevicePosition> slot) {
        position = Optional.ofNullable(slot);
        return this;
    }

    public IoTDevice setProperty(Slot<IoTDeviceProperty> slot) {
        property = Optional.ofNullable(slot);
        return this;
    }

    public IoTDevice setTargetPosition(Slot<TargetPosition> slot) {
        target_position = Optional.ofNullable(slot);
        return this;
    }

    public IoTDevice setTiming(Slot<Miai.Datetime> slot) {
        timing = Optional.ofNullable(slot);
        return this;
    }
}
