/*
 * Models a vehicle-violation intent with two optional string slots, car_name and car_number, and
 * converts it to and from Jackson JSON nodes. No entity type is stored: entityType() builds a new
 * general on each call, read never calls readEntityType, and write starts from a fresh empty
 * object. Each key is read only when present and written only when its Optional holds a value.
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

public class VehicleViolation<T extends EntityType> extends IntentionEntity<T, general> {
  @Override
  protected T entityType() {
    // Builds a new general on every call, whatever T is, and casts it to T, so two calls never
    // return the same object.
    return (T)new general();
  }
  
  private Optional<Slot<String>> car_name = Optional.empty();
  
  private Optional<Slot<String>> car_number = Optional.empty();
  
  public static VehicleViolation read(JsonNode node, Optional<String> entityTypeScope) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, com.fasterxml.jackson.core.JsonProcessingException {
    VehicleViolation intent = new VehicleViolation<>();
    if (node.has("car_name"))
      intent.setCarName(IntentUtils.<String>readSlot(node.get("car_name"), String.class)); 
    if (node.has("car_number"))
      intent.setCarNumber(IntentUtils.<String>readSlot(node.get("car_number"), String.class)); 
    return intent;
  }
  
  public static JsonNode write(VehicleViolation intent) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
    // The output holds only the keys whose values are set, so an instance with neither slot writes
    // an empty object.
    ObjectNode node = IntentUtils.objectMapper.createObjectNode();
    if (intent.car_name.isPresent())
      node.put("car_name", IntentUtils.writeSlot((Slot) intent.car_name.get())); 
    if (intent.car_number.isPresent())
      node.put("car_number", IntentUtils.writeSlot((Slot) intent.car_number.get())); 
    return node;
  }
  
  public Optional<Slot<String>> getCarName() {
    return this.car_name;
  }
  
  public Optional<Slot<String>> getCarNumber() {
    return this.car_number;
  }
  
  public VehicleViolation setCarName(Slot<String> car_name) {
    // Stores the slot through Optional.ofNullable. The getters return these wrappers, and the two
    // setters do not affect each other.
    this.car_name = Optional.ofNullable(car_name);
    return this;
  }
  
  public VehicleViolation setCarNumber(Slot<String> car_number) {
    this.car_number = Optional.ofNullable(car_number);
    return this;
  }
}
