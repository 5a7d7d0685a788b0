/*
 * Models a seat intent made of an entity type T and two required slots, a seat position and a seat
 * unit, and converts it to and from Jackson JSON nodes. read builds the instance from the entity
 * type that IntentUtils.readEntityType returns and then fills both slots from the "position" and
 * "unit" fields. write does the reverse: it takes the entity type's own JSON object and adds those
 * two keys to it. The nested classes are entity-type payloads, each with a static read and write
 * over its own fields, plus two enums looked up by name with a fallback. Instances are mutable,
 * and every setter returns this so calls can be chained.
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

import java.lang.reflect.InvocationTargetException;

import app.util.Optional;

/**
 * T is the entity-type payload, and the second type argument of IntentionEntity is fixed to
 * general for every VehicleSeat.
 */
public class VehicleSeat<T extends EntityType> extends IntentionEntity<T, general> {
  @Override
  protected T entityType() {
    // Returns the stored field, so it is null after the no-arg constructor until setEntityType or
    // a constructor supplies a value.
    return this.entity_type;
  }
  
  /**
   * write passes this to IntentUtils.writeEntityType and casts the result to ObjectNode, so the
   * stored type must serialize to a JSON object or the cast throws ClassCastException.
   */
  @Required
  private T entity_type;
  
  /**
   * Unlike the Optional fields in the other intent types here, position and unit have no presence
   * check: read and write always hand them to IntentUtils.
   */
  @Required
  private Slot<VehiclePosition> position;
  
  @Required
  private Slot<SeatUnit> unit;
  
  public VehicleSeat() {}
  
  /**
   * Used by read, which sets position and unit right after construction.
   */
  public VehicleSeat(T entity_type) {
    this.entity_type = entity_type;
  }
  
  public VehicleSeat(T entity_type, Slot<VehiclePosition> position, Slot<SeatUnit> unit) {
    this.entity_type = entity_type;
    this.position = position;
    this.unit = unit;
  }
  
  /**
   * Reads in a fixed order: first the entity type, looked up under the name "VehicleSeat" and the
   * optional scope, then position, then unit. Jackson's node.get returns null for a missing key,
   * so a field that is absent reaches readSlot as null and does not fail at this point. The return
   * type is raw, so callers get no compile-time check of T.
   */
  public static VehicleSeat read(JsonNode node, Optional<String> entityTypeScope) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, com.fasterxml.jackson.core.JsonProcessingException {
    VehicleSeat intent = new VehicleSeat<>(IntentUtils.readEntityType(node, "VehicleSeat", entityTypeScope));
    intent.setPosition(IntentUtils.<VehiclePosition>readSlot(node.get("position"), VehiclePosition.class));
    intent.setUnit(IntentUtils.<SeatUnit>readSlot(node.get("unit"), SeatUnit.class));
    return intent;
  }
  
