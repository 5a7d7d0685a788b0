/*
 * Models a washer intent entity as a generic entity type plus seven optional slots, and converts
 * it to and from Jackson JSON trees. The static read method builds the entity type through
 * IntentUtils.readEntityType first. It then copies each slot key found in the node through
 * IntentUtils.readSlot. The static write method does the reverse: it starts from the node produced
 * for the entity type and appends only the slots that are present, so a key that is absent on
 * input stays absent on output. The nested EntityType classes are per-attribute payloads, each
 * with its own static read and write, and the three enums map string names to constants.
 */
package com.xiaomi.ai.api.intent.domain;

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue;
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
 * T is the entity-type payload, such as one of the nested classes below, and it is handed to
 * IntentionEntity through entityType(). Every slot field starts as an empty Optional rather than
 * null, so write can call isPresent on each field without a null check.
 */
public class Washer<T extends EntityType> extends IntentionEntity<T, general> {
   /**
    * Each slot field name matches its JSON key exactly, and read and write use the same literal
    * strings, so renaming a key means changing both methods.
    */
   private Optional<Slot<String>> device = Optional.empty();
   private Optional<Slot<String>> room = Optional.empty();
   /**
    * The only Boolean slot; the other slots hold String values except timing.
    */
   private Optional<Slot<Boolean>> is_all_to_operate = Optional.empty();
   private Optional<Slot<String>> sub_category = Optional.empty();
   private Optional<Slot<String>> service_entity = Optional.empty();
   private Optional<Slot<String>> description = Optional.empty();
   /**
    * The only slot typed as Miai.Datetime, so its readSlot call passes Miai.Datetime.class rather
    * than String.class.
    */
   private Optional<Slot<Miai.Datetime>> timing = Optional.empty();
   /**
    * Not wrapped in Optional: read always supplies it through the constructor, while the no-arg
    * constructor leaves it null until setEntityType is called.
    */
   @Required
   private T entity_type;

   /**
    * Leaves every slot empty and entity_type null; the fluent setters below are the way to fill it
    * in afterwards.
    */
   public Washer() {
   }

   public Washer(T entityType) {
      this.entity_type = entityType;
   }

   /**
    * Takes a parsed JSON object and an optional entity type name, and returns a Washer with every
    * recognised slot key that the node contains. Any exception from the reflective or JSON helpers
    * is thrown unchanged, so one malformed slot aborts the whole read rather than being skipped.
    */
   public static Washer read(JsonNode node, Optional<String> entityTypeName) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, com.fasterxml.jackson.core.JsonProcessingException {
      // The entity type is read before any slot because the constructor needs it. The literal
      // "Washer" and the caller's optional type name are passed along with the whole node.
      Washer washer = new Washer(IntentUtils.readEntityType(node, "Washer", entityTypeName));
      // In Jackson, has is true even when the key holds an explicit JSON null, so such a value
      // still reaches readSlot; a missing key leaves the field as the empty Optional it started
      // with.
      if (node.has("device")) {
         // Generics are erased at runtime, so the class token passed here is the only element type
         // readSlot receives, and it must match the field's declared Slot type.
         washer.setDevice(IntentUtils.readSlot(node.get("device"), String.class));
      }

      if (node.has("room")) {
         washer.setRoom(IntentUtils.readSlot(node.get("room"), String.class));
      }

      if (node.has("is_all_to_operate")) {
         washer.setIsAllToOperate(IntentUtils.readSlot(node.get("is_all_to_operate"), Boolean.class));
      }

      if (node.has("sub_category")) {
         washer.setSubCategory(IntentUtils.readSlot(node.get("sub_category"), String.class));
      }

      if (node.has("service_entity")) {
         washer.setServiceEntity(IntentUtils.readSlot(node.get("service_entity"), String.class));
      }

      if (node.has("description")) {
         washer.setDescription(IntentUtils.readSlot(node.get("description"), String.class));
      }

      // Last of the seven checks; the checks are independent, so their order does not change the
      // result.
      if (node.has("timing")) {
         washer.setTiming(IntentUtils.readSlot(node.get("timing"), Miai.Datetime.class));
      }

      // Keys in the node that none of the seven checks names are silently ignored.
      return washer;
   }

