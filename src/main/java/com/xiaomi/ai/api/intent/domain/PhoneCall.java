/*
 * Holds the optional, typed slots of an intent entity (contact name, numbers, city, company, call,
 * card, device and record types) and converts them to and from Jackson JSON trees. read first
 * resolves the entity type through IntentUtils under the name "PhoneCall", then fills each slot
 * whose key is present. write starts from the node IntentUtils builds for that entity type and
 * adds one key per filled slot, using the same key names, so a key absent on input stays absent on
 * output. The nested stateless classes are entity-type variants with empty JSON forms, and each
 * nested enum maps names to constants and falls back to its first constant for unknown names.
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
import com.xiaomi.ai.api.intent.slots.Miai;

import java.lang.reflect.InvocationTargetException;

import app.util.Optional;

/**
 * T is the entity-type variant held in entity_type and returned by entityType(); the superclass's
 * second type argument is fixed to general.
 */
public class PhoneCall<T extends EntityType> extends IntentionEntity<T, general> {

  /**
   * Every slot starts as Optional.empty(). In the code shown only read and the setters fill a
   * slot, and write emits a slot's key only while its Optional is present.
   */
  private Optional<Slot<CardType>> card_type = Optional.empty();
  private Optional<Slot<PlayType>> play_type = Optional.empty();
  private Optional<Slot<PhoneCallType>> call_type = Optional.empty();
  private Optional<Slot<PhoneContactsType>> phone_contact_type = Optional.empty();
  private Optional<Slot<PhoneRecordType>> phone_record_type = Optional.empty();
  private Optional<Slot<DeviceType>> device_type = Optional.empty();
  private Optional<Slot<String>> text = Optional.empty();
  private Optional<Slot<String>> name = Optional.empty();
  private Optional<Slot<String>> tag = Optional.empty();
  private Optional<Slot<String>> relative_name = Optional.empty();
  private Optional<Slot<String>> tail_number = Optional.empty();
  private Optional<Slot<String>> head_number = Optional.empty();
  private Optional<Slot<String>> phone_number = Optional.empty();
  private Optional<Slot<Miai.City>> city = Optional.empty();
  private Optional<Slot<String>> company = Optional.empty();
  /**
   * 写意图的必填的子Entity名称
   */
  @Required
  private T entity_type;

  /**
   * Leaves entity_type null; call setEntityType before relying on entityType() or write, because
   * write passes the field straight to IntentUtils.writeEntityType.
   */
  public PhoneCall() {
  }

  /**
   * Sets only the entity type; every slot stays empty until a setter fills it.
   */
  public PhoneCall(T entity_type) {
    this.entity_type = entity_type;
  }

