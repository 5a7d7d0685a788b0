/*
 * Describes a slot an intent can carry: its name, its type, whether it is required, and an
 * optional list of allowed string values. Setters return this so calls can be chained.
 */
package com.xiaomi.ai.api.intent;

import java.util.List;

import app.util.Optional;

public class SlotInfo {

    private Optional<List<String>> values = Optional.empty();
    private String name;
    private boolean required;
    private String type;

    /**
     * Leaves name and type null and required false until the setters run.
     */
    public SlotInfo() {
    }

    /**
     * Values stays empty with this constructor.
     */
    public SlotInfo(String name, boolean required, String type) {
        this.name = name;
        this.required = required;
        this.type = type;
    }

    public SlotInfo(String name, boolean required, String type, Optional<List<String>> values) {
        this.name = name;
        this.required = required;
        this.type = type;
        this.values = values;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public Optional<List<String>> getValues() {
        return values;
    }

    public boolean isRequired() {
        return required;
    }


    public SlotInfo setName(String name) {
        this.name = name;
        return this;
    }

    public SlotInfo setRequired(boolean required) {
        this.required = required;
        return this;
    }

    public SlotInfo setType(String type) {
        this.type = type;
        return this;
    }

    /**
     * Replaces the whole allowed-values list at once.
     */
    public SlotInfo setValues(Optional<List<String>> values) {
        this.values = values;
        return this;
    }
}
