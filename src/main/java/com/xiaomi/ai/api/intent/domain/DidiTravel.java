/*
 * Maps one intent of the DidiTravel domain between Jackson JSON trees and a Java object holding an
 * entity type plus four string slots. The static read resolves the entity type through
 * IntentUtils, copies package_name unconditionally, and copies origin, destination and car_type
 * only when their keys exist. The static write reverses this: it starts from the node IntentUtils
 * builds for the entity type and adds each present slot under the same snake_case key. The nested
 * entity types carry no data, so each one reads to a fresh instance and writes to an empty object.
 */
package com.xiaomi.ai.api.intent.domain;

import app.util.Optional;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.xiaomi.ai.api.common.Required;
import com.xiaomi.ai.api.intent.IntentUtils;
import com.xiaomi.ai.api.intent.IntentionEntity;
import com.xiaomi.ai.api.intent.Slot;
import com.xiaomi.ai.api.intent.general;

import java.lang.reflect.InvocationTargetException;

/**
 * 滴滴打车
 */
public class DidiTravel<T extends com.xiaomi.ai.api.intent.EntityType> extends IntentionEntity<T, general> {


    /**
     * Returns a raw DidiTravel whose entity type is whatever IntentUtils.readEntityType produces
     * for this node, given the domain name "DidiTravel" and the optional explicit type name.
     * Reflection-related checked exceptions from IntentUtils pass straight through to the caller.
     */
    public static DidiTravel read(JsonNode node, Optional<String> entityTypeName) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, com.fasterxml.jackson.core.JsonProcessingException {
        DidiTravel re = new DidiTravel(IntentUtils.readEntityType(node, "DidiTravel", entityTypeName));
        // package_name is read without a has() check, so when the key is missing JsonNode.get
        // returns null and that null goes straight to readSlot. The three slots below are skipped
        // entirely when absent and stay empty.
        re.setPackageName(IntentUtils.readSlot(node.get("package_name"), String.class));
        if (node.has("origin")) {
            re.setOrigin(IntentUtils.readSlot(node.get("origin"), String.class));
        }
        if (node.has("destination")) {
            re.setDestination(IntentUtils.readSlot(node.get("destination"), String.class));
        }
        if (node.has("car_type")) {
            re.setCarType(IntentUtils.readSlot(node.get("car_type"), String.class));
        }
        return re;
    }

    //<editor-fold desc="EntityTypes">
    /**
     * 去哪回哪
     */
    public static class  taxiFreeToFreeZ implements com.xiaomi.ai.api.intent.EntityType {
        /**
         * Ignores the node because this type holds no slots, so any input, including an empty
         * object, yields a new instance; every slot-less type below follows the same pattern.
         */
        public static taxiFreeToFreeZ read(JsonNode node) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new taxiFreeToFreeZ();
        }

