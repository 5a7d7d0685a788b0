/*
 * Plain holder for three optional String slots (home, room, area), used by IoTDevice as the value
 * type of its position slot. It has no read or write of its own; how it is parsed is left to
 * IntentUtils.readSlot. Each setter replaces one field and returns this.
 */
package com.xiaomi.ai.api.intent.domain;

import com.xiaomi.ai.api.intent.DomainType;
import com.xiaomi.ai.api.intent.Slot;

import app.util.Optional;

public class IoTDevicePosition implements DomainType {

    private Optional<Slot<String>> home = Optional.empty();
    private Optional<Slot<String>> room = Optional.empty();
    private Optional<Slot<String>> area = Optional.empty();


    public Optional<Slot<String>> getArea() {
        return area;
    }

    public Optional<Slot<String>> getHome() {
        return home;
    }

    public Optional<Slot<String>> getRoom() {
        return room;
    }


    public IoTDevicePosition setArea(Slot<String> slot) {
        area = Optional.ofNullable(slot);
        return this;
    }

    public IoTDevicePosition setHome(Slot<String> slot) {
        home = Optional.ofNullable(slot);
        return this;
    }

    public IoTDevicePosition setRoom(Slot<String> slot) {
        room = Optional.ofNullable(slot);
        return this;
    }
}
