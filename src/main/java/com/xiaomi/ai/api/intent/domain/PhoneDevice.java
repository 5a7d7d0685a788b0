/*
 * Declares a slotless entity whose JSON round trip keeps no data. read ignores its inputs and
 * returns a new instance, and write always returns a new empty object node. entityType() builds a
 * new general on each call.
 */
package com.xiaomi.ai.api.intent.domain;

import com.fasterxml.jackson.databind.JsonNode;
import com.xiaomi.ai.api.intent.EntityType;
import com.xiaomi.ai.api.intent.IntentUtils;
import com.xiaomi.ai.api.intent.IntentionEntity;
import com.xiaomi.ai.api.intent.general;

import java.lang.reflect.InvocationTargetException;

import app.util.Optional;

public class PhoneDevice<T extends EntityType> extends IntentionEntity<T, general> {

  public static PhoneDevice read(JsonNode entityJsonNode, Optional<String> parentName)
      throws InvocationTargetException, NoSuchMethodException, IllegalAccessException,
      com.fasterxml.jackson.core.JsonProcessingException {
    PhoneDevice result = new PhoneDevice();
    return result;
  }

  public static JsonNode write(PhoneDevice entity)
      throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
    return IntentUtils.objectMapper.createObjectNode();
  }

  @Override
  protected T entityType() {
    // Unchecked cast of a freshly built general, so two calls never return the same object.
    return (T) new general();
  }
}
