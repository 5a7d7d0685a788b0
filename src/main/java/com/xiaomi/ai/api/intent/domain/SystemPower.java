/*
 * Models a power-control intention that holds a required entity type, taken from one of the nested
 * classes, plus optional datetime and duration slots at the intention level. The static read
 * passes the node and the name "SystemPower" to IntentUtils.readEntityType, then adds each slot
 * whose key is present in the same node. write reverses this: it starts from the object
 * IntentUtils.writeEntityType builds for the entity type and adds the present slots to it. Each
 * nested type pairs a static read with a static write. Six of them carry no fields and map to an
 * empty JSON object, while reboot, shutdown and sleep carry slots of their own.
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
import com.xiaomi.ai.api.intent.slots.Miai;

import java.lang.reflect.InvocationTargetException;

import app.util.Optional;

/**
 * The second type argument of IntentionEntity is fixed to general, while T is the concrete nested
 * entity type stored in entity_type and handed back by entityType().
 */
public class SystemPower<T extends EntityType> extends IntentionEntity<T, general> {
  /**
   * Set only by the one-argument constructor or setEntityType; the no-argument constructor leaves
   * it null, and write then passes that null straight to writeEntityType.
   */
  @Required
  private T entity_type;

  /**
   * Both slots start empty rather than null, so write and callers of the getters can test
   * isPresent without a null check; a slot becomes present only through its setter, which read
   * calls only when the matching key exists.
   */
  private Optional<Slot<Miai.Datetime>> datetime = Optional.empty();

  private Optional<Slot<Miai.Duration>> duration = Optional.empty();

  public SystemPower() {
  }

  /**
   * The entity type is read first and fixed through the constructor, then the slots are read from
   * the same top-level node; for example, a node with a datetime key but no duration key yields an
   * intention whose duration stays empty. translationDomain is used only by readEntityType.
   */
  public static SystemPower read(JsonNode node, Optional<String> translationDomain)
      throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, com.fasterxml.jackson.core.JsonProcessingException {
    SystemPower<?> intention = new SystemPower<>(
        IntentUtils.readEntityType(node, "SystemPower", translationDomain));
    if (node.has("datetime")) {
      intention.setDatetime(IntentUtils.readSlot(node.get("datetime"), Miai.Datetime.class));
    }
    if (node.has("duration")) {
      intention.setDuration(IntentUtils.readSlot(node.get("duration"), Miai.Duration.class));
    }
    return intention;
  }

