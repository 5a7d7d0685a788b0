/*
 * Models a window intent made of an entity type T and an optional position slot, and converts it
 * to and from Jackson JSON nodes. read gets the entity type from IntentUtils.readEntityType under
 * the name "VehicleWindow" and reads position only when the key exists. write builds on the entity
 * type's JSON object and adds "position" only when a value is held. There are two nested payloads:
 * openSize carries one required Integer slot, and defrost carries nothing.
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

import app.util.Optional;

public class VehicleWindow<T extends EntityType> extends IntentionEntity<T, general> {
  @Override
  protected T entityType() {
    return this.entity_type;
  }
  
  /**
   * Starts empty, so position stays absent until setPosition is called, and it is left out of the
   * output while absent.
   */
  private Optional<Slot<VehiclePosition>> position = Optional.empty();
  
  @Required
  private T entity_type;
  
  public VehicleWindow() {}
  
  public VehicleWindow(T entity_type) {
    this.entity_type = entity_type;
  }
  
  public static VehicleWindow read(JsonNode node, Optional<String> entityTypeScope) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, com.fasterxml.jackson.core.JsonProcessingException {
    VehicleWindow intent = new VehicleWindow<>(IntentUtils.readEntityType(node, "VehicleWindow", entityTypeScope));
    if (node.has("position"))
      intent.setPosition(IntentUtils.<VehiclePosition>readSlot(node.get("position"), VehiclePosition.class)); 
    return intent;
  }
  
  public static JsonNode write(VehicleWindow intent) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
    // writeEntityType must return a JSON object or this cast throws ClassCastException. Position
    // joins that object and replaces any payload key called "position".
    ObjectNode node = (ObjectNode) IntentUtils.writeEntityType(intent.entity_type);
    if (intent.position.isPresent())
      node.put("position", IntentUtils.writeSlot((Slot) intent.position.get())); 
    return node;
  }
  
  @Required
  public T getEntityType() {
    return this.entity_type;
  }
  
  public Optional<Slot<VehiclePosition>> getPosition() {
    return this.position;
  }
  
  @Required
  public VehicleWindow setEntityType(T entityType) {
    this.entity_type = entityType;
    return this;
  }
  
  public VehicleWindow setPosition(Slot<VehiclePosition> position) {
    // Wraps the slot through Optional.ofNullable, and getPosition returns the wrapper, not the
    // slot.
    this.position = Optional.ofNullable(position);
    return this;
  }
  
  public static class openSize implements EntityType {
    @Required
    private Slot<Integer> value;
    
    public openSize() {}
    
    public openSize(Slot<Integer> value) {
      this.value = value;
    }
    
    /**
     * Reads "value" through node.get without a presence check, so a missing key gives readSlot a
     * null. write always emits the key.
     */
    public static openSize read(JsonNode node) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      openSize model = new openSize();
      model.setValue(IntentUtils.<Integer>readSlot(node.get("value"), Integer.class));
      return model;
    }
    
    public static ObjectNode write(openSize model) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      ObjectNode node = IntentUtils.objectMapper.createObjectNode();
      node.put("value", IntentUtils.writeSlot(model.value));
      return node;
    }
    
    @Required
    public Slot<Integer> getValue() {
      return this.value;
    }
    
    @Required
    public openSize setValue(Slot<Integer> value) {
      this.value = value;
      return this;
    }
  }
  
  /**
   * Has no fields: read ignores the node and write always returns an empty JSON object, so the
   * entity type alone is the payload.
   */
  public static class defrost implements EntityType {
    public static defrost read(JsonNode node) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return new defrost();
    }
    
    public static ObjectNode write(defrost model) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      ObjectNode node = IntentUtils.objectMapper.createObjectNode();
      return node;
    }
  }
}
