package com.xiaomi.ai.api.intent.domain;

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue;

/**
 * Holds the enums of the second navigation form: the map app (NavigationMapV2 app slot) and the
 * kind of address (NavigationMapV2.mapAddress, SignLocation). The code fixes no constant of
 * either, so each is a minimal set with Unknown as the default.
 */
public class NavigationV2 {

    public enum MapAppType {
        @JsonEnumDefaultValue
        Unknown(0, "Unknown"),
        BaiduMap(1, "BaiduMap"),
        AMap(2, "AMap"),
        TencentMap(3, "TencentMap");

        private int id;
        private String name;

        MapAppType(int id, String name) {
            this.id = id;
            this.name = name;
        }

        /**
         * Matching is exact and case-sensitive. Null or unknown names return the first constant.
         */
        public static MapAppType find(String name) {
            for (MapAppType value : values()) {
                if (value.name.equals(name)) {
                    return value;
                }
            }
            return values().length > 0 ? values()[0] : null;
        }

        public static MapAppType read(String name) {
            return find(name);
        }

        /**
         * A null argument throws NullPointerException.
         */
        public static String write(MapAppType entity) {
            return entity.getName();
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }

    public enum AddressType {
        @JsonEnumDefaultValue
        Unknown(0, "Unknown"),
        Home(1, "Home"),
        Company(2, "Company");

        private int id;
        private String name;

        AddressType(int id, String name) {
            this.id = id;
            this.name = name;
        }

        /**
         * Matching is exact and case-sensitive. Null or unknown names return the first constant.
         */
        public static AddressType find(String name) {
            for (AddressType value : values()) {
                if (value.name.equals(name)) {
                    return value;
                }
            }
            return values().length > 0 ? values()[0] : null;
        }

        public static AddressType read(String name) {
            return find(name);
        }

        /**
         * A null argument throws NullPointerException.
         */
        public static String write(AddressType entity) {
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
