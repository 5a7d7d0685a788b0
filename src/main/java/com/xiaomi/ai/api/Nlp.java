/*
 * An enum with only UNKNOWN, which the API mappers read for any unrecognised name.
 */
package com.xiaomi.ai.api;

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue;

public class Nlp {
    public static enum SummaryTextScenario {
        @JsonEnumDefaultValue
        UNKNOWN
    }
}
