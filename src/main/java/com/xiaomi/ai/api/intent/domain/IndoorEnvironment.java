/*
 * Models an indoor-environment intent entity and converts it to and from Jackson JSON trees. The
 * static read resolves the entity type through IntentUtils.readEntityType and builds the entity
 * around it. It then copies the optional device, room and is_all_to_operate slots whose keys are
 * present in the node. write reverses this: it starts from the node produced for the entity type
 * and adds each slot that is set. The nested classes are entity types with no fields, so each one
 * serialises to an empty object and only its class carries meaning.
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
 * T is the concrete entity-type class, such as one of the nested classes below. The second type
 * argument fixes general as the domain type passed to IntentionEntity.
 */
public class IndoorEnvironment<T extends EntityType> extends IntentionEntity<T, general> {
  /**
   * Set by the one-argument constructor or by setEntityType. The no-argument constructor leaves it
   * null, and write passes it straight to IntentUtils.writeEntityType without a check.
   */
  @Required
  private T entity_type;
  /**
   * Each optional slot starts as Optional.empty() rather than null, so read and write can call
   * isPresent without a null check. A slot stays empty when its JSON key is absent.
   */
  private Optional<Slot<String>> device = Optional.empty();
  private Optional<Slot<String>> room = Optional.empty();
  private Optional<Slot<Boolean>> is_all_to_operate = Optional.empty();

  /**
   * Stateless entity type: read ignores the node it is given and write returns a fresh empty
   * object, so writing any instance yields {}. The other nested types below share this shape.
   */
  public static class airQuality implements EntityType {
    public airQuality() {
    }

    public static airQuality read(JsonNode node) throws JsonProcessingException, InvocationTargetException,
        NoSuchMethodException, IllegalAccessException {
      airQuality ret = new airQuality();
      return ret;
    }

    public static ObjectNode write(airQuality airQuality) throws
        InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      // Created from the shared IntentUtils.objectMapper. No properties are added because the
      // class has no fields.
      ObjectNode ret = IntentUtils.objectMapper.createObjectNode();

