/*
 * Models an intention whose required entity type is one of two nested classes, brightness and
 * brightnessLevel, each holding a required integer slot under the JSON key value. read hands the
 * node and the name "TailLight" to IntentUtils.readEntityType, and write returns the object
 * IntentUtils.writeEntityType builds, adding no keys of its own. The two nested types have the
 * same shape: read fills value from node.get("value"), and write puts it back under the same key.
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

public class TailLight<T extends EntityType> extends IntentionEntity<T, general> {
  /**
   * Set only by the one-argument constructor or setEntityType; entityType(), getEntityType and
   * write all return or use it as is, so it is null after the no-argument constructor until set.
   */
  @Required
  private T entity_type;

  public TailLight() {
  }

  public static TailLight read(JsonNode node, Optional<String> translationDomain)
          throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, com.fasterxml.jackson.core.JsonProcessingException {
    TailLight<?> intention = new TailLight<>(IntentUtils.readEntityType(node, "TailLight", translationDomain));
    return intention;
  }

  public static JsonNode write(TailLight intention)
          throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
    // The (ObjectNode) cast throws ClassCastException if writeEntityType returns any node that is
    // not an object.
    ObjectNode result = (ObjectNode) IntentUtils.writeEntityType(intention.entity_type);
    return result;
  }

  public TailLight(T entityType) {
    this.entity_type = entityType;
  }

  @Override
  protected T entityType() {
    return this.entity_type;
  }

  @Required
  public T getEntityType() {
    return entity_type;
  }

  @Required
  public TailLight setEntityType(T entityType) {
    this.entity_type = entityType;
    return this;
  }

  /**
   * Same fields and JSON shape as brightnessLevel, so only the class tells the two apart.
   */
  public static class brightness implements EntityType {
    @Required
    private Slot<Integer> value;

    public brightness() {
    }

    public static brightness read(JsonNode node)
            throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      brightness entityType = new brightness();
      // There is no has check here: node.get returns null when value is absent, and that null goes
      // to readSlot unchanged.
      entityType.setValue(IntentUtils.readSlot(node.get("value"), Integer.class));
      return entityType;
    }

    public static ObjectNode write(brightness entityType)
            throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      ObjectNode result = IntentUtils.objectMapper.createObjectNode();
      // value is written under the same key it was read from, and with no presence test, so
      // whatever the field holds is passed to writeSlot.
      result.put("value", IntentUtils.writeSlot(entityType.value));
      return result;
    }

    public brightness(Slot<Integer> value) {
      this.value = value;
    }

    @Required
    public Slot<Integer> getValue() {
      return value;
    }

    @Required
    public brightness setValue(Slot<Integer> value) {
      this.value = value;
      return this;
    }
  }

  public static class brightnessLevel
      implements EntityType {
    @Required
    private Slot<Integer> value;

    public brightnessLevel() {
    }

    public static brightnessLevel read(JsonNode node)
        throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      brightnessLevel entityType = new brightnessLevel();
      // As in brightness, the presence of value is not tested before readSlot is called.
      entityType.setValue(IntentUtils.readSlot(node.get("value"), Integer.class));
      return entityType;
    }

    public static ObjectNode write(brightnessLevel entityType)
        throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      ObjectNode result = IntentUtils.objectMapper.createObjectNode();
      // No cast is needed because the parameter is the non-generic brightnessLevel type, so value
      // keeps its Slot<Integer> type.
      result.put("value", IntentUtils.writeSlot(entityType.value));
      return result;
    }

    public brightnessLevel(Slot<Integer> value) {
      this.value = value;
    }

    @Required
    public Slot<Integer> getValue() {
      return value;
    }

    @Required
    public brightnessLevel setValue(Slot<Integer> value) {
      this.value = value;
      return this;
    }
  }
}
