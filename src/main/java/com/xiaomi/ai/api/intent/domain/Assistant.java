/*
 * Wraps a single entity type value for this domain, with no slots of its own. read delegates to
 * IntentUtils.readEntityType with the domain name "Assistant" and the slot name. write returns
 * whatever writeEntityType produces for the stored type, cast to ObjectNode. The nested setting
 * type has no fields, so it reads from any node and writes an empty object.
 */
package com.xiaomi.ai.api.intent.domain;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.xiaomi.ai.api.common.Required;
import com.xiaomi.ai.api.intent.EntityType;
import com.xiaomi.ai.api.intent.IntentUtils;
import com.xiaomi.ai.api.intent.IntentionEntity;
import com.xiaomi.ai.api.intent.general;

import java.lang.reflect.InvocationTargetException;

import app.util.Optional;

public class Assistant<T extends EntityType> extends IntentionEntity<T, general> {
  @Required private T entity_type;

  public Assistant() {}
  public Assistant(T entity_type) {
    this.entity_type = entity_type;
  }

  public static Assistant read(JsonNode node, Optional<String> slotName)
      throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, JsonProcessingException {
    return new Assistant<>(IntentUtils.readEntityType(node, "Assistant", slotName));
  }

  public static JsonNode write(Assistant slots)
      throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
    // The cast throws ClassCastException if writeEntityType yields a non-object node, even though
    // the declared return type only needs JsonNode.
    return (ObjectNode) IntentUtils.writeEntityType(slots.entity_type);
  }

  @Override
  protected T entityType() {
    return this.entity_type;
  }

  @Required
  public T getEntityType() {
    return entity_type;
  }


  @Required
  public Assistant setEntityType(T entity_type) {
    this.entity_type = entity_type;
    return this;
  }

  /**
   * Carries no slots; read ignores its node entirely.
   */
  public static class setting implements EntityType {

    public static setting read(JsonNode node) throws JsonProcessingException,
        InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      setting res = new setting();

      return res;
    }

    public static ObjectNode write(setting slots)
        throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      ObjectNode node = IntentUtils.objectMapper.createObjectNode();

      return node;
    }

  }
}
