/*
 * Converts a TimeMode intent entity, whose only content is an optional clock-format slot, between
 * Jackson JSON trees and Java objects. read copies a "name" key into a Slot of the nested Mode
 * enum, and write emits that key only when the slot is present. entityType() returns a new general
 * on each call rather than a stored type.
 */
package com.xiaomi.ai.api.intent.domain;

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.xiaomi.ai.api.intent.EntityType;
import com.xiaomi.ai.api.intent.IntentUtils;
import com.xiaomi.ai.api.intent.IntentionEntity;
import com.xiaomi.ai.api.intent.Slot;
import com.xiaomi.ai.api.intent.general;

import java.lang.reflect.InvocationTargetException;

import app.util.Optional;

@java.lang.SuppressWarnings("unused")
public class TimeMode<T extends EntityType> extends IntentionEntity<T, general> {

	
	
	@java.lang.SuppressWarnings("unused")
	public static TimeMode read(JsonNode node, Optional<String> localDomain) throws java.lang.reflect.InvocationTargetException, java.lang.NoSuchMethodException, java.lang.IllegalAccessException, com.fasterxml.jackson.core.JsonProcessingException {
		TimeMode entity = new TimeMode();
		// A missing "name" key leaves the slot empty and write then omits it, so the absence is
		// kept through a round trip.
		if (node.has("name")) {
			entity.setName(IntentUtils.readSlot(node.get("name"), Mode.class));
		}
		
		return entity;
	}
	
	@java.lang.SuppressWarnings("unused")
	public static JsonNode write(TimeMode entity) throws java.lang.reflect.InvocationTargetException, java.lang.NoSuchMethodException, java.lang.IllegalAccessException {
		ObjectNode node = IntentUtils.objectMapper.createObjectNode();
		if (entity.name.isPresent()) {
			node.put("name", IntentUtils.writeSlot((Slot)entity.name.get()));
		}
		
		return node;
	}
	
	public enum Mode {
		/**
		 * Ids here start at 1, and find, read and write never look at them; only the hyphenated
		 * strings appear on the wire.
		 */
		@JsonEnumDefaultValue
		_24hour(1, "24-hour"),
		_12hour(2, "12-hour");

		private int id;
		private String name;
		
		Mode(int id, String name) {
			this.id = id;
			this.name = name;
		}

		/**
		 * Exact string match: find("12-hour") returns _12hour, while find("12 hour") or find(null)
		 * matches nothing and falls back to _24hour, the first constant and Jackson's enum
		 * default.
		 */
		public static Mode find(String name) {
			for (Mode t : Mode.values()) {
				if (t.getName().equals(name)) {
					return t;
				}
			}
			return Mode.values().length > 0 ? Mode.values()[0] : null;
		}
		
		public static Mode read(String name) {
			return find(name);
		}

		public static String write(Mode t) {
			return t.getName();
		}
		
		
		public int getId() {
			return id;
		}
		
		public String getName() {
			return name;
		}
	}
	private Optional<Slot<Mode>> name = Optional.empty();
	
	public Optional<Slot<Mode>> getName() {
		return this.name;
	}
	
	/**
	 * Null clears the slot through Optional.ofNullable; the method returns this for chaining.
	 */
	public TimeMode setName(Slot<Mode> name) {
		this.name = Optional.ofNullable(name);
		return this;
	}
	
	
	
	@Override
	protected T entityType() {
		return (T)new general();
	}
}
