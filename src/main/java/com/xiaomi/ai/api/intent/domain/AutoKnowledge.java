/*
 * Models this domain's entity as a pluggable entity type plus one optional status slot of type
 * AutoStatus. read passes the whole node to IntentUtils.readEntityType under the name
 * "AutoKnowledge", then reads status from the same node only if the key is there. write starts
 * from the object writeEntityType returns and adds status only when it holds a value. The three
 * nested EntityType classes, autoPlate, entity and legislation, hold only optional slots and share
 * one pattern: read sets a field only for keys present, and write emits a key only for fields
 * holding a value, so absent keys stay absent across a round trip.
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

public class AutoKnowledge<T extends EntityType> extends IntentionEntity<T, general> {
  @Required private T entity_type;
  /**
   * Starts empty, so an instance never given a status writes no status key.
   */
  private Optional<Slot<AutoStatus>> status = Optional.empty();

  public AutoKnowledge() {}
  public AutoKnowledge(T entity_type) {
    this.entity_type = entity_type;
  }

  /**
   * Returns a raw AutoKnowledge; slotName is forwarded only to readEntityType.
   */
  public static AutoKnowledge read(JsonNode node, Optional<String> slotName)
      throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, JsonProcessingException {
    AutoKnowledge res = new AutoKnowledge<>(IntentUtils.readEntityType(node, "AutoKnowledge", slotName));
    // The has() guard leaves the field empty when status is missing, instead of passing Jackson's
    // null from get to readSlot.
    if (node.has("status")) { res.setStatus(IntentUtils.readSlot(node.get("status"), AutoStatus.class)); }

    return res;
  }

  public static JsonNode write(AutoKnowledge slots)
      throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
    // The cast throws ClassCastException unless writeEntityType yields an object node; status is
    // added to that same node, so entity type fields and status share one JSON object.
    ObjectNode node = (ObjectNode) IntentUtils.writeEntityType(slots.entity_type);
    // The raw Slot cast is needed because slots is a raw AutoKnowledge, which erases status to a
    // raw Optional whose get() is typed only as Object.
    if (slots.status.isPresent()) { node.put("status", IntentUtils.writeSlot((Slot) slots.status.get())); }

    return node;
  }

  @Override
  protected T entityType() {
    return this.entity_type;
  }

  @Required
  public T getEntityType() {
    return entity_type;
  }

  /**
   * Returns the Optional holder itself; callers should test isPresent before get, as write does.
   */
  public Optional<Slot<AutoStatus>> getStatus() {
    return status;
  }

  @Required
  public AutoKnowledge setEntityType(T entity_type) {
    this.entity_type = entity_type;
    return this;
  }

  /**
   * Stored through ofNullable, the same holder that write checks with isPresent.
   */
  public AutoKnowledge setStatus(Slot<AutoStatus> status) {
    this.status = Optional.ofNullable(status);
    return this;
  }

  /**
   * Holds five optional slots: code is a plain string, and the other four use Miai place types.
   */
  public static class autoPlate implements EntityType {
    /**
     * Every field starts empty, so a fresh autoPlate writes as an empty object.
     */
    private Optional<Slot<String>> code = Optional.empty();
    private Optional<Slot<Miai.Province>> province = Optional.empty();
    private Optional<Slot<Miai.City>> city = Optional.empty();
    private Optional<Slot<Miai.District>> district = Optional.empty();
    private Optional<Slot<Miai.Location>> location = Optional.empty();

    public static autoPlate read(JsonNode node) throws JsonProcessingException,
        InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      // Each key is read independently. For example, a node holding only city and code yields
      // those two present and the other three empty.
      autoPlate res = new autoPlate();
      if (node.has("code")) { res.setCode(IntentUtils.readSlot(node.get("code"), String.class)); }
      if (node.has("province")) { res.setProvince(IntentUtils.readSlot(node.get("province"), Miai.Province.class)); }
      if (node.has("city")) { res.setCity(IntentUtils.readSlot(node.get("city"), Miai.City.class)); }
      if (node.has("district")) { res.setDistrict(IntentUtils.readSlot(node.get("district"), Miai.District.class)); }
      if (node.has("location")) { res.setLocation(IntentUtils.readSlot(node.get("location"), Miai.Location.class)); }

      return res;
    }

    public static ObjectNode write(autoPlate slots)
        throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      // Keys are written in field order (code, province, city, district, location), skipping empty
      // ones; the earlier example writes just code, then city.
      ObjectNode node = IntentUtils.objectMapper.createObjectNode();

      if (slots.code.isPresent()) { node.put("code", IntentUtils.writeSlot(slots.code.get())); }
      if (slots.province.isPresent()) { node.put("province", IntentUtils.writeSlot(slots.province.get())); }
      if (slots.city.isPresent()) { node.put("city", IntentUtils.writeSlot(slots.city.get())); }
      if (slots.district.isPresent()) { node.put("district", IntentUtils.writeSlot(slots.district.get())); }
      if (slots.location.isPresent()) { node.put("location", IntentUtils.writeSlot(slots.location.get())); }

      return node;
    }

    /**
     * Getters return the stored Optional holder rather than the slot, so callers must check for
     * presence themselves.
     */
    public Optional<Slot<Miai.City>> getCity() {
      return city;
    }

    public Optional<Slot<String>> getCode() {
      return code;
    }

    public Optional<Slot<Miai.District>> getDistrict() {
      return district;
    }

    public Optional<Slot<Miai.Location>> getLocation() {
      return location;
    }

    public Optional<Slot<Miai.Province>> getProvince() {
      return province;
    }

    /**
     * Setters return this so several can be chained on one instance.
     */
    public autoPlate setCity(Slot<Miai.City> city) {
      this.city = Optional.ofNullable(city);
      return this;
    }

    public autoPlate setCode(Slot<String> code) {
      this.code = Optional.ofNullable(code);
      return this;
    }

    public autoPlate setDistrict(Slot<Miai.District> district) {
      this.district = Optional.ofNullable(district);
      return this;
    }

    public autoPlate setLocation(Slot<Miai.Location> location) {
      this.location = Optional.ofNullable(location);
      return this;
    }

    public autoPlate setProvince(Slot<Miai.Province> province) {
      this.province = Optional.ofNullable(province);
      return this;
    }
  }

  /**
   * Carries a single optional entity_name string slot and follows the same present-only pattern as
   * autoPlate.
   */
  public static class entity implements EntityType {
    private Optional<Slot<String>> entity_name = Optional.empty();

    public static entity read(JsonNode node) throws JsonProcessingException,
        InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      entity res = new entity();
      // The field is set only when an entity_name key exists; any other keys in the node are
      // ignored.
      if (node.has("entity_name")) { res.setEntityName(IntentUtils.readSlot(node.get("entity_name"), String.class)); }

      return res;
    }

    public static ObjectNode write(entity slots)
        throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      ObjectNode node = IntentUtils.objectMapper.createObjectNode();

      // With entity_name empty, this returns an empty object node.
      if (slots.entity_name.isPresent()) { node.put("entity_name", IntentUtils.writeSlot(slots.entity_name.get())); }

      return node;
    }

    public Optional<Slot<String>> getEntityName() {
      return entity_name;
    }

    public entity setEntityName(Slot<String> entity_name) {
      this.entity_name = Optional.ofNullable(entity_name);
      return this;
    }
  }

  /**
   * Holds ten optional slots: only degree uses a Miai type, Fraction, and the other nine are plain
   * strings.
   */
  public static class legislation implements EntityType {
    private Optional<Slot<String>> car_type = Optional.empty();
    private Optional<Slot<String>> car_status = Optional.empty();
    private Optional<Slot<String>> seat = Optional.empty();
    private Optional<Slot<String>> road_type = Optional.empty();
    private Optional<Slot<String>> road_condition = Optional.empty();
    private Optional<Slot<String>> illegal_action = Optional.empty();
    private Optional<Slot<String>> punish_type = Optional.empty();
    private Optional<Slot<String>> goods = Optional.empty();
    private Optional<Slot<String>> injury_degree = Optional.empty();
    private Optional<Slot<Miai.Fraction>> degree = Optional.empty();

    public static legislation read(JsonNode node) throws JsonProcessingException,
        InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      // The ten reads are independent, so any subset of keys is accepted and missing ones stay
      // empty; keys not listed here are ignored.
      legislation res = new legislation();
      if (node.has("car_type")) { res.setCarType(IntentUtils.readSlot(node.get("car_type"), String.class)); }
      if (node.has("car_status")) { res.setCarStatus(IntentUtils.readSlot(node.get("car_status"), String.class)); }
      if (node.has("seat")) { res.setSeat(IntentUtils.readSlot(node.get("seat"), String.class)); }
      if (node.has("road_type")) { res.setRoadType(IntentUtils.readSlot(node.get("road_type"), String.class)); }
      if (node.has("road_condition")) { res.setRoadCondition(IntentUtils.readSlot(node.get("road_condition"), String.class)); }
      if (node.has("illegal_action")) { res.setIllegalAction(IntentUtils.readSlot(node.get("illegal_action"), String.class)); }
      if (node.has("punish_type")) { res.setPunishType(IntentUtils.readSlot(node.get("punish_type"), String.class)); }
      if (node.has("goods")) { res.setGoods(IntentUtils.readSlot(node.get("goods"), String.class)); }
      if (node.has("injury_degree")) { res.setInjuryDegree(IntentUtils.readSlot(node.get("injury_degree"), String.class)); }
      // This is the only read that passes Miai.Fraction.class as the slot value type; the others
      // pass String.class.
      if (node.has("degree")) { res.setDegree(IntentUtils.readSlot(node.get("degree"), Miai.Fraction.class)); }

      return res;
    }

    public static ObjectNode write(legislation slots)
        throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      // Mirrors read key for key, so writing an instance that was read from a node emits the same
      // subset of these ten keys, in this fixed order whatever their order in the input.
      ObjectNode node = IntentUtils.objectMapper.createObjectNode();

      if (slots.car_type.isPresent()) { node.put("car_type", IntentUtils.writeSlot(slots.car_type.get())); }
      if (slots.car_status.isPresent()) { node.put("car_status", IntentUtils.writeSlot(slots.car_status.get())); }
      if (slots.seat.isPresent()) { node.put("seat", IntentUtils.writeSlot(slots.seat.get())); }
      if (slots.road_type.isPresent()) { node.put("road_type", IntentUtils.writeSlot(slots.road_type.get())); }
      if (slots.road_condition.isPresent()) { node.put("road_condition", IntentUtils.writeSlot(slots.road_condition.get())); }
      if (slots.illegal_action.isPresent()) { node.put("illegal_action", IntentUtils.writeSlot(slots.illegal_action.get())); }
      if (slots.punish_type.isPresent()) { node.put("punish_type", IntentUtils.writeSlot(slots.punish_type.get())); }
      if (slots.goods.isPresent()) { node.put("goods", IntentUtils.writeSlot(slots.goods.get())); }
      if (slots.injury_degree.isPresent()) { node.put("injury_degree", IntentUtils.writeSlot(slots.injury_degree.get())); }
      if (slots.degree.isPresent()) { node.put("degree", IntentUtils.writeSlot(slots.degree.get())); }

      return node;
    }

    /**
     * Getters are listed alphabetically rather than in field order, and each hands back the stored
     * Optional.
     */
    public Optional<Slot<String>> getCarStatus() {
      return car_status;
    }

    public Optional<Slot<String>> getCarType() {
      return car_type;
    }

    public Optional<Slot<Miai.Fraction>> getDegree() {
      return degree;
    }

    public Optional<Slot<String>> getGoods() {
      return goods;
    }

    public Optional<Slot<String>> getIllegalAction() {
      return illegal_action;
    }

    public Optional<Slot<String>> getInjuryDegree() {
      return injury_degree;
    }

    public Optional<Slot<String>> getPunishType() {
      return punish_type;
    }

    public Optional<Slot<String>> getRoadCondition() {
      return road_condition;
    }

    public Optional<Slot<String>> getRoadType() {
      return road_type;
    }

    public Optional<Slot<String>> getSeat() {
      return seat;
    }

    /**
     * Every setter reassigns through ofNullable and returns this, so chaining setCarType then
     * setSeat, for example, fills two fields on one instance.
     */
    public legislation setCarStatus(Slot<String> car_status) {
      this.car_status = Optional.ofNullable(car_status);
      return this;
    }

    public legislation setCarType(Slot<String> car_type) {
      this.car_type = Optional.ofNullable(car_type);
      return this;
    }

    public legislation setDegree(Slot<Miai.Fraction> degree) {
      this.degree = Optional.ofNullable(degree);
      return this;
    }

    public legislation setGoods(Slot<String> goods) {
      this.goods = Optional.ofNullable(goods);
      return this;
    }

    public legislation setIllegalAction(Slot<String> illegal_action) {
      this.illegal_action = Optional.ofNullable(illegal_action);
      return this;
    }

    public legislation setInjuryDegree(Slot<String> injury_degree) {
      this.injury_degree = Optional.ofNullable(injury_degree);
      return this;
    }

    public legislation setPunishType(Slot<String> punish_type) {
      this.punish_type = Optional.ofNullable(punish_type);
      return this;
    }

    public legislation setRoadCondition(Slot<String> road_condition) {
      this.road_condition = Optional.ofNullable(road_condition);
      return this;
    }

    public legislation setRoadType(Slot<String> road_type) {
      this.road_type = Optional.ofNullable(road_type);
      return this;
    }

    public legislation setSeat(Slot<String> seat) {
      this.seat = Optional.ofNullable(seat);
      return this;
    }
  }
}
