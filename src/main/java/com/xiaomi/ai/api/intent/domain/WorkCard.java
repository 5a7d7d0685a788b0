/*
 * Models a work card intent entity with no slots. read ignores its JSON and returns a new
 * instance, write returns an empty JSON object, and the entity type is always a fresh general.
 */
package com.xiaomi.ai.api.intent.domain;

import com.fasterxml.jackson.databind.JsonNode;
import com.xiaomi.ai.api.intent.EntityType;
import com.xiaomi.ai.api.intent.IntentUtils;
import com.xiaomi.ai.api.intent.IntentionEntity;
import com.xiaomi.ai.api.intent.general;

import java.lang.reflect.InvocationTargetException;

import app.util.Optional;

public class WorkCard<T extends EntityType> extends IntentionEntity<T, general> {
  @Override
  protected T entityType() {
    // Unchecked cast: a general is returned whatever T is bound to.
    return (T) new general();
  }

  public static WorkCard read(JsonNode json, Optional<String> predefinedEntityType)
      throws InvocationTargetException, NoSuchMethodException, IllegalAccessException,
                  com.fasterxml.jackson.core.JsonProcessingException {
    WorkCard<general> e = new WorkCard<>();
    return e;
  }

  public static JsonNode write(WorkCard element)
      throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
    return IntentUtils.objectMapper.createObjectNode();
  }
}
