/*
 * Defines the payload types of the vehicle intent domain and how each converts to and from Jackson
 * JSON trees. Vehicle wraps a single EntityType value: its static read passes the node, the
 * literal domain name "Vehicle" and an optional type name to IntentUtils.readEntityType and wraps
 * the result, while write hands the wrapped value to IntentUtils.writeEntityType. Every nested
 * entity class has a static read(JsonNode) and write(val) pair. Those without fields produce and
 * accept empty objects, and the others carry one required or optional Slot under a fixed JSON key,
 * converted through IntentUtils.readSlot and writeSlot. The nested enums map wire strings to
 * constants and fall back to their first constant when a name is unknown.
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

/**
 * T is the concrete entity class held in entity_type, and general is the second type argument
 * IntentionEntity requires. The base class reaches the held entity only through the entityType()
 * override at the bottom of this class.
 */
public class Vehicle<T extends EntityType> extends IntentionEntity<T, general> {

  /**
   * Carries no data. read never looks at node, so any object, including one with extra fields,
   * becomes a fresh instance, and write always returns {}. A read followed by a write therefore
   * reduces whatever came in to an empty object.
   */
  public static class acc implements EntityType {
    public static acc read(JsonNode node)
        throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return new acc();
    }

    public static ObjectNode write(acc val)
        throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return IntentUtils.objectMapper.createObjectNode();
    }
  }

  /**
   * Choosing the nested class to build from node and type happens inside
   * IntentUtils.readEntityType. This method only wraps that result with the one-argument
   * constructor. The return type is the raw Vehicle, so callers get an unchecked generic instance.
   */
  public static Vehicle read(JsonNode node, Optional<String> type)
      throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, JsonProcessingException {
    return new Vehicle(IntentUtils.readEntityType(node, "Vehicle", type));
  }

  /**
   * Only entity_type is serialized, and the outer Vehicle adds no keys of its own. The cast means
   * writeEntityType must return an ObjectNode at runtime; any other JsonNode subtype raises
   * ClassCastException even though the declared return type is JsonNode. val must be non-null
   * because its field is read directly.
   */
  public static JsonNode write(Vehicle val)
      throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
    return (ObjectNode) IntentUtils.writeEntityType(val.entity_type);
  }

  /**
   * Field-less entity with the same contract as acc: read creates a new instance and write creates
   * an empty object node.
   */
  public static class bsd implements EntityType {
    public static bsd read(JsonNode node)
        throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return new bsd();
    }

    /**
     * val is never dereferenced, so even a null argument yields {} rather than an exception.
     */
    public static ObjectNode write(bsd val)
        throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return IntentUtils.objectMapper.createObjectNode();
    }
  }

  /**
   * Field-less entity. Because read does not touch node, passing a null node here does not throw.
   */
  public static class fuelLock implements EntityType {
    public static fuelLock read(JsonNode node)
        throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return new fuelLock();
    }

    public static ObjectNode write(fuelLock val)
        throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return IntentUtils.objectMapper.createObjectNode();
    }
  }

  /**
   * Field-less entity; its JSON form is always {}.
   */
  public static class lka implements EntityType {
    public static lka read(JsonNode node)
        throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return new lka();
    }

    public static ObjectNode write(lka val)
        throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return IntentUtils.objectMapper.createObjectNode();
    }
  }

  /**
   * Field-less entity; input fields are discarded on read.
   */
  public static class esp implements EntityType {
    public static esp read(JsonNode node)
        throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return new esp();
    }

    public static ObjectNode write(esp val)
        throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return IntentUtils.objectMapper.createObjectNode();
    }
  }

  /**
   * Field-less entity; serializes to an empty object.
   */
  public static class autoDefogDefrost implements EntityType {
    public static autoDefogDefrost read(JsonNode node)
        throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return new autoDefogDefrost();
    }

    public static ObjectNode write(autoDefogDefrost val)
        throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return IntentUtils.objectMapper.createObjectNode();
    }
  }

  /**
   * Field-less entity; read and write hold no state between calls.
   */
  public static class fullView implements EntityType {
    public static fullView read(JsonNode node)
        throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return new fullView();
    }

    public static ObjectNode write(fullView val)
        throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return IntentUtils.objectMapper.createObjectNode();
    }
  }

  /**
   * Field-less entity; any input object maps to the same empty instance.
   */
  public static class rainAndSnowMode implements EntityType {
    public static rainAndSnowMode read(JsonNode node)
        throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return new rainAndSnowMode();
    }

    public static ObjectNode write(rainAndSnowMode val)
        throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return IntentUtils.objectMapper.createObjectNode();
    }
  }

  /**
   * Field-less entity; write output does not depend on val.
   */
  public static class negativeOxygenIon implements EntityType {
    public static negativeOxygenIon read(JsonNode node)
        throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return new negativeOxygenIon();
    }

    public static ObjectNode write(negativeOxygenIon val)
        throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return IntentUtils.objectMapper.createObjectNode();
    }
  }

  /**
   * Field-less entity; its JSON form is always {}.
   */
  public static class pullMode implements EntityType {
    public static pullMode read(JsonNode node)
        throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return new pullMode();
    }

    public static ObjectNode write(pullMode val)
        throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return IntentUtils.objectMapper.createObjectNode();
    }
  }

  /**
   * Field-less entity; read ignores node contents.
   */
  public static class scanRadio implements EntityType {
    public static scanRadio read(JsonNode node)
        throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return new scanRadio();
    }

    public static ObjectNode write(scanRadio val)
        throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return IntentUtils.objectMapper.createObjectNode();
    }
  }

  /**
   * Field-less entity; write output does not depend on val.
   */
  public static class fuelEndurance implements EntityType {
    public static fuelEndurance read(JsonNode node)
        throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return new fuelEndurance();
    }

    public static ObjectNode write(fuelEndurance val)
        throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return IntentUtils.objectMapper.createObjectNode();
    }
  }

  /**
   * Field-less entity; serializes to an empty object.
   */
  public static class wirelessPower implements EntityType {
    public static wirelessPower read(JsonNode node)
        throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return new wirelessPower();
    }

    public static ObjectNode write(wirelessPower val)
        throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return IntentUtils.objectMapper.createObjectNode();
    }
  }

  /**
   * Field-less entity; read ignores node contents.
   */
  public static class scentSystem implements EntityType {
    public static scentSystem read(JsonNode node)
        throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return new scentSystem();
    }

    public static ObjectNode write(scentSystem val)
        throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return IntentUtils.objectMapper.createObjectNode();
    }
  }

  /**
   * Field-less entity; its JSON form is always {}.
   */
  public static class centralLock implements EntityType {
    public static centralLock read(JsonNode node)
        throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return new centralLock();
    }

    public static ObjectNode write(centralLock val)
        throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return IntentUtils.objectMapper.createObjectNode();
    }
  }

  /**
   * Entity with one required slot stored under the JSON key "directive" whose values are
   * CameraDirective constants. Read and write always use that same key, so changing the key in one
   * place breaks round trips.
   */
  public static class camera implements EntityType {
    @Required
    private Slot<CameraDirective> directive;

    /**
     * Used by read, which fills directive through the setter right after construction.
     */
    public camera() {
    }

    public camera(Slot<CameraDirective> directive) {
      this.directive = directive;
    }

    public static camera read(JsonNode node)
        throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      camera val = new camera();
      // node must be non-null or node.get throws NullPointerException. For a missing "directive"
      // key, Jackson's get returns null, and that null goes straight to readSlot. The explicit
      // type witness and the class literal tell readSlot which enum to decode into.
      val.setDirective(IntentUtils.<CameraDirective>readSlot(node.get("directive"), CameraDirective.class));
      return val;
    }

    public static ObjectNode write(camera val)
        throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      ObjectNode node = IntentUtils.objectMapper.createObjectNode();
      // The key is written unconditionally, unlike the Optional fields in screen. Its value is
      // whatever writeSlot returns for the current directive, including when that field was never
      // set.
      node.put("directive", IntentUtils.writeSlot(val.directive));
      return node;
    }

    @Required
    public Slot<CameraDirective> getDirective() {
      return directive;
    }

    @Required
    public camera setDirective(Slot<CameraDirective> directive) {
      this.directive = directive;
      return this;
    }
  }

  /**
   * Field-less entity; input fields are discarded on read.
   */
  public static class cellularData implements EntityType {
    public static cellularData read(JsonNode node)
        throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return new cellularData();
    }

    public static ObjectNode write(cellularData val)
        throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return IntentUtils.objectMapper.createObjectNode();
    }
  }

  /**
   * Field-less entity; write output does not depend on val.
   */
  public static class adas implements EntityType {
    public static adas read(JsonNode node)
        throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return new adas();
    }

    public static ObjectNode write(adas val)
        throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return IntentUtils.objectMapper.createObjectNode();
    }
  }

  /**
   * Field-less entity; its JSON form is always {}.
   */
  public static class comprehensiveEndurance implements EntityType {
    public static comprehensiveEndurance read(JsonNode node)
        throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return new comprehensiveEndurance();
    }

    public static ObjectNode write(comprehensiveEndurance val)
        throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return IntentUtils.objectMapper.createObjectNode();
    }
  }

  /**
   * Field-less entity; read ignores node contents.
   */
  public static class radarWarning implements EntityType {
    public static radarWarning read(JsonNode node)
        throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return new radarWarning();
    }

    public static ObjectNode write(radarWarning val)
        throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return IntentUtils.objectMapper.createObjectNode();
    }
  }

  /**
   * Field-less entity; serializes to an empty object.
   */
  public static class syncTemperatureControl implements EntityType {
    public static syncTemperatureControl read(JsonNode node)
        throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return new syncTemperatureControl();
    }

    public static ObjectNode write(syncTemperatureControl val)
        throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return IntentUtils.objectMapper.createObjectNode();
    }
  }

  /**
   * Same shape as camera, but the single required slot sits under the key "position" and holds
   * VehiclePosition values.
   */
  public static class autoArea implements EntityType {
    @Required
    private Slot<VehiclePosition> position;

    public autoArea() {
    }

    public autoArea(Slot<VehiclePosition> position) {
      this.position = position;
    }

    public static autoArea read(JsonNode node)
        throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      autoArea val = new autoArea();
      // A missing "position" key reaches readSlot as null, because JsonNode.get returns null for
      // absent fields.
      val.setPosition(IntentUtils.<VehiclePosition>readSlot(node.get("position"), VehiclePosition.class));
      return val;
    }

    public static ObjectNode write(autoArea val)
        throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      ObjectNode node = IntentUtils.objectMapper.createObjectNode();
      // Always emits "position", even when the slot was never set.
      node.put("position", IntentUtils.writeSlot(val.position));
      return node;
    }

    @Required
    public Slot<VehiclePosition> getPosition() {
      return position;
    }

    @Required
    public autoArea setPosition(Slot<VehiclePosition> position) {
      this.position = position;
      return this;
    }
  }

  /**
   * Required VehiclePosition slot under "position"; reads and writes it like autoArea.
   */
  public static class ventilationMode implements EntityType {
    @Required
    private Slot<VehiclePosition> position;

    public ventilationMode() {
    }

    public ventilationMode(Slot<VehiclePosition> position) {
      this.position = position;
    }

    public static ventilationMode read(JsonNode node)
        throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      ventilationMode val = new ventilationMode();
      val.setPosition(IntentUtils.<VehiclePosition>readSlot(node.get("position"), VehiclePosition.class));
      return val;
    }

    public static ObjectNode write(ventilationMode val)
        throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      ObjectNode node = IntentUtils.objectMapper.createObjectNode();
      node.put("position", IntentUtils.writeSlot(val.position));
      return node;
    }

    @Required
    public Slot<VehiclePosition> getPosition() {
      return position;
    }

    @Required
    public ventilationMode setPosition(Slot<VehiclePosition> position) {
      this.position = position;
      return this;
    }
  }

  /**
   * Required VehiclePosition slot under "position"; the key is emitted on every write.
   */
  public static class doorHandle implements EntityType {
    @Required
    private Slot<VehiclePosition> position;

    public doorHandle() {
    }

    public doorHandle(Slot<VehiclePosition> position) {
      this.position = position;
    }

    public static doorHandle read(JsonNode node)
        throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      doorHandle val = new doorHandle();
      val.setPosition(IntentUtils.<VehiclePosition>readSlot(node.get("position"), VehiclePosition.class));
      return val;
    }

    public static ObjectNode write(doorHandle val)
        throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      ObjectNode node = IntentUtils.objectMapper.createObjectNode();
      node.put("position", IntentUtils.writeSlot(val.position));
      return node;
    }

    @Required
    public Slot<VehiclePosition> getPosition() {
      return position;
    }

    @Required
    public doorHandle setPosition(Slot<VehiclePosition> position) {
      this.position = position;
      return this;
    }
  }

  /**
   * Field-less entity; its JSON form is always {}.
   */
  public static class energyManagement implements EntityType {
    public static energyManagement read(JsonNode node)
        throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return new energyManagement();
    }

    public static ObjectNode write(energyManagement val)
        throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return IntentUtils.objectMapper.createObjectNode();
    }
  }

  public enum ScreenMode {
    @JsonEnumDefaultValue UNKNOWN(-1, "UNKNOWN"),
    LANDSCAPE(0, "LANDSCAPE"),
    PORTRAIT(1, "PORTRAIT"),
    CINEMA(2, "CINEMA");

    private int id;
    private String name;

    ScreenMode(int id, String name) {
      this.id = id;
      this.name = name;
    }

    /**
     * Linear, case-sensitive scan against each constant's name field. For example, find("CINEMA")
     * returns CINEMA with id 2, while find("cinema") matches nothing and returns values()[0],
     * which is UNKNOWN. A null name also returns UNKNOWN, because String.equals(null) is false for
     * every constant.
     */
    public static ScreenMode find(String name) {
      for (ScreenMode it : values()) {
        if (it.name.equals(name)) {
          return it;
        }
      }
      if (values().length > 0) {
        return values()[0];
      } else {
        return null;
      }
    }

    /**
     * Because find falls back to the first constant, read returns a constant for every input,
     * known or not.
     */
    public static ScreenMode read(String value) {
      return find(value);
    }

    /**
     * Emits the stored name, which here equals the constant's identifier. A null value throws
     * NullPointerException. For an unrecognized string s, write(read(s)) gives "UNKNOWN", not s.
     */
    public static String write(ScreenMode value) {
      return value.getName();
    }

    /**
     * Returns the declared id, not ordinal(). Code that persists or compares these numbers must
     * use getId.
     */
    public int getId() {
      return this.id;
    }

    public String getName() {
      return this.name;
    }
  }

  /**
   * Entity with one optional slot under the key "mode", holding ScreenMode values. Absence is kept
   * apart from presence by the Optional wrapper.
   */
  public static class screen implements EntityType {
    /**
     * Starts empty, so a freshly constructed screen writes as {}.
     */
    private Optional<Slot<ScreenMode>> mode = Optional.empty();

    public static screen read(JsonNode node)
        throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      screen val = new screen();
      // JsonNode.has is true whenever the key exists, even if its value is JSON null, so {"mode":
      // null} still reaches readSlot. Only a missing key leaves mode empty.
      if (node.has("mode")) {
        val.setMode(IntentUtils.readSlot(node.get("mode"), ScreenMode.class));
      }
      return val;
    }

    public static ObjectNode write(screen val)
        throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      ObjectNode node = IntentUtils.objectMapper.createObjectNode();
      // Skipping the key when empty keeps absence intact across read and write: {} reads to an
      // empty mode and writes back as {}.
      if (val.mode.isPresent()) {
        node.put("mode", IntentUtils.writeSlot(val.mode.get()));
      }
      return node;
    }

    public Optional<Slot<ScreenMode>> getMode() {
      return mode;
    }

    /**
     * Wraps the argument with Optional.ofNullable; getMode returns the wrapper itself, not the
     * slot.
     */
    public screen setMode(Slot<ScreenMode> v) {
      this.mode = Optional.ofNullable(v);
      return this;
    }
  }

  /**
   * Kinds of vehicle status that can be asked about. Ids run 0 to 15 in declaration order after
   * UNKNOWN at -1; for example, "BATTERY" resolves to id 13. Unknown names resolve to UNKNOWN.
   */
  public enum VehicleConditionType {
    @JsonEnumDefaultValue UNKNOWN(-1, "UNKNOWN"),
    COMPREHENSIVE_ENDURANCE(0, "COMPREHENSIVE_ENDURANCE"),
    TOTAL_ENDURANCE(1, "TOTAL_ENDURANCE"),
    EV_ENDURANCE(2, "EV_ENDURANCE"),
    FUEL_ENDURANCE(3, "FUEL_ENDURANCE"),
    TYRE_PRESSURE(4, "TYRE_PRESSURE"),
    TYRE_TEMPERATURE(5, "TYRE_TEMPERATURE"),
    TYRE_CONDITION(6, "TYRE_CONDITION"),
    MILEAGE(7, "MILEAGE"),
    TOTAL_ENERGY_CONSUMPTION(8, "TOTAL_ENERGY_CONSUMPTION"),
    AVERAGE_ENERGY_CONSUMPTION(9, "AVERAGE_ENERGY_CONSUMPTION"),
    TRAVEL_TIME(10, "TRAVEL_TIME"),
    SERVICE_CYCLE(11, "SERVICE_CYCLE"),
    ECU_AND_SENSOR_FAULT(12, "ECU_AND_SENSOR_FAULT"),
    BATTERY(13, "BATTERY"),
    VEHICLE_CONFIGURATION(14, "VEHICLE_CONFIGURATION"),
    ENERGY(15, "ENERGY");

    private int id;
    private String name;

    VehicleConditionType(int id, String name) {
      this.id = id;
      this.name = name;
    }

    /**
     * Exact-match scan; any unmatched or null name returns UNKNOWN, the first declared constant.
     */
    public static VehicleConditionType find(String name) {
      for (VehicleConditionType it : values()) {
        if (it.name.equals(name)) {
          return it;
        }
      }
      if (values().length > 0) {
        return values()[0];
      } else {
        return null;
      }
    }

    public static VehicleConditionType read(String value) {
      return find(value);
    }

    /**
     * Throws NullPointerException on a null value; otherwise returns the constant's stored name.
     */
    public static String write(VehicleConditionType value) {
      return value.getName();
    }

    public int getId() {
      return this.id;
    }

    public String getName() {
      return this.name;
    }
  }

  /**
   * Unlike the other enums in this class, there is no UNKNOWN. Ids start at 1, and Standard is
   * both the Jackson default and the find fallback.
   */
  public enum EnergyLevel {
    @JsonEnumDefaultValue Standard(1, "Standard"),
    Strong(2, "Strong");

    private int id;
    private String name;

    EnergyLevel(int id, String name) {
      this.id = id;
      this.name = name;
    }

    /**
     * An unknown name such as "Weak" returns Standard (id 1), so a caller cannot tell unrecognized
     * input from an explicit "Standard".
     */
    public static EnergyLevel find(String name) {
      for (EnergyLevel it : values()) {
        if (it.name.equals(name)) {
          return it;
        }
      }
      if (values().length > 0) {
        return values()[0];
      } else {
        return null;
      }
    }

    public static EnergyLevel read(String value) {
      return find(value);
    }

    public static String write(EnergyLevel value) {
      return value.getName();
    }

    public int getId() {
      return this.id;
    }

    public String getName() {
      return this.name;
    }
  }

  /**
   * Entity whose single required slot is stored under the key "name" and holds a
   * VehicleConditionType. The field name matches the JSON key, not an entity label.
   */
  public static class condition implements EntityType {
    @Required
    private Slot<VehicleConditionType> name;

    public condition() {
    }

    public condition(Slot<VehicleConditionType> name) {
      this.name = name;
    }

    public static condition read(JsonNode node)
        throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      condition val = new condition();
      // node must be non-null; a missing "name" key passes null into readSlot.
      val.setName(IntentUtils.<VehicleConditionType>readSlot(node.get("name"), VehicleConditionType.class));
      return val;
    }

    public static ObjectNode write(condition val)
        throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      ObjectNode node = IntentUtils.objectMapper.createObjectNode();
      // Always writes "name", whatever writeSlot returns for the current slot.
      node.put("name", IntentUtils.writeSlot(val.name));
      return node;
    }

    @Required
    public Slot<VehicleConditionType> getName() {
      return name;
    }

    @Required
    public condition setName(Slot<VehicleConditionType> name) {
      this.name = name;
      return this;
    }
  }

  /**
   * Field-less entity; serializes to an empty object.
   */
  public static class screensaver implements EntityType {
    public static screensaver read(JsonNode node)
        throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return new screensaver();
    }

    public static ObjectNode write(screensaver val)
        throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return IntentUtils.objectMapper.createObjectNode();
    }
  }

  /**
   * Optional EnergyLevel slot under the key "level", handled the same way as screen's mode: read
   * only when the key exists, written only when present.
   */
  public static class energyRecovery implements EntityType {
    private Optional<Slot<EnergyLevel>> level = Optional.empty();

    public static energyRecovery read(JsonNode node)
        throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      energyRecovery val = new energyRecovery();
      // A key present with a JSON null value still counts as present here, because has() returns
      // true for it.
      if (node.has("level")) {
        val.setLevel(IntentUtils.readSlot(node.get("level"), EnergyLevel.class));
      }
      return val;
    }

    public static ObjectNode write(energyRecovery val)
        throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      ObjectNode node = IntentUtils.objectMapper.createObjectNode();
      // An empty level omits the key, so {} round-trips unchanged.
      if (val.level.isPresent()) {
        node.put("level", IntentUtils.writeSlot(val.level.get()));
      }
      return node;
    }

    public Optional<Slot<EnergyLevel>> getLevel() {
      return level;
    }

    /**
     * Wraps the argument with Optional.ofNullable and returns this for chaining.
     */
    public energyRecovery setLevel(Slot<EnergyLevel> v) {
      this.level = Optional.ofNullable(v);
      return this;
    }
  }

  /**
   * Driving modes with ids -1 to 8. DEFAULT is an ordinary constant with id 2 and is not the
   * fallback: find("XYZ") returns UNKNOWN, the first constant, not DEFAULT.
   */
  public enum DrivingMode {
    @JsonEnumDefaultValue UNKNOWN(-1, "UNKNOWN"),
    NORMAL(0, "NORMAL"),
    ECONOMICAL(1, "ECONOMICAL"),
    DEFAULT(2, "DEFAULT"),
    HYBRID_FIRST(3, "HYBRID_FIRST"),
    ELECTRIC_FIRST(4, "ELECTRIC_FIRST"),
    DRIVING_CHARGE(5, "DRIVING_CHARGE"),
    SPORT(6, "SPORT"),
    PERFORMANCE(7, "PERFORMANCE"),
    CUSTOM(8, "CUSTOM");

    private int id;
    private String name;

    DrivingMode(int id, String name) {
      this.id = id;
      this.name = name;
    }

    /**
     * Case-sensitive, so "sport" resolves to UNKNOWN, while "SPORT" resolves to SPORT with id 6.
     */
    public static DrivingMode find(String name) {
      for (DrivingMode it : values()) {
        if (it.name.equals(name)) {
          return it;
        }
      }
      if (values().length > 0) {
        return values()[0];
      } else {
        return null;
      }
    }

    public static DrivingMode read(String value) {
      return find(value);
    }

    public static String write(DrivingMode value) {
      return value.getName();
    }

    public int getId() {
      return this.id;
    }

    public String getName() {
      return this.name;
    }
  }

  /**
   * Entity with one required DrivingMode slot under the key "name".
   */
  public static class mode implements EntityType {
    @Required
    private Slot<DrivingMode> name;

    public mode() {
    }

    public mode(Slot<DrivingMode> name) {
      this.name = name;
    }

    public static mode read(JsonNode node)
        throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      mode val = new mode();
      // node must be non-null; an absent "name" key reaches readSlot as null.
      val.setName(IntentUtils.<DrivingMode>readSlot(node.get("name"), DrivingMode.class));
      return val;
    }

    public static ObjectNode write(mode val)
        throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      ObjectNode node = IntentUtils.objectMapper.createObjectNode();
      // The key is written unconditionally.
      node.put("name", IntentUtils.writeSlot(val.name));
      return node;
    }

    @Required
    public Slot<DrivingMode> getName() {
      return name;
    }

    @Required
    public mode setName(Slot<DrivingMode> name) {
      this.name = name;
      return this;
    }
  }

  /**
   * Field-less entity; read ignores node contents.
   */
  public static class evEndurance implements EntityType {
    public static evEndurance read(JsonNode node)
        throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return new evEndurance();
    }

    public static ObjectNode write(evEndurance val)
        throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return IntentUtils.objectMapper.createObjectNode();
    }
  }

  /**
   * Field-less entity; write output does not depend on val.
   */
  public static class hdc implements EntityType {
    public static hdc read(JsonNode node)
        throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return new hdc();
    }

    public static ObjectNode write(hdc val)
        throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return IntentUtils.objectMapper.createObjectNode();
    }
  }

  /**
   * Required VehiclePosition slot under "position"; reads and writes it like autoArea.
   */
  public static class greetingSeat implements EntityType {
    @Required
    private Slot<VehiclePosition> position;

    public greetingSeat() {
    }

    public greetingSeat(Slot<VehiclePosition> position) {
      this.position = position;
    }

    public static greetingSeat read(JsonNode node)
        throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      greetingSeat val = new greetingSeat();
      val.setPosition(IntentUtils.<VehiclePosition>readSlot(node.get("position"), VehiclePosition.class));
      return val;
    }

    public static ObjectNode write(greetingSeat val)
        throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      ObjectNode node = IntentUtils.objectMapper.createObjectNode();
      node.put("position", IntentUtils.writeSlot(val.position));
      return node;
    }

    @Required
    public Slot<VehiclePosition> getPosition() {
      return position;
    }

    @Required
    public greetingSeat setPosition(Slot<VehiclePosition> position) {
      this.position = position;
      return this;
    }
  }

  /**
   * Field-less entity; its JSON form is always {}.
   */
  public static class ldw implements EntityType {
    public static ldw read(JsonNode node)
        throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return new ldw();
    }

    public static ObjectNode write(ldw val)
        throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return IntentUtils.objectMapper.createObjectNode();
    }
  }

  /**
   * Required VehiclePosition slot under "position"; a missing key is handed to readSlot as null.
   */
  public static class wiperMaintenance implements EntityType {
    @Required
    private Slot<VehiclePosition> position;

    public wiperMaintenance() {
    }

    public wiperMaintenance(Slot<VehiclePosition> position) {
      this.position = position;
    }

    public static wiperMaintenance read(JsonNode node)
        throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      wiperMaintenance val = new wiperMaintenance();
      val.setPosition(IntentUtils.<VehiclePosition>readSlot(node.get("position"), VehiclePosition.class));
      return val;
    }

    public static ObjectNode write(wiperMaintenance val)
        throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      ObjectNode node = IntentUtils.objectMapper.createObjectNode();
      node.put("position", IntentUtils.writeSlot(val.position));
      return node;
    }

    @Required
    public Slot<VehiclePosition> getPosition() {
      return position;
    }

    @Required
    public wiperMaintenance setPosition(Slot<VehiclePosition> position) {
      this.position = position;
      return this;
    }
  }

  /**
   * Field-less entity; serializes to an empty object.
   */
  public static class tailGate implements EntityType {
    public static tailGate read(JsonNode node)
        throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return new tailGate();
    }

    public static ObjectNode write(tailGate val)
        throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return IntentUtils.objectMapper.createObjectNode();
    }
  }

  /**
   * Field-less entity; read ignores node contents.
   */
  public static class frontArea implements EntityType {
    public static frontArea read(JsonNode node)
        throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return new frontArea();
    }

    public static ObjectNode write(frontArea val)
        throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return IntentUtils.objectMapper.createObjectNode();
    }
  }

  /**
   * Field-less entity; write output does not depend on val.
   */
  public static class rearArea implements EntityType {
    public static rearArea read(JsonNode node)
        throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return new rearArea();
    }

    public static ObjectNode write(rearArea val)
        throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return IntentUtils.objectMapper.createObjectNode();
    }
  }

  /**
   * Field-less entity; its JSON form is always {}.
   */
  public static class fm implements EntityType {
    public static fm read(JsonNode node)
        throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return new fm();
    }

    public static ObjectNode write(fm val)
        throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return IntentUtils.objectMapper.createObjectNode();
    }
  }

  /**
   * Values for camera's directive slot, with ids -1 to 3. Unrecognized names resolve to UNKNOWN.
   */
  public enum CameraDirective {
    @JsonEnumDefaultValue UNKNOWN(-1, "UNKNOWN"),
    SELFIE_PHOTO(0, "SELFIE_PHOTO"),
    SELFIE_VIDEO(1, "SELFIE_VIDEO"),
    PHOTO_IN_CAR(2, "PHOTO_IN_CAR"),
    VIDEO_IN_CAR(3, "VIDEO_IN_CAR");

    private int id;
    private String name;

    CameraDirective(int id, String name) {
      this.id = id;
      this.name = name;
    }

    /**
     * Exact match on the stored name; for example, "PHOTO_IN_CAR" returns the constant with id 2,
     * and anything else unmatched returns UNKNOWN.
     */
    public static CameraDirective find(String name) {
      for (CameraDirective it : values()) {
        if (it.name.equals(name)) {
          return it;
        }
      }
      if (values().length > 0) {
        return values()[0];
      } else {
        return null;
      }
    }

    public static CameraDirective read(String value) {
      return find(value);
    }

    public static String write(CameraDirective value) {
      return value.getName();
    }

    public int getId() {
      return this.id;
    }

    public String getName() {
      return this.name;
    }
  }

  /**
   * General climate-mode values with ids -1 to 2. UNKNOWN is the fallback for find and the Jackson
   * default.
   */
  public enum ACGeneralMode {
    @JsonEnumDefaultValue UNKNOWN(-1, "UNKNOWN"),
    BLOW_MODE(0, "BLOW_MODE"),
    RECIRCULATION_MODE(1, "RECIRCULATION_MODE"),
    AC_MODE(2, "AC_MODE");

    private int id;
    private String name;

    ACGeneralMode(int id, String name) {
      this.id = id;
      this.name = name;
    }

    /**
     * Unmatched or null names return UNKNOWN, the first declared constant.
     */
    public static ACGeneralMode find(String name) {
      for (ACGeneralMode it : values()) {
        if (it.name.equals(name)) {
          return it;
        }
      }
      if (values().length > 0) {
        return values()[0];
      } else {
        return null;
      }
    }

    public static ACGeneralMode read(String value) {
      return find(value);
    }

    public static String write(ACGeneralMode value) {
      return value.getName();
    }

    public int getId() {
      return this.id;
    }

    public String getName() {
      return this.name;
    }
  }

  /**
   * Directive values with ids -1 to 9 in declaration order; for example, "STOP_SOUND_RECORDING"
   * resolves to id 9. Unknown names resolve to UNKNOWN.
   */
  public enum DRDirective {
    @JsonEnumDefaultValue UNKNOWN(-1, "UNKNOWN"),
    PHOTOGRAPH(0, "PHOTOGRAPH"),
    CAPTURE_VIDEO(1, "CAPTURE_VIDEO"),
    SWITCH_FRONT_VIDEO_RECORDING(2, "SWITCH_FRONT_VIDEO_RECORDING"),
    SWITCH_BACK_VIDEO_RECORDING(3, "SWITCH_BACK_VIDEO_RECORDING"),
    OPEN_STOP_MONITOR(4, "OPEN_STOP_MONITOR"),
    CLOSE_STOP_MONITOR(5, "CLOSE_STOP_MONITOR"),
    START_VIDEO_RECORDING(6, "START_VIDEO_RECORDING"),
    STOP_VIDEO_RECORDING(7, "STOP_VIDEO_RECORDING"),
    START_SOUND_RECORDING(8, "START_SOUND_RECORDING"),
    STOP_SOUND_RECORDING(9, "STOP_SOUND_RECORDING");

    private int id;
    private String name;

    DRDirective(int id, String name) {
      this.id = id;
      this.name = name;
    }

    /**
     * Linear, case-sensitive scan; the fallback is values()[0], which is UNKNOWN.
     */
    public static DRDirective find(String name) {
      for (DRDirective it : values()) {
        if (it.name.equals(name)) {
          return it;
        }
      }
      if (values().length > 0) {
        return values()[0];
      } else {
        return null;
      }
    }

    public static DRDirective read(String value) {
      return find(value);
    }

    public static String write(DRDirective value) {
      return value.getName();
    }

    public int getId() {
      return this.id;
    }

    public String getName() {
      return this.name;
    }
  }

  /**
   * Field-less entity; read ignores node contents.
   */
  public static class totalEndurance implements EntityType {
    public static totalEndurance read(JsonNode node)
        throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return new totalEndurance();
    }

    public static ObjectNode write(totalEndurance val)
        throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      return IntentUtils.objectMapper.createObjectNode();
    }
  }

  /**
   * Required VehiclePosition slot under "position"; the key is emitted on every write, set or not.
   */
  public static class acSweepWind implements EntityType {
    @Required
    private Slot<VehiclePosition> position;

    public acSweepWind() {
    }

    public acSweepWind(Slot<VehiclePosition> position) {
      this.position = position;
    }

    public static acSweepWind read(JsonNode node)
        throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      acSweepWind val = new acSweepWind();
      // node must be non-null or get throws; an absent key reaches readSlot as null.
      val.setPosition(IntentUtils.<VehiclePosition>readSlot(node.get("position"), VehiclePosition.class));
      return val;
    }

    public static ObjectNode write(acSweepWind val)
        throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      ObjectNode node = IntentUtils.objectMapper.createObjectNode();
      node.put("position", IntentUtils.writeSlot(val.position));
      return node;
    }

    @Required
    public Slot<VehiclePosition> getPosition() {
      return position;
    }

    @Required
    public acSweepWind setPosition(Slot<VehiclePosition> position) {
      this.position = position;
      return this;
    }
  }

  /**
   * The single payload of a Vehicle. It stays null after the no-arg constructor until
   * setEntityType runs, and static write passes it unchecked to IntentUtils.writeEntityType.
   */
  @Required
  private T entity_type;

  /**
   * Leaves entity_type null; callers must set it before write or any base-class use of
   * entityType().
   */
  public Vehicle() {
  }

  /**
   * Gives IntentionEntity the same object getEntityType returns, so both views stay in step.
   */
  @Override
  protected T entityType() {
    return entity_type;
  }

  public Vehicle(T entity_type) {
    this.entity_type = entity_type;
  }

  @Required
  public T getEntityType() {
    return entity_type;
  }

  @Required
  public Vehicle setEntityType(T entity_type) {
    this.entity_type = entity_type;
    return this;
  }
}
