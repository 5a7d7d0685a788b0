/*
 * A tone enum whose only constant, UNKNOWN, is what the API mappers read for any unrecognised
 * name.
 */
package com.xiaomi.ai.api;

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue;

public class Common {
    public static enum TTSTone {
        @JsonEnumDefaultValue
        UNKNOWN
    }
}
