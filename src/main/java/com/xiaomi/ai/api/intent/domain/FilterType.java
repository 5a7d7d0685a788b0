/*
 * Lists filter kinds, each with an int id and a name string. read and write convert through the
 * name, and an unmatched name maps to the first constant, Default, which also carries Jackson's
 * JsonEnumDefaultValue marker.
 */
package com.xiaomi.ai.api.intent.domain;

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue;

public enum FilterType {
    @JsonEnumDefaultValue
    Default(0, "Default"),
    RecentSet(1, "RecentSet"),
    RecentCall(2, "RecentCall"),
    OnStatus(3, "OnStatus"),
    OffStatus(4, "OffStatus");

    private String name;
    private int id;

    FilterType(int id, String name) {
        this.id = id;
        this.name = name;
    }

    /**
     * The match is case-sensitive. For example, "RecentCall" gives RecentCall, while "recentcall"
     * or null gives Default, because equals(null) is false for every constant.
     */
    public static FilterType find(String value) {
        for (FilterType item : FilterType.values()) {
            if (item.name.equals(value)) {
                return item;
            }
        }
        return FilterType.values().length > 0 ? FilterType.values()[0] : null;
    }

    @SuppressWarnings("unused")
    public static FilterType read(String value) {
        return FilterType.find(value);
    }

    public static String write(FilterType value) {
        return value.getName();
    }

    public int getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }
}
