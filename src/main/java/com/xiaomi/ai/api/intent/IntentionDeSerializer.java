/*
 * Jackson deserializer for Intention. It reads the current JSON value into a tree through the
 * parser's codec and hands it to IntentUtils.readIntention, which decides how fields and slots are
 * built.
 */
package com.xiaomi.ai.api.intent;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.deser.std.StdDeserializer;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonNode;

import java.io.IOException;

class IntentionDeSerializer extends StdDeserializer<Intention> {
    protected IntentionDeSerializer() {
        super(Intention.class);
    }

    @Override
    public Intention deserialize(JsonParser parser, DeserializationContext context) throws IOException {
        return IntentUtils.readIntention((JsonNode) parser.getCodec().readTree(parser));
    }
}
