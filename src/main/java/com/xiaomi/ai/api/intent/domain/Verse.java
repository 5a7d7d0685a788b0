/*
 * Models a verse intent entity with six optional string slots: poet, name, dynasty, type, tag and
 * property. read fills each slot only when its key is in the JSON, and write emits each slot only
 * when it is present, so absent keys stay absent across a round trip. The entity type is fixed
 * rather than read from JSON: read does not consult entityTypeName, and entityType() supplies a
 * general instance.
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

public class Verse<T extends EntityType>
    extends IntentionEntity<T, general> {
  private Optional<Slot<String>> poet = Optional.empty();
  private Optional<Slot<String>> name = Optional.empty();
  private Optional<Slot<String>> dynasty = Optional.empty();
  private Optional<Slot<String>> type = Optional.empty();
  private Optional<Slot<String>> tag = Optional.empty();
  private Optional<Slot<String>> property = Optional.empty();

  public static Verse read(JsonNode node, Optional<String> entityTypeName)
      throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, com.fasterxml.jackson.core.JsonProcessingException {
    // Built with the implicit no-argument constructor; no entity type is read from the node.
    Verse verse = new Verse<>();
    if (node.has("poet")) {
      verse.setPoet(IntentUtils.readSlot(node.get("poet"), String.class));
    }
    if (node.has("name")) {
      verse.setName(IntentUtils.readSlot(node.get("name"), String.class));
    }
    if (node.has("dynasty")) {
      verse.setDynasty(IntentUtils.readSlot(node.get("dynasty"), String.class));
    }
    if (node.has("type")) {
      verse.setType(IntentUtils.readSlot(node.get("type"), String.class));
    }
    if (node.has("tag")) {
      verse.setTag(IntentUtils.readSlot(node.get("tag"), String.class));
    }
    if (node.has("property")) {
      verse.setProperty(IntentUtils.readSlot(node.get("property"), String.class));
    }
    return verse;
  }

  public static JsonNode write(Verse verse)
      throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
    // Starts from a fresh empty object rather than an entity-type node, so the output holds only
    // the slot keys that are present; with no slots set it is {}.
    ObjectNode node = IntentUtils.objectMapper.createObjectNode();
    if (verse.poet.isPresent()) {
      node.put("poet", IntentUtils.writeSlot((Slot) verse.poet.get()));
    }
    if (verse.name.isPresent()) {
      node.put("name", IntentUtils.writeSlot((Slot) verse.name.get()));
    }
    if (verse.dynasty.isPresent()) {
      node.put("dynasty", IntentUtils.writeSlot((Slot) verse.dynasty.get()));
    }
    if (verse.type.isPresent()) {
      node.put("type", IntentUtils.writeSlot((Slot) verse.type.get()));
    }
    if (verse.tag.isPresent()) {
      node.put("tag", IntentUtils.writeSlot((Slot) verse.tag.get()));
    }
    if (verse.property.isPresent()) {
      node.put("property", IntentUtils.writeSlot((Slot) verse.property.get()));
    }
    return node;
  }

  @Override
  protected T entityType() {
    // A new general instance is created on each call, so successive calls do not return the same
    // object.
    return (T) new general();
  }

  public Optional<Slot<String>> getDynasty() {
    return dynasty;
  }

  public Optional<Slot<String>> getName() {
    return name;
  }

  public Optional<Slot<String>> getPoet() {
    return poet;
  }

  public Optional<Slot<String>> getProperty() {
    return property;
  }

  public Optional<Slot<String>> getTag() {
    return tag;
  }

  public Optional<Slot<String>> getType() {
    return type;
  }

  public Verse setDynasty(Slot<String> slot) {
    // Passing null clears the slot back to empty, and write then leaves the key out; every setter
    // below behaves the same way.
    this.dynasty = Optional.ofNullable(slot);
    return this;
  }

  public Verse setName(Slot<String> slot) {
    this.name = Optional.ofNullable(slot);
    return this;
  }

  public Verse setPoet(Slot<String> slot) {
    this.poet = Optional.ofNullable(slot);
    return this;
  }

  public Verse setProperty(Slot<String> slot) {
    this.property = Optional.ofNullable(slot);
    return this;
  }

  public Verse setTag(Slot<String> slot) {
    this.tag = Optional.ofNullable(slot);
    return this;
  }

  public Verse setType(Slot<String> slot) {
    this.type = Optional.ofNullable(slot);
    return this;
  }

}
