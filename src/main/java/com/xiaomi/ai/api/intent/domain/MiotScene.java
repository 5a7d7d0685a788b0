/*
 * Models an entity with a required generic entity type and one optional string slot, name. Static
 * read gets the type from IntentUtils.readEntityType, passing "MiotScene" and the optional
 * argument, and reads name only when the key exists. Static write begins with the node from
 * IntentUtils.writeEntityType and adds name only when it is present.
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

public class MiotScene<T extends EntityType> extends IntentionEntity<T, general> {
    public static MiotScene read(JsonNode jsonNode, Optional<String> optional) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, JsonProcessingException {
        MiotScene entity = new MiotScene(IntentUtils.readEntityType(jsonNode, "MiotScene", optional));
        
        if (jsonNode.has("name")) {
            entity.setName(IntentUtils.readSlot(jsonNode.get("name"), String.class));
        }
        
        return entity;
    }

    public static JsonNode write(MiotScene entity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException  {
        // This cast succeeds only if writeEntityType returned an ObjectNode.
        ObjectNode jsonNode = (ObjectNode) IntentUtils.writeEntityType(entity.entity_type);
        
        // An empty name adds no key, so writing and reading back keeps it empty.
        if (entity.name.isPresent()) {
            jsonNode.put("name", IntentUtils.writeSlot((Slot) entity.name.get()));
        }
        
        return jsonNode;
    }

    @Required
    private T entity_type;
    /**
     * Never null: the constructor sets it empty and setName uses ofNullable.
     */
    private Optional<Slot<String>> name;

    @Override
    protected T entityType() {
        return entity_type;
    }

    public MiotScene() {
        this.name = Optional.empty();
    }

    public MiotScene(T entity_type) {
        this();
        this.entity_type = entity_type;
    }
    
    @Required
    public T getEntityType() {
        return entity_type;
    }
    
    public Optional<Slot<String>> getName() {
        return name;
    }

    @Required
    public MiotScene setEntityType(T entity_type) {
        this.entity_type = entity_type;
        return this;
    }

    /**
     * Passing null clears the slot; returns this, so calls can be chained.
     */
    public MiotScene setName(Slot<String> name) {
        this.name = Optional.ofNullable(name);
        return this;
    }
}
