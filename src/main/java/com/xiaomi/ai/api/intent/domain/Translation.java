/*
 * Models a translation intent entity bound to JSON: a required entity type, a required word slot,
 * and optional source and target language slots. The static read builds an instance from a
 * JsonNode, resolving the entity type through IntentUtils.readEntityType first and then filling
 * slots by key; the static write reverses this, starting from the entity type's node and adding
 * the same keys. Each nested class is one entity-type variant with its own read and write over its
 * fields, and MorphologyType supplies the values carried by the morphology variant. Optional keys
 * reach the output only when they were present in the input or set afterwards.
 */
package com.xiaomi.ai.api.intent.domain;

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue;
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

public class Translation<T extends EntityType> extends IntentionEntity<T, general> {
  @Required
  private T entity_type;
  /**
   * Held as an Optional that every constructor initialises, so write can call isPresent without a
   * null check.
   */
  private Optional<Slot<String>> source_language;
  @Required
  private Slot<String> word;
  private Optional<Slot<String>> target_language;

  /**
   * Variant with no fields: read ignores the node and write yields an empty JSON object;
   * simultaneous, wordSpelling and aiSubtitle follow the same pattern.
   */
  public static class screen implements EntityType {

    public static screen read(
        JsonNode node) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      screen screen = new screen();
      return screen;
    }

