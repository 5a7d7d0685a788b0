/*
 * JustSaid is an intent entity with no slots and no stored entity type: read returns a new empty
 * instance whatever node and path it gets, and write returns an empty JSON object.
 */
package com.xiaomi.ai.api.intent.domain;

import app.util.Optional;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.xiaomi.ai.api.intent.EntityType;
import com.xiaomi.ai.api.intent.IntentUtils;
import com.xiaomi.ai.api.intent.IntentionEntity;
import com.xiaomi.ai.api.intent.general;

import java.lang.reflect.InvocationTargetException;

public class JustSaid<T extends EntityType> extends IntentionEntity<T, general> {
  public JustSaid() {
    super();
  }

  public static JustSaid read(JsonNode jsonNode,
      Optional<String> path)
      throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, JsonProcessingException {
    JustSaid r = new JustSaid<>();
    return r;
  }

  @Override
  protected T entityType() {
    // Each call builds a new general instance; the cast to T is unchecked and not verified here.
    return (T)new general();
  }

  public static JsonNode write(JustSaid data)
      throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
    ObjectNode r = IntentUtils.objectMapper.createObjectNode();
    return r;
  }
}
