/*
 * Event message header that adds an id and two optional boolean flags to the name and namespace
 * handled by MessageHeader. The flag fields have no initializer, so their getters return null
 * until the matching setter runs.
 */
package com.xiaomi.ai.api.common;

import app.util.Optional;

public class EventHeader extends MessageHeader<EventHeader> {
    private String id;
    private Optional<Boolean> is_fetch_device_info;
    private Optional<Boolean> is_passive;

    public EventHeader() {}

    public EventHeader(String name, String namespace) {
        super(name, namespace);
    }

    public String getId() {
        return id;
    }

    public Optional<Boolean> getIsFetchDeviceInfo() {
        return is_fetch_device_info;
    }

    public Optional<Boolean> getIsPassive() {
        return is_passive;
    }

    public EventHeader setId(String id) {
        this.id = id;
        return this;
    }

    public EventHeader setIsFetchDeviceInfo(Boolean is_fetch_device_info) {
        this.is_fetch_device_info = Optional.ofNullable(is_fetch_device_info);
        return this;
    }

    public EventHeader setIsPassive(Boolean is_passive) {
        this.is_passive = Optional.ofNullable(is_passive);
        return this;
    }
}
