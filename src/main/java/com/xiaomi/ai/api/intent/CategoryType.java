package com.xiaomi.ai.api.intent;

/**
 * Device category an intent executor targets. The code fixes none of its constants, so the set is left empty
 * until a catalogue names them. read takes the form Jackson writes (the constant's name) and gives
 * null for others.
 */
public enum CategoryType {
    ;

    public static CategoryType read(String name) {
        for (CategoryType item : values()) {
            if (item.name().equals(name)) {
                return item;
            }
        }
        return null;
    }
}
