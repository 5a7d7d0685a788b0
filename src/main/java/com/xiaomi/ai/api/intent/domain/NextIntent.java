/*
 * Models a "next" intent made of four optional slots: keyword, ordinal, measure word and position.
 * `read` starts from an empty instance and sets each slot whose key exists in the JSON, and
 * `write` emits each slot that is present into a new object node. The entity type is not stored;
 * `entityType()` builds a new `general` on every call, so the `name` argument of `read` plays no
 * part in the result.
 */
package com.xiaomi.ai.api.intent.domain;

import app.util.Optional;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.xiaomi.ai.api.intent.EntityType;
import com.xiaomi.ai.api.intent.IntentUtils;
import com.xiaomi.ai.api.intent.IntentionEntity;
import com.xiaomi.ai.api.intent.Slot;
import com.xiaomi.ai.api.intent.general;

import java.lang.reflect.InvocationTargetException;

/**
 * No field holds the entity type, so the value used by the base `IntentionEntity` comes solely
 * from `entityType()`.
 */
public class NextIntent <T extends EntityType> extends IntentionEntity<T, general> {
      // 关键词
      private Optional<Slot<String>> keyword = Optional.empty();
      // 序数词[第几个]
      private Optional<Slot<Integer>> ordinal = Optional.empty();
      // 量词[第几个]
      private Optional<Slot<SelectIntent.MeasureWord>> measure_word = Optional.empty();
      // 位置词[上下左右]
      private Optional<Slot<String>> position = Optional.empty();

    /**
     * decode {@link NextIntent} from json node.
     * @param jsonNode source json node.
     * @param name data name.
     * @return {@link NextIntent}
     * @throws JsonProcessingException json error.
     */
    static public NextIntent read(JsonNode jsonNode, Optional<String> name)
        throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, JsonProcessingException {
        // Built with the implicit no-arg constructor; all four fields start as `Optional.empty()`.
        NextIntent data = new NextIntent();
        if (jsonNode.has("keyword")) {
            data.setKeyword(IntentUtils.readSlot(jsonNode.get("keyword"), String.class));
        }
        if (jsonNode.has("ordinal")) {
            // `ordinal` is decoded as `Integer`, unlike the string slots around it.
            data.setOrdinal(IntentUtils.readSlot(jsonNode.get("ordinal"), Integer.class));
        }
        if (jsonNode.has("measure_word")) {
            // `measure_word` is decoded into the `SelectIntent.MeasureWord` type, so its accepted
            // values follow that type.
            data.setMeasureWord(IntentUtils.readSlot(jsonNode.get("measure_word"), SelectIntent.MeasureWord.class));
        }
        if (jsonNode.has("position")) {
            data.setPosition(IntentUtils.readSlot(jsonNode.get("position"), String.class));
        }
        return data;
    }

    /**
     * encode {@link NextIntent} to json node.
     * @param data data.
     * @return json node.
     */
    static public JsonNode write(NextIntent data)
        throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
        // The node is freshly created rather than derived from an entity type, so the output holds
        // only the slot keys that are present; a default instance writes `{}`.
        ObjectNode node = IntentUtils.objectMapper.createObjectNode();
        if (data.keyword.isPresent()) {
            node.put("keyword", IntentUtils.writeSlot((Slot) data.keyword.get()));
        }
        if (data.ordinal.isPresent()) {
            node.put("ordinal", IntentUtils.writeSlot((Slot) data.ordinal.get()));
        }
        if (data.measure_word.isPresent()) {
            node.put("measure_word", IntentUtils.writeSlot((Slot) data.measure_word.get()));
        }
        if (data.position.isPresent()) {
            node.put("position", IntentUtils.writeSlot((Slot) data.position.get()));
        }
        return node;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected T entityType() {
        // This is an unchecked cast of a new `general` to `T`, and each call returns a different
        // instance.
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
     * The setters wrap their argument with `Optional.ofNullable` and return this, so `write` emits
     * a key exactly when its setter stored a present value.
     */
    public NextIntent setKeyword(Slot<String> data) {
        this.keyword = Optional.ofNullable(data);
        return this;
    }

    public NextIntent setMeasureWord(Slot<SelectIntent.MeasureWord> data) {
        this.measure_word = Optional.ofNullable(data);
        return this;
    }

    public NextIntent setOrdinal(Slot<Integer> data) {
        this.ordinal = Optional.ofNullable(data);
        return this;
    }

    public NextIntent setPosition(Slot<String> data) {
        this.position = Optional.ofNullable(data);
        return this;
    }

}
