/*
 * Unwrapping variant of OptionalPropertyWriter, for a property whose contents are inlined into the
 * enclosing object. It writes nothing when the value is null or equals the empty value, unless a
 * null serializer is set, and otherwise defers to Jackson's unwrapping writer. Copies made through
 * _new keep the same empty value.
 */
package com.xiaomi.ext;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.io.SerializedString;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.ser.BeanPropertyWriter;
import com.fasterxml.jackson.databind.ser.impl.UnwrappingBeanPropertyWriter;
import com.fasterxml.jackson.databind.util.NameTransformer;

public class UnwrappingOptionalPropertyWriter extends UnwrappingBeanPropertyWriter {

	private static final long serialVersionUID = 1l;

	/**
	 * This is the value that represents the absent state
	 */
	protected final Object emptyValue;

	public UnwrappingOptionalPropertyWriter(BeanPropertyWriter base, NameTransformer unwrapper, Object emptyValue) {
		super(base, unwrapper);
		this.emptyValue = emptyValue;
	}

	protected UnwrappingOptionalPropertyWriter(UnwrappingOptionalPropertyWriter base, NameTransformer unwrapper, SerializedString newName) {
		super(base, unwrapper, newName);
		this.emptyValue = base.emptyValue;
	}

	@Override
	protected UnwrappingBeanPropertyWriter _new(NameTransformer unwrapper, SerializedString newName) {
		// Jackson calls this when it chains name transformers or renames; returning this subclass
		// keeps the absent-value check on the copy.
		return new UnwrappingOptionalPropertyWriter(this, unwrapper, newName);
	}

	@Override
	public void serializeAsField(Object bean, JsonGenerator jgen, SerializerProvider prov)
			throws Exception {
		// As in OptionalPropertyWriter, a configured null serializer sends null and empty values
		// to the base writer instead of skipping them.
		if (_nullSerializer == null) {
			Object value = get(bean);
			// does it represent the absent state?
			if (value == null || value.equals(emptyValue)) {
				return;
			}
		}
		super.serializeAsField(bean, jgen, prov);
	}


}
