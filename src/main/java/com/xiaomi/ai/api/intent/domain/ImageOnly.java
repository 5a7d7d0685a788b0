/*
 * Holds an image-only intent whose sole state is its required entity type, converted to and from a
 * Jackson JSON tree through IntentUtils under the name ImageOnly.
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

public class ImageOnly<T extends EntityType> extends IntentionEntity<T, general>
{
	/**
	 * Only readEntityType looks at the node here, given the name ImageOnly; the result becomes the
	 * entity_type of a new intent.
	 */
	public static ImageOnly read(final JsonNode jsonNode, final Optional<String> nameStrategy)
			throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, JsonProcessingException
	{
		// @formatter:off
        ImageOnly intent = new ImageOnly (IntentUtils.readEntityType(jsonNode, "ImageOnly", nameStrategy));
        // @formatter:on
		return intent;
	}

	/**
	 * Returns the entity type's own JSON object unchanged, so reading it back yields the same
	 * entity type.
	 */
	public static JsonNode write(final ImageOnly intent)
			throws InvocationTargetException, NoSuchMethodException, IllegalAccessException
	{
		final ObjectNode jsonNode = (ObjectNode) IntentUtils.writeEntityType(intent.entity_type);
		return jsonNode;
	}

	// @formatter:off
	@Required
	private T entity_type;
	// @formatter:on

	public ImageOnly ()
	{
	}

	/**
	 * Sets entity_type at construction; with the empty constructor it stays null until
	 * setEntityType is called.
	 */
	public ImageOnly (final T entity_type)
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
	public ImageOnly setEntityType(final T entity_type)
	{
		this.entity_type = entity_type;
		return this;
	}
}
