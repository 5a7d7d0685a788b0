/*
 * Models an intention made only of its entity type, with no slots. read passes the node and the
 * domain name "Table" to IntentUtils.readEntityType and wraps the result in a new instance. write
 * returns the object IntentUtils.writeEntityType builds for that type, adding nothing of its own.
 */
package com.xiaomi.ai.api.intent.domain;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.xiaomi.ai.api.common.Required;
import com.xiaomi.ai.api.intent.EntityType;
import com.xiaomi.ai.api.intent.IntentUtils;
import com.xiaomi.ai.api.intent.IntentionEntity;
import com.xiaomi.ai.api.intent.general;

import java.lang.reflect.InvocationTargetException;

import app.util.Optional;

public class Table<T extends EntityType> extends IntentionEntity<T, general> {
  /**
   * Null after the no-argument constructor until setEntityType runs; write passes it to
   * writeEntityType as is and casts the result to ObjectNode.
   */
  @Required
  private T entity_type;

  public Table() {
  }

  public static Table read(JsonNode node, Optional<String> translationDomain)
          throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, com.fasterxml.jackson.core.JsonProcessingException {
    Table<?> intention = new Table<>(IntentUtils.readEntityType(node, "Table", translationDomain));
    return intention;
  }

  public static JsonNode write(Table intention)
          throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
    ObjectNode result = (ObjectNode) IntentUtils.writeEntityType(intention.entity_type);
    return result;
  }

  public Table(T entityType) {
    this.entity_type = entityType;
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
  public Table setEntityType(T entityType) {
    this.entity_type = entityType;
    return this;
  }
}
