/*
 * Converts the RaiseWrist intent between Jackson JSON and objects; the intent carries no slots and
 * no stored entity type. read ignores both the node and schemaId and returns a new
 * RaiseWrist<general>. write always returns a new empty object. entityType() builds a fresh
 * general on each call and casts it unchecked to T.
 */
package com.xiaomi.ai.api.intent.domain;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.xiaomi.ai.api.intent.EntityType;
import com.xiaomi.ai.api.intent.IntentUtils;
import com.xiaomi.ai.api.intent.IntentionEntity;
import com.xiaomi.ai.api.intent.general;

import java.lang.reflect.InvocationTargetException;

import app.util.Optional;

public class RaiseWrist<T extends EntityType> extends IntentionEntity<T, general> {

  public static RaiseWrist read(JsonNode node, Optional<String> schemaId)
      throws InvocationTargetException, NoSuchMethodException, IllegalAccessException,
             JsonProcessingException {
    RaiseWrist<general> intent = new RaiseWrist<>();

    return intent;
  }

  public static JsonNode write(RaiseWrist intent)
      throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
    ObjectNode obj = IntentUtils.objectMapper.createObjectNode();
    return obj;
  }

  @Override
  @SuppressWarnings("unchecked")
  protected T entityType() {
    return (T)new general();
  }

}
