/*
 * Models the previous-page intent with an optional page name and an optional Integer ordinal, both
 * read from and written to JSON keys that match the field names. entityType() always returns a
 * fresh general instance, and read ignores its entityType argument.
 */
package com.xiaomi.ai.api.intent.domain;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.xiaomi.ai.api.intent.EntityType;
import com.xiaomi.ai.api.intent.IntentUtils;
import com.xiaomi.ai.api.intent.IntentionEntity;
import com.xiaomi.ai.api.intent.Slot;
import com.xiaomi.ai.api.intent.general;

import java.lang.reflect.InvocationTargetException;

import app.util.Optional;

/**
 * 上一页
 */
public class PreviousPageIntent<T extends EntityType> extends IntentionEntity<T, general> {
    private Optional<Slot<String>> page_name = Optional.empty();
    private Optional<Slot<Integer>> ordinal = Optional.empty();

    /**
     * Each key is checked with has() before parsing, so a node lacking both keys produces an
     * instance whose two slots are empty.
     */
    @SuppressWarnings("unchecked")
    public static PreviousPageIntent read(JsonNode intentionEntity, Optional<String> entityType)
            throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, com.fasterxml.jackson.core.JsonProcessingException {
        PreviousPageIntent result = new PreviousPageIntent<>();
        if (intentionEntity.has("page_name")) {
            result.setPageName(IntentUtils.readSlot(intentionEntity.get("page_name"), String.class));
        }
        if (intentionEntity.has("ordinal")) {
            result.setOrdinal(IntentUtils.readSlot(intentionEntity.get("ordinal"), Integer.class));
        }
        return result;
    }

    /**
     * Emits only the present slots onto a new empty object node; the (Slot) casts are needed
     * because val is a raw type.
     */
    public static JsonNode write(PreviousPageIntent val) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
        ObjectNode result = IntentUtils.objectMapper.createObjectNode();
        if (val.page_name.isPresent()) {
            result.put("page_name", IntentUtils.writeSlot((Slot) val.page_name.get()));
        }
        if (val.ordinal.isPresent()) {
            result.put("ordinal", IntentUtils.writeSlot((Slot) val.ordinal.get()));
        }
        return result;
    }

    /**
     * A new general object is built on every call; nothing is cached.
     */
    @Override
    @SuppressWarnings("unchecked")
    protected T entityType() {
        return (T) new general();
    }

    public Optional<Slot<Integer>> getOrdinal() {
        return this.ordinal;
    }

    public Optional<Slot<String>> getPageName() {
        return this.page_name;
    }

    public PreviousPageIntent setOrdinal(Slot<Integer> ordinal) {
        this.ordinal = Optional.ofNullable(ordinal);
        return this;
    }

    public PreviousPageIntent setPageName(Slot<String> page_name) {
        this.page_name = Optional.ofNullable(page_name);
        return this;
    }
}
