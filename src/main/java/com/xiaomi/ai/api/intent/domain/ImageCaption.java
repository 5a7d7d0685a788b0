/*
 * Wraps an image-caption intent around a single required entity type and reads or writes it as a
 * Jackson JSON tree, with no slots of its own.
 */
package com.xiaomi.ai.api.intent.domain;

import app.util.Optional;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.xiaomi.ai.api.common.Required;
import com.xiaomi.ai.api.intent.EntityType;
import com.xiaomi.ai.api.intent.IntentUtils;
import com.xiaomi.ai.api.intent.IntentionEntity;
import com.xiaomi.ai.api.intent.general;

import java.lang.reflect.InvocationTargetException;

public class ImageCaption<T extends EntityType> extends IntentionEntity<T, general>
{
	/**
	 * The whole intent is built from what IntentUtils.readEntityType returns for the name
	 * ImageCaption; nothing else in the node is read here.
	 */
	public static ImageCaption read(final JsonNode jsonNode, final Optional<String> nameStrategy)
			throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, JsonProcessingException
	{
		// @formatter:off
        ImageCaption intent = new ImageCaption (IntentUtils.readEntityType(jsonNode, "ImageCaption", nameStrategy));
        // @formatter:on
		return intent;
	}

	/**
	 * Output is exactly the entity type's JSON, cast to ObjectNode, with no keys added.
	 */
	public static JsonNode write(final ImageCaption intent)
			throws InvocationTargetException, NoSuchMethodException, IllegalAccessException
	{
		final ObjectNode jsonNode = (ObjectNode) IntentUtils.writeEntityType(intent.entity_type);
		return jsonNode;
	}

	// @formatter:off
	@Required
	private T entity_type;
	// @formatter:on

	public ImageCaption ()
	{
	}

	/**
	 * The no-argument constructor leaves entity_type null until setEntityType is called; this one
	 * sets it directly.
	 */
	public ImageCaption (final T entity_type)
	{
		this.entity_type = entity_type;
	}

	@Override
	protected T entityType()
	{
		return entity_type;
	}

	@Required
	public T getEntityType()
	{
		return entity_type;
	}

	@Required
	public ImageCaption setEntityType(final T entity_type)
	{
		this.entity_type = entity_type;
		return this;
	}
}
