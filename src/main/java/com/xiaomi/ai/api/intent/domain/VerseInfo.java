/*
 * Models a verse-information intent entity: a required content slot, five optional string slots,
 * and an entity type resolved from JSON. read resolves the entity type, reads content
 * unconditionally, then fills each optional slot only when its key is present. write starts from
 * the entity type's JSON object, always writes content, and adds each optional slot only when it
 * is present. The nested classes are entity-type variants, each with a read and write pair. All
 * but wordsNotes carry no fields, so they read nothing from the node and write an empty object.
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

public class VerseInfo<T extends EntityType>
    extends IntentionEntity<T, general> {
  /**
   * Optional slots start empty and stay empty unless read or a setter fills them; write tests each
   * one before emitting it.
   */
  private Optional<Slot<String>> poet = Optional.empty();
  private Optional<Slot<String>> name = Optional.empty();
  private Optional<Slot<String>> dynasty = Optional.empty();
  private Optional<Slot<String>> type = Optional.empty();
  private Optional<Slot<String>> property = Optional.empty();

  public static VerseInfo read(JsonNode node, Optional<String> entityTypeName)
      throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, com.fasterxml.jackson.core.JsonProcessingException {
    // The entity type is resolved before any slot, from the entity name and the caller's optional
    // type name.
    VerseInfo info = new VerseInfo<>(IntentUtils.readEntityType(node, "VerseInfo", entityTypeName));
    // content is required, so it is read without a has() check, unlike the optional slots below.
    info.setContent(IntentUtils.readSlot(node.get("content"), String.class));
    if (node.has("poet")) {
      info.setPoet(IntentUtils.readSlot(node.get("poet"), String.class));
    }
    if (node.has("name")) {
      info.setName(IntentUtils.readSlot(node.get("name"), String.class));
    }
    if (node.has("dynasty")) {
      info.setDynasty(IntentUtils.readSlot(node.get("dynasty"), String.class));
    }
    if (node.has("type")) {
      info.setType(IntentUtils.readSlot(node.get("type"), String.class));
    }
    if (node.has("property")) {
      info.setProperty(IntentUtils.readSlot(node.get("property"), String.class));
    }
    return info;
  }

  public static JsonNode write(VerseInfo info)
      throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
    // The cast requires writeEntityType to return an object node; content and the present optional
    // slots are then added into that same node.
    ObjectNode node = (ObjectNode) IntentUtils.writeEntityType(info.entity_type);
    // Written on every call with no presence test, so content should be set, through read,
    // setContent or the two-argument constructor, before write is called.
    node.put("content", IntentUtils.writeSlot(info.content));
    if (info.poet.isPresent()) {
      node.put("poet", IntentUtils.writeSlot((Slot) info.poet.get()));
    }
    if (info.name.isPresent()) {
      node.put("name", IntentUtils.writeSlot((Slot) info.name.get()));
    }
    if (info.dynasty.isPresent()) {
      node.put("dynasty", IntentUtils.writeSlot((Slot) info.dynasty.get()));
    }
    if (info.type.isPresent()) {
      node.put("type", IntentUtils.writeSlot((Slot) info.type.get()));
    }
    if (info.property.isPresent()) {
      node.put("property", IntentUtils.writeSlot((Slot) info.property.get()));
    }
    return node;
  }

  @Required
  private T entity_type;

  public VerseInfo() {
  }

  @Override
  protected T entityType() {
    return entity_type;
  }

  public VerseInfo(T entity_type) {
    this.entity_type = entity_type;
  }

  @Required
  public T getEntityType() {
    return entity_type;
  }

  @Required
  public VerseInfo setEntityType(T entity_type) {
    this.entity_type = entity_type;
    return this;
  }

  public static class appreciation implements EntityType {
    /**
     * The node argument is not read; the class alone distinguishes this entity type, and the other
     * field-less variants below work the same way.
     */
    public static appreciation read(JsonNode node)
        throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      appreciation entity = new appreciation();
      return entity;
    }

    public static ObjectNode write(appreciation entity)
        throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      // Produces an empty object, so this type's JSON carries no fields of its own.
      ObjectNode node = IntentUtils.objectMapper.createObjectNode();
      return node;
    }

  }

  public static class meaning implements EntityType {
    public static meaning read(JsonNode node)
        throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      meaning entity = new meaning();
      return entity;
    }

    public static ObjectNode write(meaning entity)
        throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      ObjectNode node = IntentUtils.objectMapper.createObjectNode();
      return node;
    }

  }

  public static class wordsNotes implements EntityType {
    public static wordsNotes read(JsonNode node)
        throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      wordsNotes entity = new wordsNotes();
      // name is required for this variant, so it is read without a has() check, and write likewise
      // emits it every time.
      entity.setName(IntentUtils.readSlot(node.get("name"), String.class));
      return entity;
    }

    public static ObjectNode write(wordsNotes entity)
        throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      ObjectNode node = IntentUtils.objectMapper.createObjectNode();
      node.put("name", IntentUtils.writeSlot(entity.name));
      return node;
    }

    @Required
    private Slot<String> name;

    public wordsNotes() {
    }

    public wordsNotes(Slot<String> name) {
      this.name = name;
    }

    @Required
    public Slot<String> getName() {
      return name;
    }

    @Required
    public wordsNotes setName(Slot<String> name) {
      this.name = name;
      return this;
    }
  }

  /**
   * An entity-type variant named name, separate from the optional name slot that VerseInfo itself
   * holds.
   */
  public static class name implements EntityType {
    public static name read(JsonNode node)
        throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      name entity = new name();
      return entity;
    }

    public static ObjectNode write(name entity)
        throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      ObjectNode node = IntentUtils.objectMapper.createObjectNode();
      return node;
    }

  }

  public static class previous implements EntityType {
    public static previous read(JsonNode node)
        throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      previous entity = new previous();
      return entity;
    }

    public static ObjectNode write(previous entity)
        throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      ObjectNode node = IntentUtils.objectMapper.createObjectNode();
      return node;
    }

  }

  public static class next implements EntityType {
    public static next read(JsonNode node)
        throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      next entity = new next();
      return entity;
    }

    public static ObjectNode write(next entity)
        throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      ObjectNode node = IntentUtils.objectMapper.createObjectNode();
      return node;
    }

  }

  public static class dynasty implements EntityType {
    public static dynasty read(JsonNode node)
        throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      dynasty entity = new dynasty();
      return entity;
    }

    public static ObjectNode write(dynasty entity)
        throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      ObjectNode node = IntentUtils.objectMapper.createObjectNode();
      return node;
    }

  }

  public static class poet implements EntityType {
    public static poet read(JsonNode node)
        throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      poet entity = new poet();
      return entity;
    }

    public static ObjectNode write(poet entity)
        throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      ObjectNode node = IntentUtils.objectMapper.createObjectNode();
      return node;
    }

  }

  @Required
  private Slot<String> content;

  @Required
  public Slot<String> getContent() {
    return content;
  }

  public Optional<Slot<String>> getDynasty() {
    return dynasty;
  }

  public Optional<Slot<String>> getName() {
    return name;
  }

  public Optional<Slot<String>> getPoet() {
    return poet;
  }

  public Optional<Slot<String>> getProperty() {
    return property;
  }

  public Optional<Slot<String>> getType() {
    return type;
  }

  @Required
  public VerseInfo setContent(Slot<String> content) {
    // Stores the slot as given; null stays null, unlike the optional setters, which turn null into
    // empty.
    this.content = content;
    return this;
  }

  public VerseInfo setDynasty(Slot<String> slot) {
    // ofNullable turns null into empty, so passing null removes the key from later write output.
    this.dynasty = Optional.ofNullable(slot);
    return this;
  }

  public VerseInfo setName(Slot<String> slot) {
    this.name = Optional.ofNullable(slot);
    return this;
  }

  public VerseInfo setPoet(Slot<String> slot) {
    this.poet = Optional.ofNullable(slot);
    return this;
  }

  public VerseInfo setProperty(Slot<String> slot) {
    this.property = Optional.ofNullable(slot);
    return this;
  }

  public VerseInfo setType(Slot<String> slot) {
    this.type = Optional.ofNullable(slot);
    return this;
  }

  /**
   * Sets both required members at once, so the object is ready for write without further setters.
   */
  public VerseInfo(T entity_type, Slot<String> content) {
    this.entity_type = entity_type;
    this.content = content;
  }

}
