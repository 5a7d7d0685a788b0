/*
 * Represents one MiChat intent as a typed object and converts it to and from Jackson JSON trees.
 * The entity type is one of seven nested marker classes. The intent's content is held in six
 * required slots, which are always read and written, and nine optional slots, which are read only
 * when their key exists and written only when present. read creates the object with the entity
 * type from IntentUtils.readEntityType and fills the fields through chainable setters; write
 * starts from IntentUtils.writeEntityType and appends keys in the same sequence read uses. Every
 * slot value passes through IntentUtils.readSlot or writeSlot together with that slot's value
 * class.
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

/**
 * Uses the same IntentionEntity base and general type argument as the scene entity; the entityType
 * override below exposes entity_type to it.
 */
public class MiChat<T extends EntityType> extends IntentionEntity<T, general> {

  /**
   * Field-free marker type: read discards its node and write returns a fresh empty ObjectNode, so
   * which nested class was chosen is the only information it carries. The six other nested classes
   * have the same shape.
   */
  public static class personaXiaoai implements EntityType {
    public static personaXiaoai read(JsonNode node) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return new personaXiaoai();
    }

    public static ObjectNode write(personaXiaoai enity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return IntentUtils.objectMapper.createObjectNode();
    }
  }

  public static class personaUser implements EntityType {
    public static personaUser read(JsonNode node) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return new personaUser();
    }

    public static ObjectNode write(personaUser enity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return IntentUtils.objectMapper.createObjectNode();
    }
  }

  public static class memoryUserState implements EntityType {
    public static memoryUserState read(JsonNode node) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return new memoryUserState();
    }

    public static ObjectNode write(memoryUserState enity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return IntentUtils.objectMapper.createObjectNode();
    }
  }

  public static class interaction implements EntityType {
    public static interaction read(JsonNode node) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return new interaction();
    }

    public static ObjectNode write(interaction enity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return IntentUtils.objectMapper.createObjectNode();
    }
  }

  public static class emotionUserToXiaoai implements EntityType {
    public static emotionUserToXiaoai read(JsonNode node) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return new emotionUserToXiaoai();
    }

    public static ObjectNode write(emotionUserToXiaoai enity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return IntentUtils.objectMapper.createObjectNode();
    }
  }

  public static class emotionUser implements EntityType {
    public static emotionUser read(JsonNode node) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return new emotionUser();
    }

    public static ObjectNode write(emotionUser enity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return IntentUtils.objectMapper.createObjectNode();
    }
  }

  public static class competitor implements EntityType {
    public static competitor read(JsonNode node) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return new competitor();
    }

    public static ObjectNode write(competitor enity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return IntentUtils.objectMapper.createObjectNode();
    }
  }

  /**
   * Required, yet null after the no-argument constructor until assigned; write hands it unchanged
   * to writeEntityType.
   */
  @Required
  private T entity_type;

  /**
   * This and the five other required slots (parser_type, source, emotion, persona,
   * reaction_emotion) are plain fields that may hold null; read assigns all six whether or not
   * their keys exist.
   */
  @Required
  private Slot<String> sub_type;

  @Required
  private Slot<String> parser_type;

  @Required
  private Slot<String> source;

  /**
   * Each optional slot starts as an empty Optional, so write can call isPresent on it without a
   * null check.
   */
  private  Optional<Slot<String>> topic_name = Optional.empty();

  @Required
  private Slot<String> emotion;

  @Required
  private Slot<String> persona;

  @Required
  private Slot<String> reaction_emotion;

  /**
   * The typed optional slots get their value class from read, which passes MichatAlarmKeywordType,
   * Miai.Datetime, Miai.Duration or Boolean to readSlot instead of String.
   */
  private  Optional<Slot<MichatAlarmKeywordType>> keyword_type = Optional.empty();

  private  Optional<Slot<Miai.Datetime>> date_time = Optional.empty();

  private  Optional<Slot<Miai.Duration>> duration = Optional.empty();

  private  Optional<Slot<String>> event = Optional.empty();

  private  Optional<Slot<String>> nick_name = Optional.empty();

  private  Optional<Slot<String>> relationship = Optional.empty();

  private  Optional<Slot<Boolean>> time_is_lunar = Optional.empty();

  private  Optional<Slot<String>> scene = Optional.empty();

  /**
   * Leaves every required field null and every optional slot empty.
   */
  public MiChat() {
  }

  public MiChat(T entity_type) {
    this.entity_type = entity_type;
  }

  /**
   * Takes the entity type and all six required slots in declaration order; the optional slots stay
   * empty until their setters are called.
   */
  public MiChat(T entity_type, Slot<String> sub_type, Slot<String> parser_type, Slot<String> source, Slot<String> emotion, Slot<String> persona, Slot<String> reaction_emotion) {
    this.entity_type = entity_type;
    this.sub_type = sub_type;
    this.parser_type = parser_type;
    this.source = source;
    this.emotion = emotion;
    this.persona = persona;
    this.reaction_emotion = reaction_emotion;
  }

  /**
   * Reads in a fixed order: the entity type, looked up with the name MiChat and the given version;
   * sub_type, parser_type and source; the optional topic_name; the other three required slots; and
   * finally eight optional slots, each behind a has check. Example: a node holding only the six
   * required keys yields an object whose nine optional getters all return empty Optionals.
   */
  public static MiChat read(JsonNode jsonNode, Optional<String> version) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, JsonProcessingException {
    MiChat mi_chat = new MiChat(IntentUtils.readEntityType(jsonNode, "MiChat", version));
    // Required keys are not checked with has; for a missing key Jackson's get returns null, and
    // that null is passed to readSlot as is.
    mi_chat.setSubType(IntentUtils.readSlot(jsonNode.get("sub_type"), String.class));
    mi_chat.setParserType(IntentUtils.readSlot(jsonNode.get("parser_type"), String.class));
    mi_chat.setSource(IntentUtils.readSlot(jsonNode.get("source"), String.class));
    if (jsonNode.has("topic_name")) {
      mi_chat.setTopicName(IntentUtils.readSlot(jsonNode.get("topic_name"), String.class));
    }
    mi_chat.setEmotion(IntentUtils.readSlot(jsonNode.get("emotion"), String.class));
    mi_chat.setPersona(IntentUtils.readSlot(jsonNode.get("persona"), String.class));
    mi_chat.setReactionEmotion(IntentUtils.readSlot(jsonNode.get("reaction_emotion"), String.class));
    // has is also true for a key whose value is an explicit JSON null, so such a key still reaches
    // readSlot and then the setter.
    if (jsonNode.has("keyword_type")) {
      mi_chat.setKeywordType(IntentUtils.readSlot(jsonNode.get("keyword_type"), MichatAlarmKeywordType.class));
    }
    if (jsonNode.has("date_time")) {
      mi_chat.setDateTime(IntentUtils.readSlot(jsonNode.get("date_time"), Miai.Datetime.class));
    }
    if (jsonNode.has("duration")) {
      mi_chat.setDuration(IntentUtils.readSlot(jsonNode.get("duration"), Miai.Duration.class));
    }
    if (jsonNode.has("event")) {
      mi_chat.setEvent(IntentUtils.readSlot(jsonNode.get("event"), String.class));
    }
    if (jsonNode.has("nick_name")) {
      mi_chat.setNickName(IntentUtils.readSlot(jsonNode.get("nick_name"), String.class));
    }
    if (jsonNode.has("relationship")) {
      mi_chat.setRelationship(IntentUtils.readSlot(jsonNode.get("relationship"), String.class));
    }
    // Boolean.class makes readSlot produce a Slot<Boolean>, matching the type setTimeIsLunar
    // accepts.
    if (jsonNode.has("time_is_lunar")) {
      mi_chat.setTimeIsLunar(IntentUtils.readSlot(jsonNode.get("time_is_lunar"), Boolean.class));
    }
    if (jsonNode.has("scene")) {
      mi_chat.setScene(IntentUtils.readSlot(jsonNode.get("scene"), String.class));
    }
    return mi_chat;
  }

  /**
   * Inverse of read, emitting keys in read's order. Example: with topic_name and scene as the only
   * optional slots set, the node holds the entity type's fields, then sub_type, parser_type,
   * source, topic_name, the other three required keys, and scene last.
   */
  public static JsonNode write(MiChat mi_chat) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
    // The cast assumes writeEntityType returns an object node, otherwise ClassCastException is
    // thrown; put on this same node replaces any same-named key the entity type already wrote.
    ObjectNode objectNode = (ObjectNode)IntentUtils.writeEntityType(mi_chat.entity_type);
    objectNode.put("sub_type", IntentUtils.<String>writeSlot(mi_chat.sub_type));
    objectNode.put("parser_type", IntentUtils.<String>writeSlot(mi_chat.parser_type));
    objectNode.put("source", IntentUtils.<String>writeSlot(mi_chat.source));
    // An absent optional slot is omitted rather than written as null, so read's has checks skip it
    // on the way back in.
    if (mi_chat.topic_name.isPresent()) {
      objectNode.put("topic_name", IntentUtils.<String>writeSlot(((Slot<String>)mi_chat.topic_name.get())));
    }
    objectNode.put("emotion", IntentUtils.<String>writeSlot(mi_chat.emotion));
    objectNode.put("persona", IntentUtils.<String>writeSlot(mi_chat.persona));
    objectNode.put("reaction_emotion", IntentUtils.<String>writeSlot(mi_chat.reaction_emotion));
    if (mi_chat.keyword_type.isPresent()) {
      objectNode.put("keyword_type", IntentUtils.<MichatAlarmKeywordType>writeSlot(((Slot<MichatAlarmKeywordType>)mi_chat.keyword_type.get())));
    }
    if (mi_chat.date_time.isPresent()) {
      objectNode.put("date_time", IntentUtils.<Miai.Datetime>writeSlot(((Slot<Miai.Datetime>)mi_chat.date_time.get())));
    }
    if (mi_chat.duration.isPresent()) {
      objectNode.put("duration", IntentUtils.<Miai.Duration>writeSlot(((Slot<Miai.Duration>)mi_chat.duration.get())));
    }
    if (mi_chat.event.isPresent()) {
      objectNode.put("event", IntentUtils.<String>writeSlot(((Slot<String>)mi_chat.event.get())));
    }
    if (mi_chat.nick_name.isPresent()) {
      objectNode.put("nick_name", IntentUtils.<String>writeSlot(((Slot<String>)mi_chat.nick_name.get())));
    }
    if (mi_chat.relationship.isPresent()) {
      objectNode.put("relationship", IntentUtils.<String>writeSlot(((Slot<String>)mi_chat.relationship.get())));
    }
    if (mi_chat.time_is_lunar.isPresent()) {
      objectNode.put("time_is_lunar", IntentUtils.<Boolean>writeSlot(((Slot<Boolean>)mi_chat.time_is_lunar.get())));
    }
    if (mi_chat.scene.isPresent()) {
      objectNode.put("scene", IntentUtils.<String>writeSlot(((Slot<String>)mi_chat.scene.get())));
    }
    return objectNode;
  }

  /**
   * Gives the IntentionEntity base class the same value that getEntityType returns.
   */
  @Override
  protected T entityType() {
    return this.entity_type;
  }

  public Optional<Slot<Miai.Datetime>> getDateTime() {
    return this.date_time;
  }

  public Optional<Slot<Miai.Duration>> getDuration() {
    return this.duration;
  }

  @Required
  public Slot<String> getEmotion() {
    return this.emotion;
  }

  @Required
  public T getEntityType() {
    return this.entity_type;
  }

  public Optional<Slot<String>> getEvent() {
    return this.event;
  }

  public Optional<Slot<MichatAlarmKeywordType>> getKeywordType() {
    return this.keyword_type;
  }

  public Optional<Slot<String>> getNickName() {
    return this.nick_name;
  }

  /**
   * Required getters return the raw field, which stays null until read, the seven-argument
   * constructor or the matching setter assigns it.
   */
  @Required
  public Slot<String> getParserType() {
    return this.parser_type;
  }

  @Required
  public Slot<String> getPersona() {
    return this.persona;
  }

  @Required
  public Slot<String> getReactionEmotion() {
    return this.reaction_emotion;
  }

  public Optional<Slot<String>> getRelationship() {
    return this.relationship;
  }

  public Optional<Slot<String>> getScene() {
    return this.scene;
  }

  @Required
  public Slot<String> getSource() {
    return this.source;
  }

  @Required
  public Slot<String> getSubType() {
    return this.sub_type;
  }

  public Optional<Slot<Boolean>> getTimeIsLunar() {
    return this.time_is_lunar;
  }

  public Optional<Slot<String>> getTopicName() {
    return this.topic_name;
  }

  /**
   * Optional setters wrap the argument with Optional.ofNullable and return this for chaining;
   * write then relies on isPresent to decide whether to emit the key.
   */
  public MiChat setDateTime(Slot<Miai.Datetime> date_time) {
    this.date_time = Optional.ofNullable(date_time);
    return this;
  }

  public MiChat setDuration(Slot<Miai.Duration> duration) {
    this.duration = Optional.ofNullable(duration);
    return this;
  }

  /**
   * Required setters store the argument as given, null included, and return this so read can chain
   * its calls.
   */
  @Required
  public MiChat setEmotion(Slot<String> emotion) {
    this.emotion = emotion;
    return this;
  }

  @Required
  public MiChat setEntityType(T entity_type) {
    this.entity_type = entity_type;
    return this;
  }

  public MiChat setEvent(Slot<String> event) {
    this.event = Optional.ofNullable(event);
    return this;
  }

  public MiChat setKeywordType(Slot<MichatAlarmKeywordType> keyword_type) {
    this.keyword_type = Optional.ofNullable(keyword_type);
    return this;
  }

  public MiChat setNickName(Slot<String> nick_name) {
    this.nick_name = Optional.ofNullable(nick_name);
    return this;
  }

  @Required
  public MiChat setParserType(Slot<String> parser_type) {
    this.parser_type = parser_type;
    return this;
  }

  @Required
  public MiChat setPersona(Slot<String> persona) {
    this.persona = persona;
    return this;
  }

  @Required
  public MiChat setReactionEmotion(Slot<String> reaction_emotion) {
    this.reaction_emotion = reaction_emotion;
    return this;
  }

  public MiChat setRelationship(Slot<String> relationship) {
    this.relationship = Optional.ofNullable(relationship);
    return this;
  }

  public MiChat setScene(Slot<String> scene) {
    this.scene = Optional.ofNullable(scene);
    return this;
  }

  @Required
  public MiChat setSource(Slot<String> source) {
    this.source = source;
    return this;
  }

  @Required
  public MiChat setSubType(Slot<String> sub_type) {
    this.sub_type = sub_type;
    return this;
  }

  /**
   * When present, write emits this slot under time_is_lunar through the Boolean form of writeSlot.
   */
  public MiChat setTimeIsLunar(Slot<Boolean> time_is_lunar) {
    this.time_is_lunar = Optional.ofNullable(time_is_lunar);
    return this;
  }

  /**
   * topic_name is the only optional slot that read handles between required ones, and write places
   * it right after source to match.
   */
  public MiChat setTopicName(Slot<String> topic_name) {
    this.topic_name = Optional.ofNullable(topic_name);
    return this;
  }
}
