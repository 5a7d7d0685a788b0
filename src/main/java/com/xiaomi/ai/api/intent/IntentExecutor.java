/*
 * Describes where an intent should be carried out: an optional device category, a device alias, a
 * home alias, a room location and a room alias. write and read convert between this object and a
 * JSON object, with an empty field omitted on write and a missing key left empty on read. The two
 * enum-valued fields are handled through their own read methods on the node's text, while the
 * three string fields go through IntentUtils.fromJsonNode and back through IntentUtils.toJsonNode.
 */
package com.xiaomi.ai.api.intent;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.lang.reflect.InvocationTargetException;

import app.util.Optional;

public class IntentExecutor {

    /**
     * All five fields start empty, so a freshly built instance writes as an empty JSON object.
     */
    private Optional<CategoryType> device_category = Optional.empty();

    private Optional<String> device_alias_name = Optional.empty();

    private Optional<String> home_alias_name = Optional.empty();

    private Optional<RoomLocation> room_location = Optional.empty();

    private Optional<String> room_alias_name = Optional.empty();

    /**
     * Emits keys in a fixed order and only for present fields; for example, with only
     * room_alias_name set, the result is an object containing just that key.
     */
    public static JsonNode write(IntentExecutor intentExecutor) throws
            InvocationTargetException, NoSuchMethodException, IllegalAccessException {
        ObjectNode objectNode = IntentUtils.objectMapper.createObjectNode();
        if (intentExecutor.device_category.isPresent()) {
            objectNode.put("device_category", IntentUtils.toJsonNode(intentExecutor.getDevice_category().get()));
        }
        if (intentExecutor.device_alias_name.isPresent()) {
            objectNode.put("device_alias_name", IntentUtils.toJsonNode(intentExecutor.getDevice_alias_name().get()));
        }
        if (intentExecutor.home_alias_name.isPresent()) {
            objectNode.put("home_alias_name", IntentUtils.toJsonNode(intentExecutor.getHome_alias_name().get()));
        }
        if (intentExecutor.room_location.isPresent()) {
            objectNode.put("room_location", IntentUtils.toJsonNode(intentExecutor.getRoom_location().get()));
        }
        if (intentExecutor.room_alias_name.isPresent()) {
            objectNode.put("room_alias_name", IntentUtils.toJsonNode(intentExecutor.getRoom_alias_name().get()));
        }
        return objectNode;
    }

    /**
     * Parses only the keys present in the node and ignores any others; a parser returning null is
     * stored as empty through ofNullable.
     */
    public static IntentExecutor read(final JsonNode jsonNode) throws
            InvocationTargetException, NoSuchMethodException, IllegalAccessException, JsonProcessingException {
        IntentExecutor instance = new IntentExecutor();
        // Enum fields are parsed from the node's text via asText, not by mapping the node itself.
        if (jsonNode.has("device_category")) {
            instance.setDevice_category(Optional.ofNullable(CategoryType.read(jsonNode.get("device_category").asText())));
        }
        if (jsonNode.has("device_alias_name")) {
            instance.setDevice_alias_name(Optional.ofNullable(IntentUtils.fromJsonNode(jsonNode.get("device_alias_name"), String.class)));
        }
        if (jsonNode.has("home_alias_name")) {
            instance.setHome_alias_name(Optional.ofNullable(IntentUtils.fromJsonNode(jsonNode.get("home_alias_name"), String.class)));
        }
        if (jsonNode.has("room_location")) {
            instance.setRoom_location(Optional.ofNullable(RoomLocation.read(jsonNode.get("room_location").asText())));
        }
        if (jsonNode.has("room_alias_name")) {
            instance.setRoom_alias_name(Optional.ofNullable(IntentUtils.fromJsonNode(jsonNode.get("room_alias_name"), String.class)));
        }
        return instance;
    }

    /**
     * Getters return the stored Optional itself, and setters store the given one as is.
     */
    public Optional<String> getDevice_alias_name() {
        return this.device_alias_name;
    }

    public Optional<CategoryType> getDevice_category() {
        return this.device_category;
    }

    public Optional<String> getHome_alias_name() {
        return this.home_alias_name;
    }

    public Optional<String> getRoom_alias_name() {
        return this.room_alias_name;
    }

    public Optional<RoomLocation> getRoom_location() {
        return this.room_location;
    }

    public void setDevice_alias_name(Optional<String> device_alias_name) {
        this.device_alias_name = device_alias_name;
    }

    public void setDevice_category(Optional<CategoryType> device_category) {
        this.device_category = device_category;
    }

    public void setHome_alias_name(Optional<String> home_alias_name) {
        this.home_alias_name = home_alias_name;
    }

    public void setRoom_alias_name(Optional<String> room_alias_name) {
        this.room_alias_name = room_alias_name;
    }

    public void setRoom_location(Optional<RoomLocation> room_location) {
        this.room_location = room_location;
    }
}
