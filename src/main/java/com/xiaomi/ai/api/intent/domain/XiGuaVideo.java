/*
 * Maps a XiGuaVideo intent entity to and from Jackson JSON trees as an entity type T paired with a
 * package_name slot. read passes the whole node to IntentUtils.readEntityType, tagged with this
 * domain's name and the optional inner type, and then reads package_name from that same node.
 * write does the reverse: it adds package_name into the object built for the entity type, so both
 * values share one flat JSON object. The nested page type carries an optional name slot that is
 * written only when present.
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

public class XiGuaVideo<T extends EntityType> extends IntentionEntity<T, general> {

    public XiGuaVideo() {
    }

    public XiGuaVideo(T type) {
        this.entity_type = type;
    }

    public XiGuaVideo(T type, Slot<String> thirdPackageName) {
        this.entity_type = type;
        this.package_name = thirdPackageName;
    }

    @Override
    protected T entityType() {
        return this.entity_type;
    }

    @Required
    private T entity_type;

    @Required
    private Slot<String> package_name;

    @Required
    public T getEntityType() {
        return this.entity_type;
    }

    @Required
    public Slot<String> getPackageName() {
        return this.package_name;
    }

    /**
     * Returns the raw XiGuaVideo type, so a call chained after this one loses the type parameter
     * T.
     */
    @Required
    public XiGuaVideo setEntityType(T entity_type) {
        this.entity_type = entity_type;
        return this;
    }

    @Required
    public XiGuaVideo setPackageName(Slot<String> thirdPackageName) {
        this.package_name = thirdPackageName;
        return this;
    }

    public static XiGuaVideo read(JsonNode node, Optional<String> innerEntityType) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, JsonProcessingException {
        // The literal is this class's own domain name, and the inner entity type is forwarded
        // unchanged.
        XiGuaVideo video = new XiGuaVideo<>(IntentUtils.readEntityType(node, "XiGuaVideo", innerEntityType));
        // JsonNode.get returns null when package_name is absent, and that null is passed to
        // readSlot as is.
        video.setPackageName(IntentUtils.readSlot(node.get("package_name"), String.class));
        return video;
    }

    public static JsonNode write(XiGuaVideo entity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
        // The cast needs writeEntityType to return an object node; any other node kind throws
        // ClassCastException here.
        ObjectNode node = (ObjectNode) IntentUtils.writeEntityType(entity.entity_type);
        // Putting package_name into the entity-type object gives the flat layout that read
        // expects, with both values in one node.
        node.put("package_name", IntentUtils.writeSlot(entity.package_name));
        return node;
    }

    public static class page implements EntityType {
        public page() {
        }

        private Optional<Slot<String>> name = Optional.empty();

        public Optional<Slot<String>> getName() {
            return this.name;
        }

        public XiGuaVideo.page setName(Slot<String> value) {
            // write calls isPresent on name directly, so the field must hold an Optional and never
            // a bare null; this setter always stores one.
            this.name = Optional.ofNullable(value);
            return this;
        }

        public static XiGuaVideo.page read(JsonNode node) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            XiGuaVideo.page entity = new XiGuaVideo.page();
            // A missing name key leaves the field at its empty default instead of passing null to
            // readSlot.
            if (node.has("name")) {
                entity.setName(IntentUtils.readSlot(node.get("name"), String.class));
            }

            return entity;
        }

        public static ObjectNode write(XiGuaVideo.page entity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode node = IntentUtils.objectMapper.createObjectNode();
            // An empty name is skipped, so an unnamed page is written as {}, and read turns {}
            // back into an empty name.
            if (entity.name.isPresent()) {
                node.put("name", IntentUtils.writeSlot(entity.name.get()));
            }

            return node;
        }
    }

}
