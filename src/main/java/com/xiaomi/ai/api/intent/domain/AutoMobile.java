/*
 * Maps a car-related intention entity between a Jackson JSON object and typed fields: a required
 * entity type plus nine optional slots. read first resolves the entity type through
 * IntentUtils.readEntityType under the name "AutoMobile". It then copies each slot whose key is
 * present, using IntentUtils.readSlot and the chaining setters. write goes the other way: it
 * starts from the node IntentUtils.writeEntityType produces for entity_type and adds only the
 * slots that hold a value, under the same keys read uses. The six nested entity types carry no
 * data, so they read from nothing and write an empty object.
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

public class AutoMobile<T extends EntityType> extends IntentionEntity<T, general> {
    /**
     * Every optional slot starts empty rather than null, so read, write and the getters can call
     * isPresent directly when a key never appeared in the input.
     */
    private Optional<Slot<String>> brand = Optional.empty(); // 品牌
    private Optional<Slot<String>> series = Optional.empty(); // 系列
    private Optional<Slot<String>> car_level = Optional.empty(); // 车级别
    /**
     * Unlike the string slots, num_seats is decoded with Integer.class, so its JSON value goes
     * through readSlot as an Integer slot.
     */
    private Optional<Slot<Integer>> num_seats = Optional.empty(); // 车座位
    private Optional<Slot<String>> drive = Optional.empty(); // 驱动类型
    private Optional<Slot<String>> company = Optional.empty(); // 公司
    /**
     * country, publish_time and car_price hold Miai value types, and read passes the matching Miai
     * class to readSlot for each of them.
     */
    private Optional<Slot<Miai.Country>> country = Optional.empty(); // 国家
    private Optional<Slot<Miai.Date>> publish_time = Optional.empty(); // 上市时间
    private Optional<Slot<Miai.Currency>> car_price = Optional.empty(); // 汽车价格
    /**
     * Marked required but left null by the no-arg constructor; read always fills it through the
     * one-argument constructor, and write hands it to IntentUtils.writeEntityType.
     */
    @Required private T entity_type;

    /**
     * Leaves every slot empty and entity_type null until setEntityType is called.
     */
    public AutoMobile() { }

    public AutoMobile(T entity_type) {
        this.entity_type = entity_type;
    }

    /**
     * The entity type is resolved first because the constructor takes it; then each of the nine
     * keys is checked with has and, when present, decoded with readSlot to the field's value type.
     * A missing key leaves its slot empty: input holding the entity type plus only "brand" yields
     * an object where getBrand is present and the other eight getters are empty. depth is used
     * only by readEntityType, and exceptions from IntentUtils propagate unchanged.
     */
    public static AutoMobile read(JsonNode intentionEntity, Optional<String> depth)
            throws InvocationTargetException, NoSuchMethodException, IllegalAccessException,
            com.fasterxml.jackson.core.JsonProcessingException {
        // The literal "AutoMobile" is the name given to readEntityType together with depth;
        // BackupReset and BaiduMap pass their own class names at the same step.
        AutoMobile autoMobile = new AutoMobile(IntentUtils.readEntityType(intentionEntity, "AutoMobile", depth));
        if (intentionEntity.has("brand")) {
            // The has check guards the get call: without it, Jackson's get would return null for
            // an absent key and that null would reach readSlot.
            autoMobile.setBrand(IntentUtils.readSlot(intentionEntity.get("brand"), String.class));
        }
        if (intentionEntity.has("series")) {
            autoMobile.setSeries(IntentUtils.readSlot(intentionEntity.get("series"), String.class));
        }
        if (intentionEntity.has("car_level")) {
            autoMobile.setCarLevel(IntentUtils.readSlot(intentionEntity.get("car_level"), String.class));
        }
        if (intentionEntity.has("num_seats")) {
            autoMobile.setNumSeats(IntentUtils.readSlot(intentionEntity.get("num_seats"), Integer.class));
        }
        if (intentionEntity.has("drive")) {
            autoMobile.setDrive(IntentUtils.readSlot(intentionEntity.get("drive"), String.class));
        }
        if (intentionEntity.has("company")) {
            autoMobile.setCompany(IntentUtils.readSlot(intentionEntity.get("company"), String.class));
        }
        if (intentionEntity.has("country")) {
            autoMobile.setCountry(IntentUtils.readSlot(intentionEntity.get("country"), Miai.Country.class));
        }
        if (intentionEntity.has("publish_time")) {
            autoMobile.setPublishTime(IntentUtils.readSlot(intentionEntity.get("publish_time"), Miai.Date.class));
        }
        if (intentionEntity.has("car_price")) {
            autoMobile.setCarPrice(IntentUtils.readSlot(intentionEntity.get("car_price"), Miai.Currency.class));
        }
        return autoMobile;
    }

    /**
     * The cast to ObjectNode needs writeEntityType to return an object node; otherwise a
     * ClassCastException is thrown before any slot is written. Slots are then added in a fixed
     * order, each only when present. An entity with just num_seats set yields the entity type
     * fields plus one num_seats key. Since put replaces an existing key, a slot whose key also
     * appears in the entity type node ends up holding the slot's value.
     */
    public static JsonNode write(AutoMobile autoMobile)
            throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
        ObjectNode intentionEntity = (ObjectNode) IntentUtils.writeEntityType(autoMobile.entity_type);
        if (autoMobile.brand.isPresent()) {
            intentionEntity.put("brand", IntentUtils.writeSlot(autoMobile.brand.get()));
        }
        if (autoMobile.series.isPresent()) {
            intentionEntity.put("series", IntentUtils.writeSlot(autoMobile.series.get()));
        }
        if (autoMobile.car_level.isPresent()) {
            intentionEntity.put("car_level", IntentUtils.writeSlot(autoMobile.car_level.get()));
        }
        if (autoMobile.num_seats.isPresent()) {
            intentionEntity.put("num_seats", IntentUtils.writeSlot(autoMobile.num_seats.get()));
        }
        if (autoMobile.drive.isPresent()) {
            intentionEntity.put("drive", IntentUtils.writeSlot(autoMobile.drive.get()));
        }
        if (autoMobile.company.isPresent()) {
            intentionEntity.put("company", IntentUtils.writeSlot(autoMobile.company.get()));
        }
        if (autoMobile.country.isPresent()) {
            intentionEntity.put("country", IntentUtils.writeSlot(autoMobile.country.get()));
        }
        if (autoMobile.publish_time.isPresent()) {
            intentionEntity.put("publish_time", IntentUtils.writeSlot(autoMobile.publish_time.get()));
        }
        if (autoMobile.car_price.isPresent()) {
            intentionEntity.put("car_price", IntentUtils.writeSlot(autoMobile.car_price.get()));
        }
        return intentionEntity;
    }

    /**
     * Gives IntentionEntity the stored entity type, which may be null after the no-arg
     * constructor. Classes without an entity_type field, such as BackIntent, build a fresh general
     * here instead.
     */
    @Override
    protected T entityType() {
        return entity_type;
    }

    /**
     * Each getter returns the stored Optional itself, so callers test isPresent instead of
     * checking for null.
     */
    public Optional<Slot<String>> getBrand() {
        return this.brand;
    }

    public Optional<Slot<String>> getCarLevel() {
        return this.car_level;
    }

    public Optional<Slot<Miai.Currency>> getCarPrice() {
        return this.car_price;
    }

    public Optional<Slot<String>> getCompany() {
        return this.company;
    }

    public Optional<Slot<Miai.Country>> getCountry() {
        return this.country;
    }

    public Optional<Slot<String>> getDrive() {
        return this.drive;
    }

    /**
     * Returns entity_type exactly as stored; with the no-arg constructor and no setEntityType
     * call, this is null.
     */
    @Required
    public T getEntityType() {
        return this.entity_type;
    }

    public Optional<Slot<Integer>> getNumSeats() {
        return this.num_seats;
    }

    public Optional<Slot<Miai.Date>> getPublishTime() {
        return this.publish_time;
    }

    public Optional<Slot<String>> getSeries() {
        return this.series;
    }

    /**
     * Each slot setter wraps its argument with Optional.ofNullable, so passing null clears the
     * slot back to empty instead of storing null. It returns this so calls can be chained, as read
     * does.
     */
    public AutoMobile setBrand(Slot<String> brand) {
        this.brand = Optional.ofNullable(brand);
        return this;
    }

    public AutoMobile setCarLevel(Slot<String> car_level) {
        this.car_level = Optional.ofNullable(car_level);
        return this;
    }

    public AutoMobile setCarPrice(Slot<Miai.Currency> car_price) {
        this.car_price = Optional.ofNullable(car_price);
        return this;
    }

    public AutoMobile setCompany(Slot<String> company) {
        this.company = Optional.ofNullable(company);
        return this;
    }

    public AutoMobile setCountry(Slot<Miai.Country> country) {
        this.country = Optional.ofNullable(country);
        return this;
    }

    public AutoMobile setDrive(Slot<String> drive) {
        this.drive = Optional.ofNullable(drive);
        return this;
    }

    /**
     * Stores the argument as given, with no Optional wrapping, and returns this for chaining.
     */
    @Required
    public AutoMobile setEntityType(T entity_type) {
        this.entity_type = entity_type;
        return this;
    }

    public AutoMobile setNumSeats(Slot<Integer> num_seats) {
        this.num_seats = Optional.ofNullable(num_seats);
        return this;
    }

    public AutoMobile setPublishTime(Slot<Miai.Date> publish_time) {
        this.publish_time = Optional.ofNullable(publish_time);
        return this;
    }

    public AutoMobile setSeries(Slot<String> series) {
        this.series = Optional.ofNullable(series);
        return this;
    }

    /**
     * None of the six nested entity types has fields. read returns a new instance without looking
     * at its JSON argument, and write returns a new empty object node from
     * IntentUtils.objectMapper, so each of them writes as {}.
     */
    public static class brandPrice implements EntityType {
        public static brandPrice read(JsonNode entityType)
                throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException,
                IllegalAccessException {
            return new brandPrice();
        }

        public static ObjectNode write(brandPrice entity)
                throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode entityNode = IntentUtils.objectMapper.createObjectNode();
            return entityNode;
        }
    }

    /**
     * Same empty shape as brandPrice; the class itself is the only thing that tells it apart.
     */
    public static class brandSeries implements EntityType {
        public static brandSeries read(JsonNode entityType)
                throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException,
                IllegalAccessException {
            return new brandSeries();
        }

        public static ObjectNode write(brandSeries entity)
                throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode entityNode = IntentUtils.objectMapper.createObjectNode();
            return entityNode;
        }
    }

    /**
     * Carries no data, so whatever JSON is read, writing it back produces {}.
     */
    public static class carInfo implements EntityType {
        public static carInfo read(JsonNode entityType)
                throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException,
                IllegalAccessException {
            return new carInfo();
        }

        public static ObjectNode write(carInfo entity)
                throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode entityNode = IntentUtils.objectMapper.createObjectNode();
            return entityNode;
        }
    }

    public static class information implements EntityType {
        public static information read(JsonNode entityType)
                throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException,
                IllegalAccessException {
            return new information();
        }

        public static ObjectNode write(information entity)
                throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode entityNode = IntentUtils.objectMapper.createObjectNode();
            return entityNode;
        }
    }

    /**
     * Also empty; read and write never touch the node or the instance they receive.
     */
    public static class price implements EntityType {
        public static price read(JsonNode entityType)
                throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException,
                IllegalAccessException {
            return new price();
        }

        public static ObjectNode write(price entity)
                throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode entityNode = IntentUtils.objectMapper.createObjectNode();
            return entityNode;
        }
    }

    public static class seriesPrice implements EntityType {
        public static seriesPrice read(JsonNode entityType)
                throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException,
                IllegalAccessException {
            return new seriesPrice();
        }

        public static ObjectNode write(seriesPrice entity)
                throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode entityNode = IntentUtils.objectMapper.createObjectNode();
            return entityNode;
        }
    }
}
