/*
 * Models an intercom-message intent entity whose only data is an optional text slot. entityType
 * answers a new general instance, and read does not call IntentUtils.readEntityType. write starts
 * from an empty object, so the JSON it produces holds at most the "text" key.
 */
package com.xiaomi.ai.api.intent.domain;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.xiaomi.ai.api.intent.EntityType;
import com.xiaomi.ai.api.intent.IntentUtils;
import com.xiaomi.ai.api.intent.IntentionEntity;
import com.xiaomi.ai.api.intent.Slot;
import com.xiaomi.ai.api.intent.general;

import java.lang.reflect.InvocationTargetException;

import app.util.Optional;

public class IntercomMessage<T extends EntityType> extends IntentionEntity<T, general> {
  private Optional<Slot<String>> text = Optional.empty();

  public IntercomMessage() {
  }

  @Override
  protected T entityType() {
    return (T) new general();
  }

  /**
   * requireEntityType is accepted but not consulted; only the text key of node is read, and an
   * absent key leaves the slot empty.
   */
  public static IntercomMessage read(JsonNode node, Optional<String> requireEntityType) throws
      InvocationTargetException, NoSuchMethodException, IllegalAccessException, JsonProcessingException {
    IntercomMessage ret = new IntercomMessage();
    if (node.has("text")) {
      ret.setText(IntentUtils.readSlot(node.get("text"), String.class));
    }
    return ret;
  }

  public static JsonNode write(IntercomMessage i) throws InvocationTargetException,
      NoSuchMethodException, IllegalAccessException {
    ObjectNode ret;
    ret = IntentUtils.objectMapper.createObjectNode();

    if (i.text.isPresent()) {
      ret.put("text", IntentUtils.writeSlot((Slot) i.text.get()));
    }
    return ret;
  }

  public Optional<Slot<String>> getText() {
    return text;
  }

  /**
   * Wraps the argument with Optional.ofNullable; write emits the text key only while this Optional
   * is present.
   */
  public IntercomMessage setText(Slot<String> text) {
    this.text = Optional.ofNullable(text);
    return this;
  }
}
