/*
 * Converts the RandomSelect intent between Jackson JSON and objects; the intent holds no slots and
 * no entity type field. read returns a new RandomSelect<general> without looking at the node or
 * schemaId. write always produces an empty object. entityType() makes a new general on every call,
 * cast unchecked to T.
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

public class RandomSelect<T extends EntityType> extends IntentionEntity<T, general> {

  public static RandomSelect read(JsonNode node, Optional<String> schemaId)
      throws InvocationTargetException, NoSuchMethodException, IllegalAccessException,
             JsonProcessingException {
    RandomSelect<general> intent = new RandomSelect<>();

    return intent;
  }

  public static JsonNode write(RandomSelect intent)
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
