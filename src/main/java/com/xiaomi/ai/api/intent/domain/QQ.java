/*
 * Maps a QQ intent between a Jackson JSON tree and an entity type that alone carries the data,
 * since the outer class has no slots of its own. read resolves the entity type through IntentUtils
 * under the "QQ" name, and write returns the node IntentUtils builds for it with nothing added.
 * Each nested entity type pairs a static read and write over its own optional slots, filling a
 * slot only when its key exists and writing a key only when the slot is set. Five of the nested
 * types hold no fields and write an empty object.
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

/**
 * There are no slots beside the entity type, so entity_type is the whole state of an intent.
 */
public class QQ <T extends EntityType> extends IntentionEntity<T, general> {

	/**
	 * This field is null after the no-argument constructor until setEntityType is called, and both
	 * read and write depend on it.
	 */
	@Required
	private T entity_type;

	public QQ() {}

	public QQ(T entity_type) {
		this.entity_type = entity_type;
	}

	/**
	 * No slot keys are read here, so the returned intent's only state is the entity type from
	 * IntentUtils.readEntityType, which is given the "QQ" name and the slotName passed in.
	 */
	public static QQ read(JsonNode root, Optional<String> slotName) throws JsonProcessingException, NoSuchMethodException, InvocationTargetException, IllegalAccessException {
		QQ intent = new QQ<>(IntentUtils.readEntityType(root, "QQ", slotName));
		return intent;
	}

	 /**
	  * The node from writeEntityType is returned as it is after the ObjectNode cast, and that cast
	  * throws ClassCastException for any other node type.
	  */
	 public static JsonNode write(QQ intent) throws NoSuchMethodException, InvocationTargetException, IllegalAccessException {
		ObjectNode root = (ObjectNode)IntentUtils.writeEntityType(intent.entity_type);
		return root;
	}

	@Override
	protected T entityType() {
		return entity_type;
	}

	@Required
	public T getEntityType() {
		return entity_type;
	}

	/**
	 * Replaces the entity type and returns this; null is accepted here, and write would then hand
	 * null to writeEntityType.
	 */
	@Required
	public QQ setEntityType(T e) {
		entity_type = e;
		return this;
	}

	/**
	 * This entity type has no fields: read ignores the tree and write returns an empty object.
	 */
	public static class addFriend implements EntityType {

		public static addFriend read(JsonNode root) throws JsonProcessingException, NoSuchMethodException, InvocationTargetException, IllegalAccessException {
			addFriend entity = new addFriend();
			return entity;
		}

		 public static ObjectNode write(addFriend entity) throws NoSuchMethodException, InvocationTargetException, IllegalAccessException {
			ObjectNode root = IntentUtils.objectMapper.createObjectNode();
			return root;
		}

	}

	/**
	 * Holds an optional name slot under the "name" key; a key missing from the tree leaves the
	 * slot empty, and an empty slot writes no key.
	 */
	public static class contacts implements EntityType {

		private Optional<Slot<String>> name = Optional.empty();

		public static contacts read(JsonNode root) throws JsonProcessingException, NoSuchMethodException, InvocationTargetException, IllegalAccessException {
			contacts entity = new contacts();
			if (root.has("name")) {
				entity.setName(IntentUtils.readSlot(root.get("name"), String.class));
			}
			return entity;
		}

		 public static ObjectNode write(contacts entity) throws NoSuchMethodException, InvocationTargetException, IllegalAccessException {
			ObjectNode root = IntentUtils.objectMapper.createObjectNode();
			if (entity.name.isPresent()) {
				root.put("name", IntentUtils.writeSlot(entity.name.get()));
			}
			return root;
		}

		public Optional<Slot<String>> getName() {
			return name;
		}

		/**
		 * Because of ofNullable, passing null clears the slot rather than storing null.
		 */
		public contacts setName(Slot<String> slot) {
			name = Optional.ofNullable(slot);
			return this;
		}

	}

	public static class createGroup implements EntityType {

		public static createGroup read(JsonNode root) throws JsonProcessingException, NoSuchMethodException, InvocationTargetException, IllegalAccessException {
			createGroup entity = new createGroup();
			return entity;
		}

		 public static ObjectNode write(createGroup entity) throws NoSuchMethodException, InvocationTargetException, IllegalAccessException {
			ObjectNode root = IntentUtils.objectMapper.createObjectNode();
			return root;
		}

	}

	/**
	 * Holds an optional text slot under the "text" key, which is read only when the key exists.
	 */
	public static class message implements EntityType {

		private Optional<Slot<String>> text = Optional.empty();

		public static message read(JsonNode root) throws JsonProcessingException, NoSuchMethodException, InvocationTargetException, IllegalAccessException {
			message entity = new message();
			if (root.has("text")) {
				entity.setText(IntentUtils.readSlot(root.get("text"), String.class));
			}
			return entity;
		}

