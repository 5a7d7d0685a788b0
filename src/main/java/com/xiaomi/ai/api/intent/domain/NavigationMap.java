/*
 * Converts a navigation-map intent between Jackson JSON trees and typed objects. The generic
 * holder carries a required entity type plus three optional string slots (mode, attribute_value,
 * app), and each nested class is one possible entity type with its own slots and its own static
 * read and write. The holder's read first resolves the entity type through
 * IntentUtils.readEntityType and then copies each slot key that is present; write does the
 * reverse, starting from the node IntentUtils.writeEntityType returns and adding only slots that
 * hold a value. Every slot field starts as Optional.empty(), so a key absent on read is still
 * absent after a read/write round trip.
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
import com.xiaomi.ai.api.intent.slots.Miai;

import java.lang.reflect.InvocationTargetException;

import app.util.Optional;

/**
 * T fixes which nested entity class this instance carries, and entityType() hands that instance to
 * the IntentionEntity superclass.
 */
public class NavigationMap<T extends EntityType> extends IntentionEntity<T, general> {
  /**
   * The no-arg constructor leaves this null until setEntityType is called, and write passes it
   * straight to IntentUtils.writeEntityType, so it must be set before writing.
   */
  @Required
  private T entity_type;
  /**
   * Slots default to an empty Optional rather than null, so write can call isPresent() on a
   * freshly built object without a null check.
   */
  private Optional<Slot<String>> mode = Optional.empty();
  private Optional<Slot<String>> attribute_value = Optional.empty();
  private Optional<Slot<String>> app = Optional.empty();

  /**
   * Leaves entity_type null; read never uses this constructor because it always supplies the
   * resolved entity type.
   */
  public NavigationMap() {
  }

  public NavigationMap(T entity_type) {
    this.entity_type = entity_type;
  }

  /**
   * Returns the same field as getEntityType, exposed to the superclass through its protected hook.
   */
  @Override
  protected T entityType() {
    return entity_type;
  }

  /**
   * Get app
   */
  public Optional<Slot<String>> getApp() {
    return app;
  }

  /**
   * Get attribute_value
   */
  public Optional<Slot<String>> getAttributeValue() {
    return attribute_value;
  }

  /**
   * Get entity_type
   */
  @Required
  public T getEntityType() {
    return entity_type;
  }

  /**
   * Get mode
   */
  public Optional<Slot<String>> getMode() {
    return mode;
  }

  /**
   * Set app
   */
  public NavigationMap setApp(Slot<String> app) {
    // The argument is wrapped with ofNullable instead of being stored directly, so the field
    // itself stays an Optional. The raw NavigationMap return type drops T from the chained result.
    this.app = Optional.ofNullable(app);
    return this;
  }

  /**
   * Set attribute_value
   */
  public NavigationMap setAttributeValue(Slot<String> attribute_value) {
    this.attribute_value = Optional.ofNullable(attribute_value);
    return this;
  }

  /**
   * Set entity_type
   */
  @Required
  public NavigationMap setEntityType(T entity_type) {
    // Assigned directly, without Optional wrapping, so passing null here leaves a required field
    // empty.
    this.entity_type = entity_type;
    return this;
  }

  /**
   * Set mode
   */
  public NavigationMap setMode(Slot<String> mode) {
    this.mode = Optional.ofNullable(mode);
    return this;
  }

  /**
   * node must be the JSON object for the whole intent. app_domain is forwarded unchanged to
   * readEntityType together with the fixed name "NavigationMap", and the result becomes the
   * constructor argument, so the entity type is resolved before any slot is read. Example: for an
   * input holding "mode" but neither "attribute_value" nor "app", only setMode runs, and the other
   * two getters return empty.
   */
  public static NavigationMap read(final JsonNode node, final Optional<String> app_domain) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, JsonProcessingException {
    NavigationMap domain = new NavigationMap(IntentUtils.readEntityType(node, "NavigationMap", app_domain));
    // has() is also true for a key whose value is JSON null, in which case readSlot receives a
    // NullNode. Keys other than the three checked here are not read into slots.
    if (node.has("mode")) {
      domain.setMode(IntentUtils.readSlot(node.get("mode"), String.class));
    }
    if (node.has("attribute_value")) {
      domain.setAttributeValue(IntentUtils.readSlot(node.get("attribute_value"), String.class));
    }
    if (node.has("app")) {
      domain.setApp(IntentUtils.readSlot(node.get("app"), String.class));
    }
    return domain;
  }

