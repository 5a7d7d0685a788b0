/*
 * Models a next-page intent with two optional slots, a page name and an ordinal. `read` sets each
 * slot whose key is present on a new instance, and `write` puts each present slot into a new
 * object node under the same key. A round trip therefore keeps the same keys. `entityType()`
 * returns a new `general` on each call, since no entity type is stored.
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

public class NextPageIntent <T extends EntityType> extends IntentionEntity<T, general> {
      // 页面名称
      private Optional<Slot<String>> page_name = Optional.empty();
      // 序数词[第几个]
      private Optional<Slot<Integer>> ordinal = Optional.empty();

    /**
     * decode {@link NextPageIntent} from json node.
     * @param jsonNode source json node.
     * @param name data name.
     * @return {@link NextPageIntent}
     * @throws JsonProcessingException json error.
     */
    static public NextPageIntent read(JsonNode jsonNode, Optional<String> name)
        throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, JsonProcessingException {
        // The instance starts with both fields at `Optional.empty()`; keys not in the JSON leave
        // them that way.
        NextPageIntent data = new NextPageIntent();
        if (jsonNode.has("page_name")) {
            data.setPageName(IntentUtils.readSlot(jsonNode.get("page_name"), String.class));
        }
        if (jsonNode.has("ordinal")) {
            // `ordinal` is decoded as `Integer`, while `page_name` is decoded as `String`.
            data.setOrdinal(IntentUtils.readSlot(jsonNode.get("ordinal"), Integer.class));
        }
        return data;
    }

    /**
     * encode {@link NextPageIntent} to json node.
     * @param data data.
     * @return json node.
     */
    static public JsonNode write(NextPageIntent data)
        throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
        // With no slot set, the result is an empty object node.
        ObjectNode node = IntentUtils.objectMapper.createObjectNode();
        if (data.page_name.isPresent()) {
            node.put("page_name", IntentUtils.writeSlot((Slot) data.page_name.get()));
        }
        if (data.ordinal.isPresent()) {
            node.put("ordinal", IntentUtils.writeSlot((Slot) data.ordinal.get()));
        }
        return node;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected T entityType() {
        // An unchecked cast of a new `general` to `T`, rebuilt on every call.
        return (T) new general();
    }

    public Optional<Slot<Integer>> getOrdinal() {
        return this.ordinal;
    }

    public Optional<Slot<String>> getPageName() {
        return this.page_name;
    }

    /**
     * Wraps the argument with `Optional.ofNullable` and returns this for chaining.
     */
    public NextPageIntent setOrdinal(Slot<Integer> data) {
        this.ordinal = Optional.ofNullable(data);
        return this;
    }

    public NextPageIntent setPageName(Slot<String> data) {
        this.page_name = Optional.ofNullable(data);
        return this;
    }

}
