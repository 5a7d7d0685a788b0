/*
 * Represents an image question-answering intent whose only stored state is its entity type, read
 * and written through IntentUtils under the name ImageQA. Beside it sit VehicleRecognize, an
 * entity type with optional direction, color and vehicle-model slots, and the Direction enum that
 * converts between its constants and their names. VehicleRecognize reads each slot only when its
 * key exists and writes only the slots that are present.
 */
package com.xiaomi.ai.api.intent.domain;

import app.util.Optional;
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

public class ImageQA<T extends EntityType> extends IntentionEntity<T, general>
{
	/**
	 * Only readEntityType looks at the node here, given the name ImageQA.
	 */
	public static ImageQA read(final JsonNode jsonNode, final Optional<String> nameStrategy)
			throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, JsonProcessingException
	{
		// @formatter:off
        ImageQA intent = new ImageQA (IntentUtils.readEntityType(jsonNode, "ImageQA", nameStrategy));
        // @formatter:on
		return intent;
	}

	/**
	 * The result is the entity type's JSON object with nothing added.
	 */
	public static JsonNode write(final ImageQA intent)
			throws InvocationTargetException, NoSuchMethodException, IllegalAccessException
	{
		final ObjectNode jsonNode = (ObjectNode) IntentUtils.writeEntityType(intent.entity_type);
		return jsonNode;
	}

	// @formatter:off
	@Required
	private T entity_type;
	// @formatter:on

	public ImageQA ()
	{
	}

	public ImageQA (final T entity_type)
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
	public ImageQA setEntityType(final T entity_type)
	{
		this.entity_type = entity_type;
		return this;
	}

	/**
	 * Entity type describing a vehicle by direction, colour and model; direction is an enum slot,
	 * while colour and model are plain strings.
	 */
	public static class VehicleRecognize implements EntityType
	{
		// @formatter:off
        private Optional<Slot<Direction>> direction = Optional.empty();
        private Optional<Slot<String>> color = Optional.empty();
        private Optional<Slot<String>> vehicleModel = Optional.empty();
        // @formatter:on

		public VehicleRecognize()
		{
		}

		/**
		 * Every key is optional, so an empty node gives an object with all three slots empty.
		 */
		public static VehicleRecognize read(final JsonNode jsonNode) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException
		{
			final VehicleRecognize entityType = new VehicleRecognize();
			if (jsonNode.has("direction"))
			{
				// Direction.class tells readSlot the value type, matching the Slot<Direction>
				// field.
				entityType.setDirection(IntentUtils.readSlot(jsonNode.get("direction"), Direction.class));
			}
			if (jsonNode.has("color"))
			{
				entityType.setColor(IntentUtils.readSlot(jsonNode.get("color"), String.class));
			}
			if (jsonNode.has("vehicleModel"))
			{
				entityType.setVehicleModel(IntentUtils.readSlot(jsonNode.get("vehicleModel"), String.class));
			}
			return entityType;
		}

		/**
		 * Keys come out in the order direction, color, vehicleModel, and a slot left empty is
		 * omitted rather than written as null.
		 */
		public static ObjectNode write(final VehicleRecognize entityType) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException
		{
			final ObjectNode jsonNode = IntentUtils.objectMapper.createObjectNode();

			if (entityType.direction.isPresent())
			{
				jsonNode.put("direction", IntentUtils.writeSlot(entityType.direction.get()));
			}

			if (entityType.color.isPresent())
			{
				jsonNode.put("color", IntentUtils.writeSlot(entityType.color.get()));
			}

			if (entityType.vehicleModel.isPresent())
			{
				jsonNode.put("vehicleModel", IntentUtils.writeSlot(entityType.vehicleModel.get()));
			}
			return jsonNode;
		}

		public Optional<Slot<String>> getColor()
		{
			return color;
		}

		public Optional<Slot<Direction>> getDirection()
		{
			return direction;
		}

		public Optional<Slot<String>> getVehicleModel()
		{
			return vehicleModel;
		}

		/**
		 * Setters wrap the slot in an Optional and return this, so they can be chained in any
		 * order.
		 */
		public VehicleRecognize setColor(final Slot<String> color)
		{
			this.color = Optional.ofNullable(color);
			return this;
		}

		public VehicleRecognize setDirection(final Slot<Direction> direction)
		{
			this.direction = Optional.ofNullable(direction);
			return this;
		}

		public VehicleRecognize setVehicleModel(final Slot<String> vehicleModel)
		{
			this.vehicleModel = Optional.ofNullable(vehicleModel);
			return this;
		}
	}

	/** 方向 **/
	public static enum Direction
	{
		/**
		 * Front is declared first, so it is both Jackson's unknown-name default and the value that
		 * find falls back to.
		 */
		@JsonEnumDefaultValue
		/** 前方 **/
		Front(0, "Front"),

		/** 左侧 **/
		Left(1, "Left"),

		/** 左前侧 **/
		LeftFront(2, "LeftFront"),

		/** 左后侧 **/
		LeftBehind(3, "LeftBehind"),

		/** 右侧 **/
		Right(4, "Right"),

		/** 右前侧 **/
		RightFront(5, "RightFront"),

		/** 右后侧 **/
		RightBehind(6, "RightBehind"),

		/** 后方 **/
		Behind(7, "Behind"),

		/** 侧面 **/
		Side(8, "Side");

		private int id;
		private String name;

		private Direction(int id, String name)
		{
			this.id = id;
			this.name = name;
		}

		public int getId()
		{
			return id;
		}

		public String getName()
		{
			return name;
		}

		/**
		 * Linear, case-sensitive search by name: find("LeftFront") gives LeftFront, while
		 * find("Up") or find(null) gives Front.
		 */
		public static Direction find(String name)
		{
			for (final Direction type : values())
			{
				if (type.name.equals(name))
				{
					return type;
				}
			}
			return values().length > 0 ? values()[0] : null;
		}

		public static Direction read(String name)
		{
			return find(name);
		}

		/**
		 * Returns the name string that read maps back to the same constant; the argument must not
		 * be null.
		 */
		public static String write(Direction object)
		{
			return object.getName();
		}
	}
}
