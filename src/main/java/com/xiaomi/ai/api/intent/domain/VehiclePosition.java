package com.xiaomi.ai.api.intent.domain;

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue;

/**
 * Position inside a vehicle, the slot value of seat, window, air-conditioning, wiper, sunroof,
 * sunshade, microphone and sound entities. The code reads or writes no constant by name, so the
 * constants are not fixed by it; this is a minimal set, with Unknown as the default.
 */
public enum VehiclePosition
{

    @JsonEnumDefaultValue
    Unknown(0, "Unknown"),
    All(1, "All"),
    FrontLeft(2, "FrontLeft"),
    FrontRight(3, "FrontRight"),
    RearLeft(4, "RearLeft"),
    RearRight(5, "RearRight"),
    ;
    private int id;
    private String name;

    private VehiclePosition(int id, String name) {
        this.id = id;
        this.name = name;
    }

    /**
     * Matching is exact and case-sensitive. Null or unknown names return the first constant.
     */
    public static VehiclePosition find(String name) {
        for (VehiclePosition enumType : values()) {
            if (enumType.name.equals(name)) {
                return enumType;
            }
        }
        return (values().length > 0) ? values()[0] : null;
    }

    public static VehiclePosition read(String name) {
        return find(name);
    }

    /**
     * A null argument throws NullPointerException.
     */
    public static String write(VehiclePosition value) {
        return value.getName();
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

}
