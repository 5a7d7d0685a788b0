/*
 * Juicer converts one intent entity between its Java form and a Jackson JSON tree. read wraps the
 * entity type that IntentUtils.readEntityType resolves for the "Juicer" domain and path, then
 * fills each of seven optional slots whose key is present. write starts from the node written for
 * the entity type and adds only the slots that are set, under the same keys. The nested mode and
 * cooking types each hold one JuicerMode slot handled the same way, leftTime holds none, and
 * JuicerMode maps constants to and from their string names.
 */
package com.xiaomi.ai.api.intent.domain;

import app.util.Optional;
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

public class Juicer<T extends EntityType> extends IntentionEntity<T, general> {
  /**
   * entity_type is set only by the one-argument constructor or setEntityType; an instance built
   * with the no-argument constructor reaches write with it null.
   */
  @Required
  private T entity_type;

  private Optional<Slot<String>> device = Optional.empty();

  private Optional<Slot<String>> room = Optional.empty();

  private Optional<Slot<Boolean>> is_all_to_operate = Optional.empty();

  private Optional<Slot<String>> sub_category = Optional.empty();

  private Optional<Slot<String>> service_entity = Optional.empty();

  private Optional<Slot<String>> description = Optional.empty();

  private Optional<Slot<Miai.Datetime>> timing = Optional.empty();

  public Juicer() {
    super();
  }

  public Juicer(T entity_type) {
    super();
    this.entity_type = entity_type;
  }

  public static Juicer read(JsonNode jsonNode,
      Optional<String> path)
      throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, JsonProcessingException {
    // The entity type is resolved before any slot is read, so if readEntityType throws, read
    // propagates the exception and no Juicer is returned.
    Juicer r = new Juicer<>(IntentUtils.readEntityType(jsonNode, "Juicer", path));
    if (jsonNode.has("device")) {
      r.setDevice(IntentUtils.readSlot(jsonNode.get("device"), String.class));
    }
    if (jsonNode.has("room")) {
      r.setRoom(IntentUtils.readSlot(jsonNode.get("room"), String.class));
    }
    if (jsonNode.has("is_all_to_operate")) {
      r.setIsAllToOperate(IntentUtils.readSlot(jsonNode.get("is_all_to_operate"), Boolean.class));
    }
    if (jsonNode.has("sub_category")) {
      r.setSubCategory(IntentUtils.readSlot(jsonNode.get("sub_category"), String.class));
    }
    if (jsonNode.has("service_entity")) {
      r.setServiceEntity(IntentUtils.readSlot(jsonNode.get("service_entity"), String.class));
    }
    if (jsonNode.has("description")) {
      r.setDescription(IntentUtils.readSlot(jsonNode.get("description"), String.class));
    }
    if (jsonNode.has("timing")) {
      // The class token passed to readSlot fixes each slot's element type and has to agree with
      // the setter: Miai.Datetime here, Boolean for is_all_to_operate, String for the rest.
      r.setTiming(IntentUtils.readSlot(jsonNode.get("timing"), Miai.Datetime.class));
    }
    return r;
  }

  @Override
  protected T entityType() {
    return entity_type;
  }

  public static JsonNode write(Juicer data)
      throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
    // The cast requires writeEntityType to return an ObjectNode; slot keys are added to that same
    // object, so one matching a key from the entity type would replace it.
    ObjectNode r = (ObjectNode) IntentUtils.writeEntityType(data.entity_type);
    if (data.device.isPresent()) {
      // data is a raw Juicer, so field access yields a raw Optional whose get returns Object, and
      // the cast to Slot is needed for writeSlot.
      r.put("device", IntentUtils.writeSlot((Slot) data.device.get()));
    }
    if (data.room.isPresent()) {
      r.put("room", IntentUtils.writeSlot((Slot) data.room.get()));
    }
    if (data.is_all_to_operate.isPresent()) {
      r.put("is_all_to_operate", IntentUtils.writeSlot((Slot) data.is_all_to_operate.get()));
    }
    if (data.sub_category.isPresent()) {
      r.put("sub_category", IntentUtils.writeSlot((Slot) data.sub_category.get()));
    }
    if (data.service_entity.isPresent()) {
      r.put("service_entity", IntentUtils.writeSlot((Slot) data.service_entity.get()));
    }
    if (data.description.isPresent()) {
      r.put("description", IntentUtils.writeSlot((Slot) data.description.get()));
    }
    if (data.timing.isPresent()) {
      // These keys must stay identical to the ones tested in read, or a written entity no longer
      // reads back into the same slots.
      r.put("timing", IntentUtils.writeSlot((Slot) data.timing.get()));
    }
    return r;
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

  public Juicer setDescription(Slot<String> description) {
    this.description = Optional.ofNullable(description);
    return this;
  }

  public Juicer setDevice(Slot<String> device) {
    this.device = Optional.ofNullable(device);
    return this;
  }

