/*
 * Maps name strings to a two-constant set with numeric ids. Any name other than exactly "CAR"
 * reads as DEFAULT.
 */
package com.xiaomi.ai.api.intent.domain;

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue;

public enum NoteGoodType
{

    @JsonEnumDefaultValue
    DEFAULT(0,"DEFAULT"),
    CAR(1,"CAR"),
    ;
    private int id;
    private String name;

    private NoteGoodType(int id, String name) {
        this.id = id;
        this.name = name;
    }

    /**
     * A case-sensitive scan over both constants. A null or unknown name returns values()[0], which
     * is DEFAULT; for example, find("car") gives DEFAULT.
     */
    public static NoteGoodType find(String name) {
        for (NoteGoodType enumType : values()) {
            if (enumType.name.equals(name)) {
                return enumType;
            }
        }
        return (values().length > 0) ? values()[0] : null;
    }

    public static NoteGoodType read(String name) {
        return find(name);
    }

    public static String write(NoteGoodType noteGoodType) {
        return noteGoodType.getName();
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

}
