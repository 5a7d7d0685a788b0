/*
 * Wraps a single required slot holding a PlayMode and converts it to and from JSON under the key
 * "name". Unlike the optional-slot entities, read parses "name" without a has check and write
 * always emits it, so the key is treated as mandatory on both sides. The entity type is not kept,
 * and entityType returns a new general each time.
 */
package com.xiaomi.ai.api.intent.domain;

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.xiaomi.ai.api.common.Required;
import com.xiaomi.ai.api.intent.EntityType;
import com.xiaomi.ai.api.intent.IntentUtils;
import com.xiaomi.ai.api.intent.IntentionEntity;
import com.xiaomi.ai.api.intent.Slot;
import com.xiaomi.ai.api.intent.general;

import java.lang.reflect.InvocationTargetException;

import app.util.Optional;

public class PlaybackMode<T extends EntityType> extends IntentionEntity<T, general> {
    @Required
    private Slot<PlayMode> name;

    public PlaybackMode() {
    }

    public PlaybackMode(Slot<PlayMode> name) {
        this.name = name;

    }

    public static PlaybackMode read(JsonNode mainObjectNode, Optional<String> entityTypeName) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, JsonProcessingException {
        // Uses the no-argument constructor followed by setName rather than the one-argument
        // constructor; both leave the same state.
        PlaybackMode mode = new PlaybackMode();
        Slot<PlayMode> slot = IntentUtils.readSlot(mainObjectNode.get("name"), PlayMode.class);
        mode.setName(slot);

        return mode;
    }

    public static JsonNode write(PlaybackMode instance) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
        ObjectNode node = IntentUtils.objectMapper.createObjectNode();

        node.put("name", IntentUtils.writeSlot(instance.name));

        return node;
    }

    @Override
    protected T entityType() {
        return (T) new general();
    }



    @Required
    public Slot<PlayMode> getName() {
        return name;
    }

    @Required
    public PlaybackMode setName(Slot<PlayMode> name) {
        this.name = name;
        return this;
    }

    public static enum PlayMode {
        @JsonEnumDefaultValue
        Normal(0, "Normal"),
        RepeatAll(1, "RepeatAll"),
        RepeatShuffle(2, "RepeatShuffle"),
        RepeatOne(3, "RepeatOne"),;

        private int id;
        private String name;

        PlayMode(int id, String name) {
            this.id = id;
            this.name = name;
        }

        /**
         * Exact match on stored names; anything else, such as "Shuffle", returns values()[0],
         * which is Normal with id 0. Ids here start at 0, unlike AudioSourceType and ContentType,
         * which start at 1.
         */
        public static PlayMode find(String name) {
            for (PlayMode e : PlayMode.values())
                if (e.name.equals(name)) {
                    return e;
                }
            return PlayMode.values().length > 0 ? PlayMode.values()[0] : null;
        }

        public static PlayMode read(String name) {
            return PlayMode.find(name);
        }

        public static String write(PlayMode instance) {
            return instance.getName();
        }

        public int getId() {
            return this.id;
        }

        public String getName() {
            return this.name;
        }
    }
}
