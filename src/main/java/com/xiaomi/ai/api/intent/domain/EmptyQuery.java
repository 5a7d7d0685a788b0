/*
 * Models the empty-query intent entity: an entity type of parameter T plus a required
 * latest_domain string slot, converted to and from a Jackson node by the static write and read.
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

public class EmptyQuery<T extends EntityType> extends IntentionEntity<T, general> {

    public EmptyQuery() {}

    public EmptyQuery(T entity_type) {
        this.entity_type = entity_type;
    }

    /**
     * Sets both required fields at once; the one-argument constructor leaves latest_domain null
     * until setLatestDomain is called.
     */
    public EmptyQuery(T entity_type, Slot<String> latest_domain) {
        this.entity_type = entity_type;
        this.latest_domain = latest_domain;
    }

    public static JsonNode write(EmptyQuery x)
            throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
        ObjectNode jsonObject = (ObjectNode) IntentUtils.writeEntityType(x.entity_type);
        // latest_domain is required, so it is written on every call without a presence check, next
        // to the entity type JSON.
        jsonObject.put("latest_domain", IntentUtils.writeSlot(x.latest_domain));
        return jsonObject;
    }

    public static EmptyQuery read(JsonNode jsonNode, Optional<String> expectedTypeName)
            throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, JsonProcessingException {
        EmptyQuery instance = new EmptyQuery(IntentUtils.readEntityType(jsonNode, "EmptyQuery", expectedTypeName));
        // Read without a has check: if the node lacks latest_domain, get returns null and that
        // null is what readSlot receives.
        instance.setLatestDomain(IntentUtils.readSlot(jsonNode.get("latest_domain"), String.class));
        return instance;
    }

    @Override
    protected T entityType() {
        return entity_type;
    }

    @Required
    private T entity_type;

    /**
     * Held as a plain Slot, not an Optional, so it stays null until a constructor or the setter
     * supplies it.
     */
    @Required
    private Slot<String> latest_domain;

    @Required
    public T getEntityType() {
        return entity_type;
    }

    @Required
    public Slot<String> getLatestDomain() {
        return latest_domain;
    }

    @Required
    public EmptyQuery setEntityType(T entity_type) {
        this.entity_type = entity_type;
        return this;
    }

    @Required
    public EmptyQuery setLatestDomain(Slot<String> latest_domain) {
        this.latest_domain = latest_domain;
        return this;
    }
}
