/*
 * Maps a fan-control intent between Jackson JSON trees and typed objects. Static read gets the
 * entity type from IntentUtils.readEntityType under the domain name "Fan", then copies each slot
 * key it finds into the matching optional field. Static write starts from the node returned by
 * IntentUtils.writeEntityType and adds every present slot to that same object, so read and write
 * use the same key names. The nested classes are the entity types a Fan can carry, and only mode
 * and fanLevel hold slots, typed by the FanMode and FanFanLevel enums.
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

public class Fan<T extends EntityType> extends IntentionEntity<T, general> {
    /**
     * Marked required, yet the no-arg constructor leaves it null; read always sets it through the
     * one-argument constructor, and write passes it straight to writeEntityType.
     */
    @Required
    private T entity_type;
    /**
     * Each optional slot starts as an empty Optional rather than null, so write can test isPresent
     * without a null check; the setters keep that shape by wrapping their argument with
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
     * Closed set of fan modes; the name string of each constant is what find matches and write
     * emits, while id is a separate number exposed only through getId.
     */
    public enum FanMode {
      /**
       * Jackson uses this constant for unrecognised input only when
       * READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE is enabled; find applies its own fallback to
       * the first constant, which is also Basic.
       */
      @JsonEnumDefaultValue
      Basic(1, "Basic"),
      NaturalWind(2, "NaturalWind"),
      StraightWind(3, "StraightWind"),
      EnergySaving(4, "EnergySaving"),
      None(5, "None"),
      Sleep(6, "Sleep"),
      Strong(7, "Strong"),
      Baby(8, "Baby"),
      CircularWind(9, "CircularWind"),
      Smart(10, "Smart"),
      ;

      private int id;
      private String name;
      private FanMode(int id, String name) {
          this.id = id;
          this.name = name;
      }
      /**
       * Linear, case-sensitive scan over the name strings. With no match, including a null name
       * since equals(null) is false, it returns the first declared constant, so "Turbo" yields
       * Basic; with ten constants the length check always passes, so null is never returned.
       */
      public static FanMode find(String name) {
          for(FanMode v : FanMode.values()){
              if (v.name.equals(name)) {
                  return v;
              }
          }
          return FanMode.values().length > 0 ? FanMode.values()[0] : null;
      }
      /**
       * Entry point for string decoding; behaves exactly like find, fallback included.
       */
      public static FanMode read(String name) {
          return find(name);
      }
      /**
       * The argument must be non-null because getName is called on it.
       */
      public static String write(FanMode v) {
          return v.getName();
      }
      public int getId() {
          return id;
      }
      public String getName() {
          return name;
      }
  }

    /**
     * Fan speed levels, looked up and written by name string in the same way as FanMode.
     */
    public enum FanFanLevel {
      @JsonEnumDefaultValue
      Auto(0, "Auto（value=0）"),
      Low(1, "Low"),
      Medium(2, "Medium"),
      High(3, "High"),
      Quiet(4, "Quiet"),
      Turbo(5, "Turbo"),
      ;

      private int id;
      private String name;
      private FanFanLevel(int id, String name) {
          this.id = id;
          this.name = name;
      }
      /**
       * Same fallback as FanMode.find: any unmatched or null name, for example "Max", returns
       * Auto.
       */
      public static FanFanLevel find(String name) {
          for(FanFanLevel v : FanFanLevel.values()){
              if (v.name.equals(name)) {
                  return v;
              }
          }
          return FanFanLevel.values().length > 0 ? FanFanLevel.values()[0] : null;
      }
      public static FanFanLevel read(String name) {
          return find(name);
      }
      public static String write(FanFanLevel v) {
          return v.getName();
      }
      public int getId() {
          return id;
      }
      public String getName() {
          return name;
      }
  }

  /**
   * Leaves entity_type null until setEntityType is called.
   */
  public Fan() {
  }

  public Fan(T entity_type) {
    this.entity_type = entity_type;
  }

  /**
   * Overrides IntentionEntity's entityType with the stored field, the same value getEntityType
   * returns.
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

  /**
   * @return entity_type
   */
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
   * Setters return this as a raw Fan for chaining, and wrap the argument with ofNullable rather
   * than storing it directly.
   */
  public Fan setDescription(Slot<String> description) {
    this.description = Optional.ofNullable(description);
    return this;
  }

  public Fan setDevice(Slot<String> device) {
    this.device = Optional.ofNullable(device);
    return this;
  }

  /**
   * @param entity_type entity_type
   * @return this
   */
  @Required
  public Fan setEntityType(T entity_type) {
    this.entity_type = entity_type;
    return this;
  }

  public Fan setIsAllToOperate(Slot<Boolean> is_all_to_operate) {
    this.is_all_to_operate = Optional.ofNullable(is_all_to_operate);
    return this;
  }

  public Fan setRoom(Slot<String> room) {
    this.room = Optional.ofNullable(room);
    return this;
  }

  public Fan setServiceEntity(Slot<String> service_entity) {
    this.service_entity = Optional.ofNullable(service_entity);
    return this;
  }

  public Fan setSubCategory(Slot<String> sub_category) {
    this.sub_category = Optional.ofNullable(sub_category);
    return this;
  }

  public Fan setTiming(Slot<Miai.Datetime> timing) {
    this.timing = Optional.ofNullable(timing);
    return this;
  }

  /**
   * Entity type for a mode request; its only slot is name, decoded as a FanMode.
   */
  public static class mode implements EntityType {
    private Optional<Slot<FanMode>> name = Optional.empty();

    public mode() {
    }

    /**
     * @return name
     */
    public Optional<Slot<FanMode>> getName() {
      return name;
    }

    /**
     * @param name name
     * @return this
     */
    public mode setName(Slot<FanMode> name) {
      this.name = Optional.ofNullable(name);
      return this;
    }

    /**
     * The name slot stays empty unless the node has a "name" key; has is also true for an explicit
     * JSON null, in which case readSlot receives that null node.
     */
    public static mode read(JsonNode node) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      mode entity = new mode();
      if (node.has("name")) {
        entity.setName(IntentUtils.readSlot(node.get("name"), FanMode.class));
      }
      return entity;
    }

    /**
     * Emits "name" only when present, so a mode with no slot becomes {}; the key matches what read
     * checks.
     */
    public static ObjectNode write(mode entity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      ObjectNode node = IntentUtils.objectMapper.createObjectNode();
      if (entity.name.isPresent()) {
        node.put("name", IntentUtils.writeSlot(entity.name.get()));
      }
      return node;
    }
  }

  /**
   * Entity type with no slots: read ignores the node and write always returns an empty object;
   * windDirection, horizontalSwing, __switch, childLock and alarm follow the same pattern.
   */
  public static class verticalSwing implements EntityType {
    public verticalSwing() {
    }

    public static verticalSwing read(JsonNode node) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      verticalSwing entity = new verticalSwing();
      return entity;
    }

    public static ObjectNode write(verticalSwing entity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      ObjectNode node = IntentUtils.objectMapper.createObjectNode();
      return node;
    }
  }

  /**
   * Two independent optional slots, number as Miai.Number and name as FanFanLevel; read and write
   * handle each one separately, so any combination, including neither, is carried through.
   */
  public static class fanLevel implements EntityType {
    private Optional<Slot<Miai.Number>> number = Optional.empty();
    private Optional<Slot<FanFanLevel>> name = Optional.empty();

    public fanLevel() {
    }

    /**
     * @return name
     */
    public Optional<Slot<FanFanLevel>> getName() {
      return name;
    }

    /**
     * @return number
     */
    public Optional<Slot<Miai.Number>> getNumber() {
      return number;
    }

    /**
     * @param name name
     * @return this
     */
    public fanLevel setName(Slot<FanFanLevel> name) {
      this.name = Optional.ofNullable(name);
      return this;
    }

    /**
     * @param number number
     * @return this
     */
    public fanLevel setNumber(Slot<Miai.Number> number) {
      this.number = Optional.ofNullable(number);
      return this;
    }

    /**
     * Each key is checked and read into its own field, so the order of the two reads does not
     * change the result.
     */
    public static fanLevel read(JsonNode node) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      fanLevel entity = new fanLevel();
      if (node.has("number")) {
        entity.setNumber(IntentUtils.readSlot(node.get("number"), Miai.Number.class));
      }
      if (node.has("name")) {
        entity.setName(IntentUtils.readSlot(node.get("name"), FanFanLevel.class));
      }
      return entity;
    }

    /**
     * Writes number, then name, each only when present; for example, a fanLevel with only name set
     * produces an object whose single key is name.
     */
    public static ObjectNode write(fanLevel entity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      ObjectNode node = IntentUtils.objectMapper.createObjectNode();
      if (entity.number.isPresent()) {
        node.put("number", IntentUtils.writeSlot(entity.number.get()));
      }
      if (entity.name.isPresent()) {
        node.put("name", IntentUtils.writeSlot(entity.name.get()));
      }
      return node;
    }
  }

  public static class windDirection implements EntityType {
    public windDirection() {
    }

    public static windDirection read(JsonNode node) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      windDirection entity = new windDirection();
      return entity;
    }

    public static ObjectNode write(windDirection entity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      ObjectNode node = IntentUtils.objectMapper.createObjectNode();
      return node;
    }
  }

  public static class horizontalSwing implements EntityType {
    public horizontalSwing() {
    }

    public static horizontalSwing read(JsonNode node) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      horizontalSwing entity = new horizontalSwing();
      return entity;
    }

    public static ObjectNode write(horizontalSwing entity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      ObjectNode node = IntentUtils.objectMapper.createObjectNode();
      return node;
    }
  }

  public static class __switch implements EntityType {
    public __switch() {
    }

    public static __switch read(JsonNode node) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      __switch entity = new __switch();
      return entity;
    }

    public static ObjectNode write(__switch entity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      ObjectNode node = IntentUtils.objectMapper.createObjectNode();
      return node;
    }
  }

  public static class childLock implements EntityType {
    public childLock() {
    }

    public static childLock read(JsonNode node) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      childLock entity = new childLock();
      return entity;
    }

    public static ObjectNode write(childLock entity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      ObjectNode node = IntentUtils.objectMapper.createObjectNode();
      return node;
    }
  }

  public static class alarm implements EntityType {
    public alarm() {
    }

    public static alarm read(JsonNode node) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      alarm entity = new alarm();
      return entity;
    }

    public static ObjectNode write(alarm entity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      ObjectNode node = IntentUtils.objectMapper.createObjectNode();
      return node;
    }
  }

  /**
   * test_flag is passed only to readEntityType, and the slot reads ignore it. Keys missing from
   * the node leave their fields as the empty Optional from the field initialisers.
   */
  public static Fan read(JsonNode node, Optional<String> test_flag) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, JsonProcessingException {
    // Built with the raw Fan type, so T is unchecked here; the entity type comes from
    // readEntityType with domain name "Fan".
    Fan entity = new Fan(IntentUtils.readEntityType(node, "Fan", test_flag));
    if (node.has("device")) {
      entity.setDevice(IntentUtils.readSlot(node.get("device"), String.class));
    }
    if (node.has("room")) {
      entity.setRoom(IntentUtils.readSlot(node.get("room"), String.class));
    }
    if (node.has("is_all_to_operate")) {
      entity.setIsAllToOperate(IntentUtils.readSlot(node.get("is_all_to_operate"), Boolean.class));
    }
    if (node.has("sub_category")) {
      entity.setSubCategory(IntentUtils.readSlot(node.get("sub_category"), String.class));
    }
    if (node.has("service_entity")) {
      entity.setServiceEntity(IntentUtils.readSlot(node.get("service_entity"), String.class));
    }
    if (node.has("description")) {
      entity.setDescription(IntentUtils.readSlot(node.get("description"), String.class));
    }
    if (node.has("timing")) {
      entity.setTiming(IntentUtils.readSlot(node.get("timing"), Miai.Datetime.class));
    }
    return entity;
  }
  /**
   * Casts the result of writeEntityType to ObjectNode, so that call must return an object node or
   * a ClassCastException follows. Slot keys are then added to that same node, placing entity-type
   * fields and slots side by side at one level; put replaces any existing field with the same key.
   */
  public static JsonNode write(Fan entity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
    ObjectNode node = (ObjectNode) IntentUtils.writeEntityType(entity.entity_type);
    if (entity.device.isPresent()) {
      node.put("device", IntentUtils.writeSlot(entity.device.get()));
    }
    if (entity.room.isPresent()) {
      node.put("room", IntentUtils.writeSlot(entity.room.get()));
    }
    if (entity.is_all_to_operate.isPresent()) {
      node.put("is_all_to_operate", IntentUtils.writeSlot(entity.is_all_to_operate.get()));
    }
    if (entity.sub_category.isPresent()) {
      node.put("sub_category", IntentUtils.writeSlot(entity.sub_category.get()));
    }
    if (entity.service_entity.isPresent()) {
      node.put("service_entity", IntentUtils.writeSlot(entity.service_entity.get()));
    }
    if (entity.description.isPresent()) {
      node.put("description", IntentUtils.writeSlot(entity.description.get()));
    }
    if (entity.timing.isPresent()) {
      node.put("timing", IntentUtils.writeSlot(entity.timing.get()));
    }
    return node;
  }
}
