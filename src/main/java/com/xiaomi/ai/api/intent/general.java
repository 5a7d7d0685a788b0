package com.xiaomi.ai.api.intent;

import com.fasterxml.jackson.databind.JsonNode;

/**
 * The entity type of entities that carry no qualifier. It holds no slots: read ignores its input
 * and write gives an empty object.
 */
public class general implements EntityType {

    public general() {
    }

    public static general read(JsonNode jsonNode) {
        return new general();
    }

    public static JsonNode write(general value) {
        return IntentUtils.objectMapper.createObjectNode();
    }
}
