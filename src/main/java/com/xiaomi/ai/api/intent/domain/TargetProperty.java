/*
 * Enum of a single target property, LeftTime with id 0, offering the same name lookup and write as
 * the other domain enums.
 */
package com.xiaomi.ai.api.intent.domain;

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue;

public enum TargetProperty {

    @JsonEnumDefaultValue LeftTime(0, "LeftTime");

    private int id;
    private String name;

    TargetProperty(final int id, final String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    /**
     * With only one constant, find returns LeftTime for every input: either the name matches or
     * the fallback picks values()[0].
     */
    public static TargetProperty find(String name) {
        for (TargetProperty e : values()) {
            if (e.name.equals(name)) {
                return e;
            }
        }
        return values().length > 0 ? values()[0] : null;
    }

    public static TargetProperty read(String name) {return find(name);}

    public static String write(TargetProperty type) {return type.getName();}
}
