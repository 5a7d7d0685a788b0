/*
 * Converts the QQMusic intent between Jackson JSON trees and objects. The static read gets an
 * entity type from IntentUtils.readEntityType under the name "QQMusic" and the given schemaId,
 * then fills the required package_name slot. The static write takes the JSON object that
 * IntentUtils.writeEntityType builds for that entity type and adds package_name to it, so the
 * entity type's fields and package_name share one flat object. Each nested class is an EntityType
 * with its own static read and write over its own fields. Nested classes without fields read
 * nothing and write an empty object.
 */
package com.xiaomi.ai.api.intent.domain;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.xiaomi.ai.api.common.Required;
import com.xiaomi.ai.api.intent.EntityType;
import com.xiaomi.ai.api.intent.IntentUtils;
import com.xiaomi.ai.api.intent.IntentionEntity;
import com.xiaomi.ai.api.intent.Slot;
import com.xiaomi.ai.api.intent.general;

import java.lang.reflect.InvocationTargetException;

import app.util.Optional;

public class QQMusic<T extends EntityType> extends IntentionEntity<T, general> {
  @Required
  private T entity_type;
  @Required
  private Slot<String> package_name;

  public QQMusic() {
  }

  public QQMusic(T entity_type) {
    this.entity_type = entity_type;
  }

  public QQMusic(T entity_type, Slot<String> package_name) {
    this.entity_type = entity_type;
    this.package_name = package_name;
  }

  /**
   * The schemaId goes only to readEntityType. The package_name key is fetched with JsonNode.get,
   * which returns null for a missing key, and that value goes to IntentUtils.readSlot as it is.
   * There is no has() check as the nested optional slots have, because this slot is required. The
   * result is a raw QQMusic.
   */
  public static QQMusic read(JsonNode node, Optional<String> schemaId)
      throws InvocationTargetException, NoSuchMethodException, IllegalAccessException,
             JsonProcessingException {
    QQMusic intent = new QQMusic<>(
        IntentUtils.readEntityType(node, "QQMusic", schemaId));

    intent.setPackageName(IntentUtils.readSlot(node.get("package_name"), String.class));

    return intent;
  }

