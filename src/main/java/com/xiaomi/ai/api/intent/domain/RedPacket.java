/*
 * Models a red-packet intent entity with a required nested entity type (number or sum here) and
 * two optional slots, source and received. read first builds the object from
 * IntentUtils.readEntityType with the tag "RedPacket", then fills each optional slot only if its
 * key exists in the node. write starts from the ObjectNode returned by writeEntityType and appends
 * the same keys only when the Optionals hold values. The RedPacketSource enum maps between its
 * string names and constants.
 */
package com.xiaomi.ai.api.intent.domain;

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue;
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

public class RedPacket<T extends EntityType> extends IntentionEntity<T, general>
{
	/**
	 * Both optional slots start empty, so write omits them unless a setter or read has filled
	 * them.
	 */
	private Optional<Slot<RedPacketSource>> source = Optional.empty();
	private Optional<Slot<Boolean>> received = Optional.empty();
	@Required
	private T entity_type;

	public RedPacket()
	{
	}

	public RedPacket(T entity_type)
	{
		this.entity_type = entity_type;
	}

	public Optional<Slot<Boolean>> getReceived()
	{
		return received;
	}

	@Required
	public T getEntityType()
	{
		return entity_type;
	}

	public Optional<Slot<RedPacketSource>> getSource()
	{
		return source;
	}

	@Required
	public RedPacket setEntityType(T entity_type)
	{
		this.entity_type = entity_type;
		return this;
	}

	public RedPacket setReceived(Slot<Boolean> slot)
	{
		received = Optional.ofNullable(slot);
		return this;
	}

	public RedPacket setSource(Slot<RedPacketSource> slot)
	{
		source = Optional.ofNullable(slot);
		return this;
	}

	@Override
	protected T entityType()
	{
		return entity_type;
	}

	public static RedPacket read(JsonNode node, Optional<String> extension) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, JsonProcessingException
	{
		RedPacket entity = new RedPacket<>(IntentUtils.readEntityType(node, "RedPacket", extension));
		// Slots are read after the entity type; source uses RedPacketSource as its value type and
		// received uses Boolean.
		if (node.has("source")) entity.setSource(IntentUtils.readSlot(node.get("source"), RedPacketSource.class));
		if (node.has("received")) entity.setReceived(IntentUtils.readSlot(node.get("received"), Boolean.class));
		return entity;
	}

	public static JsonNode write(RedPacket entity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException
	{
		ObjectNode data = (ObjectNode)IntentUtils.writeEntityType(entity.entity_type);
		// ObjectNode.put with a JsonNode replaces any same-named field, so a "source" or
		// "received" key produced by writeEntityType would be overwritten here.
		if (entity.source.isPresent()) data.put("source", IntentUtils.writeSlot((Slot) entity.source.get()));
		if (entity.received.isPresent()) data.put("received", IntentUtils.writeSlot((Slot) entity.received.get()));
		return data;
	}

	public static enum RedPacketSource
	{
		/**
		 * Jackson uses this constant for unknown names only when its read-unknown-as-default
		 * feature is enabled; find applies its own fallback either way.
		 */
		@JsonEnumDefaultValue
		Wechat(1, "wechat"),
		QQ(2, "QQ");
		private int id;
		private String name;

		RedPacketSource(int id, String name)
		{
			this.id = id;
			this.name = name;
		}

		// Falls back to the first constant when no name matches
		public static RedPacketSource find(String value)
		{
			// Matching is exact and case-sensitive on name: find("QQ") returns QQ, while
			// find("qq") or find(null) falls through to Wechat.
			for(RedPacketSource item : RedPacketSource.values())
			{
				if (item.name.equals(value)) return item;
			}
			// With two constants declared the array is not empty, so the null branch is not
			// reached.
			return RedPacketSource.values().length > 0 ? RedPacketSource.values()[0] : null;
		}

		public static RedPacketSource read(String value)
		{
			return find(value);
		}

		public static String write(RedPacketSource source)
		{
			// Returns the stored name rather than the constant's identifier, so Wechat writes as
			// "wechat"; a null source throws NullPointerException.
			return source.getName();
		}

		public int getId()
		{
			return id;
		}

		public String getName()
		{
			return name;
		}
	}

	/**
	 * number and sum hold no fields: read ignores its node and write returns an empty ObjectNode.
	 */
	public static class number implements EntityType
	{
		public number()
		{
		}

		public static number read(JsonNode node) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException
		{
			number entity = new number();
			return entity;
		}

		public static ObjectNode write(number entity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException
		{
			ObjectNode data = IntentUtils.objectMapper.createObjectNode();
			return data;
		}
	}

	public static class sum implements EntityType
	{
		public sum()
		{
		}

		public static sum read(JsonNode node) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException
		{
			sum entity = new sum();
			return entity;
		}

		public static ObjectNode write(sum entity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException
		{
			ObjectNode data = IntentUtils.objectMapper.createObjectNode();
			return data;
		}
	}
}
