/*
 * Models an intent with a required entity type and an optional Miai.City slot, both kept in one
 * JSON object. read first lets IntentUtils.readEntityType build the entity type from the node
 * under the literal "AfterSaleMiShop". It then reads the "city" key from the same node if that key
 * is present. write starts from the object that IntentUtils.writeEntityType produces for the
 * stored type and adds "city" to it when the slot is set. nearby is the only nested entity type
 * and has no fields.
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

public class AfterSaleMiShop<T extends EntityType>
  extends IntentionEntity<T, general>
{
    /**
     * Empty by default. setCity wraps its argument with ofNullable, so null clears the slot.
     */
    private Optional<Slot<Miai.City>> city = Optional.empty();
    @Required
    private T entity_type;

    @Override
    protected T entityType()
    {
        return this.entity_type;
    }

    public Optional<Slot<Miai.City>> getCity()
    {
        return this.city;
    }

    @Required
    public T getEntityType()
    {
        return this.entity_type;
    }

    public AfterSaleMiShop setCity(Slot<Miai.City> city)
    {
        this.city = Optional.ofNullable(city);
        return this;
    }

    @Required
    public AfterSaleMiShop setEntityType(T type)
    {
        this.entity_type = type;
        return this;
    }

    public AfterSaleMiShop()
    {
    }

    public AfterSaleMiShop(T entity_type)
    {
        this.entity_type = entity_type;
    }

    public static AfterSaleMiShop read(JsonNode node, Optional<String> intentKey)
      throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, com.fasterxml.jackson.core.JsonProcessingException
    {
        // The entity type is read from the whole node, and city is then read from that same node,
        // so both use one level of keys.
        AfterSaleMiShop builder = new AfterSaleMiShop<>(IntentUtils.readEntityType(node, "AfterSaleMiShop", intentKey));
        if (node.has("city")) {
            builder.setCity(IntentUtils.readSlot(node.get("city"), Miai.City.class));
        }
        return builder;
    }

    public static JsonNode write(AfterSaleMiShop entity)
      throws InvocationTargetException, NoSuchMethodException, IllegalAccessException
    {
        // city is added to the object that writeEntityType returns, not to a new one. The cast
        // must succeed, and ObjectNode.put would overwrite any "city" key the entity type had
        // already written.
        ObjectNode node = (ObjectNode)IntentUtils.writeEntityType(entity.entity_type);
        if (entity.city.isPresent()) {
            node.put("city", IntentUtils.writeSlot((Slot)entity.city.get()));
        }
        return node;
    }

    public static class nearby
      implements EntityType
    {
        public static nearby read(JsonNode node) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            // Reads nothing from the node. With nearby as the entity type, city is the only field
            // this class itself contributes.
            return new nearby();
        }

        public static ObjectNode write(nearby entity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode node = IntentUtils.objectMapper.createObjectNode();
            return node;
        }
    }
}
