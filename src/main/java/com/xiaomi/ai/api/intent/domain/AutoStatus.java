/*
 * Lists five status constants, each with a numeric id and a string name, and converts between a
 * constant and its name. read delegates to find, which compares names exactly and otherwise
 * returns the first constant, Unknown, which is also Jackson's default through
 * @JsonEnumDefaultValue.
 */
package com.xiaomi.ai.api.intent.domain;

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue;

public enum AutoStatus {
    @JsonEnumDefaultValue Unknown(0, "Unknown"),
    Trigger(1, "Trigger"),
    ItemList(2, "ItemList"),
    ListChoice(3, "ListChoice"),
    Finish(4, "Finish");

    private int id;
    private String name;

    AutoStatus(int id, String name) {
        this.id = id;
        this.name = name;
    }

    /**
     * The comparison is case-sensitive, and a null name never equals anything. So "ItemList" gives
     * ItemList, while "itemlist" or null gives Unknown.
     */
    public static AutoStatus find(String name) {
        for (AutoStatus instance : AutoStatus.values()) {
            if (instance.name.equals(name)) {
                return instance;
            }
        }
        // Falls back to the first constant when no name matches
        return AutoStatus.values().length > 0 ? AutoStatus.values()[0] : null;
    }

    public static AutoStatus read(String name) {
        return find(name);
    }

    /**
     * Returns the constant's name, so write(find(s)) gives s back whenever s matched a constant; a
     * null instance throws NullPointerException.
     */
    public static String write(AutoStatus instance) {
        return instance.getName();
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
