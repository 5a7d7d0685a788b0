/*
 * Holds the parts of a location as optional values: country, province, city, district, town and
 * block, plus names, an address type, a POI property and a correction word. Every field starts as
 * Optional.empty() and changes only through its setter. Each setter stores its argument with
 * Optional.ofNullable and returns the same object, so several setters can be chained on one
 * instance. Getters hand back the stored Optional itself, so callers test presence on it.
 */
package com.xiaomi.ai.api.intent.domain;

import com.xiaomi.ai.api.intent.DomainType;

import app.util.Optional;

public class SignLocation implements DomainType {
    /**
     * The levels run from coarse to fine in declaration order. Nothing in the class requires a
     * finer level to be set only when a coarser one is, so any mix of present and empty fields is
     * allowed.
     */
    private Optional<String>                  country      = Optional.empty();
    private Optional<String>                  province     = Optional.empty();
    private Optional<String>                  city         = Optional.empty();
    private Optional<String>                  district     = Optional.empty();
    private Optional<String>                  town         = Optional.empty();
    private Optional<String>                  block        = Optional.empty();
    /**
     * Field names use snake_case while the accessors use camelCase. For example, extra_name is
     * reached through getExtraName and setExtraName, and the same holds for address_type,
     * poi_property and correct_word.
     */
    private Optional<String>                  extra_name   = Optional.empty();
    private Optional<String>                  name         = Optional.empty();
    private Optional<NavigationV2.AddressType> address_type = Optional.empty();
    private Optional<PoiProperty>             poi_property = Optional.empty();
    private Optional<String>                  correct_word = Optional.empty();

    public Optional<NavigationV2.AddressType> getAddressType() {
        return this.address_type;
    }
    public Optional<String> getBlock() {
        return this.block;
    }
    public Optional<String> getCity() {
        return this.city;
    }
    public Optional<String> getCorrectWord() {
        return this.correct_word;
    }
    public Optional<String> getCountry() {
        return this.country;
    }
    public Optional<String> getDistrict() {
        return this.district;
    }
    public Optional<String> getExtraName() {
        return this.extra_name;
    }
    public Optional<String> getName() {
        return this.name;
    }
    public Optional<PoiProperty> getPoiProperty() {
        return this.poi_property;
    }
    public Optional<String> getProvince() {
        return this.province;
    }
    public Optional<String> getTown() {
        return this.town;
    }

    /**
     * Each setter replaces the previous value outright rather than merging it, and returns this.
     * For example, new SignLocation().setCity(a).setCity(b) leaves city holding b.
     */
    public SignLocation setAddressType(NavigationV2.AddressType addressType) {
        this.address_type = Optional.ofNullable(addressType);
        return this;
    }
    public SignLocation setBlock(String block) {
        this.block = Optional.ofNullable(block);
        return this;
    }
    public SignLocation setCity(String city) {
        this.city = Optional.ofNullable(city);
        return this;
    }
    public SignLocation setCorrectWord(String correctWord) {
        this.correct_word = Optional.ofNullable(correctWord);
        return this;
    }
    public SignLocation setCountry(String country) {
        this.country = Optional.ofNullable(country);
        return this;
    }
    public SignLocation setDistrict(String district) {
        this.district = Optional.ofNullable(district);
        return this;
    }
    public SignLocation setExtraName(String extraName) {
        this.extra_name = Optional.ofNullable(extraName);
        return this;
    }
    public SignLocation setName(String name) {
        this.name = Optional.ofNullable(name);
        return this;
    }
    public SignLocation setPoiProperty(PoiProperty poiProperty) {
        this.poi_property = Optional.ofNullable(poiProperty);
        return this;
    }
    public SignLocation setProvince(String province) {
        this.province = Optional.ofNullable(province);
        return this;
    }
    public SignLocation setTown(String town) {
        this.town = Optional.ofNullable(town);
        return this;
    }
}
