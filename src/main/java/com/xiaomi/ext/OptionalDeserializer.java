/*
 * Plugs app.util.Optional into Jackson's reference-type deserialization. The base class reads the
 * contained value with the content deserializer, and these hooks wrap that value, unwrap it, or
 * supply an empty Optional for JSON null.
 */
package com.xiaomi.ext;

import app.util.Optional;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.deser.ValueInstantiator;
import com.fasterxml.jackson.databind.deser.std.ReferenceTypeDeserializer;
import com.fasterxml.jackson.databind.jsontype.TypeDeserializer;

final class OptionalDeserializer extends ReferenceTypeDeserializer<Optional<?>> {

	private static final long serialVersionUID = 1l;

	public OptionalDeserializer(JavaType refType, ValueInstantiator property, TypeDeserializer contentTypeDeserializer, JsonDeserializer<?> contentDeserializer) {
		super(refType, property, contentTypeDeserializer, contentDeserializer);
	}

	@Override
	public Optional<?> getNullValue(DeserializationContext ctxt) {
		// A JSON null becomes an empty Optional instead of a null field.
		return Optional.empty();
	}

	@Override
	public Object getReferenced(Optional<?> reference) {
		// Calls get() without checking whether a value is present.
		return reference.get();
	}

	@Override
	public Optional<?> referenceValue(Object contents) {
		return Optional.ofNullable(contents);
	}

	@Override
	public Optional<?> updateReference(Optional<?> reference, Object contents) {
		// Discards the old reference and wraps the new contents in a fresh Optional.
		return Optional.ofNullable(contents);
	}

	@Override
	public OptionalDeserializer withResolved(TypeDeserializer typeDeser, JsonDeserializer<?> valueDeser) {
		// Called once the content deserializers are resolved; keeps the full type and the
		// instantiator and swaps in the resolved ones.
		return new OptionalDeserializer(_fullType, _valueInstantiator, typeDeser, valueDeser);
	}

}
