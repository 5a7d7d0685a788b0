package com.xiaomi.ai.api.intent;

/**
 * Room an intent executor targets. The code fixes none of its constants, so the set is left empty
 * until a catalogue names them. read takes the form Jackson writes (the constant's name) and gives
 * null for others.
 */
public enum RoomLocation {
    ;

    public static RoomLocation read(String name) {
        for (RoomLocation item : values()) {
            if (item.name().equals(name)) {
                return item;
            }
        }
        return null;
    }
}
