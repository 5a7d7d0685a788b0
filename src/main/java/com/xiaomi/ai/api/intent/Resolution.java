/*
 * Holds a slot value's resolution: the raw string plus an optional skill value and optional extra
 * JSON.
 */
package com.xiaomi.ai.api.intent;

import com.fasterxml.jackson.databind.JsonNode;

import app.util.Optional;

public class Resolution {
    /**
     * Unlike IntentionInfo's Optionals, ext and skill_value have no initial value. Constructors
     * that omit them leave them null, and their getters then return null rather than an empty
     * Optional.
     */
    private Optional<JsonNode> ext;
    private String raw_value;
    private Optional<String> skill_value;

    public Resolution() {
    }

    public Resolution(String raw_value) {
        this.raw_value = raw_value;
    }

    public Resolution(String raw_value, Optional<String> skill_value) {
        this.raw_value = raw_value;
        this.skill_value = skill_value;
    }

    public Resolution(String raw_value, Optional<String> skill_value, Optional<JsonNode> ext) {
        this.raw_value = raw_value;
        this.skill_value = skill_value;
        this.ext = ext;
    }

    public Optional<JsonNode> getExt() {
        return this.ext;
    }

    public String getRaw_value() {
        return this.raw_value;
    }

    public Optional<String> getSkill_value() {
        return this.skill_value;
    }

    public void setExt(Optional<JsonNode> ext) {
        this.ext = ext;
    }

    public void setRaw_value(String raw_value) {
        this.raw_value = raw_value;
    }

    public void setSkill_value(Optional<String> skill_value) {
        this.skill_value = skill_value;
    }
}
