/*
 * Maps a Weibo intent entity, whose entity type is one of the nested EntityType classes, to and
 * from JSON. read resolves the entity type through IntentUtils.readEntityType under the name
 * Weibo, then always reads the package_name slot. write starts from the node produced for the
 * entity type and adds package_name to it. Each nested class has its own static read and write
 * over a keyword or name slot: search and moments keep a required plain slot and always handle its
 * key, while text, page and image hold an Optional slot and skip the key when absent.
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

public class Weibo<T extends EntityType> extends IntentionEntity<T, general> {
  @Override
  protected T entityType() {
    // Returns the stored field, so it is null until a constructor or setEntityType supplies one.
    return entity_type;
  }

  public Weibo() {
  }

  public Weibo(T entity_type) {
    this.entity_type = entity_type;
  }

  public Weibo(T entity_type, Slot<String> package_name) {
    this.entity_type = entity_type;
    this.package_name = package_name;
  }

  @Required
  private T entity_type;

  public static Weibo read(JsonNode json, Optional<String> predefinedEntityType)
      throws InvocationTargetException, NoSuchMethodException, IllegalAccessException,
                  com.fasterxml.jackson.core.JsonProcessingException {
    // The literal Weibo is passed to readEntityType along with the caller's predefined type, and
    // the result becomes T through the raw constructor.
    Weibo e = new Weibo<>(IntentUtils.readEntityType(json, "Weibo", predefinedEntityType));
    // No has check here: if package_name is missing, Jackson's get returns null and that null is
    // handed to readSlot unchanged.
    e.setPackageName(IntentUtils.readSlot(json.get("package_name"), String.class));
    return e;
  }

  public static JsonNode write(Weibo element)
      throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
    // The cast assumes writeEntityType yields an ObjectNode; package_name is then added to that
    // same node, replacing any key of that name it already holds.
    ObjectNode obj = (ObjectNode) IntentUtils.writeEntityType(element.entity_type);
    // package_name is passed to writeSlot as-is, even when it was never set and is null.
    obj.put("package_name", IntentUtils.writeSlot(element.package_name));
    return obj;
  }

  @Required
  public T getEntityType() {
    return entity_type;
  }

  @Required
  public Weibo setEntityType(T value) {
    this.entity_type = value;
    return this;
  }

  @Required
  private Slot<String> package_name;

  @Required
  public Slot<String> getPackageName() {
    return package_name;
  }

  @Required
  public Weibo setPackageName(Slot<String> value) {
    this.package_name = value;
    return this;
  }

  /**
   * 搜索微博
   */
  public static class search implements EntityType {
    public search() {
    }

    public search(Slot<String> keyword) {
      this.keyword = keyword;
    }

    /**
     * Plain nullable field, not Optional: read and write always touch the keyword key whether or
     * not it was supplied.
     */
    @Required
    private Slot<String> keyword;
    /**
     * 微博的内容
     */
    @Required
    public Slot<String> getKeyword() {
      return keyword;
    }

    /**
     * 微博的内容
     */
    @Required
    public search setKeyword(Slot<String> value) {
      this.keyword = value;
      return this;
    }

    public static search read(JsonNode json)
        throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException,
       IllegalAccessException {

      // Built with the no-argument constructor and then given its keyword, so the one-argument
      // constructor is not used on the read path.
      search e = new search();
      e.setKeyword(IntentUtils.readSlot(json.get("keyword"),String.class));

      return e;
    }

    public static ObjectNode write(search element)
        throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      ObjectNode obj = IntentUtils.objectMapper.createObjectNode();

      // keyword is written even when null, since the field is not wrapped in Optional.
      obj.put("keyword", IntentUtils.writeSlot(element.keyword));

      return obj;
    }
  }
  /**
   * 发表微博
   */
  public static class text implements EntityType {
    /**
     * Optional slot: read sets it only if the key exists and write emits it only when present, so
     * an omitted keyword stays omitted after a round trip.
     */
    private Optional<Slot<String>> keyword = Optional.empty();

    /**
     * 微博内容，比如：今天天气真好。
     */
    public Optional<Slot<String>> getKeyword() {
      return keyword;
    }

    /**
     * 微博内容，比如：今天天气真好。
     */
    public text setKeyword(Slot<String> value) {
      this.keyword = Optional.ofNullable(value);
      return this;
    }

    public static text read(JsonNode json)
        throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException,
                  IllegalAccessException {
      text e = new text();
      if (json.has("keyword")) {
        e.setKeyword(IntentUtils.readSlot(json.get("keyword"), String.class));
      }
      return e;
    }

    public static ObjectNode write(text element)
        throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      ObjectNode obj = IntentUtils.objectMapper.createObjectNode();
      // With no keyword set, the result is an empty object.
      if (element.keyword.isPresent()) {
        obj.put("keyword", IntentUtils.writeSlot(element.keyword.get()));
      }
      return obj;
    }
  }

  /**
   * 打开朋友圈
   */
  public static class moments implements EntityType {
    public moments() {
    }

    public moments(Slot<String> keyword) {
      this.keyword = keyword;
    }

    @Required
    private Slot<String> keyword;
    /**
     * 需要查找的微博朋友圈内容
     */
    @Required
    public Slot<String> getKeyword() {
      return keyword;
    }

    /**
     * 需要查找的微博朋友圈内容
     */
    @Required
    public moments setKeyword(Slot<String> value) {
      this.keyword = value;
      return this;
    }

    public static moments read(JsonNode json)
        throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException,
       IllegalAccessException {

      moments e = new moments();
      // Same unconditional read as search: a missing keyword key reaches readSlot as null.
      e.setKeyword(IntentUtils.readSlot(json.get("keyword"),String.class));

      return e;
    }

    public static ObjectNode write(moments element)
        throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      ObjectNode obj = IntentUtils.objectMapper.createObjectNode();

      obj.put("keyword", IntentUtils.writeSlot(element.keyword));

      return obj;
    }
  }

  /**
   * Nested entity type carrying an optional name slot rather than a keyword; its JSON key is name.
   */
  public static class page implements EntityType {
    private Optional<Slot<String>> name = Optional.empty();

    public Optional<Slot<String>> getName() {
      return name;
    }

    public page setName(Slot<String> value) {
      this.name = Optional.ofNullable(value);
      return this;
    }

    public static page read(JsonNode json)
        throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException,
                  IllegalAccessException {
      page e = new page();
      if (json.has("name")) {
        e.setName(IntentUtils.readSlot(json.get("name"), String.class));
      }
      return e;
    }

    public static ObjectNode write(page element)
        throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      ObjectNode obj = IntentUtils.objectMapper.createObjectNode();
      if (element.name.isPresent()) {
        obj.put("name", IntentUtils.writeSlot(element.name.get()));
      }
      return obj;
    }
  }

  /**
   * Same shape as text: one optional keyword slot, read and written only when present.
   */
  public static class image implements EntityType {
    private Optional<Slot<String>> keyword = Optional.empty();

    public Optional<Slot<String>> getKeyword() {
      return keyword;
    }

    public image setKeyword(Slot<String> value) {
      this.keyword = Optional.ofNullable(value);
      return this;
    }

    public static image read(JsonNode json)
        throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException,
                  IllegalAccessException {
      image e = new image();
      if (json.has("keyword")) {
        e.setKeyword(IntentUtils.readSlot(json.get("keyword"), String.class));
      }
      return e;
    }

    public static ObjectNode write(image element)
        throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      ObjectNode obj = IntentUtils.objectMapper.createObjectNode();
      if (element.keyword.isPresent()) {
        obj.put("keyword", IntentUtils.writeSlot(element.keyword.get()));
      }
      return obj;
    }
  }
}
