/*
 * Carries the optional slots of a slide-backward intent (page_name, relative and ordinal) and maps
 * them to and from a Jackson JsonNode. The static read creates a new instance and fills each slot
 * whose key the node has, using IntentUtils.readSlot with String for the two text slots and
 * Integer for ordinal. write checks the same three fields in the same order and emits only the
 * present ones through IntentUtils.writeSlot. entityType gives the IntentionEntity base a general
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

public class SlideBackwardIntent<T extends EntityType> extends IntentionEntity<T, general> {
    private Optional<Slot<String>>  page_name = Optional.empty();
    private Optional<Slot<String>>  relative  = Optional.empty();
    private Optional<Slot<Integer>> ordinal   = Optional.empty();

    public static SlideBackwardIntent read(JsonNode node, Optional<String> defaultAsrInput) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, JsonProcessingException {
        SlideBackwardIntent intent = new SlideBackwardIntent<>();
        // Jackson's has() is also true for a key holding JSON null, so that value still goes to
        // readSlot. A missing key leaves the slot at Optional.empty().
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

    public static JsonNode write(SlideBackwardIntent intent) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
        ObjectNode result = IntentUtils.objectMapper.createObjectNode();
        // Empty slots are left out instead of being written as null. ObjectNode keeps insertion
        // order, so keys come out as page_name, relative, ordinal even when the input listed
        // ordinal first.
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
     * Returns this as the raw class, so chained calls drop the T parameter.
     */
    public SlideBackwardIntent setOrdinal(Slot<Integer> ordinal) {
        this.ordinal = Optional.ofNullable(ordinal);
        return this;
    }

    public SlideBackwardIntent setPageName(Slot<String> pageName) {
        this.page_name = Optional.ofNullable(pageName);
        return this;
    }

    public SlideBackwardIntent setRelative(Slot<String> relative) {
        this.relative = Optional.ofNullable(relative);
        return this;
    }
}
