/*
 * Models a short-message intent entity with no fields of its own: read ignores both the JSON and
 * the alias and returns a fresh instance, write returns an empty JSON object, and entityType
 * answers with a new general object.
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

public class ShortMessage<T extends EntityType> extends IntentionEntity<T, general> {

  //    constructor
  public ShortMessage() {
  }

  //    methods
  public static ShortMessage read(JsonNode json, Optional<String> alias)
      throws InvocationTargetException, NoSuchMethodException, IllegalAccessException,
      JsonProcessingException {
    ShortMessage res = new ShortMessage();
    return res;
  }

  public static JsonNode write(ShortMessage self) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
    ObjectNode json = IntentUtils.objectMapper.createObjectNode();
    return json;
  }

  @Override
  protected T entityType() {
    // A new general is built on every call and returned through an unchecked cast to T, which the
    // compiler cannot verify.
    return (T)new general();
  }
}
