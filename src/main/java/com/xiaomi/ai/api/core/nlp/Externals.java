/*
 * An enum whose only constant, UNKNOWN, is what the API mappers read for any unrecognised name.
 */
package com.xiaomi.ai.api.core.nlp;

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue;

public class Externals {
    public static enum PPRejectionType {
        @JsonEnumDefaultValue
        UNKNOWN
    }
}
