package com.xiaomi.ai.api.intent.domain;

import com.xiaomi.ai.api.intent.DomainType;

import app.util.Optional;

/**
 * A road or route whose traffic TrafficConditionV2.route asks about. Whether it is an enum or a
 * bean is not fixed by the code, nor are its members; it is a bean like the other location values,
 * so Jackson reads it field by field and skips unknown keys.
 */
public class Route implements DomainType {
    private Optional<String> name = Optional.empty();

    public Optional<String> getName() {
        return this.name;
    }

    /**
     * Passing null clears the name back to empty.
     */
    public Route setName(String name) {
        this.name = Optional.ofNullable(name);
        return this;
    }
}
