/*
 * Holds one intent slot: its values plus an optional expression, resolutions, relation, scores and
 * hit count. The static factories wrap a single value in a one-element list and set the expression
 * to the value's text. The two-argument factories also attach resolutions. Callers read the first
 * value and the first score through value() and score().
 */
package com.xiaomi.ai.api.intent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.util.Optional;

public class Slot<V> {

    /**
     * Optional fields start empty rather than null; values stays null when the no-argument
     * constructor is used.
     */
    private Optional<List<Resolution>> resolution =  Optional.empty();
    private Optional<ValueRelation> relation = Optional.empty();
    private Optional<String> expression = Optional.empty();
    private Optional<List<Double>> scores = Optional.empty();
    private Optional<Integer> hits = Optional.empty();
    private List<V> values;

    public Slot() {
    }

    public Slot(List<V> value) {
        this.values = value;
    }

    /**
     * Calls value.toString(), so a null value throws NullPointerException; for example,
     * newInstance(42) gives values [42] and expression "42".
     */
    static public <V> Slot<V> newInstance(V value) {
        List<V> list = new ArrayList<V>(1);
        list.add(value);
        Slot<V> slot = new Slot<V>(list);
        slot.setExpression(Optional.ofNullable(value.toString()));
        return slot;
    }

    /**
     * Delegates to the single-value factory, then stores the one resolution in a new one-element
     * list.
     */
    static public <V> Slot<V> newInstance(V value, Resolution resolution){
        Slot<V> slot = newInstance(value);
        List<Resolution> rList = new ArrayList<Resolution>(1);
        rList.add(resolution);
        slot.setResolution(Optional.of(rList));
        slot.setExpression(Optional.ofNullable(value.toString()));
        return slot;
    }

    static public <V> Slot<V> newInstance(V value, List<Resolution> resolutions) {
        Slot<V> slot = newInstance(value);
        slot.setResolution(Optional.of(resolutions));
        slot.setExpression(Optional.ofNullable(value.toString()));
        return slot;
    }

    public Optional<String> getExpression() {
        return expression;
    }

    public Optional<Integer> getHits() {
        return hits;
    }

    public Optional<ValueRelation> getRelation() {
        return relation;
    }

    public Optional<List<Resolution>> getResolution() {
        return resolution;
    }

    public Optional<List<Double>> getScores() {
        return scores;
    }

    public List<V> getValues() {
        return values;
    }

    /**
     * Arrays.asList wraps the array in a fixed-size list, so adding to or removing from the stored
     * resolutions throws UnsupportedOperationException; returns this for chaining.
     */
    public Slot<V> resolution(Resolution[] resolutions) {
        this.resolution = Optional.of(Arrays.asList(resolutions));
        return this;
    }

    public Optional<Double> score() {
        // first score, or empty when there are no scores
        return Optional.ofNullable(!scores.isPresent() || scores.get().isEmpty() ? null : scores.get().get(0));
    }

    public void setExpression(Optional<String> expression) {
        this.expression = expression;
    }

    public void setHits(Optional<Integer> hits) {
        this.hits = hits;
    }

    public void setRelation(Optional<ValueRelation> relation) {
        this.relation = relation;
    }

    public void setResolution(Optional<List<Resolution>> resolution) {
        this.resolution = resolution;
    }

    public void setScores(Optional<List<Double>> scores) {
        this.scores = scores;
    }

    /**
     * Returns only the first value; throws if values is null (no-argument constructor) or empty.
     */
    public V value() {
        return values.get(0);
    }

}
