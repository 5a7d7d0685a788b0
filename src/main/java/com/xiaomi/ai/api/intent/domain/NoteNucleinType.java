/*
 * Maps name strings to constants with numeric ids. read and write convert between them, and
 * SAMPLE_TIME is the fallback for unknown names.
 */
package com.xiaomi.ai.api.intent.domain;

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue;

public enum NoteNucleinType
{

    @JsonEnumDefaultValue
    SAMPLE_TIME(0,"SAMPLE_TIME"),
    EXPIRED_TIME(1,"EXPIRED_TIME"),
    NUCLEIN_VALID_DURATION(2,"NUCLEIN_VALID_DURATION"),
    ;
    private int id;
    private String name;

    private NoteNucleinType(int id, String name) {
        this.id = id;
        this.name = name;
    }

    /**
     * An exact string match. Because the first declared constant is returned on a miss,
     * find("EXPIRED") yields SAMPLE_TIME rather than EXPIRED_TIME.
     */
    public static NoteNucleinType find(String name) {
        for (NoteNucleinType enumType : values()) {
            if (enumType.name.equals(name)) {
                return enumType;
            }
        }
        return (values().length > 0) ? values()[0] : null;
    }

    public static NoteNucleinType read(String name) {
        return find(name);
    }

    public static String write(NoteNucleinType noteNucleinType) {
        return noteNucleinType.getName();
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

}
