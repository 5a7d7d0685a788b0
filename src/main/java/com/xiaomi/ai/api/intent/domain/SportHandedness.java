/*
 * Converts a handedness intent between a Jackson JSON tree and a typed object holding one optional
 * "handedness" slot whose values come from the Handedness enum. Unlike the entity-typed intents,
 * read does not call readEntityType and stores no type, write starts from an empty object, and
 * entityType() supplies a general instance instead.
 */
package com.xiaomi.ai.api.intent.domain;

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.xiaomi.ai.api.intent.EntityType;
import com.xiaomi.ai.api.intent.IntentUtils;
import com.xiaomi.ai.api.intent.IntentionEntity;
import com.xiaomi.ai.api.intent.Slot;
import com.xiaomi.ai.api.intent.general;

import java.lang.reflect.InvocationTargetException;

import app.util.Optional;

public class SportHandedness<T extends EntityType> extends IntentionEntity<T, general> {

    public static enum Handedness {
        @JsonEnumDefaultValue
        Left(1, "Left"),
        Right(2, "Right"),;

        // Falls back to the first constant when no name matches
        public static Handedness find(String name) {
            // Exact-case match on name: find("Right") returns Right, while find("right") or
            // find(null) falls back to Left, the first constant.
            for (Handedness value : values()) {
                if (value.getName().equals(name)) {
                    return value;
                }
            }
            if (values().length > 0) {
                return values()[0];
            }
            return null;
        }
        public static Handedness read(String value) {
            return find(value);
        }
        public static String write(Handedness value) {
            return value.getName();
        }
        private int id;
        private String name;

		Handedness(int id, String name) {
            this.id = id;
            this.name = name;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }

    public static SportHandedness read(JsonNode node, Optional<String> k)
        throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, com.fasterxml.jackson.core.JsonProcessingException {
        // No entity type is read, so the no-argument constructor is used. A node without
        // "handedness" yields an entity whose getHandedness is empty and which writes back as an
        // empty object.
        SportHandedness ret = new SportHandedness();
        if (node.has("handedness")) {
            ret.setHandedness(IntentUtils.readSlot(node.get("handedness"), Handedness.class));
        }
        return ret;
    }
    public static JsonNode write(SportHandedness entity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
        ObjectNode ret = IntentUtils.objectMapper.createObjectNode();
        if (entity.handedness.isPresent()) {
            ret.put("handedness", IntentUtils.writeSlot((Slot) entity.handedness.get()));
        }
        return ret;
    }

    @Override
    protected T entityType() {
        // Each call creates a new general and casts it to T unchecked. No field backs it, so
        // nothing about the entity type is kept between calls.
        return (T) new general();
    }

    public Optional<Slot<Handedness>> getHandedness() {
        return this.handedness;
    }

    public SportHandedness setHandedness(Slot<Handedness> value) {
        this.handedness = Optional.ofNullable(value);
        return this;
    }

    private Optional<Slot<Handedness>> handedness = Optional.empty();
}
