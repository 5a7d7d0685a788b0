/*
 * Models an intention with no slots and no stored entity type. read ignores both its node and
 * translation domain and returns a new instance, and write emits an empty JSON object on every
 * call. entityType() builds a new general on each call and casts it unchecked to T.
 */
package com.xiaomi.ai.api.intent.domain;

import com.fasterxml.jackson.databind.JsonNode;
import com.xiaomi.ai.api.intent.EntityType;
import com.xiaomi.ai.api.intent.IntentUtils;
import com.xiaomi.ai.api.intent.IntentionEntity;
import com.xiaomi.ai.api.intent.general;

import java.lang.reflect.InvocationTargetException;

import app.util.Optional;

public class SystemRom<T extends EntityType> extends IntentionEntity<T, general> {
  public static SystemRom read(JsonNode node, Optional<String> translationDomain)
      throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, com.fasterxml.jackson.core.JsonProcessingException {
    SystemRom<?> intention = new SystemRom<>();
    return intention;
  }

  public static JsonNode write(SystemRom intention)
      throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
    return  IntentUtils.objectMapper.createObjectNode();
  }

  @Override
  protected T entityType() {
    return (T) new general();
  }
}
