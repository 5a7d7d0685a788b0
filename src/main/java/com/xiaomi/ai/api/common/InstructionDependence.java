/*
 * Records what an instruction depends on: another instruction's id, an optional predicate and an
 * optional name of the field to fill. The Optional getters rebuild a fresh Optional from the
 * field, so a field left null reads the same as an empty one. The setters return nothing and
 * cannot be chained.
 */
package com.xiaomi.ai.api.common;

import app.util.Optional;

public class InstructionDependence {
    private String id;
    private Optional<String> predicate;
    private Optional<String> to_fill_field_name;

    public InstructionDependence() {}

    /**
     * This constructor leaves to_fill_field_name null, which getToFillFieldName treats as absent.
     */
    public InstructionDependence(String id, Optional<String> predicate) {
        this.id = id;
        this.predicate = predicate;
    }

    public InstructionDependence(String id, Optional<String> predicate, Optional<String> toFillFieldName) {
        this.id = id;
        this.predicate = predicate;
        to_fill_field_name = toFillFieldName;
    }

    public String getId() {
        return id;
    }

    public Optional<String> getPredicate() {
        return Optional.ofNullable((predicate != null && predicate.isPresent()) ? predicate.get() : null);
    }

    public Optional<String> getToFillFieldName() {
        return Optional
                .ofNullable((to_fill_field_name != null && to_fill_field_name.isPresent()) ? to_fill_field_name.get()
                        : null);
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPredicate(String predicate) {
        this.predicate = Optional.ofNullable(predicate);
    }

    public void setToFillFieldName(String toFillFieldName) {
        to_fill_field_name = Optional.ofNullable(toFillFieldName);
    }
}
