/*
 * Represents an intent with a required entity type and a required package_name slot, serialised to
 * and from JSON. read resolves the entity type from the node with the literal "Taobao" and then
 * always reads package_name; write starts from the entity type's JSON and always adds
 * package_name. The nested page and search classes are entity types: page has an optional name
 * slot that is written only when present, and search has a required keyword that is read and
 * written without presence checks.
 */
package com.xiaomi.ai.api.intent.domain;

import app.util.Optional;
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

public class Taobao<T extends EntityType> extends IntentionEntity<T, general> {

    public static class page implements EntityType {

        /**
         * Starts empty; read sets it only when the node has a "name" key.
         */
        private Optional<Slot<String>> name;

        public page() {
            this.name = Optional.empty();
        }

        public Optional<Slot<String>> getName() {
            return this.name;
        }

        public page setName(Slot<String> name) {
            this.name = Optional.ofNullable(name);
            return this;
        }

        public static page read(JsonNode node)
            throws JsonProcessingException, InvocationTargetException, NoSuchMethodException,
            IllegalAccessException {

            page ret = new page();
            if (node.has("name")) {
                ret.setName(IntentUtils.readSlot(node.get("name"), String.class));
            }
            return ret;
        }

        public static ObjectNode write(page ent)
            throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {

            ObjectNode node = IntentUtils.objectMapper.createObjectNode();
            if (ent.name.isPresent()) {
                // No cast is needed here: page is not generic, so name.get() is already typed as a
                // Slot, whereas the outer classes take raw types and must cast.
                node.put("name", IntentUtils.writeSlot(ent.name.get()));
            }
            return node;
        }
    }

    public static class search implements EntityType {

        @Required private Slot<String> keyword;

        public search() {
        }

        public search(Slot<String> keyword) {
            this.keyword = keyword;
        }

        @Required public Slot<String> getKeyword() {
            return keyword;
        }

        @Required public search setKeyword(Slot<String> keyword) {
            this.keyword = keyword;
            return this;
        }

        public static search read(JsonNode node)
            throws JsonProcessingException, InvocationTargetException, NoSuchMethodException,
            IllegalAccessException {

            search ret = new search();
            // Read without a has check: a missing "keyword" makes node.get return null, which is
            // handed to readSlot as is.
            ret.setKeyword(IntentUtils.readSlot(node.get("keyword"), String.class));
            return ret;
        }

        public static ObjectNode write(search ent)
            throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {

            ObjectNode node = IntentUtils.objectMapper.createObjectNode();
            node.put("keyword", IntentUtils.writeSlot(ent.keyword));
            return node;
        }
    }

    // 类成员
    @Required private T entity_type;
    /**
     * Required alongside entity_type; both stay null under the no-argument constructor until set.
     */
    @Required private Slot<String> package_name;

    public Taobao() {
    }

    public Taobao(T entity_type) {

        this.entity_type = entity_type;
    }

    public Taobao(T entity_type, Slot<String> package_name) {
        this.entity_type = entity_type;
        this.package_name = package_name;
    }

    @Required public T getEntityType() {
        return this.entity_type;
    }

    @Required public Slot<String> getPackageName() {
        return this.package_name;
    }

    @Required public Taobao setEntityType(T entity_type) {
        this.entity_type = entity_type;
        return this;
    }

    @Required public Taobao setPackageName(Slot<String> package_name) {
        this.package_name = package_name;
        return this;
    }

    @Override
    protected T entityType() {
        return this.entity_type;
    }

    public static Taobao read(JsonNode node, Optional<String> devType)
        throws InvocationTargetException, NoSuchMethodException,
        IllegalAccessException, JsonProcessingException {

        Taobao ret = new Taobao(IntentUtils.readEntityType(node, "Taobao", devType));
        // Read unconditionally, unlike the optional-slot pattern, after the entity type has been
        // resolved with the literal "Taobao".
        ret.setPackageName(IntentUtils.readSlot(node.get("package_name"), String.class));
        return ret;
    }

    public static JsonNode write(Taobao entity)
        throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {

        // As in the other typed entities, the entity type's JSON must be an ObjectNode, and
        // package_name is then put into it.
        ObjectNode node = (ObjectNode) IntentUtils.writeEntityType(entity.entity_type);
        node.put("package_name", IntentUtils.writeSlot(entity.package_name));
        return node;
    }
}