  /**
   * Builds the entity in two steps: the entity type comes from IntentUtils.readEntityType, given
   * the node, the name "PhoneCall" and the optional parent name, and then slots come from the keys
   * found. Each slot is decoded by IntentUtils.readSlot with the class its field expects, so
   * "card_type" goes through CardType while "name" stays a String. Keys not checked below are
   * ignored, and a missing key leaves its slot empty.
   */
  public static PhoneCall read(JsonNode entityJsonNode, Optional<String> parentName)
      throws InvocationTargetException, NoSuchMethodException, IllegalAccessException,
      com.fasterxml.jackson.core.JsonProcessingException {
    // The entity type is read before any slot, so a failure there throws out of read before any
    // slot is decoded.
    PhoneCall result = new PhoneCall(
        IntentUtils.readEntityType(entityJsonNode, "PhoneCall", parentName));
    // has() is also true for a field whose value is JSON null, so such a field still reaches
    // readSlot. If readSlot returns null, the setter's ofNullable turns it into an empty slot.
    if (entityJsonNode.has("card_type")) {
      result.setCardType(
          IntentUtils.readSlot(entityJsonNode.get("card_type"), PhoneCall.CardType.class)
      );
    }
    if (entityJsonNode.has("play_type")) {
      result.setPlayType(
          IntentUtils.readSlot(entityJsonNode.get("play_type"), PhoneCall.PlayType.class)
      );
    }
    if (entityJsonNode.has("call_type")) {
      result.setCallType(
          IntentUtils.readSlot(entityJsonNode.get("call_type"), PhoneCall.PhoneCallType.class)
      );
    }
    if (entityJsonNode.has("phone_contact_type")) {
      result.setPhoneContactType(
          IntentUtils.readSlot(entityJsonNode.get("phone_contact_type"),
              PhoneCall.PhoneContactsType.class)
      );
    }
    if (entityJsonNode.has("phone_record_type")) {
      result.setPhoneRecordType(
          IntentUtils.readSlot(entityJsonNode.get("phone_record_type"),
              PhoneCall.PhoneRecordType.class)
      );
    }
    if (entityJsonNode.has("device_type")) {
      result.setDeviceType(
          IntentUtils.readSlot(entityJsonNode.get("device_type"), PhoneCall.DeviceType.class)
      );
    }
    if (entityJsonNode.has("text")) {
      result.setText(IntentUtils.readSlot(entityJsonNode.get("text"), String.class));
    }
    if (entityJsonNode.has("name")) {
      result.setName(IntentUtils.readSlot(entityJsonNode.get("name"), String.class));
    }
    if (entityJsonNode.has("tag")) {
      result.setTag(IntentUtils.readSlot(entityJsonNode.get("tag"), String.class));
    }
    if (entityJsonNode.has("relative_name")) {
      result.setRelativeName(IntentUtils.readSlot(entityJsonNode.get("relative_name"), String.class));
    }
    if (entityJsonNode.has("tail_number")) {
      result.setTailNumber(IntentUtils.readSlot(entityJsonNode.get("tail_number"), String.class));
    }
    if (entityJsonNode.has("head_number")) {
      result.setHeadNumber(IntentUtils.readSlot(entityJsonNode.get("head_number"), String.class));
    }
    if (entityJsonNode.has("phone_number")) {
      result.setPhoneNumber(IntentUtils.readSlot(entityJsonNode.get("phone_number"), String.class));
    }
    // city is the only slot decoded to a type from Miai rather than to String or an enum nested
    // here.
    if (entityJsonNode.has("city")) {
      result.setCity(IntentUtils.readSlot(entityJsonNode.get("city"), Miai.City.class));
    }
    if (entityJsonNode.has("company")) {
      result.setCompany(IntentUtils.readSlot(entityJsonNode.get("company"), String.class));
    }
    // The fields are assigned through the setters, so the result obeys the same null-means-empty
    // rule as caller-built instances.
    return result;
  }

