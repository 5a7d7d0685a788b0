/*
 * Models an intention holding one optional integer slot, hdmi_port, under the fixed entity type
 * general. read sets the slot only when the hdmi_port key exists, and write emits it only when
 * present. Input without that key therefore reads to an empty slot and writes back as {}.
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

public class TVPort<T extends EntityType> extends IntentionEntity<T, general> {
  private Optional<Slot<Integer>> hdmi_port = Optional.empty();

  public static TVPort read(JsonNode node, Optional<String> translationDomain)
      throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, com.fasterxml.jackson.core.JsonProcessingException {
    TVPort<?> intention = new TVPort<>();
    if (node.has("hdmi_port")) {
      intention.setHdmiPort(IntentUtils.readSlot(node.get("hdmi_port"), Integer.class));
    }
    return intention;
  }

  public static JsonNode write(TVPort intention)
      throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
    ObjectNode result = IntentUtils.objectMapper.createObjectNode();
    if (intention.hdmi_port.isPresent()) {
      // The raw TVPort parameter makes hdmi_port.get() return Object, so the (Slot) cast is needed
      // before writeSlot.
      result.put("hdmi_port", IntentUtils.writeSlot((Slot) intention.hdmi_port.get()));
    }
    return result;
  }

  @Override
  protected T entityType() {
    return (T) new general();
  }

  public Optional<Slot<Integer>> getHdmiPort() {
    return hdmi_port;
  }

  /**
   * The accessor names are camel-case, while the field and the JSON key used by read and write
   * stay hdmi_port.
   */
  public TVPort setHdmiPort(Slot<Integer> hdmiPort) {
    this.hdmi_port = Optional.ofNullable(hdmiPort);
    return this;
  }
}
