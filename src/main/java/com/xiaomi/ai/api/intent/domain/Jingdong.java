/*
 * Pairs a required entity-type value with a required package_name String slot. read builds the
 * entity type through IntentUtils.readEntityType under the name "Jingdong", then reads
 * package_name from the same node. write starts from the writeEntityType output and adds
 * package_name beside it. The nested page and search classes implement EntityType, so they can
 * stand as T. page has an optional name slot that is written only when present; search has a
 * required keyword slot that is always read and written.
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

public class Jingdong<T extends EntityType> extends IntentionEntity<T, general> {

    /**
     * package_name is read with no has check, unlike the optional slots elsewhere. A node without
     * that key passes the null from Jackson's get to readSlot.
     */
    public static Jingdong read(JsonNode node, Optional<String> optional) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, com.fasterxml.jackson.core.JsonProcessingException {
        Jingdong jingdong = new Jingdong<>(IntentUtils.readEntityType(node, "Jingdong", optional));
        jingdong.setPackageName(IntentUtils.readSlot(node.get("package_name"), String.class));
        return jingdong;
    }

    /**
     * Always puts package_name, even when it was never set, after the entity-type fields; put
     * replaces any same-named key already written by writeEntityType.
     */
    public static JsonNode write(Jingdong jingdong) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
        ObjectNode objectNode = (ObjectNode) IntentUtils.writeEntityType(jingdong.entity_type);
        objectNode.put("package_name", IntentUtils.writeSlot(jingdong.package_name));
        return objectNode;
    }

    public static class page implements EntityType {

        /**
         * A node without "name" yields a page whose name stays empty, and write then emits an
         * empty object for it.
         */
        public static page read(JsonNode node) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            page pageEntity = new page();
            if (node.has("name")) {
                pageEntity.setName(IntentUtils.readSlot(node.get("name"), String.class));
            }
            return pageEntity;
        }

        /**
         * No cast is needed here because page is not generic, so name.get() is already typed as
         * Slot<String>.
         */
        public static ObjectNode write(page pageEntity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode objectNode = IntentUtils.objectMapper.createObjectNode();
            if (pageEntity.name.isPresent()) {
                objectNode.put("name", IntentUtils.writeSlot(pageEntity.name.get()));
            }
            return objectNode;
        }
        private Optional<Slot<String>> name = Optional.empty();


        public Optional<Slot<String>> getName() {
            return name;
        }


        public page setName(Slot<String> slot) {
            name = Optional.ofNullable(slot);
            return this;
        }
    }

    public static class search implements EntityType {
        /**
         * keyword is read without a presence check, so it is handled the same way as package_name
         * in the outer read.
         */
        public static search read(JsonNode node) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            search searchEntity = new search();
            searchEntity.setKeyword(IntentUtils.readSlot(node.get("keyword"), String.class));
            return searchEntity;
        }

        public static ObjectNode write(search searchEntity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode objectNode = IntentUtils.objectMapper.createObjectNode();
            objectNode.put("keyword", IntentUtils.writeSlot(searchEntity.keyword));
            return objectNode;
        }
        @Required
        private Slot<String> keyword;

        public search() {
        }

        public search(Slot<String> slot) {
            this.keyword = slot;
        }


        @Required
        public Slot<String> getKeyword() {
            return this.keyword;
        }

        @Required
        public search setKeyword(Slot<String> slot) {
            this.keyword = slot;
            return this;
        }
    }
    @Required
    private T entity_type;
    @Required
    private Slot<String> package_name;

    public Jingdong() {
    }

    public Jingdong(T t) {
        this.entity_type = t;
    }

    /**
     * The only constructor that sets both required fields at once. With the other two,
     * package_name stays null until setPackageName is called.
     */
    public Jingdong(T t, Slot<String> slot) {
        this.entity_type = t;
        this.package_name = slot;
    }

    @Override
    protected T entityType() {
        return entity_type;
    }


    @Required
    public T getEntityType() {
        return this.entity_type;
    }

    @Required
    public Slot<String> getPackageName() {
        return this.package_name;
    }

    @Required
    public Jingdong setEntityType(T t) {
        this.entity_type = t;
        return this;
    }

    @Required
    public Jingdong setPackageName(Slot<String> slot) {
        this.package_name = slot;
        return this;
    }
}
