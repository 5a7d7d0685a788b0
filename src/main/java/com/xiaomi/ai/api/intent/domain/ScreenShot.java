/*
 * Converts an intent with three optional slots, full_screen, app_name and package_name, between
 * JSON and Java. Each field starts as Optional.empty. read sets a field only when its key exists,
 * and write emits a key only when its Optional is present, in the fixed order full_screen,
 * app_name, package_name. The entity type is always a new general.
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

public class ScreenShot<T extends EntityType> extends IntentionEntity<T, general> {

    public static ScreenShot read(JsonNode node, Optional<String> modelSuffix) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, JsonProcessingException {
        ScreenShot instance = new ScreenShot();
        // Keys are checked one by one, so any subset may be present; for example, input with only
        // app_name leaves full_screen and package_name empty.
        if (node.has("full_screen")) {
            instance.setFullScreen(IntentUtils.readSlot(node.get("full_screen"), Boolean.class));
        }
        if (node.has("app_name")) {
            instance.setAppName(IntentUtils.readSlot(node.get("app_name"), String.class));
        }
        if (node.has("package_name")) {
            instance.setPackageName(IntentUtils.readSlot(node.get("package_name"), String.class));
        }
        return instance;
    }

    public static JsonNode write(ScreenShot instance) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
        ObjectNode node = IntentUtils.objectMapper.createObjectNode();
        if (instance.full_screen.isPresent()) {
            // Raw Slot casts discard the Boolean and String type arguments before each generic
            // writeSlot call.
            node.put("full_screen", IntentUtils.writeSlot((Slot) instance.full_screen.get()));
        }
        if (instance.app_name.isPresent()) {
            node.put("app_name", IntentUtils.writeSlot((Slot) instance.app_name.get()));
        }
        if (instance.package_name.isPresent()) {
            node.put("package_name", IntentUtils.writeSlot((Slot) instance.package_name.get()));
        }
        return node;
    }

    @Override
    protected T entityType() {
        // A new general is built on each call and cast unchecked to T.
        return (T) new general();
    }

    private Optional<Slot<Boolean>> full_screen = Optional.empty();
    private Optional<Slot<String>> app_name = Optional.empty();
    private Optional<Slot<String>> package_name = Optional.empty();

    public Optional<Slot<String>> getAppName() {
        return app_name;
    }

    public Optional<Slot<Boolean>> getFullScreen() {
        return full_screen;
    }

    public Optional<Slot<String>> getPackageName() {
        return package_name;
    }

    public ScreenShot setAppName(Slot<String> app_name) {
        // Passing null yields an empty Optional, so the setters also clear a slot; the same holds
        // for setFullScreen and setPackageName.
        this.app_name = Optional.ofNullable(app_name);
        return this;
    }

    public ScreenShot setFullScreen(Slot<Boolean> full_screen) {
        this.full_screen = Optional.ofNullable(full_screen);
        return this;
    }

    public ScreenShot setPackageName(Slot<String> package_name) {
        this.package_name = Optional.ofNullable(package_name);
        return this;
    }
}