        /**
         * Always returns a new empty ObjectNode and never touches value, so even a null argument
         * produces {}.
         */
        public static ObjectNode write(taxiFreeToFreeZ value) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode node = IntentUtils.objectMapper.createObjectNode();
            return node;
        }
    }

    /**
     * 打车到家
     */
    public static class  toHomeZ implements com.xiaomi.ai.api.intent.EntityType {
        public static toHomeZ read(JsonNode node) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new toHomeZ();
        }

        public static ObjectNode write(toHomeZ value) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode node = IntentUtils.objectMapper.createObjectNode();
            return node;
        }
    }

    /**
     * 打车到公司
     */
    public static class  toCompanyZ implements com.xiaomi.ai.api.intent.EntityType {
        public static toCompanyZ read(JsonNode node) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new toCompanyZ();
        }

        public static ObjectNode write(toCompanyZ value) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode node = IntentUtils.objectMapper.createObjectNode();
            return node;
        }
    }

    /**
     * 打车到目的地
     */
    public static class  taxiToDestZ implements com.xiaomi.ai.api.intent.EntityType {
        public static taxiToDestZ read(JsonNode node) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new taxiToDestZ();
        }

        public static ObjectNode write(taxiToDestZ value) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode node = IntentUtils.objectMapper.createObjectNode();
            return node;
        }
    }

    /**
     * 召唤司机
     */
    public static class  helpSbZ implements com.xiaomi.ai.api.intent.EntityType {
        public static helpSbZ read(JsonNode node) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new helpSbZ();
        }

        public static ObjectNode write(helpSbZ value) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode node = IntentUtils.objectMapper.createObjectNode();
            return node;
        }
    }

    /**
     * 召唤未指定接客类型的司机
     */
    public static class  helpSbK implements com.xiaomi.ai.api.intent.EntityType {
        public static helpSbK read(JsonNode node) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new helpSbK();
        }

        public static ObjectNode write(helpSbK value) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode node = IntentUtils.objectMapper.createObjectNode();
            return node;
        }
    }

    /**
     * 打车到家模糊
     */
    public static class  defaultToHomeZ implements com.xiaomi.ai.api.intent.EntityType {
        public static defaultToHomeZ read(JsonNode node) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new defaultToHomeZ();
        }

        public static ObjectNode write(defaultToHomeZ value) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode node = IntentUtils.objectMapper.createObjectNode();
            return node;
        }
    }

    /**
     * 打车到公司
     */
    public static class  defaultToCompanyZ implements com.xiaomi.ai.api.intent.EntityType {
        public static defaultToCompanyZ read(JsonNode node) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new defaultToCompanyZ();
        }

        public static ObjectNode write(defaultToCompanyZ value) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode node = IntentUtils.objectMapper.createObjectNode();
            return node;
        }
    }

    //</editor-fold>

    public static JsonNode write(DidiTravel value) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
        // The result of writeEntityType is cast to ObjectNode so that slot fields can be added; if
        // any other node kind comes back, the cast throws ClassCastException.
        ObjectNode node = (ObjectNode)IntentUtils.writeEntityType(value.entity_type);
        // package_name is written unconditionally, mirroring read, while the optional slots below
        // appear only when present, so a read followed by a write keeps absent keys absent.
        node.put("package_name", IntentUtils.writeSlot(value.package_name));
        if (value.origin.isPresent()) {
            // The (Slot) cast is needed because value has the raw type DidiTravel, which erases
            // its Optional fields so that get() returns Object.
            node.put("origin", IntentUtils.writeSlot((Slot) value.origin.get()));
        }
        if (value.destination.isPresent()) {
            node.put("destination", IntentUtils.writeSlot((Slot) value.destination.get()));
        }
        if (value.car_type.isPresent()) {
            node.put("car_type", IntentUtils.writeSlot((Slot) value.car_type.get()));
        }
        return node;
    }



    /**
     * Optional slots start empty rather than null, so write and the getters can call isPresent on
     * a freshly built object without a null check.
     */
    private Optional<Slot<String>> car_type = Optional.empty();
    private Optional<Slot<String>> destination = Optional.empty();
    /**
     * entity_type and package_name are stored bare rather than in Optional; they stay null until a
     * constructor, a setter or read assigns them.
     */
    @Required
    private T entity_type;
    private Optional<Slot<String>> origin = Optional.empty();
    @Required
    private Slot<String> package_name;
    public DidiTravel() {
    }

    public DidiTravel(T entityType) {
        this.entity_type = entityType;
    }

    public DidiTravel(T entityType, Slot<String> packageName) {
        this.entity_type = entityType;
        this.package_name = packageName;
    }

    public Optional<Slot<String>> getCarType() {
        return car_type;
    }

    public Optional<Slot<String>> getDestination() {
        return destination;
    }
    @Required
    public T getEntityType() {
        return entity_type;
    }

    public Optional<Slot<String>> getOrigin() {
        return origin;
    }
    @Required
    public Slot<String> getPackageName() {
        return package_name;
    }

    public DidiTravel setCarType(Slot<String> carType) {
        // Because the argument is wrapped with ofNullable, passing null clears car_type back to
        // empty and write then omits the key; setDestination and setOrigin behave the same way.
        this.car_type = Optional.ofNullable(carType);
        return this;
    }

    public DidiTravel setDestination(Slot<String> destination) {
        this.destination = Optional.ofNullable(destination);
        return this;
    }

    @Required
    public DidiTravel setEntityType(T entityType) {
        this.entity_type = entityType;
        return this;
    }

    public DidiTravel setOrigin(Slot<String> origin) {
        this.origin = Optional.ofNullable(origin);
        return this;
    }

    @Required
    public DidiTravel setPackageName(Slot<String> packageName) {
        this.package_name = packageName;
        return this;
    }

    @Override
    protected T entityType() {
        return this.entity_type;
    }

}
