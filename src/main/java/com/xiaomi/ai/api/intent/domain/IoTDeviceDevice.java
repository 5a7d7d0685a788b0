/*
 * Plain holder for three optional String slots (category, sub_category, name), used by IoTDevice
 * as the value type of its device slot. It has no read or write of its own. Every field starts
 * empty, and each setter replaces one field through Optional.ofNullable and returns this, so calls
 * can be chained.
 */
package com.xiaomi.ai.api.intent.domain;

import com.xiaomi.ai.api.intent.DomainType;
import com.xiaomi.ai.api.intent.Slot;

import app.util.Optional;

public class IoTDeviceDevice implements DomainType {

    private Optional<Slot<String>> category = Optional.empty();
    private Optional<Slot<String>> sub_category = Optional.empty();
    private Optional<Slot<String>> name = Optional.empty();

    public Optional<Slot<String>> getCategory() {
        return category;
    }

    public Optional<Slot<String>> getName() {
        return name;
    }

    public Optional<Slot<String>> getSubCategory() {
        return sub_category;
    }

    public IoTDeviceDevice setCategory(Slot<String> slot) {
        category = Optional.ofNullable(slot);
        return this;
    }

    public IoTDeviceDevice setName(Slot<String> slot) {
        name = Optional.ofNullable(slot);
        return this;
    }

    public IoTDeviceDevice setSubCategory(Slot<String> slot) {
        sub_category = Optional.ofNullable(slot);
        return this;
    }
}
