/*
 * Models an intent whose content is one required entity type, plus three nested types that can
 * fill that role. The outer read and write pass the whole node to IntentUtils.readEntityType and
 * writeEntityType, tagged with the literal "Accessibility", so the outer class adds no keys of its
 * own. display carries one optional Boolean slot under the key "color_inversion". selectToSpeak
 * and talkBack have no fields: they ignore their input node and write an empty JSON object.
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

import java.lang.reflect.InvocationTargetException;

import app.util.Optional;

public class Accessibility<T extends EntityType>
  extends IntentionEntity<T, general>
{
    @Required
    private T entity_type;

    @Override
    protected T entityType()
    {
        return this.entity_type;
    }

    @Required
    public T getEntityType()
    {
        return this.entity_type;
    }

    /**
     * Returns this, so the call can be chained after the no-argument constructor.
     */
    @Required
    public Accessibility setEntityType(T type)
    {
        this.entity_type = type;
        return this;
    }

    public Accessibility()
    {
    }

    public Accessibility(T entity_type)
    {
        this.entity_type = entity_type;
    }

    /**
     * The literal is passed to IntentUtils along with the node and the intent key. read adds
     * nothing else, so every field comes from the entity type that call returns.
     */
    public static Accessibility read(JsonNode node, Optional<String> intentKey)
      throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, com.fasterxml.jackson.core.JsonProcessingException
    {
        return new Accessibility<>(IntentUtils.readEntityType(node, "Accessibility", intentKey));
    }

    public static JsonNode write(Accessibility entity)
      throws InvocationTargetException, NoSuchMethodException, IllegalAccessException
    {
        return (ObjectNode)IntentUtils.writeEntityType(entity.entity_type);
    }

    public static class display
      implements EntityType
    {
        /**
         * Empty until set. write checks presence, so an unset value emits no key at all rather
         * than a null.
         */
        private Optional<Slot<Boolean>> color_inversion = Optional.empty();

        public Optional<Slot<Boolean>> getColorInversion()
        {
            return this.color_inversion;
        }

        public display setColorInversion(Slot<Boolean> boolean_value)
        {
            // ofNullable turns a null argument into empty, so passing null clears the slot instead
            // of storing null.
            this.color_inversion = Optional.ofNullable(boolean_value);
            return this;
        }

        public static display read(JsonNode node) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            display builder = new display();
            // A missing key leaves the slot empty. A key that is present, even with a JSON null
            // value, is passed to readSlot with Boolean as the value class.
            if (node.has("color_inversion")) {
                builder.setColorInversion(IntentUtils.readSlot(node.get("color_inversion"), Boolean.class));
            }
            return builder;
        }

        public static ObjectNode write(display entity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode node = IntentUtils.objectMapper.createObjectNode();
            if (entity.color_inversion.isPresent()) {
                // The raw Slot cast lets the unwrapped slot be passed to writeSlot. The result
                // goes under the same key that read checks, so read and write agree on one name.
                node.put("color_inversion", IntentUtils.writeSlot((Slot)entity.color_inversion.get()));
            }
            return node;
        }
    }

    public static class selectToSpeak
      implements EntityType
    {
        /**
         * The node is not inspected, so any keys under this type are dropped on read, and write
         * emits an empty object.
         */
        public static selectToSpeak read(JsonNode node) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new selectToSpeak();
        }

        public static ObjectNode write(selectToSpeak entity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode node = IntentUtils.objectMapper.createObjectNode();
            return node;
        }
    }

    public static class talkBack
      implements EntityType
    {
        /**
         * Same as selectToSpeak: there are no fields, so read discards the node and write returns
         * a fresh empty object.
         */
        public static talkBack read(JsonNode node) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new talkBack();
        }

        public static ObjectNode write(talkBack entity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode node = IntentUtils.objectMapper.createObjectNode();
            return node;
        }
    }
}
