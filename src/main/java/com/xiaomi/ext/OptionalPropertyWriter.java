/*
 * Bean property writer that leaves a property out of the JSON entirely when its value is null or
 * equals the stored empty value, unless a null serializer is configured. Copies made for renaming
 * or for unwrapping carry the same empty value forward.
 */
package com.xiaomi.ext;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.PropertyName;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.ser.BeanPropertyWriter;
import com.fasterxml.jackson.databind.util.NameTransformer;

public class OptionalPropertyWriter extends BeanPropertyWriter {

	private static final long serialVersionUID = 1l;

	/**
	 * This is the value that represents the absent state
	 */
	protected final Object emptyValue;

	protected OptionalPropertyWriter(BeanPropertyWriter writer, Object emptyValue) {
		super(writer);
		this.emptyValue = emptyValue;
	}

	protected OptionalPropertyWriter(OptionalPropertyWriter writer, PropertyName rename) {
		super(writer, rename);
		this.emptyValue = writer.emptyValue;
	}

	@Override
	protected BeanPropertyWriter _new(PropertyName newName) {
		return new OptionalPropertyWriter(this, newName);
	}

	@Override
	public void serializeAsField(Object bean, JsonGenerator jgen, SerializerProvider prov)
			throws Exception {
		// When a null serializer is set, the check is bypassed, so null and empty values go to the
		// base writer and the field is written.
		if (_nullSerializer == null) {
			Object value = get(bean);
			// does it represent the absent state?
			if (value == null || value.equals(emptyValue)) {
				return;
			}
		}
		super.serializeAsField(bean, jgen, prov);
	}

	@Override
	public BeanPropertyWriter unwrappingWriter(NameTransformer unwrapper) {
		// Unwrapped properties get a writer that applies the same absent-value check.
		return new UnwrappingOptionalPropertyWriter(this, unwrapper, emptyValue);
	}
}
