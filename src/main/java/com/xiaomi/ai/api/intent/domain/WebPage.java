/*
 * Models a web page intent entity with no slots. read ignores its JSON and returns a new instance,
 * write returns an empty JSON object, and the entity type is always a fresh general.
 */
package com.xiaomi.ai.api.intent.domain;

import com.fasterxml.jackson.databind.JsonNode;
import com.xiaomi.ai.api.intent.EntityType;
import com.xiaomi.ai.api.intent.IntentUtils;
import com.xiaomi.ai.api.intent.IntentionEntity;
import com.xiaomi.ai.api.intent.general;

import java.lang.reflect.InvocationTargetException;

import app.util.Optional;

public class WebPage<T extends EntityType> extends IntentionEntity<T, general> {
  @Override
  protected T entityType() {
    // Unchecked cast: the returned object is a general whatever T is bound to.
    return (T) new general();
  }

  public static WebPage read(JsonNode json, Optional<String> predefinedEntityType)
      throws InvocationTargetException, NoSuchMethodException, IllegalAccessException,
                  com.fasterxml.jackson.core.JsonProcessingException {
    WebPage<general> e = new WebPage<>();
    return e;
  }

  public static JsonNode write(WebPage element)
      throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
    return IntentUtils.objectMapper.createObjectNode();
  }
}
