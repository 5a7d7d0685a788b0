/*
 * Describes timing as up to five optional slots: a datetime, a duration, a date, a time interval
 * and a ControlCircle value, and converts them to and from a JSON object. write adds a key only
 * for each slot that is present, and read sets a slot only when its key exists, so a round trip
 * keeps exactly the slots that were set. No slot is required: an entity with nothing set writes as
 * an empty object, and an empty object reads back with every slot empty. The entity type reported
 * to IntentionEntity is always a new general.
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

public class ExecuteTime<T extends EntityType> extends IntentionEntity<T, general> {
    /**
     * All five fields begin empty; the setters return this, so several can be chained after new
     * ExecuteTime().
     */
    private Optional<Slot<Miai.Datetime>> datetime = Optional.empty();
    public Optional<Slot<Miai.Datetime>> getDatetime() {
        return datetime;
    }

    public ExecuteTime setDatetime(Slot<Miai.Datetime> datetime) {
        this.datetime = Optional.ofNullable(datetime);
        return this;
    }

    private Optional<Slot<Miai.Duration>> duration = Optional.empty();
    public Optional<Slot<Miai.Duration>> getDuration() {
        return duration;
    }

    public ExecuteTime setDuration(Slot<Miai.Duration> duration) {
        this.duration = Optional.ofNullable(duration);
        return this;
    }

    private Optional<Slot<Miai.Date>> date = Optional.empty();
    public Optional<Slot<Miai.Date>> getDate() {
        return date;
    }

    public ExecuteTime setDate(Slot<Miai.Date> date) {
        this.date = Optional.ofNullable(date);
        return this;
    }

    private Optional<Slot<Miai.TimeInterval>> interval = Optional.empty();
    public Optional<Slot<Miai.TimeInterval>> getInterval() {
        return interval;
    }

    public ExecuteTime setInterval(Slot<Miai.TimeInterval> interval) {
        this.interval = Optional.ofNullable(interval);
        return this;
    }

    /**
     * The slot type here is ControlCircle from this package; read passes ControlCircle.class to
     * readSlot just as it passes the Miai classes for the other four slots.
     */
    private Optional<Slot<ControlCircle>> circle = Optional.empty();
    public Optional<Slot<ControlCircle>> getCircle() {
        return circle;
    }

    public ExecuteTime setCircle(Slot<ControlCircle> circle) {
        this.circle = Optional.ofNullable(circle);
        return this;
    }

    /**
     * Keys are appended in the fixed order datetime, duration, date, interval, circle. The raw
     * Slot cast drops the type parameter before the slot is handed to writeSlot.
     */
    public static JsonNode write(ExecuteTime value) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
        ObjectNode node = IntentUtils.objectMapper.createObjectNode();
        if (value.datetime.isPresent()) {
            node.put("datetime", IntentUtils.writeSlot((Slot)value.datetime.get()));
        }
        if (value.duration.isPresent()) {
            node.put("duration", IntentUtils.writeSlot((Slot)value.duration.get()));
        }
        if (value.date.isPresent()) {
            node.put("date", IntentUtils.writeSlot((Slot)value.date.get()));
        }
        if (value.interval.isPresent()) {
            node.put("interval", IntentUtils.writeSlot((Slot)value.interval.get()));
        }
        if (value.circle.isPresent()) {
            node.put("circle", IntentUtils.writeSlot((Slot)value.circle.get()));
        }
        return node;
    }

    /**
     * has is also true for a key whose value is a JSON null, so such a value is still passed to
     * readSlot rather than leaving the slot empty.
     */
    public static ExecuteTime read(JsonNode node, Optional<String> entityTypeValue) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
        ExecuteTime value = new ExecuteTime();
        if (node.has("datetime")) {
            value.setDatetime(IntentUtils.readSlot(node.get("datetime"), Miai.Datetime.class));
        }
        if (node.has("duration")) {
            value.setDuration(IntentUtils.readSlot(node.get("duration"), Miai.Duration.class));
        }
        if (node.has("date")) {
            value.setDate(IntentUtils.readSlot(node.get("date"), Miai.Date.class));
        }
        if (node.has("interval")) {
            value.setInterval(IntentUtils.readSlot(node.get("interval"), Miai.TimeInterval.class));
        }
        if (node.has("circle")) {
            value.setCircle(IntentUtils.readSlot(node.get("circle"), ControlCircle.class));
        }
        return value;
    }

    /**
     * Returns a fresh general on each call regardless of T, by an unchecked cast, so no entity
     * type needs to be stored.
     */
    @Override
    protected T entityType() {
        return (T)new general();
    }
}
