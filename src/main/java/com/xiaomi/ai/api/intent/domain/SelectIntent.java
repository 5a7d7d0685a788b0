package com.xiaomi.ai.api.intent.domain;

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue;

/**
 * Holds the measure word (the counting unit, as in "the second page") that NextIntent and
 * PreviousIntent share. The code fixes no constant, so this is a minimal set with Unknown as the
 * default.
 */
public class SelectIntent {

    public enum MeasureWord {
        @JsonEnumDefaultValue
        Unknown(0, "Unknown"),
        Item(1, "Item"),
        Page(2, "Page"),
        Episode(3, "Episode"),
        Song(4, "Song");

        private int id;
        private String name;

        MeasureWord(int id, String name) {
            this.id = id;
            this.name = name;
        }

        /**
         * Matching is exact and case-sensitive. Null or unknown names return the first constant.
         */
        public static MeasureWord find(String name) {
            for (MeasureWord value : values()) {
                if (value.name.equals(name)) {
                    return value;
                }
            }
            return values().length > 0 ? values()[0] : null;
        }

        public static MeasureWord read(String name) {
            return find(name);
        }

        /**
         * A null argument throws NullPointerException.
         */
        public static String write(MeasureWord entity) {
            return entity.getName();
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
