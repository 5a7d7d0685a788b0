/*
 * Maps a Bluetooth intent entity to and from JSON. read first resolves the entity type through
 * IntentUtils.readEntityType under the name "Bluetooth" and then adds an optional delay slot.
 * write reverses this: it starts from the object IntentUtils.writeEntityType builds for
 * entity_type and adds "delay" only when one is set. The nested status, setting, notification and
 * finding classes are entity types, each with its own static read and write. Setters return this
 * so calls can be chained.
 */
package com.xiaomi.ai.api.intent.domain;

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

public class Bluetooth<T extends EntityType> extends IntentionEntity<T, general> {
	/**
	 * Marked required, but the no-argument constructor leaves it null, so setEntityType must be
	 * called before write uses it.
	 */
	@Required
	private T entity_type;

	/**
	 * Starts empty, so write leaves out "delay" unless setDelay was called or read found the key.
	 */
	private Optional<Slot<Miai.Duration>> delay = Optional.empty();

	public Bluetooth() {
	}

	public Bluetooth(T entity_type) {
		this.entity_type = entity_type;
	}

	@Override
	protected T entityType() {
		return entity_type;
	}

	public static Bluetooth read(JsonNode entity, Optional<String> path)
	throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, com.fasterxml.jackson.core.JsonProcessingException {
		// The entity type is resolved before any slot is read because the constructor needs it;
		// path is handed to that lookup unchanged.
		Bluetooth<EntityType> this_entity = new Bluetooth<>(IntentUtils.readEntityType(entity, "Bluetooth", path));
		// The has() check guards the optional key, so JSON without "delay" keeps the field at its
		// empty default.
		if (entity.has("delay")) {
			this_entity.setDelay(IntentUtils.readSlot(entity.get("delay"), Miai.Duration.class));
		}
		return this_entity;

	}

	public static JsonNode write(Bluetooth entity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
		// The result is cast to ObjectNode so more keys can be added; delay goes on top of
		// whatever fields the entity type already wrote.
		ObjectNode j = (ObjectNode)IntentUtils.writeEntityType(entity.entity_type);
		if (entity.delay.isPresent()) {
			j.put("delay", IntentUtils.writeSlot((Slot) entity.delay.get()));
		}
		return j;
	}

	public Optional<Slot<Miai.Duration>> getDelay() {
		return delay;
	}

	@Required
	public T getEntityType() {
		return entity_type;
	}

	public Bluetooth setDelay(Slot<Miai.Duration> delay) {
		// Wrapping with ofNullable keeps the field an Optional, which write tests with isPresent.
		this.delay = Optional.ofNullable(delay);
		return this;
	}

	@Required
	public Bluetooth setEntityType(T entity_type) {
		this.entity_type = entity_type;
		return this;
	}

	/**
	 * Has no fields: read ignores its input and write returns an empty JSON object. setting and
	 * finding behave the same way.
	 */
	public static class status implements EntityType {

		public static status read(JsonNode entity)
		throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {


			return new status();
		}

		public static ObjectNode write(status entity)
		throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
			ObjectNode j = IntentUtils.objectMapper.createObjectNode();

			return j;
		}
	}

    public static class setting implements EntityType {

        public static setting read(JsonNode entity)
                throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {


            return new setting();
        }

        public static ObjectNode write(setting entity)
                throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode j = IntentUtils.objectMapper.createObjectNode();

            return j;
        }
    }

	public static class notification implements EntityType {
		/**
		 * An optional boolean slot kept under "disconnect". read sets it only when the key exists,
		 * and write emits it only when present, so a round trip keeps an absent key absent.
		 */
		private Optional<Slot<Boolean>> disconnect = Optional.empty();

		public static notification read(JsonNode entity)
		throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {

			notification this_entity = new notification();
			if (entity.has("disconnect")) {
				this_entity.setDisconnect(IntentUtils.readSlot(entity.get("disconnect"), Boolean.class));
			}
			return this_entity;
		}

		public static ObjectNode write(notification entity)
		throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
			ObjectNode j = IntentUtils.objectMapper.createObjectNode();
			if (entity.disconnect.isPresent()) {
				j.put("disconnect", IntentUtils.writeSlot(entity.disconnect.get()));
			}

			return j;
		}

		public Optional<Slot<Boolean>> getDisconnect() {
			return disconnect;
		}

		public notification setDisconnect(Slot<Boolean> disconnect) {
			this.disconnect = Optional.ofNullable(disconnect);
			return this;
		}

	}

	public static class finding implements EntityType {

		public static finding read(JsonNode entity)
		throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {


			return new finding();
		}

		public static ObjectNode write(finding entity)
		throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
			ObjectNode j = IntentUtils.objectMapper.createObjectNode();

			return j;
		}
	}

}
