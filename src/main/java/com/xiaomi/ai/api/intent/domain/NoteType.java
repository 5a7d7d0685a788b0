/*
 * Maps name strings to constants with numeric ids. read and write convert between them, and
 * unknown names read as DEFAULT.
 */
package com.xiaomi.ai.api.intent.domain;

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue;

public enum NoteType
{

    @JsonEnumDefaultValue
    DEFAULT(0,"DEFAULT"),
    REMINDER(1,"REMINDER"),
    COUNTDOWN(2,"COUNTDOWN"),
    ;
    private int id;
    private String name;

    private NoteType(int id, String name) {
        this.id = id;
        this.name = name;
    }

    /**
     * A case-sensitive scan. A null or unmatched name yields values()[0], which is DEFAULT; for
     * example, find("Reminder") returns DEFAULT.
     */
    public static NoteType find(String name) {
        for (NoteType enumType : values()) {
            if (enumType.name.equals(name)) {
                return enumType;
            }
        }
        return (values().length > 0) ? values()[0] : null;
    }

    public static NoteType read(String name) {
        return find(name);
    }

    public static String write(NoteType noteType) {
        return noteType.getName();
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

}
