package com.xiaomi.ai.api.intent.domain;

import app.util.Optional;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.xiaomi.ai.api.intent.EntityType;
import com.xiaomi.ai.api.intent.IntentUtils;
import com.xiaomi.ai.api.intent.IntentionEntity;
import com.xiaomi.ai.api.intent.general;

import java.lang.reflect.InvocationTargetException;

/**
 * Intent with no slots. Any JSON node reads to the same kind of empty instance, and write always
 * yields an empty object.
 */
public class NextScreenIntent <T extends EntityType> extends IntentionEntity<T, general> {

    /**
     * decode {@link NextScreenIntent} from json node.
     * @param jsonNode source json node.
     * @param name data name.
     * @return {@link NextScreenIntent}
     * @throws JsonProcessingException json error.
     */
    static public NextScreenIntent read(JsonNode jsonNode, Optional<String> name)
        throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, JsonProcessingException {
        NextScreenIntent data = new NextScreenIntent();
        return data;
    }

    /**
     * encode {@link NextScreenIntent} to json node.
     * @param data data.
     * @return json node.
     */
    static public JsonNode write(NextScreenIntent data)
        throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
        ObjectNode node = IntentUtils.objectMapper.createObjectNode();
        return node;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected T entityType() {
        // Returns a new general on every call. The unchecked cast is erased, so a T other than
        // general fails at the caller.
        return (T) new general();
    }

}
