/*
 * Models an intention with two optional slots, an integer number and a string name, under the
 * fixed entity type general. read fills each slot only when its key is present, and write adds a
 * key only for a present slot. For example, input holding number alone reads to an empty name and
 * writes back with the number key only.
 */
package com.xiaomi.ai.api.intent.domain;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.xiaomi.ai.api.intent.EntityType;
import com.xiaomi.ai.api.intent.IntentUtils;
import com.xiaomi.ai.api.intent.IntentionEntity;
import com.xiaomi.ai.api.intent.Slot;
import com.xiaomi.ai.api.intent.general;

import java.lang.reflect.InvocationTargetException;

import app.util.Optional;

public class TVChannel<T extends EntityType> extends IntentionEntity<T, general> {
  /**
   * Both start empty; the setters are the only way they change, and read calls them only for keys
   * that exist.
   */
  private Optional<Slot<Integer>> number = Optional.empty();

  private Optional<Slot<String>> name = Optional.empty();

  public static TVChannel read(JsonNode node, Optional<String> translationDomain)
      throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, com.fasterxml.jackson.core.JsonProcessingException {
    TVChannel<?> intention = new TVChannel<>();
    if (node.has("number")) {
      intention.setNumber(IntentUtils.readSlot(node.get("number"), Integer.class));
    }
    if (node.has("name")) {
      intention.setName(IntentUtils.readSlot(node.get("name"), String.class));
    }
    return intention;
  }

  public static JsonNode write(TVChannel intention)
      throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
    ObjectNode result = IntentUtils.objectMapper.createObjectNode();
    // The raw TVChannel parameter makes number.get() and name.get() return Object, hence the
    // (Slot) cast before writeSlot.
    if (intention.number.isPresent()) {
      result.put("number", IntentUtils.writeSlot((Slot) intention.number.get()));
    }
    if (intention.name.isPresent()) {
      result.put("name", IntentUtils.writeSlot((Slot) intention.name.get()));
    }
    return result;
  }

  /**
   * A new general is built on each call rather than stored, since this domain reads no entity type
   * from its JSON.
   */
  @Override
  protected T entityType() {
    return (T) new general();
  }

  public Optional<Slot<String>> getName() {
    return name;
  }

  public Optional<Slot<Integer>> getNumber() {
    return number;
  }

  public TVChannel setName(Slot<String> name) {
    this.name = Optional.ofNullable(name);
    return this;
  }

  public TVChannel setNumber(Slot<Integer> number) {
    this.number = Optional.ofNullable(number);
    return this;
  }
}
