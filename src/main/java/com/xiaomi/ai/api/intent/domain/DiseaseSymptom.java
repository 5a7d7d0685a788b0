/*
 * Converts JSON intent nodes to and from a DiseaseSymptom holding a required entity-type object
 * plus two optional String slots, disease_name and symptom_name. read first builds the entity type
 * through IntentUtils.readEntityType with the key "DiseaseSymptom", then fills each optional slot
 * only when its key exists in the node. write starts from the node writeEntityType returns and
 * adds each optional slot only when it is present. The ten nested entity-type classes carry no
 * fields, so their read ignores the node and their write yields an empty object; what
 * distinguishes them is their class alone.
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

public class DiseaseSymptom<T extends EntityType> extends IntentionEntity<T, general> {

  /**
   * These start empty rather than null, so write can call isPresent on an object built by either
   * constructor without a null check.
   */
  private app.util.Optional<Slot<String>> disease_name = app.util.Optional.empty();
  private app.util.Optional<Slot<String>> symptom_name = app.util.Optional.empty();
  /**
   * Required and never defaulted: both optional fields have initial values, but this one stays
   * null after the no-argument constructor.
   */
  @Required
  private T entity_type;

  public DiseaseSymptom() {

  }

  public DiseaseSymptom(T entity_type)
  {
    this.entity_type = entity_type;
  }

  public static DiseaseSymptom read(JsonNode node, app.util.Optional<String> group)
      throws InvocationTargetException, NoSuchMethodException,
      IllegalAccessException, com.fasterxml.jackson.core.JsonProcessingException {
    // The entity type is read before the optional slots because the constructor needs it; the
    // optional setters then mutate the same result.
    DiseaseSymptom result = new DiseaseSymptom(IntentUtils.readEntityType(node, "DiseaseSymptom", group));
    // has is true for a present key even when its value is JSON null, in which case readSlot
    // receives a NullNode rather than nothing.
    if (node.has("disease_name")) {
      result.setDiseaseName(IntentUtils.readSlot(node.get("disease_name"), String.class));
    }
    if (node.has("symptom_name")) {
      result.setSymptomName(IntentUtils.readSlot(node.get("symptom_name"), String.class));
    }
    return result;
  }

  public static JsonNode write(DiseaseSymptom domain)
      throws InvocationTargetException, NoSuchMethodException,
      IllegalAccessException {
    // Optional slots are added onto the entity-type node itself, so put replaces any key of the
    // same name that writeEntityType already placed there.
    ObjectNode root = (ObjectNode) IntentUtils.writeEntityType(domain.entity_type);
    if (domain.disease_name.isPresent()) {
      root.put("disease_name", IntentUtils.writeSlot((Slot) domain.disease_name.get()));
    }
    // Keys absent from the object stay absent from the JSON, so read on this output leaves
    // symptom_name empty again.
    if (domain.symptom_name.isPresent()) {
      root.put("symptom_name", IntentUtils.writeSlot((Slot) domain.symptom_name.get()));
    }
    return root;
  }

  @Override
  protected T entityType() {
    return entity_type;
  }

  /**
   * Returns the Optional wrapper, not the slot; callers check isPresent before get, as write does.
   */
  public app.util.Optional<Slot<String>> getDiseaseName() {
    return disease_name;
  }

  @Required
  public T getEntityType() {
    return entity_type;
  }

  public app.util.Optional<Slot<String>> getSymptomName() {
    return symptom_name;
  }

  /**
   * Wraps the slot through Optional.ofNullable; read calls this only for keys that exist in the
   * node.
   */
  public DiseaseSymptom setDiseaseName(Slot<String> disease_name) {
    this.disease_name = app.util.Optional.ofNullable(disease_name);
    return this;
  }

  @Required
  public DiseaseSymptom setEntityType(T entity_type) {
    this.entity_type = entity_type;
    return this;
  }

  /**
   * Mirrors setDiseaseName for symptom_name, and like it returns this so read and builders can
   * chain calls.
   */
  public DiseaseSymptom setSymptomName(Slot<String> symptom_name) {
    this.symptom_name = app.util.Optional.ofNullable(symptom_name);
    return this;
  }

  /**
   * Marker entity type with no slots: read accepts any node, including one with extra fields, and
   * returns a fresh instance.
   */
  public static class symptom implements EntityType {

    public static symptom read(JsonNode node)
        throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException,
        NoSuchMethodException, IllegalAccessException {
      symptom result = new symptom();
      return result;
    }

    public static ObjectNode write(symptom data)
        throws InvocationTargetException, NoSuchMethodException,
        IllegalAccessException {
      // The empty object returned here is all write contributes for this type, and every other
      // marker class below does the same.
      final ObjectNode root = IntentUtils.objectMapper.createObjectNode();
      return root;
    }

    public symptom() {

    }

  }

  /**
   * Field-free like symptom; read never touches node, so even a null node returns an instance.
   */
  public static class department implements EntityType {

    public static department read(JsonNode node)
        throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException,
        NoSuchMethodException, IllegalAccessException {
      department result = new department();
      return result;
    }

    public static ObjectNode write(department data)
        throws InvocationTargetException, NoSuchMethodException,
        IllegalAccessException {
      final ObjectNode root = IntentUtils.objectMapper.createObjectNode();
      return root;
    }

    public department() {

    }

  }

  /**
   * Same empty pattern; instances carry no state, so any two are interchangeable apart from
   * identity.
   */
  public static class prevention implements EntityType {

    public static prevention read(JsonNode node)
        throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException,
        NoSuchMethodException, IllegalAccessException {
      prevention result = new prevention();
      return result;
    }

    public static ObjectNode write(prevention data)
        throws InvocationTargetException, NoSuchMethodException,
        IllegalAccessException {
      final ObjectNode root = IntentUtils.objectMapper.createObjectNode();
      return root;
    }

    public prevention() {

    }

  }

  /**
   * No slots to read or write; only the class chosen for T matters.
   */
  public static class treatment implements EntityType {

    public static treatment read(JsonNode node)
        throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException,
        NoSuchMethodException, IllegalAccessException {
      treatment result = new treatment();
      return result;
    }

    public static ObjectNode write(treatment data)
        throws InvocationTargetException, NoSuchMethodException,
        IllegalAccessException {
      final ObjectNode root = IntentUtils.objectMapper.createObjectNode();
      return root;
    }

    public treatment() {

    }

  }

  /**
   * Another stateless marker, whose write produces an empty object just like the others.
   */
  public static class diagnose implements EntityType {

    public static diagnose read(JsonNode node)
        throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException,
        NoSuchMethodException, IllegalAccessException {
      diagnose result = new diagnose();
      return result;
    }

    public static ObjectNode write(diagnose data)
        throws InvocationTargetException, NoSuchMethodException,
        IllegalAccessException {
      final ObjectNode root = IntentUtils.objectMapper.createObjectNode();
      return root;
    }

    public diagnose() {

    }

  }

  /**
   * Stateless marker with the same empty read and write pair.
   */
  public static class transmission implements EntityType {

    public static transmission read(JsonNode node)
        throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException,
        NoSuchMethodException, IllegalAccessException {
      transmission result = new transmission();
      return result;
    }

    public static ObjectNode write(transmission data)
        throws InvocationTargetException, NoSuchMethodException,
        IllegalAccessException {
      final ObjectNode root = IntentUtils.objectMapper.createObjectNode();
      return root;
    }

    public transmission() {

    }

  }

  /**
   * Stateless; read ignores node and write returns a new empty object on each call.
   */
  public static class infectivity implements EntityType {

    public static infectivity read(JsonNode node)
        throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException,
        NoSuchMethodException, IllegalAccessException {
      infectivity result = new infectivity();
      return result;
    }

    public static ObjectNode write(infectivity data)
        throws InvocationTargetException, NoSuchMethodException,
        IllegalAccessException {
      final ObjectNode root = IntentUtils.objectMapper.createObjectNode();
      return root;
    }

    public infectivity() {

    }

  }

  /**
   * Stateless marker; nothing in node is consulted.
   */
  public static class inspection implements EntityType {

    public static inspection read(JsonNode node)
        throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException,
        NoSuchMethodException, IllegalAccessException {
      inspection result = new inspection();
      return result;
    }

    public static ObjectNode write(inspection data)
        throws InvocationTargetException, NoSuchMethodException,
        IllegalAccessException {
      final ObjectNode root = IntentUtils.objectMapper.createObjectNode();
      return root;
    }

    public inspection() {

    }

  }

  /**
   * Stateless marker with an empty JSON form.
   */
  public static class pathogen implements EntityType {

    public static pathogen read(JsonNode node)
        throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException,
        NoSuchMethodException, IllegalAccessException {
      pathogen result = new pathogen();
      return result;
    }

    public static ObjectNode write(pathogen data)
        throws InvocationTargetException, NoSuchMethodException,
        IllegalAccessException {
      final ObjectNode root = IntentUtils.objectMapper.createObjectNode();
      return root;
    }

    public pathogen() {

    }

  }

  /**
   * The last stateless marker; like the other nine it has no fields and an empty JSON form.
   */
  public static class multiplePopulation implements EntityType {

    public static multiplePopulation read(JsonNode node)
        throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException,
        NoSuchMethodException, IllegalAccessException {
      multiplePopulation result = new multiplePopulation();
      return result;
    }

    public static ObjectNode write(multiplePopulation data)
        throws InvocationTargetException, NoSuchMethodException,
        IllegalAccessException {
      final ObjectNode root = IntentUtils.objectMapper.createObjectNode();
      return root;
    }

    public multiplePopulation() {

    }

  }

}
