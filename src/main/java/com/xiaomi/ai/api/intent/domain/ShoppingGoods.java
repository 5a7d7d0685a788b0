/*
 * Models a shopping-goods intent entity made of a required brand slot, an optional name slot and a
 * required entity type object; the nested classes here are EntityType implementations. The static
 * read builds an instance from a Jackson tree. It first resolves the entity type through
 * IntentUtils, then fills brand, and fills name only when that key exists. The static write works
 * the other way: it starts from the node IntentUtils builds for the entity type and puts the slot
 * keys onto that node. Each nested type has its own static read and write pair for its own fields.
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

/**
 * T is the class held in entity_type, while the second type argument to IntentionEntity is fixed
 * to general.
 */
public class ShoppingGoods<T extends EntityType> extends IntentionEntity<T, general> {
  //    data structure
  @Required
  private Slot<String> brand = null;

  /**
   * Null after the no-argument constructor until setEntityType runs, and entityType() returns
   * whatever is stored here.
   */
  @Required
  private T entity_type = null;

  /**
   * Starts empty; read calls setName only when the JSON has a name key, and write emits that key
   * only when this holds a value.
   */
  private Optional<Slot<String>> name = Optional.empty();

  //    constructor
  public ShoppingGoods() {
  }

  public ShoppingGoods(T entity_type) {
    this.entity_type = entity_type;
  }

  public ShoppingGoods(T entity_type, Slot<String> brand) {
    this.entity_type = entity_type;
    this.brand = brand;
  }

  //    methods
  public static ShoppingGoods read(JsonNode json, Optional<String> alias)
      throws InvocationTargetException, NoSuchMethodException, IllegalAccessException,
      JsonProcessingException {
    // The entity type is resolved before any slot is read, from the whole node, the literal
    // ShoppingGoods and the caller's alias, which read passes through unchanged.
    ShoppingGoods<EntityType> res = new ShoppingGoods<>(
        IntentUtils.readEntityType(json, "ShoppingGoods", alias));
    // Unlike name, brand has no has check, so when the key is absent json.get returns null and
    // that null goes to readSlot as is.
    res.setBrand(IntentUtils.readSlot(json.get("brand"), String.class));

    if (json.has("name")) {
      res.setName(IntentUtils.readSlot(json.get("name"), String.class));
    }
    return res;
  }

  public static JsonNode write(ShoppingGoods self) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
    // The cast requires writeEntityType to return an ObjectNode, and brand and name are put onto
    // that same node; ObjectNode.put replaces an existing field, so any brand or name key already
    // in that node is overwritten.
    ObjectNode json = (ObjectNode) IntentUtils.writeEntityType(self.entity_type);
    json.put("brand", IntentUtils.writeSlot(self.brand));

    if (self.name.isPresent()) {
      // The Slot cast is needed because self is a raw ShoppingGoods, so generics are erased and
      // name.get() returns Object.
      json.put("name", IntentUtils.writeSlot((Slot) self.name.get()));
    }

