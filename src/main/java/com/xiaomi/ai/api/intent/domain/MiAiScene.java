/*
 * Represents one MiAiScene intent as a typed object and converts it to and from Jackson JSON
 * trees. The type parameter is one of the nineteen nested marker classes, which have no fields.
 * The scene content sits in a required control_domain slot and an optional scenes_type slot. read
 * builds the object through the chainable setters, taking the entity type from
 * IntentUtils.readEntityType, and write mirrors it by starting from IntentUtils.writeEntityType
 * and adding the slot keys. Every slot conversion goes through IntentUtils, so the JSON shape of a
 * slot is decided there.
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
 * Extends IntentionEntity with general as the second type argument; the entityType override below
 * is what hands the base class the current entity_type.
 */
public class MiAiScene<T extends EntityType> extends IntentionEntity<T, general> {

  /**
   * Field-free marker type: read ignores its node and returns a new instance, and write returns an
   * empty ObjectNode from the shared IntentUtils.objectMapper. Every nested class in this file
   * repeats this pattern, so which nested class was chosen is the only information these types
   * carry.
   */
  public static class sleep implements EntityType {
    /**
     * The node is never inspected, so any JSON input, including an empty object, yields an
     * equivalent instance.
     */
    public static sleep read(JsonNode node) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return new sleep();
    }

