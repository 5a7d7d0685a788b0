/*
 * Gives Jackson an OptionalDeserializer when it asks for a deserializer of a reference type whose
 * raw class is exactly app.util.Optional. Returning null for any other type lets Jackson keep
 * searching its other sources.
 */
package com.xiaomi.ext;

import app.util.Optional;
import com.fasterxml.jackson.databind.BeanDescription;
import com.fasterxml.jackson.databind.DeserializationConfig;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.deser.Deserializers;
import com.fasterxml.jackson.databind.jsontype.TypeDeserializer;
import com.fasterxml.jackson.databind.type.ReferenceType;

public class OptionalDeserializerModifier extends Deserializers.Base {

	@Override
	public JsonDeserializer<?> findReferenceDeserializer(ReferenceType refType, DeserializationConfig config,
			BeanDescription beanDesc, TypeDeserializer contentTypeDeserializer,
			JsonDeserializer<?> contentDeserializer) {
		if (refType.hasRawClass(Optional.class)) {
			// No value instantiator is passed, so the deserializer gets null in that slot.
			return new OptionalDeserializer(refType, null, contentTypeDeserializer, contentDeserializer);
		}
		return null;
	}

}
