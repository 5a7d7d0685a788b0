package com.xiaomi.ext;

import com.fasterxml.jackson.core.Version;
import com.fasterxml.jackson.databind.Module;

/**
 * Registers the app.util.Optional support: serializers, deserializers, the type modifier that
 * makes Optional a reference type, and the bean modifier that skips absent Optionals.
 */
public class ExtensionModule extends Module {

	@Override
	public String getModuleName() {
		return "ExtensionModule";
	}

	@Override
	public Version version() {
		return Version.unknownVersion();
	}

	@Override
	public void setupModule(SetupContext context) {
		context.addSerializers(new OptionalSerializers());
		context.addDeserializers(new OptionalDeserializerModifier());
		context.addTypeModifier(new OptionalTypeModifier());
		context.addBeanSerializerModifier(new OptionalBeanSerializerModifier());
	}
}
