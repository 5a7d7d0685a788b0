/*
 * Represents a connection-sharing intent whose content is entirely its entity type: setting, vpn
 * or apn, each a nested EntityType with its own static read and write. The outer read and write
 * hand the choice and encoding of that entity type to IntentUtils, and read passes the label
 * "ConnectionSharing" and the optional name. Only setting carries data, an optional page slot
 * whose values come from the ConnectionSharingPage enum and are mapped by their wire strings.
 */
package com.xiaomi.ai.api.intent.domain;

import app.util.Optional;
import com.fasterxml.jackson.annotation.JsonEnumDefaultValue;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.xiaomi.ai.api.common.Required;
import com.xiaomi.ai.api.intent.EntityType;
import com.xiaomi.ai.api.intent.IntentUtils;
import com.xiaomi.ai.api.intent.IntentionEntity;
import com.xiaomi.ai.api.intent.Slot;
import com.xiaomi.ai.api.intent.general;

import java.lang.reflect.InvocationTargetException;

public class ConnectionSharing<T extends EntityType>  extends IntentionEntity<T, general> {

    /**
     * Leaves entity_type null until setEntityType is called; write passes the field to IntentUtils
     * without a null check.
     */
    public ConnectionSharing() {}

    public ConnectionSharing(T entityType) {
        this.entity_type = entityType;
    }

    @Override
    protected T entityType() {
        return entity_type;
    }

    public static ConnectionSharing read(JsonNode tree, Optional<String> name) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, com.fasterxml.jackson.core.JsonProcessingException {
        return new ConnectionSharing(IntentUtils.readEntityType(tree, "ConnectionSharing", name));
    }

    public static JsonNode write(ConnectionSharing entity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
        // The result of writeEntityType is cast to ObjectNode, so anything else there raises a
        // ClassCastException.
        return (ObjectNode) IntentUtils.writeEntityType(entity.entity_type);
    }

    public static class setting implements EntityType {

        public static setting read(JsonNode tree) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            setting entityType = new setting();

            // The page key is optional: a tree without it leaves page empty, and write then omits
            // the key again.
            if (tree.has("page")) {
                entityType.setPage(IntentUtils.readSlot(tree.get("page"), ConnectionSharing.ConnectionSharingPage.class));
            }

            return entityType;
        }

        public static ObjectNode write(setting entityType) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode node = IntentUtils.objectMapper.createObjectNode();
            if (entityType.page.isPresent()) {
                node.put("page", IntentUtils.writeSlot(entityType.page.get()));
            }
            return node;
        }

        private Optional<Slot<ConnectionSharingPage>> page = Optional.empty();

        public Optional<Slot<ConnectionSharingPage>> getPage() {
            return page;
        }

        public setting setPage(Slot<ConnectionSharingPage> value) {
            this.page = Optional.ofNullable(value);
            return this;
        }
    }

    public static class vpn implements EntityType {

        /**
         * No fields are read; any content in the tree is ignored and an empty vpn is returned.
         */
        public static vpn read(JsonNode tree) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            vpn entityType = new vpn();

            return entityType;
        }

        public static ObjectNode write(vpn entityType) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode node = IntentUtils.objectMapper.createObjectNode();
            return node;
        }

    }

    public static class apn implements EntityType {

        public static apn read(JsonNode tree) throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            apn entityType = new apn();

            return entityType;
        }

        /**
         * Writes an empty object, matching the field-less apn read.
         */
        public static ObjectNode write(apn entityType) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode node = IntentUtils.objectMapper.createObjectNode();
            return node;
        }
    }

    /**
     * Each constant pairs a numeric id with the string used on the wire; read and write go through
     * the string only, never the id.
     */
    public enum ConnectionSharingPage
    {
        /**
         * 表示便携热点界面
         */
        @JsonEnumDefaultValue
        Hotspot(1, "hotspot"),
        PersonalDNS(2, "personalDNS"),
        /**
         * 表示小米互传页面
         */
        MiMutualTrans(3, "miMutualTrans");

        ConnectionSharingPage(int id, String name)
        {
            this.id = id;
            this.name = name;
        }

        /**
         * Linear, case-sensitive scan on the wire name. find("personalDNS") gives PersonalDNS,
         * while find("PersonalDNS") or null matches nothing and falls back to the first constant,
         * Hotspot, which is also the Jackson default. With three constants the null branch is
         * never taken.
         */
        public static ConnectionSharingPage find(String name) {
            for (ConnectionSharingPage item : values()) {
                if (item.name.equals(name)) {
                    return item;
                }
            }

            return (values().length > 0) ? values()[0] : null;
        }

        public static ConnectionSharingPage read(String name) {
            return find(name);
        }

        public static String write(ConnectionSharingPage instance) {
            // A null instance throws NullPointerException here.
            return instance.getName();
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        private int id;

        private String name;
    }

    /**
     * Marked required; both the constructor and the setter assign it directly with no validation.
     */
    @Required
    private T entity_type;

    @Required
    public T getEntityType() {
        return entity_type;
    }

    @Required
    public ConnectionSharing setEntityType(T value) {
        this.entity_type = value;
        return this;
    }
}
