/*
 * Maps the icon-arrangement intent to and from JSON, where the only data is the entity type: auto
 * or currentScreen, both slot-free marker classes. The static read resolves that type through
 * IntentUtils.readEntityType under the name "IconArragement". The static write returns the entity
 * type's node, cast to ObjectNode.
 */
package com.xiaomi.ai.api.intent.domain;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.lang.reflect.InvocationTargetException;

import app.util.Optional;

/**
 * 排列桌面图标
 */
public class IconArragement<T extends com.xiaomi.ai.api.intent.EntityType> extends com.xiaomi.ai.api.intent.IntentionEntity<T, com.xiaomi.ai.api.intent.general> {
    /**
     * IconArragement: 操作范围
     * 描述：针对自动还是当前屏
     */
    @com.xiaomi.ai.api.common.Required
    private T entity_type;

    /**
     * IconArragement: 自动
     */
    public static class auto implements com.xiaomi.ai.api.intent.EntityType {
        /**
         * Reads nothing from the node; the class alone marks automatic arrangement.
         */
        public static auto read(JsonNode node) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new auto();
        }

        public static ObjectNode write(auto value) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return com.xiaomi.ai.api.intent.IntentUtils.objectMapper.createObjectNode();
        }
    }

    /**
     * IconArragement: 当前屏
     * 描述：当前屏幕排列
     */
    public static class currentScreen implements com.xiaomi.ai.api.intent.EntityType {
        public static currentScreen read(JsonNode node) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new currentScreen();
        }

        /**
         * Writes {} because the type has no slots.
         */
        public static ObjectNode write(currentScreen value) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return com.xiaomi.ai.api.intent.IntentUtils.objectMapper.createObjectNode();
        }
    }

    @Override
    protected T entityType() {
        return this.entity_type;
    }

    /**
     * Builds the entity straight from readEntityType; no other keys in the node are read.
     */
    public static IconArragement read(JsonNode node, Optional<String> actualEntityTypeReflection) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, com.fasterxml.jackson.core.JsonProcessingException {
        return new IconArragement(com.xiaomi.ai.api.intent.IntentUtils.readEntityType(node, "IconArragement", actualEntityTypeReflection));
    }

    /**
     * The cast throws ClassCastException if writeEntityType returns a non-object node.
     */
    public static JsonNode write(IconArragement value) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
        return (ObjectNode) com.xiaomi.ai.api.intent.IntentUtils.writeEntityType(value.entity_type);
    }

    /**
     * Leaves entity_type null until setEntityType is called.
     */
    public IconArragement() {
    }

    public IconArragement(T entityType) {
        this.entity_type = entityType;
    }

    @com.xiaomi.ai.api.common.Required
    public T getEntityType() {
        return entity_type;
    }

    @com.xiaomi.ai.api.common.Required
    public IconArragement setEntityType(T entityType) {
        this.entity_type = entityType;
        return this;
    }
}
