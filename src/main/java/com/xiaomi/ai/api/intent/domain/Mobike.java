/*
 * Models an intent with a required entity type and a required package_name string slot, plus two
 * nested entity types: page, with an optional name slot, and code, with a required Long value.
 * Each type's static read pulls its keys from a Jackson tree and its static write rebuilds the
 * matching tree, so read and write must agree on key names. Required slots are read and written
 * without a presence check, while optional ones are skipped when absent.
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

public class Mobike<T extends EntityType>
        extends IntentionEntity<T, general>
{
    @Required
    private T entity_type;

    /**
     * Required, so read sets it without checking the key and write always emits it; the one- and
     * no-argument constructors leave it null.
     */
    @Required
    private Slot<String> package_name;

    public Mobike() {
        super();
    }

    public Mobike(final T entityType) {
        this.entity_type = entityType;
    }

    public Mobike(final T entityType, final Slot<String> packageName) {
        this.entity_type = entityType;
        this.package_name = packageName;
    }

    /**
    * 不要直接调用此方法来生成对象，使用setter和getter方法来获取/设置对象.<br/>
    */
    public static Mobike read(JsonNode root, final Optional<String> fieldName) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, JsonProcessingException {
        // The entity type must be read while root still points at the whole object, before the
        // reassignment below.
        final Mobike entity = new Mobike<>(IntentUtils.readEntityType(root, "Mobike", fieldName));

        // No null check here: whatever readSlot returns for a missing package_name key is stored
        // as is.
        root = root.get("package_name");
        entity.setPackageName(IntentUtils.readSlot(root, String.class));

        return entity;
    }

    public static JsonNode write(final Mobike entity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
        final ObjectNode root = (ObjectNode) IntentUtils.writeEntityType(entity.entity_type);

        // Added to the node from writeEntityType, so the output holds the entity type's keys plus
        // package_name.
        root.put("package_name", IntentUtils.writeSlot((Slot<String>) entity.package_name));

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

    @Required
    public Slot<String> getPackageName(){
        return this.package_name;
    }

    @Required
    public Mobike setEntityType(final T entityType) {
        this.entity_type = entityType;
        return this;
    }

    @Required
    public Mobike setPackageName(final Slot<String> packageName) {
        this.package_name = packageName;
        return this;
    }

    /**
     * Entity type whose only content is an optional name slot; a page with no name reads from and
     * writes to an empty object.
     */
    public static class page
            implements EntityType
    {
        private Optional<Slot<String>> name = Optional.empty();

        public page() {
            super();
        }

        /**
        * 不要直接调用此方法来生成对象，使用setter和getter方法来获取/设置对象.<br/>
        */
        public static page read(JsonNode root) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            final page entity = new page();

            // Only a present name key sets the slot; otherwise name stays empty and write omits
            // it.
            root = root.get("name");
            if (root != null) {
                entity.setName(IntentUtils.readSlot(root, String.class));
            }
            return entity;
        }

        public static ObjectNode write(final page entity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            final ObjectNode root = IntentUtils.objectMapper.createObjectNode();

            if (entity.name.isPresent()) {
                root.put("name", IntentUtils.writeSlot(entity.name.get()));
            }
            return root;
        }


        public Optional<Slot<String>> getName() {
            return this.name;
        }

        public page setName(final Slot<String> val) {
            this.name = Optional.ofNullable(val);
            return this;
        }
    }

    /**
     * Entity type with one required Long slot named value.
     */
    public static class code
            implements EntityType
    {
        @Required
        private Slot<Long> value;

        public code() {
            super();
        }

        public code(final Slot<Long> value) {
            this.value = value;
        }

        /**
        * 不要直接调用此方法来生成对象，使用setter和getter方法来获取/设置对象.<br/>
        */
        public static code read(JsonNode root) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            final code entity = new code();

            root = root.get("value");
            // Read unconditionally because value is required; a missing key passes null into
            // readSlot.
            entity.setValue(IntentUtils.readSlot(root, Long.class));

            return entity;
        }

        public static ObjectNode write(final code entity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            final ObjectNode root = IntentUtils.objectMapper.createObjectNode();

            // Always written, even if value was never set.
            root.put("value", IntentUtils.writeSlot(entity.value));

            return root;
        }


        @Required
        public Slot<Long> getValue(){
            return this.value;
        }

        @Required
        public code setValue(final Slot<Long> val) {
            this.value = val;
            return this;
        }
    }
}
