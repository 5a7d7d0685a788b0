/*
 * Models a shopping-order intent entity made of a required entity type object and an optional
 * source slot holding an OrderSource constant. read resolves the entity type through IntentUtils
 * and then reads source only when that key exists. write starts from the entity type node and adds
 * source only when one is held. expressTrace is an entity type with no fields, and OrderSource
 * maps its constants to and from their string names.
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

public class ShoppingOrder<T extends EntityType> extends IntentionEntity<T, general> {
  //    data structure
  @Required
  private T entity_type = null;
  /**
   * Stays empty unless setSource is called, which read does only when the JSON has a source key.
   */
  private Optional<Slot<OrderSource>> source = Optional.empty();

  //    constructor
  public ShoppingOrder() {
  }

  public ShoppingOrder(T entity_type) {
    this.entity_type = entity_type;
  }

  //    methods
  public static ShoppingOrder read(JsonNode json, Optional<String> alias) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, JsonProcessingException {
    ShoppingOrder<EntityType> res = new ShoppingOrder<>(IntentUtils.readEntityType(json, "ShoppingOrder", alias));

    if (json.has("source")) {
      res.setSource(IntentUtils.readSlot(json.get("source"), OrderSource.class));
    }
    return res;
  }

  public static JsonNode write(ShoppingOrder self) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
    ObjectNode json = (ObjectNode) IntentUtils.writeEntityType(self.entity_type);

    if (self.source.isPresent()) {
      // The Slot cast is needed because self is a raw ShoppingOrder, so source.get() returns
      // Object.
      json.put("source", IntentUtils.writeSlot((Slot) self.source.get()));
    }

    return json;
  }

  //    entity_type doesn't have a default entity_type
  @Override
  protected T entityType() {
    return entity_type;
  }

  @Required
  public T getEntityType() {
    return entity_type;
  }

  public Optional<Slot<OrderSource>> getSource() {
    return source;
  }

  @Required
  public ShoppingOrder setEntityType(T in) {
    entity_type = in;
    return this;
  }

  public ShoppingOrder setSource(Slot<OrderSource> in) {
    source = Optional.ofNullable(in);
    return this;
  }

  //data structure
  public static class expressTrace implements EntityType {
    public static expressTrace read(JsonNode json) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return new expressTrace();
    }

    public static ObjectNode write(expressTrace self) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      ObjectNode json = IntentUtils.objectMapper.createObjectNode();
      return json;
    }
  }

  /**
   * Each constant pairs a numeric id with the string that read and write use for conversion.
   */
  public enum OrderSource {
    @JsonEnumDefaultValue JingDong(1, "JingDong"),
    Taobao(2, "Taobao"),
    Xiaomi(3, "Xiaomi"),
    Cainiao(4, "Cainiao");

    private int id;
    private String name;

    OrderSource(int id, String name) {
      this.id = id;
      this.name = name;
    }

    /**
     * A linear, case-sensitive scan. A string with no exact match falls back to the first declared
     * constant, and so does null, since equals(null) is false. For example, find("Taobao") gives
     * Taobao but find("taobao") gives JingDong.
     */
    public static OrderSource find(String s) {
      for (OrderSource type : OrderSource.values()) {
        if (type.getName().equals(s)) {
          return type;
        }
      }

      return OrderSource.values().length > 0 ? OrderSource.values()[0] : null;
    }

    public static OrderSource read(String s) {
      return find(s);
    }

    /**
     * Dereferences its argument, so a null constant throws NullPointerException.
     */
    public static String write(OrderSource orderSource) {
      return orderSource.getName();
    }

    public int getId() {
      return id;
    }

    public String getName() {
      return name;
    }
  }
}
