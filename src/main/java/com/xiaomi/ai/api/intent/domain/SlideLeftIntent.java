/*
 * Models a slide-left intent with optional page_name, relative and ordinal slots and translates it
 * to and from a Jackson JsonNode. read begins with an empty instance and sets a slot only when the
 * node contains that key, decoding it through IntentUtils.readSlot as String or, for ordinal,
 * Integer. write checks the same fields in the same order and adds one key per present slot from
 * IntentUtils.writeSlot. entityType supplies a new general to the IntentionEntity base.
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
 * 左划
 */
public class SlideLeftIntent<T extends EntityType> extends IntentionEntity<T, general> {
    private Optional<Slot<String>>  page_name = Optional.empty();
    private Optional<Slot<String>>  relative  = Optional.empty();
    private Optional<Slot<Integer>> ordinal   = Optional.empty();

    public static SlideLeftIntent read(JsonNode node, Optional<String> defaultAsrInput) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, JsonProcessingException {
        SlideLeftIntent intent = new SlideLeftIntent<>();
        // has() counts a key mapped to JSON null as present, so readSlot receives it. Unknown keys
        // in the node are never looked at.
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

    public static JsonNode write(SlideLeftIntent intent) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
        ObjectNode result = IntentUtils.objectMapper.createObjectNode();
        // Only present slots are added, and ObjectNode keeps insertion order, so output keys
        // follow page_name, relative, ordinal. An intent with just ordinal set writes a single
        // ordinal key.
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
     * Setters replace the slot and return this, so an intent returned by read can also be adjusted
     * by chaining.
     */
    public SlideLeftIntent setOrdinal(Slot<Integer> ordinal) {
        this.ordinal = Optional.ofNullable(ordinal);
        return this;
    }

    public SlideLeftIntent setPageName(Slot<String> pageName) {
        this.page_name = Optional.ofNullable(pageName);
        return this;
    }

    public SlideLeftIntent setRelative(Slot<String> relative) {
        this.relative = Optional.ofNullable(relative);
        return this;
    }
}
