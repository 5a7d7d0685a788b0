/*
 * Models a video game intent entity with an entity type resolved from JSON and one optional name
 * slot. read resolves the entity type, then sets name only when the key is present. write starts
 * from the entity type's JSON object and adds name only when it is present. The nested category
 * variant carries a required name slot of its own, while strategy carries no fields and writes an
 * empty object.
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

public class VideoGame<T extends EntityType>
    extends IntentionEntity<T, general> {
  private Optional<Slot<String>> name = Optional.empty();

  public static VideoGame read(JsonNode node, Optional<String> entityTypeName)
      throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, com.fasterxml.jackson.core.JsonProcessingException {
    // The entity type is resolved before the slot, from the entity name and the caller's optional
    // type name.
    VideoGame game = new VideoGame<>(IntentUtils.readEntityType(node, "VideoGame", entityTypeName));
    if (node.has("name")) {
      game.setName(IntentUtils.readSlot(node.get("name"), String.class));
    }
    return game;
  }

  public static JsonNode write(VideoGame game)
      throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
    // The cast requires writeEntityType to return an object node, and name is then added into that
    // node.
    ObjectNode node = (ObjectNode) IntentUtils.writeEntityType(game.entity_type);
    if (game.name.isPresent()) {
      node.put("name", IntentUtils.writeSlot((Slot) game.name.get()));
    }
    return node;
  }

  @Required
  private T entity_type;

  public VideoGame() {
  }

  @Override
  protected T entityType() {
    return entity_type;
  }

  public VideoGame(T entity_type) {
    this.entity_type = entity_type;
  }

  @Required
  public T getEntityType() {
    return entity_type;
  }

  @Required
  public VideoGame setEntityType(T entity_type) {
    this.entity_type = entity_type;
    return this;
  }

  public static class category implements EntityType {
    public static category read(JsonNode node)
        throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      category entity = new category();
      // name is required for this variant, so it is read with no has() check and is always
      // written.
      entity.setName(IntentUtils.readSlot(node.get("name"), String.class));
      return entity;
    }

    public static ObjectNode write(category entity)
        throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      ObjectNode node = IntentUtils.objectMapper.createObjectNode();
      node.put("name", IntentUtils.writeSlot(entity.name));
      return node;
    }

    /**
     * Separate from VideoGame's optional name slot: this one belongs to the category entity type
     * and is stored as a bare Slot, so it is null until set.
     */
    @Required
    private Slot<String> name;

    public category() {
    }

    public category(Slot<String> name) {
      this.name = name;
    }

    @Required
    public Slot<String> getName() {
      return name;
    }

    @Required
    public category setName(Slot<String> name) {
      this.name = name;
      return this;
    }
  }

  public static class strategy implements EntityType {
    /**
     * Ignores the node; the class alone identifies this entity type.
     */
    public static strategy read(JsonNode node)
        throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      strategy entity = new strategy();
      return entity;
    }

    public static ObjectNode write(strategy entity)
        throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      ObjectNode node = IntentUtils.objectMapper.createObjectNode();
      return node;
    }

  }

  public Optional<Slot<String>> getName() {
    return name;
  }

  public VideoGame setName(Slot<String> slot) {
    // Null clears name to empty, and write then leaves the key out.
    this.name = Optional.ofNullable(slot);
    return this;
  }

}
