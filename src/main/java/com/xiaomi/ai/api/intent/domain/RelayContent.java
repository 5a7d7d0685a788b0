/*
 * Models a relay-content intent entity that stores no entity_type field and carries only an
 * optional content_type slot. read ignores the extension and sets content_type only when that key
 * exists. write builds a fresh ObjectNode holding just that key when it is present, instead of
 * starting from IntentUtils.writeEntityType.
 */
package com.xiaomi.ai.api.intent.domain;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.xiaomi.ai.api.intent.EntityType;
import com.xiaomi.ai.api.intent.IntentUtils;
import com.xiaomi.ai.api.intent.IntentionEntity;
import com.xiaomi.ai.api.intent.Slot;
import com.xiaomi.ai.api.intent.general;

import java.lang.reflect.InvocationTargetException;

import app.util.Optional;

public class RelayContent<T extends EntityType> extends IntentionEntity<T, general>
{
	private Optional<Slot<String>> content_type = Optional.empty();

	public RelayContent()
	{
	}

	public Optional<Slot<String>> getContentType()
	{
		return content_type;
	}

	public RelayContent setContentType(Slot<String> slot)
	{
		content_type = Optional.ofNullable(slot);
		return this;
	}

	@Override
	protected T entityType()
	{
		// Each call builds a new general instance through an unchecked cast to T; nothing is
		// stored, so two calls return distinct objects.
		return (T) new general();
	}

	public static RelayContent read(JsonNode node, Optional<String> extension) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, JsonProcessingException
	{
		RelayContent entity = new RelayContent<>();
		if (node.has("content_type")) entity.setContentType(IntentUtils.readSlot(node.get("content_type"), String.class));
		return entity;
	}

	public static JsonNode write(RelayContent entity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException
	{
		ObjectNode data = IntentUtils.objectMapper.createObjectNode();
		if (entity.content_type.isPresent()) data.put("content_type", IntentUtils.writeSlot((Slot) entity.content_type.get()));
		return data;
	}
}
