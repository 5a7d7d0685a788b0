/*
 * Converts JSON intent nodes to and from a DishWasher holding a required entity-type object and
 * seven optional slots: device, room, is_all_to_operate, sub_category, service_entity, description
 * and timing. read builds the entity type via IntentUtils.readEntityType with the key
 * "DishWasher", then sets each optional slot whose key is in the node; write starts from
 * writeEntityType's node and adds only the present slots. Among the nested entity types, mode
 * carries an optional DishWasherMode slot under "name" and temperature an optional Miai.Number
 * slot under "value", while the rest have no fields. DishWasherMode maps names to constants and
 * falls back to Basic.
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

public class DishWasher<T extends EntityType> extends IntentionEntity<T, general> {

  /**
   * All seven optional fields start empty, so an instance from either constructor writes only its
   * entity type until setters run.
   */
  private app.util.Optional<Slot<String>> device = app.util.Optional.empty();
  private app.util.Optional<Slot<String>> room = app.util.Optional.empty();
  /**
   * The only Boolean-typed slot; read requests it with Boolean.class, where the others use
   * String.class or Miai.Datetime.class.
   */
  private app.util.Optional<Slot<Boolean>> is_all_to_operate = app.util.Optional.empty();
  private app.util.Optional<Slot<String>> sub_category = app.util.Optional.empty();
  private app.util.Optional<Slot<String>> service_entity = app.util.Optional.empty();
  private app.util.Optional<Slot<String>> description = app.util.Optional.empty();
  private app.util.Optional<Slot<Miai.Datetime>> timing = app.util.Optional.empty();
  /**
   * Required, yet it stays null after the no-argument constructor until setEntityType runs.
   */
  @Required
  private T entity_type;

  public DishWasher() {

  }

  public DishWasher(T entity_type)
  {
    this.entity_type = entity_type;
  }

  public static DishWasher read(JsonNode node, app.util.Optional<String> group)
      throws InvocationTargetException, NoSuchMethodException,
      IllegalAccessException, com.fasterxml.jackson.core.JsonProcessingException {
    // The entity type comes first because the constructor takes it; the seven has checks that
    // follow are independent, so their order only affects which setter runs first.
    DishWasher result = new DishWasher(IntentUtils.readEntityType(node, "DishWasher", group));
    if (node.has("device")) {
      result.setDevice(IntentUtils.readSlot(node.get("device"), String.class));
    }
    if (node.has("room")) {
      result.setRoom(IntentUtils.readSlot(node.get("room"), String.class));
    }
    // Absent keys leave the field at its empty default; a key holding JSON null still passes has
    // and reaches readSlot.
    if (node.has("is_all_to_operate")) {
      result.setIsAllToOperate(IntentUtils.readSlot(node.get("is_all_to_operate"), Boolean.class));
    }
    if (node.has("sub_category")) {
      result.setSubCategory(IntentUtils.readSlot(node.get("sub_category"), String.class));
    }
    if (node.has("service_entity")) {
      result.setServiceEntity(IntentUtils.readSlot(node.get("service_entity"), String.class));
    }
    if (node.has("description")) {
      result.setDescription(IntentUtils.readSlot(node.get("description"), String.class));
    }
    if (node.has("timing")) {
      // timing is the only slot read as Miai.Datetime.
      result.setTiming(IntentUtils.readSlot(node.get("timing"), Miai.Datetime.class));
    }
    return result;
  }

  public static JsonNode write(DishWasher domain)
      throws InvocationTargetException, NoSuchMethodException,
      IllegalAccessException {
    // The seven optional slots are added onto the entity-type node, so put replaces any matching
    // key already there.
    ObjectNode root = (ObjectNode) IntentUtils.writeEntityType(domain.entity_type);
    if (domain.device.isPresent()) {
      root.put("device", IntentUtils.writeSlot((Slot) domain.device.get()));
    }
    if (domain.room.isPresent()) {
      root.put("room", IntentUtils.writeSlot((Slot) domain.room.get()));
    }
    if (domain.is_all_to_operate.isPresent()) {
      // This is present only if read found the key or setIsAllToOperate was called; otherwise the
      // key is left out, which read turns back into an empty field.
      root.put("is_all_to_operate", IntentUtils.writeSlot((Slot) domain.is_all_to_operate.get()));
    }
    if (domain.sub_category.isPresent()) {
      root.put("sub_category", IntentUtils.writeSlot((Slot) domain.sub_category.get()));
    }
    if (domain.service_entity.isPresent()) {
      root.put("service_entity", IntentUtils.writeSlot((Slot) domain.service_entity.get()));
    }
    if (domain.description.isPresent()) {
      root.put("description", IntentUtils.writeSlot((Slot) domain.description.get()));
    }
    if (domain.timing.isPresent()) {
      // Jackson's ObjectNode keeps insertion order, so the output keys follow these checks, device
      // through timing, after whatever writeEntityType put first.
      root.put("timing", IntentUtils.writeSlot((Slot) domain.timing.get()));
    }
    return root;
  }

  /**
   * Gives the IntentionEntity base the same field getEntityType returns.
   */
  @Override
  protected T entityType() {
    return entity_type;
  }

  public app.util.Optional<Slot<String>> getDescription() {
    return description;
  }

  public app.util.Optional<Slot<String>> getDevice() {
    return device;
  }

  @Required
  public T getEntityType() {
    return entity_type;
  }

  public app.util.Optional<Slot<Boolean>> getIsAllToOperate() {
    return is_all_to_operate;
  }

  public app.util.Optional<Slot<String>> getRoom() {
    return room;
  }

  public app.util.Optional<Slot<String>> getServiceEntity() {
    return service_entity;
  }

  public app.util.Optional<Slot<String>> getSubCategory() {
    return sub_category;
  }

  public app.util.Optional<Slot<Miai.Datetime>> getTiming() {
    return timing;
  }

  public DishWasher setDescription(Slot<String> description) {
    this.description = app.util.Optional.ofNullable(description);
    return this;
  }

  public DishWasher setDevice(Slot<String> device) {
    this.device = app.util.Optional.ofNullable(device);
    return this;
  }

  @Required
  public DishWasher setEntityType(T entity_type) {
    this.entity_type = entity_type;
    return this;
  }

  /**
   * Chainable like every setter here; wraps the slot with ofNullable before storing it.
   */
  public DishWasher setIsAllToOperate(Slot<Boolean> is_all_to_operate) {
    this.is_all_to_operate = app.util.Optional.ofNullable(is_all_to_operate);
    return this;
  }

  public DishWasher setRoom(Slot<String> room) {
    this.room = app.util.Optional.ofNullable(room);
    return this;
  }

  public DishWasher setServiceEntity(Slot<String> service_entity) {
    this.service_entity = app.util.Optional.ofNullable(service_entity);
    return this;
  }

  public DishWasher setSubCategory(Slot<String> sub_category) {
    this.sub_category = app.util.Optional.ofNullable(sub_category);
    return this;
  }

  public DishWasher setTiming(Slot<Miai.Datetime> timing) {
    this.timing = app.util.Optional.ofNullable(timing);
    return this;
  }

  /**
   * Marker entity type with no slots; read ignores node and write returns an empty object.
   */
  public static class __switch implements EntityType {

    public static __switch read(JsonNode node)
        throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException,
        NoSuchMethodException, IllegalAccessException {
      __switch result = new __switch();
      return result;
    }

    public static ObjectNode write(__switch data)
        throws InvocationTargetException, NoSuchMethodException,
        IllegalAccessException {
      final ObjectNode root = IntentUtils.objectMapper.createObjectNode();
      return root;
    }

    public __switch() {

    }

  }

  public static class mode implements EntityType {

    public static mode read(JsonNode node)
        throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException,
        NoSuchMethodException, IllegalAccessException {
      mode result = new mode();
      // name is optional: a node without it yields a mode whose getName is empty, and write then
      // emits an empty object.
      if (node.has("name")) {
        // Reads the slot with DishWasherMode.class, the enum defined below.
        result.setName(IntentUtils.readSlot(node.get("name"), DishWasherMode.class));
      }
      return result;
    }

    public static ObjectNode write(mode data)
        throws InvocationTargetException, NoSuchMethodException,
        IllegalAccessException {
      final ObjectNode root = IntentUtils.objectMapper.createObjectNode();
      if (data.name.isPresent()) {
        // Emitted only when present, so read on this output restores the same absent or present
        // state.
        root.put("name", IntentUtils.writeSlot(data.name.get()));
      }
      return root;
    }

    private app.util.Optional<Slot<DishWasherMode>> name = app.util.Optional.empty();

    public mode() {

    }

    public app.util.Optional<Slot<DishWasherMode>> getName() {
      return name;
    }

    public mode setName(Slot<DishWasherMode> name) {
      this.name = app.util.Optional.ofNullable(name);
      return this;
    }

  }

  /**
   * No fields; read and write carry nothing beyond the class itself.
   */
  public static class leftTime implements EntityType {

    public static leftTime read(JsonNode node)
        throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException,
        NoSuchMethodException, IllegalAccessException {
      leftTime result = new leftTime();
      return result;
    }

    public static ObjectNode write(leftTime data)
        throws InvocationTargetException, NoSuchMethodException,
        IllegalAccessException {
      final ObjectNode root = IntentUtils.objectMapper.createObjectNode();
      return root;
    }

    public leftTime() {

    }

  }

  /**
   * Another stateless marker with an empty JSON form.
   */
  public static class childLock implements EntityType {

    public static childLock read(JsonNode node)
        throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException,
        NoSuchMethodException, IllegalAccessException {
      childLock result = new childLock();
      return result;
    }

    public static ObjectNode write(childLock data)
        throws InvocationTargetException, NoSuchMethodException,
        IllegalAccessException {
      final ObjectNode root = IntentUtils.objectMapper.createObjectNode();
      return root;
    }

    public childLock() {

    }

  }

  /**
   * Each constant pairs a 1-based id with a name string equal to its Java name; for example,
   * QuickWash has id 3 while its ordinal is 2.
   */
  public enum DishWasherMode {

    /**
     * Jackson picks this annotated constant for unknown names when
     * READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE is enabled, which agrees with find's fallback
     * to the first constant.
     */
    @JsonEnumDefaultValue Basic(1, "Basic"),
    EnergySaving(2, "EnergySaving"),
    QuickWash(3, "QuickWash"),
    Intensive(4, "Intensive"),
    Glass(5, "Glass"),
    Prewash(6, "Prewash"),
    BitWash(7, "BitWash"),
    Dry(8, "Dry"),
    SelfClean(9, "SelfClean"),
    Disinfecting(10, "Disinfecting"),
    Bottle(11, "Bottle"),
    Fresh(12, "Fresh"),
    Seafood(13, "Seafood"),
    ;

    private int id;
    private String name;

    DishWasherMode(int id, String name) {
      this.id = id;
      this.name = name;
    }

    // Falls back to the first constant when no name matches.
    public static DishWasherMode find(String name) {
      // Linear scan in declaration order; equals is case-sensitive, so find("Glass") returns Glass
      // with id 5 but find("glass") falls through to Basic.
      for (DishWasherMode item : DishWasherMode.values()) {
        // equals is called on the constant's stored name, not on the argument, so a null argument
        // matches nothing instead of throwing.
        if (item.name.equals(name)) {
          return item;
        }
      }
      return values().length > 0 ? values()[0] : null;
    }

    /**
     * Same lookup as find: an unknown or null name gives Basic, never an exception.
     */
    public static DishWasherMode read(String name) {
      return find(name);
    }

    public static String write(DishWasherMode item) {
      // Returns the stored name, so write(find(s)) gives s back for any of the thirteen names and
      // "Basic" for anything else; a null item throws NullPointerException.
      return item.getName();
    }

    /**
     * Distinct from ordinal(): ids run 1 to 13 in declaration order.
     */
    public int getId() {
      return id;
    }

    public String getName() {
      return name;
    }

  }

  public static class temperature implements EntityType {

    public static temperature read(JsonNode node)
        throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException,
        NoSuchMethodException, IllegalAccessException {
      temperature result = new temperature();
      // value is optional here, unlike DippedBeam's required integer slots, and it is read as
      // Miai.Number.
      if (node.has("value")) {
        result.setValue(IntentUtils.readSlot(node.get("value"), Miai.Number.class));
      }
      return result;
    }

    public static ObjectNode write(temperature data)
        throws InvocationTargetException, NoSuchMethodException,
        IllegalAccessException {
      final ObjectNode root = IntentUtils.objectMapper.createObjectNode();
      // An empty value yields an empty object, so read on that output leaves value empty again.
      if (data.value.isPresent()) {
        root.put("value", IntentUtils.writeSlot(data.value.get()));
      }
      return root;
    }

    private app.util.Optional<Slot<Miai.Number>> value = app.util.Optional.empty();

    public temperature() {

    }

    public app.util.Optional<Slot<Miai.Number>> getValue() {
      return value;
    }

    public temperature setValue(Slot<Miai.Number> value) {
      this.value = app.util.Optional.ofNullable(value);
      return this;
    }

  }

  /**
   * The last stateless marker: read and write ignore content and handle only an empty object.
   */
  public static class alarm implements EntityType {

    public static alarm read(JsonNode node)
        throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException,
        NoSuchMethodException, IllegalAccessException {
      alarm result = new alarm();
      return result;
    }

    public static ObjectNode write(alarm data)
        throws InvocationTargetException, NoSuchMethodException,
        IllegalAccessException {
      final ObjectNode root = IntentUtils.objectMapper.createObjectNode();
      return root;
    }

    public alarm() {

    }

  }

}
