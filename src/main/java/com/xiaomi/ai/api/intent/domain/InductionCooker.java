/*
 * Models an induction-cooker intent entity and maps it to and from Jackson JSON trees. read
 * resolves the entity type via IntentUtils.readEntityType under the label "InductionCooker". It
 * then fills each of seven optional slots whose key is in the node. write starts from the
 * entity-type node and adds back each slot that is set. The nested leftTime type holds no fields
 * and serialises to an empty object.
 */
package com.xiaomi.ai.api.intent.domain;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.xiaomi.ai.api.common.Required;
import com.xiaomi.ai.api.intent.EntityType;
import com.xiaomi.ai.api.intent.IntentUtils;
import com.xiaomi.ai.api.intent.IntentionEntity;
import com.xiaomi.ai.api.intent.Slot;
import com.xiaomi.ai.api.intent.general;
import com.xiaomi.ai.api.intent.slots.Miai;

import java.lang.reflect.InvocationTargetException;

import app.util.Optional;

public class InductionCooker<T extends EntityType> extends IntentionEntity<T, general> {
  /**
   * Null after the no-argument constructor until setEntityType is called; write passes it to
   * writeEntityType without a check.
   */
  @Required
  private T entity_type;
  private Optional<Slot<String>> device = Optional.empty();
  private Optional<Slot<String>> room = Optional.empty();
  private Optional<Slot<Boolean>> is_all_to_operate = Optional.empty();
  private Optional<Slot<String>> sub_category = Optional.empty();
  private Optional<Slot<String>> service_entity = Optional.empty();
  private Optional<Slot<String>> description = Optional.empty();
  /**
   * The only slot whose value class is neither String nor Boolean; read passes Miai.Datetime.class
   * to readSlot for it.
   */
  private Optional<Slot<Miai.Datetime>> timing = Optional.empty();

  /**
   * Stateless: read discards the node and write emits {}, so only the class identity distinguishes
   * this entity type.
   */
  public static class leftTime implements EntityType {
    public leftTime() {
    }

    public static leftTime read(JsonNode node) throws JsonProcessingException, InvocationTargetException,
        NoSuchMethodException, IllegalAccessException {
      leftTime ret = new leftTime();
      return ret;
    }

    public static ObjectNode write(leftTime leftTime) throws
        InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      ObjectNode ret = IntentUtils.objectMapper.createObjectNode();

      return ret;
    }
  }

  public InductionCooker() {
  }

  public InductionCooker(T entity_type) {
    this.entity_type = entity_type;
  }

  @Override
  protected T entityType() {
    return entity_type;
  }

  /**
   * requireEntityType goes unchanged to readEntityType. Keys absent from node leave their slots
   * empty, and keys outside the seven handled here are not read.
   */
  public static InductionCooker read(JsonNode node, Optional<String> requireEntityType) throws
      InvocationTargetException, NoSuchMethodException, IllegalAccessException, JsonProcessingException {
    String oakTransForMark = "InductionCooker";
    EntityType entityType;
    entityType = IntentUtils.readEntityType(node, oakTransForMark, requireEntityType);
    InductionCooker ret = new InductionCooker(entityType);
    if (node.has("device")) {
      ret.setDevice(IntentUtils.readSlot(node.get("device"), String.class));
    }
    if (node.has("room")) {
      ret.setRoom(IntentUtils.readSlot(node.get("room"), String.class));
    }
    if (node.has("is_all_to_operate")) {
      ret.setIsAllToOperate(IntentUtils.readSlot(node.get("is_all_to_operate"), Boolean.class));
    }
    if (node.has("sub_category")) {
      ret.setSubCategory(IntentUtils.readSlot(node.get("sub_category"), String.class));
    }
    if (node.has("service_entity")) {
      ret.setServiceEntity(IntentUtils.readSlot(node.get("service_entity"), String.class));
    }
    if (node.has("description")) {
      ret.setDescription(IntentUtils.readSlot(node.get("description"), String.class));
    }
    // Read last, so the value class handed to readSlot switches from String to Miai.Datetime only
    // for this key.
    if (node.has("timing")) {
      ret.setTiming(IntentUtils.readSlot(node.get("timing"), Miai.Datetime.class));
    }
    return ret;
  }

  /**
   * The cast requires writeEntityType to return an ObjectNode. Slot keys follow the same order as
   * in read, and a key the entity-type node already holds is overwritten by put.
   */
  public static JsonNode write(InductionCooker i) throws InvocationTargetException,
      NoSuchMethodException, IllegalAccessException {
    ObjectNode ret;
    ret = (ObjectNode) IntentUtils.writeEntityType(i.entity_type);

    if (i.device.isPresent()) {
      ret.put("device", IntentUtils.writeSlot((Slot) i.device.get()));
    }
    if (i.room.isPresent()) {
      ret.put("room", IntentUtils.writeSlot((Slot) i.room.get()));
    }
    if (i.is_all_to_operate.isPresent()) {
      ret.put("is_all_to_operate", IntentUtils.writeSlot((Slot) i.is_all_to_operate.get()));
    }
    if (i.sub_category.isPresent()) {
      ret.put("sub_category", IntentUtils.writeSlot((Slot) i.sub_category.get()));
    }
    if (i.service_entity.isPresent()) {
      ret.put("service_entity", IntentUtils.writeSlot((Slot) i.service_entity.get()));
    }
    if (i.description.isPresent()) {
      ret.put("description", IntentUtils.writeSlot((Slot) i.description.get()));
    }
    if (i.timing.isPresent()) {
      ret.put("timing", IntentUtils.writeSlot((Slot) i.timing.get()));
    }
    return ret;
  }

  public Optional<Slot<String>> getDevice() {
    return device;
  }

  public InductionCooker setDevice(Slot<String> device) {
    this.device = Optional.ofNullable(device);
    return this;
  }

  @Required
  public T getEntityType() {
    return entity_type;
  }

  @Required
  public InductionCooker setEntityType(T entity_type) {
    this.entity_type = entity_type;
    return this;
  }

  public Optional<Slot<String>> getRoom() {
    return room;
  }

  public InductionCooker setRoom(Slot<String> room) {
    this.room = Optional.ofNullable(room);
    return this;
  }

  public Optional<Slot<Boolean>> getIsAllToOperate() {
    return is_all_to_operate;
  }

  public InductionCooker setIsAllToOperate(Slot<Boolean> isAllToOperate) {
    this.is_all_to_operate = Optional.ofNullable(isAllToOperate);
    return this;
  }

  public Optional<Slot<String>> getSubCategory() {
    return sub_category;
  }

  public InductionCooker setSubCategory(Slot<String> sub_category) {
    this.sub_category = Optional.ofNullable(sub_category);
    return this;
  }

  public Optional<Slot<String>> getServiceEntity() {
    return service_entity;
  }

  /**
   * The parameter is camel case, but the field and JSON key are service_entity.
   */
  public InductionCooker setServiceEntity(Slot<String> serviceEntity) {
    this.service_entity = Optional.ofNullable(serviceEntity);
    return this;
  }

  public Optional<Slot<String>> getDescription() {
    return description;
  }

  public InductionCooker setDescription(Slot<String> description) {
    this.description = Optional.ofNullable(description);
    return this;
  }

  public Optional<Slot<Miai.Datetime>> getTiming() {
    return timing;
  }

  /**
   * Wraps the value with Optional.ofNullable; write emits the timing key only while this Optional
   * is present.
   */
  public InductionCooker setTiming(Slot<Miai.Datetime> timing) {
    this.timing = Optional.ofNullable(timing);
    return this;
  }
}
