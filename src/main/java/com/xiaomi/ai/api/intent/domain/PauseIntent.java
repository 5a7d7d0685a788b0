/*
 * Holds the two optional string slots of a pause request, keyword and position, and converts them
 * to and from a Jackson tree. read fills a new instance through the fluent setters, and only for
 * fields the node has. write emits a field only when its Optional is present, so an absent field
 * stays absent in both directions. The entity type is always a new general instance.
 */
package com.xiaomi.ai.api.intent.domain;

import app.util.Optional;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.xiaomi.ai.api.intent.EntityType;
import com.xiaomi.ai.api.intent.IntentUtils;
import com.xiaomi.ai.api.intent.IntentionEntity;
import com.xiaomi.ai.api.intent.Slot;
import com.xiaomi.ai.api.intent.general;

import java.lang.reflect.InvocationTargetException;

public class PauseIntent<T extends EntityType> extends IntentionEntity<T, general> {
    /**
     * Starts empty; only setKeyword or read changes it, and write skips the keyword key while it
     * stays empty.
     */
    private Optional<Slot<String>> keyword = Optional.empty();
    private Optional<Slot<String>> position = Optional.empty();

    /**
     * A JSON field missing from node leaves the matching Optional empty; for example a node
     * holding only keyword yields a present keyword and an empty position.
     */
    public static PauseIntent read(JsonNode node, Optional<String> version) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, com.fasterxml.jackson.core.JsonProcessingException {
        PauseIntent pauseIntent = new PauseIntent();
        if (node.has("keyword")) {
            pauseIntent.setKeyword(IntentUtils.readSlot(node.get("keyword"), String.class));
        }
        if (node.has("position")) {
            pauseIntent.setPosition(IntentUtils.readSlot(node.get("position"), String.class));
        }
        return pauseIntent;
    }

    /**
     * Builds a new object node; for an instance with only position set, the result has the single
     * key position.
     */
    public static JsonNode write(PauseIntent value) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
        ObjectNode node = IntentUtils.objectMapper.createObjectNode();
        if (value.keyword.isPresent()) {
            node.put("keyword", IntentUtils.writeSlot((Slot) value.keyword.get()));
        }
        if (value.position.isPresent()) {
            node.put("position", IntentUtils.writeSlot((Slot) value.position.get()));
        }
        return node;
    }

    @Override
    protected T entityType() {
        return (T) new general();
    }

    public Optional<Slot<String>> getKeyword() {
        return this.keyword;
    }

    public Optional<Slot<String>> getPosition() {
        return this.position;
    }

    public PauseIntent setKeyword(Slot<String> keyword) {
        this.keyword = Optional.ofNullable(keyword);
        return this;
    }

    public PauseIntent setPosition(Slot<String> position) {
        this.position = Optional.ofNullable(position);
        return this;
    }
}
