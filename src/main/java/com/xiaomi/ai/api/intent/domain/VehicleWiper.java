/*
 * Models a vehicle wiper intent entity that converts to and from Jackson JSON trees. read builds
 * the entity with an entity type resolved through IntentUtils, then fills the optional position
 * slot only when the JSON has that key. write reverses this: it starts from the entity type's JSON
 * object and adds position only when it is present, so an absent position stays absent across a
 * round trip. The nested mode and speed classes are entity-type variants with their own read and
 * write pairs, and WiperMode maps mode names to enum constants.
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

import java.lang.reflect.InvocationTargetException;

import app.util.Optional;

public class VehicleWiper<T extends EntityType>
    extends IntentionEntity<T, general> {
  /**
   * Empty until read or setPosition fills it; write checks it before emitting the key.
   */
  private Optional<Slot<VehiclePosition>> position = Optional.empty();

  public static VehicleWiper read(JsonNode node, Optional<String> entityTypeName)
      throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, com.fasterxml.jackson.core.JsonProcessingException {
    // The entity type is resolved first, from the entity name and the caller's optional type name,
    // before any slot is read.
    VehicleWiper wiper = new VehicleWiper<>(IntentUtils.readEntityType(node, "VehicleWiper", entityTypeName));
    if (node.has("position")) {
      wiper.setPosition(IntentUtils.readSlot(node.get("position"), VehiclePosition.class));
    }
    return wiper;
  }

  public static JsonNode write(VehicleWiper wiper)
      throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
    // The cast requires writeEntityType to return an object node; slot keys are then added beside
    // the entity-type fields in that same node.
    ObjectNode node = (ObjectNode) IntentUtils.writeEntityType(wiper.entity_type);
    if (wiper.position.isPresent()) {
      node.put("position", IntentUtils.writeSlot((Slot) wiper.position.get()));
    }
    return node;
  }

  @Required
  private T entity_type;

  public VehicleWiper() {
  }

  @Override
  protected T entityType() {
    return entity_type;
  }

  public VehicleWiper(T entity_type) {
    this.entity_type = entity_type;
  }

  @Required
  public T getEntityType() {
    return entity_type;
  }

  @Required
  public VehicleWiper setEntityType(T entity_type) {
    this.entity_type = entity_type;
    return this;
  }

  public static class mode implements EntityType {
    public static mode read(JsonNode node)
        throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      mode entity = new mode();
      // name is required for this variant, so it is read without a has() check, unlike the
      // optional position and speed value.
      entity.setName(IntentUtils.readSlot(node.get("name"), WiperMode.class));
      return entity;
    }

    public static ObjectNode write(mode entity)
        throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      ObjectNode node = IntentUtils.objectMapper.createObjectNode();
      node.put("name", IntentUtils.writeSlot(entity.name));
      return node;
    }

    @Required
    private Slot<WiperMode> name;

    public mode() {
    }

    public mode(Slot<WiperMode> name) {
      this.name = name;
    }

    @Required
    public Slot<WiperMode> getName() {
      return name;
    }

    @Required
    public mode setName(Slot<WiperMode> name) {
      this.name = name;
      return this;
    }
  }

  public static class speed implements EntityType {
    public static speed read(JsonNode node)
        throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      speed entity = new speed();
      // value is optional: a node without "value" leaves it empty, and write then produces an
      // empty object.
      if (node.has("value")) {
        entity.setValue(IntentUtils.readSlot(node.get("value"), Integer.class));
      }
      return entity;
    }

    public static ObjectNode write(speed entity)
        throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      ObjectNode node = IntentUtils.objectMapper.createObjectNode();
      if (entity.value.isPresent()) {
        node.put("value", IntentUtils.writeSlot(entity.value.get()));
      }
      return node;
    }

    private Optional<Slot<Integer>> value = Optional.empty();

    public Optional<Slot<Integer>> getValue() {
      return value;
    }

    public speed setValue(Slot<Integer> slot) {
      // ofNullable turns a null slot into empty, so passing null clears the value.
      this.value = Optional.ofNullable(slot);
      return this;
    }
  }

  public Optional<Slot<VehiclePosition>> getPosition() {
    return position;
  }

  public VehicleWiper setPosition(Slot<VehiclePosition> slot) {
    this.position = Optional.ofNullable(slot);
    return this;
  }

  public static enum WiperMode {
    /**
     * When Jackson's default-value feature for unknown enum names is enabled, unrecognised names
     * map to this constant, matching the fallback in find.
     */
    @com.fasterxml.jackson.annotation.JsonEnumDefaultValue UNKNOWN (-1, "UNKNOWN"),
    FAST (0, "FAST"),
    SLOW (1, "SLOW"),
    CLEAN (2, "CLEAN")
    ;

    public static WiperMode read(String value) {
      return find(value);
    }

    /**
     * Linear, case-sensitive match on the stored name through equals. "SLOW" gives SLOW, while
     * "slow", an unknown word or null match nothing and fall through to the first constant,
     * UNKNOWN.
     */
    public static WiperMode find(String value) {
      for (WiperMode wiperMode : values()) {
        if (wiperMode.name.equals(value)) {
          return wiperMode;
        }
      }
      return values().length > 0 ? values()[0] : null;  // if WiperMode invalid , return the first element;
    }

    /**
     * Returns the stored name, which is the same string find matches, so write followed by read
     * gives back the same constant.
     */
    public static String write(WiperMode wiperMode) {
      return wiperMode.getName();
    }

    private int id;
    private String name;

    WiperMode(int id, String name) {
      this.id = id;
      this.name = name;
    }

    public int getId() {
      return id;
    }

    public String getName() {
      return name;
    }
  }
}
