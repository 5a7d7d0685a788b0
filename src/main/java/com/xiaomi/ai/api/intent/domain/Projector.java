/*
 * Maps a projector intent between a Jackson JSON tree and typed slot fields. There is one nested
 * EntityType class for each kind of request and an enum for the mode value. read builds the intent
 * from the entity type that IntentUtils resolves under the "Projector" name, then copies in each
 * optional slot whose key is present in the tree. write starts from the node IntentUtils produces
 * for that entity type and adds only the slots that are set. Each nested type pairs a static read
 * and write over its own keys in the same way, so an empty slot never produces a key.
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
import com.xiaomi.ai.api.intent.slots.Miai;

import java.lang.reflect.InvocationTargetException;

import app.util.Optional;

/**
 * The entity type T decides which kind of projector request this is. The seven optional slots are
 * shared by every kind and are serialized into the same object as the entity type's own fields.
 */
public class Projector <T extends EntityType> extends IntentionEntity<T, general> {

	/**
	 * Every slot starts as Optional.empty() rather than null, so read and write can test isPresent
	 * without null checks; the setters keep this invariant by wrapping their argument with
	 * ofNullable.
	 */
	private Optional<Slot<String>> device = Optional.empty();
	private Optional<Slot<String>> room = Optional.empty();
	private Optional<Slot<Boolean>> is_all_to_operate = Optional.empty();
	private Optional<Slot<String>> sub_category = Optional.empty();
	private Optional<Slot<String>> service_entity = Optional.empty();
	private Optional<Slot<String>> description = Optional.empty();
	private Optional<Slot<Miai.Datetime>> timing = Optional.empty();
	/**
	 * This field is required and, unlike the slots, is not wrapped in Optional; the no-argument
	 * constructor leaves it null until setEntityType is called.
	 */
	@Required
	private T entity_type;

	public Projector() {}

	public Projector(T entity_type) {
		this.entity_type = entity_type;
	}

	/**
	 * The entity type is resolved first because the constructor takes it; slotName is passed
	 * straight to IntentUtils.readEntityType. Each slot is then read only when its key exists, so
	 * a missing key leaves the slot empty instead of handing null to readSlot. For example, a tree
	 * with only device and timing keys yields an intent whose other five slot getters return
	 * Optional.empty().
	 */
	public static Projector read(JsonNode root, Optional<String> slotName) throws JsonProcessingException, NoSuchMethodException, InvocationTargetException, IllegalAccessException {
		Projector intent = new Projector<>(IntentUtils.readEntityType(root, "Projector", slotName));
		if (root.has("device")) {
			intent.setDevice(IntentUtils.readSlot(root.get("device"), String.class));
		}
		if (root.has("room")) {
			intent.setRoom(IntentUtils.readSlot(root.get("room"), String.class));
		}
		if (root.has("is_all_to_operate")) {
			intent.setIsAllToOperate(IntentUtils.readSlot(root.get("is_all_to_operate"), Boolean.class));
		}
		if (root.has("sub_category")) {
			intent.setSubCategory(IntentUtils.readSlot(root.get("sub_category"), String.class));
		}
		if (root.has("service_entity")) {
			intent.setServiceEntity(IntentUtils.readSlot(root.get("service_entity"), String.class));
		}
		if (root.has("description")) {
			intent.setDescription(IntentUtils.readSlot(root.get("description"), String.class));
		}
		if (root.has("timing")) {
			intent.setTiming(IntentUtils.readSlot(root.get("timing"), Miai.Datetime.class));
		}
		return intent;
	}

	 /**
	  * Slot keys are added to the very node returned for entity_type, so the result is one flat
	  * object; the cast throws ClassCastException if that node is not an ObjectNode. Unset slots
	  * add no key. The raw (Slot) casts let a single writeSlot call accept every slot's value
	  * type.
	  */
	 public static JsonNode write(Projector intent) throws NoSuchMethodException, InvocationTargetException, IllegalAccessException {
		ObjectNode root = (ObjectNode)IntentUtils.writeEntityType(intent.entity_type);
		if (intent.device.isPresent()) {
			root.put("device", IntentUtils.writeSlot((Slot) intent.device.get()));
		}
		if (intent.room.isPresent()) {
			root.put("room", IntentUtils.writeSlot((Slot) intent.room.get()));
		}
		if (intent.is_all_to_operate.isPresent()) {
			root.put("is_all_to_operate", IntentUtils.writeSlot((Slot) intent.is_all_to_operate.get()));
		}
		if (intent.sub_category.isPresent()) {
			root.put("sub_category", IntentUtils.writeSlot((Slot) intent.sub_category.get()));
		}
		if (intent.service_entity.isPresent()) {
			root.put("service_entity", IntentUtils.writeSlot((Slot) intent.service_entity.get()));
		}
		if (intent.description.isPresent()) {
			root.put("description", IntentUtils.writeSlot((Slot) intent.description.get()));
		}
		if (intent.timing.isPresent()) {
			root.put("timing", IntentUtils.writeSlot((Slot) intent.timing.get()));
		}
		return root;
	}

