/*
 * Serializes app.util.Optional as a Jackson reference type. The base class decides presence and
 * suppression through these hooks and writes the contained value with the resolved value
 * serializer. Each withX method returns a new instance and carries over the fields it does not
 * replace.
 */
package com.xiaomi.ext;

import app.util.Optional;
import com.fasterxml.jackson.databind.BeanProperty;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.jsontype.TypeSerializer;
import com.fasterxml.jackson.databind.ser.std.ReferenceTypeSerializer;
import com.fasterxml.jackson.databind.type.ReferenceType;
import com.fasterxml.jackson.databind.util.NameTransformer;

public class OptionalSerializer extends ReferenceTypeSerializer<Optional<?>> {

	private static final long serialVersionUID = 1l;

	protected OptionalSerializer(ReferenceType type, boolean staticTyping, TypeSerializer vts, JsonSerializer<Object> ser) {
		super(type, staticTyping, vts, ser);
	}

	protected OptionalSerializer(OptionalSerializer base, BeanProperty property, TypeSerializer vts,
			JsonSerializer<?> valueSer, NameTransformer unwrapper, Object suppressableValue, boolean suppressNulls) {
		super(base, property, vts, valueSer, unwrapper, suppressableValue, suppressNulls);
	}

	@Override
	protected ReferenceTypeSerializer<Optional<?>> withResolved(BeanProperty property, TypeSerializer vts, JsonSerializer<?> valueSer,
			NameTransformer unwrapper) {
		// Keeps the current content-inclusion settings while swapping in the resolved property,
		// type serializer, value serializer and unwrapper.
		return new OptionalSerializer(this, property, vts, valueSer, unwrapper, _suppressableValue, _suppressNulls);
	}

	@Override
	protected Object _getReferenced(Optional<?> value) {
		// Unlike _getReferencedIfPresent, this calls get() with no presence check.
		return value.get();
	}

	@Override
	protected Object _getReferencedIfPresent(Optional<?> value) {
		// An absent value becomes null, so the base class handles it like a null reference.
		return value.isPresent() ? value.get() : null;
	}

	@Override
	protected boolean _isValuePresent(Optional<?> value) {
		return value.isPresent();
	}

	@Override
	public ReferenceTypeSerializer<Optional<?>> withContentInclusion(Object suppressableValue,
			boolean suppressNulls) {
		// The counterpart of withResolved: it keeps the serializers and the unwrapper and changes
		// only the suppression settings.
		return new OptionalSerializer(this, _property, _valueTypeSerializer, _valueSerializer, _unwrapper, suppressableValue, suppressNulls);
	}
}
