/*
 * Models a shortcut intent entity whose only data is a required entity type object. read hands the
 * whole JSON node, the literal Shortcut and the caller's alias to IntentUtils.readEntityType and
 * wraps the result in a new instance. write returns the node IntentUtils builds for the stored
 * entity type, with nothing added. volButton and button are entity types with no fields; each
 * reads to a fresh instance and writes an empty object.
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

public class Shortcut<T extends EntityType> extends IntentionEntity<T, general> {
  //    data structure
  @Required
  private T entity_type = null;

  //    constructor
  public Shortcut() {
  }

  public Shortcut(T entity_type) {
    this.entity_type = entity_type;
  }

  //    methods
  public static Shortcut read(JsonNode json, Optional<String> alias)
      throws InvocationTargetException, NoSuchMethodException, IllegalAccessException,
      JsonProcessingException {
    return new Shortcut<EntityType>(
        IntentUtils.readEntityType(json, "Shortcut", alias));
  }

  public static JsonNode write(Shortcut self) throws InvocationTargetException, NoSuchMethodException,
      IllegalAccessException {
    // The declared return type is JsonNode, yet the result is cast to ObjectNode, so
    // writeEntityType must return an ObjectNode or this throws ClassCastException.
    return (ObjectNode) IntentUtils.writeEntityType(self.entity_type);
  }

  //entity_type doesn't have a default entity_type
  @Override
  protected T entityType() {
    // Returns the stored field, which stays null after the no-argument constructor until
    // setEntityType runs.
    return entity_type;
  }

  @Required
  public T getEntityType() {
    return entity_type;
  }

  @Required
  public Shortcut setEntityType(T in) {
    // Returns this so a setter call can chain onto construction.
    entity_type = in;
    return this;
  }

  //data structure
  public static class volButton implements EntityType {
    public static volButton read(JsonNode json) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return new volButton();
    }

    public static ObjectNode write(volButton self) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      ObjectNode json = IntentUtils.objectMapper.createObjectNode();
      return json;
    }
  }

  public static class button implements EntityType {
    public static button read(JsonNode json) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return new button();
    }

    public static ObjectNode write(button self) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      ObjectNode json = IntentUtils.objectMapper.createObjectNode();
      return json;
    }
  }
}
