/*
 * Maps a JSON intent node to and from a DippedBeam wrapper whose only field here is one
 * entity-type object, chosen from the nested brightness, brightnessLevel and height classes. read
 * hands the whole node, the literal domain key "DippedBeam" and the optional group to
 * IntentUtils.readEntityType and wraps the result. write reverses this through
 * IntentUtils.writeEntityType. Each nested class carries one Integer Slot under the key "value",
 * read and written by its own static pair, so a round trip goes node to entity type to node.
 */
package com.xiaomi.ai.api.intent.domain;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.xiaomi.ai.api.common.Required;
import com.xiaomi.ai.api.intent.EntityType;
import com.xiaomi.ai.api.intent.IntentUtils;
import com.xiaomi.ai.api.intent.IntentionEntity;
import com.xiaomi.ai.api.intent.Slot;
import com.xiaomi.ai.api.intent.general;

import java.lang.reflect.InvocationTargetException;

public class DippedBeam<T extends EntityType> extends IntentionEntity<T, general> {

  /**
   * Marked required, but the no-argument constructor leaves this null until setEntityType or the
   * one-argument constructor supplies it.
   */
  @Required
  private T entity_type;

  public DippedBeam() {

  }

  public DippedBeam(T entity_type)
  {
    this.entity_type = entity_type;
  }

  /**
   * There are no domain-level optional fields here, so the result depends solely on what
   * readEntityType builds from node; group is forwarded unchanged.
   */
  public static DippedBeam read(JsonNode node, app.util.Optional<String> group)
      throws InvocationTargetException, NoSuchMethodException,
      IllegalAccessException, com.fasterxml.jackson.core.JsonProcessingException {
    return new DippedBeam(IntentUtils.readEntityType(node, "DippedBeam", group));
  }

  public static JsonNode write(DippedBeam domain)
      throws InvocationTargetException, NoSuchMethodException,
      IllegalAccessException {
    // The cast means writeEntityType must return an ObjectNode here; any other JsonNode kind
    // raises ClassCastException at this point.
    return (ObjectNode) IntentUtils.writeEntityType(domain.entity_type);
  }

  /**
   * Gives the IntentionEntity base the same object getEntityType exposes, so both views stay in
   * step through the single field.
   */
  @Override
  protected T entityType() {
    return entity_type;
  }

  @Required
  public T getEntityType() {
    return entity_type;
  }

  @Required
  public DippedBeam setEntityType(T entity_type) {
    this.entity_type = entity_type;
    return this;
  }

  public static class brightness implements EntityType {

    public static brightness read(JsonNode node)
        throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException,
        NoSuchMethodException, IllegalAccessException {
      brightness result = new brightness();
      // value is read without a has check: when the key is absent, Jackson's get yields null and
      // that null goes straight to readSlot, unlike the guarded optional fields elsewhere.
      result.setValue(IntentUtils.readSlot(node.get("value"), Integer.class));
      return result;
    }

    public static ObjectNode write(brightness data)
        throws InvocationTargetException, NoSuchMethodException,
        IllegalAccessException {
      final ObjectNode root = IntentUtils.objectMapper.createObjectNode();
      // No presence check precedes this, so a brightness built with the no-argument constructor
      // passes a null slot to writeSlot.
      root.put("value", IntentUtils.writeSlot(data.value));
      return root;
    }

    @Required
    private Slot<Integer> value;

    public brightness() {

    }

    public brightness(Slot<Integer> value)
    {
      this.value = value;
    }

    @Required
    public Slot<Integer> getValue() {
      return value;
    }

    @Required
    public brightness setValue(Slot<Integer> value) {
      this.value = value;
      return this;
    }

  }

  public static class brightnessLevel implements EntityType {

    public static brightnessLevel read(JsonNode node)
        throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException,
        NoSuchMethodException, IllegalAccessException {
      brightnessLevel result = new brightnessLevel();
      // Same shape as brightness.read: one required Integer slot under "value", read
      // unconditionally.
      result.setValue(IntentUtils.readSlot(node.get("value"), Integer.class));
      return result;
    }

    public static ObjectNode write(brightnessLevel data)
        throws InvocationTargetException, NoSuchMethodException,
        IllegalAccessException {
      final ObjectNode root = IntentUtils.objectMapper.createObjectNode();
      root.put("value", IntentUtils.writeSlot(data.value));
      return root;
    }

    @Required
    private Slot<Integer> value;

    public brightnessLevel() {

    }

    public brightnessLevel(Slot<Integer> value)
    {
      this.value = value;
    }

    @Required
    public Slot<Integer> getValue() {
      return value;
    }

    @Required
    public brightnessLevel setValue(Slot<Integer> value) {
      this.value = value;
      return this;
    }

  }

  public static class height implements EntityType {

    public static height read(JsonNode node)
        throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException,
        NoSuchMethodException, IllegalAccessException {
      height result = new height();
      // Identical layout to brightness and brightnessLevel, with one Integer slot under "value".
      result.setValue(IntentUtils.readSlot(node.get("value"), Integer.class));
      return result;
    }

    public static ObjectNode write(height data)
        throws InvocationTargetException, NoSuchMethodException,
        IllegalAccessException {
      final ObjectNode root = IntentUtils.objectMapper.createObjectNode();
      root.put("value", IntentUtils.writeSlot(data.value));
      return root;
    }

    @Required
    private Slot<Integer> value;

    public height() {

    }

    public height(Slot<Integer> value)
    {
      this.value = value;
    }

    @Required
    public Slot<Integer> getValue() {
      return value;
    }

    @Required
    public height setValue(Slot<Integer> value) {
      this.value = value;
      return this;
    }

  }

}
