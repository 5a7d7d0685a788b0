/*
 * Maps name strings to constants with numeric ids. read and write convert in either direction, and
 * an unrecognised name becomes NORMAL_TEMPERATURE.
 */
package com.xiaomi.ai.api.intent.domain;

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue;

public enum NoteFoodStorageType
{

    @JsonEnumDefaultValue
    NORMAL_TEMPERATURE(0,"NORMAL_TEMPERATURE"),
    REFRIGERATE(1,"REFRIGERATE"),
    FREEZE(2,"FREEZE"),
    DEFAULT(3,"DEFAULT"),
    ;
    private int id;
    private String name;

    private NoteFoodStorageType(int id, String name) {
        this.id = id;
        this.name = name;
    }

    /**
     * The fallback is the first declared constant, NORMAL_TEMPERATURE, not the constant named
     * DEFAULT. So find("default") gives NORMAL_TEMPERATURE, and only the exact string "DEFAULT"
     * gives DEFAULT.
     */
    public static NoteFoodStorageType find(String name) {
        for (NoteFoodStorageType enumType : values()) {
            if (enumType.name.equals(name)) {
                return enumType;
            }
        }
        return (values().length > 0) ? values()[0] : null;
    }

    public static NoteFoodStorageType read(String name) {
        return find(name);
    }

    public static String write(NoteFoodStorageType noteFoodStorageType) {
        return noteFoodStorageType.getName();
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

}
