/*
 * Models a red-packet helper intent entity whose payload is one of six nested entity types held in
 * entity_type. read passes the node, the tag "RedPacketHelper" and the extension to
 * IntentUtils.readEntityType and keeps the result. write returns the output of
 * IntentUtils.writeEntityType, cast to ObjectNode, with nothing added. Only function carries data,
 * a required slot typed by the RPHelperFunction enum. The other five have no fields, so their read
 * ignores the node and their write returns an empty ObjectNode.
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

public class RedPacketHelper<T extends EntityType> extends IntentionEntity<T, general>
{
	/**
	 * Required payload; left null by the no-arg constructor until setEntityType or the one-arg
	 * constructor fills it.
	 */
	@Required
	private T entity_type;

	public RedPacketHelper()
	{
	}

	public RedPacketHelper(T entity_type)
	{
		this.entity_type = entity_type;
	}

	@Required
	public T getEntityType()
	{
		return entity_type;
	}

	@Required
	public RedPacketHelper setEntityType(T entity_type)
	{
		this.entity_type = entity_type;
		return this;
	}

	/**
	 * Returns the same field as getEntityType, giving IntentionEntity access to the payload.
	 */
	@Override
	protected T entityType()
	{
		return entity_type;
	}

	public static RedPacketHelper read(JsonNode node, Optional<String> extension) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, JsonProcessingException
	{
		RedPacketHelper entity = new RedPacketHelper<>(IntentUtils.readEntityType(node, "RedPacketHelper", extension));
		return entity;
	}

	public static JsonNode write(RedPacketHelper entity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException
	{
		// The cast needs writeEntityType to yield an ObjectNode; no helper-level keys are
		// appended.
		ObjectNode data = (ObjectNode)IntentUtils.writeEntityType(entity.entity_type);
		return data;
	}

	/**
	 * Wraps one required type slot; read always sets it from the "type" child and write always
	 * emits a "type" key.
	 */
	public static class function implements EntityType
	{
		@Required
		private Slot<RPHelperFunction> type;

		public function()
		{
		}

		public function(Slot<RPHelperFunction> type)
		{
			this.type = type;
		}

		@Required
		public Slot<RPHelperFunction> getType()
		{
			return type;
		}

		@Required
		public function setType(Slot<RPHelperFunction> type)
		{
			this.type = type;
			return this;
		}

		public static function read(JsonNode node) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException
		{
			function entity = new function();
			// Because the field is required there is no has-check, so a missing "type" key makes
			// node.get return null and that null is passed to readSlot.
			entity.setType(IntentUtils.readSlot(node.get("type"), RPHelperFunction.class));
			return entity;
		}

		public static ObjectNode write(function entity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException
		{
			ObjectNode data = IntentUtils.objectMapper.createObjectNode();
			// Written without a presence check, so a function built with the no-arg constructor
			// reaches writeSlot with a null slot.
			data.put("type", IntentUtils.writeSlot(entity.type));
			return data;
		}
	}

	/**
	 * Like the four types after it, has no fields: read returns a new instance whatever the node
	 * holds, and write always yields an empty object.
	 */
	public static class info implements EntityType
	{
		public info()
		{
		}

		public static info read(JsonNode node) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException
		{
			info entity = new info();
			return entity;
		}

		public static ObjectNode write(info entity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException
		{
			ObjectNode data = IntentUtils.objectMapper.createObjectNode();
			return data;
		}
	}

	public static class moreSetting implements EntityType
	{
		public moreSetting()
		{
		}

		public static moreSetting read(JsonNode node) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException
		{
			moreSetting entity = new moreSetting();
			return entity;
		}

		public static ObjectNode write(moreSetting entity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException
		{
			ObjectNode data = IntentUtils.objectMapper.createObjectNode();
			return data;
		}
	}

	public static class notification implements EntityType
	{
		public notification()
		{
		}

		public static notification read(JsonNode node) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException
		{
			notification entity = new notification();
			return entity;
		}

		public static ObjectNode write(notification entity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException
		{
			ObjectNode data = IntentUtils.objectMapper.createObjectNode();
			return data;
		}
	}

	public static class quickPattern implements EntityType
	{
		public quickPattern()
		{
		}

		public static quickPattern read(JsonNode node) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException
		{
			quickPattern entity = new quickPattern();
			return entity;
		}

		public static ObjectNode write(quickPattern entity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException
		{
			ObjectNode data = IntentUtils.objectMapper.createObjectNode();
			return data;
		}
	}

	public static class suspensionWindow implements EntityType
	{
		public suspensionWindow()
		{
		}

		public static suspensionWindow read(JsonNode node) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException
		{
			suspensionWindow entity = new suspensionWindow();
			return entity;
		}

		public static ObjectNode write(suspensionWindow entity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException
		{
			ObjectNode data = IntentUtils.objectMapper.createObjectNode();
			return data;
		}
	}

	public static enum RPHelperFunction
	{
		/**
		 * Jackson maps unknown names to FromWhoGetMost only when its read-unknown-as-default
		 * feature is on; find falls back to the same first constant by itself.
		 */
		@JsonEnumDefaultValue
		FromWhoGetMost(1, "FromWhoGetMost"),
		/**
		 * Each stored name equals the constant's identifier, so name() and getName() give the same
		 * string, unlike RedPacketSource.
		 */
		WhichGroupSendMost(2, "WhichGroupSendMost");
		private int id;
		private String name;

		RPHelperFunction(int id, String name)
		{
			this.id = id;
			this.name = name;
		}

		// Falls back to the first constant when no name matches
		public static RPHelperFunction find(String value)
		{
			// Exact, case-sensitive match: find("WhichGroupSendMost") returns that constant, while
			// find("whichgroupsendmost") or find(null) returns FromWhoGetMost.
			for(RPHelperFunction item : RPHelperFunction.values())
			{
				if (item.name.equals(value)) return item;
			}
			// The array holds two constants, so the null branch is not reached.
			return RPHelperFunction.values().length > 0 ? RPHelperFunction.values()[0] : null;
		}

		public static RPHelperFunction read(String value)
		{
			return find(value);
		}

		public static String write(RPHelperFunction function)
		{
			// find(write(x)) returns x for both constants; a null argument throws
			// NullPointerException.
			return function.getName();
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
}
