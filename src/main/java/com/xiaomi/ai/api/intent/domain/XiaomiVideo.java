/*
 * Converts a XiaomiVideo intent entity between its Java form and a Jackson JSON tree: an entity
 * type T plus a package_name slot, kept side by side in one JSON object. read builds the type
 * through IntentUtils.readEntityType under the domain name "XiaomiVideo" and then reads
 * package_name from the same node. write adds package_name to the object that
 * IntentUtils.writeEntityType produces. Of the three nested entity types, channel always reads and
 * writes its name, while videoName and page keep name as an Optional that is handled only when
 * present.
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

public class XiaomiVideo<T extends EntityType> extends IntentionEntity<T, general> {

    public XiaomiVideo() {
    }

    public XiaomiVideo(T type) {
        this.entity_type = type;
    }

    public XiaomiVideo(T type, Slot<String> thirdPackageName) {
        this.entity_type = type;
        this.package_name = thirdPackageName;
    }

    @Override
    protected T entityType() {
        // Supplies the stored type to IntentionEntity; it stays null after the no-argument
        // constructor until a setter assigns it.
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

    @Required
    public XiaomiVideo setEntityType(T entity_type) {
        this.entity_type = entity_type;
        return this;
    }

    @Required
    public XiaomiVideo setPackageName(Slot<String> thirdPackageName) {
        this.package_name = thirdPackageName;
        return this;
    }

    public static XiaomiVideo read(JsonNode node, Optional<String> innerEntityType) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, JsonProcessingException {
        // Passes the class's own domain name together with the caller's optional inner entity
        // type, which is forwarded unchanged.
        XiaomiVideo video = new XiaomiVideo<>(IntentUtils.readEntityType(node, "XiaomiVideo", innerEntityType));
        // If package_name is missing, JsonNode.get returns null and readSlot receives that null.
        video.setPackageName(IntentUtils.readSlot(node.get("package_name"), String.class));
        return video;
    }

    public static JsonNode write(XiaomiVideo entity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
        // Throws ClassCastException if writeEntityType returns anything other than an object node.
        ObjectNode node = (ObjectNode) IntentUtils.writeEntityType(entity.entity_type);
        // package_name joins the entity-type fields in the same object, matching where read looks
        // for it.
        node.put("package_name", IntentUtils.writeSlot(entity.package_name));
        return node;
    }

    /**
     * Unlike videoName and page, channel holds name as a plain slot, so an unset name is null
     * rather than an empty Optional.
     */
    public static class channel implements EntityType {
        public channel() {
        }
        @Required
        private Slot<String> name;
        public channel(Slot<String> name) {
            this.name = name;
        }
        @Required
        public Slot<String> getName() {
            return this.name;
        }
        @Required
        public XiaomiVideo.channel setName(Slot<String> value) {
            this.name = value;
            return this;
        }

        public static XiaomiVideo.channel read(JsonNode node) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            XiaomiVideo.channel entity = new XiaomiVideo.channel();
            // Reads name unconditionally: with no name key, node.get returns null and readSlot is
            // called with it.
            entity.setName(IntentUtils.readSlot(node.get("name"), String.class));
            return entity;
        }

        public static ObjectNode write(XiaomiVideo.channel entity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode node = IntentUtils.objectMapper.createObjectNode();
            // Writes name whether or not it was ever set, because no presence check guards this
            // call.
            node.put("name", IntentUtils.writeSlot(entity.name));
            return node;
        }
    }
    public static class videoName implements EntityType {
        public videoName() {
        }

        private Optional<Slot<String>> name = Optional.empty();

        public Optional<Slot<String>> getName() {
            return this.name;
        }

        public XiaomiVideo.videoName setName(Slot<String> value) {
            // write dereferences this field directly, so it must stay an Optional; the setter
            // wraps the value instead of storing it bare.
            this.name = Optional.ofNullable(value);
            return this;
        }

        public static XiaomiVideo.videoName read(JsonNode node) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            XiaomiVideo.videoName entity = new XiaomiVideo.videoName();
            // The key is tested first, so a missing name keeps the empty default and readSlot
            // never sees null.
            if (node.has("name")) {
                entity.setName(IntentUtils.readSlot(node.get("name"), String.class));
            }

            return entity;
        }

        public static ObjectNode write(XiaomiVideo.videoName entity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode node = IntentUtils.objectMapper.createObjectNode();
            // An absent name adds no key, so the result is {}, and read maps {} back to an empty
            // name.
            if (entity.name.isPresent()) {
                node.put("name", IntentUtils.writeSlot(entity.name.get()));
            }

            return node;
        }
    }
    public static class page implements EntityType {
        public page() {
        }

        private Optional<Slot<String>> name = Optional.empty();

        public Optional<Slot<String>> getName() {
            return this.name;
        }

        public XiaomiVideo.page setName(Slot<String> value) {
            // The value is wrapped in an Optional because write calls isPresent on this field
            // without a null check.
            this.name = Optional.ofNullable(value);
            return this;
        }

        public static XiaomiVideo.page read(JsonNode node) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            XiaomiVideo.page entity = new XiaomiVideo.page();
            // A node without a name key leaves the page with its empty default name.
            if (node.has("name")) {
                entity.setName(IntentUtils.readSlot(node.get("name"), String.class));
            }

            return entity;
        }

        public static ObjectNode write(XiaomiVideo.page entity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode node = IntentUtils.objectMapper.createObjectNode();
            // The name key is emitted only when present, so write and read agree on an empty page
            // being {}.
            if (entity.name.isPresent()) {
                node.put("name", IntentUtils.writeSlot(entity.name.get()));
            }

            return node;
        }
    }

}
