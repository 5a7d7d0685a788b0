/*
 * Converts a Youku intent entity between its Java form and a Jackson JSON tree: an entity type T
 * plus a package_name slot, both held in one JSON object. read builds the type via
 * IntentUtils.readEntityType under the domain name "Youku" and then takes package_name from the
 * same node. write adds package_name to the object returned by IntentUtils.writeEntityType. The
 * nested types fall into three groups. screenProjection, fullScreen and danmu have no fields and
 * serialize to {}. videoName and page keep an optional name that is handled only when present.
 * channel always reads and writes its name.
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

public class Youku<T extends EntityType> extends IntentionEntity<T, general> {

    public Youku() {
    }

    public Youku(T type) {
        this.entity_type = type;
    }

    public Youku(T type, Slot<String> thirdPackageName) {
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

    @Required
    public Youku setEntityType(T entity_type) {
        this.entity_type = entity_type;
        return this;
    }

    @Required
    public Youku setPackageName(Slot<String> thirdPackageName) {
        this.package_name = thirdPackageName;
        return this;
    }

    public static Youku read(JsonNode node, Optional<String> innerEntityType) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, JsonProcessingException {
        // Passes the class's own domain name together with the optional inner entity type, which
        // is forwarded as given.
        Youku video = new Youku<>(IntentUtils.readEntityType(node, "Youku", innerEntityType));
        // A missing package_name makes JsonNode.get return null, and that null goes straight to
        // readSlot.
        video.setPackageName(IntentUtils.readSlot(node.get("package_name"), String.class));
        return video;
    }

    public static JsonNode write(Youku entity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
        // The cast throws ClassCastException unless writeEntityType returns an object node.
        ObjectNode node = (ObjectNode) IntentUtils.writeEntityType(entity.entity_type);
        // Storing package_name in the entity-type object keeps the single flat node that read
        // parses.
        node.put("package_name", IntentUtils.writeSlot(entity.package_name));
        return node;
    }

    /**
     * Has no fields, so only its class marks which kind of entity it is.
     */
    public static class screenProjection implements EntityType {
        public screenProjection() {
        }

        /**
         * The node is not read, so every input gives an identical empty instance.
         */
        public static Youku.screenProjection read(JsonNode node) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            Youku.screenProjection entity = new Youku.screenProjection();
            return entity;
        }

        public static ObjectNode write(Youku.screenProjection entity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode node = IntentUtils.objectMapper.createObjectNode();
            return node;
        }
    }
    /**
     * Keeps name as an Optional, so an unset name is empty rather than null.
     */
    public static class videoName implements EntityType {
        public videoName() {
        }

        private Optional<Slot<String>> name = Optional.empty();

        public Optional<Slot<String>> getName() {
            return this.name;
        }

        public Youku.videoName setName(Slot<String> value) {
            // write calls isPresent on this field without a null check, so the setter always
            // stores an Optional.
            this.name = Optional.ofNullable(value);
            return this;
        }

        public static Youku.videoName read(JsonNode node) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            Youku.videoName entity = new Youku.videoName();
            // The key is checked first, so a missing name leaves the empty default and readSlot is
            // never given null.
            if (node.has("name")) {
                entity.setName(IntentUtils.readSlot(node.get("name"), String.class));
            }

            return entity;
        }

        public static ObjectNode write(Youku.videoName entity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode node = IntentUtils.objectMapper.createObjectNode();
            // With no name, nothing is added and the result is {}, which read maps back to an
            // empty videoName.
            if (entity.name.isPresent()) {
                node.put("name", IntentUtils.writeSlot(entity.name.get()));
            }

            return node;
        }
    }

    /**
     * Has no fields; read ignores its node and write returns {}, so it round-trips through its
     * class alone.
     */
    public static class fullScreen implements EntityType {
        public fullScreen() {
        }

        public static Youku.fullScreen read(JsonNode node) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            Youku.fullScreen entity = new Youku.fullScreen();
            return entity;
        }

        public static ObjectNode write(Youku.fullScreen entity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode node = IntentUtils.objectMapper.createObjectNode();
            return node;
        }
    }
    /**
     * Same layout as videoName: an optional name that is read and written only when present.
     */
    public static class page implements EntityType {
        public page() {
        }

        private Optional<Slot<String>> name = Optional.empty();

        public Optional<Slot<String>> getName() {
            return this.name;
        }

        public Youku.page setName(Slot<String> value) {
            this.name = Optional.ofNullable(value);
            return this;
        }

        public static Youku.page read(JsonNode node) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            Youku.page entity = new Youku.page();
            // A node without a name key yields a page whose name stays empty.
            if (node.has("name")) {
                entity.setName(IntentUtils.readSlot(node.get("name"), String.class));
            }

            return entity;
        }

        public static ObjectNode write(Youku.page entity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode node = IntentUtils.objectMapper.createObjectNode();
            // Skipping an absent name keeps the written form of an empty page as {}.
            if (entity.name.isPresent()) {
                node.put("name", IntentUtils.writeSlot(entity.name.get()));
            }

            return node;
        }
    }

    /**
     * Has no fields, so the class is its only information, and an empty object is its full JSON
     * form.
     */
    public static class danmu implements EntityType {
        public danmu() {
        }

        public static Youku.danmu read(JsonNode node) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            Youku.danmu entity = new Youku.danmu();
            return entity;
        }

        public static ObjectNode write(Youku.danmu entity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode node = IntentUtils.objectMapper.createObjectNode();
            return node;
        }
    }

    /**
     * Holds name as a plain slot, unlike videoName and page, so an unset name is null.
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
        public Youku.channel setName(Slot<String> value) {
            this.name = value;
            return this;
        }

        public static Youku.channel read(JsonNode node) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            Youku.channel entity = new Youku.channel();
            // No key check is made: without a name key, node.get returns null and readSlot
            // receives it.
            entity.setName(IntentUtils.readSlot(node.get("name"), String.class));
            return entity;
        }

        public static ObjectNode write(Youku.channel entity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode node = IntentUtils.objectMapper.createObjectNode();
            // Writes name even if it was never set, since nothing tests it before this call.
            node.put("name", IntentUtils.writeSlot(entity.name));
            return node;
        }
    }

}
