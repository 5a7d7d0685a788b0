/*
 * Models a vibrate intent entity with one optional delay slot of type Miai.Duration and a fixed
 * general entity type. read sets delay only when the JSON has that key and does not consult
 * entityTypeName. write builds a fresh object that holds delay only when it is present, so a
 * missing delay round-trips as a missing key.
 */
package com.xiaomi.ai.api.intent.domain;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.xiaomi.ai.api.intent.EntityType;
import com.xiaomi.ai.api.intent.IntentUtils;
import com.xiaomi.ai.api.intent.IntentionEntity;
import com.xiaomi.ai.api.intent.Slot;
import com.xiaomi.ai.api.intent.general;
import com.xiaomi.ai.api.intent.slots.Miai;

import java.lang.reflect.InvocationTargetException;

import app.util.Optional;

public class Vibrate<T extends EntityType>
    extends IntentionEntity<T, general> {
  private Optional<Slot<Miai.Duration>> delay = Optional.empty();

  public static Vibrate read(JsonNode node, Optional<String> entityTypeName)
      throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, com.fasterxml.jackson.core.JsonProcessingException {
    Vibrate vibrate = new Vibrate<>();
    if (node.has("delay")) {
      vibrate.setDelay(IntentUtils.readSlot(node.get("delay"), Miai.Duration.class));
    }
    return vibrate;
  }

  public static JsonNode write(Vibrate vibrate)
      throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
    ObjectNode node = IntentUtils.objectMapper.createObjectNode();
    if (vibrate.delay.isPresent()) {
      node.put("delay", IntentUtils.writeSlot((Slot) vibrate.delay.get()));
    }
    return node;
  }

  @Override
  protected T entityType() {
    // A new general instance is created on each call; no entity type is stored on the object.
    return (T) new general();
  }

  public Optional<Slot<Miai.Duration>> getDelay() {
    return delay;
  }

  public Vibrate setDelay(Slot<Miai.Duration> slot) {
    // Null clears delay to empty, and write then leaves the key out.
    this.delay = Optional.ofNullable(slot);
    return this;
  }

}
