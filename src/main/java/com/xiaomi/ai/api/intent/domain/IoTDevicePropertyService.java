/*
 * Plain holder for three optional String slots (name, category, sub_module), reached as
 * IoTDevice.property, then IoTDeviceProperty.service. It has no read or write of its own. Every
 * field starts empty, and each setter replaces one field through Optional.ofNullable and returns
 * this for chaining.
 */
package com.xiaomi.ai.api.intent.domain;

import com.xiaomi.ai.api.intent.DomainType;
import com.xiaomi.ai.api.intent.Slot;

import app.util.Optional;

public class IoTDevicePropertyService implements DomainType {

    private Optional<Slot<String>> name = Optional.empty();
    private Optional<Slot<String>> category = Optional.empty();
    private Optional<Slot<String>> sub_module = Optional.empty();

    public Optional<Slot<String>> getCategory() {
        return category;
    }

    public Optional<Slot<String>> getName() {
        return name;
    }

    public Optional<Slot<String>> getSubModule() {
        return sub_module;
    }


    public IoTDevicePropertyService setCategory(Slot<String> slot) {
        category = Optional.ofNullable(slot);
        return this;
    }

    public IoTDevicePropertyService setName(Slot<String> slot) {
        name = Optional.ofNullable(slot);
        return this;
    }

    public IoTDevicePropertyService setSubModule(Slot<String> slot) {
        sub_module = Optional.ofNullable(slot);
        return this;
    }
}
