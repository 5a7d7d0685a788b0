/*
 * Models this domain's entity as a pluggable entity type plus one package_name string slot, with
 * JSON read and write that mirror each other. read passes the whole node to
 * IntentUtils.readEntityType under the name "Aqiyi", then reads package_name from that same node.
 * write starts from the object writeEntityType returns and adds package_name to it, so type fields
 * and package_name share one JSON object. Six nested EntityType classes each carry their own
 * static read and write: three map to an empty object, channel has a required name, and page and
 * videoName an optional one.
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

public class Aqiyi<T extends EntityType> extends IntentionEntity<T, general> {
  @Required private T entity_type;
  @Required private Slot<String> package_name;

  public Aqiyi() {}
  public Aqiyi(T entity_type) {
    this.entity_type = entity_type;
  }
  public Aqiyi(T entity_type, Slot<String> package_name) {
    this.entity_type = entity_type;
    this.package_name = package_name;
  }

  /**
   * Returns a raw Aqiyi; slotName is only forwarded to readEntityType and plays no part in reading
   * package_name.
   */
  public static Aqiyi read(JsonNode node, Optional<String> slotName)
      throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, JsonProcessingException {
    Aqiyi res = new Aqiyi<>(IntentUtils.readEntityType(node, "Aqiyi", slotName));
    // There is no has() check here, unlike the optional slots below: Jackson's get returns null
    // for a missing key, and that null goes straight to readSlot.
    res.setPackageName(IntentUtils.readSlot(node.get("package_name"), String.class));
    return res;
  }

  public static JsonNode write(Aqiyi slots)
      throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
    // The cast throws ClassCastException unless writeEntityType yields an object node;
    // package_name is then put into that same node, replacing any key of that name it already
    // holds.
    ObjectNode node = (ObjectNode) IntentUtils.writeEntityType(slots.entity_type);
    node.put("package_name", IntentUtils.writeSlot(slots.package_name));
    return node;
  }

  /**
   * Returns the stored type, which stays null on an instance built with the no-arg constructor
   * until setEntityType is called.
   */
  @Override
  protected T entityType() {
    return this.entity_type;
  }

  @Required
  public T getEntityType() {
    return entity_type;
  }

  @Required
  public Slot<String> getPackageName() {
    return  package_name;
  }

  @Required
  public Aqiyi setPackageName(Slot<String> package_name) {
    this.package_name = package_name;
    return this;
  }


  @Required
  public Aqiyi setEntityType(T entity_type) {
    this.entity_type = entity_type;
    return this;
  }

  public static class channel implements EntityType {

    @Required private Slot<String> name;

    public channel() {}
    public channel(Slot<String> name) {
      this.name = name;
    }

    /**
     * name is read unconditionally, so a node without it passes null to readSlot, and the setter
     * stores whatever comes back.
     */
    public static channel read(JsonNode node) throws JsonProcessingException,
        InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      channel res = new channel();
      res.setName(IntentUtils.readSlot(node.get("name"), String.class));
      return res;
    }

    public static ObjectNode write(channel slots)
        throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      ObjectNode node = IntentUtils.objectMapper.createObjectNode();

      node.put("name", IntentUtils.writeSlot(slots.name));

      return node;
    }

    @Required
    public Slot<String> getName() {
      return name;
    }

    @Required
    public channel setName(Slot<String> name) {
      this.name = name;
      return this;
    }
  }

  /**
   * Has no fields: read ignores the node and write always yields an empty object, as fullScreen
   * and screenProjection do.
   */
  public static class danmu implements EntityType {

    public static danmu read(JsonNode node) throws JsonProcessingException,
        InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      danmu res = new danmu();

      return res;
    }

    public static ObjectNode write(danmu slots)
        throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      ObjectNode node = IntentUtils.objectMapper.createObjectNode();

      return node;
    }

  }

  public static class fullScreen implements EntityType {

    public static fullScreen read(JsonNode node) throws JsonProcessingException,
        InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      fullScreen res = new fullScreen();

      return res;
    }

    public static ObjectNode write(fullScreen slots)
        throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      ObjectNode node = IntentUtils.objectMapper.createObjectNode();

      return node;
    }

  }

  public static class page implements EntityType {
    /**
     * Starts empty, so a page built by hand, or read from a node without name, writes an object
     * with no name key.
     */
    private Optional<Slot<String>> name = Optional.empty();

    public static page read(JsonNode node) throws JsonProcessingException,
        InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      page res = new page();
      // Reads name only when the key exists, so the field stays empty otherwise.
      if (node.has("name")) { res.setName(IntentUtils.readSlot(node.get("name"), String.class)); }

      return res;
    }

    public static ObjectNode write(page slots)
        throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      ObjectNode node = IntentUtils.objectMapper.createObjectNode();

      // Omits the key when the field is empty instead of writing null, so reading the output back
      // leaves name empty again.
      if (slots.name.isPresent()) { node.put("name", IntentUtils.writeSlot(slots.name.get())); }

      return node;
    }

    public Optional<Slot<String>> getName() {
      return name;
    }

    /**
     * Stores the slot through ofNullable instead of assigning it directly; write later tests that
     * holder with isPresent.
     */
    public page setName(Slot<String> name) {
      this.name = Optional.ofNullable(name);
      return this;
    }
  }

  public static class screenProjection implements EntityType {

    public static screenProjection read(JsonNode node) throws JsonProcessingException,
        InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      screenProjection res = new screenProjection();

      return res;
    }

    public static ObjectNode write(screenProjection slots)
        throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      ObjectNode node = IntentUtils.objectMapper.createObjectNode();

      return node;
    }

  }

  public static class videoName implements EntityType {
    /**
     * Handles name the same way page does: the key is absent on read and absent on write.
     */
    private Optional<Slot<String>> name = Optional.empty();

    public static videoName read(JsonNode node) throws JsonProcessingException,
        InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      videoName res = new videoName();
      if (node.has("name")) { res.setName(IntentUtils.readSlot(node.get("name"), String.class)); }

      return res;
    }

    public static ObjectNode write(videoName slots)
        throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      ObjectNode node = IntentUtils.objectMapper.createObjectNode();

      if (slots.name.isPresent()) { node.put("name", IntentUtils.writeSlot(slots.name.get())); }

      return node;
    }

    public Optional<Slot<String>> getName() {
      return name;
    }

    public videoName setName(Slot<String> name) {
      this.name = Optional.ofNullable(name);
      return this;
    }
  }
}