  public static JsonNode write(QQMusic intent)
      throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
    // The cast requires writeEntityType to return an ObjectNode, so that package_name can be added
    // beside the entity type's own keys instead of under a nested object.
    ObjectNode obj = (ObjectNode)IntentUtils.writeEntityType(intent.entity_type);
    obj.put("package_name", IntentUtils.writeSlot(intent.package_name));
    return obj;
  }

  /**
   * Returns the stored field, so it is null after the no-argument constructor until setEntityType
   * or a constructor assigns it.
   */
  @Override
  protected T entityType() {
    return entity_type;
  }

  @Required
  public T getEntityType() {
    return entity_type;
  }

  @Required
  public Slot<String> getPackageName() {
    return package_name;
  }

  @Required
  public QQMusic setEntityType(T entity_type) {
    this.entity_type = entity_type;
    return this;
  }

  @Required
  public QQMusic setPackageName(Slot<String> package_name) {
    this.package_name = package_name;
    return this;
  }

  /**
   * The song_name slot is optional. read sets it only when the key exists, and write emits it only
   * when present. A JSON object without song_name therefore reads to an empty Optional and writes
   * back without the key.
   */
  public static class searchMusic implements EntityType {
    /**
     * Starts as an empty Optional rather than null, so write and getSongName can call isPresent on
     * a fresh instance.
     */
    private Optional<Slot<String>> song_name = Optional.empty();

    public static searchMusic read(JsonNode node)
        throws JsonProcessingException, InvocationTargetException, NoSuchMethodException,
               IllegalAccessException {
      searchMusic obj = new searchMusic();

      if (node.has("song_name")) {
        obj.setSongName(IntentUtils.readSlot(node.get("song_name"), String.class));
      }

      return obj;
    }

    public static ObjectNode write(searchMusic obj)
        throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      ObjectNode node = IntentUtils.objectMapper.createObjectNode();

      if (obj.song_name.isPresent()) {
        node.put("song_name", IntentUtils.writeSlot(obj.song_name.get()));
      }

      return node;
    }

    public Optional<Slot<String>> getSongName() {
      return song_name;
    }

    /**
     * Optional.ofNullable turns a null argument into an empty field rather than a stored null, and
     * write then leaves song_name out.
     */
    public searchMusic setSongName(Slot<String> song_name) {
      this.song_name = Optional.ofNullable(song_name);
      return this;
    }

  }

  /**
   * Has no fields: read ignores the node's content and returns a new instance, and write returns a
   * new empty object.
   */
  public static class radio implements EntityType {

    public static radio read(JsonNode node)
        throws JsonProcessingException, InvocationTargetException, NoSuchMethodException,
               IllegalAccessException {
      radio obj = new radio();
      return obj;
    }

    public static ObjectNode write(radio obj)
        throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      ObjectNode node = IntentUtils.objectMapper.createObjectNode();
      return node;
    }

  }

  /**
   * Handles song_name in the same optional way as searchMusic, but is a separate entity type.
   */
  public static class playSpecificMusic implements EntityType {
    private Optional<Slot<String>> song_name = Optional.empty();

    public static playSpecificMusic read(JsonNode node)
        throws JsonProcessingException, InvocationTargetException, NoSuchMethodException,
               IllegalAccessException {
      playSpecificMusic obj = new playSpecificMusic();

      if (node.has("song_name")) {
        obj.setSongName(IntentUtils.readSlot(node.get("song_name"), String.class));
      }

      return obj;
    }

    public static ObjectNode write(playSpecificMusic obj)
        throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      ObjectNode node = IntentUtils.objectMapper.createObjectNode();

      if (obj.song_name.isPresent()) {
        node.put("song_name", IntentUtils.writeSlot(obj.song_name.get()));
      }

      return node;
    }

    public Optional<Slot<String>> getSongName() {
      return song_name;
    }

    public playSpecificMusic setSongName(Slot<String> song_name) {
      this.song_name = Optional.ofNullable(song_name);
      return this;
    }

  }

  /**
   * The mode slot is optional and stored under the key "mode". Its class, PlaybackMode.PlayMode,
   * is passed to readSlot as the target type, and the key is written only when present.
   */
  public static class playMode implements EntityType {
    private Optional<Slot<PlaybackMode.PlayMode>> mode = Optional.empty();

    public static playMode read(JsonNode node)
        throws JsonProcessingException, InvocationTargetException, NoSuchMethodException,
               IllegalAccessException {
      playMode obj = new playMode();

      if (node.has("mode")) {
        obj.setMode(IntentUtils.readSlot(node.get("mode"), PlaybackMode.PlayMode.class));
      }

      return obj;
    }

    public static ObjectNode write(playMode obj)
        throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      ObjectNode node = IntentUtils.objectMapper.createObjectNode();

      if (obj.mode.isPresent()) {
        node.put("mode", IntentUtils.writeSlot(obj.mode.get()));
      }

      return node;
    }

    public Optional<Slot<PlaybackMode.PlayMode>> getMode() {
      return mode;
    }

    public playMode setMode(Slot<PlaybackMode.PlayMode> mode) {
      this.mode = Optional.ofNullable(mode);
      return this;
    }

  }

  /**
   * Has no fields, like radio: the node is not inspected and write yields an empty object.
   */
  public static class playLocalMusic implements EntityType {

    public static playLocalMusic read(JsonNode node)
        throws JsonProcessingException, InvocationTargetException, NoSuchMethodException,
               IllegalAccessException {
      playLocalMusic obj = new playLocalMusic();
      return obj;
    }

    public static ObjectNode write(playLocalMusic obj)
        throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      ObjectNode node = IntentUtils.objectMapper.createObjectNode();
      return node;
    }

  }

  /**
   * Has no fields: read returns a new instance regardless of the node, and write returns an empty
   * object.
   */
  public static class playCollection implements EntityType {

    public static playCollection read(JsonNode node)
        throws JsonProcessingException, InvocationTargetException, NoSuchMethodException,
               IllegalAccessException {
      playCollection obj = new playCollection();
      return obj;
    }

    public static ObjectNode write(playCollection obj)
        throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      ObjectNode node = IntentUtils.objectMapper.createObjectNode();
      return node;
    }

  }

  /**
   * Holds an optional slot under the key "name". A key missing from the JSON becomes an empty
   * Optional, and write omits it again. Passing null to setName clears it the same way.
   */
  public static class page implements EntityType {
    private Optional<Slot<String>> name = Optional.empty();

    public static page read(JsonNode node)
        throws JsonProcessingException, InvocationTargetException, NoSuchMethodException,
               IllegalAccessException {
      page obj = new page();

      if (node.has("name")) {
        obj.setName(IntentUtils.readSlot(node.get("name"), String.class));
      }

      return obj;
    }

    public static ObjectNode write(page obj)
        throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      ObjectNode node = IntentUtils.objectMapper.createObjectNode();

      if (obj.name.isPresent()) {
        node.put("name", IntentUtils.writeSlot(obj.name.get()));
      }

      return node;
    }

    public Optional<Slot<String>> getName() {
      return name;
    }

    public page setName(Slot<String> name) {
      this.name = Optional.ofNullable(name);
      return this;
    }

  }

  /**
   * Has no fields: read does not look at the node, and write returns a new empty object.
   */
  public static class openRecentMusic implements EntityType {

    public static openRecentMusic read(JsonNode node)
        throws JsonProcessingException, InvocationTargetException, NoSuchMethodException,
               IllegalAccessException {
      openRecentMusic obj = new openRecentMusic();
      return obj;
    }

    public static ObjectNode write(openRecentMusic obj)
        throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      ObjectNode node = IntentUtils.objectMapper.createObjectNode();
      return node;
    }

  }

}
