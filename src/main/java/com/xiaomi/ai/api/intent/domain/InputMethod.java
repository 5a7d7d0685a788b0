/*
 * Represents an input-method intent entity that carries no slots and no stored entity type. read
 * ignores both of its arguments and returns a new instance. write returns an empty JSON object,
 * and entityType answers a fresh general instance cast to T on each call.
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

public class InputMethod<T extends EntityType> extends IntentionEntity<T, general> {
  public InputMethod() {
  }

  @Override
  protected T entityType() {
    return (T) new general();
  }

  public static InputMethod read(JsonNode node, Optional<String> requireEntityType) throws
      InvocationTargetException, NoSuchMethodException, IllegalAccessException, JsonProcessingException {
    InputMethod ret = new InputMethod();

    return ret;
  }

  /**
   * Because writeEntityType is not called, the result has no entity-type key.
   */
  public static JsonNode write(InputMethod i) throws InvocationTargetException,
      NoSuchMethodException, IllegalAccessException {
    ObjectNode ret;
    ret = IntentUtils.objectMapper.createObjectNode()
    ;

    return ret;
  }
}
