/*
 * Maps an intention entity with three optional string slots, keyword, target and app, to and from
 * a JSON object. It has no entity_type field: read skips readEntityType and copies only the keys
 * present, and write starts from an empty object node rather than writeEntityType. entityType
 * always reports a new general. The chaining setters are how read fills the instance.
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

public class BackIntent<T extends EntityType> extends IntentionEntity<T, general> {
    /**
     * All three slots start empty, so write can test isPresent on each even when read never saw
     * the key.
     */
    private Optional<Slot<String>> keyword = Optional.empty(); // 关键词
    private Optional<Slot<String>> target = Optional.empty(); // 目标板块
    private Optional<Slot<String>> app = Optional.empty(); // 应用名称

    public BackIntent() { }

    /**
     * depth is not used. Each key is looked up only after has succeeds, so absent keys leave their
     * slots empty. Input {"app": ...} gives an instance where only getApp is present.
     */
    public static BackIntent read(JsonNode intentionEntity, Optional<String> depth)
            throws InvocationTargetException, NoSuchMethodException, IllegalAccessException,
            com.fasterxml.jackson.core.JsonProcessingException {
        BackIntent backIntent = new BackIntent();
        if (intentionEntity.has("keyword")) {
            backIntent.setKeyword(IntentUtils.readSlot(intentionEntity.get("keyword"), String.class));
        }
        if (intentionEntity.has("target")) {
            backIntent.setTarget(IntentUtils.readSlot(intentionEntity.get("target"), String.class));
        }
        if (intentionEntity.has("app")) {
            backIntent.setApp(IntentUtils.readSlot(intentionEntity.get("app"), String.class));
        }
        return backIntent;
    }

    /**
     * Emits only the slots that hold a value, in the order keyword, target, app; an instance with
     * no slots set writes {}.
     */
    public static JsonNode write(BackIntent backIntent)
            throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
        ObjectNode intentionEntity = IntentUtils.objectMapper.createObjectNode();
        if (backIntent.keyword.isPresent()) {
            intentionEntity.put("keyword", IntentUtils.writeSlot(backIntent.keyword.get()));
        }
        if (backIntent.target.isPresent()) {
            intentionEntity.put("target", IntentUtils.writeSlot(backIntent.target.get()));
        }
        if (backIntent.app.isPresent()) {
            intentionEntity.put("app", IntentUtils.writeSlot(backIntent.app.get()));
        }
        return intentionEntity;
    }

    /**
     * No entity type is stored, so a new general is built on each call and cast to T.
     */
    @Override
    protected T entityType() {
        return (T) new general();
    }

    public Optional<Slot<String>> getApp() {
        return this.app;
    }

    public Optional<Slot<String>> getKeyword() {
        return this.keyword;
    }

    public Optional<Slot<String>> getTarget() {
        return this.target;
    }

    /**
     * Setters wrap with Optional.ofNullable, so a null argument empties the slot, and they return
     * this for chaining.
     */
    public BackIntent setApp(Slot<String> app) {
        this.app = Optional.ofNullable(app);
        return this;
    }

    public BackIntent setKeyword(Slot<String> keyword) {
        this.keyword = Optional.ofNullable(keyword);
        return this;
    }

    public BackIntent setTarget(Slot<String> target) {
        this.target = Optional.ofNullable(target);
        return this;
    }
}
