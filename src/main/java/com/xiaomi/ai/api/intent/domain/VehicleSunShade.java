/*
 * Models a sun-shade intent made of an entity type T and an optional position slot, and converts
 * it to and from Jackson JSON nodes. read gets the entity type from IntentUtils.readEntityType
 * under the name "VehicleSunShade" and reads position only when the key is present. write takes
 * the entity type's JSON object as the result and adds "position" only when one is held. The
 * nested openSize payload carries a single required Integer slot and is always read and written.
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

public class VehicleSunShade<T extends EntityType> extends IntentionEntity<T, general> {
  @Override
  protected T entityType() {
    return this.entity_type;
  }
  
  /**
   * Empty by default, so neither constructor sets a position.
   */
  private Optional<Slot<VehiclePosition>> position = Optional.empty();
  
  @Required
  private T entity_type;
  
  public VehicleSunShade() {}
  
  public VehicleSunShade(T entity_type) {
    this.entity_type = entity_type;
  }
  
  public static VehicleSunShade read(JsonNode node, Optional<String> entityTypeScope) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, com.fasterxml.jackson.core.JsonProcessingException {
    VehicleSunShade intent = new VehicleSunShade<>(IntentUtils.readEntityType(node, "VehicleSunShade", entityTypeScope));
    if (node.has("position"))
      intent.setPosition(IntentUtils.<VehiclePosition>readSlot(node.get("position"), VehiclePosition.class)); 
    return intent;
  }
  
  public static JsonNode write(VehicleSunShade intent) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
    // writeEntityType must yield a JSON object for this cast to succeed. The position key is
    // merged into that object and overwrites any payload key with the same name.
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
  public VehicleSunShade setEntityType(T entityType) {
    this.entity_type = entityType;
    return this;
  }
  
  public VehicleSunShade setPosition(Slot<VehiclePosition> position) {
    // The slot is stored inside Optional.ofNullable, and the getter returns that Optional.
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
     * Uses node.get("value") without checking has, so a missing key reaches readSlot as null.
     * write emits "value" every time.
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
}
