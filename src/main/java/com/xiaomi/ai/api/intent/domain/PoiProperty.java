package com.xiaomi.ai.api.intent.domain;

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue;

/**
 * Part of a place that a SignLocation names, such as its entrance or car park. Jackson reads and
 * writes it as a plain field. The code fixes no constant, so this is a minimal set, with Unknown
 * as the default.
 */
public enum PoiProperty
{

    @JsonEnumDefaultValue
    Unknown(0, "Unknown"),
    Entrance(1, "Entrance"),
    Exit(2, "Exit"),
    Parking(3, "Parking"),
    ;
    private int id;
    private String name;

    private PoiProperty(int id, String name) {
        this.id = id;
        this.name = name;
    }

    /**
     * Matching is exact and case-sensitive. Null or unknown names return the first constant.
     */
    public static PoiProperty find(String name) {
        for (PoiProperty enumType : values()) {
            if (enumType.name.equals(name)) {
                return enumType;
            }
        }
        return (values().length > 0) ? values()[0] : null;
    }

    public static PoiProperty read(String name) {
        return find(name);
    }

    /**
     * A null argument throws NullPointerException.
     */
    public static String write(PoiProperty value) {
        return value.getName();
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

}
