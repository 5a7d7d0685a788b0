/*
 * Joke converts one intent entity between its Java form and a Jackson JSON tree. read builds the
 * instance around the entity type that IntentUtils.readEntityType resolves for the "Joke" domain
 * and path, then fills each of four optional slots whose key is present. write reverses this: it
 * starts from the node written for the entity type and adds only the slots that are set, under the
 * same keys. The nested tongueTwister and poisonSoup types hold no fields, and AudienceType maps
 * its constants to and from their string names.
 */
package com.xiaomi.ai.api.intent.domain;

import app.util.Optional;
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

public class Joke<T extends EntityType> extends IntentionEntity<T, general> {
  @Required
  private T entity_type;

  /**
   * Slot fields start as an empty Optional rather than null, so read and write test isPresent
   * without null checks, and the setters assign through Optional.ofNullable.
   */
  private Optional<Slot<AudienceType>> audience = Optional.empty();

  private Optional<Slot<String>> tag = Optional.empty();

  private Optional<Slot<String>> keyword = Optional.empty();

  private Optional<Slot<Boolean>> contains = Optional.empty();

  public Joke() {
    super();
  }

  public Joke(T entity_type) {
    super();
    this.entity_type = entity_type;
  }

  public static Joke read(JsonNode jsonNode,
      Optional<String> path)
      throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, JsonProcessingException {
    Joke r = new Joke<>(IntentUtils.readEntityType(jsonNode, "Joke", path));
    // Keys are tested with has, so a missing key leaves the slot empty, while a key holding JSON
    // null still passes the test and is handed to readSlot.
    if (jsonNode.has("audience")) {
      r.setAudience(IntentUtils.readSlot(jsonNode.get("audience"), AudienceType.class));
    }
    if (jsonNode.has("tag")) {
      r.setTag(IntentUtils.readSlot(jsonNode.get("tag"), String.class));
    }
    if (jsonNode.has("keyword")) {
      r.setKeyword(IntentUtils.readSlot(jsonNode.get("keyword"), String.class));
    }
    if (jsonNode.has("contains")) {
      r.setContains(IntentUtils.readSlot(jsonNode.get("contains"), Boolean.class));
    }
    return r;
  }

  @Override
  protected T entityType() {
    return entity_type;
  }

  public static JsonNode write(Joke data)
      throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
    // The cast requires writeEntityType to return an ObjectNode, else ClassCastException is thrown
    // here; slot keys then go into that same object, so a slot key equal to one written by the
    // entity type replaces it.
    ObjectNode r = (ObjectNode) IntentUtils.writeEntityType(data.entity_type);
    if (data.audience.isPresent()) {
      // data is a raw Joke, so its field's Optional is raw and get returns Object; the cast to
      // Slot is what lets writeSlot accept it.
      r.put("audience", IntentUtils.writeSlot((Slot) data.audience.get()));
    }
    if (data.tag.isPresent()) {
      r.put("tag", IntentUtils.writeSlot((Slot) data.tag.get()));
    }
    if (data.keyword.isPresent()) {
      r.put("keyword", IntentUtils.writeSlot((Slot) data.keyword.get()));
    }
    if (data.contains.isPresent()) {
      r.put("contains", IntentUtils.writeSlot((Slot) data.contains.get()));
    }
    return r;
  }

  public Optional<Slot<AudienceType>> getAudience() {
    return audience;
  }

  public Optional<Slot<Boolean>> getContains() {
    return contains;
  }

  @Required
  public T getEntityType() {
    return entity_type;
  }

  public Optional<Slot<String>> getKeyword() {
    return keyword;
  }

  public Optional<Slot<String>> getTag() {
    return tag;
  }

  public Joke setAudience(Slot<AudienceType> audience) {
    this.audience = Optional.ofNullable(audience);
    return this;
  }

  public Joke setContains(Slot<Boolean> contains) {
    this.contains = Optional.ofNullable(contains);
    return this;
  }

  @Required
  public Joke setEntityType(T entity_type) {
    this.entity_type = entity_type;
    return this;
  }

  public Joke setKeyword(Slot<String> keyword) {
    this.keyword = Optional.ofNullable(keyword);
    return this;
  }

  public Joke setTag(Slot<String> tag) {
    this.tag = Optional.ofNullable(tag);
    return this;
  }

  public static class tongueTwister implements EntityType {
    public static tongueTwister read(JsonNode jsonNode) throws JsonProcessingException, InvocationTargetException,
        NoSuchMethodException, IllegalAccessException {
      tongueTwister r = new tongueTwister();
      return r;
    }

    public static ObjectNode write(tongueTwister data) throws InvocationTargetException, NoSuchMethodException,
        IllegalAccessException {
      ObjectNode r = IntentUtils.objectMapper.createObjectNode();
      return r;
    }
  }

  public static class poisonSoup implements EntityType {
    public static poisonSoup read(JsonNode jsonNode) throws JsonProcessingException, InvocationTargetException,
        NoSuchMethodException, IllegalAccessException {
      poisonSoup r = new poisonSoup();
      return r;
    }

    public static ObjectNode write(poisonSoup data) throws InvocationTargetException, NoSuchMethodException,
        IllegalAccessException {
      ObjectNode r = IntentUtils.objectMapper.createObjectNode();
      return r;
    }
  }

  public enum AudienceType {
    /**
     * Children carries Jackson's JsonEnumDefaultValue marker, used for unrecognized text when that
     * feature is enabled, and being declared first it is also find's fallback.
     */
    @JsonEnumDefaultValue
    Children(1, "Children"), Public(2, "Public"), Adult(3, "Adult");

    private String name;

    private int id;

    AudienceType(int id, String name) {
      this.id = id;
      this.name = name;
    }

    public static AudienceType read(String name) {
      return find(name);
    }

    /**
     * Conversion uses the name field, not the enum's name(), and a null argument throws
     * NullPointerException from getName.
     */
    public static String write(AudienceType data) {
      return data.getName();
    }

    // Falls back to the first constant when no name matches.
    public static AudienceType find(String name) {
      for (AudienceType p : values()) {
        // Matching is exact and case-sensitive: find("Public") returns Public, but find("public"),
        // find("Teen") or find(null) all miss and return Children.
        if (p.name.equals(name)) {
          return p;
        }
      }
      return values().length > 0 ? values()[0] : null;
    }

    public int getId() {
      return id;
    }

    public String getName() {
      return name;
    }
  }
}
