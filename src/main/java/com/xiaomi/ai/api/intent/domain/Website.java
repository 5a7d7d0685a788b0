/*
 * Maps a website intent entity with two optional string slots, name and text, to and from JSON.
 * read fills each slot only when its key exists, and write emits each key only when the slot is
 * present, so an absent key stays absent after a round trip. The entity type is always a fresh
 * general.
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

public class Website<T extends EntityType> extends IntentionEntity<T, general> {
  @Override
  protected T entityType() {
    return (T) new general();
  }

  public static Website read(JsonNode json, Optional<String> predefinedEntityType)
      throws InvocationTargetException, NoSuchMethodException, IllegalAccessException,
                  com.fasterxml.jackson.core.JsonProcessingException {
    Website<general> e = new Website<>();
    // has is checked first because Jackson's get returns null for a missing key; the key name must
    // match the one used in write.
    if (json.has("name")) {
      e.setName(IntentUtils.readSlot(json.get("name"), String.class));
    }
    if (json.has("text")) {
      e.setText(IntentUtils.readSlot(json.get("text"), String.class));
    }
    return e;
  }

  public static JsonNode write(Website element)
      throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
    ObjectNode obj = IntentUtils.objectMapper.createObjectNode();
    if (element.name.isPresent()) {
      obj.put("name", IntentUtils.writeSlot(element.name.get()));
    }
    if (element.text.isPresent()) {
      obj.put("text", IntentUtils.writeSlot(element.text.get()));
    }
    return obj;
  }

  /**
   * Empty until setName is called; the setters return this so calls can be chained.
   */
  private Optional<Slot<String>> name = Optional.empty();
  public Optional<Slot<String>> getName() {
    return name;
  }
  public Website setName(Slot<String> value) {
    this.name = Optional.ofNullable(value);
    return this;
  }

  private Optional<Slot<String>> text = Optional.empty();
  public Optional<Slot<String>> getText() {
    return text;
  }
  public Website setText(Slot<String> value) {
    this.text = Optional.ofNullable(value);
    return this;
  }
}
