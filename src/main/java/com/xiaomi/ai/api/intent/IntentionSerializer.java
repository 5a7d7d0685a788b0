/*
 * Jackson serializer that writes an Intention as the JSON tree that IntentUtils.writeIntention
 * builds for it. Reflection failures in that call are wrapped in IOException, the only checked
 * exception serialize may throw.
 */
package com.xiaomi.ai.api.intent;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.ser.std.StdSerializer;

import java.io.IOException;

class IntentionSerializer extends StdSerializer<Intention> {
    protected IntentionSerializer() {
        super(Intention.class);
    }

    @Override
    public void serialize(Intention intention, JsonGenerator generator, SerializerProvider provider) throws IOException {
        try {
            generator.writeTree(IntentUtils.writeIntention(intention));
        } catch (ReflectiveOperationException e) {
            throw new IOException(e);
        }
    }
}
