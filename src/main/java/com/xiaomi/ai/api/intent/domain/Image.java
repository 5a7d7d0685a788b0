/*
 * Models the Image intent and its sub-intents as Java objects that are read from and written back
 * to Jackson JSON trees. Image.read first asks IntentUtils to build the entity type for the name
 * Image and wraps it. It then copies the optional tag and content slots when their keys exist.
 * Image.write does the reverse: it starts from the entity type's JSON object and adds only the
 * slots that are present. Each nested entity class has its own static read and write pair over a
 * flat object of slot keys, and the Tag and Season enums convert between constants and their
 * names.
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

/**
 * T is the class of the sub-intent object kept in entity_type, which both read and write pass
 * through IntentUtils.
 */
public class Image<T extends EntityType> extends IntentionEntity<T, general>
{
	/** Image类型的tag关键词 **/
	public static enum Tag
	{
		/**
		 * Jackson uses the constant marked with this annotation as the fallback for unrecognised
		 * names when its read-unknown-enum-as-default feature is enabled; find below falls back to
		 * the same first constant on its own.
		 */
		@JsonEnumDefaultValue
		/** MiCar **/
		MiCar(0, "MiCar");

		/**
		 * id and name are set once by the constructor; name is the text that find matches and that
		 * write emits.
		 */
		private int id;
		private String name;

		private Tag(int id, String name)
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
		 * Scans the constants in declaration order and returns the first one whose name equals the
		 * argument exactly, case included.
		 */
		public static Tag find(String name)
		{
			for (final Tag type : values())
			{
				if (type.name.equals(name))
				{
					return type;
				}
			}
			// No match, including a null argument because equals(null) is false, yields the first
			// constant, so find("Bus") returns MiCar rather than null; the null branch only
			// matters for an enum with no constants.
			return values().length > 0 ? values()[0] : null;
		}

		/**
		 * read and write form the name-based conversion pair, so write(MiCar) gives "MiCar" and
		 * read of that gives MiCar back.
		 */
		public static Tag read(String name)
		{
			return find(name);
		}

		/**
		 * The argument must be non-null, since its getName is called directly.
		 */
		public static String write(Tag object)
		{
			return object.getName();
		}
	}

	/**
	 * Builds the entity type before anything else because the constructor needs it; slot keys
	 * missing from the node leave the matching field empty instead of failing.
	 */
	public static Image read(final JsonNode jsonNode, final Optional<String> nameStrategy)
			throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, JsonProcessingException
	{
		// @formatter:off
        Image intent = new Image (IntentUtils.readEntityType(jsonNode, "Image", nameStrategy));
        // @formatter:on
		if (jsonNode.has("tag"))
		{
			// tag is read as a slot of Tag values and content as a slot of String values, matching
			// the declared field types.
			intent.setTag(IntentUtils.readSlot(jsonNode.get("tag"), Tag.class));
		}
		if (jsonNode.has("content"))
		{
			intent.setContent(IntentUtils.readSlot(jsonNode.get("content"), String.class));
		}
		return intent;
	}

	/**
	 * The node produced for the entity type is the base object, and the intent's own slots are
	 * added as extra keys beside its contents.
	 */
	public static JsonNode write(final Image intent)
			throws InvocationTargetException, NoSuchMethodException, IllegalAccessException
	{
		// The cast to ObjectNode is needed to add keys, and it holds only when writeEntityType
		// returns an object node for this entity type.
		final ObjectNode jsonNode = (ObjectNode) IntentUtils.writeEntityType(intent.entity_type);
		// Absent slots are not written, so an Image read from JSON without a tag key writes back
		// without one too.
		if (intent.tag.isPresent())
		{
			jsonNode.put("tag", IntentUtils.writeSlot((Slot) intent.tag.get()));
		}

		if (intent.content.isPresent())
		{
			jsonNode.put("content", IntentUtils.writeSlot((Slot) intent.content.get()));
		}
		return jsonNode;
	}

	// @formatter:off
	private Optional<Slot<Tag>> tag = Optional.empty();
	/**
	 * Both slots start as empty Optionals rather than null, so write and the getters can test
	 * isPresent on a freshly built Image.
	 */
	private Optional<Slot<String>> content = Optional.empty();
	/**
	 * Holds the sub-intent object; read passes in what readEntityType returns, while the
	 * no-argument constructor leaves it null until setEntityType is called.
	 */
	@Required
	private T entity_type;
	// @formatter:on

	public Image ()
	{
	}

	public Image (final T entity_type)
	{
		this.entity_type = entity_type;
	}

	/**
	 * Gives IntentionEntity the same entity_type object that getEntityType exposes.
	 */
	@Override
	protected T entityType()
	{
		return entity_type;
	}

	public Optional<Slot<String>> getContent()
	{
		return content;
	}

	@Required
	public T getEntityType()
	{
		return entity_type;
	}

	public Optional<Slot<Tag>> getTag()
	{
		return tag;
	}

	/**
	 * Setters return this so calls can be chained, for example new
	 * Image(type).setTag(t).setContent(c).
	 */
	public Image setContent(final Slot<String> content)
	{
		this.content = Optional.ofNullable(content);
		return this;
	}

