/*
 * Upgrades a plain JavaType whose raw class is exactly app.util.Optional to a ReferenceType over
 * its first type parameter, so Jackson treats it as a reference type. Other types pass through
 * unchanged.
 */
package com.xiaomi.ext;

import app.util.Optional;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.type.ReferenceType;
import com.fasterxml.jackson.databind.type.TypeBindings;
import com.fasterxml.jackson.databind.type.TypeFactory;
import com.fasterxml.jackson.databind.type.TypeModifier;

import java.lang.reflect.Type;

public class OptionalTypeModifier extends TypeModifier {

	@Override
	public JavaType modifyType(JavaType type, Type jdkType,
			TypeBindings context, TypeFactory typeFactory) {
		if (!type.isReferenceType() && !type.isContainerType() && type.getRawClass() == Optional.class) {
			// A raw Optional with no type parameter gets an unknown content type.
			return ReferenceType.upgradeFrom(type, type.containedTypeOrUnknown(0));
		}
		return type;
	}

}
