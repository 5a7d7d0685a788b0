/*
 * Converts the QuickBall intent between Jackson JSON and objects. Its only state is the required
 * entity type. read obtains it from IntentUtils.readEntityType under the name "QuickBall" with the
 * given schemaId, and write returns the JSON object that IntentUtils.writeEntityType builds for
 * it, adding no keys of its own. The nested setting type has no fields, so it reads nothing from
 * its node and writes an empty object.
 */
package com.xiaomi.ai.api.intent.domain;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.xiaomi.ai.api.common.Required;
import com.xiaomi.ai.api.intent.EntityType;
import com.xiaomi.ai.api.intent.IntentUtils;
import com.xiaomi.ai.api.intent.IntentionEntity;
import com.xiaomi.ai.api.intent.general;

import java.lang.reflect.InvocationTargetException;

import app.util.Optional;

public class QuickBall<T extends EntityType> extends IntentionEntity<T, general> {
  @Required
  private T entity_type;

  public QuickBall() {
  }

  public QuickBall(T entity_type) {
    this.entity_type = entity_type;
  }

  public static QuickBall read(JsonNode node, Optional<String> schemaId)
      throws InvocationTargetException, NoSuchMethodException, IllegalAccessException,
             JsonProcessingException {
    QuickBall intent = new QuickBall<>(
        IntentUtils.readEntityType(node, "QuickBall", schemaId));

    return intent;
  }

  public static JsonNode write(QuickBall intent)
      throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
    // The cast requires writeEntityType to return an ObjectNode for the stored entity type, and
    // the result is returned unchanged.
    ObjectNode obj = (ObjectNode)IntentUtils.writeEntityType(intent.entity_type);
    return obj;
  }

  @Override
  protected T entityType() {
    // Null after the no-argument constructor until setEntityType or the one-argument constructor
    // assigns it.
    return entity_type;
  }

  @Required
  public T getEntityType() {
    return entity_type;
  }

  @Required
  public QuickBall setEntityType(T entity_type) {
    this.entity_type = entity_type;
    return this;
  }

  public static class setting implements EntityType {

    public static setting read(JsonNode node)
        throws JsonProcessingException, InvocationTargetException, NoSuchMethodException,
               IllegalAccessException {
      setting obj = new setting();
      return obj;
    }

    public static ObjectNode write(setting obj)
        throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      ObjectNode node = IntentUtils.objectMapper.createObjectNode();
      return node;
    }

  }

}
