/*
 * Models a short-video intent entity: a required entity type object plus four optional slots. They
 * are a trunk query, a keyword tag, a content provider typed as Miai.ContentProvider and features
 * typed as VideoFeature. read resolves the entity type through IntentUtils, then sets each
 * optional slot only when its key exists in the JSON. write starts from the entity type node and
 * adds each slot only when present, so empty slots produce no keys. The nested content type
 * follows the same pattern for four string slots.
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

public class ShortVideo<T extends EntityType> extends IntentionEntity<T, general> {
  //    data structure
  @Required
  private T entity_type = null;

  /**
   * The four optional slots start empty and change only through their setters.
   */
  private Optional<Slot<String>> trunk_query = Optional.empty();
  private Optional<Slot<String>> keyword_tag = Optional.empty();
  private Optional<Slot<Miai.ContentProvider>> content_provider = Optional.empty();
  private Optional<Slot<VideoFeature>> features = Optional.empty();

  //    constructor
  public ShortVideo() {
  }

  public ShortVideo(T entity_type) {
    this.entity_type = entity_type;
  }

  //    methods
  public static ShortVideo read(JsonNode json, Optional<String> alias)
      throws InvocationTargetException, NoSuchMethodException, IllegalAccessException,
      JsonProcessingException {
    // The entity type is resolved before any slot, with the literal ShortVideo passed alongside
    // the caller's alias.
    ShortVideo<EntityType> res = new ShortVideo<>(
        IntentUtils.readEntityType(json, "ShortVideo", alias));
    if (json.has("trunk_query")) {
      res.setTrunkQuery(IntentUtils.readSlot(json.get("trunk_query"), String.class));
    }
    if (json.has("keyword_tag")) {
      res.setKeywordTag(IntentUtils.readSlot(json.get("keyword_tag"), String.class));
    }
    if (json.has("content_provider")) {
      // content_provider and features use their own value classes, so readSlot is asked for a
      // Miai.ContentProvider or a VideoFeature rather than a String.
      res.setContentProvider(IntentUtils.readSlot(json.get("content_provider"), Miai.ContentProvider.class));
    }
    if (json.has("features")) {
      res.setFeatures(IntentUtils.readSlot(json.get("features"), VideoFeature.class));
    }

    return res;
  }

  /**
   * The receiver is raw, so each Optional field's get() returns Object here and every writeSlot
   * call needs the Slot cast.
   */
  public static JsonNode write(ShortVideo self) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
    // The cast requires writeEntityType to return an ObjectNode; the slot keys are then added onto
    // it in the order trunk_query, keyword_tag, content_provider, features.
    ObjectNode json = (ObjectNode) IntentUtils.writeEntityType(self.entity_type);
    if (self.trunk_query.isPresent()) {
      json.put("trunk_query", IntentUtils.writeSlot((Slot) self.trunk_query.get()));
    }

    if (self.keyword_tag.isPresent()) {
      json.put("keyword_tag", IntentUtils.writeSlot((Slot) self.keyword_tag.get()));
    }

    if (self.content_provider.isPresent()) {
      json.put("content_provider", IntentUtils.writeSlot((Slot) self.content_provider.get()));
    }

    if (self.features.isPresent()) {
      json.put("features", IntentUtils.writeSlot((Slot) self.features.get()));
    }

    return json;
  }

  //    entity_type doesn't have a default entity_type
  @Override
  protected T entityType() {
    return entity_type;
  }

  public Optional<Slot<Miai.ContentProvider>> getContentProvider() {
    return content_provider;
  }

  @Required
  public T getEntityType() {
    return entity_type;
  }

  public Optional<Slot<VideoFeature>> getFeatures() {
    return features;
  }

  public Optional<Slot<String>> getKeywordTag() {
    return keyword_tag;
  }

  public Optional<Slot<String>> getTrunkQuery() {
    return trunk_query;
  }

  /**
   * Setters return this so calls can chain; read calls each one only for a key that is present.
   */
  public ShortVideo setContentProvider(Slot<Miai.ContentProvider> in) {
    content_provider = Optional.ofNullable(in);
    return this;
  }

  @Required
  public ShortVideo setEntityType(T in) {
    entity_type = in;
    return this;
  }

  public ShortVideo setFeatures(Slot<VideoFeature> in) {
    features = Optional.ofNullable(in);
    return this;
  }

  public ShortVideo setKeywordTag(Slot<String> in) {
    keyword_tag = Optional.ofNullable(in);
    return this;
  }

  public ShortVideo setTrunkQuery(Slot<String> in) {
    trunk_query = Optional.ofNullable(in);
    return this;
  }

  //data structure
  public static class content implements EntityType {
    /**
     * All four string slots are optional, so an instance read from an empty JSON object holds none
     * of them and writes back as an empty object.
     */
    private Optional<Slot<String>> tag = Optional.empty();
    private Optional<Slot<String>> category = Optional.empty();
    private Optional<Slot<String>> keyword = Optional.empty();
    private Optional<Slot<String>> type = Optional.empty();

    //        methods
    public static content read(JsonNode json) throws JsonProcessingException, InvocationTargetException,
        NoSuchMethodException, IllegalAccessException {
      // Keys are checked in the order category, tag, keyword, type, which differs from the field
      // order but matches the order write emits them in.
      content res = new content();
      if (json.has("category")) {
        res.setCategory(IntentUtils.readSlot(json.get("category"), String.class));
      }
      if (json.has("tag")) {
        res.setTag(IntentUtils.readSlot(json.get("tag"), String.class));
      }
      if (json.has("keyword")) {
        res.setKeyword(IntentUtils.readSlot(json.get("keyword"), String.class));
      }
      if (json.has("type")) {
        res.setType(IntentUtils.readSlot(json.get("type"), String.class));
      }
      return res;
    }

    /**
     * Unlike ShortVideo.write, no Slot cast is needed, because content is not generic and each
     * get() keeps its Slot<String> type.
     */
    public static ObjectNode write(content self) throws InvocationTargetException, NoSuchMethodException,
        IllegalAccessException {
      ObjectNode json = IntentUtils.objectMapper.createObjectNode();
      if (self.category.isPresent()) {
        json.put("category", IntentUtils.writeSlot(self.category.get()));
      }
      if (self.tag.isPresent()) {
        json.put("tag", IntentUtils.writeSlot(self.tag.get()));
      }
      if (self.keyword.isPresent()) {
        json.put("keyword", IntentUtils.writeSlot(self.keyword.get()));
      }
      if (self.type.isPresent()) {
        json.put("type", IntentUtils.writeSlot(self.type.get()));
      }
      return json;
    }

    public Optional<Slot<String>> getCategory() {
      return category;
    }

    public Optional<Slot<String>> getKeyword() {
      return keyword;
    }

    public Optional<Slot<String>> getTag() {
      return tag;
    }

    public Optional<Slot<String>> getType() {
      return type;
    }

    public content setCategory(Slot<String> in) {
      category = Optional.ofNullable(in);
      return this;
    }

    public content setKeyword(Slot<String> in) {
      keyword = Optional.ofNullable(in);
      return this;
    }

    public content setTag(Slot<String> in) {
      tag = Optional.ofNullable(in);
      return this;
    }

    public content setType(Slot<String> in) {
      type = Optional.ofNullable(in);
      return this;
    }
  }
}
