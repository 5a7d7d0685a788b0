/*
 * Lets Jackson find an OptionalSerializer for any reference type whose raw class is
 * app.util.Optional or a subclass of it, and contributes nothing for other types.
 */
package com.xiaomi.ext;

import app.util.Optional;
import com.fasterxml.jackson.databind.BeanDescription;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.SerializationConfig;
import com.fasterxml.jackson.databind.jsontype.TypeSerializer;
import com.fasterxml.jackson.databind.ser.Serializers;
import com.fasterxml.jackson.databind.type.ReferenceType;

public class OptionalSerializers extends Serializers.Base {

	@Override
	public JsonSerializer<?> findReferenceSerializer(SerializationConfig provider, ReferenceType refType,
			BeanDescription beanDesc, TypeSerializer contentTypeSerializer,
			JsonSerializer<Object> contentValueSerializer) {
		Class<?> raw = refType.getRawClass();
		if (Optional.class.isAssignableFrom(raw)) {
			// Static typing is on only when there is no content type serializer and
			// USE_STATIC_TYPING is enabled. For example, if a content type serializer is present,
			// the result is false whatever the feature setting.
			boolean staticTyping = (contentTypeSerializer == null) && provider.isEnabled(MapperFeature.USE_STATIC_TYPING);
			return new OptionalSerializer(refType, staticTyping, contentTypeSerializer, contentValueSerializer);
		}
		return null;
	}

	@Override
	public JsonSerializer<?> findSerializer(SerializationConfig prov, JavaType type, BeanDescription beanDesc) {
		type.getRawClass();
		// Returning null for every plain type lets those types fall through to Jackson's other
		// serializer sources.
		return null;
	}

}
