/*
 * Converts between a JSON object and an entity holding one required type value and seven optional
 * slots. read first obtains the type from IntentUtils.readEntityType under the name "Outlet", then
 * fills each slot only when its key is present. write starts from the object that
 * IntentUtils.writeEntityType produces for that type and adds each present slot under the same
 * key. The setters wrap values in Optional, so a missing key, a null setter argument and a
 * never-set field all lead to the key being left out of the output. The two nested types carry no
 * data and write an empty object.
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

public class Outlet<T extends EntityType> extends IntentionEntity<T, general> {

    /**
     * Every slot starts as Optional.empty, so a freshly built entity writes only its type object.
     * The field names match the snake_case JSON keys used by read and write.
     */
    private Optional<Slot<String>> device = Optional.empty();
    private Optional<Slot<String>> room = Optional.empty();
    private Optional<Slot<Boolean>> is_all_to_operate = Optional.empty();
    private Optional<Slot<String>> sub_category = Optional.empty();
    private Optional<Slot<String>> service_entity = Optional.empty();
    private Optional<Slot<String>> description = Optional.empty();
    private Optional<Slot<Miai.Datetime>> timing = Optional.empty();
    /**
     * Not wrapped in Optional, unlike the slots; the no-argument constructor leaves it null until
     * setEntityType is called.
     */
    @Required
    private T entity_type;

    public Outlet() {
    }

    public Outlet(T entity_type) {
        this.entity_type = entity_type;
    }

    /**
     * Keys are tested with has, which is also true for a key whose value is JSON null, so such a
     * key still reaches readSlot. Each check fills its own field, so their order does not matter.
     * global_instanceId is used only by the type reader.
     */
    public static Outlet read(JsonNode json, Optional<String> global_instanceId) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, com.fasterxml.jackson.core.JsonProcessingException {
        Outlet out = new Outlet<>(IntentUtils.readEntityType(json, "Outlet", global_instanceId));
        if (json.has("device")) {
            out.setDevice(IntentUtils.<String>readSlot(json.get("device"), String.class));
        }
        if (json.has("room")) {
            out.setRoom(IntentUtils.<String>readSlot(json.get("room"), String.class));
        }
        if (json.has("is_all_to_operate")) {
            out.setIsAllToOperate(IntentUtils.<Boolean>readSlot(json.get("is_all_to_operate"), Boolean.class));
        }
        if (json.has("sub_category")) {
            out.setSubCategory(IntentUtils.<String>readSlot(json.get("sub_category"), String.class));
        }
        if (json.has("service_entity")) {
            out.setServiceEntity(IntentUtils.<String>readSlot(json.get("service_entity"), String.class));
        }
        if (json.has("description")) {
            out.setDescription(IntentUtils.<String>readSlot(json.get("description"), String.class));
        }
        if (json.has("timing")) {
            out.setTiming(IntentUtils.<Miai.Datetime>readSlot(json.get("timing"), Miai.Datetime.class));
        }
        return out;
    }

    public static JsonNode write(Outlet out) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
        // The cast treats the type's output as an object node because slot entries are added to it
        // with put. The result holds the type's own content plus only the slots that are present.
        ObjectNode json = (ObjectNode) IntentUtils.writeEntityType(out.entity_type);
        if (out.device.isPresent()) {
            // The raw Slot cast lets a single writeSlot call handle slots of String, Boolean and
            // Miai.Datetime alike.
            json.put("device", IntentUtils.writeSlot((Slot) out.device.get()));
        }
        if (out.room.isPresent()) {
            json.put("room", IntentUtils.writeSlot((Slot) out.room.get()));
        }
        if (out.is_all_to_operate.isPresent()) {
            json.put("is_all_to_operate", IntentUtils.writeSlot((Slot) out.is_all_to_operate.get()));
        }
        if (out.sub_category.isPresent()) {
            json.put("sub_category", IntentUtils.writeSlot((Slot) out.sub_category.get()));
        }
        if (out.service_entity.isPresent()) {
            json.put("service_entity", IntentUtils.writeSlot((Slot) out.service_entity.get()));
        }
        if (out.description.isPresent()) {
            json.put("description", IntentUtils.writeSlot((Slot) out.description.get()));
        }
        if (out.timing.isPresent()) {
            json.put("timing", IntentUtils.writeSlot((Slot) out.timing.get()));
        }
        return json;
    }

    /**
     * Gives the IntentionEntity base class the same field that getEntityType returns publicly.
     */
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
     * Each slot setter returns this for chaining. A null argument stores Optional.empty, which
     * drops that key from later write output rather than writing a null.
     */
    public Outlet setDescription(Slot<String> description) {
        this.description = Optional.ofNullable(description);
        return this;
    }

    public Outlet setDevice(Slot<String> device) {
        this.device = Optional.ofNullable(device);
        return this;
    }

    /**
     * Unlike the slot setters, this stores the value exactly as given, including null.
     */
    @Required
    public Outlet setEntityType(T entity_type) {
        this.entity_type = entity_type;
        return this;
    }

    public Outlet setIsAllToOperate(Slot<Boolean> is_all_to_operate) {
        this.is_all_to_operate = Optional.ofNullable(is_all_to_operate);
        return this;
    }

    public Outlet setRoom(Slot<String> room) {
        this.room = Optional.ofNullable(room);
        return this;
    }

    public Outlet setServiceEntity(Slot<String> service_entity) {
        this.service_entity = Optional.ofNullable(service_entity);
        return this;
    }

    public Outlet setSubCategory(Slot<String> sub_category) {
        this.sub_category = Optional.ofNullable(sub_category);
        return this;
    }

    public Outlet setTiming(Slot<Miai.Datetime> timing) {
        this.timing = Optional.ofNullable(timing);
        return this;
    }

    /**
     * Has no fields: read ignores its JSON argument and write always returns a new empty object
     * node.
     */
    public static class usbPower implements EntityType {
        public static usbPower read(JsonNode json) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new usbPower();
        }

        public static ObjectNode write(usbPower dest) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return IntentUtils.objectMapper.createObjectNode();
        }
    }

    /**
     * Has the same empty read and write as usbPower; only the class differs.
     */
    public static class __switch implements EntityType {
        public static __switch read(JsonNode json) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new __switch();
        }

        public static ObjectNode write(__switch dest) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return IntentUtils.objectMapper.createObjectNode();
        }
    }
}
