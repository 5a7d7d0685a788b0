/*
 * Holds a required entity type plus one optional text string slot, and converts them to and from
 * Jackson JSON trees. read builds the instance from the entity type that IntentUtils extracts,
 * then fills text only when that key exists. write starts from the entity type's node and adds
 * text only when it is present, so an absent text stays absent across a round trip.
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

public class MiotSceneMessage<T extends EntityType>
        extends IntentionEntity<T, general>
{
    /**
     * Required, and also what entityType() hands to the base class; the no-argument constructor
     * leaves it null until setEntityType is called.
     */
    @Required
    private T entity_type;

    /**
     * Starts empty so write omits the text key unless setText was called with a slot.
     */
    private Optional<Slot<String>> text = Optional.empty();

    public MiotSceneMessage() {
        super();
    }

    public MiotSceneMessage(final T entityType) {
        this.entity_type = entityType;
    }

    /**
    * 不要直接调用此方法来生成对象，使用setter和getter方法来获取/设置对象.<br/>
    */
    public static MiotSceneMessage read(JsonNode root, final Optional<String> fieldName) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, JsonProcessingException {
        // The entity type is read from the whole root before root is reassigned below; swapping
        // these steps would read it from the text node instead.
        final MiotSceneMessage entity = new MiotSceneMessage<>(IntentUtils.readEntityType(root, "MiotSceneMessage", fieldName));

        root = root.get("text");
        if (root != null) {
            entity.setText(IntentUtils.readSlot(root, String.class));
        }
        return entity;
    }

    public static JsonNode write(final MiotSceneMessage entity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
        // The cast assumes writeEntityType yields an ObjectNode; otherwise a ClassCastException is
        // thrown before text is added.
        final ObjectNode root = (ObjectNode) IntentUtils.writeEntityType(entity.entity_type);

        if (entity.text.isPresent()) {
            root.put("text", IntentUtils.writeSlot((Slot<String>) entity.text.get()));
        }
        return root;
    }


    @Required
    public T getEntityType(){
        return this.entity_type;
    }

    @Override
    protected T entityType() {
        return this.entity_type;
    }

    public Optional<Slot<String>> getText() {
        return this.text;
    }

    @Required
    public MiotSceneMessage setEntityType(final T entityType) {
        this.entity_type = entityType;
        return this;
    }

    public MiotSceneMessage setText(final Slot<String> val) {
        this.text = Optional.ofNullable(val);
        return this;
    }
}