  /**
   * The parameter is the raw SystemPower type, so datetime.get() and duration.get() return Object
   * and need the (Slot) cast; the (ObjectNode) cast throws ClassCastException if writeEntityType
   * returns any other kind of node.
   */
  public static JsonNode write(SystemPower intention)
      throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
    ObjectNode result = (ObjectNode) IntentUtils.writeEntityType(intention.entity_type);
    // The slots are added to the same object built for the entity type, and ObjectNode.put
    // replaces any key of the same name already on it.
    if (intention.datetime.isPresent()) {
      result.put("datetime", IntentUtils.writeSlot((Slot) intention.datetime.get()));
    }
    if (intention.duration.isPresent()) {
      result.put("duration", IntentUtils.writeSlot((Slot) intention.duration.get()));
    }
    return result;
  }

  public SystemPower(T entityType) {
    this.entity_type = entityType;
  }

  /**
   * Returns the stored entity type, not a fresh general as the slot-only domains in this package
   * do.
   */
  @Override
  protected T entityType() {
    return this.entity_type;
  }

  public Optional<Slot<Miai.Datetime>> getDatetime() {
    return datetime;
  }

  public Optional<Slot<Miai.Duration>> getDuration() {
    return duration;
  }

  @Required
  public T getEntityType() {
    return entity_type;
  }

  /**
   * Returns this so an intention can be built in one chained expression; each call replaces the
   * earlier datetime rather than merging with it.
   */
  public SystemPower setDatetime(Slot<Miai.Datetime> datetime) {
    this.datetime = Optional.ofNullable(datetime);
    return this;
  }

  public SystemPower setDuration(Slot<Miai.Duration> duration) {
    this.duration = Optional.ofNullable(duration);
    return this;
  }

  @Required
  public SystemPower setEntityType(T entityType) {
    this.entity_type = entityType;
    return this;
  }

  /**
   * Flag-only entity type: read ignores its node entirely and write emits an empty object, so the
   * class chosen is the only information it carries.
   */
  public static class batterySaver implements EntityType {
    public static batterySaver read(JsonNode node)
        throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return new batterySaver();
    }

    public static ObjectNode write(batterySaver entityType)
        throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return IntentUtils.objectMapper.createObjectNode();
    }
  }

  /**
   * Like every fieldless type here, a boot read from an object with extra keys and written back
   * comes out as {}, because no key of the input is kept.
   */
  public static class boot implements EntityType {
    public static boot read(JsonNode node)
        throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return new boot();
    }

    public static ObjectNode write(boot entityType)
        throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return IntentUtils.objectMapper.createObjectNode();
    }
  }

  public static class left implements EntityType {
    public static left read(JsonNode node)
        throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return new left();
    }

    public static ObjectNode write(left entityType)
        throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return IntentUtils.objectMapper.createObjectNode();
    }
  }

  public static class reboot implements EntityType {
    @Required
    private Slot<Miai.Datetime> datetime;

    public reboot() {
    }

    public static reboot read(JsonNode node)
        throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      reboot entityType = new reboot();
      // node.get returns null when the datetime key is absent, and that null is handed to readSlot
      // unchanged, since there is no has check here as there is in shutdown and sleep.
      entityType.setDatetime(IntentUtils.readSlot(node.get("datetime"), Miai.Datetime.class));
      return entityType;
    }

    public static ObjectNode write(reboot entityType)
        throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      ObjectNode result = IntentUtils.objectMapper.createObjectNode();
      // Unlike shutdown and sleep, no presence test guards this put; the field is passed to
      // writeSlot whatever it holds.
      result.put("datetime", IntentUtils.writeSlot(entityType.datetime));
      return result;
    }

    public reboot(Slot<Miai.Datetime> datetime) {
      this.datetime = datetime;
    }

    @Required
    public Slot<Miai.Datetime> getDatetime() {
      return datetime;
    }

    @Required
    public reboot setDatetime(Slot<Miai.Datetime> datetime) {
      this.datetime = datetime;
      return this;
    }
  }

  public static class rebootNow implements EntityType {
    public static rebootNow read(JsonNode node)
        throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return new rebootNow();
    }

    public static ObjectNode write(rebootNow entityType)
        throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return IntentUtils.objectMapper.createObjectNode();
    }
  }

  /**
   * Carries an optional duration that is read only when the key exists and written only when
   * present, so {} reads to an empty duration and writes back as {}.
   */
  public static class shutdown implements EntityType {
    private Optional<Slot<Miai.Duration>> duration = Optional.empty();

    public shutdown() {
    }

    public static shutdown read(JsonNode node)
        throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      shutdown entityType = new shutdown();
      if (node.has("duration")) {
        entityType.setDuration(IntentUtils.readSlot(node.get("duration"), Miai.Duration.class));
      }
      return entityType;
    }

    public static ObjectNode write(shutdown entityType)
        throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      ObjectNode result = IntentUtils.objectMapper.createObjectNode();
      if (entityType.duration.isPresent()) {
        // No (Slot) cast is needed because the parameter is the non-generic shutdown type, so
        // duration.get() keeps its Slot<Miai.Duration> type.
        result.put("duration", IntentUtils.writeSlot(entityType.duration.get()));
      }
      return result;
    }

    public Optional<Slot<Miai.Duration>> getDuration() {
      return duration;
    }

    public shutdown setDuration(Slot<Miai.Duration> duration) {
      this.duration = Optional.ofNullable(duration);
      return this;
    }
  }

  public static class shutdownNow implements EntityType {
    public static shutdownNow read(JsonNode node)
        throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return new shutdownNow();
    }

    public static ObjectNode write(shutdownNow entityType)
        throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return IntentUtils.objectMapper.createObjectNode();
    }
  }

  /**
   * Same optional-duration handling as shutdown, with its own field and accessors, so the two
   * types stay separate classes despite having the same shape.
   */
  public static class sleep implements EntityType {
    private Optional<Slot<Miai.Duration>> duration = Optional.empty();

    public sleep() {
    }

    public static sleep read(JsonNode node)
        throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      sleep entityType = new sleep();
      if (node.has("duration")) {
        entityType.setDuration(IntentUtils.readSlot(node.get("duration"), Miai.Duration.class));
      }
      return entityType;
    }

    public static ObjectNode write(sleep entityType)
        throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      ObjectNode result = IntentUtils.objectMapper.createObjectNode();
      if (entityType.duration.isPresent()) {
        result.put("duration", IntentUtils.writeSlot(entityType.duration.get()));
      }
      return result;
    }

    public Optional<Slot<Miai.Duration>> getDuration() {
      return duration;
    }

    public sleep setDuration(Slot<Miai.Duration> duration) {
      this.duration = Optional.ofNullable(duration);
      return this;
    }
  }

  public static class ultraBatterySaver implements EntityType {
    public static ultraBatterySaver read(JsonNode node)
        throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return new ultraBatterySaver();
    }

    public static ObjectNode write(ultraBatterySaver entityType)
        throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return IntentUtils.objectMapper.createObjectNode();
    }
  }
}