    public static ObjectNode write(sleep enity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return IntentUtils.objectMapper.createObjectNode();
    }
  }

  public static class needAir implements EntityType {
    public static needAir read(JsonNode node) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return new needAir();
    }

    public static ObjectNode write(needAir enity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return IntentUtils.objectMapper.createObjectNode();
    }
  }

  public static class muteoff implements EntityType {
    public static muteoff read(JsonNode node) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return new muteoff();
    }

    public static ObjectNode write(muteoff enity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return IntentUtils.objectMapper.createObjectNode();
    }
  }

  public static class mute implements EntityType {
    public static mute read(JsonNode node) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return new mute();
    }

    public static ObjectNode write(mute enity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return IntentUtils.objectMapper.createObjectNode();
    }
  }

  public static class leaveHome implements EntityType {
    public static leaveHome read(JsonNode node) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return new leaveHome();
    }

    public static ObjectNode write(leaveHome enity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return IntentUtils.objectMapper.createObjectNode();
    }
  }

  public static class hot implements EntityType {
    public static hot read(JsonNode node) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return new hot();
    }

    public static ObjectNode write(hot enity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return IntentUtils.objectMapper.createObjectNode();
    }
  }

  public static class goodbye implements EntityType {
    public static goodbye read(JsonNode node) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return new goodbye();
    }

    public static ObjectNode write(goodbye enity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return IntentUtils.objectMapper.createObjectNode();
    }
  }

  public static class goodNoon implements EntityType {
    public static goodNoon read(JsonNode node) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return new goodNoon();
    }

    public static ObjectNode write(goodNoon enity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return IntentUtils.objectMapper.createObjectNode();
    }
  }

  public static class goodMorning implements EntityType {
    public static goodMorning read(JsonNode node) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return new goodMorning();
    }

    public static ObjectNode write(goodMorning enity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return IntentUtils.objectMapper.createObjectNode();
    }
  }

  public static class goodEvening implements EntityType {
    public static goodEvening read(JsonNode node) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return new goodEvening();
    }

    public static ObjectNode write(goodEvening enity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return IntentUtils.objectMapper.createObjectNode();
    }
  }

  public static class goodAfterNoon implements EntityType {
    public static goodAfterNoon read(JsonNode node) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return new goodAfterNoon();
    }

    public static ObjectNode write(goodAfterNoon enity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return IntentUtils.objectMapper.createObjectNode();
    }
  }

  public static class getUp implements EntityType {
    public static getUp read(JsonNode node) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return new getUp();
    }

    public static ObjectNode write(getUp enity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return IntentUtils.objectMapper.createObjectNode();
    }
  }

  public static class festival implements EntityType {
    public static festival read(JsonNode node) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return new festival();
    }

    public static ObjectNode write(festival enity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return IntentUtils.objectMapper.createObjectNode();
    }
  }

  public static class explore implements EntityType {
    public static explore read(JsonNode node) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return new explore();
    }

    public static ObjectNode write(explore enity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return IntentUtils.objectMapper.createObjectNode();
    }
  }

  public static class dark implements EntityType {
    public static dark read(JsonNode node) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return new dark();
    }

    public static ObjectNode write(dark enity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return IntentUtils.objectMapper.createObjectNode();
    }
  }

  public static class cold implements EntityType {
    public static cold read(JsonNode node) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return new cold();
    }

    public static ObjectNode write(cold enity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return IntentUtils.objectMapper.createObjectNode();
    }
  }

  public static class birthday implements EntityType {
    public static birthday read(JsonNode node) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return new birthday();
    }

    public static ObjectNode write(birthday enity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return IntentUtils.objectMapper.createObjectNode();
    }
  }

  public static class backHome implements EntityType {
    public static backHome read(JsonNode node) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return new backHome();
    }

    public static ObjectNode write(backHome enity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return IntentUtils.objectMapper.createObjectNode();
    }
  }

  public static class aiPanel implements EntityType {
    public static aiPanel read(JsonNode node) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return new aiPanel();
    }

    public static ObjectNode write(aiPanel enity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return IntentUtils.objectMapper.createObjectNode();
    }
  }

  /**
   * Required, yet null after the no-argument constructor until a constructor or setEntityType
   * assigns it; write hands it unchanged to IntentUtils.writeEntityType.
   */
  @Required
  private T entity_type;

  /**
   * Required slot; read assigns it on every call, even when the JSON has no control_domain key.
   */
  @Required
  private Slot<String> control_domain;

  /**
   * Starts as an empty Optional so write can test isPresent without a null check; only
   * setScenesType replaces it.
   */
  private  Optional<Slot<String>> scenes_type = Optional.empty();

  /**
   * Leaves entity_type and control_domain null and scenes_type empty; the setters fill them in
   * afterwards.
   */
  public MiAiScene() {
  }

  /**
   * Used by read, which then sets control_domain through its chainable setter.
   */
  public MiAiScene(T entity_type) {
    this.entity_type = entity_type;
  }

  /**
   * Sets both required fields at once; scenes_type still starts empty and is set separately.
   */
  public MiAiScene(T entity_type, Slot<String> control_domain) {
    this.entity_type = entity_type;
    this.control_domain = control_domain;
  }

  /**
   * Builds the object in a fixed sequence: the entity type, looked up with the name MiAiScene and
   * the given version, then control_domain, then scenes_type only when that key exists. Example:
   * for a node with control_domain but no scenes_type key, getScenesType afterwards returns the
   * initial empty Optional.
   */
  public static MiAiScene read(JsonNode jsonNode, Optional<String> version) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, JsonProcessingException {
    MiAiScene miai_scene = new MiAiScene(IntentUtils.readEntityType(jsonNode, "MiAiScene", version));
    // No has check here: Jackson's get returns null for a missing key, and that null goes to
    // readSlot unchanged, unlike the guarded optional key below.
    miai_scene.setControlDomain(IntentUtils.readSlot(jsonNode.get("control_domain"), String.class));
    // Jackson's has is also true for a key holding an explicit JSON null, so such a key still
    // reaches readSlot and the setter.
    if (jsonNode.has("scenes_type")) {
      miai_scene.setScenesType(IntentUtils.readSlot(jsonNode.get("scenes_type"), String.class));
    }
    return miai_scene;
  }

  /**
   * Inverse of read: the entity type's node comes first, then control_domain, then scenes_type
   * when present.
   */
  public static JsonNode write(MiAiScene miai_scene) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
    // The cast assumes writeEntityType returns an object node; any other node kind throws
    // ClassCastException here. The slot keys are added onto this same node, so put replaces any
    // same-named key the entity type wrote.
    ObjectNode objectNode = (ObjectNode)IntentUtils.writeEntityType(miai_scene.entity_type);
    objectNode.put("control_domain", IntentUtils.<String>writeSlot(miai_scene.control_domain));
    // An empty scenes_type leaves the key out rather than writing null, which matches read setting
    // it only when the key exists.
    if (miai_scene.scenes_type.isPresent()) {
      objectNode.put("scenes_type", IntentUtils.<String>writeSlot(((Slot<String>)miai_scene.scenes_type.get())));
    }
    return objectNode;
  }

  /**
   * Supplies entity_type to the IntentionEntity base class; it returns the same field as
   * getEntityType.
   */
  @Override
  protected T entityType() {
    return this.entity_type;
  }

  @Required
  public Slot<String> getControlDomain() {
    return this.control_domain;
  }

  @Required
  public T getEntityType() {
    return this.entity_type;
  }

  public Optional<Slot<String>> getScenesType() {
    return this.scenes_type;
  }

  /**
   * Stores control_domain as given, null included, and returns this so read can chain setter
   * calls.
   */
  @Required
  public MiAiScene setControlDomain(Slot<String> control_domain) {
    this.control_domain = control_domain;
    return this;
  }

  @Required
  public MiAiScene setEntityType(T entity_type) {
    this.entity_type = entity_type;
    return this;
  }

  /**
   * Wraps the argument with Optional.ofNullable instead of storing it raw, so the field stays an
   * Optional and write's isPresent test decides whether the key is emitted.
   */
  public MiAiScene setScenesType(Slot<String> scenes_type) {
    this.scenes_type = Optional.ofNullable(scenes_type);
    return this;
  }
}
