/*
 * Adjusts Jackson bean serialization by swapping each property writer whose declared type is
 * app.util.Optional or a subtype for an OptionalPropertyWriter, which leaves the field out when
 * its value is null or empty.
 */
package com.xiaomi.ext;

import app.util.Optional;
import com.fasterxml.jackson.databind.BeanDescription;
import com.fasterxml.jackson.databind.SerializationConfig;
import com.fasterxml.jackson.databind.ser.BeanPropertyWriter;
import com.fasterxml.jackson.databind.ser.BeanSerializerModifier;

import java.util.List;

public class OptionalBeanSerializerModifier extends BeanSerializerModifier {

	@Override
	public List<BeanPropertyWriter> changeProperties(SerializationConfig config, BeanDescription beanDesc,
			List<BeanPropertyWriter> beanProperties) {
		for (int i = 0; i < beanProperties.size(); i++) {
			BeanPropertyWriter writer = beanProperties.get(i);
			if (writer.getType().isTypeOrSubTypeOf(Optional.class)) {
				Optional<?> absentValue = Optional.empty();
				// Replacing by index keeps the list's order and size; the empty Optional passed
				// here is the value the writer compares against.
				beanProperties.set(i, new OptionalPropertyWriter(writer, absentValue));
			}
		}
		return beanProperties;
	}

}
