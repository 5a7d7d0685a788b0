/*
 * Maps name strings to constants with numeric ids. read parses a name, write returns the stored
 * name, and an unrecognised name becomes Unknown.
 */
package com.xiaomi.ai.api.intent.domain;

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue;

public enum NoteCircle
{

    @JsonEnumDefaultValue
    Unknown(0,"Unknown"),
    Once(1, "Once"),
    Everyday(2, "Everyday"),
    Workday(3, "Workday"),
    Holiday(4, "Holiday"),
    MonToFri(5, "MonToFri"),
    Weekend(6, "Weekend"),
    Weekly(7, "Weekly"),
    Monthly(8, "Monthly"),
    Yearly(9, "Yearly"),
    ;
    private int id;
    private String name;

    private NoteCircle(int id, String name) {
        this.id = id;
        this.name = name;
    }

    /**
     * Compares the stored names exactly. find("Weekly") returns Weekly, while find("weekly"), null
     * or an empty string falls through to values()[0], which is Unknown because it is declared
     * first.
     */
    public static NoteCircle find(String name) {
        for (NoteCircle enumType : values()) {
            if (enumType.name.equals(name)) {
                return enumType;
            }
        }
        return (values().length > 0) ? values()[0] : null;
    }

    public static NoteCircle read(String name) {
        return find(name);
    }

    public static String write(NoteCircle noteCircle) {
        return noteCircle.getName();
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

}
