/*
 * Represents a transport-card intent with no slots and no stored entity type: read ignores its
 * node and namespace and returns a bare instance, and write returns an empty JSON object.
 */
package com.xiaomi.ai.api.intent.domain;

import com.fasterxml.jackson.databind.JsonNode;
import com.xiaomi.ai.api.intent.EntityType;
import com.xiaomi.ai.api.intent.IntentUtils;
import com.xiaomi.ai.api.intent.IntentionEntity;
import com.xiaomi.ai.api.intent.general;

import java.lang.reflect.InvocationTargetException;

import app.util.Optional;

public class TransportCard<T extends EntityType> extends IntentionEntity<T, general> {
  public static TransportCard read(
      JsonNode node,
      Optional<String> ns) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, com.fasterxml.jackson.core.JsonProcessingException {
    com.xiaomi.ai.api.intent.domain.TransportCard transportCard = new com.xiaomi.ai.api.intent.domain.TransportCard();
    return transportCard;
  }

  public static JsonNode write(
      TransportCard transportCard) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
    JsonNode node = IntentUtils.objectMapper.createObjectNode();
    return node;
  }

  @Override
  protected T entityType() {
    // Builds a new general on each call; the cast to T is unchecked because T is erased, so it
    // compiles for any T.
    return (T)(new general());
  }
}
