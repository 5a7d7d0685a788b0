/*
 * Models a play request with three optional slots (audio source type, continue flag and position)
 * and maps them to and from a flat JSON object. read checks each key with has before parsing it
 * through IntentUtils.readSlot into the matching value type. write mirrors that by emitting a key
 * only when its Optional is present, so absent slots stay absent across a round trip. No entity
 * type is stored: entityType always builds a fresh general, and AudioSourceType turns slot text
 * into constants by their stored names.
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

public class PlayIntent<T extends EntityType> extends IntentionEntity<T, general> {
    /**
     * All three slots start empty, so an instance from the no-argument constructor serializes to
     * an empty object.
     */
    private Optional<Slot<AudioSourceType>> audio_source_type = Optional.empty();
    /**
     * Named __continue because continue is a Java keyword; the JSON key is still "continue" in
     * both read and write.
     */
    private Optional<Slot<Boolean>> __continue = Optional.empty();
    private Optional<Slot<String>> position = Optional.empty();

    public PlayIntent() {
    }

    public static PlayIntent read(JsonNode mainObjectNode, Optional<String> entityTypeName) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, JsonProcessingException {
        PlayIntent intent = new PlayIntent();
        if (mainObjectNode.has("audio_source_type")) {
            Slot<AudioSourceType> slot = IntentUtils.readSlot(mainObjectNode.get("audio_source_type"), AudioSourceType.class);
            intent.setAudioSourceType(slot);
        }
        if (mainObjectNode.has("continue")) {
            Slot<Boolean> slot = IntentUtils.readSlot(mainObjectNode.get("continue"), Boolean.class);
            intent.setContinue(slot);
        }
        if (mainObjectNode.has("position")) {
            Slot<String> slot = IntentUtils.readSlot(mainObjectNode.get("position"), String.class);
            intent.setPosition(slot);
        }

        return intent;
    }

    public static JsonNode write(PlayIntent instance) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
        // Starts from an empty object rather than an entity-type node, because this class keeps no
        // entity type of its own.
        ObjectNode node = IntentUtils.objectMapper.createObjectNode();

        if (instance.audio_source_type.isPresent()) {
            node.put("audio_source_type", IntentUtils.writeSlot((Slot)instance.audio_source_type.get()));
        }
        if (instance.__continue.isPresent()) {
            node.put("continue", IntentUtils.writeSlot((Slot)instance.__continue.get()));
        }
        if (instance.position.isPresent()) {
            node.put("position", IntentUtils.writeSlot((Slot)instance.position.get()));
        }

        return node;
    }

    @Override
    protected T entityType() {
        // Builds a new general on every call and casts it unchecked to T, so callers get a
        // distinct object each time.
        return (T) new general();
    }



    public Optional<Slot<AudioSourceType>> getAudioSourceType() {
        return audio_source_type;
    }

    public Optional<Slot<Boolean>> getContinue() {
        return __continue;
    }

    public Optional<Slot<String>> getPosition() {
        return position;
    }

    public PlayIntent setAudioSourceType(Slot<AudioSourceType> audio_source_type) {
        // ofNullable is used instead of of, so a null argument is accepted here; write emits the
        // key only when the wrapper reports present.
        this.audio_source_type = Optional.ofNullable(audio_source_type);
        return this;
    }

    public PlayIntent setContinue(Slot<Boolean> __continue) {
        this.__continue = Optional.ofNullable(__continue);
        return this;
    }

    public PlayIntent setPosition(Slot<String> position) {
        this.position = Optional.ofNullable(position);
        return this;
    }

    public static enum AudioSourceType {
        @JsonEnumDefaultValue
        UNKNOWN(1, "UNKNOWN"),
        LOCAL(2, "LOCAL"),
        NETWORK(3, "NETWORK"),
        BLUETOOTH(4, "BLUETOOTH"),
        USB(5, "USB"),;

        private int id;
        private String name;

        AudioSourceType(int id, String name) {
            this.id = id;
            this.name = name;
        }

        public static AudioSourceType find(String name) {
            for (AudioSourceType e : AudioSourceType.values())
                if (e.name.equals(name)) {
                    return e;
                }
            return AudioSourceType.values().length > 0 ? AudioSourceType.values()[0] : null;
        }

        public static AudioSourceType read(String name) {
            return AudioSourceType.find(name);
        }

        public static String write(AudioSourceType instance) {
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
