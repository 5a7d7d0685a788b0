/*
 * Maps a writing intent entity that carries only its entity type. read resolves that type under
 * the name Writing, and write returns the node built for it with no further keys.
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
 * 写字
 */
public class Writing<T extends EntityType> extends IntentionEntity<T, general> {
  @Override
  protected T entityType() {
    // Null until set by the one-argument constructor or setEntityType.
    return entity_type;
  }

  public Writing() {
  }

  public Writing(T entity_type) {
    this.entity_type = entity_type;
  }

  @Required
  private T entity_type;

  public static Writing read(JsonNode json, Optional<String> predefinedEntityType)
      throws InvocationTargetException, NoSuchMethodException, IllegalAccessException,
                  com.fasterxml.jackson.core.JsonProcessingException {
    // The caller's predefined type is forwarded unchanged alongside the literal Writing.
    return new Writing<>(IntentUtils.readEntityType(json, "Writing", predefinedEntityType));
  }

  public static JsonNode write(Writing element)
      throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
    // Cast to ObjectNode with nothing added, so the output is exactly what writeEntityType
    // returned.
    ObjectNode obj = (ObjectNode) IntentUtils.writeEntityType(element.entity_type);
    return obj;
  }

  @Required
  public T getEntityType() {
    return entity_type;
  }

  @Required
  public Writing setEntityType(T value) {
    this.entity_type = value;
    return this;
  }
}
