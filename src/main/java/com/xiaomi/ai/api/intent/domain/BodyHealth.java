/*
 * Maps a body-health intent entity to and from JSON. read resolves the entity type under the name
 * "BodyHealth", then reads the required category slot and the optional datetime and mode slots.
 * write puts those slots back onto the object built from the entity type. Category values come
 * from the nested HealthCategory enum and are matched by their string name, while mode reuses
 * Fitness.FitnessMode. The nested sleep and left classes are entity types with their own
 * read/write pairs, and setters return this for chaining.
 */
package com.xiaomi.ai.api.intent.domain;

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.xiaomi.ai.api.common.Required;
import com.xiaomi.ai.api.intent.EntityType;
import com.xiaomi.ai.api.intent.IntentUtils;
import com.xiaomi.ai.api.intent.IntentionEntity;
import com.xiaomi.ai.api.intent.Slot;
import com.xiaomi.ai.api.intent.general;
import com.xiaomi.ai.api.intent.slots.Miai;

import java.lang.reflect.InvocationTargetException;

import app.util.Optional;

public class BodyHealth<T extends EntityType> extends IntentionEntity<T, general> {
	@Required
	private T entity_type;

	/**
	 * Required and not wrapped in Optional, so write always emits "category". It stays null until
	 * the two-argument constructor, setCategory or read fills it.
	 */
	@Required
	private Slot<HealthCategory> category;

	private Optional<Slot<Miai.Datetime>> datetime = Optional.empty();

	private Optional<Slot<Fitness.FitnessMode>> mode = Optional.empty();

	public BodyHealth() {
	}

	public BodyHealth(T entity_type) {
		this.entity_type = entity_type;
	}

	public BodyHealth(T entity_type, Slot<HealthCategory> category) {
		this.entity_type = entity_type;
		this.category = category;
	}

	@Override
	protected T entityType() {
		return entity_type;
	}

	public static BodyHealth read(JsonNode entity, Optional<String> path)
	throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, com.fasterxml.jackson.core.JsonProcessingException {
		BodyHealth<EntityType> this_entity = new BodyHealth<>(IntentUtils.readEntityType(entity, "BodyHealth", path));
		// Read without a has() check, unlike datetime and mode, so the input is expected to
		// contain "category".
		this_entity.setCategory(IntentUtils.readSlot(entity.get("category"), HealthCategory.class));
		if (entity.has("datetime")) {
			this_entity.setDatetime(IntentUtils.readSlot(entity.get("datetime"), Miai.Datetime.class));
		}
		if (entity.has("mode")) {
			this_entity.setMode(IntentUtils.readSlot(entity.get("mode"), Fitness.FitnessMode.class));
		}
		return this_entity;

	}

	public static JsonNode write(BodyHealth entity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
		ObjectNode j = (ObjectNode)IntentUtils.writeEntityType(entity.entity_type);
		// Written unconditionally, so category must be set before write is called.
		j.put("category", IntentUtils.writeSlot(entity.category));
		if (entity.datetime.isPresent()) {
			j.put("datetime", IntentUtils.writeSlot((Slot) entity.datetime.get()));
		}
		if (entity.mode.isPresent()) {
			j.put("mode", IntentUtils.writeSlot((Slot) entity.mode.get()));
		}
		return j;
	}

	@Required
	public Slot<HealthCategory> getCategory() {
		return category;
	}

	public Optional<Slot<Miai.Datetime>> getDatetime() {
		return datetime;
	}

	@Required
	public T getEntityType() {
		return entity_type;
	}

	public Optional<Slot<Fitness.FitnessMode>> getMode() {
		return mode;
	}

	@Required
	public BodyHealth setCategory(Slot<HealthCategory> category) {
		this.category = category;
		return this;
	}

	public BodyHealth setDatetime(Slot<Miai.Datetime> datetime) {
		this.datetime = Optional.ofNullable(datetime);
		return this;
	}

	@Required
	public BodyHealth setEntityType(T entity_type) {
		this.entity_type = entity_type;
		return this;
	}

	public BodyHealth setMode(Slot<Fitness.FitnessMode> mode) {
		this.mode = Optional.ofNullable(mode);
		return this;
	}

	public static class sleep implements EntityType {
		/**
		 * Both flags are optional boolean slots. read sets each one only when its key is present
		 * and write emits each one only when present, so a round trip keeps absent keys absent.
		 */
		private Optional<Slot<Boolean>> time = Optional.empty();

