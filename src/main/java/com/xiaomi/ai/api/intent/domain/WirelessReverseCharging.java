/*
 * Maps a wireless reverse charging intent entity, which carries only its entity type, to and from
 * JSON. read resolves the entity type under the name WirelessReverseCharging, and write returns
 * the node built for that type, adding nothing. The nested setting class is an entity type with no
 * slots.
 */
package com.xiaomi.ai.api.intent.domain;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.xiaomi.ai.api.common.Required;
import com.xiaomi.ai.api.intent.EntityType;
import com.xiaomi.ai.api.intent.IntentUtils;
import com.xiaomi.ai.api.intent.IntentionEntity;
import com.xiaomi.ai.api.intent.general;

import java.lang.reflect.InvocationTargetException;

import app.util.Optional;

/**
 * 无线反充
 */
public class WirelessReverseCharging<T extends EntityType> extends IntentionEntity<T, general> {
  @Override
  protected T entityType() {
    // Null until a constructor or setEntityType sets it.
    return entity_type;
  }

  public WirelessReverseCharging() {
  }

  public WirelessReverseCharging(T entity_type) {
    this.entity_type = entity_type;
  }

  @Required
  private T entity_type;

  public static WirelessReverseCharging read(JsonNode json, Optional<String> predefinedEntityType)
      throws InvocationTargetException, NoSuchMethodException, IllegalAccessException,
                  com.fasterxml.jackson.core.JsonProcessingException {
    // There are no slot fields, so the entity type returned by readEntityType is the whole result.
    return new WirelessReverseCharging<>(IntentUtils.readEntityType(json, "WirelessReverseCharging", predefinedEntityType));
  }

  public static JsonNode write(WirelessReverseCharging element)
      throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
    // Cast to ObjectNode although no keys are added; the cast throws if writeEntityType returns
    // another node kind.
    ObjectNode obj = (ObjectNode) IntentUtils.writeEntityType(element.entity_type);
    return obj;
  }

  @Required
  public T getEntityType() {
    return entity_type;
  }

  @Required
  public WirelessReverseCharging setEntityType(T value) {
    this.entity_type = value;
    return this;
  }

  /**
   * 设置
   */
  public static class setting implements EntityType {
    /**
     * Ignores its JSON; the matching write returns an empty object.
     */
    public static setting read(JsonNode json)
        throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException,
                  IllegalAccessException {
      setting e = new setting();
      return e;
    }

    public static ObjectNode write(setting element)
        throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return IntentUtils.objectMapper.createObjectNode();
    }
  }
}
