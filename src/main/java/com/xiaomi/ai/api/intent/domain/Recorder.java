/*
 * Models a recorder intent entity whose only payload is a nested entity type, with setting as the
 * one nested type declared here. read wraps whatever IntentUtils.readEntityType returns for the
 * tag "Recorder". write returns the result of IntentUtils.writeEntityType unchanged, so Recorder
 * adds no JSON keys of its own.
 */
package com.xiaomi.ai.api.intent.domain;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.xiaomi.ai.api.common.Required;
import com.xiaomi.ai.api.intent.EntityType;
import com.xiaomi.ai.api.intent.IntentUtils;
import com.xiaomi.ai.api.intent.IntentionEntity;
import com.xiaomi.ai.api.intent.general;

import java.lang.reflect.InvocationTargetException;

import app.util.Optional;

public class Recorder<T extends EntityType> extends IntentionEntity<T, general>
{
	@Required
	private T entity_type;

	public Recorder()
	{
	}

	public Recorder(T entity_type)
	{
		this.entity_type = entity_type;
	}

	@Required
	public T getEntityType()
	{
		return entity_type;
	}

	@Required
	public Recorder setEntityType(T entity_type)
	{
		this.entity_type = entity_type;
		return this;
	}

	@Override
	protected T entityType()
	{
		return entity_type;
	}

	public static Recorder read(JsonNode node, Optional<String> extension) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, JsonProcessingException
	{
		// Only the entity type is read; the literal "Recorder" goes along with the node and
		// extension.
		Recorder entity = new Recorder<>(IntentUtils.readEntityType(node, "Recorder", extension));
		return entity;
	}

	public static JsonNode write(Recorder entity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException
	{
		ObjectNode data = (ObjectNode)IntentUtils.writeEntityType(entity.entity_type);
		return data;
	}

	/**
	 * Has no fields: read ignores the node it is given and write always returns a new empty
	 * ObjectNode, so nothing beyond the type itself survives a round trip through these methods.
	 */
	public static class setting implements EntityType
	{
		public setting()
		{
		}

		public static setting read(JsonNode node) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException
		{
			setting entity = new setting();
			return entity;
		}

		public static ObjectNode write(setting entity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException
		{
			ObjectNode data = IntentUtils.objectMapper.createObjectNode();
			return data;
		}
	}
}