	/**
	 * Gives the IntentionEntity base class access to the entity type; it returns the same value as
	 * getEntityType.
	 */
	@Override
	protected T entityType() {
		return entity_type;
	}

	public Optional<Slot<String>> getDescription() {
		return description;
	}

	public Optional<Slot<String>> getDevice() {
		return device;
	}

	@Required
	public T getEntityType() {
		return entity_type;
	}

	public Optional<Slot<Boolean>> getIsAllToOperate() {
		return is_all_to_operate;
	}

	public Optional<Slot<String>> getRoom() {
		return room;
	}

	public Optional<Slot<String>> getServiceEntity() {
		return service_entity;
	}

	public Optional<Slot<String>> getSubCategory() {
		return sub_category;
	}

	public Optional<Slot<Miai.Datetime>> getTiming() {
		return timing;
	}

	/**
	 * Every slot setter wraps its argument with ofNullable, so passing null clears the slot, and
	 * returns this so calls can be chained.
	 */
	public Projector setDescription(Slot<String> slot) {
		description = Optional.ofNullable(slot);
		return this;
	}

	public Projector setDevice(Slot<String> slot) {
		device = Optional.ofNullable(slot);
		return this;
	}

	@Required
	public Projector setEntityType(T e) {
		entity_type = e;
		return this;
	}

	public Projector setIsAllToOperate(Slot<Boolean> slot) {
		is_all_to_operate = Optional.ofNullable(slot);
		return this;
	}

	public Projector setRoom(Slot<String> slot) {
		room = Optional.ofNullable(slot);
		return this;
	}

	public Projector setServiceEntity(Slot<String> slot) {
		service_entity = Optional.ofNullable(slot);
		return this;
	}

	public Projector setSubCategory(Slot<String> slot) {
		sub_category = Optional.ofNullable(slot);
		return this;
	}

	public Projector setTiming(Slot<Miai.Datetime> slot) {
		timing = Optional.ofNullable(slot);
		return this;
	}

	/**
	 * This entity type has no fields of its own: read ignores the tree and write yields an empty
	 * object, so only the outer intent's slots carry data.
	 */
	public static class autoFocus implements EntityType {

		public static autoFocus read(JsonNode root) throws JsonProcessingException, NoSuchMethodException, InvocationTargetException, IllegalAccessException {
			autoFocus entity = new autoFocus();
			return entity;
		}

		 public static ObjectNode write(autoFocus entity) throws NoSuchMethodException, InvocationTargetException, IllegalAccessException {
			ObjectNode root = IntentUtils.objectMapper.createObjectNode();
			return root;
		}

	}

	/**
	 * Its single optional name slot is read and written under the "name" key; an absent key leaves
	 * it empty, and an empty slot makes write return an empty object.
	 */
	public static class inputSource implements EntityType {

		private Optional<Slot<String>> name = Optional.empty();

		public static inputSource read(JsonNode root) throws JsonProcessingException, NoSuchMethodException, InvocationTargetException, IllegalAccessException {
			inputSource entity = new inputSource();
			if (root.has("name")) {
				entity.setName(IntentUtils.readSlot(root.get("name"), String.class));
			}
			return entity;
		}

		 public static ObjectNode write(inputSource entity) throws NoSuchMethodException, InvocationTargetException, IllegalAccessException {
			ObjectNode root = IntentUtils.objectMapper.createObjectNode();
			if (entity.name.isPresent()) {
				root.put("name", IntentUtils.writeSlot(entity.name.get()));
			}
			return root;
		}

		public Optional<Slot<String>> getName() {
			return name;
		}

		public inputSource setName(Slot<String> slot) {
			name = Optional.ofNullable(slot);
			return this;
		}

	}

