/*
 * Maps a public-transport intent between a Jackson JSON tree and three optional string slots plus
 * an entity type. read resolves the entity type through IntentUtils under the "PublicTransport"
 * name, then fills bus_name, origin and destination only for keys present in the tree. write adds
 * those keys to the entity type's node only when the slot is set. The three nested entity types
 * carry no fields, so for them the intent's slots are the only data written beside whatever the
 * entity type node holds.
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
 * The class is generic over the entity type, so nearBy, realtime and route all share the same
 * three slot fields.
 */
public class PublicTransport <T extends EntityType> extends IntentionEntity<T, general> {

	private Optional<Slot<String>> bus_name = Optional.empty();
	private Optional<Slot<String>> origin = Optional.empty();
	private Optional<Slot<String>> destination = Optional.empty();
	/**
	 * This field is required and plain rather than Optional; it stays null after the no-argument
	 * constructor until setEntityType runs.
	 */
	@Required
	private T entity_type;

	public PublicTransport() {}

	public PublicTransport(T entity_type) {
		this.entity_type = entity_type;
	}

	/**
	 * The entity type is resolved first because the constructor takes it. A tree holding only
	 * origin and destination keys gives an intent whose getBusName() is empty.
	 */
	public static PublicTransport read(JsonNode root, Optional<String> slotName) throws JsonProcessingException, NoSuchMethodException, InvocationTargetException, IllegalAccessException {
		PublicTransport intent = new PublicTransport<>(IntentUtils.readEntityType(root, "PublicTransport", slotName));
		if (root.has("bus_name")) {
			intent.setBusName(IntentUtils.readSlot(root.get("bus_name"), String.class));
		}
		if (root.has("origin")) {
			intent.setOrigin(IntentUtils.readSlot(root.get("origin"), String.class));
		}
		if (root.has("destination")) {
			intent.setDestination(IntentUtils.readSlot(root.get("destination"), String.class));
		}
		return intent;
	}

	 /**
	  * Slot keys go into the node returned for the entity type, so the result is one flat object;
	  * the ObjectNode cast throws if that node is of another type, and unset slots leave no key.
	  */
	 public static JsonNode write(PublicTransport intent) throws NoSuchMethodException, InvocationTargetException, IllegalAccessException {
		ObjectNode root = (ObjectNode)IntentUtils.writeEntityType(intent.entity_type);
		if (intent.bus_name.isPresent()) {
			root.put("bus_name", IntentUtils.writeSlot((Slot) intent.bus_name.get()));
		}
		if (intent.origin.isPresent()) {
			root.put("origin", IntentUtils.writeSlot((Slot) intent.origin.get()));
		}
		if (intent.destination.isPresent()) {
			root.put("destination", IntentUtils.writeSlot((Slot) intent.destination.get()));
		}
		return root;
	}

	@Override
	protected T entityType() {
		return entity_type;
	}

	public Optional<Slot<String>> getBusName() {
		return bus_name;
	}

	public Optional<Slot<String>> getDestination() {
		return destination;
	}

	@Required
	public T getEntityType() {
		return entity_type;
	}

	public Optional<Slot<String>> getOrigin() {
		return origin;
	}

	/**
	 * The setters wrap their argument with ofNullable, so null clears a slot, and return this so
	 * calls can be chained.
	 */
	public PublicTransport setBusName(Slot<String> slot) {
		bus_name = Optional.ofNullable(slot);
		return this;
	}

	public PublicTransport setDestination(Slot<String> slot) {
		destination = Optional.ofNullable(slot);
		return this;
	}

	@Required
	public PublicTransport setEntityType(T e) {
		entity_type = e;
		return this;
	}

	public PublicTransport setOrigin(Slot<String> slot) {
		origin = Optional.ofNullable(slot);
		return this;
	}

	/**
	 * This marker entity type has no fields: read ignores the tree and write returns an empty
	 * object.
	 */
	public static class nearBy implements EntityType {

		public static nearBy read(JsonNode root) throws JsonProcessingException, NoSuchMethodException, InvocationTargetException, IllegalAccessException {
			nearBy entity = new nearBy();
			return entity;
		}

		 public static ObjectNode write(nearBy entity) throws NoSuchMethodException, InvocationTargetException, IllegalAccessException {
			ObjectNode root = IntentUtils.objectMapper.createObjectNode();
			return root;
		}

	}

	/**
	 * Same empty read and write as nearBy.
	 */
	public static class realtime implements EntityType {

		public static realtime read(JsonNode root) throws JsonProcessingException, NoSuchMethodException, InvocationTargetException, IllegalAccessException {
			realtime entity = new realtime();
			return entity;
		}

		 public static ObjectNode write(realtime entity) throws NoSuchMethodException, InvocationTargetException, IllegalAccessException {
			ObjectNode root = IntentUtils.objectMapper.createObjectNode();
			return root;
		}

	}

	/**
	 * Same empty read and write as nearBy, so the intent's slots carry all the route data.
	 */
	public static class route implements EntityType {

		public static route read(JsonNode root) throws JsonProcessingException, NoSuchMethodException, InvocationTargetException, IllegalAccessException {
			route entity = new route();
			return entity;
		}

		 public static ObjectNode write(route entity) throws NoSuchMethodException, InvocationTargetException, IllegalAccessException {
			ObjectNode root = IntentUtils.objectMapper.createObjectNode();
			return root;
		}

	}

}
