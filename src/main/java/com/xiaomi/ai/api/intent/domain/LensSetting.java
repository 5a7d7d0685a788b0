/*
 * LensSetting carries one optional mode slot whose value is the LensMode enum, Front or Back, and
 * maps it to and from a JSON object under the key "mode". read sets mode only when the key exists
 * and write emits it only when set, so absence survives a round trip; entityType stores nothing
 * and returns a new general on each call.
 */
package com.xiaomi.ai.api.intent.domain;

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

import app.util.Optional;

public class LensSetting<T extends EntityType> extends IntentionEntity<T, general> {

    private Optional<Slot<LensMode>> mode = Optional.empty();

    public LensSetting() {}

    public static LensSetting read(JsonNode entity, Optional<String> entity_type) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, JsonProcessingException {
        LensSetting result = new LensSetting();
        if (entity.has("mode")) {
            result.setMode(IntentUtils.readSlot(entity.get("mode"), LensMode.class));
        }
        return result;
    }

    public static JsonNode write(LensSetting entity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
        ObjectNode result = IntentUtils.objectMapper.createObjectNode();
        if (entity.mode.isPresent()) {
            result.put("mode", IntentUtils.writeSlot((Slot) entity.mode.get()));
        }
        return result;
    }

    @Override
    protected T entityType() {
        return (T)new general();
    }

    // Accessors
    public Optional<Slot<LensMode>> getMode() { return mode; }
    public LensSetting setMode(Slot<LensMode> value) { mode = Optional.ofNullable(value); return this; }

    public enum LensMode {
        /**
         * Jackson takes this constant for unrecognized names when its
         * read-unknown-enum-values-using-default-value feature is enabled, matching find's own
         * fallback.
         */
        @JsonEnumDefaultValue
        Front(1, "Front"),
        Back(2, "Back");
        private int id;
        private String name;

        LensMode(int id, String name) {
            this.id = id;
            this.name = name;
        }

        // Falls back to the first constant when no name matches
        public static LensMode find(String name) {
            // The match is exact and case-sensitive on the name field: find("Back") gives Back,
            // while find("back") or find(null) gives Front through the fallback.
            for (LensMode i : values()) {
                if (i.name.equals(name)) {
                    return i;
                }
            }
            return values().length > 0 ? values()[0] : null;
        }

        public static LensMode read(String name) {
            return find(name);
        }

        /**
         * write and read are inverse for both constants: write(Back) gives "Back", and
         * read("Back") gives Back again.
         */
        public static String write(LensMode i) {
            return i.getName();
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }

}
