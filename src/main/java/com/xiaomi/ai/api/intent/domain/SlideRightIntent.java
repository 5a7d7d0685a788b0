/*
 * Models a slide-right intent holding optional page_name, relative and ordinal slots; static read
 * and write convert between it and a Jackson JsonNode. read fills a new instance only for keys the
 * node has, calling IntentUtils.readSlot with String.class for the text slots and Integer.class
 * for ordinal. write tests the fields in the same sequence and inserts IntentUtils.writeSlot
 * output for each present one. The overridden entityType hands the IntentionEntity base a general
 * instance.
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

import java.lang.reflect.InvocationTargetException;

import app.util.Optional;

/**
 * 右划
 */
public class SlideRightIntent<T extends EntityType> extends IntentionEntity<T, general> {
    private Optional<Slot<String>>  page_name = Optional.empty();
    private Optional<Slot<String>>  relative  = Optional.empty();
    private Optional<Slot<Integer>> ordinal   = Optional.empty();

    public static SlideRightIntent read(JsonNode node, Optional<String> defaultAsrInput) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, JsonProcessingException {
        SlideRightIntent intent = new SlideRightIntent<>();
        // A missing key keeps Optional.empty(). A key set to JSON null still passes has() and goes
        // to readSlot.
        if (node.has("page_name")) {
            intent.setPageName(IntentUtils.readSlot(node.get("page_name"), java.lang.String.class));
        }
        if (node.has("relative")) {
            intent.setRelative(IntentUtils.readSlot(node.get("relative"), java.lang.String.class));
        }
        if (node.has("ordinal")) {
            intent.setOrdinal(IntentUtils.readSlot(node.get("ordinal"), java.lang.Integer.class));
        }

        return intent;
    }

    public static JsonNode write(SlideRightIntent intent) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
        ObjectNode result = IntentUtils.objectMapper.createObjectNode();
        // Nothing is written for empty slots, and ObjectNode's insertion order fixes the key
        // order. For example, an intent with relative and ordinal set gives keys relative then
        // ordinal, with no page_name.
        if (intent.page_name.isPresent()) {
            result.put("page_name", IntentUtils.writeSlot(intent.page_name.get()));
        }
        if (intent.relative.isPresent()) {
            result.put("relative", IntentUtils.writeSlot(intent.relative.get()));
        }
        if (intent.ordinal.isPresent()) {
            result.put("ordinal", IntentUtils.writeSlot(intent.ordinal.get()));
        }
        return result;
    }

    @Override
    protected T entityType() {
        return (T) new general();
    }

    public Optional<Slot<Integer>> getOrdinal() {
        return this.ordinal;
    }

    public Optional<Slot<String>> getPageName() {
        return this.page_name;
    }

    public Optional<Slot<String>> getRelative() {
        return this.relative;
    }

    /**
     * Each setter overwrites its slot outright and returns this as the raw class.
     */
    public SlideRightIntent setOrdinal(Slot<Integer> ordinal) {
        this.ordinal = Optional.ofNullable(ordinal);
        return this;
    }

    public SlideRightIntent setPageName(Slot<String> pageName) {
        this.page_name = Optional.ofNullable(pageName);
        return this;
    }

    public SlideRightIntent setRelative(Slot<String> relative) {
        this.relative = Optional.ofNullable(relative);
        return this;
    }
}
