/*
 * Models a translation-app intent entity: a required entity type plus optional source and target
 * language slots, with no word slot. read resolves the entity type through
 * IntentUtils.readEntityType under the name "TranslationApp", then applies each language key only
 * when the node contains it. write starts from the entity type's node and adds the slots that are
 * present, under the same keys. The guide variant keeps its own required target_language slot, and
 * dailyEnglish has no fields.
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

public class TranslationApp<T extends EntityType> extends IntentionEntity<T, general> {
  @Required
  private T entity_type;
  private Optional<Slot<String>> source_language;
  private Optional<Slot<String>> target_language;

  /**
   * Field-less variant: read ignores the node and write returns an empty JSON object.
   */
  public static class dailyEnglish implements EntityType {

    public static dailyEnglish read(
        JsonNode node) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      dailyEnglish dailyEnglish = new dailyEnglish();
      return dailyEnglish;
    }

    public static ObjectNode write(
        dailyEnglish dailyEnglish) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      ObjectNode node = IntentUtils.objectMapper.createObjectNode();
      return node;
    }
  }

  /**
   * guide's target_language is a plain required Slot handled by guide's own read and write,
   * separate from the outer class's optional field that uses the same key name.
   */
  public static class guide implements EntityType {
    @Required
    private Slot<String> target_language;

    public guide(Slot<String> target_language) {
      this.target_language = target_language;
    }

    public guide() {
    }

    @Required
    public Slot<String> getTargetLanguage() {
      return target_language;
    }

    @Required
    public guide setTargetLanguage(Slot<String> target_language) {
      this.target_language = target_language;
      return this;
    }

    public static guide read(
        JsonNode node) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      com.xiaomi.ai.api.intent.domain.TranslationApp.guide guide = new com.xiaomi.ai.api.intent.domain.TranslationApp.guide();
      // A missing key makes node.get return null, which is passed on to readSlot unchanged.
      guide.setTargetLanguage(IntentUtils.readSlot(node.get("target_language"), String.class));
      return guide;
    }

    public static ObjectNode write(
        guide guide) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      ObjectNode node = IntentUtils.objectMapper.createObjectNode();
      node.put("target_language", IntentUtils.writeSlot(guide.target_language));
      return node;
    }
  }

  /**
   * Both optional fields start out set so write's isPresent checks can run; entity_type stays null
   * until set.
   */
  public TranslationApp() {
    this.source_language = Optional.empty();
    this.target_language = Optional.empty();
  }

  public TranslationApp(T entity_type) {
    this.source_language = Optional.empty();
    this.target_language = Optional.empty();
    this.entity_type = entity_type;
  }

  @Required
  public T getEntityType() {
    return entity_type;
  }

  public Optional<Slot<String>> getSourceLanguage() {
    return source_language;
  }

  public Optional<Slot<String>> getTargetLanguage() {
    return target_language;
  }

  @Required
  public TranslationApp setEntityType(T entity_type) {
    this.entity_type = entity_type;
    return this;
  }

  public TranslationApp setSourceLanguage(Slot<String> source_language) {
    this.source_language = Optional.ofNullable(source_language);
    return this;
  }

  public TranslationApp setTargetLanguage(Slot<String> target_language) {
    this.target_language = Optional.ofNullable(target_language);
    return this;
  }

  public static TranslationApp read(
      JsonNode node,
      Optional<String> ns) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, com.fasterxml.jackson.core.JsonProcessingException {
    // The entity type is resolved first because the constructor requires it; "TranslationApp" and
    // ns are passed through to readEntityType.
    com.xiaomi.ai.api.intent.domain.TranslationApp translationApp = new com.xiaomi.ai.api.intent.domain.TranslationApp(IntentUtils.readEntityType(node, "TranslationApp", ns));
    // Each optional key is applied only when present, leaving the constructor's empty Optional
    // otherwise.
    if (node.has("source_language")) {
      translationApp.setSourceLanguage(IntentUtils.readSlot(node.get("source_language"), String.class));
    }

    if (node.has("target_language")) {
      translationApp.setTargetLanguage(IntentUtils.readSlot(node.get("target_language"), String.class));
    }

    return translationApp;
  }

  public static JsonNode write(
      TranslationApp app) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
    // The cast requires writeEntityType to return an ObjectNode, since the language keys are added
    // to it.
    ObjectNode node = (ObjectNode)IntentUtils.writeEntityType(app.entity_type);
    if (app.source_language.isPresent()) {
      // app is raw-typed, so get() returns Object and the cast to Slot is needed for writeSlot.
      node.put("source_language", IntentUtils.writeSlot((Slot)app.source_language.get()));
    }

    if (app.target_language.isPresent()) {
      node.put("target_language", IntentUtils.writeSlot((Slot)app.target_language.get()));
    }

    return node;
  }

  /**
   * Hands the stored variant to the IntentionEntity base class.
   */
  @Override
  protected T entityType() {
    return entity_type;
  }
}
