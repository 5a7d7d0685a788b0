/*
 * Models the entertainment venue intent entity as two optional slots, city and app, with no stored
 * entity type; write emits only the present slots, and read sets only the keys it finds.
 */
package com.xiaomi.ai.api.intent.domain;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.xiaomi.ai.api.intent.EntityType;
import com.xiaomi.ai.api.intent.IntentUtils;
import com.xiaomi.ai.api.intent.IntentionEntity;
import com.xiaomi.ai.api.intent.Slot;
import com.xiaomi.ai.api.intent.general;
import com.xiaomi.ai.api.intent.slots.Miai;

import java.lang.reflect.InvocationTargetException;

import app.util.Optional;

public class EntertainmentVenue<T extends EntityType> extends IntentionEntity<T, general> {

    public EntertainmentVenue() {}

    public static JsonNode write(EntertainmentVenue x)
            throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
        // Starts from an empty object rather than from writeEntityType, since this class keeps no
        // entity type field, so the output holds at most the city and app keys.
        ObjectNode jsonObject = IntentUtils.objectMapper
                .createObjectNode();
        if(x.city.isPresent()) {
            jsonObject.put("city", IntentUtils.writeSlot((Slot) x.city.get()));
        }
        if(x.app.isPresent()) {
            jsonObject.put("app", IntentUtils.writeSlot((Slot) x.app.get()));
        }
        return jsonObject;
    }

    /**
     * expectedTypeName is not consulted here and no entity type is read from the node; the
     * instance comes from the no-argument constructor.
     */
    public static EntertainmentVenue read(JsonNode jsonNode, Optional<String> expectedTypeName)
            throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, JsonProcessingException {
        EntertainmentVenue instance = new EntertainmentVenue();
        if(jsonNode.has("city")) {
            // city is the only slot decoded as Miai.City; app stays a String.
            instance.setCity(IntentUtils.readSlot(jsonNode.get("city"), Miai.City.class));
        }
        if(jsonNode.has("app")) {
            instance.setApp(IntentUtils.readSlot(jsonNode.get("app"), String.class));
        }
        return instance;
    }

    @Override
    protected T entityType() {
        // With no stored entity type, each call builds a new general and returns it through an
        // unchecked cast to T. Generics are erased at runtime, so the cast itself cannot fail
        // here.
        return (T) new general();
    }

    private Optional<Slot<Miai.City>> city = Optional.empty();

    private Optional<Slot<String>> app = Optional.empty();

    public Optional<Slot<String>> getApp() {
        return app;
    }

    public Optional<Slot<Miai.City>> getCity() {
        return city;
    }

    public EntertainmentVenue setApp(Slot<String> app) {
        this.app = Optional.ofNullable(app);
        return this;
    }

    public EntertainmentVenue setCity(Slot<Miai.City> city) {
        this.city = Optional.ofNullable(city);
        return this;
    }
}