	@Required
	public Image setEntityType(final T entity_type)
	{
		this.entity_type = entity_type;
		return this;
	}

	public Image setTag(final Slot<Tag> tag)
	{
		this.tag = Optional.ofNullable(tag);
		return this;
	}

	/**
	 * 暂未支持的功能
	 */
	public static class todoFeature implements EntityType
	{
		public todoFeature()
		{
		}

		/**
		 * With no fields to fill, read ignores its node and write returns an empty object;
		 * regenerate, guide and changeBackground follow the same shape.
		 */
		public static todoFeature read(final JsonNode jsonNode) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException
		{
			final todoFeature entityType = new todoFeature();
			return entityType;
		}

		public static ObjectNode write(final todoFeature entityType) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException
		{
			final ObjectNode jsonNode = IntentUtils.objectMapper.createObjectNode();
			return jsonNode;

		}

	}

	/**
	 * Sub-intent carrying an optional region string and an optional use_original flag, each kept
	 * as a slot.
	 */
	public static class removePedestrian implements EntityType
	{
		// @formatter:off
        private Optional<Slot<String>> region = Optional.empty();
        private Optional<Slot<Boolean>> use_original = Optional.empty();
        // @formatter:on

		public removePedestrian()
		{
		}

		/**
		 * Each key is optional on input, so a node with neither key yields an object whose write
		 * output is an empty JSON object.
		 */
		public static removePedestrian read(final JsonNode jsonNode) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException
		{
			final removePedestrian entityType = new removePedestrian();
			if (jsonNode.has("region"))
			{
				entityType.setRegion(IntentUtils.readSlot(jsonNode.get("region"), String.class));
			}
			if (jsonNode.has("use_original"))
			{
				entityType.setUseOriginal(IntentUtils.readSlot(jsonNode.get("use_original"), Boolean.class));
			}
			return entityType;
		}

		public static ObjectNode write(final removePedestrian entityType) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException
		{
			final ObjectNode jsonNode = IntentUtils.objectMapper.createObjectNode();

			// Keys are emitted in field order, region before use_original, and each only when its
			// slot is present.
			if (entityType.region.isPresent())
			{
				jsonNode.put("region", IntentUtils.writeSlot(entityType.region.get()));
			}

			if (entityType.use_original.isPresent())
			{
				jsonNode.put("use_original", IntentUtils.writeSlot(entityType.use_original.get()));
			}
			return jsonNode;
		}

		public Optional<Slot<String>> getRegion()
		{
			return region;
		}

		public Optional<Slot<Boolean>> getUseOriginal()
		{
			return use_original;
		}

		public removePedestrian setRegion(final Slot<String> region)
		{
			this.region = Optional.ofNullable(region);
			return this;
		}

		public removePedestrian setUseOriginal(final Slot<Boolean> use_original)
		{
			this.use_original = Optional.ofNullable(use_original);
			return this;
		}
	}

	public static class regenerate implements EntityType
	{
		public regenerate()
		{
		}

		public static regenerate read(final JsonNode jsonNode) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException
		{
			final regenerate entityType = new regenerate();
			return entityType;
		}

		public static ObjectNode write(final regenerate entityType) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException
		{
			final ObjectNode jsonNode = IntentUtils.objectMapper.createObjectNode();
			return jsonNode;

		}

	}

	public static class guide implements EntityType
	{
		public guide()
		{
		}

		public static guide read(final JsonNode jsonNode) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException
		{
			final guide entityType = new guide();
			return entityType;
		}

		public static ObjectNode write(final guide entityType) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException
		{
			final ObjectNode jsonNode = IntentUtils.objectMapper.createObjectNode();
			return jsonNode;

		}

	}

	/**
	 * Sub-intent with an optional times slot holding a Double and an optional use_original flag.
	 */
	public static class expansion implements EntityType
	{
		// @formatter:off
        private Optional<Slot<Double>> times = Optional.empty();
        private Optional<Slot<Boolean>> use_original = Optional.empty();
        // @formatter:on

		public expansion()
		{
		}

		public static expansion read(final JsonNode jsonNode) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException
		{
			final expansion entityType = new expansion();
			if (jsonNode.has("times"))
			{
				entityType.setTimes(IntentUtils.readSlot(jsonNode.get("times"), Double.class));
			}
			if (jsonNode.has("use_original"))
			{
				entityType.setUseOriginal(IntentUtils.readSlot(jsonNode.get("use_original"), Boolean.class));
			}
			return entityType;
		}

		public static ObjectNode write(final expansion entityType) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException
		{
			final ObjectNode jsonNode = IntentUtils.objectMapper.createObjectNode();

			if (entityType.times.isPresent())
			{
				jsonNode.put("times", IntentUtils.writeSlot(entityType.times.get()));
			}

			if (entityType.use_original.isPresent())
			{
				jsonNode.put("use_original", IntentUtils.writeSlot(entityType.use_original.get()));
			}
			return jsonNode;
		}