  /**
   * The three slots are added on top of the node produced for the entity type, giving one object
   * that holds both. The cast to ObjectNode throws ClassCastException if writeEntityType returns
   * any other kind of node.
   */
  public static JsonNode write(final NavigationMap domain) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
    ObjectNode node =  (ObjectNode) IntentUtils.writeEntityType(domain.entity_type);
    // Because domain is a raw NavigationMap, the generic types of its fields are erased and get()
    // yields Object, which is why each slot is cast to Slot. ObjectNode.put replaces any
    // same-named key already written by writeEntityType.
    if (domain.mode.isPresent()) {
      node.put("mode", IntentUtils.writeSlot((Slot) domain.mode.get()));
    }
    if (domain.attribute_value.isPresent()) {
      node.put("attribute_value", IntentUtils.writeSlot((Slot) domain.attribute_value.get()));
    }
    if (domain.app.isPresent()) {
      node.put("app", IntentUtils.writeSlot((Slot) domain.app.get()));
    }
    return node;
  }

  /**
   * Entity type with a single string destination slot, mapped to and from the "destination" key of
   * its own object.
   */
  public static class collectLocation implements EntityType {
    private Optional<Slot<String>> destination = Optional.empty();

    /**
     * Get destination
     */
    public Optional<Slot<String>> getDestination() {
      return destination;
    }

    /**
     * Set destination
     */
    public collectLocation setDestination(Slot<String> destination) {
      this.destination = Optional.ofNullable(destination);
      return this;
    }

    /**
     * Unlike the holder's read, this takes no app_domain and resolves no entity type: it only
     * copies the one slot if the key exists.
     */
    public static collectLocation read(final JsonNode node) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, JsonProcessingException {
      collectLocation domain = new collectLocation();
      if (node.has("destination")) {
        domain.setDestination(IntentUtils.readSlot(node.get("destination"), String.class));
      }
      return domain;
    }

    public static ObjectNode write(final collectLocation domain) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      // Starts from an empty node made by the shared IntentUtils.objectMapper, so an instance with
      // no destination serializes to {}. No cast is needed because this class is not generic.
      ObjectNode node =  IntentUtils.objectMapper.createObjectNode();
      if (domain.destination.isPresent()) {
        node.put("destination", IntentUtils.writeSlot(domain.destination.get()));
      }
      return node;
    }
  }

  /**
   * Entity type with four independent string slots; any subset of them may be set.
   */
  public static class mapAddress implements EntityType {
    private Optional<Slot<String>> address_type = Optional.empty();
    private Optional<Slot<String>> destination = Optional.empty();
    private Optional<Slot<String>> relative_loc = Optional.empty();
    private Optional<Slot<String>> tag = Optional.empty();

    /**
     * Get address_type
     */
    public Optional<Slot<String>> getAddressType() {
      return address_type;
    }

    /**
     * Get destination
     */
    public Optional<Slot<String>> getDestination() {
      return destination;
    }

    /**
     * Get relative_loc
     */
    public Optional<Slot<String>> getRelativeLoc() {
      return relative_loc;
    }

    /**
     * Get tag
     */
    public Optional<Slot<String>> getTag() {
      return tag;
    }

    /**
     * Set address_type
     */
    public mapAddress setAddressType(Slot<String> address_type) {
      this.address_type = Optional.ofNullable(address_type);
      return this;
    }

    /**
     * Set destination
     */
    public mapAddress setDestination(Slot<String> destination) {
      this.destination = Optional.ofNullable(destination);
      return this;
    }

    /**
     * Set relative_loc
     */
    public mapAddress setRelativeLoc(Slot<String> relative_loc) {
      this.relative_loc = Optional.ofNullable(relative_loc);
      return this;
    }

    /**
     * Set tag
     */
    public mapAddress setTag(Slot<String> tag) {
      this.tag = Optional.ofNullable(tag);
      return this;
    }

    public static mapAddress read(final JsonNode node) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, JsonProcessingException {
      mapAddress domain = new mapAddress();
      // Each key is checked on its own, so an input holding only "tag" yields an object whose
      // other three getters return empty.
      if (node.has("address_type")) {
        domain.setAddressType(IntentUtils.readSlot(node.get("address_type"), String.class));
      }
      if (node.has("destination")) {
        domain.setDestination(IntentUtils.readSlot(node.get("destination"), String.class));
      }
      if (node.has("relative_loc")) {
        domain.setRelativeLoc(IntentUtils.readSlot(node.get("relative_loc"), String.class));
      }
      if (node.has("tag")) {
        domain.setTag(IntentUtils.readSlot(node.get("tag"), String.class));
      }
      return domain;
    }

    public static ObjectNode write(final mapAddress domain) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      // Jackson's ObjectNode keeps insertion order, so keys always come out as address_type,
      // destination, relative_loc, tag, whatever order the input had.
      ObjectNode node =  IntentUtils.objectMapper.createObjectNode();
      if (domain.address_type.isPresent()) {
        node.put("address_type", IntentUtils.writeSlot(domain.address_type.get()));
      }
      if (domain.destination.isPresent()) {
        node.put("destination", IntentUtils.writeSlot(domain.destination.get()));
      }
      if (domain.relative_loc.isPresent()) {
        node.put("relative_loc", IntentUtils.writeSlot(domain.relative_loc.get()));
      }
      if (domain.tag.isPresent()) {
        node.put("tag", IntentUtils.writeSlot(domain.tag.get()));
      }
      return node;
    }
  }

  /**
   * Carries one string slot under the key "mode", the same key name the outer NavigationMap uses
   * for its own mode slot. The two are separate fields on separate classes.
   */
  public static class view implements EntityType {
    private Optional<Slot<String>> mode = Optional.empty();

    /**
     * Get mode
     */
    public Optional<Slot<String>> getMode() {
      return mode;
    }

    /**
     * Set mode
     */
    public view setMode(Slot<String> mode) {
      this.mode = Optional.ofNullable(mode);
      return this;
    }

    /**
     * An input without "mode" gives a view whose getMode() is empty; write then returns {}.
     */
    public static view read(final JsonNode node) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, JsonProcessingException {
      view domain = new view();
      if (node.has("mode")) {
        domain.setMode(IntentUtils.readSlot(node.get("mode"), String.class));
      }
      return domain;
    }

    public static ObjectNode write(final view domain) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      ObjectNode node =  IntentUtils.objectMapper.createObjectNode();
      if (domain.mode.isPresent()) {
        node.put("mode", IntentUtils.writeSlot(domain.mode.get()));
      }
      return node;
    }
  }

  /**
   * The nested class named mode is unrelated to the outer mode field. Its single string slot is
   * stored under the key "value".
   */
  public static class mode implements EntityType {
    private Optional<Slot<String>> value = Optional.empty();

    /**
     * Get value
     */
    public Optional<Slot<String>> getValue() {
      return value;
    }

    /**
     * Set value
     */
    public mode setValue(Slot<String> value) {
      this.value = Optional.ofNullable(value);
      return this;
    }

    public static mode read(final JsonNode node) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, JsonProcessingException {
      mode domain = new mode();
      if (node.has("value")) {
        domain.setValue(IntentUtils.readSlot(node.get("value"), String.class));
      }
      return domain;
    }

    public static ObjectNode write(final mode domain) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      ObjectNode node =  IntentUtils.objectMapper.createObjectNode();
      if (domain.value.isPresent()) {
        node.put("value", IntentUtils.writeSlot(domain.value.get()));
      }
      return node;
    }
  }

  /**
   * The slot payload is typed Miai.Datetime: read passes Miai.Datetime.class to readSlot, so the
   * value is read as that type, not as a string.
   */
  public static class closingTime implements EntityType {
    private Optional<Slot<Miai.Datetime>> datetime = Optional.empty();

    /**
     * Get datetime
     */
    public Optional<Slot<Miai.Datetime>> getDatetime() {
      return datetime;
    }

    /**
     * Set datetime
     */
    public closingTime setDatetime(Slot<Miai.Datetime> datetime) {
      this.datetime = Optional.ofNullable(datetime);
      return this;
    }

    public static closingTime read(final JsonNode node) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, JsonProcessingException {
      closingTime domain = new closingTime();
      if (node.has("datetime")) {
        // When "datetime" is missing, the slot stays empty and write leaves the key out.
        domain.setDatetime(IntentUtils.readSlot(node.get("datetime"), Miai.Datetime.class));
      }
      return domain;
    }

    public static ObjectNode write(final closingTime domain) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      ObjectNode node =  IntentUtils.objectMapper.createObjectNode();
      if (domain.datetime.isPresent()) {
        node.put("datetime", IntentUtils.writeSlot(domain.datetime.get()));
      }
      return node;
    }
  }

  /**
   * Same shape as view, with one string slot under "mode", but kept as a distinct entity type.
   */
  public static class broadcastMode implements EntityType {
    private Optional<Slot<String>> mode = Optional.empty();

    /**
     * Get mode
     */
    public Optional<Slot<String>> getMode() {
      return mode;
    }

    /**
     * Set mode
     */
    public broadcastMode setMode(Slot<String> mode) {
      this.mode = Optional.ofNullable(mode);
      return this;
    }

    public static broadcastMode read(final JsonNode node) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, JsonProcessingException {
      broadcastMode domain = new broadcastMode();
      if (node.has("mode")) {
        domain.setMode(IntentUtils.readSlot(node.get("mode"), String.class));
      }
      return domain;
    }

    public static ObjectNode write(final broadcastMode domain) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      ObjectNode node =  IntentUtils.objectMapper.createObjectNode();
      if (domain.mode.isPresent()) {
        node.put("mode", IntentUtils.writeSlot(domain.mode.get()));
      }
      return node;
    }
  }

  /**
   * The single slot is typed SignLocation, and read passes SignLocation.class to readSlot for the
   * "sign_location" key.
   */
  public static class offlineMap implements EntityType {
    private Optional<Slot<SignLocation>> sign_location = Optional.empty();

    /**
     * Get sign_location
     */
    public Optional<Slot<SignLocation>> getSignLocation() {
      return sign_location;
    }

    /**
     * Set sign_location
     */
    public offlineMap setSignLocation(Slot<SignLocation> sign_location) {
      this.sign_location = Optional.ofNullable(sign_location);
      return this;
    }

    public static offlineMap read(final JsonNode node) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, JsonProcessingException {
      offlineMap domain = new offlineMap();
      if (node.has("sign_location")) {
        domain.setSignLocation(IntentUtils.readSlot(node.get("sign_location"), SignLocation.class));
      }
      return domain;
    }

    public static ObjectNode write(final offlineMap domain) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      ObjectNode node =  IntentUtils.objectMapper.createObjectNode();
      if (domain.sign_location.isPresent()) {
        node.put("sign_location", IntentUtils.writeSlot(domain.sign_location.get()));
      }
      return node;
    }
  }

  /**
   * One string slot under "name". companyAddress and drivingMode have the same layout but are
   * separate types.
   */
  public static class homeAddress implements EntityType {
    private Optional<Slot<String>> name = Optional.empty();

    /**
     * Get name
     */
    public Optional<Slot<String>> getName() {
      return name;
    }

    /**
     * Set name
     */
    public homeAddress setName(Slot<String> name) {
      this.name = Optional.ofNullable(name);
      return this;
    }

    public static homeAddress read(final JsonNode node) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, JsonProcessingException {
      homeAddress domain = new homeAddress();
      if (node.has("name")) {
        domain.setName(IntentUtils.readSlot(node.get("name"), String.class));
      }
      return domain;
    }

    public static ObjectNode write(final homeAddress domain) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      ObjectNode node =  IntentUtils.objectMapper.createObjectNode();
      if (domain.name.isPresent()) {
        node.put("name", IntentUtils.writeSlot(domain.name.get()));
      }
      return node;
    }
  }

  /**
   * Same structure as closingTime, with one Miai.Datetime slot under "datetime".
   */
  public static class workTime implements EntityType {
    private Optional<Slot<Miai.Datetime>> datetime = Optional.empty();

    /**
     * Get datetime
     */
    public Optional<Slot<Miai.Datetime>> getDatetime() {
      return datetime;
    }

    /**
     * Set datetime
     */
    public workTime setDatetime(Slot<Miai.Datetime> datetime) {
      this.datetime = Optional.ofNullable(datetime);
      return this;
    }

    public static workTime read(final JsonNode node) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, JsonProcessingException {
      workTime domain = new workTime();
      if (node.has("datetime")) {
        domain.setDatetime(IntentUtils.readSlot(node.get("datetime"), Miai.Datetime.class));
      }
      return domain;
    }

    public static ObjectNode write(final workTime domain) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      ObjectNode node =  IntentUtils.objectMapper.createObjectNode();
      if (domain.datetime.isPresent()) {
        node.put("datetime", IntentUtils.writeSlot(domain.datetime.get()));
      }
      return node;
    }
  }

  /**
   * One string slot under "name", read and written exactly as in homeAddress.
   */
  public static class companyAddress implements EntityType {
    private Optional<Slot<String>> name = Optional.empty();

    /**
     * Get name
     */
    public Optional<Slot<String>> getName() {
      return name;
    }

    /**
     * Set name
     */
    public companyAddress setName(Slot<String> name) {
      this.name = Optional.ofNullable(name);
      return this;
    }

    public static companyAddress read(final JsonNode node) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, JsonProcessingException {
      companyAddress domain = new companyAddress();
      if (node.has("name")) {
        domain.setName(IntentUtils.readSlot(node.get("name"), String.class));
      }
      return domain;
    }

    public static ObjectNode write(final companyAddress domain) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      ObjectNode node =  IntentUtils.objectMapper.createObjectNode();
      if (domain.name.isPresent()) {
        node.put("name", IntentUtils.writeSlot(domain.name.get()));
      }
      return node;
    }
  }

  /**
   * One string slot under "name"; an input without that key produces {} on write.
   */
  public static class drivingMode implements EntityType {
    private Optional<Slot<String>> name = Optional.empty();

    /**
     * Get name
     */
    public Optional<Slot<String>> getName() {
      return name;
    }

    /**
     * Set name
     */
    public drivingMode setName(Slot<String> name) {
      this.name = Optional.ofNullable(name);
      return this;
    }

    public static drivingMode read(final JsonNode node) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, JsonProcessingException {
      drivingMode domain = new drivingMode();
      if (node.has("name")) {
        domain.setName(IntentUtils.readSlot(node.get("name"), String.class));
      }
      return domain;
    }

    public static ObjectNode write(final drivingMode domain) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      ObjectNode node =  IntentUtils.objectMapper.createObjectNode();
      if (domain.name.isPresent()) {
        node.put("name", IntentUtils.writeSlot(domain.name.get()));
      }
      return node;
    }
  }

  /**
   * Has no slots: read ignores the node's contents, and write always returns an empty object, so
   * an instance carries no data beyond its class.
   */
  public static class backToNavi implements EntityType {

    public static backToNavi read(final JsonNode node) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, JsonProcessingException {
      backToNavi domain = new backToNavi();
      return domain;
    }

    public static ObjectNode write(final backToNavi domain) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      ObjectNode node =  IntentUtils.objectMapper.createObjectNode();
      return node;
    }
  }

}
