/*
 * Converts an intent carrying one optional datetime slot to and from JSON. The field starts as
 * Optional.empty, read fills it only when the node has a datetime key, and write emits that key
 * only when the Optional is present, so an absent slot round-trips as an object without it. The
 * entity type is fixed to a new general.
 */
package com.xiaomi.ai.api.intent.domain;

import com.fasterxml.jackson.core.JsonProcessingException;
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

public class ScheduleIntent<T extends EntityType> extends IntentionEntity<T, general> {

    public static ScheduleIntent read(JsonNode node, Optional<String> modelSuffix) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, JsonProcessingException {
        ScheduleIntent instance = new ScheduleIntent();
        if (node.has("datetime")) {
            instance.setDatetime(IntentUtils.readSlot(node.get("datetime"), Miai.Datetime.class));
        }
        return instance;
    }

    public static JsonNode write(ScheduleIntent instance) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
        ObjectNode node = IntentUtils.objectMapper.createObjectNode();
        if (instance.datetime.isPresent()) {
            // The raw Slot cast drops the Miai.Datetime type argument before the slot is handed to
            // writeSlot.
            node.put("datetime", IntentUtils.writeSlot((Slot) instance.datetime.get()));
        }
        return node;
    }

    @Override
    protected T entityType() {
        return (T) new general();
    }

    private Optional<Slot<Miai.Datetime>> datetime = Optional.empty();

    public Optional<Slot<Miai.Datetime>> getDatetime() {
        return datetime;
    }

    public ScheduleIntent setDatetime(Slot<Miai.Datetime> datetime) {
        // ofNullable turns a null argument into an empty Optional, so setDatetime(null) clears the
        // slot and write then skips it.
        this.datetime = Optional.ofNullable(datetime);
        return this;
    }
}
