/*
 * Stateless intent with no slots and no stored entity type. read ignores its arguments and returns
 * a new instance, write always returns an empty JSON object, and entityType builds a fresh general
 * on each call.
 */
package com.xiaomi.ai.api.intent.domain;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.xiaomi.ai.api.intent.EntityType;
import com.xiaomi.ai.api.intent.IntentUtils;
import com.xiaomi.ai.api.intent.IntentionEntity;
import com.xiaomi.ai.api.intent.general;

import java.lang.reflect.InvocationTargetException;

import app.util.Optional;

public class FestivalRushTime<T extends EntityType> extends IntentionEntity<T, general> {

  public FestivalRushTime() {
  }

  @Override
  protected T entityType() {
    // Creates a new general on every call and casts it to T without a runtime check.
    return (T)new general();
  }

  public static FestivalRushTime read(JsonNode node, Optional<String> test_flag) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, JsonProcessingException {
    FestivalRushTime entity = new FestivalRushTime();
    return entity;
  }
  public static JsonNode write(FestivalRushTime entity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
    ObjectNode node = IntentUtils.objectMapper.createObjectNode();
    return node;
  }
}
