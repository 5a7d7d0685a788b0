/*
 * Models a create intent with one optional keyword slot. read starts from an empty instance and
 * sets the keyword only when the JSON node has a "keyword" key. write emits that key only when the
 * field is present, so a node without it round-trips to an empty object.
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

public class CreateIntent<T extends EntityType> extends IntentionEntity<T,general> {
    @Override
    protected T entityType() {
        return (T)new general();
    }

    public CreateIntent() {
        super();
    }

    public static CreateIntent read(JsonNode node, Optional<String> alias) throws InvocationTargetException, NoSuchMethodException,
            IllegalAccessException, com.fasterxml.jackson.core.JsonProcessingException {
        CreateIntent result = new CreateIntent();
        // Checking has() first keeps the field at Optional.empty() when the key is missing,
        // instead of calling readSlot on an absent value.
        if (node.has("keyword")) {
            result.setKeyword(IntentUtils.readSlot(node.get("keyword"),String.class));
        }

        return result;
    }

    public static JsonNode write(CreateIntent arg) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
        ObjectNode node = IntentUtils.objectMapper.createObjectNode();
        if (arg.keyword.isPresent()) {
            // The raw Slot cast is required because arg is a raw CreateIntent, so keyword.get()
            // returns Object.
            node.put("keyword", IntentUtils.writeSlot((Slot) arg.keyword.get()));
        }

        return node;
    }

    /**
     * The field starts empty, and write tests isPresent before reading it.
     */
    private Optional<Slot<String>> keyword = Optional.empty();

    public Optional<Slot<String>> getKeyword() {
        return keyword;
    }

    public CreateIntent<T> setKeyword(Slot<String> arg) {
        keyword = Optional.ofNullable(arg);
        return this;
    }

}