   /**
    * Serialises a Washer back to a JSON tree: the entity type's own fields come first, followed by
    * each present slot. The parameter is a raw Washer, so the slot Optionals are read without
    * their element types, and each value is cast to a raw Slot for writeSlot.
    */
   public static JsonNode write(Washer washer) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
      // The cast requires writeEntityType to return an object node; any other node type throws
      // ClassCastException here, before any slot is written.
      ObjectNode node = (ObjectNode)IntentUtils.writeEntityType(washer.entity_type);
      // Empty slots are skipped entirely rather than written as JSON null, which mirrors read's
      // has checks. For example, a Washer holding only room and timing gains exactly those two
      // keys.
      if (washer.device.isPresent()) {
         // ObjectNode.put with a JsonNode value replaces any field of the same name, so a "device"
         // key already produced by writeEntityType would be overwritten by the slot.
         node.put("device", IntentUtils.writeSlot((Slot)washer.device.get()));
      }

      if (washer.room.isPresent()) {
         node.put("room", IntentUtils.writeSlot((Slot)washer.room.get()));
      }

      if (washer.is_all_to_operate.isPresent()) {
         node.put("is_all_to_operate", IntentUtils.writeSlot((Slot)washer.is_all_to_operate.get()));
      }

      if (washer.sub_category.isPresent()) {
         node.put("sub_category", IntentUtils.writeSlot((Slot)washer.sub_category.get()));
      }

      if (washer.service_entity.isPresent()) {
         node.put("service_entity", IntentUtils.writeSlot((Slot)washer.service_entity.get()));
      }

      if (washer.description.isPresent()) {
         node.put("description", IntentUtils.writeSlot((Slot)washer.description.get()));
      }

      if (washer.timing.isPresent()) {
         node.put("timing", IntentUtils.writeSlot((Slot)washer.timing.get()));
      }

