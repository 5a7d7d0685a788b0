/*
 * Converts a navigation-map intent between Jackson JSON trees and typed objects. The generic
 * holder keeps a required entity type and one optional app slot typed NavigationV2.MapAppType; its
 * nested mapAddress and collectLocation classes use typed slots (NavigationV2.AddressType and
 * PoiLocation) where NavigationMap's nested classes use strings. read resolves the entity type via
 * IntentUtils.readEntityType under the name "NavigationMapV2", then reads "app" if that key is
 * present. write starts from the output of IntentUtils.writeEntityType and adds "app" only when it
 * is set.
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
 * T fixes which nested entity class this instance carries; the no-arg constructor leaves it null
 * until setEntityType is called.
 */
public class NavigationMapV2<T extends EntityType> extends IntentionEntity<T, general> {
  @Required
  private T entity_type;
  /**
   * Starts empty, so a freshly built instance writes no "app" key. read passes
   * NavigationV2.MapAppType.class to readSlot to decode it.
   */
  private Optional<Slot<NavigationV2.MapAppType>> app = Optional.empty();

  public NavigationMapV2() {
  }

  public NavigationMapV2(T entity_type) {
    this.entity_type = entity_type;
  }

  @Override
  protected T entityType() {
    return entity_type;
  }

  /**
   * Get app
   */
  public Optional<Slot<NavigationV2.MapAppType>> getApp() {
    return app;
  }

  /**
   * Get entity_type
   */
  @Required
  public T getEntityType() {
    return entity_type;
  }

  /**
   * Set app
   */
  public NavigationMapV2 setApp(Slot<NavigationV2.MapAppType> app) {
    // The argument is wrapped with ofNullable rather than stored directly, so the field stays an
    // Optional and write's isPresent() check needs no null guard.
    this.app = Optional.ofNullable(app);
    return this;
  }

  /**
   * Set entity_type
   */
  @Required
  public NavigationMapV2 setEntityType(T entity_type) {
    this.entity_type = entity_type;
    return this;
  }

  /**
   * Differs from NavigationMap.read mainly in the name passed to readEntityType
   * ("NavigationMapV2") and in the typed app slot; app_domain is forwarded unchanged. A key
   * present with a JSON null value still passes has().
   */
  public static NavigationMapV2 read(final JsonNode node, final Optional<String> app_domain) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, JsonProcessingException {
    NavigationMapV2 domain = new NavigationMapV2(IntentUtils.readEntityType(node, "NavigationMapV2", app_domain));
    if (node.has("app")) {
      domain.setApp(IntentUtils.readSlot(node.get("app"), NavigationV2.MapAppType.class));
    }
    return domain;
  }

  /**
   * domain is a raw type, so app.get() yields Object and must be cast to Slot. The cast to
   * ObjectNode throws ClassCastException if writeEntityType returns another kind of node, and put
   * replaces any "app" key it already wrote.
   */
  public static JsonNode write(final NavigationMapV2 domain) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
    ObjectNode node =  (ObjectNode) IntentUtils.writeEntityType(domain.entity_type);
    if (domain.app.isPresent()) {
      node.put("app", IntentUtils.writeSlot((Slot) domain.app.get()));
    }
    return node;
  }

  /**
   * Same keys as NavigationMap.mapAddress minus relative_loc and tag, with typed slots:
   * address_type as NavigationV2.AddressType and destination as PoiLocation.
   */
  public static class mapAddress implements EntityType {
    private Optional<Slot<NavigationV2.AddressType>> address_type = Optional.empty();
    private Optional<Slot<PoiLocation>> destination = Optional.empty();

    /**
     * Get address_type
     */
    public Optional<Slot<NavigationV2.AddressType>> getAddressType() {
      return address_type;
    }

    /**
     * Get destination
     */
    public Optional<Slot<PoiLocation>> getDestination() {
      return destination;
    }

    /**
     * Set address_type
     */
    public mapAddress setAddressType(Slot<NavigationV2.AddressType> address_type) {
      this.address_type = Optional.ofNullable(address_type);
      return this;
    }

    /**
     * Set destination
     */
    public mapAddress setDestination(Slot<PoiLocation> destination) {
      this.destination = Optional.ofNullable(destination);
      return this;
    }

    public static mapAddress read(final JsonNode node) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, JsonProcessingException {
      mapAddress domain = new mapAddress();
      // Each key is read independently, so an input with only "destination" leaves address_type
      // empty.
      if (node.has("address_type")) {
        domain.setAddressType(IntentUtils.readSlot(node.get("address_type"), NavigationV2.AddressType.class));
      }
      if (node.has("destination")) {
        domain.setDestination(IntentUtils.readSlot(node.get("destination"), PoiLocation.class));
      }
      return domain;
    }

    public static ObjectNode write(final mapAddress domain) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      // Keys are always emitted in the order address_type then destination, and an instance with
      // neither set writes {}.
      ObjectNode node =  IntentUtils.objectMapper.createObjectNode();
      if (domain.address_type.isPresent()) {
        node.put("address_type", IntentUtils.writeSlot(domain.address_type.get()));
      }
      if (domain.destination.isPresent()) {
        node.put("destination", IntentUtils.writeSlot(domain.destination.get()));
      }
      return node;
    }
  }

  /**
   * Holds one destination slot typed PoiLocation under "destination"; when unset, write returns an
   * empty object.
   */
  public static class collectLocation implements EntityType {
    private Optional<Slot<PoiLocation>> destination = Optional.empty();

    /**
     * Get destination
     */
    public Optional<Slot<PoiLocation>> getDestination() {
      return destination;
    }

    /**
     * Set destination
     */
    public collectLocation setDestination(Slot<PoiLocation> destination) {
      this.destination = Optional.ofNullable(destination);
      return this;
    }

    public static collectLocation read(final JsonNode node) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, JsonProcessingException {
      collectLocation domain = new collectLocation();
      if (node.has("destination")) {
        domain.setDestination(IntentUtils.readSlot(node.get("destination"), PoiLocation.class));
      }
      return domain;
    }

    public static ObjectNode write(final collectLocation domain) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      ObjectNode node =  IntentUtils.objectMapper.createObjectNode();
      if (domain.destination.isPresent()) {
        node.put("destination", IntentUtils.writeSlot(domain.destination.get()));
      }
      return node;
    }
  }
}
