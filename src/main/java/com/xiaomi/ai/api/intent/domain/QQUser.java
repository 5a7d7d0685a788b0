/*
 * Converts the QQUser intent between Jackson JSON and objects. The intent has a single required
 * name slot and no stored entity type. read ignores schemaId and fills name from the "name" key.
 * write builds a new object holding only that key. entityType() answers a fresh general instance
 * instead of a field.
 */
package com.xiaomi.ai.api.intent.domain;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.xiaomi.ai.api.common.Required;
import com.xiaomi.ai.api.intent.EntityType;
import com.xiaomi.ai.api.intent.IntentUtils;
import com.xiaomi.ai.api.intent.IntentionEntity;
import com.xiaomi.ai.api.intent.Slot;
import com.xiaomi.ai.api.intent.general;

import java.lang.reflect.InvocationTargetException;

import app.util.Optional;

public class QQUser<T extends EntityType> extends IntentionEntity<T, general> {
  @Required
  private Slot<String> name;

  public QQUser() {
  }

  public QQUser(Slot<String> name) {
    this.name = name;
  }

  public static QQUser read(JsonNode node, Optional<String> schemaId)
      throws InvocationTargetException, NoSuchMethodException, IllegalAccessException,
             JsonProcessingException {
    QQUser<general> intent = new QQUser<>();

    intent.setName(IntentUtils.readSlot(node.get("name"), String.class));

    return intent;
  }

  public static JsonNode write(QQUser intent)
      throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
    ObjectNode obj = IntentUtils.objectMapper.createObjectNode();
    obj.put("name", IntentUtils.writeSlot(intent.name));
    return obj;
  }

  /**
   * Builds a new general on every call and casts it unchecked to T, so the returned object is a
   * general whatever T is declared as.
   */
  @Override
  @SuppressWarnings("unchecked")
  protected T entityType() {
    return (T)new general();
  }

  @Required
  public Slot<String> getName() {
    return name;
  }

  @Required
  public QQUser setName(Slot<String> name) {
    this.name = name;
    return this;
  }

}
