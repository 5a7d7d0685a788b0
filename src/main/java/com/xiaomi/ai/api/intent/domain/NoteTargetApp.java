/*
 * Maps name strings to constants with numeric ids. read and write convert between them, and MI,
 * declared first, is the fallback.
 */
package com.xiaomi.ai.api.intent.domain;

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue;

public enum NoteTargetApp
{

    @JsonEnumDefaultValue
    MI(0,"MI"),
    JOTTER(1,"JOTTER"),
    TASK(2,"TASK"),
    ;
    private int id;
    private String name;

    private NoteTargetApp(int id, String name) {
        this.id = id;
        this.name = name;
    }

    /**
     * An exact, case-sensitive scan. A miss, including null, returns values()[0]; for example,
     * find("jotter") yields MI.
     */
    public static NoteTargetApp find(String name) {
        for (NoteTargetApp enumType : values()) {
            if (enumType.name.equals(name)) {
                return enumType;
            }
        }
        return (values().length > 0) ? values()[0] : null;
    }

    public static NoteTargetApp read(String name) {
        return find(name);
    }

    public static String write(NoteTargetApp noteTargetApp) {
        return noteTargetApp.getName();
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

}
