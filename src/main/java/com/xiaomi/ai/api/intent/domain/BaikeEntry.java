/*
 * Models a general-domain intention entity as a set of slots plus a pluggable entity type, and
 * converts it to and from Jackson trees. read builds an instance around the entity type returned
 * by IntentUtils.readEntityType. It then fills name, more, fuzzy and identify unconditionally, and
 * fills type, individual and lexicon only when their keys exist. write mirrors that in the same
 * key order. Required slots are held directly, while optional ones sit in Optional fields that
 * start empty. The nested dinosaur, history and more classes are entity types that can fill
 * entity_type, and IdentifyMode is the value type of the identify slot.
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

import java.lang.reflect.InvocationTargetException;

import app.util.Optional;

public class BaikeEntry<T extends EntityType> extends IntentionEntity<T, general> {

  public BaikeEntry() {}

  public BaikeEntry(T entity_type) {
    this.entity_type = entity_type;
  }

  /**
   * Full constructor for the required slots only; type, individual and lexicon stay at their empty
   * defaults until their setters are called.
   */
  public BaikeEntry(T entity_type, Slot<String> name, Slot<Integer> more,
      Slot<Boolean> fuzzy, Slot<IdentifyMode> identify) {
    this.entity_type = entity_type;
    this.name = name;
    this.more = more;
    this.fuzzy = fuzzy;
    this.identify = identify;
  }

  /**
   * The summary is passed only to readEntityType, together with the label "BaikeEntry"; the slot
   * values are decoded afterwards from the same node.
   */
  public static BaikeEntry read(JsonNode node, Optional<String> summary)
      throws InvocationTargetException, NoSuchMethodException,
      IllegalAccessException, JsonProcessingException {
    BaikeEntry baikeEntry = new BaikeEntry(
        IntentUtils.readEntityType(node, "BaikeEntry", summary));
    // Required slots are read without a presence check: Jackson's node.get returns null for an
    // absent key, and that null goes straight to readSlot.
    baikeEntry.setName(IntentUtils.readSlot(node.get("name"), String.class));
    baikeEntry.setMore(IntentUtils.readSlot(node.get("more"), Integer.class));
    baikeEntry.setFuzzy(IntentUtils.readSlot(node.get("fuzzy"), Boolean.class));
    // Optional slots are guarded by has(), so a missing key leaves the field at Optional.empty()
    // rather than calling readSlot.
    if (node.has("type")) {
      baikeEntry.setType(IntentUtils.readSlot(node.get("type"), String.class));
    }
    if (node.has("individual")) {
      baikeEntry.setIndividual(
          IntentUtils.readSlot(node.get("individual"), Knowledge.Individual.class));
    }
    baikeEntry.setIdentify(
        IntentUtils.readSlot(node.get("identify"), IdentifyMode.class));
    if (node.has("lexicon")) {
      baikeEntry.setLexicon(
          IntentUtils.readSlot(node.get("lexicon"), Knowledge.Lexicon.class));
    }
    return baikeEntry;
  }

  /**
   * Keys are put in the same order read consumes them, and ObjectNode keeps insertion order, so
   * the output lists entity-type fields first, then name, more, fuzzy, type, individual, identify
   * and lexicon.
   */
  public static JsonNode write(BaikeEntry baikeEntry)
      throws InvocationTargetException, NoSuchMethodException,
      IllegalAccessException {
    // The cast requires writeEntityType to return an ObjectNode, since slot keys are added onto
    // that same node.
    ObjectNode objectNode = (ObjectNode) IntentUtils
        .writeEntityType(baikeEntry.entity_type);
    objectNode.put("name",
        IntentUtils.writeSlot(baikeEntry.name));
    objectNode.put("more",
        IntentUtils.writeSlot(baikeEntry.more));
    objectNode.put("fuzzy",
        IntentUtils.writeSlot(baikeEntry.fuzzy));
    // Optional slots are emitted only when present; the raw Slot cast lets the generic writeSlot
    // accept the unwrapped value.
    if (baikeEntry.type.isPresent()) {
      objectNode.put("type",
          IntentUtils.writeSlot((Slot) baikeEntry.type.get()));
    }
    if (baikeEntry.individual.isPresent()) {
      objectNode.put("individual", IntentUtils
          .writeSlot((Slot) baikeEntry.individual.get()));
    }
    objectNode.put("identify",
        IntentUtils.writeSlot(baikeEntry.identify));
    if (baikeEntry.lexicon.isPresent()) {
      objectNode.put("lexicon",
          IntentUtils.writeSlot((Slot) baikeEntry.lexicon.get()));
    }
    return objectNode;
  }

  @Override
  protected T entityType() {
    return this.entity_type;
  }

  /**
   * 业务类型
   */
  @Required
  public T getEntityType() {
    return this.entity_type;
  }

  @Required
  public BaikeEntry setEntityType(T entity_type) {
    this.entity_type = entity_type;
    return this;
  }


  public Optional<Slot<Knowledge.Lexicon>> getLexicon() {
    return lexicon;
  }

  /**
   * Setters for optional slots wrap through Optional.ofNullable, and write later tests isPresent
   * on the result.
   */
  public BaikeEntry setLexicon(Slot<Knowledge.Lexicon> lexicon) {
    this.lexicon = Optional.ofNullable(lexicon);
    return this;
  }

  /**
   * 实体名
   */
  @Required
  public Slot<String> getName() {
    return this.name;
  }

  @Required
  public BaikeEntry setName(Slot<String> name) {
    this.name = name;
    return this;
  }

  @Required
  public Slot<Integer> getMore() {
    return this.more;
  }

  @Required
  public BaikeEntry setMore(Slot<Integer> more) {
    this.more = more;
    return this;
  }

  public Optional<Slot<String>> getType() {
    return this.type;
  }

  public BaikeEntry setType(Slot<String> type) {
    this.type = Optional.ofNullable(type);
    return this;
  }

  public Optional<Slot<Knowledge.Individual>> getIndividual() {
    return this.individual;
  }

  public BaikeEntry setIndividual(Slot<Knowledge.Individual> individual) {
    this.individual = Optional.ofNullable(individual);
    return this;
  }

  /**
   * 模糊匹配
   */
  @Required
  public Slot<Boolean> getFuzzy() {
    return this.fuzzy;
  }

  @Required
  public BaikeEntry setFuzzy(Slot<Boolean> fuzzy) {
    this.fuzzy = fuzzy;
    return this;
  }

  /**
   * 意图识别模式
   */
  @Required
  public Slot<IdentifyMode> getIdentify() {
    return this.identify;
  }

  @Required
  public BaikeEntry setIdentify(Slot<IdentifyMode> identify) {
    this.identify = identify;
    return this;
  }

  /**
   * Optional fields default to empty so an instance built by a constructor can be written without
   * touching them.
   */
  private Optional<Slot<String>> type = Optional.empty();

  private Optional<Slot<Knowledge.Individual>> individual = Optional.empty();

  @Required
  private Slot<String> name;

  @Required
  private Slot<Integer> more;

  @Required
  private Slot<Boolean> fuzzy;

  @Required
  private Slot<IdentifyMode> identify;

  private Optional<Slot<Knowledge.Lexicon>> lexicon = Optional.empty();

  @Required
  private T entity_type;

  /**
   * Entity type with one required name slot; its tree form is an object holding just "name".
   */
  public static class dinosaur implements EntityType {

    public dinosaur() {
    }

    public dinosaur(Slot<String> name) {
      this.name = name;
    }

    public static dinosaur read(JsonNode node)
        throws JsonProcessingException, InvocationTargetException, NoSuchMethodException,
        IllegalAccessException {
      // Only the "name" key is read; any other keys in the node are ignored.
      dinosaur dinosaur = new dinosaur();
      dinosaur
          .setName(IntentUtils.readSlot(node.get("name"), String.class));
      return dinosaur;
    }

    public static ObjectNode write(dinosaur dinosaur)
        throws InvocationTargetException, NoSuchMethodException,
        IllegalAccessException {
      ObjectNode objectNode = IntentUtils.objectMapper.createObjectNode();
      objectNode.put("name", IntentUtils.writeSlot(dinosaur.name));
      return objectNode;
    }

    /**
     * 恐龙名
     */
    @Required
    public Slot<String> getName() {
      return this.name;
    }

    @Required
    public dinosaur setName(Slot<String> name) {
      this.name = name;
      return this;
    }


    @Required
    private Slot<String> name;
  }

  /**
   * Entity type with no fields: read ignores the node and write returns an empty object.
   */
  public static class history implements EntityType {

    public static history read(JsonNode node)
        throws JsonProcessingException, InvocationTargetException, NoSuchMethodException,
        IllegalAccessException {
      history history = new history();
      return history;
    }

    public static ObjectNode write(history history)
        throws InvocationTargetException, NoSuchMethodException,
        IllegalAccessException {
      ObjectNode objectNode = IntentUtils.objectMapper.createObjectNode();
      return objectNode;
    }
  }


  /**
   * Same shape as history: no fields, an ignored input node and an empty object as output.
   */
  public static class more implements EntityType {

    public static more read(JsonNode node)
        throws JsonProcessingException, InvocationTargetException, NoSuchMethodException,
        IllegalAccessException {
      more more = new more();
      return more;
    }

    public static ObjectNode write(more more)
        throws InvocationTargetException, NoSuchMethodException,
        IllegalAccessException {
      ObjectNode objectNode = IntentUtils.objectMapper.createObjectNode();
      return objectNode;
    }
  }


  /**
   * 意图识别模式；未知名称时取第一个值
   */
  public enum IdentifyMode {
    /**
     * Jackson maps unknown names to this constant only when
     * READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE is enabled; find applies the same fallback by
     * hand.
     */
    @JsonEnumDefaultValue
    NotBaike(0, "NotBaike"),
    IntentWeak(1, "IntentWeak"),
    IntentStrong(2, "IntentStrong"),;

    private int id;
    private String name;

    IdentifyMode(int id, String name) {
      this.id = id;
      this.name = name;
    }

    /**
     * Linear scan comparing the stored name with the argument, e.g. "IntentStrong" returns
     * IntentStrong, while "Other" or null matches nothing and falls back to the first constant,
     * NotBaike.
     */
    public static IdentifyMode find(String name) {
      for (IdentifyMode e : IdentifyMode.values()) {
        if (e.name.equals(name)) {
          return e;
        }
      }
      if (values().length > 0) {
        return values()[0];
      }
      return null;
    }

    public static IdentifyMode read(String name) {
      return find(name);
    }

    /**
     * Returns the stored name, which equals the constant name for all three values; a null
     * argument throws NullPointerException.
     */
    public static String write(IdentifyMode value) {
      return value.getName();
    }

    public int getId() {
      return this.id;
    }

    public String getName() {
      return this.name;
    }
  }
}
