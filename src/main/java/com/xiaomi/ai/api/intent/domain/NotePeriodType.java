/*
 * Maps name strings to constants with numeric ids. read and write convert between them, and BEGIN
 * is returned for any name that matches no constant.
 */
package com.xiaomi.ai.api.intent.domain;

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue;

public enum NotePeriodType
{

    @JsonEnumDefaultValue
    BEGIN(0,"BEGIN"),
    END(1,"END"),
    CIRCLE(2,"CIRCLE"),
    ;
    private int id;
    private String name;

    private NotePeriodType(int id, String name) {
        this.id = id;
        this.name = name;
    }

    /**
     * A case-sensitive scan. A null or unknown name yields values()[0], which is BEGIN; for
     * example, find("end") returns BEGIN.
     */
    public static NotePeriodType find(String name) {
        for (NotePeriodType enumType : values()) {
            if (enumType.name.equals(name)) {
                return enumType;
            }
        }
        return (values().length > 0) ? values()[0] : null;
    }

    public static NotePeriodType read(String name) {
        return find(name);
    }

    public static String write(NotePeriodType notePeriodType) {
        return notePeriodType.getName();
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

}
