/*
 * Holds two optional yes/no features of a station entity, each empty until its setter is called.
 * The setters take a primitive boolean, so the wrapped value is never null, and once set a feature
 * cannot be cleared back to empty through them.
 */
package com.xiaomi.ai.api.intent.domain;

import com.xiaomi.ai.api.intent.DomainFeatureType;

import app.util.Optional;

public class StationFeature implements DomainFeatureType {
    private Optional<Boolean> is_meaningful_entity = Optional.empty();
    private Optional<Boolean> is_blacklist_entity = Optional.empty();

    public Optional<Boolean> isBlacklistEntity() {
        return is_blacklist_entity;
    }

    public Optional<Boolean> isMeaningfulEntity() {
        return is_meaningful_entity;
    }

    public StationFeature setIsBlacklistEntity(final boolean value) {
        is_blacklist_entity = Optional.ofNullable(value);
        return this;
    }

    public StationFeature setIsMeaningfulEntity(final boolean value) {
        is_meaningful_entity = Optional.ofNullable(value);
        return this;
    }
}
