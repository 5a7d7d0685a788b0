/*
 * Models an integrated-stove intent entity and maps it to and from Jackson JSON trees. read
 * resolves the entity type through IntentUtils.readEntityType with the label "IntegratedStove" and
 * fills each of seven optional slots whose key is present. write starts from the node for the
 * entity type and adds each slot that is set. The one nested entity type, fanLevel, does carry
 * data: an optional number slot and an optional name slot typed by the IntegratedStoveFanLevel
 * enum. The enum maps between its constants and their names.
 */
package com.xiaomi.ai.api.intent.domain;

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue;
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

public class IntegratedStove<T extends EntityType> extends IntentionEntity<T, general> {
  /**
   * Null after the no-argument constructor; write hands it unchecked to writeEntityType.
   */
  @Required
  private T entity_type;
  private Optional<Slot<String>> device = Optional.empty();
  private Optional<Slot<String>> room = Optional.empty();
  private Optional<Slot<Boolean>> is_all_to_operate = Optional.empty();
  private Optional<Slot<String>> sub_category = Optional.empty();
  private Optional<Slot<String>> service_entity = Optional.empty();
  private Optional<Slot<String>> description = Optional.empty();
  private Optional<Slot<Miai.Datetime>> timing = Optional.empty();

  /**
   * Unlike the stateless entity types, this one reads and writes its own two slots. A node with
   * neither key reads to a fanLevel whose write yields {}.
   */
  public static class fanLevel implements EntityType {
    private Optional<Slot<Miai.Number>> number = Optional.empty();
    /**
     * readSlot receives the enum class for this slot, so the name value is converted through
     * IntegratedStoveFanLevel.
     */
    private Optional<Slot<IntegratedStoveFanLevel>> name = Optional.empty();

    public fanLevel() {
    }

    public static fanLevel read(JsonNode node) throws JsonProcessingException,
        InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      fanLevel ret = new fanLevel();
      if (node.has("number")) {
        ret.setNumber(IntentUtils.readSlot(node.get("number"), Miai.Number.class));
      }
      if (node.has("name")) {
        ret.setName(IntentUtils.readSlot(node.get("name"), IntegratedStoveFanLevel.class));
      }
      return ret;
    }

    /**
     * Typed slots go to writeSlot without the raw cast used in the outer write. Keys appear in the
     * order number, then name, and each only when set.
     */
    public static ObjectNode write(fanLevel fanLevel) throws
        InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      ObjectNode ret = IntentUtils.objectMapper.createObjectNode();
      if (fanLevel.number.isPresent()) {
        ret.put("number", IntentUtils.writeSlot(fanLevel.number.get()));
      }
      if (fanLevel.name.isPresent()) {
        ret.put("name", IntentUtils.writeSlot(fanLevel.name.get()));
      }
      return ret;
    }

    public Optional<Slot<Miai.Number>> getNumber() {
      return this.number;
    }

    public fanLevel setNumber(Slot<Miai.Number> number) {
      this.number = Optional.ofNullable(number);
      return this;
    }

    public Optional<Slot<IntegratedStoveFanLevel>> getName() {
      return this.name;
    }

    public fanLevel setName(Slot<IntegratedStoveFanLevel> name) {
      this.name = Optional.ofNullable(name);
      return this;
    }
  }

  public static enum IntegratedStoveFanLevel {
    @JsonEnumDefaultValue Low(0, "Low"), High(1, "High");
    private int id;
    private String name;

    IntegratedStoveFanLevel(int _id, String _name) {
      this.id = _id;
      this.name = _name;
    }

    public int getId() {
      return id;
    }

    public String getName() {
      return name;
    }

    /**
     * A linear scan comparing the stored name case-sensitively. find("High") returns High, while
     * find("high") or find(null) matches nothing, because equals returns false for null.
     */
    public static IntegratedStoveFanLevel find(String selectedName) {
      for (IntegratedStoveFanLevel item : IntegratedStoveFanLevel.values()) {
        if (item.name.equals(selectedName))
          return item;
      }
      // Unknown names fall back to the first constant.
      return IntegratedStoveFanLevel.values().length > 0 ? IntegratedStoveFanLevel.values()[0] : null;
    }

    /**
     * Delegates to find, so read("Medium") yields Low rather than failing.
     */
    public static IntegratedStoveFanLevel read(String number) {
      return IntegratedStoveFanLevel.find(number);
    }

    /**
     * Returns the stored name, so write(High) gives "High" and write(read(s)) returns s for either
     * defined name. A null argument throws NullPointerException.
     */
    public static String write(IntegratedStoveFanLevel integratedStoveFanLevel) {
      return integratedStoveFanLevel.getName();
    }
  }

  public IntegratedStove() {
  }

  public IntegratedStove(T entity_type) {
    this.entity_type = entity_type;
  }

  @Override
  protected T entityType() {
    return entity_type;
  }

  /**
   * requireEntityType goes unchanged to readEntityType. Absent keys leave their slots empty, and
   * keys other than the seven below are ignored.
   */
  public static IntegratedStove read(JsonNode node, Optional<String> requireEntityType) throws
      InvocationTargetException, NoSuchMethodException, IllegalAccessException, JsonProcessingException {
    String oakTransForMark = "IntegratedStove";
    EntityType entityType;
    entityType = IntentUtils.readEntityType(node, oakTransForMark, requireEntityType);
    IntegratedStove ret = new IntegratedStove(entityType);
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
    if (node.has("timing")) {
      ret.setTiming(IntentUtils.readSlot(node.get("timing"), Miai.Datetime.class));
    }
    return ret;
  }

  /**
   * The cast requires an ObjectNode from writeEntityType. Slots are appended in read order and
   * only when present, overwriting any same-named key.
   */
  public static JsonNode write(IntegratedStove i) throws InvocationTargetException,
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

  public IntegratedStove setDevice(Slot<String> device) {
    this.device = Optional.ofNullable(device);
    return this;
  }

  @Required
  public T getEntityType() {
    return entity_type;
  }

  /**
   * Replaces the value returned by entityType() and written by write, with no check against the
   * read label.
   */
  @Required
  public IntegratedStove setEntityType(T entity_type) {
    this.entity_type = entity_type;
    return this;
  }

  public Optional<Slot<String>> getRoom() {
    return room;
  }

  public IntegratedStove setRoom(Slot<String> room) {
    this.room = Optional.ofNullable(room);
    return this;
  }

  public Optional<Slot<Boolean>> getIsAllToOperate() {
    return is_all_to_operate;
  }

  public IntegratedStove setIsAllToOperate(Slot<Boolean> isAllToOperate) {
    this.is_all_to_operate = Optional.ofNullable(isAllToOperate);
    return this;
  }

  public Optional<Slot<String>> getSubCategory() {
    return sub_category;
  }

  public IntegratedStove setSubCategory(Slot<String> sub_category) {
    this.sub_category = Optional.ofNullable(sub_category);
    return this;
  }

  public Optional<Slot<String>> getServiceEntity() {
    return service_entity;
  }

  public IntegratedStove setServiceEntity(Slot<String> serviceEntity) {
    this.service_entity = Optional.ofNullable(serviceEntity);
    return this;
  }

  public Optional<Slot<String>> getDescription() {
    return description;
  }

  public IntegratedStove setDescription(Slot<String> description) {
    this.description = Optional.ofNullable(description);
    return this;
  }

  public Optional<Slot<Miai.Datetime>> getTiming() {
    return timing;
  }

  public IntegratedStove setTiming(Slot<Miai.Datetime> timing) {
    this.timing = Optional.ofNullable(timing);
    return this;
  }
}