		 public static ObjectNode write(message entity) throws NoSuchMethodException, InvocationTargetException, IllegalAccessException {
			ObjectNode root = IntentUtils.objectMapper.createObjectNode();
			if (entity.text.isPresent()) {
				root.put("text", IntentUtils.writeSlot(entity.text.get()));
			}
			return root;
		}

		public Optional<Slot<String>> getText() {
			return text;
		}

		public message setText(Slot<String> slot) {
			text = Optional.ofNullable(slot);
			return this;
		}

	}

	/**
	 * Holds an optional whose slot and follows the same present-key rule as the other single-slot
	 * types.
	 */
	public static class moments implements EntityType {

		private Optional<Slot<String>> whose = Optional.empty();

		public static moments read(JsonNode root) throws JsonProcessingException, NoSuchMethodException, InvocationTargetException, IllegalAccessException {
			moments entity = new moments();
			if (root.has("whose")) {
				entity.setWhose(IntentUtils.readSlot(root.get("whose"), String.class));
			}
			return entity;
		}

		 public static ObjectNode write(moments entity) throws NoSuchMethodException, InvocationTargetException, IllegalAccessException {
			ObjectNode root = IntentUtils.objectMapper.createObjectNode();
			if (entity.whose.isPresent()) {
				root.put("whose", IntentUtils.writeSlot(entity.whose.get()));
			}
			return root;
		}

		public Optional<Slot<String>> getWhose() {
			return whose;
		}

		public moments setWhose(Slot<String> slot) {
			whose = Optional.ofNullable(slot);
			return this;
		}

	}

	/**
	 * Holds two independent optional slots, a Double amount and a String message, and either can
	 * be absent. For example, a tree with only an amount key reads into an entity whose
	 * getMessage() is empty, and writing it back emits only the amount key.
	 */
	public static class redPacket implements EntityType {

		private Optional<Slot<Double>> amount = Optional.empty();
		/**
		 * Holds a String slot written under the "message" key, even though it shares its name with
		 * the message entity type above.
		 */
		private Optional<Slot<String>> message = Optional.empty();

		public static redPacket read(JsonNode root) throws JsonProcessingException, NoSuchMethodException, InvocationTargetException, IllegalAccessException {
			redPacket entity = new redPacket();
			if (root.has("amount")) {
				entity.setAmount(IntentUtils.readSlot(root.get("amount"), Double.class));
			}
			if (root.has("message")) {
				entity.setMessage(IntentUtils.readSlot(root.get("message"), String.class));
			}
			return entity;
		}

		 public static ObjectNode write(redPacket entity) throws NoSuchMethodException, InvocationTargetException, IllegalAccessException {
			ObjectNode root = IntentUtils.objectMapper.createObjectNode();
			if (entity.amount.isPresent()) {
				root.put("amount", IntentUtils.writeSlot(entity.amount.get()));
			}
			if (entity.message.isPresent()) {
				root.put("message", IntentUtils.writeSlot(entity.message.get()));
			}
			return root;
		}

		public Optional<Slot<Double>> getAmount() {
			return amount;
		}

		public Optional<Slot<String>> getMessage() {
			return message;
		}

		public redPacket setAmount(Slot<Double> slot) {
			amount = Optional.ofNullable(slot);
			return this;
		}

		public redPacket setMessage(Slot<String> slot) {
			message = Optional.ofNullable(slot);
			return this;
		}

	}

	/**
	 * This entity type has no fields: read ignores root and write yields an empty object.
	 */
	public static class scan implements EntityType {

		public static scan read(JsonNode root) throws JsonProcessingException, NoSuchMethodException, InvocationTargetException, IllegalAccessException {
			scan entity = new scan();
			return entity;
		}

		 public static ObjectNode write(scan entity) throws NoSuchMethodException, InvocationTargetException, IllegalAccessException {
			ObjectNode root = IntentUtils.objectMapper.createObjectNode();
			return root;
		}

	}

	/**
	 * Same empty read and write as scan.
	 */
	public static class videoChat implements EntityType {

		public static videoChat read(JsonNode root) throws JsonProcessingException, NoSuchMethodException, InvocationTargetException, IllegalAccessException {
			videoChat entity = new videoChat();
			return entity;
		}

		 public static ObjectNode write(videoChat entity) throws NoSuchMethodException, InvocationTargetException, IllegalAccessException {
			ObjectNode root = IntentUtils.objectMapper.createObjectNode();
			return root;
		}

	}

	/**
	 * Same empty read and write as scan.
	 */
	public static class voiceChat implements EntityType {

		public static voiceChat read(JsonNode root) throws JsonProcessingException, NoSuchMethodException, InvocationTargetException, IllegalAccessException {
			voiceChat entity = new voiceChat();
			return entity;
		}

		 public static ObjectNode write(voiceChat entity) throws NoSuchMethodException, InvocationTargetException, IllegalAccessException {
			ObjectNode root = IntentUtils.objectMapper.createObjectNode();
			return root;
		}

	}

}
