/*
 * Maps a JSON object with up to five optional keys (device_category, device_name, is_send_all,
 * room, home) to and from an entity whose fields each hold an Optional slot. read starts from an
 * empty instance and fills only the keys the node contains, parsing four as String slots and
 * is_send_all as a Boolean slot through IntentUtils.readSlot. write builds a fresh object node and
 * emits only the fields whose Optional is present, so a key absent on input stays absent on
 * output. Unlike the entities beside it, this class stores no entity-type field: entityType always
 * returns a new general instance cast to T.
 */
package com.xiaomi.ai.api.intent.domain;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.xiaomi.ai.api.intent.EntityType;
import com.xiaomi.ai.api.intent.IntentUtils;
import com.xiaomi.ai.api.intent.IntentionEntity;
import com.xiaomi.ai.api.intent.Slot;
import com.xiaomi.ai.api.intent.general;

import java.lang.reflect.InvocationTargetException;

import app.util.Optional;

public class IntercomUser<T extends EntityType> extends IntentionEntity<T, general> {

    /**
     * The optional argument is not used here. Each key is guarded by has, so a node such as
     * {"room": ...} yields an instance with only room set and the other four fields still empty.
     */
    public static IntercomUser read(JsonNode node, Optional<String> optional) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, com.fasterxml.jackson.core.JsonProcessingException {
        IntercomUser intercomUser = new IntercomUser();
        if (node.has("device_category")) {
            intercomUser.setDeviceCategory(IntentUtils.readSlot(node.get("device_category"), String.class));
        }
        if (node.has("device_name")) {
            intercomUser.setDeviceName(IntentUtils.readSlot(node.get("device_name"), String.class));
        }
        if (node.has("is_send_all")) {
            intercomUser.setIsSendAll(IntentUtils.readSlot(node.get("is_send_all"), Boolean.class));
        }
        if (node.has("room")) {
            intercomUser.setRoom(IntentUtils.readSlot(node.get("room"), String.class));
        }
        if (node.has("home")) {
            intercomUser.setHome(IntentUtils.readSlot(node.get("home"), String.class));
        }
        return intercomUser;
    }

    /**
     * Starts from a new empty ObjectNode rather than from a written entity type, because this
     * class has no entity_type field. The parameter is a raw IntercomUser, so each field's get()
     * returns Object, and the cast to Slot is needed before calling writeSlot.
     */
    public static JsonNode write(IntercomUser intercomUser) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
        ObjectNode objectNode = IntentUtils.objectMapper.createObjectNode();
        if (intercomUser.device_category.isPresent()) {
            objectNode.put("device_category", IntentUtils.writeSlot((Slot) intercomUser.device_category.get()));
        }
        if (intercomUser.device_name.isPresent()) {
            objectNode.put("device_name", IntentUtils.writeSlot((Slot) intercomUser.device_name.get()));
        }
        if (intercomUser.is_send_all.isPresent()) {
            objectNode.put("is_send_all", IntentUtils.writeSlot((Slot) intercomUser.is_send_all.get()));
        }
        if (intercomUser.room.isPresent()) {
            objectNode.put("room", IntentUtils.writeSlot((Slot) intercomUser.room.get()));
        }
        if (intercomUser.home.isPresent()) {
            objectNode.put("home", IntentUtils.writeSlot((Slot) intercomUser.home.get()));
        }
        return objectNode;
    }
    /**
     * Every field starts empty, so write skips it until read or a setter stores a slot in it.
     */
    private Optional<Slot<String>> device_category = Optional.empty();
    private Optional<Slot<String>> device_name = Optional.empty();
    private Optional<Slot<Boolean>> is_send_all = Optional.empty();
    private Optional<Slot<String>> room = Optional.empty();
    private Optional<Slot<String>> home = Optional.empty();

    /**
     * Builds a new general object on each call, and the cast to T is unchecked, so nothing ties
     * the result to the T a caller chose.
     */
    @Override
    protected T entityType() {
        return (T) new general();
    }


    public Optional<Slot<String>> getDeviceCategory() {
        return device_category;
    }

    public Optional<Slot<String>> getDeviceName() {
        return device_name;
    }

    public Optional<Slot<String>> getHome() {
        return home;
    }

    public Optional<Slot<Boolean>> getIsSendAll() {
        return is_send_all;
    }

    public Optional<Slot<String>> getRoom() {
        return room;
    }


    /**
     * Each setter returns this so calls can be chained, and write later tests isPresent on the
     * stored Optional to decide whether to emit the key.
     */
    public IntercomUser setDeviceCategory(Slot<String> slot) {
        device_category = Optional.ofNullable(slot);
        return this;
    }

    public IntercomUser setDeviceName(Slot<String> slot) {
        device_name = Optional.ofNullable(slot);
        return this;
    }

    public IntercomUser setHome(Slot<String> slot) {
        home = Optional.ofNullable(slot);
        return this;
    }

    public IntercomUser setIsSendAll(Slot<Boolean> slot) {
        is_send_all = Optional.ofNullable(slot);
        return this;
    }

    public IntercomUser setRoom(Slot<String> slot) {
        room = Optional.ofNullable(slot);
        return this;
    }
}