		private Optional<Slot<Boolean>> score = Optional.empty();

		public static sleep read(JsonNode entity)
		throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {

			sleep this_entity = new sleep();
			if (entity.has("time")) {
				this_entity.setTime(IntentUtils.readSlot(entity.get("time"), Boolean.class));
			}
			if (entity.has("score")) {
				this_entity.setScore(IntentUtils.readSlot(entity.get("score"), Boolean.class));
			}
			return this_entity;
		}

		public static ObjectNode write(sleep entity)
		throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
			ObjectNode j = IntentUtils.objectMapper.createObjectNode();
			if (entity.time.isPresent()) {
				j.put("time", IntentUtils.writeSlot(entity.time.get()));
			}
			if (entity.score.isPresent()) {
				j.put("score", IntentUtils.writeSlot(entity.score.get()));
			}

			return j;
		}

		public Optional<Slot<Boolean>> getScore() {
			return score;
		}

		public Optional<Slot<Boolean>> getTime() {
			return time;
		}

		public sleep setScore(Slot<Boolean> score) {
			this.score = Optional.ofNullable(score);
			return this;
		}

		public sleep setTime(Slot<Boolean> time) {
			this.time = Optional.ofNullable(time);
			return this;
		}

	}

	public static class left implements EntityType {

		public static left read(JsonNode entity)
		throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {


			return new left();
		}

		public static ObjectNode write(left entity)
		throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
			ObjectNode j = IntentUtils.objectMapper.createObjectNode();

			return j;
		}
	}

	/**
	 * Each constant carries a numeric id and a string name. read and write convert through the
	 * name alone, so changing a string changes the JSON form while the id stays the same.
	 */
	public enum HealthCategory {
		/**
		 * Declared first, so it is what find falls back to for names that match nothing.
		 * JsonEnumDefaultValue marks it as Jackson's default for unknown values when that
		 * deserialization feature is enabled.
		 */
		@JsonEnumDefaultValue Unknown(0, "Unknown"),
		HeartRate(1,"HeartRate"),
		Energy(2,"Energy"),
		Pressure(3,"Pressure"),
		Sleep(4,"Sleep"),
		Standing(5,"Standing"),
		Steps(6,"Steps"),
		OxygenUptake(7,"OxygenUptake"),
		Calories(8,"Calories"),
		Oxygen(9,"Oxygen"),
		Distance(10,"Distance"),
		Time(11,"Time"),
		Freq(12,"Freq"),
		SleepTime(13,"SleepTime"),
		SleepScore(14,"SleepScore"),
		SleepGeneral(15,"SleepGeneral"),
		GasPressure(16,"GasPressure"),
		Height(17,"Height"),
		SportRecord(18,"SportRecord"),
		BloodOxygen(19,"BloodOxygen"),
		TrainingExercise(20,"TrainingExercise"),
		WomenHealth(21,"WomenHealth"),
		ActivityGoal(22,"ActivityGoal"),
		ActivityRecord(23,"ActivityRecord"),
		SportMode(24,"SportMode"),
		DeepSleepTime(25,"DeepSleepTime"),
		ShallowSleepTime(26,"ShallowSleepTime"),
		EyeMoveTime(27,"EyeMoveTime"),
		FallSleepTime(28,"FallSleepTime"),
		WakeTime(29,"WakeTime");

		private int id;
		private String name;

		HealthCategory(int id, String name) {
			this.id = id;
			this.name = name;
		}

		/**
		 * Scans the constants in order and compares the stored name with equals, which is
		 * case-sensitive. For example, find("Steps") returns Steps (id 6), while find("steps") and
		 * find(null) match nothing and fall through to the first constant.
		 */
		public static HealthCategory find(String name) {
			for (HealthCategory category : HealthCategory.values()) {
				if (category.name.equals(name)) {
					return category;
				}
			}
			// The enum always has constants, so this returns Unknown rather than null.
			return HealthCategory.values().length > 0 ? HealthCategory.values()[0] : null;
		}

		public static HealthCategory read(String value) {
			return find(value);
		}
		/**
		 * Returns the stored name, so HeartRate becomes "HeartRate". The argument must not be
		 * null.
		 */
		public static String write(HealthCategory category) {
			return category.getName();
		}

		public int getId() {
			return this.id;
		}

		public String getName() {
			return this.name;
		}
	}

}
