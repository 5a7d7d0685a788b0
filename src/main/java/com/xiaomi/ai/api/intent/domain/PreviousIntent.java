/*
 * Models the go-to-previous-item intent, which has no entity type of its own: entityType() returns
 * a new general instance on each call. read fills up to four optional slots from keys of the same
 * names. write emits an object node holding only the slots that are present. The measure_word slot
 * reuses the MeasureWord type from SelectIntent, so its values are bound to that class when read.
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

/**
 * 上一个
 */
public class PreviousIntent<T extends EntityType> extends IntentionEntity<T, general> {
    /**
     * All slots start empty; with no entity_type field, the object's state is exactly these four
     * slots.
     */
    private Optional<Slot<String>> keyword = Optional.empty();
    private Optional<Slot<Integer>> ordinal = Optional.empty();
    private Optional<Slot<SelectIntent.MeasureWord>> measure_word = Optional.empty();
    private Optional<Slot<String>> position = Optional.empty();

    /**
     * The entityType argument is not used. A new instance is created and each slot is set only
     * when its key is present, parsed by IntentUtils.readSlot into String, Integer or
     * SelectIntent.MeasureWord.
     */
    @SuppressWarnings("unchecked")
    public static PreviousIntent read(JsonNode intentionEntity, Optional<String> entityType)
            throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, com.fasterxml.jackson.core.JsonProcessingException {
        PreviousIntent result = new PreviousIntent<>();
        if (intentionEntity.has("keyword")) {
            result.setKeyword(IntentUtils.readSlot(intentionEntity.get("keyword"), String.class));
        }
        if (intentionEntity.has("ordinal")) {
            result.setOrdinal(IntentUtils.readSlot(intentionEntity.get("ordinal"), Integer.class));
        }
        if (intentionEntity.has("measure_word")) {
            result.setMeasureWord(IntentUtils.readSlot(intentionEntity.get("measure_word"), SelectIntent.MeasureWord.class));
        }
        if (intentionEntity.has("position")) {
            result.setPosition(IntentUtils.readSlot(intentionEntity.get("position"), String.class));
        }
        return result;
    }

    /**
     * Starts from a fresh empty node rather than an entity-type node, so an instance with no slots
     * set serialises to {}. The (Slot) casts are needed because val is a raw type.
     */
    public static JsonNode write(PreviousIntent val) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
        ObjectNode result = IntentUtils.objectMapper.createObjectNode();
        if (val.keyword.isPresent()) {
            result.put("keyword", IntentUtils.writeSlot((Slot) val.keyword.get()));
        }
        if (val.ordinal.isPresent()) {
            result.put("ordinal", IntentUtils.writeSlot((Slot) val.ordinal.get()));
        }
        if (val.measure_word.isPresent()) {
            result.put("measure_word", IntentUtils.writeSlot((Slot) val.measure_word.get()));
        }
        if (val.position.isPresent()) {
            result.put("position", IntentUtils.writeSlot((Slot) val.position.get()));
        }
        return result;
    }

    /**
     * The cast to T is unchecked and erased, so it cannot fail inside this method.
     */
    @Override
    @SuppressWarnings("unchecked")
    protected T entityType() {
        return (T) new general();
    }

    public Optional<Slot<String>> getKeyword() {
        return this.keyword;
    }

    public Optional<Slot<SelectIntent.MeasureWord>> getMeasureWord() {
        return this.measure_word;
    }

    public Optional<Slot<Integer>> getOrdinal() {
        return this.ordinal;
    }

    public Optional<Slot<String>> getPosition() {
        return this.position;
    }

    /**
     * Setters return this for chaining and are what read uses to store each parsed slot.
     */
    public PreviousIntent setKeyword(Slot<String> keyword) {
        this.keyword = Optional.ofNullable(keyword);
        return this;
    }

    public PreviousIntent setMeasureWord(Slot<SelectIntent.MeasureWord> measure_word) {
        this.measure_word = Optional.ofNullable(measure_word);
        return this;
    }

    public PreviousIntent setOrdinal(Slot<Integer> ordinal) {
        this.ordinal = Optional.ofNullable(ordinal);
        return this;
    }

    public PreviousIntent setPosition(Slot<String> position) {
        this.position = Optional.ofNullable(position);
        return this;
    }
}
