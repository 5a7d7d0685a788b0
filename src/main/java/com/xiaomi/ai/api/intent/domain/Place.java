/*
 * Converts a place intention to and from a JSON object; its only data is an optional name slot of
 * type Miai.Location. read creates a Place with the default constructor and fills name only when
 * the node has that key. write starts from an empty ObjectNode made by IntentUtils.objectMapper
 * and adds name only when present, so no entity-type fields appear in its output.
 */
package com.xiaomi.ai.api.intent.domain;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.xiaomi.ai.api.intent.EntityType;
import com.xiaomi.ai.api.intent.IntentUtils;
import com.xiaomi.ai.api.intent.IntentionEntity;
import com.xiaomi.ai.api.intent.Slot;
import com.xiaomi.ai.api.intent.general;
import com.xiaomi.ai.api.intent.slots.Miai;

import java.lang.reflect.InvocationTargetException;

import app.util.Optional;

public class Place<T extends EntityType> extends IntentionEntity<T, general> {
    /**
     * Stays empty until read finds a name key or setName is called.
     */
    private Optional<Slot<Miai.Location>> name = Optional.empty();

    public static Place read(JsonNode node, Optional<String> entityType) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, com.fasterxml.jackson.core.JsonProcessingException {
        Place intention = new Place();
        if (node.has("name")) {
            intention.setName(IntentUtils.readSlot(node.get("name"), Miai.Location.class));
        }

        return intention;
    }

    public static JsonNode write(Place intention) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
        ObjectNode obj = IntentUtils.objectMapper.createObjectNode();
        if (intention.name.isPresent()) {
            // The raw Slot cast only drops the generic argument for writeSlot; the same slot
            // object is written.
            obj.put("name", IntentUtils.writeSlot((Slot) intention.name.get()));
        }

        return obj;
    }

    // Place has no entity type of its own; it always reports the general one
    @Override
    protected T entityType() {
        // Each call creates a fresh general instance, so two calls never return the same object.
        return (T) new general();
    }

    public Optional<Slot<Miai.Location>> getName() {
        return this.name;
    }

    public Place setName(Slot<Miai.Location> name) {
        this.name = Optional.ofNullable(name);
        return this;
    }
}
