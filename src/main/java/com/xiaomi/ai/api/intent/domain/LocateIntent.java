/*
 * Models a location intent with a single optional locate_type slot whose value is a LocateType.
 * read checks for that key and fills the slot only if it is present. write emits the key only when
 * the slot is set, into a fresh object node with no entity-type part. LocateType maps text to its
 * three constants, falling back to Here when nothing matches.
 */
package com.xiaomi.ai.api.intent.domain;

import app.util.Optional;
import com.fasterxml.jackson.annotation.JsonEnumDefaultValue;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.xiaomi.ai.api.intent.EntityType;
import com.xiaomi.ai.api.intent.IntentUtils;
import com.xiaomi.ai.api.intent.IntentionEntity;
import com.xiaomi.ai.api.intent.Slot;
import com.xiaomi.ai.api.intent.general;

import java.lang.reflect.InvocationTargetException;

/**
 * 位置类
 */
public class LocateIntent<T extends EntityType> extends IntentionEntity<T, general> {
    /**
     * Builds a new general instance on every call instead of returning a field, so nothing about
     * the entity type is kept on the object.
     */
    @Override
    protected T entityType() {
        return (T) new general();
    }

    /**
     * The name argument is not used; only the locate_type key is read, and any other keys in the
     * node are ignored.
     */
    public static LocateIntent read(JsonNode node, Optional<String> name) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, JsonProcessingException {
        LocateIntent e = new LocateIntent();
        if (node.has("locate_type")) {
            e.setLocateType(IntentUtils.readSlot(node.get("locate_type"), LocateType.class));
        }
        return e;
    }

    /**
     * Starts from an empty object node, so the output contains locate_type at most.
     */
    public static JsonNode write(LocateIntent e) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
        ObjectNode node = IntentUtils.objectMapper.createObjectNode();
        if (e.locate_type.isPresent()) {
            node.put("locate_type", IntentUtils.writeSlot((Slot) e.locate_type.get()));
        }
        return node;
    }

    public Optional<Slot<LocateType>> getLocateType() {
        return this.locate_type;
    }

    public LocateIntent setLocateType (Slot<LocateType> locate_type) {
        this.locate_type = Optional.ofNullable(locate_type);
        return this;
    }

    /**
     * Defaults to Optional.empty(), so write emits {} until a slot is set.
     */
    private Optional<Slot<LocateType>> locate_type = Optional.empty();

    public static enum LocateType {
        @JsonEnumDefaultValue
        Here(1, "Here"),
        Origin(2, "Origin"),
        Destination(3, "Destination");

        private int id;
        private String name;

        private LocateType(int id, String name) {
            this.id = id;
            this.name = name;
        }

        /**
         * Exact, case-sensitive name match in declaration order; for example "Origin" gives
         * Origin, while "origin" or null gives Here, the first constant.
         */
        public static LocateType find(String name) {
            for (LocateType o: LocateType.values() ) {
                if (o.name.equals(name)) {
                    return o;
                }
            }
            return values().length > 0?values()[0]:null;
        }

        public static LocateType read(String name) {
            return find(name);
        }

        public static String write(LocateType o) {
            return o.getName();
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
