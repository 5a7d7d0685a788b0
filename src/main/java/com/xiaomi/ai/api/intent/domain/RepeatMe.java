/*
 * Models a repeat-me intent entity combining a required nested entity type, a required text slot
 * and an optional repetition count slot. read builds the object from IntentUtils.readEntityType
 * with the tag "RepeatMe", then always reads text and reads repetition only if its key is present.
 * write appends text and, when present, repetition to the ObjectNode from writeEntityType. Five
 * nested entity types are declared, and only sayAnswer carries data: a required session_attribute
 * slot holding an ObjectNode.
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

public class RepeatMe<T extends EntityType> extends IntentionEntity<T, general>
{
	/**
	 * Starts empty, so write leaves out "repetition" until setRepetition or read fills it.
	 */
	private Optional<Slot<Integer>> repetition = Optional.empty();
	@Required
	private T entity_type;
	/**
	 * Required, but the one-arg constructor does not set it; only the two-arg constructor, setText
	 * or read assign it.
	 */
	@Required
	private Slot<String> text;

	public RepeatMe()
	{
	}

	public RepeatMe(T entity_type)
	{
		this.entity_type = entity_type;
	}

	public RepeatMe(T entity_type, Slot<String> text)
	{
		this.entity_type = entity_type;
		this.text = text;
	}

	public Optional<Slot<Integer>> getRepetition()
	{
		return repetition;
	}

	@Required
	public T getEntityType()
	{
		return entity_type;
	}

	@Required
	public Slot<String> getText()
	{
		return text;
	}

	@Required
	public RepeatMe setEntityType(T entity_type)
	{
		this.entity_type = entity_type;
		return this;
	}

	public RepeatMe setRepetition(Slot<Integer> slot)
	{
		repetition = Optional.ofNullable(slot);
		return this;
	}

	@Required
	public RepeatMe setText(Slot<String> text)
	{
		this.text = text;
		return this;
	}

	@Override
	protected T entityType()
	{
		return entity_type;
	}

	public static RepeatMe read(JsonNode node, Optional<String> extension) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, JsonProcessingException
	{
		RepeatMe entity = new RepeatMe<>(IntentUtils.readEntityType(node, "RepeatMe", extension));
		// Text is required, so it is read without a has-check; a missing key makes node.get return
		// null, and that null is passed to readSlot.
		entity.setText(IntentUtils.readSlot(node.get("text"), String.class));
		// Repetition is typed as Integer; thanks to the has-check, a node with no "repetition" key
		// leaves the Optional empty.
		if (node.has("repetition")) entity.setRepetition(IntentUtils.readSlot(node.get("repetition"), Integer.class));
		return entity;
	}

	public static JsonNode write(RepeatMe entity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException
	{
		ObjectNode data = (ObjectNode)IntentUtils.writeEntityType(entity.entity_type);
		// ObjectNode.put replaces existing fields, so a "text" key coming from writeEntityType
		// would be overwritten by this slot.
		data.put("text", IntentUtils.writeSlot(entity.text));
		// Emitted only when present, mirroring the has-check in read, so an absent repetition
		// round-trips as an absent key.
		if (entity.repetition.isPresent()) data.put("repetition", IntentUtils.writeSlot((Slot) entity.repetition.get()));
		return data;
	}

	/**
	 * name, command, dialogueRepeat and comfort have no fields: read ignores its node and write
	 * always returns an empty ObjectNode.
	 */
	public static class name implements EntityType
	{
		public name()
		{
		}

		public static name read(JsonNode node) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException
		{
			name entity = new name();
			return entity;
		}

		public static ObjectNode write(name entity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException
		{
			ObjectNode data = IntentUtils.objectMapper.createObjectNode();
			return data;
		}
	}

	/**
	 * Holds one required slot whose value is a JSON object, stored under the key
	 * "session_attribute".
	 */
	public static class sayAnswer implements EntityType
	{
		@Required
		private Slot<ObjectNode> session_attribute;

		public sayAnswer()
		{
		}

		public sayAnswer(Slot<ObjectNode> session_attribute)
		{
			this.session_attribute = session_attribute;
		}

		@Required
		public Slot<ObjectNode> getSessionAttribute()
		{
			return session_attribute;
		}

		@Required
		public sayAnswer setSessionAttribute(Slot<ObjectNode> session_attribute)
		{
			this.session_attribute = session_attribute;
			return this;
		}

		public static sayAnswer read(JsonNode node) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException
		{
			sayAnswer entity = new sayAnswer();
			// Read with ObjectNode as the slot's value type and without a has-check, since the
			// field is required.
			entity.setSessionAttribute(IntentUtils.readSlot(node.get("session_attribute"), ObjectNode.class));
			return entity;
		}

		public static ObjectNode write(sayAnswer entity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException
		{
			ObjectNode data = IntentUtils.objectMapper.createObjectNode();
			// Written unconditionally; a sayAnswer built with the no-arg constructor passes a null
			// slot to writeSlot.
			data.put("session_attribute", IntentUtils.writeSlot(entity.session_attribute));
			return data;
		}
	}

	public static class command implements EntityType
	{
		public command()
		{
		}

		public static command read(JsonNode node) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException
		{
			command entity = new command();
			return entity;
		}

		public static ObjectNode write(command entity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException
		{
			ObjectNode data = IntentUtils.objectMapper.createObjectNode();
			return data;
		}
	}

	public static class dialogueRepeat implements EntityType
	{
		public dialogueRepeat()
		{
		}

		public static dialogueRepeat read(JsonNode node) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException
		{
			dialogueRepeat entity = new dialogueRepeat();
			return entity;
		}

		public static ObjectNode write(dialogueRepeat entity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException
		{
			ObjectNode data = IntentUtils.objectMapper.createObjectNode();
			return data;
		}
	}

	public static class comfort implements EntityType
	{
		public comfort()
		{
		}

		public static comfort read(JsonNode node) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException
		{
			comfort entity = new comfort();
			return entity;
		}

		public static ObjectNode write(comfort entity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException
		{
			ObjectNode data = IntentUtils.objectMapper.createObjectNode();
			return data;
		}
	}
}