      return ret;
    }
  }

  public static class co2Density implements EntityType {
    public co2Density() {
    }

    public static co2Density read(JsonNode node) throws JsonProcessingException, InvocationTargetException,
        NoSuchMethodException, IllegalAccessException {
      co2Density ret = new co2Density();
      return ret;
    }

    public static ObjectNode write(co2Density co2Density) throws
        InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      ObjectNode ret = IntentUtils.objectMapper.createObjectNode();

      return ret;
    }
  }

  public static class hchoDensity implements EntityType {
    public hchoDensity() {
    }

    public static hchoDensity read(JsonNode node) throws JsonProcessingException, InvocationTargetException,
        NoSuchMethodException, IllegalAccessException {
      hchoDensity ret = new hchoDensity();
      return ret;
    }

    public static ObjectNode write(hchoDensity hchoDensity) throws
        InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      ObjectNode ret = IntentUtils.objectMapper.createObjectNode();

      return ret;
    }
  }

  public static class pm10Density implements EntityType {
    public pm10Density() {
    }

    public static pm10Density read(JsonNode node) throws JsonProcessingException,
        InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      pm10Density ret = new pm10Density();
      return ret;
    }

    public static ObjectNode write(pm10Density pm10Density) throws
        InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      ObjectNode ret = IntentUtils.objectMapper.createObjectNode();

      return ret;
    }
  }

  public static class pm25Density implements EntityType {
    public pm25Density() {
    }

    public static pm25Density read(JsonNode node) throws JsonProcessingException,
        InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      pm25Density ret = new pm25Density();
      return ret;
    }

    public static ObjectNode write(pm25Density pm25Density) throws
        InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      ObjectNode ret = IntentUtils.objectMapper.createObjectNode();

      return ret;
    }
  }

  public static class relativeHumidity implements EntityType {
    public relativeHumidity() {
    }

    public static relativeHumidity read(JsonNode node) throws JsonProcessingException,
        InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      relativeHumidity ret = new relativeHumidity();
      return ret;
    }

    public static ObjectNode write(relativeHumidity relativeHumidity) throws
        InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      ObjectNode ret = IntentUtils.objectMapper.createObjectNode();

      return ret;
    }
  }

  public static class temperature implements EntityType {
    public temperature() {
    }

    public static temperature read(JsonNode node) throws JsonProcessingException,
        InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      temperature ret = new temperature();
      return ret;
    }

    public static ObjectNode write(temperature temperature) throws
        InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      ObjectNode ret = IntentUtils.objectMapper.createObjectNode();

      return ret;
    }
  }

  /**
   * Same stateless shape as airQuality; only the class tells the types apart.
   */
  public static class tvocDensity implements EntityType {
    public tvocDensity() {
    }

    public static tvocDensity read(JsonNode node) throws JsonProcessingException,
        InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      tvocDensity ret = new tvocDensity();
      return ret;
    }

    public static ObjectNode write(tvocDensity tvocDensity) throws
        InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      ObjectNode ret = IntentUtils.objectMapper.createObjectNode();

      return ret;
    }
  }

  public static class vocDensity implements EntityType {
    public vocDensity() {
    }

    public static vocDensity read(JsonNode node) throws JsonProcessingException,
        InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      vocDensity ret = new vocDensity();
      return ret;
    }

    public static ObjectNode write(vocDensity vocDensity) throws
        InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      ObjectNode ret = IntentUtils.objectMapper.createObjectNode();

      return ret;
    }
  }

  /**
   * Leaves entity_type null. Set it with setEntityType before calling write, which hands the field
   * to writeEntityType unchecked.
   */
  public IndoorEnvironment() {
  }

  public IndoorEnvironment(T entity_type) {
    this.entity_type = entity_type;
  }

  /**
   * Supplies the entity type to IntentionEntity by returning the stored field, which is null after
   * the no-argument constructor.
   */
  @Override
  protected T entityType() {
    return entity_type;
  }

  /**
   * requireEntityType is forwarded untouched to readEntityType along with the label in
   * oakTransForMark. Using the raw IndoorEnvironment type lets the resolved EntityType be stored
   * without a cast. Only the three keys below are read; any other key in node is ignored here.
   */
  public static IndoorEnvironment read(JsonNode node, Optional<String> requireEntityType) throws
      InvocationTargetException, NoSuchMethodException, IllegalAccessException, JsonProcessingException {
    String oakTransForMark = "IndoorEnvironment";
    EntityType entityType;
    entityType = IntentUtils.readEntityType(node, oakTransForMark, requireEntityType);
    IndoorEnvironment ret = new IndoorEnvironment(entityType);
    // has is checked first, so an absent key leaves the Optional empty instead of passing the null
    // that JsonNode.get returns for a missing field into readSlot. The value class fixes the slot
    // type: String here, and Boolean for is_all_to_operate.
    if (node.has("device")) {
      ret.setDevice(IntentUtils.readSlot(node.get("device"), String.class));
    }
    if (node.has("room")) {
      ret.setRoom(IntentUtils.readSlot(node.get("room"), String.class));
    }
    if (node.has("is_all_to_operate")) {
      ret.setIsAllToOperate(IntentUtils.readSlot(node.get("is_all_to_operate"), Boolean.class));
    }
    return ret;
  }

  /**
   * The cast requires writeEntityType to return an ObjectNode; otherwise a ClassCastException is
   * thrown before any slot is added. Slots are added only when present and in field order, so an
   * entity with no slots set writes just the entity-type node.
   */
  public static JsonNode write(IndoorEnvironment i) throws InvocationTargetException,
      NoSuchMethodException, IllegalAccessException {
    ObjectNode ret;
    ret = (ObjectNode) IntentUtils.writeEntityType(i.entity_type);

    if (i.device.isPresent()) {
      // The raw Slot cast matches the writeSlot parameter. ObjectNode.put replaces a field of the
      // same name if the entity-type node already holds one.
      ret.put("device", IntentUtils.writeSlot((Slot) i.device.get()));
    }
    if (i.room.isPresent()) {
      ret.put("room", IntentUtils.writeSlot((Slot) i.room.get()));
    }
    if (i.is_all_to_operate.isPresent()) {
      ret.put("is_all_to_operate", IntentUtils.writeSlot((Slot) i.is_all_to_operate.get()));
    }
    return ret;
  }

  public Optional<Slot<String>> getDevice() {
    return device;
  }

  /**
   * Fluent setter that returns this so calls can chain. The argument is wrapped with
   * Optional.ofNullable rather than stored bare, keeping the field a non-null Optional.
   */
  public IndoorEnvironment setDevice(Slot<String> device) {
    this.device = Optional.ofNullable(device);
    return this;
  }

  @Required
  public T getEntityType() {
    return entity_type;
  }

  /**
   * Replaces the type returned by entityType() and written by write. Nothing here checks it
   * against the label used in read.
   */
  @Required
  public IndoorEnvironment setEntityType(T entity_type) {
    this.entity_type = entity_type;
    return this;
  }

  public Optional<Slot<String>> getRoom() {
    return room;
  }

  public IndoorEnvironment setRoom(Slot<String> room) {
    this.room = Optional.ofNullable(room);
    return this;
  }

  public Optional<Slot<Boolean>> getIsAllToOperate() {
    return is_all_to_operate;
  }

  /**
   * The camel-case parameter fills the field and JSON key is_all_to_operate, which read and write
   * both use.
   */
  public IndoorEnvironment setIsAllToOperate(Slot<Boolean> isAllToOperate) {
    this.is_all_to_operate = Optional.ofNullable(isAllToOperate);
    return this;
  }
}