  /**
   * Unlike the slot setters, this stores the argument directly with no Optional wrapper, so null
   * stays null; like them it returns this for chaining.
   */
  @Required
  public Juicer setEntityType(T entity_type) {
    this.entity_type = entity_type;
    return this;
  }

  public Juicer setIsAllToOperate(Slot<Boolean> is_all_to_operate) {
    this.is_all_to_operate = Optional.ofNullable(is_all_to_operate);
    return this;
  }

  public Juicer setRoom(Slot<String> room) {
    this.room = Optional.ofNullable(room);
    return this;
  }

  public Juicer setServiceEntity(Slot<String> service_entity) {
    this.service_entity = Optional.ofNullable(service_entity);
    return this;
  }

  public Juicer setSubCategory(Slot<String> sub_category) {
    this.sub_category = Optional.ofNullable(sub_category);
    return this;
  }

  public Juicer setTiming(Slot<Miai.Datetime> timing) {
    this.timing = Optional.ofNullable(timing);
    return this;
  }

  /**
   * mode is an entity type with a single optional JuicerMode slot under "name"; its write needs no
   * Slot cast because data is typed as mode, not a raw generic.
   */
  public static class mode implements EntityType {
    private Optional<Slot<JuicerMode>> name = Optional.empty();

    public static mode read(JsonNode jsonNode) throws JsonProcessingException, InvocationTargetException,
        NoSuchMethodException, IllegalAccessException {
      mode r = new mode();
      // Without a name key the slot stays empty and write emits an empty object, the same output
      // leftTime gives.
      if (jsonNode.has("name")) {
        r.setName(IntentUtils.readSlot(jsonNode.get("name"), JuicerMode.class));
      }
      return r;
    }

    public static ObjectNode write(mode data) throws InvocationTargetException, NoSuchMethodException,
        IllegalAccessException {
      ObjectNode r = IntentUtils.objectMapper.createObjectNode();
      if (data.name.isPresent()) {
        r.put("name", IntentUtils.writeSlot(data.name.get()));
      }
      return r;
    }

    public Optional<Slot<JuicerMode>> getName() {
      return name;
    }

    public mode setName(Slot<JuicerMode> name) {
      this.name = Optional.ofNullable(name);
      return this;
    }
  }

  /**
   * leftTime has no fields: read ignores its node and write returns a fresh empty object node.
   */
  public static class leftTime implements EntityType {
    public static leftTime read(JsonNode jsonNode) throws JsonProcessingException, InvocationTargetException,
        NoSuchMethodException, IllegalAccessException {
      leftTime r = new leftTime();
      return r;
    }

    public static ObjectNode write(leftTime data) throws InvocationTargetException, NoSuchMethodException,
        IllegalAccessException {
      ObjectNode r = IntentUtils.objectMapper.createObjectNode();
      return r;
    }
  }

  /**
   * cooking has the same shape as mode but stores its JuicerMode slot under the key "mode" instead
   * of "name".
   */
  public static class cooking implements EntityType {
    private Optional<Slot<JuicerMode>> mode = Optional.empty();

    public static cooking read(JsonNode jsonNode) throws JsonProcessingException, InvocationTargetException,
        NoSuchMethodException, IllegalAccessException {
      cooking r = new cooking();
      if (jsonNode.has("mode")) {
        r.setMode(IntentUtils.readSlot(jsonNode.get("mode"), JuicerMode.class));
      }
      return r;
    }

    public static ObjectNode write(cooking data) throws InvocationTargetException, NoSuchMethodException,
        IllegalAccessException {
      ObjectNode r = IntentUtils.objectMapper.createObjectNode();
      if (data.mode.isPresent()) {
        r.put("mode", IntentUtils.writeSlot(data.mode.get()));
      }
      return r;
    }

    public Optional<Slot<JuicerMode>> getMode() {
      return mode;
    }

    public cooking setMode(Slot<JuicerMode> mode) {
      this.mode = Optional.ofNullable(mode);
      return this;
    }
  }

  public enum JuicerMode {
    /**
     * RicePaste is both the Jackson default for unknown values and, as the first constant, find's
     * fallback.
     */
    @JsonEnumDefaultValue
    RicePaste(1, "RicePaste"), SoyMilk(2, "SoyMilk");

    private String name;

    private int id;

    JuicerMode(int id, String name) {
      this.id = id;
      this.name = name;
    }

    public static JuicerMode read(String name) {
      return find(name);
    }

    public static String write(JuicerMode data) {
      return data.getName();
    }

    // Falls back to the first constant when no name matches.
    public static JuicerMode find(String name) {
      for (JuicerMode p : values()) {
        // Matching is exact and case-sensitive: find("SoyMilk") gives SoyMilk, while
        // find("soymilk") or find(null) return RicePaste from values()[0].
        if (p.name.equals(name)) {
          return p;
        }
      }
      return values().length > 0 ? values()[0] : null;
    }

    public int getId() {
      return id;
    }

    public String getName() {
      return name;
    }
  }
}
