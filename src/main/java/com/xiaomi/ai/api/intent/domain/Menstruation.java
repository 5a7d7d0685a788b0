/*
 * Represents a menstruation-related inquiry that carries a required entity type plus optional food
 * name and food type slots. Unlike MenstrualPeriod, both read and write start from the entity
 * type. read resolves it through IntentUtils.readEntityType under the name "Menstruation". write
 * takes the node produced for that type and adds the food slots to it, so the type's fields and
 * the slots share one JSON object. The nested prevention type carries no data.
 */
package com.xiaomi.ai.api.intent.domain;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.xiaomi.ai.api.common.Required;
import com.xiaomi.ai.api.intent.EntityType;
import com.xiaomi.ai.api.intent.IntentUtils;
import com.xiaomi.ai.api.intent.IntentionEntity;
import com.xiaomi.ai.api.intent.Slot;
import com.xiaomi.ai.api.intent.general;

import java.lang.reflect.InvocationTargetException;

import app.util.Optional;

/**
 * 经期相关咨询
 */
public class Menstruation<T extends EntityType> extends IntentionEntity<T, general> {

    /**
     * 食物名称
     */
    private Optional<Slot<String>> food_name = Optional.empty();

    /**
     * 食物类型
     */
    private Optional<Slot<String>> food_type = Optional.empty();

    /**
     * 专用于继承的类，当子类仅用于继承父类的同时也有自己独立的函数，相互完全重叠（比如TaoBao同时表示淘宝与购物），子类不能删除
     */
    @Required
    private T entity_type;

    /**
     * The no-argument constructor leaves entity_type null until setEntityType supplies it,
     * although the field is marked required.
     */
    public Menstruation() {
    }

    public Menstruation(T entity_type) {
        this.entity_type = entity_type;
    }

    /**
     * The entity type is read first and handed to the constructor, with the optional name hint
     * forwarded unchanged. The food keys are parsed only when present, so a node holding just the
     * type information gives an entity with both food slots empty.
     */
    public static Menstruation read(JsonNode node,  Optional<String> optional) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, com.fasterxml.jackson.core.JsonProcessingException {
        Menstruation<EntityType> entity = new Menstruation<>(IntentUtils.readEntityType(node, "Menstruation", optional));
        if (node.has("food_name")) {
            entity.setFoodName(IntentUtils.readSlot(node.get("food_name"), String.class));
        }
        if (node.has("food_type")) {
            entity.setFoodType(IntentUtils.readSlot(node.get("food_type"), String.class));
        }
        return entity;
    }

    public static JsonNode write(Menstruation entity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
        // The result of writeEntityType is cast to ObjectNode so the food slots can be added onto
        // that same node. A present food_name or food_type therefore appears beside whatever keys
        // the entity type wrote.
        ObjectNode node = (ObjectNode)IntentUtils.writeEntityType(entity.entity_type);
        if (entity.food_name.isPresent()) {
            node.put("food_name", IntentUtils.writeSlot((Slot) entity.food_name.get()));
        }
        if (entity.food_type.isPresent()) {
            node.put("food_type", IntentUtils.writeSlot((Slot) entity.food_type.get()));
        }
        return node;
    }

    @Override
    protected T entityType() {
        // Returns the stored type, whereas the general-only entities in this package build a new
        // general on each call.
        return entity_type;
    }

    /**
     * 专用于继承的类，当子类仅用于继承父类的同时也有自己独立的函数，相互完全重叠（比如TaoBao同时表示淘宝与购物），子类不能删除
     */
    @Required
    public T getEntityType() {
        return entity_type;
    }

    public Optional<Slot<String>> getFoodName() {
        return food_name;
    }

    public Optional<Slot<String>> getFoodType() {
        return food_type;
    }

    /**
     * 专用于继承的类，当子类仅用于继承父类的同时也有自己独立的函数，相互完全重叠（比如TaoBao同时表示淘宝与购物），子类不能删除
     */
    @Required
    public Menstruation setEntityType(T entityType) {
        this.entity_type = entityType;
        return this;
    }

    public Menstruation setFoodName(Slot<String> foodName) {
        this.food_name = Optional.ofNullable(foodName);
        return this;
    }

    public Menstruation setFoodType(Slot<String> foodType) {
        this.food_type = Optional.ofNullable(foodType);
        return this;
    }

    /**
     * 获取食物信息
     */
    public static class prevention implements EntityType {

        /**
         * prevention has no fields, so read ignores the node and write always returns a new empty
         * object.
         */
        public static prevention read(JsonNode node) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new prevention();
        }

        public static ObjectNode write(prevention entity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return IntentUtils.objectMapper.createObjectNode();
        }

    }

}
