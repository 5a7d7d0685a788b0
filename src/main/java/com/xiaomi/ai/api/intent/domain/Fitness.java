package com.xiaomi.ai.api.intent.domain;

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue;

/**
 * Holds the fitness mode of a BodyHealth entity. The code fixes no constant, so this is a minimal
 * set with Unknown as the default.
 */
public class Fitness {

    public enum FitnessMode {
        @JsonEnumDefaultValue
        Unknown(0, "Unknown"),
        Walking(1, "Walking"),
        Running(2, "Running"),
        Cycling(3, "Cycling");

        private int id;
        private String name;

        FitnessMode(int id, String name) {
            this.id = id;
            this.name = name;
        }

        /**
         * Matching is exact and case-sensitive. Null or unknown names return the first constant.
         */
        public static FitnessMode find(String name) {
            for (FitnessMode value : values()) {
                if (value.name.equals(name)) {
                    return value;
                }
            }
            return values().length > 0 ? values()[0] : null;
        }

        public static FitnessMode read(String name) {
            return find(name);
        }

        /**
         * A null argument throws NullPointerException.
         */
        public static String write(FitnessMode entity) {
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