    return json;
  }

  //entity_type doesn't have a default entity_type
  @Override
  protected T entityType() {
    return entity_type;
  }

  @Required
  public Slot<String> getBrand() {
    return brand;
  }

  @Required
  public T getEntityType() {
    return entity_type;
  }

  public Optional<Slot<String>> getName() {
    return name;
  }

  /**
   * Setters return this so calls can chain, as in new
   * ShoppingGoods<>(type).setBrand(b).setName(n).
   */
  @Required
  public ShoppingGoods setBrand(Slot<String> in) {
    brand = in;
    return this;
  }

  @Required
  public ShoppingGoods setEntityType(T in) {
    entity_type = in;
    return this;
  }

  public ShoppingGoods setName(Slot<String> in) {
    name = Optional.ofNullable(in);
    return this;
  }

  //data structure
  public static class stock implements EntityType {
    /**
     * stock declares no fields, so read ignores its input and write yields an empty object; price,
     * panicBuying, newProd, howBuy, evaluation and config follow the same pattern.
     */
    public static stock read(JsonNode json) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return new stock();
    }

    public static ObjectNode write(stock self) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      ObjectNode json = IntentUtils.objectMapper.createObjectNode();
      return json;
    }
  }

  /**
   * Entity type with two required string slots, each read and written under its own key.
   */
  public static class review implements EntityType {
    @Required
    private Slot<String> object_name = null;
    @Required
    private Slot<String> source_name = null;

    //    constructor
    public review() {
    }

    /**
     * Arguments come source_name first and object_name second, the reverse of the field order, so
     * positional callers must pass the source first.
     */
    public review(Slot<String> source_name, Slot<String> object_name) {
      this.source_name = source_name;
      this.object_name = object_name;
    }

    //        methods
    public static review read(JsonNode json) throws JsonProcessingException, InvocationTargetException,
        NoSuchMethodException, IllegalAccessException {
      // Both keys are read without has checks; source_name is set before object_name, the same
      // order in which write emits them.
      review res = new review();
      res.setSourceName(IntentUtils.readSlot(json.get("source_name"), String.class));
      res.setObjectName(IntentUtils.readSlot(json.get("object_name"), String.class));

      return res;
    }

    public static ObjectNode write(review self) throws InvocationTargetException, NoSuchMethodException,
        IllegalAccessException {
      ObjectNode json = IntentUtils.objectMapper.createObjectNode();
      json.put("source_name", IntentUtils.writeSlot(self.source_name));
      json.put("object_name", IntentUtils.writeSlot(self.object_name));

      return json;
    }

    @Required
    public Slot<String> getObjectName() {
      return object_name;
    }

    @Required
    public Slot<String> getSourceName() {
      return source_name;
    }

    @Required
    public review setObjectName(Slot<String> in) {
      object_name = in;
      return this;
    }

    @Required
    public review setSourceName(Slot<String> in) {
      source_name = in;
      return this;
    }
  }

  public static class price implements EntityType {
    public static price read(JsonNode json) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return new price();
    }

    public static ObjectNode write(price self) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      ObjectNode json = IntentUtils.objectMapper.createObjectNode();
      return json;
    }
  }

  /**
   * Entity type whose only content is a required slot, read and written under the key name.
   */
  public static class parameter implements EntityType {
    @Required
    private Slot<String> name = null;

    //    constructor
    public parameter() {
    }

    public parameter(Slot<String> name) {
      this.name = name;
    }

    //        methods
    public static parameter read(JsonNode json) throws JsonProcessingException, InvocationTargetException,
        NoSuchMethodException, IllegalAccessException {
      parameter res = new parameter();
      res.setName(IntentUtils.readSlot(json.get("name"), String.class));

      return res;
    }

    public static ObjectNode write(parameter self) throws InvocationTargetException, NoSuchMethodException,
        IllegalAccessException {
      ObjectNode json = IntentUtils.objectMapper.createObjectNode();
      json.put("name", IntentUtils.writeSlot(self.name));

      return json;
    }

    @Required
    public Slot<String> getName() {
      return name;
    }

    @Required
    public parameter setName(Slot<String> in) {
      name = in;
      return this;
    }
  }

  public static class panicBuying implements EntityType {
    public static panicBuying read(JsonNode json) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return new panicBuying();
    }

    public static ObjectNode write(panicBuying self) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      ObjectNode json = IntentUtils.objectMapper.createObjectNode();
      return json;
    }
  }

  public static class newProd implements EntityType {
    public static newProd read(JsonNode json) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return new newProd();
    }

    public static ObjectNode write(newProd self) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      ObjectNode json = IntentUtils.objectMapper.createObjectNode();
      return json;
    }
  }

  public static class howBuy implements EntityType {
    public static howBuy read(JsonNode json) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return new howBuy();
    }

    public static ObjectNode write(howBuy self) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      ObjectNode json = IntentUtils.objectMapper.createObjectNode();
      return json;
    }
  }

  public static class evaluation implements EntityType {
    public static evaluation read(JsonNode json) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return new evaluation();
    }

    public static ObjectNode write(evaluation self) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      ObjectNode json = IntentUtils.objectMapper.createObjectNode();
      return json;
    }
  }

  public static class config implements EntityType {
    public static config read(JsonNode json) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return new config();
    }

    public static ObjectNode write(config self) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      ObjectNode json = IntentUtils.objectMapper.createObjectNode();
      return json;
    }
  }
}
