/*
 * Holds optional numeric and boolean features for a music result, among them an intent score, a
 * similarity value and several match flags, as a DomainFeatureType. Every field starts empty and
 * is filled only through its chained setter, and every getter returns the Optional itself rather
 * than an unwrapped value.
 */
package com.xiaomi.ai.api.intent.domain;

import com.xiaomi.ai.api.intent.DomainFeatureType;

import app.util.Optional;

public class MusicFeature implements DomainFeatureType {
    /**
     * Empty means the feature was never set, which callers can tell apart from a stored 0.0 or
     * false.
     */
    private Optional<Double> intent_score = Optional.empty();
    private Optional<Double> whole_sim = Optional.empty();
    private Optional<Double> rank = Optional.empty();
    private Optional<Boolean> is_meaningful_entity = Optional.empty();
    private Optional<Boolean> is_blacklist_entity = Optional.empty();
    private Optional<Double> unuseful_info_rate = Optional.empty();
    private Optional<Boolean> field_matched = Optional.empty();

    public Optional<Double> getIntentScore() {
        return intent_score;
    }

    public Optional<Double> getRank() {
        return rank;
    }

    public Optional<Double> getUnusefulInfoRate() {
        return unuseful_info_rate;
    }

    public Optional<Double> getWholeSim() {
        return whole_sim;
    }

    /**
     * Boolean features use is-prefixed getters that still return an Optional, not a primitive, so
     * callers must check presence before reading the flag.
     */
    public Optional<Boolean> isBlacklistEntity() {
        return is_blacklist_entity;
    }

    public Optional<Boolean> isFieldMatched() {
        return field_matched;
    }

    public Optional<Boolean> isMeaningfulEntity() {
        return is_meaningful_entity;
    }

    /**
     * Takes a primitive, so callers cannot pass null; the value is boxed before being wrapped, and
     * the method returns this for chaining.
     */
    public MusicFeature setFieldMatched(boolean value) {
        this.field_matched = Optional.ofNullable(value);
        return this;
    }

    public MusicFeature setIntentScore(double value) {
        this.intent_score = Optional.ofNullable(value);
        return this;
    }

    public MusicFeature setIsBlacklistEntity(boolean value) {
        this.is_blacklist_entity = Optional.ofNullable(value);
        return this;
    }

    public MusicFeature setIsMeaningfulEntity(boolean value) {
        this.is_meaningful_entity = Optional.ofNullable(value);
        return this;
    }

    public MusicFeature setRank(double value) {
        this.rank = Optional.ofNullable(value);
        return this;
    }

    public MusicFeature setUnusefulInfoRate(double value) {
        this.unuseful_info_rate = Optional.ofNullable(value);
        return this;
    }

    public MusicFeature setWholeSim(double value) {
        this.whole_sim = Optional.ofNullable(value);
        return this;
    }
}
