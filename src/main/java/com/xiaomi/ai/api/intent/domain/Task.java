/*
 * Represents an intent with optional content, duration and datetime slots and a required entity
 * type, converted to and from JSON. read resolves the entity type with the literal "Task" and the
 * device type, builds the instance around it, then fills each slot only when its key is present.
 * write starts from the entity type's JSON object and appends the present slots. Jackson's
 * ObjectNode keeps insertion order, so content, duration and datetime follow the type's own keys
 * in that order.
 */
package com.xiaomi.ai.api.intent.domain;

import app.util.Optional;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.xiaomi.ai.api.common.Required;
import com.xiaomi.ai.api.intent.EntityType;
import com.xiaomi.ai.api.intent.IntentUtils;
import com.xiaomi.ai.api.intent.IntentionEntity;
import com.xiaomi.ai.api.intent.Slot;
import com.xiaomi.ai.api.intent.general;
import com.xiaomi.ai.api.intent.slots.Miai;

import java.lang.reflect.InvocationTargetException;

public class Task<T extends EntityType> extends IntentionEntity<T, general> {

    // 类成员
    private Optional<Slot<String>> content;
    private Optional<Slot<Miai.Duration>> duration;
    private Optional<Slot<Miai.Datetime>> datetime;
    /**
     * Null under the no-argument constructor; write hands whatever is stored here to
     * writeEntityType.
     */
    @Required private T entity_type;

    /**
     * Leaves entity_type unset, so entityType() returns null until setEntityType is called.
     */
    public Task() {

        this.content = Optional.empty();
        this.duration = Optional.empty();
        this.datetime = Optional.empty();
    }

    public Task(T entity_type) {

        this.content = Optional.empty();
        this.duration = Optional.empty();
        this.datetime = Optional.empty();
        this.entity_type = entity_type;
    }

    public Optional<Slot<String>> getContent() {
        return this.content;
    }

    public Optional<Slot<Miai.Datetime>> getDatetime() {
        return this.datetime;
    }

    public Optional<Slot<Miai.Duration>> getDuration() {
        return this.duration;
    }

    @Required public T getEntityType() {
        return this.entity_type;
    }

    public Task setContent(Slot<String> content) {
        this.content = Optional.ofNullable(content);
        return this;
    }

    public Task setDatetime(Slot<Miai.Datetime> datetime) {
        this.datetime = Optional.ofNullable(datetime);
        return this;
    }

    public Task setDuration(Slot<Miai.Duration> duration) {
        this.duration = Optional.ofNullable(duration);
        return this;
    }

    @Required public Task setEntityType(T entity_type) {
        this.entity_type = entity_type;
        return this;
    }

    @Override
    protected T entityType() {
        return this.entity_type;
    }

    public static Task read(JsonNode node, Optional<String> devType)
        throws InvocationTargetException, NoSuchMethodException,
        IllegalAccessException, JsonProcessingException {

        // The "Task" literal and devType go to readEntityType together with the whole node, not a
        // sub-node, and the slot keys are then read from that same node.
        Task ret = new Task(IntentUtils.readEntityType(node, "Task", devType));
        if (node.has("content")) {
            ret.setContent(IntentUtils.readSlot(node.get("content"), String.class));
        }
        if (node.has("duration")) {
            ret.setDuration(IntentUtils.readSlot(node.get("duration"), Miai.Duration.class));
        }
        if (node.has("datetime")) {
            ret.setDatetime(IntentUtils.readSlot(node.get("datetime"), Miai.Datetime.class));
        }
        return ret;
    }

    public static JsonNode write(Task entity)
        throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {

        // Requires an ObjectNode from writeEntityType; absent slots add no key, so a Task with no
        // slots writes only its type's JSON.
        ObjectNode node = (ObjectNode) IntentUtils.writeEntityType(entity.entity_type);
        if (entity.content.isPresent()) {
            node.put("content", IntentUtils.writeSlot((Slot) entity.content.get()));
        }
        if (entity.duration.isPresent()) {
            node.put("duration", IntentUtils.writeSlot((Slot) entity.duration.get()));
        }
        if (entity.datetime.isPresent()) {
            node.put("datetime", IntentUtils.writeSlot((Slot) entity.datetime.get()));
        }
        return node;
    }
}
