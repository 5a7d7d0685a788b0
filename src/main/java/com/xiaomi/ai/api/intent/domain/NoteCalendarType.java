/*
 * Maps fixed name strings to constants that each carry a numeric id. read and write convert
 * between a constant and its name, and lookup falls back to DEFAULT, the first constant and the
 * one marked for Jackson's unknown-value handling.
 */
package com.xiaomi.ai.api.intent.domain;

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue;

public enum NoteCalendarType
{

    @JsonEnumDefaultValue
    DEFAULT(0,"DEFAULT"),
    EXAM_SPECIAL(1,"EXAM_SPECIAL"),
    EXAM_ORDINARY(2,"EXAM_ORDINARY"),
    BIRTHDAY(3,"BIRTHDAY"),
    LOVEDAY(4,"LOVEDAY"),
    WEDDINGDAY(5,"WEDDINGDAY"),
    PERIOD(6,"PERIOD"),
    NUCLEIN(7,"NUCLEIN"),
    ;
    private int id;
    private String name;

    private NoteCalendarType(int id, String name) {
        this.id = id;
        this.name = name;
    }

    /**
     * A linear, case-sensitive scan. A null or unmatched name yields values()[0]; for example,
     * find("birthday") returns DEFAULT rather than BIRTHDAY.
     */
    public static NoteCalendarType find(String name) {
        for (NoteCalendarType enumType : values()) {
            if (enumType.name.equals(name)) {
                return enumType;
            }
        }
        return (values().length > 0) ? values()[0] : null;
    }

    public static NoteCalendarType read(String name) {
        return find(name);
    }

    /**
     * Expects a non-null constant; passing null throws a NullPointerException.
     */
    public static String write(NoteCalendarType noteCalendarType) {
        return noteCalendarType.getName();
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

}
