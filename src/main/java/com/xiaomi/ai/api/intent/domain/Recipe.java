/*
 * Models a recipe intent entity whose payload is one of three nested entity types, ingredient,
 * style or tag, held in entity_type. The static read passes the JSON node, the tag "Recipe" and
 * the extension to IntentUtils.readEntityType and stores the result. The static write returns what
 * IntentUtils.writeEntityType produces for that payload and adds no keys of its own. Each nested
 * type moves its fields to and from slots through IntentUtils.readSlot and writeSlot, and its
 * setters return this for chaining.
 */
package com.xiaomi.ai.api.intent.domain;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.xiaomi.ai.api.common.Required;
import com.xiaomi.ai.api.intent.EntityType;
import com.xiaomi.ai.api.intent.IntentUtils;
import com.xiaomi.ai.api.intent.IntentionEntity;
import com.xiaomi.ai.api.intent.Slot;
import com.xiaomi.ai.api.intent.general;

import java.lang.reflect.InvocationTargetException;

import app.util.Optional;

public class Recipe<T extends EntityType> extends IntentionEntity<T, general>
{
	/**
	 * Required payload; the no-arg constructor leaves it null until setEntityType or the one-arg
	 * constructor fills it.
	 */
	@Required
	private T entity_type;

	public Recipe()
	{
	}

	public Recipe(T entity_type)
	{
		this.entity_type = entity_type;
	}

	@Required
	public T getEntityType()
	{
		return entity_type;
	}

	@Required
	public Recipe setEntityType(T entity_type)
	{
		this.entity_type = entity_type;
		return this;
	}

	/**
	 * Gives IntentionEntity the payload; returns the same field as getEntityType.
	 */
	@Override
	protected T entityType()
	{
		return entity_type;
	}

	public static Recipe read(JsonNode node, Optional<String> extension) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, JsonProcessingException
	{
		// Only the entity type is read at this level; the result becomes entity_type and no other
		// key of the node is consulted.
		Recipe entity = new Recipe<>(IntentUtils.readEntityType(node, "Recipe", extension));
		return entity;
	}

	public static JsonNode write(Recipe entity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException
	{
		// The cast needs writeEntityType to yield an ObjectNode for the payload; no Recipe-level
		// fields are appended.
		ObjectNode data = (ObjectNode)IntentUtils.writeEntityType(entity.entity_type);
		return data;
	}

	/**
	 * Carries one required name slot; read always sets it from the "name" child and write always
	 * emits a "name" key.
	 */
	public static class ingredient implements EntityType
	{
		@Required
		private Slot<String> name;

		public ingredient()
		{
		}

		public ingredient(Slot<String> name)
		{
			this.name = name;
		}

		@Required
		public Slot<String> getName()
		{
			return name;
		}

		@Required
		public ingredient setName(Slot<String> name)
		{
			this.name = name;
			return this;
		}

		public static ingredient read(JsonNode node) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException
		{
			ingredient entity = new ingredient();
			// No has-check guards this required field, so when "name" is absent node.get returns
			// null and that null is passed to readSlot.
			entity.setName(IntentUtils.readSlot(node.get("name"), String.class));
			return entity;
		}

		public static ObjectNode write(ingredient entity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException
		{
			ObjectNode data = IntentUtils.objectMapper.createObjectNode();
			data.put("name", IntentUtils.writeSlot(entity.name));
			return data;
		}
	}

	/**
	 * Same shape as ingredient: one required name slot read from and written to the "name" key.
	 */
	public static class style implements EntityType
	{
		@Required
		private Slot<String> name;

		public style()
		{
		}

		public style(Slot<String> name)
		{
			this.name = name;
		}

		@Required
		public Slot<String> getName()
		{
			return name;
		}

		@Required
		public style setName(Slot<String> name)
		{
			this.name = name;
			return this;
		}

		public static style read(JsonNode node) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException
		{
			style entity = new style();
			entity.setName(IntentUtils.readSlot(node.get("name"), String.class));
			return entity;
		}

		public static ObjectNode write(style entity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException
		{
			ObjectNode data = IntentUtils.objectMapper.createObjectNode();
			data.put("name", IntentUtils.writeSlot(entity.name));
			return data;
		}
	}

	/**
	 * Adds an optional type slot to the required name; type starts empty so write can leave it
	 * out.
	 */
	public static class tag implements EntityType
	{
		@Required
		private Slot<String> name;
		private Optional<Slot<String>> type = Optional.empty();

		public tag()
		{
		}

		public tag(Slot<String> name)
		{
			this.name = name;
		}

		@Required
		public Slot<String> getName()
		{
			return name;
		}

		@Required
		public tag setName(Slot<String> name)
		{
			this.name = name;
			return this;
		}

		public Optional<Slot<String>> getType()
		{
			return type;
		}

		public tag setType(Slot<String> slot)
		{
			type = Optional.ofNullable(slot);
			return this;
		}

		public static tag read(JsonNode node) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException
		{
			tag entity = new tag();
			entity.setName(IntentUtils.readSlot(node.get("name"), String.class));
			// The has-check keeps type empty when the key is missing, so a node holding only
			// "name" reads back and writes out with no "type" key.
			if (node.has("type")) entity.setType(IntentUtils.readSlot(node.get("type"), String.class));
			return entity;
		}

		public static ObjectNode write(tag entity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException
		{
			ObjectNode data = IntentUtils.objectMapper.createObjectNode();
			data.put("name", IntentUtils.writeSlot(entity.name));
			// Emitting type only when present mirrors read, so an absent type round-trips as an
			// absent key.
			if (entity.type.isPresent()) data.put("type", IntentUtils.writeSlot(entity.type.get()));
			return data;
		}
	}
}
