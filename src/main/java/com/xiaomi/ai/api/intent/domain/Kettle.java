/*
 * Kettle converts one intent entity between its Java form and a Jackson JSON tree. read wraps the
 * entity type that IntentUtils.readEntityType resolves for the "Kettle" domain and path, then
 * fills each of seven optional slots whose key is present. write starts from the node written for
 * the entity type and adds only the slots that are set, under the same keys. Of the nested entity
 * types, temperature holds one Miai.Number slot, while tdsOut and __switch hold nothing.
 */
package com.xiaomi.ai.api.intent.domain;

import app.util.Optional;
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

public class Kettle<T extends EntityType> extends IntentionEntity<T, general> {
  /**
   * Set only by the one-argument constructor or setEntityType; after the no-argument constructor
   * it is null when write passes it on.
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

  public Kettle() {
    super();
  }

  public Kettle(T entity_type) {
    super();
    this.entity_type = entity_type;
  }

  public static Kettle read(JsonNode jsonNode,
      Optional<String> path)
      throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, JsonProcessingException {
    // Keys are tested with has, so an absent key leaves its slot empty, while a key holding JSON
    // null still reaches readSlot.
    Kettle r = new Kettle<>(IntentUtils.readEntityType(jsonNode, "Kettle", path));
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
      r.setTiming(IntentUtils.readSlot(jsonNode.get("timing"), Miai.Datetime.class));
    }
    return r;
  }

  @Override
  protected T entityType() {
    return entity_type;
  }

  public static JsonNode write(Kettle data)
      throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
    // The cast requires writeEntityType to return an ObjectNode, otherwise ClassCastException;
    // slot keys written after it replace any equal key it produced.
    ObjectNode r = (ObjectNode) IntentUtils.writeEntityType(data.entity_type);
    if (data.device.isPresent()) {
      // Because data is a raw Kettle, get on its raw Optional returns Object, and the cast to Slot
      // is needed for writeSlot.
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
      // Keys written here must match those tested in read so that a written Kettle reads back into
      // the same slots.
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

  public Kettle setDescription(Slot<String> description) {
    this.description = Optional.ofNullable(description);
    return this;
  }

  public Kettle setDevice(Slot<String> device) {
    this.device = Optional.ofNullable(device);
    return this;
  }

  /**
   * The argument is stored as given, without an Optional wrapper, so null is kept; the method
   * returns this for chaining.
   */
  @Required
  public Kettle setEntityType(T entity_type) {
    this.entity_type = entity_type;
    return this;
  }

  public Kettle setIsAllToOperate(Slot<Boolean> is_all_to_operate) {
    this.is_all_to_operate = Optional.ofNullable(is_all_to_operate);
    return this;
  }

  public Kettle setRoom(Slot<String> room) {
    this.room = Optional.ofNullable(room);
    return this;
  }

  public Kettle setServiceEntity(Slot<String> service_entity) {
    this.service_entity = Optional.ofNullable(service_entity);
    return this;
  }

  public Kettle setSubCategory(Slot<String> sub_category) {
    this.sub_category = Optional.ofNullable(sub_category);
    return this;
  }

  public Kettle setTiming(Slot<Miai.Datetime> timing) {
    this.timing = Optional.ofNullable(timing);
    return this;
  }

  /**
   * temperature holds one Miai.Number slot under "value"; its write needs no Slot cast because
   * data is typed as temperature rather than a raw generic.
   */
  public static class temperature implements EntityType {
    private Optional<Slot<Miai.Number>> value = Optional.empty();

    public static temperature read(JsonNode jsonNode) throws JsonProcessingException, InvocationTargetException,
        NoSuchMethodException, IllegalAccessException {
      temperature r = new temperature();
      // Without a value key the slot stays empty and write then returns an empty object.
      if (jsonNode.has("value")) {
        r.setValue(IntentUtils.readSlot(jsonNode.get("value"), Miai.Number.class));
      }
      return r;
    }

    public static ObjectNode write(temperature data) throws InvocationTargetException, NoSuchMethodException,
        IllegalAccessException {
      ObjectNode r = IntentUtils.objectMapper.createObjectNode();
      if (data.value.isPresent()) {
        r.put("value", IntentUtils.writeSlot(data.value.get()));
      }
      return r;
    }

    public Optional<Slot<Miai.Number>> getValue() {
      return value;
    }

    public temperature setValue(Slot<Miai.Number> value) {
      this.value = Optional.ofNullable(value);
      return this;
    }
  }

  /**
   * tdsOut carries no fields: read ignores its node and write returns a new empty object node.
   */
  public static class tdsOut implements EntityType {
    public static tdsOut read(JsonNode jsonNode) throws JsonProcessingException, InvocationTargetException,
        NoSuchMethodException, IllegalAccessException {
      tdsOut r = new tdsOut();
      return r;
    }

    public static ObjectNode write(tdsOut data) throws InvocationTargetException, NoSuchMethodException,
        IllegalAccessException {
      ObjectNode r = IntentUtils.objectMapper.createObjectNode();
      return r;
    }
  }

  /**
   * __switch has the same shape as tdsOut: reading any node gives a fresh instance and writing
   * gives an empty object.
   */
  public static class __switch implements EntityType {
    public static __switch read(JsonNode jsonNode) throws JsonProcessingException, InvocationTargetException,
        NoSuchMethodException, IllegalAccessException {
      __switch r = new __switch();
      return r;
    }

    public static ObjectNode write(__switch data) throws InvocationTargetException, NoSuchMethodException,
        IllegalAccessException {
      ObjectNode r = IntentUtils.objectMapper.createObjectNode();
      return r;
    }
  }
}