		public Optional<Slot<Double>> getTimes()
		{
			return times;
		}

		public Optional<Slot<Boolean>> getUseOriginal()
		{
			return use_original;
		}

		public expansion setTimes(final Slot<Double> times)
		{
			this.times = Optional.ofNullable(times);
			return this;
		}

		public expansion setUseOriginal(final Slot<Boolean> use_original)
		{
			this.use_original = Optional.ofNullable(use_original);
			return this;
		}
	}

	/**
	 * Sub-intent whose only slot, imageStyle, is a free-form string rather than an enum.
	 */
	public static class changeStyle implements EntityType
	{
		// @formatter:off
        private Optional<Slot<String>> imageStyle = Optional.empty();
        // @formatter:on

		public changeStyle()
		{
		}

		public static changeStyle read(final JsonNode jsonNode) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException
		{
			final changeStyle entityType = new changeStyle();
			if (jsonNode.has("imageStyle"))
			{
				entityType.setImageStyle(IntentUtils.readSlot(jsonNode.get("imageStyle"), String.class));
			}
			return entityType;
		}

		public static ObjectNode write(final changeStyle entityType) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException
		{
			final ObjectNode jsonNode = IntentUtils.objectMapper.createObjectNode();

			if (entityType.imageStyle.isPresent())
			{
				jsonNode.put("imageStyle", IntentUtils.writeSlot(entityType.imageStyle.get()));
			}
			return jsonNode;
		}

		public Optional<Slot<String>> getImageStyle()
		{
			return imageStyle;
		}

		public changeStyle setImageStyle(final Slot<String> imageStyle)
		{
			this.imageStyle = Optional.ofNullable(imageStyle);
			return this;
		}
	}

	/**
	 * Sub-intent that pairs a Season slot with the same use_original flag used by removePedestrian
	 * and expansion.
	 */
	public static class changeSeason implements EntityType
	{
		// @formatter:off
        private Optional<Slot<Season>> season = Optional.empty();
        private Optional<Slot<Boolean>> use_original = Optional.empty();
        // @formatter:on

		public changeSeason()
		{
		}

		public static changeSeason read(final JsonNode jsonNode) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException
		{
			final changeSeason entityType = new changeSeason();
			if (jsonNode.has("season"))
			{
				// The season slot is read with Season as its value class, the enum declared below.
				entityType.setSeason(IntentUtils.readSlot(jsonNode.get("season"), Season.class));
			}
			if (jsonNode.has("use_original"))
			{
				entityType.setUseOriginal(IntentUtils.readSlot(jsonNode.get("use_original"), Boolean.class));
			}
			return entityType;
		}

		public static ObjectNode write(final changeSeason entityType) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException
		{
			final ObjectNode jsonNode = IntentUtils.objectMapper.createObjectNode();

			if (entityType.season.isPresent())
			{
				jsonNode.put("season", IntentUtils.writeSlot(entityType.season.get()));
			}

			if (entityType.use_original.isPresent())
			{
				jsonNode.put("use_original", IntentUtils.writeSlot(entityType.use_original.get()));
			}
			return jsonNode;
		}

		public Optional<Slot<Season>> getSeason()
		{
			return season;
		}

		public Optional<Slot<Boolean>> getUseOriginal()
		{
			return use_original;
		}

		public changeSeason setSeason(final Slot<Season> season)
		{
			this.season = Optional.ofNullable(season);
			return this;
		}

		public changeSeason setUseOriginal(final Slot<Boolean> use_original)
		{
			this.use_original = Optional.ofNullable(use_original);
			return this;
		}
	}

	public static class changeBackground implements EntityType
	{
		public changeBackground()
		{
		}

		public static changeBackground read(final JsonNode jsonNode) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException
		{
			final changeBackground entityType = new changeBackground();
			return entityType;
		}

		public static ObjectNode write(final changeBackground entityType) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException
		{
			final ObjectNode jsonNode = IntentUtils.objectMapper.createObjectNode();
			return jsonNode;

		}

	}

	/** 季节类型 **/
	public static enum Season
	{
		/**
		 * Spring is Jackson's default for unknown names and also the fallback of find, because it
		 * is declared first.
		 */
		@JsonEnumDefaultValue
		/** 春天 **/
		Spring(0, "Spring"),

		/** 夏天 **/
		Summer(1, "Summer"),

		/** 秋天 **/
		Autumn(2, "Autumn"),

		/** 冬天 **/
		Winter(3, "Winter");

		private int id;
		private String name;

		private Season(int id, String name)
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
		 * Exact, case-sensitive match: find("Winter") returns Winter, but find("winter") or
		 * find(null) falls back to Spring.
		 */
		public static Season find(String name)
		{
			for (final Season type : values())
			{
				if (type.name.equals(name))
				{
					return type;
				}
			}
			return values().length > 0 ? values()[0] : null;
		}

		public static Season read(String name)
		{
			return find(name);
		}

		/**
		 * Emits the name string, which read maps back to the same constant; the argument must be
		 * non-null.
		 */
		public static String write(Season object)
		{
			return object.getName();
		}
	}
}
