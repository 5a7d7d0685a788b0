package com.xiaomi.ai.api.intent.domain;

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue;

/**
 * Side of the target a sweeping robot goes to at a TargetPosition. The code fixes no constant, so
 * this is a minimal set, with Unknown as the default.
 */
public enum SweepDirection
{

    @JsonEnumDefaultValue
    Unknown(0, "Unknown"),
    Front(1, "Front"),
    Back(2, "Back"),
    Left(3, "Left"),
    Right(4, "Right"),
    Around(5, "Around"),
    ;
    private int id;
    private String name;

    private SweepDirection(int id, String name) {
        this.id = id;
        this.name = name;
    }

    /**
     * Matching is exact and case-sensitive. Null or unknown names return the first constant.
     */
    public static SweepDirection find(String name) {
        for (SweepDirection enumType : values()) {
            if (enumType.name.equals(name)) {
                return enumType;
            }
        }
        return (values().length > 0) ? values()[0] : null;
    }

    public static SweepDirection read(String name) {
        return find(name);
    }

    /**
     * A null argument throws NullPointerException.
     */
    public static String write(SweepDirection value) {
        return value.getName();
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

}