  /**
   * Serialises the entity as the mirror of read, key for key. The node from
   * IntentUtils.writeEntityType is cast to ObjectNode, so that call has to return an object node;
   * any other node type makes the cast throw ClassCastException.
   */
  public static JsonNode write(PhoneCall entity)
      throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
    ObjectNode root = (ObjectNode) IntentUtils.writeEntityType(entity.entity_type);
    // Slots are added in this fixed order, which sets the key order of the output object.
    // ObjectNode.put replaces any field of the same name already in root.
    if (entity.card_type.isPresent()) {
      root.put("card_type", IntentUtils.writeSlot((Slot) entity.card_type.get()));
    }
    if (entity.play_type.isPresent()) {
      root.put("play_type", IntentUtils.writeSlot((Slot) entity.play_type.get()));
    }
    if (entity.call_type.isPresent()) {
      root.put("call_type", IntentUtils.writeSlot((Slot) entity.call_type.get()));
    }
    if (entity.phone_contact_type.isPresent()) {
      root.put("phone_contact_type", IntentUtils.writeSlot((Slot) entity.phone_contact_type.get()));
    }
    if (entity.phone_record_type.isPresent()) {
      root.put("phone_record_type", IntentUtils.writeSlot((Slot) entity.phone_record_type.get()));
    }
    if (entity.device_type.isPresent()) {
      root.put("device_type", IntentUtils.writeSlot((Slot) entity.device_type.get()));
    }
    if (entity.text.isPresent()) {
      root.put("text", IntentUtils.writeSlot((Slot) entity.text.get()));
    }
    if (entity.name.isPresent()) {
      root.put("name", IntentUtils.writeSlot((Slot) entity.name.get()));
    }
    if (entity.tag.isPresent()) {
      root.put("tag", IntentUtils.writeSlot((Slot) entity.tag.get()));
    }
    if (entity.relative_name.isPresent()) {
      root.put("relative_name", IntentUtils.writeSlot((Slot) entity.relative_name.get()));
    }
    if (entity.tail_number.isPresent()) {
      root.put("tail_number", IntentUtils.writeSlot((Slot) entity.tail_number.get()));
    }
    if (entity.head_number.isPresent()) {
      root.put("head_number", IntentUtils.writeSlot((Slot) entity.head_number.get()));
    }
    if (entity.phone_number.isPresent()) {
      root.put("phone_number", IntentUtils.writeSlot((Slot) entity.phone_number.get()));
    }
    if (entity.city.isPresent()) {
      root.put("city", IntentUtils.writeSlot((Slot) entity.city.get()));
    }
    if (entity.company.isPresent()) {
      root.put("company", IntentUtils.writeSlot((Slot) entity.company.get()));
    }
    // Only keys for present slots were added. For example, an entity with just name and city set
    // produces the entity-type node plus the "name" and "city" keys.
    return root;
  }

  @Override
  protected T entityType() {
    return this.entity_type;
  }

  /**
   * 获得成员：呼叫类型
   */
  public Optional<Slot<PhoneCallType>> getCallType() {
    // Getters return the Optional stored in the field. An empty Optional means the key was absent
    // on read, or that the slot was cleared by passing null to its setter.
    return call_type;
  }

  /**
   * 获得成员：卡槽类型
   */
  public Optional<Slot<CardType>> getCardType() {
    return card_type;
  }

  /**
   * 获得成员：城市槽位
   */
  public Optional<Slot<Miai.City>> getCity() {
    return city;
  }

  /**
   * 获得成员：公司
   */
  public Optional<Slot<String>> getCompany() {
    return company;
  }

  /**
   * 获得成员：设备类型槽位
   */
  public Optional<Slot<DeviceType>> getDeviceType() {
    return device_type;
  }

  /**
   * 获得成员：意图子实体
   */
  @Required
  public T getEntityType() {
    // Public counterpart of the protected entityType(); both return the same field.
    return this.entity_type;
  }

  /**
   * 获得成员：HeadNumber
   */
  public Optional<Slot<String>> getHeadNumber() {
    return head_number;
  }

  /**
   * 获得成员：联系人名
   */
  public Optional<Slot<String>> getName() {
    return name;
  }

  /**
   * 获得成员：联系人槽位分类
   */
  public Optional<Slot<PhoneContactsType>> getPhoneContactType() {
    return phone_contact_type;
  }

  /**
   * 获得成员：手机号
   */
  public Optional<Slot<String>> getPhoneNumber() {
    return phone_number;
  }

  /**
   * 获得成员：最近通话记录类型
   */
  public Optional<Slot<PhoneRecordType>> getPhoneRecordType() {
    return phone_record_type;
  }

  /**
   * Play-type slot; its PlayType enum declares the single constant HandFree.
   */
  public Optional<Slot<PlayType>> getPlayType() {
    return play_type;
  }

  /**
   * 获得成员：关系名
   */
  public Optional<Slot<String>> getRelativeName() {
    return relative_name;
  }

  /**
   * 获得成员：定制称呼槽位
   */
  public Optional<Slot<String>> getTag() {
    return tag;
  }

  /**
   * 获得成员：尾号
   */
  public Optional<Slot<String>> getTailNumber() {
    return tail_number;
  }

  /**
   * 获得成员：Text
   */
  public Optional<Slot<String>> getText() {
    return text;
  }

  /**
   * 设置成员：呼叫类型
   */
  public PhoneCall setCallType(Slot<PhoneCallType> call_type) {
    // ofNullable means passing null clears the slot instead of storing null. Returning this allows
    // chained calls such as new PhoneCall(t).setName(n).setCity(c).
    this.call_type = Optional.ofNullable(call_type);
    return this;
  }

  /**
   * 设置成员：卡槽类型
   */
  public PhoneCall setCardType(Slot<CardType> card_type) {
    this.card_type = Optional.ofNullable(card_type);
    return this;
  }

  /**
   * 设置成员：城市槽位
   */
  public PhoneCall setCity(Slot<Miai.City> city) {
    this.city = Optional.ofNullable(city);
    return this;
  }

  /**
   * 设置成员：公司
   */
  public PhoneCall setCompany(Slot<String> company) {
    this.company = Optional.ofNullable(company);
    return this;
  }

  /**
   * 设置成员：设备类型槽位
   */
  public PhoneCall setDeviceType(Slot<DeviceType> device_type) {
    this.device_type = Optional.ofNullable(device_type);
    return this;
  }

  /**
   * 设置成员：意图子实体
   */
  @Required
  public PhoneCall setEntityType(T entity_type) {
    // Stores the value without wrapping, unlike the slot setters, so passing null leaves
    // entity_type null rather than empty.
    this.entity_type = entity_type;
    return this;
  }

  /**
   * 设置成员：HeadNumber
   */
  public PhoneCall setHeadNumber(Slot<String> head_number) {
    this.head_number = Optional.ofNullable(head_number);
    return this;
  }

  /**
   * 设置成员：联系人名
   */
  public PhoneCall setName(Slot<String> name) {
    this.name = Optional.ofNullable(name);
    return this;
  }

  /**
   * 设置成员：联系人槽位分类
   */
  public PhoneCall setPhoneContactType(Slot<PhoneContactsType> phone_contact_type) {
    this.phone_contact_type = Optional.ofNullable(phone_contact_type);
    return this;
  }

  /**
   * 设置成员：手机号
   */
  public PhoneCall setPhoneNumber(Slot<String> phone_number) {
    this.phone_number = Optional.ofNullable(phone_number);
    return this;
  }

  /**
   * 设置成员：最近通话记录类型
   */
  public PhoneCall setPhoneRecordType(Slot<PhoneRecordType> phone_record_type) {
    this.phone_record_type = Optional.ofNullable(phone_record_type);
    return this;
  }

  /**
   * Follows the same clear-on-null rule as the other slot setters and returns this for chaining.
   */
  public PhoneCall setPlayType(Slot<PlayType> play_type) {
    this.play_type = Optional.ofNullable(play_type);
    return this;
  }

  /**
   * 设置成员：关系名
   */
  public PhoneCall setRelativeName(Slot<String> relative_name) {
    this.relative_name = Optional.ofNullable(relative_name);
    return this;
  }

  /**
   * 设置成员：定制称呼槽位
   */
  public PhoneCall setTag(Slot<String> tag) {
    this.tag = Optional.ofNullable(tag);
    return this;
  }

  /**
   * 设置成员：尾号
   */
  public PhoneCall setTailNumber(Slot<String> tail_number) {
    this.tail_number = Optional.ofNullable(tail_number);
    return this;
  }

  /**
   * 设置成员：Text
   */
  public PhoneCall setText(Slot<String> text) {
    this.text = Optional.ofNullable(text);
    return this;
  }

  /**
   * These nested entity-type variants carry no fields. read ignores its node and returns a new
   * instance, and write returns a new empty object node, so their JSON form is {}.
   */
  public static class video implements EntityType {

    public static video read(JsonNode entityJsonNode)
        throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      // The node is never inspected, so any content, even null, yields a fresh instance.
      return new video();
    }

    public static ObjectNode write(video entity)
        throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      // Each call creates a new node from the shared IntentUtils.objectMapper, so fields a caller
      // adds to one result do not appear in another.
      return IntentUtils.objectMapper.createObjectNode();
    }
  }

  /**
   * Stateless variant like video: both methods ignore their arguments.
   */
  public static class voice implements EntityType {

    public static voice read(JsonNode entityJsonNode)
        throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return new voice();
    }

    public static ObjectNode write(voice entity)
        throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return IntentUtils.objectMapper.createObjectNode();
    }
  }

  /**
   * Stateless variant: read gives a new instance, write gives {}.
   */
  public static class redial implements EntityType {

    public static redial read(JsonNode entityJsonNode)
        throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return new redial();
    }

    public static ObjectNode write(redial entity)
        throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return IntentUtils.objectMapper.createObjectNode();
    }
  }

  /**
   * Stateless variant: read gives a new instance, write gives {}.
   */
  public static class contacts implements EntityType {

    public static contacts read(JsonNode entityJsonNode)
        throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return new contacts();
    }

    public static ObjectNode write(contacts entity)
        throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return IntentUtils.objectMapper.createObjectNode();
    }
  }

  /**
   * Stateless variant: read gives a new instance, write gives {}.
   */
  public static class record_ implements EntityType {

    public static record_ read(JsonNode entityJsonNode)
        throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return new record_();
    }

    public static ObjectNode write(record_ entity)
        throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return IntentUtils.objectMapper.createObjectNode();
    }
  }

  /**
   * Stateless variant: read gives a new instance, write gives {}.
   */
  public static class message implements EntityType {

    public static message read(JsonNode entityJsonNode)
        throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return new message();
    }

    public static ObjectNode write(message entity)
        throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return IntentUtils.objectMapper.createObjectNode();
    }
  }

  /**
   * Stateless variant: read gives a new instance, write gives {}.
   */
  public static class back implements EntityType {

    public static back read(JsonNode entityJsonNode)
        throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return new back();
    }

    public static ObjectNode write(back entity)
        throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return IntentUtils.objectMapper.createObjectNode();
    }
  }

  /**
   * Card-slot values decoded from their exact string names. Each id equals the constant's ordinal
   * position (0, 1, 2), and find, read and write do not use id.
   */
  public enum CardType {
    /**
     * Jackson uses this constant for unrecognised names when
     * READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE is enabled, which agrees with find's fallback
     * to the first constant.
     */
    @JsonEnumDefaultValue
    Default(0, "Default"),
    CardOne(1, "CardOne"),
    CardTwo(2, "CardTwo")
    ;
    /**
     * id and name are set once in the constructor and only read after that.
     */
    private int id;
    private String name;

    CardType(int id, String name) {
      this.id = id;
      this.name = name;
    }

    /**
     * Scans the constants in declaration order and compares names with equals, so matching is
     * case-sensitive. find("CardTwo") returns CardTwo, while find("cardtwo") or find(null) fall
     * back to Default. With three constants the fallback branch always applies, so find never
     * returns null.
     */
    public static CardType find(String target) {
      final CardType[] items = CardType.values();
      for (CardType item : items) {
        // target is the argument to equals, so a null target compares false instead of throwing.
        if (item.getName().equals(target)) {
          return item;
        }
      }
      // if not found, return default one (the first one)
      if (items.length > 0) {
        return items[0];
      }
      return null;
    }

    /**
     * Because read only delegates to find, it also maps unknown names to Default rather than
     * failing.
     */
    public static CardType read(String value) {
      return CardType.find(value);
    }

    /**
     * Inverse of read for every constant: write(CardOne) gives "CardOne", and read("CardOne")
     * gives CardOne back. A null value throws NullPointerException.
     */
    public static String write(CardType value) {
      return value.getName();
    }

    /**
     * Exposes the numeric code; the JSON conversion here relies only on name.
     */
    public int getId() {
      return this.id;
    }

    public String getName() {
      return this.name;
    }
  }

  /**
   * Uses the same lookup as CardType, with App as both the Jackson default and find's fallback;
   * for example find("Phone") yields App.
   */
  public enum DeviceType {
    @JsonEnumDefaultValue
    App(0, "App"),
    Watch(1, "Watch")
    ;
    private int id;
    private String name;

    DeviceType(int id, String name) {
      this.id = id;
      this.name = name;
    }

    /**
     * The lookup is case-sensitive, so find("watch") returns App, not Watch.
     */
    public static DeviceType find(String target) {
      final DeviceType[] items = DeviceType.values();
      for (DeviceType item : items) {
        if (item.getName().equals(target)) {
          return item;
        }
      }
      // if not found, return default one (the first one)
      if (items.length > 0) {
        return items[0];
      }
      return null;
    }

    public static DeviceType read(String value) {
      return DeviceType.find(value);
    }

    public static String write(DeviceType value) {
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
   * Call kind: an unrecognised or null name decodes to Voice, the first constant.
   */
  public enum PhoneCallType {
    @JsonEnumDefaultValue
    Voice(0, "Voice"),
    Video(1, "Video")
    ;
    private int id;
    private String name;

    PhoneCallType(int id, String name) {
      this.id = id;
      this.name = name;
    }

    /**
     * find("Video") returns Video; any other string, including "video", returns Voice.
     */
    public static PhoneCallType find(String target) {
      final PhoneCallType[] items = PhoneCallType.values();
      for (PhoneCallType item : items) {
        if (item.getName().equals(target)) {
          return item;
        }
      }
      // if not found, return default one (the first one)
      if (items.length > 0) {
        return items[0];
      }
      return null;
    }

    public static PhoneCallType read(String value) {
      return PhoneCallType.find(value);
    }

    public static String write(PhoneCallType value) {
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
   * Six contact categories with ids 0 to 5. Any name outside these six, including differently
   * cased ones such as "number", decodes to Default.
   */
  public enum PhoneContactsType {
    @JsonEnumDefaultValue
    Default(0, "Default"),
    Organization(1, "Organization"),
    Appellation(2, "Appellation"),
    Celebrity(3, "Celebrity"),
    Number(4, "Number"),
    Normal(5, "Normal")
    ;
    private int id;
    private String name;

    PhoneContactsType(int id, String name) {
      this.id = id;
      this.name = name;
    }

    /**
     * The loop stops at the first equal name. The names here are distinct, so each valid name maps
     * to exactly one constant.
     */
    public static PhoneContactsType find(String target) {
      final PhoneContactsType[] items = PhoneContactsType.values();
      for (PhoneContactsType item : items) {
        if (item.getName().equals(target)) {
          return item;
        }
      }
      // if not found, return default one (the first one)
      if (items.length > 0) {
        return items[0];
      }
      return null;
    }

    public static PhoneContactsType read(String value) {
      return PhoneContactsType.find(value);
    }

    public static String write(PhoneContactsType value) {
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
   * Call-record filter values: find("Missed") returns Missed, while find("Incoming") returns
   * Default.
   */
  public enum PhoneRecordType {
    @JsonEnumDefaultValue
    Default(0, "Default"),
    Callout(1, "Callout"),
    Missed(2, "Missed"),
    Call(3, "Call")
    ;
    private int id;
    private String name;

    PhoneRecordType(int id, String name) {
      this.id = id;
      this.name = name;
    }

    /**
     * Unknown names return Default through the same first-constant fallback.
     */
    public static PhoneRecordType find(String target) {
      final PhoneRecordType[] items = PhoneRecordType.values();
      for (PhoneRecordType item : items) {
        if (item.getName().equals(target)) {
          return item;
        }
      }
      // if not found, return default one (the first one)
      if (items.length > 0) {
        return items[0];
      }
      return null;
    }

    public static PhoneRecordType read(String value) {
      return PhoneRecordType.find(value);
    }

    public static String write(PhoneRecordType value) {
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
   * PlayType has only one constant, so find returns HandFree for every input, whether it matches
   * or not.
   */
  public enum PlayType {
    @JsonEnumDefaultValue
    HandFree(0, "HandFree")
    ;
    private int id;
    private String name;

    PlayType(int id, String name) {
      this.id = id;
      this.name = name;
    }

    /**
     * With a single constant, both the match path and the fallback path return HandFree.
     */
    public static PlayType find(String target) {
      final PlayType[] items = PlayType.values();
      for (PlayType item : items) {
        if (item.getName().equals(target)) {
          return item;
        }
      }
      // if not found, return default one (the first one)
      if (items.length > 0) {
        return items[0];
      }
      return null;
    }

    public static PlayType read(String value) {
      return PlayType.find(value);
    }

    public static String write(PlayType value) {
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
