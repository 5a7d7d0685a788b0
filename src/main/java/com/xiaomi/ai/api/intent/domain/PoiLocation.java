package com.xiaomi.ai.api.intent.domain;

import com.xiaomi.ai.api.intent.DomainType;

import app.util.Optional;

/**
 * A point of interest as a slot value (origin, destination and pass point of TrafficConditionV2,
 * destination of NavigationMapV2). Jackson reads it field by field and skips unknown keys. The
 * code reads none of its members, so the fields are not fixed by it; these are a minimal few.
 */
public class PoiLocation implements DomainType {
    private Optional<String> name    = Optional.empty();
    private Optional<String> address = Optional.empty();

    public Optional<String> getAddress() {
        return this.address;
    }
    public Optional<String> getName() {
        return this.name;
    }

    /**
     * Setters return this so calls can be chained. Passing null clears the field back to empty.
     */
    public PoiLocation setAddress(String address) {
        this.address = Optional.ofNullable(address);
        return this;
    }
    public PoiLocation setName(String name) {
        this.name = Optional.ofNullable(name);
        return this;
    }
}
