/*
 * Declares an entity with no slots and no stored data. read ignores the node and the parent name
 * and returns a new empty instance, and write returns a new empty object node whatever entity it
 * receives. The entity type is not stored; each entityType() call produces a new general. The
 * three nested classes are stateless entity-type variants that likewise read to a new instance and
 * write to {}.
 */
package com.xiaomi.ai.api.intent.domain;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.xiaomi.ai.api.intent.EntityType;
import com.xiaomi.ai.api.intent.IntentUtils;
import com.xiaomi.ai.api.intent.IntentionEntity;
import com.xiaomi.ai.api.intent.general;

import java.lang.reflect.InvocationTargetException;

import app.util.Optional;

public class PhoneContacts<T extends EntityType> extends IntentionEntity<T, general> {

  /**
   * Unlike PhoneCall.read, it makes no IntentUtils call, so nothing in the node is checked or
   * kept.
   */
  public static PhoneContacts read(JsonNode entityJsonNode, Optional<String> parentName)
      throws InvocationTargetException, NoSuchMethodException, IllegalAccessException,
      com.fasterxml.jackson.core.JsonProcessingException {
    PhoneContacts result = new PhoneContacts();
    return result;
  }

  /**
   * The entity argument is never read, so even a null entity yields {}.
   */
  public static JsonNode write(PhoneContacts entity)
      throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
    return IntentUtils.objectMapper.createObjectNode();
  }

  @Override
  protected T entityType() {
    // Unchecked cast: erasure means nothing is checked here, so a caller whose T is not general
    // fails only where it uses the result as T.
    return (T) new general();
  }

  /**
   * Stateless variant: read ignores its node, and write returns a fresh empty object node.
   */
  public static class redial implements EntityType {

    public static redial read(JsonNode entityJsonNode)
        throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return new redial();
    }

    public static ObjectNode write(redial entity)
        throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return IntentUtils.objectMapper.createObjectNode();
    }
  }

  public static class all implements EntityType {

    public static all read(JsonNode entityJsonNode)
        throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return new all();
    }

    public static ObjectNode write(all entity)
        throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return IntentUtils.objectMapper.createObjectNode();
    }
  }

  public static class number implements EntityType {

    public static number read(JsonNode entityJsonNode)
        throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return new number();
    }

    public static ObjectNode write(number entity)
        throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return IntentUtils.objectMapper.createObjectNode();
    }
  }
}
