/*
 * An entity with no slots: read returns a new instance whatever JSON and slot name it gets, and
 * write always returns an empty object node, so no data is carried either way.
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

public class AudioEffects<T extends EntityType> extends IntentionEntity<T, general> {
  public static AudioEffects read(JsonNode node, Optional<String> slotName)
      throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, JsonProcessingException {
    return new AudioEffects();
  }

  public static JsonNode write(AudioEffects slots)
      throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
    return IntentUtils.objectMapper.createObjectNode();
  }

  @Override
  protected T entityType() {
    // Builds a new general on each call and casts it to T unchecked.
    return (T) new general();
  }

}