	/**
	 * Works like inputSource, but the name slot holds a ProjectorMode, so reading passes the enum
	 * class to readSlot.
	 */
	public static class mode implements EntityType {

		private Optional<Slot<ProjectorMode>> name = Optional.empty();

		public static mode read(JsonNode root) throws JsonProcessingException, NoSuchMethodException, InvocationTargetException, IllegalAccessException {
			mode entity = new mode();
			if (root.has("name")) {
				entity.setName(IntentUtils.readSlot(root.get("name"), ProjectorMode.class));
			}
			return entity;
		}

		 public static ObjectNode write(mode entity) throws NoSuchMethodException, InvocationTargetException, IllegalAccessException {
			ObjectNode root = IntentUtils.objectMapper.createObjectNode();
			if (entity.name.isPresent()) {
				root.put("name", IntentUtils.writeSlot(entity.name.get()));
			}
			return root;
		}

		public Optional<Slot<ProjectorMode>> getName() {
			return name;
		}

		public mode setName(Slot<ProjectorMode> slot) {
			name = Optional.ofNullable(slot);
			return this;
		}

	}

	/**
	 * The query slot is required and is read without a has check, so if the key is missing,
	 * Jackson's get returns null and that null goes to readSlot. write also passes query
	 * unconditionally, so an instance made with the no-argument constructor and never given a
	 * query hands null to writeSlot.
	 */
	public static class request implements EntityType {

		@Required
		private Slot<String> query;

		public request() {}

		public request(Slot<String> query) {
			this.query = query;
		}

		public static request read(JsonNode root) throws JsonProcessingException, NoSuchMethodException, InvocationTargetException, IllegalAccessException {
			request entity = new request();
			entity.setQuery(IntentUtils.readSlot(root.get("query"), String.class));
			return entity;
		}

		 public static ObjectNode write(request entity) throws NoSuchMethodException, InvocationTargetException, IllegalAccessException {
			ObjectNode root = IntentUtils.objectMapper.createObjectNode();
			root.put("query", IntentUtils.writeSlot(entity.query));
			return root;
		}

		@Required
		public Slot<String> getQuery() {
			return query;
		}

		@Required
		public request setQuery(Slot<String> query) {
			this.query = query;
			return this;
		}

	}

	/**
	 * Holds one optional numeric slot, typed as Miai.Number, under the "value" key.
	 */
	public static class volume implements EntityType {

		private Optional<Slot<Miai.Number>> value = Optional.empty();

		public static volume read(JsonNode root) throws JsonProcessingException, NoSuchMethodException, InvocationTargetException, IllegalAccessException {
			volume entity = new volume();
			if (root.has("value")) {
				entity.setValue(IntentUtils.readSlot(root.get("value"), Miai.Number.class));
			}
			return entity;
		}

		 public static ObjectNode write(volume entity) throws NoSuchMethodException, InvocationTargetException, IllegalAccessException {
			ObjectNode root = IntentUtils.objectMapper.createObjectNode();
			if (entity.value.isPresent()) {
				root.put("value", IntentUtils.writeSlot(entity.value.get()));
			}
			return root;
		}

		public Optional<Slot<Miai.Number>> getValue() {
			return value;
		}

		public volume setValue(Slot<Miai.Number> slot) {
			value = Optional.ofNullable(slot);
			return this;
		}

	}

	public enum ProjectorMode {

		@JsonEnumDefaultValue Silent(1, "Silent");

		private int id;
		private String name;
		
		private ProjectorMode(int id, String name) {
			this.id = id;
			this.name = name;
		}
		
		/**
		 * Matching compares the stored name with equals, so it is case-sensitive; when nothing
		 * matches, the first constant is returned. So find("silent") and find(null) both return
		 * Silent, and null is returned only if the enum has no constants.
		 */
		public static ProjectorMode find(String name) {
			for (ProjectorMode value: values()) {
				if (value.name.equals(name)) {
					return value;
				}
			}
			return values().length > 0 ? values()[0] : null;
		}

		public static ProjectorMode read(String name) {
			return find(name);
		}

		/**
		 * Writes the stored name, which read maps back to the same constant; a null argument
		 * throws NullPointerException.
		 */
		public static String write(ProjectorMode slot) {
			return slot.getName();
		}
		
		public int getId() {
			return id;
		}

		public String getName() {
			return name;
		}

	}

}
