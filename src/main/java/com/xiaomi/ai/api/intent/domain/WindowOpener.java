/*
 * Maps a window-opening intent entity to and from JSON. read resolves the entity type under the
 * name WindowOpener, then fills seven optional slots, each only when its key exists. write starts
 * from the node built for the entity type and adds each slot only when present, so the key names
 * in read and write must stay in step. Slots are strings except is_all_to_operate, a Boolean, and
 * timing, a Miai.Datetime. The nested targetPosition and __switch classes are entity types with
 * their own read and write.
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

/**
 * 打开窗户
 */
public class WindowOpener<T extends EntityType>
    extends IntentionEntity<T, general> {
  @Override
  protected T entityType() {
    // Returns whatever the constructor or setEntityType stored; the no-argument constructor leaves
    // it null.
    return entity_type;
  }

  public WindowOpener() {
  }

  public WindowOpener(T entity_type) {
    this.entity_type = entity_type;
  }

  @Required
  private T entity_type;

  public static WindowOpener read(JsonNode json, Optional<String> predefinedEntityType)
      throws InvocationTargetException, NoSuchMethodException, IllegalAccessException,
                  com.fasterxml.jackson.core.JsonProcessingException {
    // readEntityType gets the literal WindowOpener and the caller's predefined type; its result
    // fixes T for this instance.
    WindowOpener e = new WindowOpener<>(IntentUtils.readEntityType(json, "WindowOpener", predefinedEntityType));
    // Each key is probed with has before get, because get returns null for a missing key; the
    // order of these blocks does not change the result, since each touches a different field.
    if (json.has("device")) {
      e.setDevice(IntentUtils.readSlot(json.get("device"), String.class));
    }
    if (json.has("room")) {
      e.setRoom(IntentUtils.readSlot(json.get("room"), String.class));
    }
    if (json.has("is_all_to_operate")) {
      // The class token given to readSlot differs per field: Boolean here, Miai.Datetime for
      // timing, String for the rest.
      e.setIsAllToOperate(IntentUtils.readSlot(json.get("is_all_to_operate"), Boolean.class));
    }
    if (json.has("sub_category")) {
      e.setSubCategory(IntentUtils.readSlot(json.get("sub_category"), String.class));
    }
    if (json.has("service_entity")) {
      e.setServiceEntity(IntentUtils.readSlot(json.get("service_entity"), String.class));
    }
    if (json.has("description")) {
      e.setDescription(IntentUtils.readSlot(json.get("description"), String.class));
    }
    if (json.has("timing")) {
      e.setTiming(IntentUtils.readSlot(json.get("timing"), Miai.Datetime.class));
    }
    return e;
  }

  public static JsonNode write(WindowOpener element)
      throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
    // The cast relies on writeEntityType returning an ObjectNode; slot keys are added to that same
    // node, and put replaces any key of the same name already there.
    ObjectNode obj = (ObjectNode) IntentUtils.writeEntityType(element.entity_type);
    // For example, a WindowOpener with only room set yields the entity-type node plus a single
    // room key.
    if (element.device.isPresent()) {
      obj.put("device", IntentUtils.writeSlot(element.device.get()));
    }
    if (element.room.isPresent()) {
      obj.put("room", IntentUtils.writeSlot(element.room.get()));
    }
    if (element.is_all_to_operate.isPresent()) {
      obj.put("is_all_to_operate", IntentUtils.writeSlot(element.is_all_to_operate.get()));
    }
    if (element.sub_category.isPresent()) {
      obj.put("sub_category", IntentUtils.writeSlot(element.sub_category.get()));
    }
    if (element.service_entity.isPresent()) {
      obj.put("service_entity", IntentUtils.writeSlot(element.service_entity.get()));
    }
    if (element.description.isPresent()) {
      obj.put("description", IntentUtils.writeSlot(element.description.get()));
    }
    if (element.timing.isPresent()) {
      obj.put("timing", IntentUtils.writeSlot(element.timing.get()));
    }
    return obj;
  }

  @Required
  public T getEntityType() {
    return entity_type;
  }

  @Required
  public WindowOpener setEntityType(T value) {
    this.entity_type = value;
    return this;
  }

  public static class targetPosition implements EntityType {
    /**
     * Optional numeric slot typed as Miai.Number; read sets it only when a value key exists, and
     * write emits value only when present.
     */
    private Optional<Slot<Miai.Number>> value = Optional.empty();

    public Optional<Slot<Miai.Number>> getValue() {
      return value;
    }

    public targetPosition setValue(Slot<Miai.Number> value) {
      this.value = Optional.ofNullable(value);
      return this;
    }

    public static targetPosition read(JsonNode json)
        throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException,
                  IllegalAccessException {
      targetPosition e = new targetPosition();
      if (json.has("value")) {
        e.setValue(IntentUtils.readSlot(json.get("value"), Miai.Number.class));
      }
      return e;
    }

    public static ObjectNode write(targetPosition element)
        throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      ObjectNode obj = IntentUtils.objectMapper.createObjectNode();
      if (element.value.isPresent()) {
        obj.put("value", IntentUtils.writeSlot(element.value.get()));
      }
      return obj;
    }
  }

  /**
   * Entity type with no slots: read ignores the JSON and returns a new instance, and write returns
   * an empty object.
   */
  public static class __switch implements EntityType {
    public static __switch read(JsonNode json)
        throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException,
                  IllegalAccessException {
      __switch e = new __switch();
      return e;
    }

    public static ObjectNode write(__switch element)
        throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return IntentUtils.objectMapper.createObjectNode();
    }
  }

  /**
   * Each slot below starts empty, and its setter wraps the argument with ofNullable and returns
   * this so calls can be chained.
   */
  private Optional<Slot<String>> device = Optional.empty();
  public Optional<Slot<String>> getDevice() {
    return device;
  }
  public WindowOpener setDevice(Slot<String> value) {
    this.device = Optional.ofNullable(value);
    return this;
  }

  private Optional<Slot<String>> room = Optional.empty();
  public Optional<Slot<String>> getRoom() {
    return room;
  }
  public WindowOpener setRoom(Slot<String> value) {
    this.room = Optional.ofNullable(value);
    return this;
  }

  private Optional<Slot<Boolean>> is_all_to_operate = Optional.empty();
  public Optional<Slot<Boolean>> getIsAllToOperate() {
    return is_all_to_operate;
  }
  public WindowOpener setIsAllToOperate(Slot<Boolean> value) {
    this.is_all_to_operate = Optional.ofNullable(value);
    return this;
  }

  private Optional<Slot<String>> sub_category = Optional.empty();
  public Optional<Slot<String>> getSubCategory() {
    return sub_category;
  }
  public WindowOpener setSubCategory(Slot<String> value) {
    this.sub_category = Optional.ofNullable(value);
    return this;
  }

  private Optional<Slot<String>> service_entity = Optional.empty();
  public Optional<Slot<String>> getServiceEntity() {
    return service_entity;
  }
  public WindowOpener setServiceEntity(Slot<String> value) {
    this.service_entity = Optional.ofNullable(value);
    return this;
  }

  private Optional<Slot<String>> description = Optional.empty();
  public Optional<Slot<String>> getDescription() {
    return description;
  }
  public WindowOpener setDescription(Slot<String> value) {
    this.description = Optional.ofNullable(value);
    return this;
  }

  /**
   * Date-time slot read with Miai.Datetime as the class token and emitted under the timing key.
   */
  private Optional<Slot<Miai.Datetime>> timing = Optional.empty();
  public Optional<Slot<Miai.Datetime>> getTiming() {
    return timing;
  }
  public WindowOpener setTiming(Slot<Miai.Datetime> value) {
    this.timing = Optional.ofNullable(value);
    return this;
  }
}
