/*
 * Carries the optional slots of a slide-down intent (page_name, relative, target and app, all
 * typed as String) and converts them to and from a Jackson JsonNode. read starts from a blank
 * instance and sets only the slots whose keys the node contains, each via IntentUtils.readSlot
 * with String.class. write visits the four fields in that same order and adds one key per present
 * slot via IntentUtils.writeSlot. Unlike the slide intents that carry an ordinal, no slot here is
 * read as Integer.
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
 * 下滑
 */
public class SlideDownIntent<T extends EntityType> extends IntentionEntity<T, general> {
    private Optional<Slot<String>> page_name = Optional.empty();
    private Optional<Slot<String>> relative  = Optional.empty();
    private Optional<Slot<String>> target    = Optional.empty();
    private Optional<Slot<String>> app       = Optional.empty();

    public static SlideDownIntent read(JsonNode node, Optional<String> defaultAsrInput) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, JsonProcessingException {
        SlideDownIntent intent = new SlideDownIntent<>();
        // A key present with a JSON null value passes has() and is handed to readSlot; only an
        // absent key keeps the slot empty. Keys other than these four are never looked at.
        if (node.has("page_name")) {
            intent.setPageName(IntentUtils.readSlot(node.get("page_name"), java.lang.String.class));
        }
        if (node.has("relative")) {
            intent.setRelative(IntentUtils.readSlot(node.get("relative"), java.lang.String.class));
        }
        if (node.has("target")) {
            intent.setTarget(IntentUtils.readSlot(node.get("target"), java.lang.String.class));
        }
        if (node.has("app")) {
            intent.setApp(IntentUtils.readSlot(node.get("app"), java.lang.String.class));
        }

        return intent;
    }

    public static JsonNode write(SlideDownIntent intent) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
        ObjectNode result = IntentUtils.objectMapper.createObjectNode();
        // Present slots are emitted in the fixed order page_name, relative, target, app, because
        // ObjectNode preserves insertion order. For example, an intent with only app and target
        // set yields an object whose keys are target then app.
        if (intent.page_name.isPresent()) {
            result.put("page_name", IntentUtils.writeSlot(intent.page_name.get()));
        }
        if (intent.relative.isPresent()) {
            result.put("relative", IntentUtils.writeSlot(intent.relative.get()));
        }
        if (intent.target.isPresent()) {
            result.put("target", IntentUtils.writeSlot(intent.target.get()));
        }
        if (intent.app.isPresent()) {
            result.put("app", IntentUtils.writeSlot(intent.app.get()));
        }
        return result;
    }

    /**
     * Creates a fresh general on each call and casts it to T.
     */
    @Override
    protected T entityType() {
        return (T) new general();
    }

    public Optional<Slot<String>> getApp() {
        return this.app;
    }

    public Optional<Slot<String>> getPageName() {
        return this.page_name;
    }

    public Optional<Slot<String>> getRelative() {
        return this.relative;
    }

    public Optional<Slot<String>> getTarget() {
        return this.target;
    }

    public SlideDownIntent setApp(Slot<String> app) {
        this.app = Optional.ofNullable(app);
        return this;
    }

    public SlideDownIntent setPageName(Slot<String> pageName) {
        this.page_name = Optional.ofNullable(pageName);
        return this;
    }

    public SlideDownIntent setRelative(Slot<String> relative) {
        this.relative = Optional.ofNullable(relative);
        return this;
    }

    public SlideDownIntent setTarget(Slot<String> target) {
        this.target = Optional.ofNullable(target);
        return this;
    }
}
