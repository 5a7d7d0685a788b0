/*
 * Models an intent with one optional delay slot of type Miai.Duration and no stored entity type.
 * read builds an empty instance and fills delay only when the node has a "delay" key. write emits
 * just that key when it is set, and neither method calls IntentUtils.readEntityType or
 * writeEntityType.
 */
package com.xiaomi.ai.api.intent.domain;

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

public class AccountsSync<T extends EntityType>
  extends IntentionEntity<T, general>
{
    private Optional<Slot<Miai.Duration>> delay = Optional.empty();

    @Override
    protected T entityType()
    {
        // No field stores an entity type, so a new general is created on every call and cast to T.
        return (T)new general();
    }

    public Optional<Slot<Miai.Duration>> getDelay()
    {
        return this.delay;
    }

    public AccountsSync setDelay(Slot<Miai.Duration> duration)
    {
        this.delay = Optional.ofNullable(duration);
        return this;
    }

    public static AccountsSync read(JsonNode node, Optional<String> intentKey)
      throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, com.fasterxml.jackson.core.JsonProcessingException
    {
        AccountsSync builder = new AccountsSync<>();
        if (node.has("delay")) {
            // The slot is read with Miai.Duration as its value class, and setDelay wraps the
            // result with ofNullable.
            builder.setDelay(IntentUtils.readSlot(node.get("delay"), Miai.Duration.class));
        }
        return builder;
    }

    public static JsonNode write(AccountsSync entity)
      throws InvocationTargetException, NoSuchMethodException, IllegalAccessException
    {
        ObjectNode node = IntentUtils.objectMapper.createObjectNode();
        if (entity.delay.isPresent()) {
            // When delay is empty the result is a bare object node; for example, an instance that
            // read builds from {} writes back {}.
            node.put("delay", IntentUtils.writeSlot((Slot)entity.delay.get()));
        }
        return node;
    }
}
