/*
 * Stands in for a domain entity that carries no slots. read ignores its node and slot name and
 * returns a new instance, and write ignores its argument and returns a fresh empty object node, so
 * a round trip keeps no data.
 */
package com.xiaomi.ai.api.intent.domain;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonNode;
import com.xiaomi.ai.api.intent.EntityType;
import com.xiaomi.ai.api.intent.IntentUtils;
import com.xiaomi.ai.api.intent.IntentionEntity;
import com.xiaomi.ai.api.intent.general;

import java.lang.reflect.InvocationTargetException;

import app.util.Optional;

public class ApplicationNetwork<T extends EntityType> extends IntentionEntity<T, general> {
  public static ApplicationNetwork read(JsonNode node, Optional<String> slotName)
      throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, JsonProcessingException {
    return new ApplicationNetwork();
  }

  public static JsonNode write(ApplicationNetwork slots)
      throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
    return IntentUtils.objectMapper.createObjectNode();
  }

  @Override
  protected T entityType() {
    // The cast is unchecked, and a new general is built on every call.
    return (T) new general();
  }

}
