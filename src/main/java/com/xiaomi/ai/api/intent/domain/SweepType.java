package com.xiaomi.ai.api.intent.domain;

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue;

/**
 * Kind of cleaning a sweeping robot does at a TargetPosition. The code fixes no constant, so this
 * is a minimal set, with Unknown as the default.
 */
public enum SweepType
{

    @JsonEnumDefaultValue
    Unknown(0, "Unknown"),
    Sweep(1, "Sweep"),
    Mop(2, "Mop"),
    SweepAndMop(3, "SweepAndMop"),
    ;
    private int id;
    private String name;

    private SweepType(int id, String name) {
        this.id = id;
        this.name = name;
    }

    /**
     * Matching is exact and case-sensitive. Null or unknown names return the first constant.
     */
    public static SweepType find(String name) {
        for (SweepType enumType : values()) {
            if (enumType.name.equals(name)) {
                return enumType;
            }
        }
        return (values().length > 0) ? values()[0] : null;
    }

    public static SweepType read(String name) {
        return find(name);
    }

    /**
     * A null argument throws NullPointerException.
     */
    public static String write(SweepType value) {
        return value.getName();
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

}
