/*
 * Models a sun-roof intent made of an entity type T and an optional position slot, and converts it
 * to and from Jackson JSON nodes. read takes the entity type from IntentUtils.readEntityType under
 * the name "VehicleSunRoof" and sets position only when the node has that key. write starts from
 * the entity type's JSON object and adds "position" only when a value is held, so an absent
 * position stays absent through a round trip. The nested openSize is an entity-type payload
 * holding one required Integer slot.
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

public class VehicleSunRoof<T extends EntityType> extends IntentionEntity<T, general> {
  @Override
  protected T entityType() {
    return this.entity_type;
  }
  
  /**
   * Starts as Optional.empty(), so an instance from either constructor has no position until
   * setPosition is called.
   */
  private Optional<Slot<VehiclePosition>> position = Optional.empty();
  
  @Required
  private T entity_type;
  
  public VehicleSunRoof() {}
  
  public VehicleSunRoof(T entity_type) {
    this.entity_type = entity_type;
  }
  
  public static VehicleSunRoof read(JsonNode node, Optional<String> entityTypeScope) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, com.fasterxml.jackson.core.JsonProcessingException {
    VehicleSunRoof intent = new VehicleSunRoof<>(IntentUtils.readEntityType(node, "VehicleSunRoof", entityTypeScope));
    if (node.has("position"))
      intent.setPosition(IntentUtils.<VehiclePosition>readSlot(node.get("position"), VehiclePosition.class)); 
    return intent;
  }
  
  public static JsonNode write(VehicleSunRoof intent) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
    // The cast requires writeEntityType to return a JSON object. Position is added to that same
    // object and replaces any payload key of the same name.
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
  public VehicleSunRoof setEntityType(T entityType) {
    this.entity_type = entityType;
    return this;
  }
  
  /**
   * Wraps the slot through Optional.ofNullable, and getPosition hands back the wrapper.
   */
  public VehicleSunRoof setPosition(Slot<VehiclePosition> position) {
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
     * Reads "value" with node.get and no presence check, so a missing key passes null to readSlot.
     * write always emits the key.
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
