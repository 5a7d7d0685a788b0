/*
 * Jackson serializer that writes a relation as the JSON tree that
 * IntentUtils.writeIntentsWithRelation builds, the counterpart of IntentsWithRelationDeSerializer.
 * Reflection failures are rethrown as IOException, so they travel through Jackson's normal write
 * path.
 */
package com.xiaomi.ai.api.intent;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.ser.std.StdSerializer;

import java.io.IOException;

class IntentsWithRelationSerializer extends StdSerializer<IntentsWithRelation> {
    protected IntentsWithRelationSerializer() {
        super(IntentsWithRelation.class);
    }

    @Override
    public void serialize(IntentsWithRelation relation, JsonGenerator generator, SerializerProvider provider) throws IOException {
        try {
            generator.writeTree(IntentUtils.writeIntentsWithRelation(relation));
        } catch (ReflectiveOperationException e) {
            throw new IOException(e);
        }
    }
}
