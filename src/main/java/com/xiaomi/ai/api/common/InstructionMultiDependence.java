/*
 * Names several instructions by id together with an optional predicate and condition. Setters
 * store the given Optional values directly and getters return the fields as they are. After the
 * no-arg constructor, every getter returns null until set, and the ids list is shared with the
 * caller rather than copied.
 */
package com.xiaomi.ai.api.common;

import java.util.List;

import app.util.Optional;

public class InstructionMultiDependence {
    private List<String> ids;
    private Optional<String> predicate;
    private Optional<String> condition;

    public InstructionMultiDependence() {}

    public InstructionMultiDependence(List<String> ids, Optional<String> predicate, Optional<String> condition) {
        this.ids = ids;
        this.predicate = predicate;
        this.condition = condition;
    }

    public Optional<String> getCondition() {
        return condition;
    }

    public List<String> getIds() {
        return ids;
    }

    public Optional<String> getPredicate() {
        return predicate;
    }

    public void setCondition(Optional<String> condition) {
        this.condition = condition;
    }

    public void setIds(List<String> ids) {
        this.ids = ids;
    }

    public void setPredicate(Optional<String> predicate) {
        this.predicate = predicate;
    }
}
