/*
 * Models a period-tracking request as up to four optional slots: operation type, duration, start
 * date and cycle value. It converts the request to and from a JSON object. read fills an entity by
 * calling the fluent setters only for keys present in the node, and write emits a key only when
 * the matching field holds a value, so a read followed by a write keeps the same set of keys. No
 * entity type is stored; entityType answers a fresh general instance on every call.
 */
package com.xiaomi.ai.api.intent.domain;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.xiaomi.ai.api.intent.EntityType;
import com.xiaomi.ai.api.intent.IntentUtils;
import com.xiaomi.ai.api.intent.IntentionEntity;
import com.xiaomi.ai.api.intent.Slot;
import com.xiaomi.ai.api.intent.general;
import com.xiaomi.ai.api.intent.slots.Miai;

import java.lang.reflect.InvocationTargetException;

import app.util.Optional;

/**
 * 经期
 */
public class MenstrualPeriod<T extends EntityType> extends IntentionEntity<T, general> {

    /**
     * 经期操作类型，来了大姨妈/结束大姨妈
     */
    private Optional<Slot<String>> period_type = Optional.empty();

    /**
     * 经期持续天数
     */
    private Optional<Slot<Miai.Duration>> duration = Optional.empty();

    /**
     * 经期开始时间，精确到天
     */
    private Optional<Slot<Miai.Datetime>> datetime = Optional.empty();

    /**
     * 生理周期数值
     */
    private Optional<Slot<Double>> circle = Optional.empty();

    /**
     * Each of the four keys is checked with has before its slot is parsed, so a missing key leaves
     * that field at its empty default and never reaches readSlot. For example, input holding only
     * "duration" and "circle" yields an entity whose period_type and datetime stay empty.
     */
    public static MenstrualPeriod read(JsonNode node,  Optional<String> optional) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, com.fasterxml.jackson.core.JsonProcessingException {
        MenstrualPeriod<EntityType> entity = new MenstrualPeriod<>();
        if (node.has("period_type")) {
            entity.setPeriodType(IntentUtils.readSlot(node.get("period_type"), String.class));
        }
        if (node.has("duration")) {
            entity.setDuration(IntentUtils.readSlot(node.get("duration"), Miai.Duration.class));
        }
        if (node.has("datetime")) {
            entity.setDatetime(IntentUtils.readSlot(node.get("datetime"), Miai.Datetime.class));
        }
        if (node.has("circle")) {
            entity.setCircle(IntentUtils.readSlot(node.get("circle"), Double.class));
        }
        return entity;
    }

    /**
     * Starts from a new empty object node and adds each present slot under the same key that read
     * looks for. An entity with no slot set serializes to {}; the cast to Slot lets the generic
     * field be handed to writeSlot.
     */
    public static JsonNode write(MenstrualPeriod entity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
        ObjectNode node = IntentUtils.objectMapper.createObjectNode();
        if (entity.period_type.isPresent()) {
            node.put("period_type", IntentUtils.writeSlot((Slot) entity.period_type.get()));
        }
        if (entity.duration.isPresent()) {
            node.put("duration", IntentUtils.writeSlot((Slot) entity.duration.get()));
        }
        if (entity.datetime.isPresent()) {
            node.put("datetime", IntentUtils.writeSlot((Slot) entity.datetime.get()));
        }
        if (entity.circle.isPresent()) {
            node.put("circle", IntentUtils.writeSlot((Slot) entity.circle.get()));
        }
        return node;
    }

    /**
     * A new general is built on every call and cast to T without a check, so callers receive a
     * general object whatever T is declared as.
     */
    @Override
    protected T entityType() {
        return (T) new general();
    }

    public Optional<Slot<Double>> getCircle() {
        return circle;
    }

    public Optional<Slot<Miai.Datetime>> getDatetime() {
        return datetime;
    }

    public Optional<Slot<Miai.Duration>> getDuration() {
        return duration;
    }

    public Optional<Slot<String>> getPeriodType() {
        return period_type;
    }

    /**
     * Each setter returns this so calls can be chained as read does, and it wraps the argument
     * with ofNullable, so passing null leaves the field empty and write then omits that key.
     */
    public MenstrualPeriod setCircle(Slot<Double> circle) {
        this.circle = Optional.ofNullable(circle);
        return this;
    }

    public MenstrualPeriod setDatetime(Slot<Miai.Datetime> datetime) {
        this.datetime = Optional.ofNullable(datetime);
        return this;
    }

    public MenstrualPeriod setDuration(Slot<Miai.Duration> duration) {
        this.duration = Optional.ofNullable(duration);
        return this;
    }

    public MenstrualPeriod setPeriodType(Slot<String> periodType) {
        this.period_type = Optional.ofNullable(periodType);
        return this;
    }

}