    public static ObjectNode write(
        screen screen) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      ObjectNode node = IntentUtils.objectMapper.createObjectNode();
      return node;
    }
  }

  public static class simultaneous implements EntityType {

    public static simultaneous read(
        JsonNode node) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      simultaneous simultaneous = new simultaneous();
      return simultaneous;
    }

    public static ObjectNode write(
        simultaneous simultaneous) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      ObjectNode node = IntentUtils.objectMapper.createObjectNode();
      return node;
    }
  }

  public static class wordSpelling implements EntityType {

    public static wordSpelling read(
        JsonNode node) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      wordSpelling wordSpelling = new wordSpelling();
      return wordSpelling;
    }

    public static ObjectNode write(
        wordSpelling wordSpelling) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      ObjectNode node = IntentUtils.objectMapper.createObjectNode();
      return node;
    }
  }

  /**
   * Variant carrying one required slot whose value is a MorphologyType, stored under the JSON key
   * "name".
   */
  public static class morphology implements EntityType {
    @Required
    private Slot<MorphologyType> name;

    public morphology(Slot<MorphologyType> name) {
      this.name = name;
    }

    public morphology() {
    }

    @Required
    public Slot<MorphologyType> getName() {
      return name;
    }

    @Required
    public morphology setName(Slot<MorphologyType> name) {
      this.name = name;
      return this;
    }

    public static morphology read(
        JsonNode node) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      com.xiaomi.ai.api.intent.domain.Translation.morphology morphology = new com.xiaomi.ai.api.intent.domain.Translation.morphology();
      // The enum class tells readSlot the slot's value type; a missing "name" key makes node.get
      // return null, which is passed straight on to readSlot.
      morphology.setName(IntentUtils.readSlot(node.get("name"), MorphologyType.class));
      return morphology;
    }

    public static ObjectNode write(
        morphology morphology) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      ObjectNode node = IntentUtils.objectMapper.createObjectNode();
      // Reads the field directly rather than through getName, so the key written here must stay in
      // step with the key read above.
      node.put("name", IntentUtils.writeSlot(morphology.name));
      return node;
    }
  }

  /**
   * Variant with two required slots, a Long time_gap and an Integer round, under the keys
   * "time_gap" and "round".
   */
  public static class dialogTranslation implements EntityType {
    @Required
    private Slot<Integer> round;
    @Required
    private Slot<Long> time_gap;

    /**
     * Parameter order is time_gap then round, the reverse of the field declarations, so positional
     * callers must pass the gap first.
     */
    public dialogTranslation(Slot<Long> time_gap, Slot<Integer> round) {
      this.time_gap = time_gap;
      this.round = round;
    }

    public dialogTranslation() {
    }

    @Required
    public Slot<Integer> getRound() {
      return round;
    }

    @Required
    public Slot<Long> getTimeGap() {
      return time_gap;
    }

    @Required
    public dialogTranslation setRound(Slot<Integer> round) {
      this.round = round;
      return this;
    }

    @Required
    public dialogTranslation setTimeGap(Slot<Long> time_gap) {
      this.time_gap = time_gap;
      return this;
    }

    public static dialogTranslation read(
        JsonNode node) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      com.xiaomi.ai.api.intent.domain.Translation.dialogTranslation dialogTranslation = new com.xiaomi.ai.api.intent.domain.Translation.dialogTranslation();
      // Long.class and Integer.class tell readSlot which boxed type each slot holds; each key is
      // looked up on its own, so the order of these two calls does not matter.
      dialogTranslation.setTimeGap(IntentUtils.readSlot(node.get("time_gap"), Long.class));
      dialogTranslation.setRound(IntentUtils.readSlot(node.get("round"), Integer.class));
      return dialogTranslation;
    }

    public static ObjectNode write(
        dialogTranslation dialogTranslation) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      ObjectNode node = IntentUtils.objectMapper.createObjectNode();
      node.put("time_gap", IntentUtils.writeSlot(dialogTranslation.time_gap));
      node.put("round", IntentUtils.writeSlot(dialogTranslation.round));
      return node;
    }
  }

  public static class aiSubtitle implements EntityType {

    public static aiSubtitle read(
        JsonNode node) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      aiSubtitle aiSubtitle = new aiSubtitle();
      return aiSubtitle;
    }

    public static ObjectNode write(
        aiSubtitle aiSubtitle) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      ObjectNode node = IntentUtils.objectMapper.createObjectNode();
      return node;
    }
  }

  public static enum MorphologyType {
    /**
     * As Jackson's default enum value, Plural is what unknown text maps to when Jackson is
     * configured to read unknown enum values as the default, the same constant that find falls
     * back to.
     */
    @JsonEnumDefaultValue Plural(1, "Plural"),
    Done(2, "Done"),
    Past(3, "Past"),
    Ing(4, "Ing"),
    Adj(5, "Adj"),
    Conn(6, "Conn"),
    Adv(7, "Adv"),
    Noun(8, "Noun"),
    Third(9, "Third"),
    Verb(10, "Verb"),
    Prep(11, "Prep"),
    Er(12, "Er"),
    Est(13, "Est"),
    Synonym(14, "Synonym"),
    Antonym(15, "Antonym");

    /**
     * Runs from 1 to 15 in declaration order, so it is one more than the ordinal: Verb has id 10
     * but ordinal 9.
     */
    private int id;
    /**
     * Matches the constant's own name; find compares input against this field, not against name().
     */
    private String name;

    MorphologyType(int id, String name) {
      this.id = id;
      this.name = name;
    }

    // Falls back to the first constant when no name matches.
    public static MorphologyType find(String name) {
      // Linear scan with case-sensitive equals: find("Verb") returns Verb, while find("verb") or
      // find(null) matches nothing and falls through.
      for (MorphologyType type : MorphologyType.values()) {
        if (type.name.equals(name)) {
          return type;
        }
      }
      // With fifteen constants declared, values() is never empty, so this returns Plural and the
      // null branch is not reached.
      return MorphologyType.values().length > 0 ? MorphologyType.values()[0] : null;
    }

    /**
     * Delegates to find, so unknown text yields Plural rather than an exception or null.
     */
    public static MorphologyType read(final String name) {
      return find(name);
    }

    /**
     * The value must be non-null because getName is called on it; Adj, for example, is written as
     * "Adj".
     */
    public static String write(final MorphologyType value) {
      return value.getName();
    }

    public int getId() {
      return this.id;
    }

    public String getName() {
      return this.name;
    }
  }

  /**
   * Only the optional fields are initialised; entity_type and word stay null until set.
   */
  public Translation() {
    this.source_language = Optional.empty();
    this.target_language = Optional.empty();
  }

  public Translation(T entity_type) {
    this.source_language = Optional.empty();
    this.target_language = Optional.empty();
    this.entity_type = entity_type;
  }

  public Translation(T entity_type, Slot<String> word) {
    this.source_language = Optional.empty();
    this.target_language = Optional.empty();
    this.entity_type = entity_type;
    this.word = word;
  }

  @Required
  public T getEntityType() {
    return entity_type;
  }

  public Optional<Slot<String>> getSourceLanguage() {
    return source_language;
  }

  @Required
  public Slot<String> getWord() {
    return word;
  }

  public Optional<Slot<String>> getTargetLanguage() {
    return target_language;
  }

  @Required
  public Translation setEntityType(T entity_type) {
    this.entity_type = entity_type;
    return this;
  }

  public Translation setSourceLanguage(Slot<String> source_language) {
    this.source_language = Optional.ofNullable(source_language);
    return this;
  }

  @Required
  public Translation setWord(Slot<String> word) {
    this.word = word;
    return this;
  }

  public Translation setTargetLanguage(Slot<String> target_language) {
    this.target_language = Optional.ofNullable(target_language);
    return this;
  }

  public static Translation read(
      JsonNode node, Optional<String> ns) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, com.fasterxml.jackson.core.JsonProcessingException {
    // The entity type is read first because the constructor takes it; the name "Translation" and
    // the namespace ns are passed to readEntityType, and the instance is raw-typed.
    com.xiaomi.ai.api.intent.domain.Translation translation = new com.xiaomi.ai.api.intent.domain.Translation(IntentUtils.readEntityType(node, "Translation", ns));
    // Read without a has check, so a missing "word" key passes null to readSlot.
    translation.setWord(IntentUtils.readSlot(node.get("word"), String.class));
    // Applied only when the key is present, so an absent key leaves the empty Optional from the
    // constructor.
    if (node.has("source_language")) {
      translation.setSourceLanguage(IntentUtils.readSlot(node.get("source_language"), String.class));
    }

    if (node.has("target_language")) {
      translation.setTargetLanguage(IntentUtils.readSlot(node.get("target_language"), String.class));
    }

    return translation;
  }

  public static JsonNode write(
      Translation translation) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
    // The entity type's node is the base object and the slot keys are added beside whatever
    // writeEntityType put there; the cast requires that it returns an ObjectNode.
    ObjectNode node = (ObjectNode)IntentUtils.writeEntityType(translation.entity_type);
    // Written with no presence check, unlike the two optional slots below.
    node.put("word", IntentUtils.writeSlot(translation.word));
    if (translation.source_language.isPresent()) {
      // translation is a raw Translation, so get() yields Object and must be cast back to Slot for
      // writeSlot.
      node.put("source_language", IntentUtils.writeSlot((Slot)translation.source_language.get()));
    }

    if (translation.target_language.isPresent()) {
      node.put("target_language", IntentUtils.writeSlot((Slot)translation.target_language.get()));
    }

    return node;
  }

  /**
   * Hands the stored variant to the IntentionEntity base class.
   */
  @Override
  protected T entityType() {
    return entity_type;
  }
}
