/*
 * Represents a messaging request whose only content is its required entity type; it has no slots
 * of its own. read resolves the type through IntentUtils.readEntityType under the name
 * "Messaging", and write returns the node produced for that type. The JSON form is therefore
 * defined entirely by the chosen type. The nested deliverySound type carries no data and maps to
 * an empty object.
 */
package com.xiaomi.ai.api.intent.domain;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.xiaomi.ai.api.common.Required;
import com.xiaomi.ai.api.intent.EntityType;
import com.xiaomi.ai.api.intent.IntentUtils;
import com.xiaomi.ai.api.intent.IntentionEntity;
import com.xiaomi.ai.api.intent.general;

import java.lang.reflect.InvocationTargetException;

import app.util.Optional;

/**
 * 短信/微信/语音
 */
public class Messaging<T extends EntityType> extends IntentionEntity<T, general> {

    /**
     * 专用于继承的类，当子类仅用于继承父类的同时也有自己独立的函数，相互完全重叠（比如TaoBao同时表示淘宝与购物），子类不能删除
     */
    @Required
    private T entity_type;

    /**
     * Leaves entity_type null until the other constructor or setEntityType supplies it.
     */
    public Messaging() {
    }

    public Messaging(T entity_type) {
        this.entity_type = entity_type;
    }

    public static Messaging read(JsonNode node,  Optional<String> optional) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, com.fasterxml.jackson.core.JsonProcessingException {
        // The fixed domain name and the optional hint go to readEntityType, and its result becomes
        // the stored type.
        Messaging<EntityType> entity = new Messaging<>(IntentUtils.readEntityType(node, "Messaging", optional));
        return entity;
    }

    public static JsonNode write(Messaging entity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
        // Nothing is added to the type's node, since this class holds no slots.
        ObjectNode node = (ObjectNode)IntentUtils.writeEntityType(entity.entity_type);
        return node;
    }

    @Override
    protected T entityType() {
        return entity_type;
    }

    /**
     * 专用于继承的类，当子类仅用于继承父类的同时也有自己独立的函数，相互完全重叠（比如TaoBao同时表示淘宝与购物），子类不能删除
     */
    @Required
    public T getEntityType() {
        return entity_type;
    }

    /**
     * 专用于继承的类，当子类仅用于继承父类的同时也有自己独立的函数，相互完全重叠（比如TaoBao同时表示淘宝与购物），子类不能删除
     */
    @Required
    public Messaging setEntityType(T entityType) {
        this.entity_type = entityType;
        return this;
    }

    /**
     * 短信提示音
     */
    public static class deliverySound implements EntityType {

        /**
         * deliverySound has no fields, so read ignores the node and write returns a new empty
         * object.
         */
        public static deliverySound read(JsonNode node) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new deliverySound();
        }

        public static ObjectNode write(deliverySound entity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return IntentUtils.objectMapper.createObjectNode();
        }

    }

}
