/*
 * Models a general-domain school entity and converts it to and from Jackson trees. Apart from the
 * required entity_type, all six string slots are optional. read sets each slot only when its key
 * exists in the node, and write puts each key only when the matching Optional is present, so keys
 * absent on input stay absent on output. Wire keys use snake_case (special_name,
 * school_attribute), while the accessors use camelCase. The nested info class is a field-less
 * entity type whose tree form is an empty object.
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

import java.lang.reflect.InvocationTargetException;

import app.util.Optional;

public class BaikeSchool<T extends EntityType> extends
    IntentionEntity<T, general> {

  public BaikeSchool() {}

  public BaikeSchool(T entity_type) {
    this.entity_type = entity_type;
  }

  /**
   * The summary and the label "BaikeSchool" go only to readEntityType; every slot afterwards is
   * decoded as a String slot.
   */
  public static BaikeSchool read(JsonNode node, Optional<String> summary)
      throws InvocationTargetException, NoSuchMethodException,
      IllegalAccessException, JsonProcessingException {
    BaikeSchool baikeSchool = new BaikeSchool(
        IntentUtils.readEntityType(node, "BaikeSchool", summary));
    // Each key is checked with has() before reading, so a missing key never reaches readSlot and
    // the field keeps its empty default.
    if (node.has("name")) {
      baikeSchool
          .setName(IntentUtils.readSlot(node.get("name"), String.class));
    }
    if (node.has("type")) {
      baikeSchool
          .setType(IntentUtils.readSlot(node.get("type"), String.class));
    }
    if (node.has("attribute")) {
      baikeSchool.setAttribute(
          IntentUtils.readSlot(node.get("attribute"), String.class));
    }
    // The wire key special_name feeds setSpecialName; keep the two names in step with the matching
    // put in write.
    if (node.has("special_name")) {
      baikeSchool
          .setSpecialName(
              IntentUtils.readSlot(node.get("special_name"), String.class));
    }
    if (node.has("school_attribute")) {
      baikeSchool.setSchoolAttribute(
          IntentUtils.readSlot(node.get("school_attribute"), String.class));
    }
    if (node.has("tag")) {
      baikeSchool
          .setTag(IntentUtils.readSlot(node.get("tag"), String.class));
    }
    return baikeSchool;
  }

  /**
   * Emits the entity-type fields first and then the present slots in the order name, type,
   * attribute, special_name, school_attribute, tag, which ObjectNode preserves.
   */
  public static JsonNode write(BaikeSchool baikeSchool)
      throws InvocationTargetException, NoSuchMethodException,
      IllegalAccessException {
    // The cast requires writeEntityType to return an ObjectNode, because the slot keys are added
    // onto it.
    ObjectNode objectNode = (ObjectNode) IntentUtils
        .writeEntityType(baikeSchool.entity_type);
    // The raw Slot cast unwraps the Optional's content so the generic writeSlot can take it.
    if (baikeSchool.name.isPresent()) {
      objectNode.put("name",
          IntentUtils.writeSlot((Slot) baikeSchool.name.get()));
    }
    if (baikeSchool.type.isPresent()) {
      objectNode.put("type",
          IntentUtils.writeSlot((Slot) baikeSchool.type.get()));
    }
    if (baikeSchool.attribute.isPresent()) {
      objectNode.put("attribute",
          IntentUtils.writeSlot((Slot) baikeSchool.attribute.get()));
    }
    if (baikeSchool.special_name.isPresent()) {
      objectNode.put("special_name", IntentUtils
          .writeSlot((Slot) baikeSchool.special_name.get()));
    }
    if (baikeSchool.school_attribute.isPresent()) {
      objectNode.put("school_attribute", IntentUtils
          .writeSlot((Slot) baikeSchool.school_attribute.get()));
    }
    if (baikeSchool.tag.isPresent()) {
      objectNode.put("tag",
          IntentUtils.writeSlot((Slot) baikeSchool.tag.get()));
    }
    return objectNode;
  }

  @Override
  protected T entityType() {
    return this.entity_type;
  }

  public Optional<Slot<String>> getAttribute() {
    return this.attribute;
  }

  public BaikeSchool setAttribute(Slot<String> attribute) {
    this.attribute = Optional.ofNullable(attribute);
    return this;
  }

  /**
   * 业务类型
   */
  @Required
  public T getEntityType() {
    return this.entity_type;
  }

  @Required
  public BaikeSchool setEntityType(T entity_type) {
    this.entity_type = entity_type;
    return this;
  }

  public Optional<Slot<String>> getName() {
    return this.name;
  }

  /**
   * Wraps through Optional.ofNullable; write decides whether to emit "name" from isPresent on this
   * wrapper.
   */
  public BaikeSchool setName(Slot<String> name) {
    this.name = Optional.ofNullable(name);
    return this;
  }

  public Optional<Slot<String>> getSchoolAttribute() {
    return this.school_attribute;
  }

  public BaikeSchool setSchoolAttribute(Slot<String> school_attribute) {
    this.school_attribute = Optional.ofNullable(school_attribute);
    return this;
  }

  public Optional<Slot<String>> getSpecialName() {
    return this.special_name;
  }

  public BaikeSchool setSpecialName(Slot<String> special_name) {
    this.special_name = Optional.ofNullable(special_name);
    return this;
  }

  public Optional<Slot<String>> getTag() {
    return this.tag;
  }

  public BaikeSchool setTag(Slot<String> tag) {
    this.tag = Optional.ofNullable(tag);
    return this;
  }

  public Optional<Slot<String>> getType() {
    return this.type;
  }

  public BaikeSchool setType(Slot<String> type) {
    this.type = Optional.ofNullable(type);
    return this;
  }

  /**
   * All slot fields start empty, so a fresh instance writes only its entity-type fields.
   */
  private Optional<Slot<String>> name = Optional.empty();

  private Optional<Slot<String>> type = Optional.empty();

  private Optional<Slot<String>> attribute = Optional.empty();

  private Optional<Slot<String>> special_name = Optional.empty();

  private Optional<Slot<String>> school_attribute = Optional.empty();

  private Optional<Slot<String>> tag = Optional.empty();

  /**
   * Only this field is marked required, and it is set by the one-argument constructor or
   * setEntityType.
   */
  @Required
  private T entity_type;

  /**
   * Entity type with no fields: read ignores its node and write returns an empty object.
   */
  public static class info implements EntityType {

    public static info read(JsonNode node)
        throws JsonProcessingException, InvocationTargetException, NoSuchMethodException,
        IllegalAccessException {
      info info = new info();
      return info;
    }

    public static ObjectNode write(info info) throws InvocationTargetException,
        NoSuchMethodException, IllegalAccessException {
      ObjectNode objectNode = IntentUtils.objectMapper.createObjectNode();
      return objectNode;
    }
  }
}
