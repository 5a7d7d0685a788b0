/*
 * Jackson serializer that never writes anything: both the plain and the type-aware entry points go
 * to throwForNull, which turns the generator's current output context into a readable path, passes
 * the nearest non-null enclosing value to Utils.dumpValue, and then throws JsonGenerationException
 * naming that path.
 */
package com.xiaomi.ai.api.common;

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

    @Override
    public void serialize(Object o, final JsonGenerator jgen, SerializerProvider serializerProvider)
            throws IOException {
        throwForNull(jgen);
    }

    @Override
    public void serializeWithType(Object o, JsonGenerator jgen,
            SerializerProvider serializerProvider, TypeSerializer typeSer)
            throws IOException {
        throwForNull(jgen);
    }

    /**
     * Walks from the innermost context up to the root, prepending one segment per level so the
     * outermost comes first; for example, a field "slots" inside element 2 of array field "items"
     * yields "[className]/items/[2]/slots", where className is the class of the nearest non-null
     * value found on the way up.
     */
    private void throwForNull(final JsonGenerator jgen) throws IOException {
        StringBuilder fullPath = new StringBuilder();
        JsonStreamContext context = jgen.getOutputContext();

        Object currentValue = context.getCurrentValue();

        while (context != null) {
            String segment;
            if (context.inRoot()) {
                segment = "[" + currentValue.getClass().getName() + "]";
            } else if (context.inArray())  {
                segment = "/[" + context.getCurrentIndex() + "]";
            } else {
                segment = "/" + context.getCurrentName();
            }
            // Prepending rather than appending is what puts parent segments ahead of child
            // segments.
            fullPath.insert(0, segment);
            // Remember the nearest non-null value seen so far while walking up to the root
            if (context.getCurrentValue() != null) {
                currentValue = context.getCurrentValue();
            }
            context = context.getParent();
        }
        Utils.dumpValue(currentValue, fullPath);
        throw new JsonGenerationException(
                String.format("Missing required value: %s", fullPath.toString()));
    }
}
