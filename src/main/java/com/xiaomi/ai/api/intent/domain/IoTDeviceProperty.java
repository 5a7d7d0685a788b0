/*
 * Plain holder for five optional slots used by IoTDevice as the value type of its property slot.
 * The property value is kept as a String slot, with its type and unit held as separate String
 * slots rather than as a typed number. The service field nests an IoTDevicePropertyService, so
 * this type forms the middle level of that nesting. It has no read or write of its own, and each
 * setter replaces one field and returns this.
 */
package com.xiaomi.ai.api.intent.domain;

import com.xiaomi.ai.api.intent.DomainType;
import com.xiaomi.ai.api.intent.Slot;

import app.util.Optional;

public class IoTDeviceProperty implements DomainType {
    private Optional<Slot<String>> name = Optional.empty();
    /**
     * A slot of a structured type rather than a String, which adds a second level of nesting below
     * IoTDevice.property.
     */
    private Optional<Slot<IoTDevicePropertyService>> service = Optional.empty();
    private Optional<Slot<String>> value = Optional.empty();
    private Optional<Slot<String>> value_type = Optional.empty();
    private Optional<Slot<String>> value_unit = Optional.empty();

    public Optional<Slot<String>> getName() {
        return name;
    }

    public Optional<Slot<IoTDevicePropertyService>> getService() {
        return service;
    }

    public Optional<Slot<String>> getValue() {
        return value;
    }

    public Optional<Slot<String>> getValueType() {
        return value_type;
    }

    public Optional<Slot<String>> getValueUnit() {
        return value_unit;
    }


    public IoTDeviceProperty setName(Slot<String> slot) {
        name = Optional.ofNullable(slot);
        return this;
    }

    public IoTDeviceProperty setService(Slot<IoTDevicePropertyService> slot) {
        service = Optional.ofNullable(slot);
        return this;
    }

    public IoTDeviceProperty setValue(Slot<String> slot) {
        value = Optional.ofNullable(slot);
        return this;
    }

    public IoTDeviceProperty setValueType(Slot<String> slot) {
        value_type = Optional.ofNullable(slot);
        return this;
    }

    public IoTDeviceProperty setValueUnit(Slot<String> slot) {
        value_unit = Optional.ofNullable(slot);
        return this;
    }
}
