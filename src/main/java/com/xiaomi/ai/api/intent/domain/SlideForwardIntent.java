/*
 * Represents a slide-forward intent whose three optional slots (page_name, relative and ordinal)
 * are filled from and written back to a Jackson JsonNode. read makes a new instance and, for each
 * of those keys the node has, stores the result of IntentUtils.readSlot: String for page_name and
 * relative, Integer for ordinal. write inspects the fields in that order and adds
 * IntentUtils.writeSlot output only for the present ones. entityType returns a general for the
 * IntentionEntity base.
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

public class SlideForwardIntent<T extends EntityType> extends IntentionEntity<T, general> {
    private Optional<Slot<String>>  page_name = Optional.empty();
    private Optional<Slot<String>>  relative  = Optional.empty();
    private Optional<Slot<Integer>> ordinal   = Optional.empty();

    public static SlideForwardIntent read(JsonNode node, Optional<String> defaultAsrInput) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, JsonProcessingException {
        SlideForwardIntent intent = new SlideForwardIntent<>();
        if (node.has("page_name")) {
            intent.setPageName(IntentUtils.readSlot(node.get("page_name"), java.lang.String.class));
        }
        if (node.has("relative")) {
            intent.setRelative(IntentUtils.readSlot(node.get("relative"), java.lang.String.class));
        }
        // ordinal is the only slot read with Integer.class. As with the other slots, a missing key
        // leaves Optional.empty(), while a key holding JSON null still reaches readSlot because
        // has() is true for it.
        if (node.has("ordinal")) {
            intent.setOrdinal(IntentUtils.readSlot(node.get("ordinal"), java.lang.Integer.class));
        }

        return intent;
    }

    public static JsonNode write(SlideForwardIntent intent) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
        ObjectNode result = IntentUtils.objectMapper.createObjectNode();
        // Absent slots produce no key at all, so writing a freshly constructed instance gives an
        // empty object.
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
     * Returns this as the raw class, which allows chaining but drops the T parameter.
     */
    public SlideForwardIntent setOrdinal(Slot<Integer> ordinal) {
        this.ordinal = Optional.ofNullable(ordinal);
        return this;
    }

    public SlideForwardIntent setPageName(Slot<String> pageName) {
        this.page_name = Optional.ofNullable(pageName);
        return this;
    }

    public SlideForwardIntent setRelative(Slot<String> relative) {
        this.relative = Optional.ofNullable(relative);
        return this;
    }
}
