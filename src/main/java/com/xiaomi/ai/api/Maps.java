/*
 * Two map enums, each with only UNKNOWN, which the API mappers read for any unrecognised name.
 */
package com.xiaomi.ai.api;

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue;

public class Maps {
    public static enum MapPageMode {
        @JsonEnumDefaultValue
        UNKNOWN
    }

    public static enum RoutePreference {
        @JsonEnumDefaultValue
        UNKNOWN
    }
}
