/*
 * Models a vehicle microphone intent entity made of a required EntityType payload plus an optional
 * position slot. read hands the payload to IntentUtils.readEntityType under the key
 * "VehicleMicrophone", then adds the position only if the JSON has that key. write starts from the
 * output of IntentUtils.writeEntityType and appends "position" only when the Optional holds a
 * slot, so an absent position stays an absent key.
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

public class VehicleMicrophone<T extends EntityType> extends IntentionEntity<T, general> {

    /**
     * Starts empty, so write skips the key until read or setPosition supplies a slot.
     */
    private Optional<Slot<VehiclePosition>> position = Optional.empty();

    @Required
    private T entity_type;


    public VehicleMicrophone() {
    }


    public VehicleMicrophone(T entity_type) {
        this.entity_type = entity_type;
    }


    @Override
    protected T entityType() {
        return this.entity_type;
    }


    public static VehicleMicrophone read(JsonNode json, Optional<String> text) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, JsonProcessingException {
        EntityType entityType = IntentUtils.readEntityType(json, "VehicleMicrophone", text);
        VehicleMicrophone<EntityType> value = new VehicleMicrophone(entityType);

        // The has check keeps a missing key away from readSlot, and the position stays empty.
        if (json.has("position")) {
            Slot<VehiclePosition> position = IntentUtils.readSlot(json.get("position"), VehiclePosition.class);
            value.setPosition(position);
        }

        return value;
    }


    public static JsonNode write(VehicleMicrophone entity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
        ObjectNode json = (ObjectNode) IntentUtils.writeEntityType(entity.entity_type);

        if (entity.position.isPresent()) {
            // Because entity has the raw type, position.get() yields Object, so the Slot cast is
            // needed to call writeSlot.
            json.put("position", IntentUtils.writeSlot((Slot) entity.position.get()));
        }

        return json;
    }


    @Required
    public T getEntityType() {
        return this.entity_type;
    }


    @Required
    public VehicleMicrophone setEntityType(T entityType) {
        this.entity_type = entityType;
        return this;
    }


    public Optional<Slot<VehiclePosition>> getPosition() {
        return this.position;
    }


    public VehicleMicrophone setPosition(Slot<VehiclePosition> position) {
        this.position = Optional.ofNullable(position);
        return this;
    }
}
