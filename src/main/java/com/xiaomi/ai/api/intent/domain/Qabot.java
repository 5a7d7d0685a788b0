/*
 * Converts a question-answering intent entity between Jackson JSON trees and typed objects, with
 * the type parameter choosing one of many nested entity kinds. read resolves the entity type first
 * through IntentUtils.readEntityType, then fills the entity, attribute and edls slots only for
 * keys that exist in the node. write works the other way: it starts from the node produced for the
 * entity type and adds each present slot into it. Every nested kind except telltale carries no
 * data, so its read ignores the input and its write yields an empty object. telltale holds seven
 * optional slots, read when their keys exist and written when present.
 */
package com.xiaomi.ai.api.intent.domain;

import app.util.Optional;
import com.fasterxml.jackson.core.JsonProcessingException;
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
import java.util.List;

/**
 * Binds the entity kind T to the general domain through IntentionEntity. T is stored in
 * entity_type and handed back through the entityType hook, so the parent class and write both work
 * with the same kind object.
 */
public class Qabot<T extends EntityType> 
    extends IntentionEntity<T, general> {
  /**
   * Each slot starts as Optional.empty(), so a newly built Qabot writes none of the entity,
   * attribute or edls keys until a setter or read fills them.
   */
  private Optional<Slot<String>> entity = Optional.empty();
  private Optional<Slot<String>> attribute = Optional.empty();
  /**
   * Holds a whole list of EntityLinkingInfo inside a single Slot, filled by read from the "edls"
   * key.
   */
  private Optional<Slot<List<EntityLinkingInfo>>> edls = Optional.empty();
  /**
   * Only the one-argument constructor, read and setEntityType assign this field. write passes it
   * unconditionally to IntentUtils.writeEntityType.
   */
  @Required
  private T entity_type;
  /**
   * Stateless kind. read never touches root, so any fields the JSON holds for it are dropped.
   * write never touches its argument and always returns a new empty object node.
   */
  public static class xiehouyu implements EntityType {
    @java.lang.SuppressWarnings("all")
    public static xiehouyu read(final JsonNode root) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      // The checked exceptions in this signature are never raised by this body; it keeps the same
      // shape as every other read in the file.
      return new xiehouyu();
    }
    @java.lang.SuppressWarnings("all")
    public static ObjectNode write(final xiehouyu slot) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      // createObjectNode makes a new node on each call, so a caller that adds fields to one result
      // does not change what later calls return.
      return IntentUtils.objectMapper.createObjectNode();
    }
  }
  /**
   * Round-trips to an empty JSON object. write gives {}, and reading {} or any other node gives an
   * equivalent instance, because neither method has state to carry.
   */
  public static class translationEnglish implements EntityType {
    @java.lang.SuppressWarnings("all")
    public static translationEnglish read(final JsonNode root) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      // root is never dereferenced, so even a null root returns an instance here instead of
      // throwing NullPointerException.
      return new translationEnglish();
    }
    @java.lang.SuppressWarnings("all")
    public static ObjectNode write(final translationEnglish slot) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return IntentUtils.objectMapper.createObjectNode();
    }
  }
  /**
   * Like the other field-less kinds, any two instances of this class are indistinguishable to
   * write, since the method ignores its argument.
   */
  public static class touristSpotScenic implements EntityType {
    @java.lang.SuppressWarnings("all")
    public static touristSpotScenic read(final JsonNode root) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return new touristSpotScenic();
    }
    @java.lang.SuppressWarnings("all")
    public static ObjectNode write(final touristSpotScenic slot) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      // The slot parameter is unused, so write(null) still returns an empty node.
      return IntentUtils.objectMapper.createObjectNode();
    }
  }
  /**
   * Each read builds a new instance rather than sharing one, so two reads of the same node are
   * equal only in content; a == comparison between them is false.
   */
  public static class touristSpotProvince implements EntityType {
    @java.lang.SuppressWarnings("all")
    public static touristSpotProvince read(final JsonNode root) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return new touristSpotProvince();
    }
    @java.lang.SuppressWarnings("all")
    public static ObjectNode write(final touristSpotProvince slot) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return IntentUtils.objectMapper.createObjectNode();
    }
  }
  /**
   * Static nested, so instances need no enclosing Qabot and can be created alone and passed to the
   * Qabot(T) constructor.
   */
  public static class touristSpotPlace implements EntityType {
    @java.lang.SuppressWarnings("all")
    public static touristSpotPlace read(final JsonNode root) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return new touristSpotPlace();
    }
    @java.lang.SuppressWarnings("all")
    public static ObjectNode write(final touristSpotPlace slot) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return IntentUtils.objectMapper.createObjectNode();
    }
  }
  /**
   * The node this write returns is the same empty {} as for every other field-less kind, so the
   * node itself does not record which kind produced it.
   */
  public static class touristSpotCounty implements EntityType {
    @java.lang.SuppressWarnings("all")
    public static touristSpotCounty read(final JsonNode root) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return new touristSpotCounty();
    }
    @java.lang.SuppressWarnings("all")
    public static ObjectNode write(final touristSpotCounty slot) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return IntentUtils.objectMapper.createObjectNode();
    }
  }
  public static class touristSpotCountry implements EntityType {
    @java.lang.SuppressWarnings("all")
    public static touristSpotCountry read(final JsonNode root) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return new touristSpotCountry();
    }
    @java.lang.SuppressWarnings("all")
    public static ObjectNode write(final touristSpotCountry slot) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return IntentUtils.objectMapper.createObjectNode();
    }
  }
  public static class touristSpotCity implements EntityType {
    @java.lang.SuppressWarnings("all")
    public static touristSpotCity read(final JsonNode root) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return new touristSpotCity();
    }
    @java.lang.SuppressWarnings("all")
    public static ObjectNode write(final touristSpotCity slot) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return IntentUtils.objectMapper.createObjectNode();
    }
  }
  /**
   * Field-less kind: read keeps none of the input, so time values placed under this node's keys
   * are not carried into the object.
   */
  public static class timeTime implements EntityType {
    @java.lang.SuppressWarnings("all")
    public static timeTime read(final JsonNode root) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return new timeTime();
    }
    @java.lang.SuppressWarnings("all")
    public static ObjectNode write(final timeTime slot) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return IntentUtils.objectMapper.createObjectNode();
    }
  }
  public static class timeFestival implements EntityType {
    @java.lang.SuppressWarnings("all")
    public static timeFestival read(final JsonNode root) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return new timeFestival();
    }
    @java.lang.SuppressWarnings("all")
    public static ObjectNode write(final timeFestival slot) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return IntentUtils.objectMapper.createObjectNode();
    }
  }
  /**
   * The only nested kind with its own data: seven optional slots. Five hold strings, while order
   * and color are typed through Miai.Ordinal and Miai.Color. Its read and write follow the same
   * key-check and presence-check pattern as Qabot itself.
   */
  public static class telltale implements EntityType {
    /**
     * All seven slots start empty, so reading {} and writing the result gives back {}.
     */
    private Optional<Slot<String>> ref = Optional.empty();
    private Optional<Slot<String>> position = Optional.empty();
    private Optional<Slot<Miai.Ordinal>> order = Optional.empty();
    private Optional<Slot<String>> reverse = Optional.empty();
    private Optional<Slot<Miai.Color>> color = Optional.empty();
    private Optional<Slot<String>> keywords = Optional.empty();
    private Optional<Slot<String>> status = Optional.empty();
    @java.lang.SuppressWarnings("all")
    public static telltale read(final JsonNode root) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      // A missing key leaves the matching field empty. A key that is present with an explicit JSON
      // null still passes Jackson's has check, and its NullNode is handed to readSlot.
      final telltale result = new telltale();
      // Keys are matched exactly and case-sensitively, so a field named "Ref" would be skipped.
      if (root.has("ref")) {
        result.setRef(IntentUtils.readSlot(root.get("ref"), String.class));
      }
      if (root.has("position")) {
        result.setPosition(IntentUtils.readSlot(root.get("position"), String.class));
      }
      if (root.has("order")) {
        // Unlike the string slots, order is converted through readSlot with Miai.Ordinal.class,
        // and color below with Miai.Color.class.
        result.setOrder(IntentUtils.readSlot(root.get("order"), Miai.Ordinal.class));
      }
      if (root.has("reverse")) {
        result.setReverse(IntentUtils.readSlot(root.get("reverse"), String.class));
      }
      if (root.has("color")) {
        result.setColor(IntentUtils.readSlot(root.get("color"), Miai.Color.class));
      }
      if (root.has("keywords")) {
        result.setKeywords(IntentUtils.readSlot(root.get("keywords"), String.class));
      }
      if (root.has("status")) {
        result.setStatus(IntentUtils.readSlot(root.get("status"), String.class));
      }
      // Example: for {"ref": r, "color": c}, the result has ref and color present and the other
      // five slots empty.
      return result;
    }
    @java.lang.SuppressWarnings("all")
    public static ObjectNode write(final telltale slot) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      // Keys are added in the fixed order ref, position, order, reverse, color, keywords and
      // status, whatever order the input had. Jackson's ObjectNode keeps insertion order, so that
      // is the order in which they are emitted.
      final ObjectNode result = IntentUtils.objectMapper.createObjectNode();
      // The fields are read directly from slot, so a null argument throws NullPointerException
      // here, unlike the field-less kinds' write.
      if (slot.ref.isPresent()) {
        // ObjectNode.put with a JsonNode value stores or replaces that key. Each key is written at
        // most once here, so nothing is overwritten.
        result.put("ref", IntentUtils.writeSlot(slot.ref.get()));
      }
      if (slot.position.isPresent()) {
        result.put("position", IntentUtils.writeSlot(slot.position.get()));
      }
      if (slot.order.isPresent()) {
        result.put("order", IntentUtils.writeSlot(slot.order.get()));
      }
      if (slot.reverse.isPresent()) {
        result.put("reverse", IntentUtils.writeSlot(slot.reverse.get()));
      }
      if (slot.color.isPresent()) {
        result.put("color", IntentUtils.writeSlot(slot.color.get()));
      }
      if (slot.keywords.isPresent()) {
        result.put("keywords", IntentUtils.writeSlot(slot.keywords.get()));
      }
      if (slot.status.isPresent()) {
        result.put("status", IntentUtils.writeSlot(slot.status.get()));
      }
      return result;
    }
    /**
     * Getters return the stored Optional itself, so an unset slot shows up as empty rather than
     * null.
     */
    @java.lang.SuppressWarnings("all")
    public Optional<Slot<Miai.Color>> getColor() {
      return this.color;
    }
    @java.lang.SuppressWarnings("all")
    public Optional<Slot<String>> getKeywords() {
      return this.keywords;
    }
    @java.lang.SuppressWarnings("all")
    public Optional<Slot<Miai.Ordinal>> getOrder() {
      return this.order;
    }
    @java.lang.SuppressWarnings("all")
    public Optional<Slot<String>> getPosition() {
      return this.position;
    }
    @java.lang.SuppressWarnings("all")
    public Optional<Slot<String>> getRef() {
      return this.ref;
    }
    @java.lang.SuppressWarnings("all")
    public Optional<Slot<String>> getReverse() {
      return this.reverse;
    }
    @java.lang.SuppressWarnings("all")
    public Optional<Slot<String>> getStatus() {
      return this.status;
    }
    /**
     * Each setter rebuilds its field with Optional.ofNullable and returns this. For example, new
     * telltale().setRef(a).setColor(c) makes write emit only "ref" and "color".
     */
    @java.lang.SuppressWarnings("all")
    public telltale setColor(final Slot<Miai.Color> color) {
      this.color = Optional.ofNullable(color);
      return this;
    }
    @java.lang.SuppressWarnings("all")
    public telltale setKeywords(final Slot<String> keywords) {
      this.keywords = Optional.ofNullable(keywords);
      return this;
    }
    @java.lang.SuppressWarnings("all")
    public telltale setOrder(final Slot<Miai.Ordinal> order) {
      this.order = Optional.ofNullable(order);
      return this;
    }
    @java.lang.SuppressWarnings("all")
    public telltale setPosition(final Slot<String> position) {
      this.position = Optional.ofNullable(position);
      return this;
    }
    @java.lang.SuppressWarnings("all")
    public telltale setRef(final Slot<String> ref) {
      this.ref = Optional.ofNullable(ref);
      return this;
    }
    @java.lang.SuppressWarnings("all")
    public telltale setReverse(final Slot<String> reverse) {
      this.reverse = Optional.ofNullable(reverse);
      return this;
    }
    @java.lang.SuppressWarnings("all")
    public telltale setStatus(final Slot<String> status) {
      this.status = Optional.ofNullable(status);
      return this;
    }
  }
  /**
   * Field-less kind: both directions carry no slots, so its JSON form is always {}.
   */
  public static class surnames implements EntityType {
    @java.lang.SuppressWarnings("all")
    public static surnames read(final JsonNode root) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return new surnames();
    }
    @java.lang.SuppressWarnings("all")
    public static ObjectNode write(final surnames slot) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return IntentUtils.objectMapper.createObjectNode();
    }
  }
  public static class sportsFootballTeam implements EntityType {
    @java.lang.SuppressWarnings("all")
    public static sportsFootballTeam read(final JsonNode root) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return new sportsFootballTeam();
    }
    @java.lang.SuppressWarnings("all")
    public static ObjectNode write(final sportsFootballTeam slot) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return IntentUtils.objectMapper.createObjectNode();
    }
  }
  public static class shoppingBrand implements EntityType {
    @java.lang.SuppressWarnings("all")
    public static shoppingBrand read(final JsonNode root) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return new shoppingBrand();
    }
    @java.lang.SuppressWarnings("all")
    public static ObjectNode write(final shoppingBrand slot) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return IntentUtils.objectMapper.createObjectNode();
    }
  }
  public static class search implements EntityType {
    @java.lang.SuppressWarnings("all")
    public static search read(final JsonNode root) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return new search();
    }
    @java.lang.SuppressWarnings("all")
    public static ObjectNode write(final search slot) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return IntentUtils.objectMapper.createObjectNode();
    }
  }
  /**
   * read here returns a new instance and leaves root unread. Keys under this node have no effect.
   */
  public static class recipe implements EntityType {
    @java.lang.SuppressWarnings("all")
    public static recipe read(final JsonNode root) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return new recipe();
    }
    @java.lang.SuppressWarnings("all")
    public static ObjectNode write(final recipe slot) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return IntentUtils.objectMapper.createObjectNode();
    }
  }
  public static class readingBook implements EntityType {
    @java.lang.SuppressWarnings("all")
    public static readingBook read(final JsonNode root) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return new readingBook();
    }
    @java.lang.SuppressWarnings("all")
    public static ObjectNode write(final readingBook slot) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return IntentUtils.objectMapper.createObjectNode();
    }
  }
  public static class plant implements EntityType {
    @java.lang.SuppressWarnings("all")
    public static plant read(final JsonNode root) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return new plant();
    }
    @java.lang.SuppressWarnings("all")
    public static ObjectNode write(final plant slot) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return IntentUtils.objectMapper.createObjectNode();
    }
  }
  public static class phonecallOrganization implements EntityType {
    @java.lang.SuppressWarnings("all")
    public static phonecallOrganization read(final JsonNode root) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return new phonecallOrganization();
    }
    @java.lang.SuppressWarnings("all")
    public static ObjectNode write(final phonecallOrganization slot) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return IntentUtils.objectMapper.createObjectNode();
    }
  }
  public static class personUltraman implements EntityType {
    @java.lang.SuppressWarnings("all")
    public static personUltraman read(final JsonNode root) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return new personUltraman();
    }
    @java.lang.SuppressWarnings("all")
    public static ObjectNode write(final personUltraman slot) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return IntentUtils.objectMapper.createObjectNode();
    }
  }
  /**
   * Same empty read/write pair as the other kinds without slots; write(any) produces {}.
   */
  public static class person implements EntityType {
    @java.lang.SuppressWarnings("all")
    public static person read(final JsonNode root) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return new person();
    }
    @java.lang.SuppressWarnings("all")
    public static ObjectNode write(final person slot) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return IntentUtils.objectMapper.createObjectNode();
    }
  }
  public static class networds implements EntityType {
    @java.lang.SuppressWarnings("all")
    public static networds read(final JsonNode root) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return new networds();
    }
    @java.lang.SuppressWarnings("all")
    public static ObjectNode write(final networds slot) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return IntentUtils.objectMapper.createObjectNode();
    }
  }
  public static class music implements EntityType {
    @java.lang.SuppressWarnings("all")
    public static music read(final JsonNode root) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return new music();
    }
    @java.lang.SuppressWarnings("all")
    public static ObjectNode write(final music slot) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return IntentUtils.objectMapper.createObjectNode();
    }
  }
  public static class motto implements EntityType {
    @java.lang.SuppressWarnings("all")
    public static motto read(final JsonNode root) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return new motto();
    }
    @java.lang.SuppressWarnings("all")
    public static ObjectNode write(final motto slot) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return IntentUtils.objectMapper.createObjectNode();
    }
  }
  /**
   * Field-less kind. Its write output cannot be told apart from that of mobileVideoFilm or any
   * other slotless kind.
   */
  public static class mobileVideoTvSeries implements EntityType {
    @java.lang.SuppressWarnings("all")
    public static mobileVideoTvSeries read(final JsonNode root) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return new mobileVideoTvSeries();
    }
    @java.lang.SuppressWarnings("all")
    public static ObjectNode write(final mobileVideoTvSeries slot) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return IntentUtils.objectMapper.createObjectNode();
    }
  }
  public static class mobileVideoFilm implements EntityType {
    @java.lang.SuppressWarnings("all")
    public static mobileVideoFilm read(final JsonNode root) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return new mobileVideoFilm();
    }
    @java.lang.SuppressWarnings("all")
    public static ObjectNode write(final mobileVideoFilm slot) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return IntentUtils.objectMapper.createObjectNode();
    }
  }
  public static class medicalSpecial implements EntityType {
    @java.lang.SuppressWarnings("all")
    public static medicalSpecial read(final JsonNode root) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return new medicalSpecial();
    }
    @java.lang.SuppressWarnings("all")
    public static ObjectNode write(final medicalSpecial slot) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return IntentUtils.objectMapper.createObjectNode();
    }
  }
  public static class medicalHerbal implements EntityType {
    @java.lang.SuppressWarnings("all")
    public static medicalHerbal read(final JsonNode root) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return new medicalHerbal();
    }
    @java.lang.SuppressWarnings("all")
    public static ObjectNode write(final medicalHerbal slot) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return IntentUtils.objectMapper.createObjectNode();
    }
  }
  public static class medicalFood implements EntityType {
    @java.lang.SuppressWarnings("all")
    public static medicalFood read(final JsonNode root) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return new medicalFood();
    }
    @java.lang.SuppressWarnings("all")
    public static ObjectNode write(final medicalFood slot) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return IntentUtils.objectMapper.createObjectNode();
    }
  }
  /**
   * Stateless: read(root) equals read(null) in content, since the input is never consulted.
   */
  public static class medicalDisease implements EntityType {
    @java.lang.SuppressWarnings("all")
    public static medicalDisease read(final JsonNode root) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return new medicalDisease();
    }
    @java.lang.SuppressWarnings("all")
    public static ObjectNode write(final medicalDisease slot) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return IntentUtils.objectMapper.createObjectNode();
    }
  }
  public static class medicalDepartment implements EntityType {
    @java.lang.SuppressWarnings("all")
    public static medicalDepartment read(final JsonNode root) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return new medicalDepartment();
    }
    @java.lang.SuppressWarnings("all")
    public static ObjectNode write(final medicalDepartment slot) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return IntentUtils.objectMapper.createObjectNode();
    }
  }
  public static class invention implements EntityType {
    @java.lang.SuppressWarnings("all")
    public static invention read(final JsonNode root) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return new invention();
    }
    @java.lang.SuppressWarnings("all")
    public static ObjectNode write(final invention slot) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return IntentUtils.objectMapper.createObjectNode();
    }
  }
  public static class event implements EntityType {
    @java.lang.SuppressWarnings("all")
    public static event read(final JsonNode root) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return new event();
    }
    @java.lang.SuppressWarnings("all")
    public static ObjectNode write(final event slot) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return IntentUtils.objectMapper.createObjectNode();
    }
  }
  public static class epidemic implements EntityType {
    @java.lang.SuppressWarnings("all")
    public static epidemic read(final JsonNode root) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return new epidemic();
    }
    @java.lang.SuppressWarnings("all")
    public static ObjectNode write(final epidemic slot) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return IntentUtils.objectMapper.createObjectNode();
    }
  }
  /**
   * The method signatures declare reflection-related checked exceptions that these bodies never
   * throw. The declarations still force callers to handle them.
   */
  public static class dictionary implements EntityType {
    @java.lang.SuppressWarnings("all")
    public static dictionary read(final JsonNode root) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return new dictionary();
    }
    @java.lang.SuppressWarnings("all")
    public static ObjectNode write(final dictionary slot) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return IntentUtils.objectMapper.createObjectNode();
    }
  }
  public static class constellationZodiac implements EntityType {
    @java.lang.SuppressWarnings("all")
    public static constellationZodiac read(final JsonNode root) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return new constellationZodiac();
    }
    @java.lang.SuppressWarnings("all")
    public static ObjectNode write(final constellationZodiac slot) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return IntentUtils.objectMapper.createObjectNode();
    }
  }
  public static class conception implements EntityType {
    @java.lang.SuppressWarnings("all")
    public static conception read(final JsonNode root) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return new conception();
    }
    @java.lang.SuppressWarnings("all")
    public static ObjectNode write(final conception slot) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return IntentUtils.objectMapper.createObjectNode();
    }
  }
  public static class composition implements EntityType {
    @java.lang.SuppressWarnings("all")
    public static composition read(final JsonNode root) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return new composition();
    }
    @java.lang.SuppressWarnings("all")
    public static ObjectNode write(final composition slot) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return IntentUtils.objectMapper.createObjectNode();
    }
  }
  public static class company implements EntityType {
    @java.lang.SuppressWarnings("all")
    public static company read(final JsonNode root) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return new company();
    }
    @java.lang.SuppressWarnings("all")
    public static ObjectNode write(final company slot) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return IntentUtils.objectMapper.createObjectNode();
    }
  }
  /**
   * Field-less kind. Adding a slot here would mean writing both a has check in read and an
   * isPresent check in write, as telltale does.
   */
  public static class chemistryElement implements EntityType {
    @java.lang.SuppressWarnings("all")
    public static chemistryElement read(final JsonNode root) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return new chemistryElement();
    }
    @java.lang.SuppressWarnings("all")
    public static ObjectNode write(final chemistryElement slot) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return IntentUtils.objectMapper.createObjectNode();
    }
  }
  public static class chemistryCompound implements EntityType {
    @java.lang.SuppressWarnings("all")
    public static chemistryCompound read(final JsonNode root) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return new chemistryCompound();
    }
    @java.lang.SuppressWarnings("all")
    public static ObjectNode write(final chemistryCompound slot) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return IntentUtils.objectMapper.createObjectNode();
    }
  }
  public static class carInstruction implements EntityType {
    @java.lang.SuppressWarnings("all")
    public static carInstruction read(final JsonNode root) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return new carInstruction();
    }
    @java.lang.SuppressWarnings("all")
    public static ObjectNode write(final carInstruction slot) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return IntentUtils.objectMapper.createObjectNode();
    }
  }
  public static class car implements EntityType {
    @java.lang.SuppressWarnings("all")
    public static car read(final JsonNode root) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return new car();
    }
    @java.lang.SuppressWarnings("all")
    public static ObjectNode write(final car slot) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return IntentUtils.objectMapper.createObjectNode();
    }
  }
  /**
   * Returns a new, empty instance regardless of input; write likewise ignores its argument.
   */
  public static class baikeSchoolUniversity implements EntityType {
    @java.lang.SuppressWarnings("all")
    public static baikeSchoolUniversity read(final JsonNode root) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return new baikeSchoolUniversity();
    }
    @java.lang.SuppressWarnings("all")
    public static ObjectNode write(final baikeSchoolUniversity slot) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return IntentUtils.objectMapper.createObjectNode();
    }
  }
  public static class arithMathematicsTheorem implements EntityType {
    @java.lang.SuppressWarnings("all")
    public static arithMathematicsTheorem read(final JsonNode root) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return new arithMathematicsTheorem();
    }
    @java.lang.SuppressWarnings("all")
    public static ObjectNode write(final arithMathematicsTheorem slot) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return IntentUtils.objectMapper.createObjectNode();
    }
  }
  public static class arithMathematicalTerm implements EntityType {
    @java.lang.SuppressWarnings("all")
    public static arithMathematicalTerm read(final JsonNode root) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return new arithMathematicalTerm();
    }
    @java.lang.SuppressWarnings("all")
    public static ObjectNode write(final arithMathematicalTerm slot) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return IntentUtils.objectMapper.createObjectNode();
    }
  }
  /**
   * Stateless kind: instances hold nothing, so creating one per read is all the conversion does.
   */
  public static class animal implements EntityType {
    @java.lang.SuppressWarnings("all")
    public static animal read(final JsonNode root) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return new animal();
    }
    @java.lang.SuppressWarnings("all")
    public static ObjectNode write(final animal slot) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return IntentUtils.objectMapper.createObjectNode();
    }
  }
  /**
   * Last of the slotless kinds. Like the rest, it round-trips to {} and can serve as T for Qabot.
   */
  public static class ancientPoem implements EntityType {
    @java.lang.SuppressWarnings("all")
    public static ancientPoem read(final JsonNode root) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return new ancientPoem();
    }
    @java.lang.SuppressWarnings("all")
    public static ObjectNode write(final ancientPoem slot) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return IntentUtils.objectMapper.createObjectNode();
    }
  }
  /**
   * Leaves the required entity_type null until setEntityType is called. write passes this field as
   * it is to IntentUtils.writeEntityType and casts the result.
   */
  public Qabot() {
  }
  /**
   * Used by read with the kind returned from IntentUtils.readEntityType. The slots stay empty
   * until their setters run.
   */
  public Qabot(final T entityType) {
    this.entity_type = entityType;
  }
  @java.lang.SuppressWarnings("all")
  public static Qabot read(final JsonNode root, final Optional<String> slotTypeFromParent) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, JsonProcessingException {
    // The entity type is resolved before any slot is read, from root, the literal name "Qabot" and
    // the slot type passed down by the caller. The three slot keys are then looked up on the same
    // root node.
    final Qabot result = new Qabot<>(IntentUtils.readEntityType(root, "Qabot", slotTypeFromParent));
    // Only present keys are copied, so an absent key leaves its slot empty and write later omits
    // it.
    if (root.has("entity")) {
      result.setEntity(IntentUtils.readSlot(root.get("entity"), String.class));
    }
    if (root.has("attribute")) {
      result.setAttribute(IntentUtils.readSlot(root.get("attribute"), String.class));
    }
    if (root.has("edls")) {
      // Java has no class literal for List<EntityLinkingInfo>, so only the raw List.class reaches
      // readSlot here.
      result.setEdls(IntentUtils.readSlot(root.get("edls"), List.class));
    }
    return result;
  }
  @java.lang.SuppressWarnings("all")
  public static JsonNode write(final Qabot qabot) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
    // write starts from the entity type's own node and adds the slots into it. writeEntityType
    // must return an ObjectNode here, or the cast throws ClassCastException.
    final ObjectNode entityNode = (ObjectNode) IntentUtils.writeEntityType(qabot.entity_type);
    // Slots are added after the entity type is written. If that node already held "entity",
    // "attribute" or "edls", put replaces the earlier value with the slot's.
    if (qabot.entity.isPresent()) {
      // qabot is a raw Qabot, so entity.get() is typed Object here. The (Slot) cast is what lets
      // it be passed to writeSlot.
      entityNode.put("entity", IntentUtils.writeSlot((Slot) qabot.entity.get()));
    }
    if (qabot.attribute.isPresent()) {
      entityNode.put("attribute", IntentUtils.writeSlot((Slot) qabot.attribute.get()));
    }
    if (qabot.edls.isPresent()) {
      entityNode.put("edls", IntentUtils.writeSlot((Slot) qabot.edls.get()));
    }
    // Declared as JsonNode, but this is always the ObjectNode built from the entity type plus
    // whichever of the three slots were present.
    return entityNode;
  }
  @java.lang.SuppressWarnings("all")
  @Override
  protected T entityType() {
    // Gives IntentionEntity the same kind object that write serialises, so both see one entity
    // type.
    return this.entity_type;
  }
  @java.lang.SuppressWarnings("all")
  public Optional<Slot<String>> getAttribute() {
    return this.attribute;
  }
  @java.lang.SuppressWarnings("all")
  public Optional<Slot<List<EntityLinkingInfo>>> getEdls() {
    return this.edls;
  }
  @java.lang.SuppressWarnings("all")
  public Optional<Slot<String>> getEntity() {
    return this.entity;
  }
  /**
   * Returns null for an instance from the no-arg constructor until setEntityType has run.
   */
  @java.lang.SuppressWarnings("all")
  @Required
  public T getEntityType() {
    return this.entity_type;
  }
  @java.lang.SuppressWarnings("all")
  public Qabot setAttribute(final Slot<String> attribute) {
    // The field is rebuilt with ofNullable and the receiver is returned for chaining. The return
    // type is raw Qabot, so a chain loses T after this call.
    this.attribute = Optional.ofNullable(attribute);
    return this;
  }
  @java.lang.SuppressWarnings("all")
  public Qabot setEdls(final Slot<List<EntityLinkingInfo>> edls) {
    // Replaces the whole list slot at once. Nothing is merged with a list set earlier.
    this.edls = Optional.ofNullable(edls);
    return this;
  }
  @java.lang.SuppressWarnings("all")
  public Qabot setEntity(final Slot<String> entity) {
    this.entity = Optional.ofNullable(entity);
    return this;
  }
  /**
   * Swaps the kind without touching the three slots, so slots set earlier are still written under
   * the new kind.
   */
  @java.lang.SuppressWarnings("all")
  @Required
  public Qabot setEntityType(final T entityType) {
    this.entity_type = entityType;
    return this;
  }
}
