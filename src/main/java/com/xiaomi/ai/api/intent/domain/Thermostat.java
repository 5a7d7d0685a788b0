/*
 * Converts a Thermostat intent entity between Jackson JSON trees and Java objects. The static read
 * first gets the required entity type from IntentUtils.readEntityType under the name "Thermostat".
 * It then copies each optional top-level key it finds into a typed Slot: device, room,
 * is_all_to_operate, sub_category, service_entity, description and timing. The static write
 * reverses this, starting from the node built for the entity type and adding only the slots that
 * are present. The nested mode, fanLevel, temperature and __switch types and the two enums follow
 * the same static read/write pattern for their own keys and wire strings.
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

@java.lang.SuppressWarnings("unused")
public class Thermostat<T extends EntityType> extends IntentionEntity<T, general> {

	/**
	 * Entity type holding an optional thermostat mode slot. Its read and write both use the "name"
	 * key, so a node without that key reads back as an empty mode and writes out as an empty
	 * object.
	 */
	public static class mode implements EntityType {
		
		@java.lang.SuppressWarnings("unused")
		public static mode read(JsonNode node) throws com.fasterxml.jackson.core.JsonProcessingException, java.lang.reflect.InvocationTargetException, java.lang.NoSuchMethodException, java.lang.IllegalAccessException {
			mode entity = new mode();
			if (node.has("name")) {
				entity.setName(IntentUtils.readSlot(node.get("name"), ThermostatMode.class));
			}
			
			return entity;
		}
		
		@java.lang.SuppressWarnings("unused")
		public static ObjectNode write(mode entity) throws java.lang.reflect.InvocationTargetException, java.lang.NoSuchMethodException, java.lang.IllegalAccessException {
			ObjectNode node = IntentUtils.objectMapper.createObjectNode();
			if (entity.name.isPresent()) {
				node.put("name", IntentUtils.writeSlot(entity.name.get()));
			}
			
			return node;
		}
		
		
		private Optional<Slot<ThermostatMode>> name = Optional.empty();
		
		public Optional<Slot<ThermostatMode>> getName() {
			return this.name;
		}
		
		/**
		 * Passing null resets the slot to empty through Optional.ofNullable, so a later write
		 * leaves out the "name" key.
		 */
		public mode setName(Slot<ThermostatMode> name) {
			this.name = Optional.ofNullable(name);
			return this;
		}
		
	}
	
	
	/**
	 * Closed set of modes, each pairing a numeric id with the exact string that find, read and
	 * write use on the wire.
	 */
	public enum ThermostatMode {
		@JsonEnumDefaultValue
		Heat(0, "Heat"),
		Cool(1, "Cool");

		private int id;
		private String name;
		
		ThermostatMode(int id, String name) {
			this.id = id;
			this.name = name;
		}

		/**
		 * Matches by exact, case-sensitive comparison of the wire string: find("Cool") returns
		 * Cool, while find("cool") or find(null) matches nothing and reaches the fallback.
		 */
		public static ThermostatMode find(String name) {
			for (ThermostatMode t : ThermostatMode.values()) {
				if (t.getName().equals(name)) {
					return t;
				}
			}
			// With two constants the length test always holds, so any unmatched name resolves to
			// Heat. Heat is the first constant and also the one marked as Jackson's enum default.
			return ThermostatMode.values().length > 0 ? ThermostatMode.values()[0] : null;
		}
		
		public static ThermostatMode read(String name) {
			return find(name);
		}

		/**
		 * Returns the wire string rather than the constant's Java name; a null argument throws
		 * NullPointerException.
		 */
		public static String write(ThermostatMode t) {
			return t.getName();
		}
		
		
		public int getId() {
			return id;
		}
		
		public String getName() {
			return name;
		}
	}
	
	/**
	 * Entity type with two independent optional slots, a numeric level and a named level. read and
	 * write handle "number" before "name", and either key may be absent without affecting the
	 * other.
	 */
	public static class fanLevel implements EntityType {
		
		
		
		@java.lang.SuppressWarnings("unused")
		public static fanLevel read(JsonNode node) throws com.fasterxml.jackson.core.JsonProcessingException, java.lang.reflect.InvocationTargetException, java.lang.NoSuchMethodException, java.lang.IllegalAccessException {
			fanLevel entity = new fanLevel();
			if (node.has("number")) {
				entity.setNumber(IntentUtils.readSlot(node.get("number"), Miai.Number.class));
			}
			if (node.has("name")) {
				entity.setName(IntentUtils.readSlot(node.get("name"), ThermostatFanLevel.class));
			}
			
			return entity;
		}
		
		@java.lang.SuppressWarnings("unused")
		public static ObjectNode write(fanLevel entity) throws java.lang.reflect.InvocationTargetException, java.lang.NoSuchMethodException, java.lang.IllegalAccessException {
			ObjectNode node = IntentUtils.objectMapper.createObjectNode();
			if (entity.number.isPresent()) {
				node.put("number", IntentUtils.writeSlot(entity.number.get()));
			}
			if (entity.name.isPresent()) {
				node.put("name", IntentUtils.writeSlot(entity.name.get()));
			}
			
			return node;
		}
		
		
		private Optional<Slot<Miai.Number>> number = Optional.empty();
		
		public Optional<Slot<Miai.Number>> getNumber() {
			return this.number;
		}
		
		public fanLevel setNumber(Slot<Miai.Number> number) {
			this.number = Optional.ofNullable(number);
			return this;
		}
		
		private Optional<Slot<ThermostatFanLevel>> name = Optional.empty();
		
		public Optional<Slot<ThermostatFanLevel>> getName() {
			return this.name;
		}
		
		public fanLevel setName(Slot<ThermostatFanLevel> name) {
			this.name = Optional.ofNullable(name);
			return this;
		}
		
	}
	
	
	/**
	 * Entity type whose single optional "value" slot holds a numeric temperature; a missing key
	 * leaves the slot empty.
	 */
	public static class temperature implements EntityType {
		
		
		
		@java.lang.SuppressWarnings("unused")
		public static temperature read(JsonNode node) throws com.fasterxml.jackson.core.JsonProcessingException, java.lang.reflect.InvocationTargetException, java.lang.NoSuchMethodException, java.lang.IllegalAccessException {
			temperature entity = new temperature();
			if (node.has("value")) {
				entity.setValue(IntentUtils.readSlot(node.get("value"), Miai.Number.class));
			}
			
			return entity;
		}
		
		@java.lang.SuppressWarnings("unused")
		public static ObjectNode write(temperature entity) throws java.lang.reflect.InvocationTargetException, java.lang.NoSuchMethodException, java.lang.IllegalAccessException {
			ObjectNode node = IntentUtils.objectMapper.createObjectNode();
			if (entity.value.isPresent()) {
				node.put("value", IntentUtils.writeSlot(entity.value.get()));
			}
			
			return node;
		}
		
		
		private Optional<Slot<Miai.Number>> value = Optional.empty();
		
		public Optional<Slot<Miai.Number>> getValue() {
			return this.value;
		}
		
		public temperature setValue(Slot<Miai.Number> value) {
			this.value = Optional.ofNullable(value);
			return this;
		}
		
	}
	
	
	/**
	 * Named fan speeds with ids 0 to 3 in declaration order; find, read and write use the name
	 * string, never the id.
	 */
	public enum ThermostatFanLevel {
		/**
		 * Auto's wire string carries a full-width parenthesised suffix, so find("Auto") matches no
		 * constant and returns Auto only because Auto is first and is the fallback. find("Low")
		 * matches Low directly.
		 */
		@JsonEnumDefaultValue
		Auto(0, "Auto（value=0）"),
		Low(1, "Low"),
		Medium(2, "Medium"),
		High(3, "High");

		private int id;
		private String name;
		
		ThermostatFanLevel(int id, String name) {
			this.id = id;
			this.name = name;
		}

		public static ThermostatFanLevel find(String name) {
			for (ThermostatFanLevel t : ThermostatFanLevel.values()) {
				if (t.getName().equals(name)) {
					return t;
				}
			}
			return ThermostatFanLevel.values().length > 0 ? ThermostatFanLevel.values()[0] : null;
		}
		
		public static ThermostatFanLevel read(String name) {
			return find(name);
		}

		public static String write(ThermostatFanLevel t) {
			return t.getName();
		}
		
		
		public int getId() {
			return id;
		}
		
		public String getName() {
			return name;
		}
	}
	
	
	/**
	 * The entity type is resolved before any slot is read, so a failure there stops the read
	 * before any optional key is looked at. Each remaining key is copied only when present, and
	 * its Optional stays empty otherwise.
	 */
	public static Thermostat read(JsonNode source, Optional<String> localDomain) throws java.lang.reflect.InvocationTargetException, java.lang.NoSuchMethodException, java.lang.IllegalAccessException, com.fasterxml.jackson.core.JsonProcessingException {
		Thermostat entity = new Thermostat(
				IntentUtils.readEntityType(source, "Thermostat", localDomain)
		);
		if (source.has("device")) {
			entity.setDevice(IntentUtils.readSlot(source.get("device"), String.class));
		}
		if (source.has("room")) {
			entity.setRoom(IntentUtils.readSlot(source.get("room"), String.class));
		}
		if (source.has("is_all_to_operate")) {
			// JSON keys are snake_case while the setters are camelCase, so is_all_to_operate goes
			// to setIsAllToOperate and sub_category to setSubCategory.
			entity.setIsAllToOperate(IntentUtils.readSlot(source.get("is_all_to_operate"), Boolean.class));
		}
		if (source.has("sub_category")) {
			entity.setSubCategory(IntentUtils.readSlot(source.get("sub_category"), String.class));
		}
		if (source.has("service_entity")) {
			entity.setServiceEntity(IntentUtils.readSlot(source.get("service_entity"), String.class));
		}
		if (source.has("description")) {
			entity.setDescription(IntentUtils.readSlot(source.get("description"), String.class));
		}
		if (source.has("timing")) {
			entity.setTiming(IntentUtils.readSlot(source.get("timing"), Miai.Datetime.class));
		}
		
		return entity;
	}
	
	public static JsonNode write(Thermostat entity) throws java.lang.reflect.InvocationTargetException, java.lang.NoSuchMethodException, java.lang.IllegalAccessException {
		// Starts from the node built for the entity type and then adds slot keys onto it. The cast
		// to ObjectNode throws ClassCastException if writeEntityType returns a different kind of
		// node.
		ObjectNode node = (ObjectNode)IntentUtils.writeEntityType(entity.entity_type);
		if (entity.device.isPresent()) {
			// The raw Slot cast lets every slot, whatever its payload type, go through the one
			// writeSlot call.
			node.put("device", IntentUtils.writeSlot((Slot)entity.device.get()));
		}
		if (entity.room.isPresent()) {
			node.put("room", IntentUtils.writeSlot((Slot)entity.room.get()));
		}
		if (entity.is_all_to_operate.isPresent()) {
			node.put("is_all_to_operate", IntentUtils.writeSlot((Slot)entity.is_all_to_operate.get()));
		}
		if (entity.sub_category.isPresent()) {
			node.put("sub_category", IntentUtils.writeSlot((Slot)entity.sub_category.get()));
		}
		if (entity.service_entity.isPresent()) {
			node.put("service_entity", IntentUtils.writeSlot((Slot)entity.service_entity.get()));
		}
		if (entity.description.isPresent()) {
			node.put("description", IntentUtils.writeSlot((Slot)entity.description.get()));
		}
		if (entity.timing.isPresent()) {
			node.put("timing", IntentUtils.writeSlot((Slot)entity.timing.get()));
		}
		
		return node;
	}
	
	/**
	 * Leaves entity_type null until setEntityType is called; read uses the one-argument
	 * constructor instead.
	 */
	public Thermostat(){}
	
	public Thermostat(T entity_type) {
		this.entity_type = entity_type;
	}
	
	
	/**
	 * Required entity type, shared by getEntityType, entityType() and write; write builds the JSON
	 * node from it.
	 */
	@com.xiaomi.ai.api.common.Required
	private T entity_type;
	
	private Optional<Slot<String>> device = Optional.empty();
	
	public Optional<Slot<String>> getDevice() {
		return this.device;
	}
	
	/**
	 * Each setter wraps its argument with Optional.ofNullable, so null clears the slot and write
	 * omits its key. Setters return this for chaining.
	 */
	public Thermostat setDevice(Slot<String> device) {
		this.device = Optional.ofNullable(device);
		return this;
	}
	
	private Optional<Slot<String>> room = Optional.empty();
	
	public Optional<Slot<String>> getRoom() {
		return this.room;
	}
	
	public Thermostat setRoom(Slot<String> room) {
		this.room = Optional.ofNullable(room);
		return this;
	}
	
	private Optional<Slot<Boolean>> is_all_to_operate = Optional.empty();
	
	public Optional<Slot<Boolean>> getIsAllToOperate() {
		return this.is_all_to_operate;
	}
	
	public Thermostat setIsAllToOperate(Slot<Boolean> is_all_to_operate) {
		this.is_all_to_operate = Optional.ofNullable(is_all_to_operate);
		return this;
	}
	
	private Optional<Slot<String>> sub_category = Optional.empty();
	
	public Optional<Slot<String>> getSubCategory() {
		return this.sub_category;
	}
	
	public Thermostat setSubCategory(Slot<String> sub_category) {
		this.sub_category = Optional.ofNullable(sub_category);
		return this;
	}
	
	private Optional<Slot<String>> service_entity = Optional.empty();
	
	public Optional<Slot<String>> getServiceEntity() {
		return this.service_entity;
	}
	
	public Thermostat setServiceEntity(Slot<String> service_entity) {
		this.service_entity = Optional.ofNullable(service_entity);
		return this;
	}
	
	private Optional<Slot<String>> description = Optional.empty();
	
	public Optional<Slot<String>> getDescription() {
		return this.description;
	}
	
	public Thermostat setDescription(Slot<String> description) {
		this.description = Optional.ofNullable(description);
		return this;
	}
	
	private Optional<Slot<Miai.Datetime>> timing = Optional.empty();
	
	public Optional<Slot<Miai.Datetime>> getTiming() {
		return this.timing;
	}
	
	public Thermostat setTiming(Slot<Miai.Datetime> timing) {
		this.timing = Optional.ofNullable(timing);
		return this;
	}
	
	
	@com.xiaomi.ai.api.common.Required
	public T getEntityType() {
		return this.entity_type;
	}
	
	@com.xiaomi.ai.api.common.Required
	public Thermostat setEntityType(T entity_type) {
		this.entity_type = entity_type;
		return this;
	}
	
	
	
	/**
	 * Entity type with no slots: read does not look at its node's contents, and write always
	 * produces an empty object.
	 */
	public static class __switch implements EntityType {
		
				
				
		@java.lang.SuppressWarnings("unused")
		public static __switch read(JsonNode node) throws com.fasterxml.jackson.core.JsonProcessingException, java.lang.reflect.InvocationTargetException, java.lang.NoSuchMethodException, java.lang.IllegalAccessException {
			__switch entity = new __switch();
					
					
			return entity;
		}
				
		@java.lang.SuppressWarnings("unused")
		public static ObjectNode write(__switch entity) throws java.lang.reflect.InvocationTargetException, java.lang.NoSuchMethodException, java.lang.IllegalAccessException {
			ObjectNode node = IntentUtils.objectMapper.createObjectNode();
					
			return node;
		}
				
				
				
	}

	/**
	 * Gives the stored entity type to the IntentionEntity base, so it reflects the latest
	 * constructor argument or setEntityType call.
	 */
	@Override
	protected T entityType() {
		return this.entity_type;
	}
}
