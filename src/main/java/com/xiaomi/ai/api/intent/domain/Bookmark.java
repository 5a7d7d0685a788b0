/*
 * Represents an intent entity with no slots. read ignores the given node and path and returns a
 * new instance, and write always returns an empty JSON object. entityType creates a fresh general
 * instance on every call and casts it to T.
 */
package com.xiaomi.ai.api.intent.domain;

import com.fasterxml.jackson.databind.JsonNode;
import com.xiaomi.ai.api.intent.EntityType;
import com.xiaomi.ai.api.intent.IntentUtils;
import com.xiaomi.ai.api.intent.IntentionEntity;
import com.xiaomi.ai.api.intent.general;

import java.lang.reflect.InvocationTargetException;

import app.util.Optional;

public class Bookmark<T extends EntityType> extends IntentionEntity<T, general> {
	public Bookmark() {
	}

	@Override
	protected T entityType() {
		// Because the cast is unchecked, the returned object is a general whatever T a caller
		// declares.
		return (T) new general();
	}

	public static Bookmark read(JsonNode entity, Optional<String> path)
	throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, com.fasterxml.jackson.core.JsonProcessingException {
		Bookmark<EntityType> this_entity = new Bookmark<>();
		return this_entity;

	}

	public static JsonNode write(Bookmark entity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
		return IntentUtils.objectMapper.createObjectNode();
	}
}
