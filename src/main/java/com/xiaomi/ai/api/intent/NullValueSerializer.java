/*
 * Serializer that never writes output: both entry points throw a JsonGenerationException naming
 * the location being written. The location is built by climbing the generator's output contexts to
 * the root. It prefixes "/name" for object fields, "/[index]" for array elements and "[class]" at
 * the root, giving for example "[pkg.Outer]/items/[2]". Utils.dumpValue then appends a dump of the
 * last non-null value found while climbing.
 */
package com.xiaomi.ai.api.intent;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonStreamContext;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.jsontype.TypeSerializer;
import com.fasterxml.jackson.databind.ser.std.StdSerializer;

import java.io.IOException;

class NullValueSerializer extends StdSerializer<Object> {
    protected NullValueSerializer() {
        super(Object.class);
    }

    private void throwForNull(JsonGenerator generator) throws IOException {
        StringBuilder sb = new StringBuilder();
        JsonStreamContext outputContext = generator.getOutputContext();
        // Starts as the innermost value and is replaced by each non-null parent value as the loop
        // climbs. The root segment uses the value seen just below the root; the root's own value
        // is picked up only after that segment is written.
        Object currentValue = outputContext.getCurrentValue();
        while (outputContext != null) {
            if (outputContext.inRoot()) {
                sb.insert(0, "[" + currentValue.getClass().getName() + "]");
            } else if (outputContext.inArray()) {
                sb.insert(0, "/[" + outputContext.getCurrentIndex() + "]");
            } else {
                sb.insert(0, "/" + outputContext.getCurrentName());
            }
            if (outputContext.getCurrentValue() != null) {
                currentValue = outputContext.getCurrentValue();
            }
            outputContext = outputContext.getParent();
        }
        Utils.dumpValue(currentValue, sb);
        throw new JsonGenerationException(String.format("Missing required value: %s", sb.toString()));
    }

    @Override
    public void serialize(Object obj, JsonGenerator generator, SerializerProvider provider) throws IOException {
        throwForNull(generator);
    }

    @Override
    public void serializeWithType(Object obj, JsonGenerator generator, SerializerProvider provider, TypeSerializer typeSerializer) throws IOException {
        throwForNull(generator);
    }
}
