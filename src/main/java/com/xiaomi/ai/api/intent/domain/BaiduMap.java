/*
 * Maps a map-app intention entity with a required entity type and a required package_name string
 * slot. read resolves the entity type under the name "BaiduMap" and then always decodes
 * package_name. write always emits package_name on top of the node from writeEntityType. The
 * nested page entity type is the only one with its own data: an optional name slot, handled with
 * the same has and isPresent pattern as the optional slots in other classes.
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

public class BaiduMap<T extends EntityType> extends IntentionEntity<T, general> {
    @Required private T entity_type;
    /**
     * A plain Slot rather than an Optional, so there is no empty state; it is null after the
     * no-arg or one-argument constructor until setPackageName runs.
     */
    @Required private Slot<String> package_name;

    public BaiduMap() { }

    public BaiduMap(T entity_type) {
        this.entity_type = entity_type;
    }

    public BaiduMap(T entity_type, Slot<String> package_name) {
        this.entity_type = entity_type;
        this.package_name = package_name;
    }

    /**
     * Unlike optional slots, package_name is read without a has check. If the key is absent,
     * Jackson's get returns null and that null is passed to readSlot.
     */
    public static BaiduMap read(JsonNode intentionEntity, Optional<String> depth)
            throws InvocationTargetException, NoSuchMethodException, IllegalAccessException,
            com.fasterxml.jackson.core.JsonProcessingException {
        BaiduMap baiduMap = new BaiduMap(IntentUtils.readEntityType(intentionEntity, "BaiduMap", depth));
        baiduMap.setPackageName(IntentUtils.readSlot(intentionEntity.get("package_name"), String.class));
        return baiduMap;
    }

    /**
     * package_name is written unconditionally, so the stored slot goes to writeSlot even when it
     * was never set. The cast needs writeEntityType to return an ObjectNode.
     */
    public static JsonNode write(BaiduMap baiduMap)
            throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
        ObjectNode intentionEntity = (ObjectNode) IntentUtils.writeEntityType(baiduMap.entity_type);
        intentionEntity.put("package_name", IntentUtils.writeSlot(baiduMap.package_name));
        return intentionEntity;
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
    public BaiduMap setEntityType(T entity_type) {
        this.entity_type = entity_type;
        return this;
    }

    @Required
    public BaiduMap setPackageName(Slot<String> package_name) {
        this.package_name = package_name;
        return this;
    }

    public static class page implements EntityType {
        /**
         * Starts empty so that write omits name when read found no "name" key.
         */
        private Optional<Slot<String>> name = Optional.empty();

        /**
         * Looks for "name" only in the entity type's own JSON node, which is passed here instead
         * of the whole intention entity.
         */
        public static page read(JsonNode entityType)
                throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException,
                IllegalAccessException {
            page page = new page();
            if (entityType.has("name")) {
                page.setName(IntentUtils.readSlot(entityType.get("name"), String.class));
            }
            return page;
        }

        /**
         * Writes {"name": ...} when the slot is present and {} otherwise.
         */
        public static ObjectNode write(page entity)
                throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode entityNode = IntentUtils.objectMapper.createObjectNode();
            if (entity.name.isPresent()) {
                entityNode.put("name", IntentUtils.writeSlot(entity.name.get()));
            }
            return entityNode;
        }

        public Optional<Slot<String>> getName() {
            return this.name;
        }

        /**
         * ofNullable makes a null argument clear the slot rather than store null.
         */
        public page setName(Slot<String> name) {
            this.name = Optional.ofNullable(name);
            return this;
        }
    }
}
