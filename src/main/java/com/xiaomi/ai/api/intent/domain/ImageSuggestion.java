/*
 * Carries an image-suggestion intent consisting of one required entity type, built from and turned
 * back into a Jackson JSON tree by IntentUtils under the name ImageSuggestion.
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

public class ImageSuggestion<T extends EntityType> extends IntentionEntity<T, general>
{
	/**
	 * The new intent's entity_type is whatever readEntityType builds from the node for the name
	 * ImageSuggestion; no other keys are read here.
	 */
	public static ImageSuggestion read(final JsonNode jsonNode, final Optional<String> nameStrategy)
			throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, JsonProcessingException
	{
		// @formatter:off
        ImageSuggestion intent = new ImageSuggestion (IntentUtils.readEntityType(jsonNode, "ImageSuggestion", nameStrategy));
        // @formatter:on
		return intent;
	}

	/**
	 * Writing adds nothing to the entity type's JSON, cast to ObjectNode.
	 */
	public static JsonNode write(final ImageSuggestion intent)
			throws InvocationTargetException, NoSuchMethodException, IllegalAccessException
	{
		final ObjectNode jsonNode = (ObjectNode) IntentUtils.writeEntityType(intent.entity_type);
		return jsonNode;
	}

	// @formatter:off
	@Required
	private T entity_type;
	// @formatter:on

	public ImageSuggestion ()
	{
	}

	/**
	 * Sets entity_type at construction, whereas the no-argument form leaves it null until
	 * setEntityType assigns it.
	 */
	public ImageSuggestion (final T entity_type)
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
	public ImageSuggestion setEntityType(final T entity_type)
	{
		this.entity_type = entity_type;
		return this;
	}
}
