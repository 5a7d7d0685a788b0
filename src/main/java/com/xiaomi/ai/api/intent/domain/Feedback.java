/*
 * Maps a feedback intent between JSON and objects. Feedback itself holds only its entity type:
 * read takes it from IntentUtils.readEntityType under the domain name "Feedback", and write
 * returns the node from IntentUtils.writeEntityType unchanged. The nested classes are the entity
 * types. Only satisfactionEvaluation carries slots: a required source string and an optional
 * result decoded through the SatisfactionEvaluationResult enum.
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

public class Feedback<T extends EntityType> extends IntentionEntity<T, general> {
    /**
     * Required, but the no-arg constructor leaves it null until setEntityType is called; read
     * always sets it through the one-argument constructor.
     */
    @Required
    private T entity_type;

    /**
     * Outcome of a satisfaction evaluation, matched and written by its name string; id is exposed
     * only through getId.
     */
    public enum SatisfactionEvaluationResult {
      /**
       * Jackson picks LIKE for unknown values only when
       * READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE is on; find also falls back to LIKE.
       */
      @JsonEnumDefaultValue
      LIKE(0, "LIKE"),
      DISLIKE(1, "DISLIKE"),
      OTHER(2, "OTHER"),
      ;

      private int id;
      private String name;
      private SatisfactionEvaluationResult(int id, String name) {
          this.id = id;
          this.name = name;
      }
      /**
       * Exact, case-sensitive match on name. Anything else, for example "like" or null, returns
       * LIKE, the first constant, so unrecognised input reads as LIKE instead of failing. With
       * three constants the null branch is never reached.
       */
      public static SatisfactionEvaluationResult find(String name) {
          for(SatisfactionEvaluationResult v : SatisfactionEvaluationResult.values()){
              if (v.name.equals(name)) {
                  return v;
              }
          }
          return SatisfactionEvaluationResult.values().length > 0 ? SatisfactionEvaluationResult.values()[0] : null;
      }
      public static SatisfactionEvaluationResult read(String name) {
          return find(name);
      }
      /**
       * The argument must be non-null because getName is called on it.
       */
      public static String write(SatisfactionEvaluationResult v) {
          return v.getName();
      }
      public int getId() {
          return id;
      }
      public String getName() {
          return name;
      }
  }

  public Feedback() {
  }

  public Feedback(T entity_type) {
    this.entity_type = entity_type;
  }

  /**
   * Gives IntentionEntity the stored entity type, the same value getEntityType returns.
   */
  @Override
  protected T entityType() {
    return entity_type;
  }

  /**
   * @return entity_type
   */
  @Required
  public T getEntityType() {
    return entity_type;
  }

  /**
   * @param entity_type entity_type
   * @return this
   */
  @Required
  public Feedback setEntityType(T entity_type) {
    this.entity_type = entity_type;
    return this;
  }

  /**
   * No slots: read ignores the node and write returns an empty object; chat, evaluation, swear and
   * active are built the same way.
   */
  public static class defect implements EntityType {
    public defect() {
    }

    public static defect read(JsonNode node) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      defect entity = new defect();
      return entity;
    }

    public static ObjectNode write(defect entity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      ObjectNode node = IntentUtils.objectMapper.createObjectNode();
      return node;
    }
  }

  public static class chat implements EntityType {
    public chat() {
    }

    public static chat read(JsonNode node) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      chat entity = new chat();
      return entity;
    }

    public static ObjectNode write(chat entity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      ObjectNode node = IntentUtils.objectMapper.createObjectNode();
      return node;
    }
  }

  public static class evaluation implements EntityType {
    public evaluation() {
    }

    public static evaluation read(JsonNode node) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      evaluation entity = new evaluation();
      return entity;
    }

    public static ObjectNode write(evaluation entity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      ObjectNode node = IntentUtils.objectMapper.createObjectNode();
      return node;
    }
  }

  public static class swear implements EntityType {
    public swear() {
    }

    public static swear read(JsonNode node) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      swear entity = new swear();
      return entity;
    }

    public static ObjectNode write(swear entity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      ObjectNode node = IntentUtils.objectMapper.createObjectNode();
      return node;
    }
  }

  public static class active implements EntityType {
    public active() {
    }

    public static active read(JsonNode node) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      active entity = new active();
      return entity;
    }

    public static ObjectNode write(active entity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      ObjectNode node = IntentUtils.objectMapper.createObjectNode();
      return node;
    }
  }

  /**
   * Entity type with one required and one optional slot. source is a plain Slot, not an Optional,
   * so it stays null until the constructor, setSource or read sets it.
   */
  public static class satisfactionEvaluation implements EntityType {
    @Required
    private Slot<String> source;
    private Optional<Slot<SatisfactionEvaluationResult>> result = Optional.empty();

    public satisfactionEvaluation() {
    }

    /**
     * Lets callers supply the required source up front; result starts empty.
     */
    public satisfactionEvaluation(Slot<String> source) {
      this.source = source;
    }

    /**
     * @return result
     */
    public Optional<Slot<SatisfactionEvaluationResult>> getResult() {
      return result;
    }

    /**
     * @return source
     */
    @Required
    public Slot<String> getSource() {
      return source;
    }

    /**
     * @param result result
     * @return this
     */
    public satisfactionEvaluation setResult(Slot<SatisfactionEvaluationResult> result) {
      // Wraps the argument with ofNullable to match the Optional field that write tests with
      // isPresent.
      this.result = Optional.ofNullable(result);
      return this;
    }

    /**
     * @param source source
     * @return this
     */
    @Required
    public satisfactionEvaluation setSource(Slot<String> source) {
      // Stores the argument as given; unlike result, it is not wrapped.
      this.source = source;
      return this;
    }

    public static satisfactionEvaluation read(JsonNode node) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      satisfactionEvaluation entity = new satisfactionEvaluation();
      // source is read without a has check because it is required; if the key is absent, get
      // returns null and readSlot receives that null.
      entity.setSource(IntentUtils.readSlot(node.get("source"), String.class));
      // result stays empty unless the key exists.
      if (node.has("result")) {
        entity.setResult(IntentUtils.readSlot(node.get("result"), SatisfactionEvaluationResult.class));
      }
      return entity;
    }

    public static ObjectNode write(satisfactionEvaluation entity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      ObjectNode node = IntentUtils.objectMapper.createObjectNode();
      // source is written unconditionally, matching read, while result is added only when present;
      // an entity read from an object holding only source writes back without a result key.
      node.put("source", IntentUtils.writeSlot(entity.source));
      if (entity.result.isPresent()) {
        node.put("result", IntentUtils.writeSlot(entity.result.get()));
      }
      return node;
    }
  }

  /**
   * Reads nothing beyond what readEntityType consumes; test_flag goes only to that call.
   */
  public static Feedback read(JsonNode node, Optional<String> test_flag) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, JsonProcessingException {
    Feedback entity = new Feedback(IntentUtils.readEntityType(node, "Feedback", test_flag));
    return entity;
  }
  public static JsonNode write(Feedback entity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
    // Adds no keys, so the returned node is exactly what writeEntityType built.
    ObjectNode node = (ObjectNode) IntentUtils.writeEntityType(entity.entity_type);
    return node;
  }
}