  public static JsonNode write(VehicleSeat intent) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
    // The entity type's JSON object becomes the outer object, so position and unit sit beside the
    // payload's own keys. ObjectNode.put replaces an existing key, so a payload field named
    // "position" or "unit" would be overwritten.
    ObjectNode node = (ObjectNode) IntentUtils.writeEntityType(intent.entity_type);
    node.put("position", IntentUtils.writeSlot(intent.position));
    node.put("unit", IntentUtils.writeSlot(intent.unit));
    return node;
  }
  
  @Required
  public T getEntityType() {
    return this.entity_type;
  }
  
  @Required
  public Slot<VehiclePosition> getPosition() {
    return this.position;
  }
  
  @Required
  public Slot<SeatUnit> getUnit() {
    return this.unit;
  }
  
  @Required
  public VehicleSeat setEntityType(T entityType) {
    this.entity_type = entityType;
    return this;
  }
  
  @Required
  public VehicleSeat setPosition(Slot<VehiclePosition> position) {
    this.position = position;
    return this;
  }
  
  @Required
  public VehicleSeat setUnit(Slot<SeatUnit> unit) {
    this.unit = unit;
    return this;
  }
  
  /**
   * On the wire each constant is its name string, which matches the Java constant name. The ids
   * run from -1 for UNKNOWN up to 2 for FRONT_BACK.
   */
  public static enum SeatUnit {
    /**
     * When a Jackson mapper enables READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE, unrecognized
     * strings bind to UNKNOWN. find reaches the same result by its own route because UNKNOWN is
     * declared first.
     */
    @JsonEnumDefaultValue
    UNKNOWN(-1, "UNKNOWN"),
    
    BACK(0, "BACK"),
    
    LUMBAR(1, "LUMBAR"),
    
    FRONT_BACK(2, "FRONT_BACK");
    
    private int id;
    
    private String name;
    
    SeatUnit(int id, String name) {
      this.id = id;
      this.name = name;
    }
    
    public int getId() {
      return this.id;
    }
    
    public String getName() {
      return this.name;
    }
    
    /**
     * Does a linear, case-sensitive match on name: find("LUMBAR") returns LUMBAR, while
     * find("lumbar") or find(null) match nothing and return UNKNOWN. String.equals(null) is false,
     * so null does not throw. With four constants the null branch is never taken, but reordering
     * the constants changes what the fallback returns.
     */
    public static SeatUnit find(String value) {
      for (SeatUnit e : values()) {
        if (e.name.equals(value))
          return e; 
      } 
      // Unknown names fall back to the first constant.
      return (values()).length > 0 ? (values())[0] : null;
    }
    
    public static SeatUnit read(String value) {
      return find(value);
    }
    
    /**
     * Calls getName on the argument, so passing null throws NullPointerException.
     */
    public static String write(SeatUnit e) {
      return e.getName();
    }
  }
  
  /**
   * Has no fields: read ignores the node and write always returns an empty JSON object, so the
   * entity type itself is the whole payload.
   */
  public static class ventilation implements EntityType {
    public static ventilation read(JsonNode node) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return new ventilation();
    }
    
    public static ObjectNode write(ventilation model) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      ObjectNode node = IntentUtils.objectMapper.createObjectNode();
      return node;
    }
  }
  
  /**
   * Holds a Double slot, unlike the Integer slots of reclineDegree and fanLevel.
   */
  public static class temperature implements EntityType {
    @Required
    private Slot<Double> value;
    
    public temperature() {}
    
    public temperature(Slot<Double> value) {
      this.value = value;
    }
    
    /**
     * Reads "value" through node.get with no presence check, so a missing key passes null to
     * readSlot.
     */
    public static temperature read(JsonNode node) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      temperature model = new temperature();
      model.setValue(IntentUtils.<Double>readSlot(node.get("value"), Double.class));
      return model;
    }
    
    /**
     * Always emits the "value" key, because the field is required.
     */
    public static ObjectNode write(temperature model) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      ObjectNode node = IntentUtils.objectMapper.createObjectNode();
      node.put("value", IntentUtils.writeSlot(model.value));
      return node;
    }
    
    @Required
    public Slot<Double> getValue() {
      return this.value;
    }
    
    @Required
    public temperature setValue(Slot<Double> value) {
      this.value = value;
      return this;
    }
  }
  
  /**
   * Follows the same required-slot pattern as temperature, with an Integer slot instead of a
   * Double.
   */
  public static class reclineDegree implements EntityType {
    @Required
    private Slot<Integer> value;
    
    public reclineDegree() {}
    
    public reclineDegree(Slot<Integer> value) {
      this.value = value;
    }
    
    public static reclineDegree read(JsonNode node) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      reclineDegree model = new reclineDegree();
      model.setValue(IntentUtils.<Integer>readSlot(node.get("value"), Integer.class));
      return model;
    }
    
    public static ObjectNode write(reclineDegree model) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      ObjectNode node = IntentUtils.objectMapper.createObjectNode();
      node.put("value", IntentUtils.writeSlot(model.value));
      return node;
    }
    
    @Required
    public Slot<Integer> getValue() {
      return this.value;
    }
    
    @Required
    public reclineDegree setValue(Slot<Integer> value) {
      this.value = value;
      return this;
    }
  }
  
  /**
   * Has a single constant, so find returns DEFAULT for every input, whether it matches or not.
   */
  public static enum SeatMode {
    @JsonEnumDefaultValue
    DEFAULT(0, "DEFAULT");
    
    private int id;
    
    private String name;
    
    SeatMode(int id, String name) {
      this.id = id;
      this.name = name;
    }
    
    public int getId() {
      return this.id;
    }
    
    public String getName() {
      return this.name;
    }
    
    public static SeatMode find(String value) {
      for (SeatMode e : values()) {
        if (e.name.equals(value))
          return e; 
      } 
      // Unknown names fall back to the first constant.
      return (values()).length > 0 ? (values())[0] : null;
    }
    
    public static SeatMode read(String value) {
      return find(value);
    }
    
    public static String write(SeatMode e) {
      return e.getName();
    }
  }
  
  /**
   * The slot field is called name and holds a SeatMode, and it travels under the JSON key "name".
   */
  public static class mode implements EntityType {
    @Required
    private Slot<SeatMode> name;
    
    public mode() {}
    
    public mode(Slot<SeatMode> name) {
      this.name = name;
    }
    
    public static mode read(JsonNode node) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      mode model = new mode();
      model.setName(IntentUtils.<SeatMode>readSlot(node.get("name"), SeatMode.class));
      return model;
    }
    
    public static ObjectNode write(mode model) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      ObjectNode node = IntentUtils.objectMapper.createObjectNode();
      node.put("name", IntentUtils.writeSlot(model.name));
      return node;
    }
    
    @Required
    public Slot<SeatMode> getName() {
      return this.name;
    }
    
    @Required
    public mode setName(Slot<SeatMode> name) {
      this.name = name;
      return this;
    }
  }
  
  /**
   * The only payload here whose value is optional: read sets it only when the key exists, and
   * write emits it only when present, so an absent key stays absent through a round trip.
   */
  public static class heating implements EntityType {
    private Optional<Slot<Integer>> value = Optional.empty();
    
    public static heating read(JsonNode node) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      heating model = new heating();
      if (node.has("value"))
        model.setValue(IntentUtils.<Integer>readSlot(node.get("value"), Integer.class)); 
      return model;
    }
    
    public static ObjectNode write(heating model) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      ObjectNode node = IntentUtils.objectMapper.createObjectNode();
      if (model.value.isPresent())
        node.put("value", IntentUtils.writeSlot(model.value.get())); 
      return node;
    }
    
    public Optional<Slot<Integer>> getValue() {
      return this.value;
    }
    
    /**
     * Stores the slot wrapped through Optional.ofNullable, and getValue returns that wrapper, not
     * the bare slot.
     */
    public heating setValue(Slot<Integer> value) {
      this.value = Optional.ofNullable(value);
      return this;
    }
  }
  
  /**
   * Follows the same required Integer pattern as reclineDegree: read uses node.get without a
   * presence check, and write always emits "value".
   */
  public static class fanLevel implements EntityType {
    @Required
    private Slot<Integer> value;
    
    public fanLevel() {}
    
    public fanLevel(Slot<Integer> value) {
      this.value = value;
    }
    
    public static fanLevel read(JsonNode node) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      fanLevel model = new fanLevel();
      model.setValue(IntentUtils.<Integer>readSlot(node.get("value"), Integer.class));
      return model;
    }
    
    public static ObjectNode write(fanLevel model) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      ObjectNode node = IntentUtils.objectMapper.createObjectNode();
      node.put("value", IntentUtils.writeSlot(model.value));
      return node;
    }
    
    @Required
    public Slot<Integer> getValue() {
      return this.value;
    }
    
    @Required
    public fanLevel setValue(Slot<Integer> value) {
      this.value = value;
      return this;
    }
  }
}