      // Returns the node created for the entity type, now extended. Jackson object nodes keep
      // insertion order, so the slot keys follow the entity-type keys in the order device, room,
      // is_all_to_operate, sub_category, service_entity, description, timing.
      return node;
   }

   @Override
   protected T entityType() {
      return this.entity_type;
   }

   public Optional<Slot<String>> getDescription() {
      return this.description;
   }

   public Optional<Slot<String>> getDevice() {
      return this.device;
   }

   @Required
   public T getEntityType() {
      return this.entity_type;
   }

   public Optional<Slot<Boolean>> getIsAllToOperate() {
      return this.is_all_to_operate;
   }

   public Optional<Slot<String>> getRoom() {
      return this.room;
   }

   public Optional<Slot<String>> getServiceEntity() {
      return this.service_entity;
   }

   public Optional<Slot<String>> getSubCategory() {
      return this.sub_category;
   }

   public Optional<Slot<Miai.Datetime>> getTiming() {
      return this.timing;
   }

   /**
    * Each slot setter stores its argument through Optional.ofNullable without checking it, and
    * returns this so calls can be chained. For example, new Washer(t).setRoom(r).setTiming(d)
    * leaves device empty, and write then emits only room and timing.
    */
   public Washer setDescription(Slot<String> slot) {
      this.description = Optional.ofNullable(slot);
      return this;
   }

   public Washer setDevice(Slot<String> slot) {
      this.device = Optional.ofNullable(slot);
      return this;
   }

   /**
    * Replaces the entity type on an existing instance; it is the only way to give a value to an
    * instance built with the no-arg constructor.
    */
   @Required
   public Washer setEntityType(T entityType) {
      this.entity_type = entityType;
      return this;
   }

   /**
    * Sets the one Boolean slot, which read fills from the is_all_to_operate key.
    */
   public Washer setIsAllToOperate(Slot<Boolean> slot) {
      this.is_all_to_operate = Optional.ofNullable(slot);
      return this;
   }

   public Washer setRoom(Slot<String> slot) {
      this.room = Optional.ofNullable(slot);
      return this;
   }

   public Washer setServiceEntity(Slot<String> slot) {
      this.service_entity = Optional.ofNullable(slot);
      return this;
   }

   public Washer setSubCategory(Slot<String> slot) {
      this.sub_category = Optional.ofNullable(slot);
      return this;
   }

   /**
    * Sets the Datetime slot, which write emits under the timing key.
    */
   public Washer setTiming(Slot<Miai.Datetime> slot) {
      this.timing = Optional.ofNullable(slot);
      return this;
   }

   /**
    * Entity type payload carrying an optional name slot whose values are WashDirtyLevel constants;
    * its read and write follow the same has and isPresent pattern as Washer.
    */
   public static class dirtyLevel implements EntityType {
      private Optional<Slot<WashDirtyLevel>> name = Optional.empty();

      /**
       * Builds a fresh object node and adds "name" only when the slot is present, so an empty
       * instance serialises to an empty object.
       */
      public static ObjectNode write(dirtyLevel level) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
         ObjectNode node = IntentUtils.objectMapper.createObjectNode();
         if (level.name.isPresent()) {
            node.put("name", IntentUtils.writeSlot(level.name.get()));
         }

         return node;
      }

      /**
       * Reads the name slot with WashDirtyLevel.class as its element type; a node without "name"
       * gives an instance with an empty slot.
       */
      public static dirtyLevel read(JsonNode node) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
         dirtyLevel level = new dirtyLevel();
         if (node.has("name")) {
            level.setName(IntentUtils.readSlot(node.get("name"), WashDirtyLevel.class));
         }

         return level;
      }

      public Optional<Slot<WashDirtyLevel>> getName() {
         return this.name;
      }

      /**
       * Stores the slot through ofNullable and returns this for chaining, like the Washer setters.
       */
      public dirtyLevel setName(Slot<WashDirtyLevel> slot) {
         this.name = Optional.ofNullable(slot);
         return this;
      }
   }

   /**
    * Same shape as dirtyLevel, but the name slot holds WashStainsType constants.
    */
   public static class stainsType implements EntityType {
      private Optional<Slot<WashStainsType>> name = Optional.empty();

      public static ObjectNode write(stainsType type) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
         ObjectNode node = IntentUtils.objectMapper.createObjectNode();
         if (type.name.isPresent()) {
            node.put("name", IntentUtils.writeSlot(type.name.get()));
         }

         return node;
      }

      public static stainsType read(JsonNode node) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
         stainsType type = new stainsType();
         if (node.has("name")) {
            // The class token must be WashStainsType so that readSlot builds constants of this
            // enum rather than plain strings.
            type.setName(IntentUtils.readSlot(node.get("name"), WashStainsType.class));
         }

         return type;
      }

      public Optional<Slot<WashStainsType>> getName() {
         return this.name;
      }

      public stainsType setName(Slot<WashStainsType> slot) {
         this.name = Optional.ofNullable(slot);
         return this;
      }
   }

   /**
    * Payload with two Number slots under the keys "number" and "level"; either, both or neither
    * may be present.
    */
   public static class temperature implements EntityType {
      private Optional<Slot<Miai.Number>> level = Optional.empty();
      private Optional<Slot<Miai.Number>> number = Optional.empty();

      /**
       * Writes "number" before "level", so when both are present the output object lists them in
       * that order.
       */
      public static ObjectNode write(temperature temperature1) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
         ObjectNode node = IntentUtils.objectMapper.createObjectNode();
         if (temperature1.number.isPresent()) {
            node.put("number", IntentUtils.writeSlot(temperature1.number.get()));
         }

         if (temperature1.level.isPresent()) {
            node.put("level", IntentUtils.writeSlot(temperature1.level.get()));
         }

         return node;
      }

      /**
       * Each key is checked separately, so a node with only "level" yields an instance whose
       * number slot stays empty.
       */
      public static temperature read(JsonNode node) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
         temperature temperature1 = new temperature();
         if (node.has("number")) {
            temperature1.setNumber(IntentUtils.readSlot(node.get("number"), Miai.Number.class));
         }

         if (node.has("level")) {
            temperature1.setLevel(IntentUtils.readSlot(node.get("level"), Miai.Number.class));
         }

         return temperature1;
      }

      public Optional<Slot<Miai.Number>> getLevel() {
         return this.level;
      }

      public Optional<Slot<Miai.Number>> getNumber() {
         return this.number;
      }

      public temperature setLevel(Slot<Miai.Number> slot) {
         this.level = Optional.ofNullable(slot);
         return this;
      }

      public temperature setNumber(Slot<Miai.Number> slot) {
         this.number = Optional.ofNullable(slot);
         return this;
      }
   }

   /**
    * Same two-slot layout as temperature, except that the second slot and its JSON key are
    * "lever", not "level"; read and write use "lever" on both sides, so they round-trip with each
    * other.
    */
   public static class spinSpeed implements EntityType {
      private Optional<Slot<Miai.Number>> lever = Optional.empty();
      private Optional<Slot<Miai.Number>> number = Optional.empty();

      public static ObjectNode write(spinSpeed speed) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
         ObjectNode node = IntentUtils.objectMapper.createObjectNode();
         if (speed.number.isPresent()) {
            node.put("number", IntentUtils.writeSlot(speed.number.get()));
         }

         if (speed.lever.isPresent()) {
            // The key string must stay identical to the one in read below, or a written lever
            // value would not be read back.
            node.put("lever", IntentUtils.writeSlot(speed.lever.get()));
         }

         return node;
      }

      public static spinSpeed read(JsonNode node) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
         spinSpeed speed = new spinSpeed();
         if (node.has("number")) {
            speed.setNumber(IntentUtils.readSlot(node.get("number"), Miai.Number.class));
         }

         if (node.has("lever")) {
            speed.setLever(IntentUtils.readSlot(node.get("lever"), Miai.Number.class));
         }

         return speed;
      }

      public Optional<Slot<Miai.Number>> getLever() {
         return this.lever;
      }

      public Optional<Slot<Miai.Number>> getNumber() {
         return this.number;
      }

      public spinSpeed setLever(Slot<Miai.Number> slot) {
         this.lever = Optional.ofNullable(slot);
         return this;
      }

      public spinSpeed setNumber(Slot<Miai.Number> slot) {
         this.number = Optional.ofNullable(slot);
         return this;
      }
   }

   /**
    * Marker payload with no slots: write always returns a new empty object node, and read ignores
    * its argument and returns a new instance, so any input content is dropped.
    */
   public static class soakTime implements EntityType {

      public static ObjectNode write(soakTime time) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
         return IntentUtils.objectMapper.createObjectNode();
      }

      public static soakTime read(JsonNode node) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
         return new soakTime();
      }
   }

   /**
    * Another field-less marker: serialising it gives an empty object, and reading it discards
    * whatever node it is given.
    */
   public static class selfDelivery implements EntityType {

      public static ObjectNode write(selfDelivery delivery) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
         return IntentUtils.objectMapper.createObjectNode();
      }

      public static selfDelivery read(JsonNode node) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
         return new selfDelivery();
      }
   }

   /**
    * Field-less marker whose read and write carry no data, so the type itself is the only
    * information it contributes.
    */
   public static class runStatus implements EntityType {

      public static ObjectNode write(runStatus status) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
         return IntentUtils.objectMapper.createObjectNode();
      }

      public static runStatus read(JsonNode node) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
         return new runStatus();
      }
   }

   /**
    * Same layout and keys as spinSpeed, a "number" slot and a "lever" slot, both of type
    * Miai.Number.
    */
   public static class rinshTimes implements EntityType {
      private Optional<Slot<Miai.Number>> lever = Optional.empty();
      private Optional<Slot<Miai.Number>> number = Optional.empty();

      public static ObjectNode write(rinshTimes times) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
         ObjectNode node = IntentUtils.objectMapper.createObjectNode();
         if (times.number.isPresent()) {
            node.put("number", IntentUtils.writeSlot(times.number.get()));
         }

         if (times.lever.isPresent()) {
            node.put("lever", IntentUtils.writeSlot(times.lever.get()));
         }

         return node;
      }

      /**
       * Reads "number" first and "lever" second; the two are independent, so a missing key only
       * leaves that one slot empty.
       */
      public static rinshTimes read(JsonNode node) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
         rinshTimes times = new rinshTimes();
         if (node.has("number")) {
            times.setNumber(IntentUtils.readSlot(node.get("number"), Miai.Number.class));
         }

         if (node.has("lever")) {
            times.setLever(IntentUtils.readSlot(node.get("lever"), Miai.Number.class));
         }

         return times;
      }

      public Optional<Slot<Miai.Number>> getLever() {
         return this.lever;
      }

      public Optional<Slot<Miai.Number>> getNumber() {
         return this.number;
      }

      public rinshTimes setLever(Slot<Miai.Number> slot) {
         this.lever = Optional.ofNullable(slot);
         return this;
      }

      public rinshTimes setNumber(Slot<Miai.Number> slot) {
         this.number = Optional.ofNullable(slot);
         return this;
      }
   }

   /**
    * Payload with a single name slot holding WashMode constants; its write emits "name" only when
    * the slot is present.
    */
   public static class mode implements EntityType {
      private Optional<Slot<WashMode>> name = Optional.empty();

      public static ObjectNode write(mode mode1) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
         ObjectNode node = IntentUtils.objectMapper.createObjectNode();
         if (mode1.name.isPresent()) {
            node.put("name", IntentUtils.writeSlot(mode1.name.get()));
         }

         return node;
      }

      public static mode read(JsonNode node) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
         mode mode1 = new mode();
         if (node.has("name")) {
            // Passing WashMode.class tells readSlot which enum to build the slot value as.
            mode1.setName(IntentUtils.readSlot(node.get("name"), WashMode.class));
         }

         return mode1;
      }

      public Optional<Slot<WashMode>> getName() {
         return this.name;
      }

      public mode setName(Slot<WashMode> slot) {
         this.name = Optional.ofNullable(slot);
         return this;
      }
   }

   /**
    * Field-less marker; read ignores the node and write returns a new empty object.
    */
   public static class leftTime implements EntityType {

      public static ObjectNode write(leftTime time) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
         return IntentUtils.objectMapper.createObjectNode();
      }

      public static leftTime read(JsonNode node) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
         return new leftTime();
      }
   }

   /**
    * Field-less marker with the same empty read and write as the other markers.
    */
   public static class fabricSoftenerLeftLevel implements EntityType {

      public static ObjectNode write(fabricSoftenerLeftLevel level) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
         return IntentUtils.objectMapper.createObjectNode();
      }

      public static fabricSoftenerLeftLevel read(JsonNode node) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
         return new fabricSoftenerLeftLevel();
      }
   }

   /**
    * Same two-slot layout as temperature, with "number" and "level" keys of type Miai.Number,
    * written number first.
    */
   public static class dryingTime implements EntityType {
      private Optional<Slot<Miai.Number>> level = Optional.empty();
      private Optional<Slot<Miai.Number>> number = Optional.empty();

      public static ObjectNode write(dryingTime time) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
         ObjectNode node = IntentUtils.objectMapper.createObjectNode();
         if (time.number.isPresent()) {
            node.put("number", IntentUtils.writeSlot(time.number.get()));
         }

         if (time.level.isPresent()) {
            node.put("level", IntentUtils.writeSlot(time.level.get()));
         }

         return node;
      }

      public static dryingTime read(JsonNode node) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
         dryingTime time = new dryingTime();
         if (node.has("number")) {
            time.setNumber(IntentUtils.readSlot(node.get("number"), Miai.Number.class));
         }

         if (node.has("level")) {
            time.setLevel(IntentUtils.readSlot(node.get("level"), Miai.Number.class));
         }

         return time;
      }

      public Optional<Slot<Miai.Number>> getLevel() {
         return this.level;
      }

      public Optional<Slot<Miai.Number>> getNumber() {
         return this.number;
      }

      public dryingTime setLevel(Slot<Miai.Number> slot) {
         this.level = Optional.ofNullable(slot);
         return this;
      }

      public dryingTime setNumber(Slot<Miai.Number> slot) {
         this.number = Optional.ofNullable(slot);
         return this;
      }
   }

   /**
    * Field-less marker; it adds no keys of its own when serialised.
    */
   public static class door implements EntityType {

      public static ObjectNode write(door door1) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
         return IntentUtils.objectMapper.createObjectNode();
      }

      public static door read(JsonNode node) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
         return new door();
      }
   }

   /**
    * Field-less marker; reading it never inspects the node.
    */
   public static class detergentLeftLevel implements EntityType {

      public static ObjectNode write(detergentLeftLevel level) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
         return IntentUtils.objectMapper.createObjectNode();
      }

      public static detergentLeftLevel read(JsonNode node) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
         return new detergentLeftLevel();
      }
   }

   /**
    * Field-less marker; its write result is always a newly created, empty object node.
    */
   public static class childLock implements EntityType {

      public static ObjectNode write(childLock lock) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
         return IntentUtils.objectMapper.createObjectNode();
      }

      public static childLock read(JsonNode node) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
         return new childLock();
      }
   }

   /**
    * Last field-less marker, built the same way as the others.
    */
   public static class alarm implements EntityType {

      public static ObjectNode write(alarm alarm1) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
         return IntentUtils.objectMapper.createObjectNode();
      }

      public static alarm read(JsonNode node) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
         return new alarm();
      }
   }

   /**
    * Enum whose string form is the name field, not the id; read and write convert only through
    * that name.
    */
   public static enum WashDirtyLevel {
      @JsonEnumDefaultValue
      Default(0, "Default"),
      Dirty(1, "Dirty"),
      NotDirty(2, "NotDirty");

      /**
       * Numeric code exposed only through getId; find, read and write never look at it.
       */
      private int id;
      private String name;

      private WashDirtyLevel(int id, String name) {
         this.id = id;
         this.name = name;
      }

      /**
       * Compares the stored names with case-sensitive String.equals. For example, find("Dirty")
       * returns Dirty, while find("dirty") or find(null) matches nothing and falls back to
       * Default.
       */
      public static WashDirtyLevel find(String value) {
         for (WashDirtyLevel level : values()) {
            if (level.name.equals(value)) {
               return level;
            }
         }

         // unknown names fall back to the first constant
         return values().length > 0 ? values()[0] : null;
      }

      /**
       * Delegates to find, so any string yields a constant instead of an exception.
       */
      public static WashDirtyLevel read(String value) {
         return find(value);
      }

      /**
       * The argument must be non-null, since getName is called on it. The result is the stored
       * name, which matches the constant's identifier for each constant here.
       */
      public static String write(WashDirtyLevel level) {
         return level.getName();
      }

      public int getId() {
         return this.id;
      }

      public String getName() {
         return this.name;
      }
   }

   /**
    * Thirty-five modes with ids 1 through 35 in declaration order; like the other enums,
    * conversion goes through the name string and not the id.
    */
   public static enum WashMode {
      @JsonEnumDefaultValue
      DailyWash(1, "DailyWash"),
      QuickWash(2, "QuickWash"),
      DelicateWash(3, "DelicateWash"),
      DownCoat(4, "DownCoat"),
      HeavyWash(5, "HeavyWash"),
      UserDefine(6, "UserDefine"),
      Rinse(7, "Rinse"),
      Spin(8, "Spin"),
      Cotton(9, "Cotton"),
      Synthetic(10, "Synthetic"),
      Shirt(11, "Shirt"),
      Boiling(12, "Boiling"),
      Wool(13, "Wool"),
      DrumClean(14, "DrumClean"),
      BabyCare(15, "BabyCare"),
      Intensive(16, "Intensive"),
      Jacket(17, "Jacket"),
      WashDry(18, "WashDry"),
      Underwear(19, "Underwear"),
      Dry(20, "Dry"),
      DryAirWash(21, "DryAirWash"),
      DryTiming(22, "DryTiming"),
      QuickWashDry(23, "QuickWashDry"),
      Silk(24, "Silk"),
      Soak(25, "Soak"),
      Sportswear(26, "Sportswear"),
      Mix(27, "Mix"),
      Sterilization(28, "Sterilization"),
      RinseSpin(29, "RinseSpin"),
      Smart(30, "Smart"),
      MiteRemoval(31, "MiteRemoval"),
      NewClothesWash(32, "NewClothesWash"),
      AromatherapyWash(33, "AromatherapyWash"),
      PleasedWashDry(34, "PleasedWashDry"),
      SteamIroning(35, "SteamIroning");

      private int id;
      private String name;

      private WashMode(int id, String name) {
         this.id = id;
         this.name = name;
      }

      /**
       * Same case-sensitive linear search. For example, find("QuickWash") returns QuickWash with
       * id 2, while find("Quick") matches nothing and returns DailyWash.
       */
      public static WashMode find(String value) {
         for (WashMode mode1 : values()) {
            if (mode1.name.equals(value)) {
               return mode1;
            }
         }

         // unknown names fall back to the first constant
         return values().length > 0 ? values()[0] : null;
      }

      /**
       * Like WashDirtyLevel.read, it accepts any string and never throws for an unknown name.
       */
      public static WashMode read(String value) {
         return find(value);
      }

      /**
       * Returns getName of a non-null constant, so read(write(m)) gives back m for every constant,
       * because the names are distinct.
       */
      public static String write(WashMode mode1) {
         return mode1.getName();
      }

      public int getId() {
         return this.id;
      }

      public String getName() {
         return this.name;
      }
   }

   /**
    * Three stain categories with ids 0 to 2, where the first constant, UnKnown, is both the
    * Jackson default and find's fallback.
    */
   public static enum WashStainsType {
      @JsonEnumDefaultValue
      UnKnown(0, "UnKnown"),
      Protein(1, "Protein"),
      NonProtein(2, "NonProtein");

      private int id;
      private String name;

      private WashStainsType(int id, String name) {
         this.id = id;
         this.name = name;
      }

      /**
       * Loops over all three constants. For example, find("Protein") returns Protein with id 1,
       * while an empty or mistyped string returns UnKnown.
       */
      public static WashStainsType find(String value) {
         for (WashStainsType type : values()) {
            if (type.name.equals(value)) {
               return type;
            }
         }

         // unknown names fall back to the first constant
         return values().length > 0 ? values()[0] : null;
      }

      public static WashStainsType read(String value) {
         return find(value);
      }

      /**
       * Converts a non-null constant to its name string; passing null throws NullPointerException
       * at the getName call.
       */
      public static String write(WashStainsType type) {
         return type.getName();
      }

      public int getId() {
         return this.id;
      }

      public String getName() {
         return this.name;
      }
   }
}
