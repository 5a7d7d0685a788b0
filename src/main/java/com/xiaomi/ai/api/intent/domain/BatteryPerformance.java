/*
 * Models a battery-performance intent entity whose only slot is a page choice, and converts it to
 * and from Jackson JSON trees. read takes the entity type from IntentUtils.readEntityType under
 * the "BatteryPerformance" name and the endpoint, then reads the optional "page" slot as a
 * BatteryIndicatorPage. write reverses this, starting from writeEntityType's node and adding
 * "page" only when it is set. Nested entity-type classes and a second enum follow the same static
 * read/write pattern, with enum lookup by exact name that falls back to the first constant.
 */
package com.xiaomi.ai.api.intent.domain;

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue;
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

/**
 * 性能监控
 */
public class BatteryPerformance<T extends EntityType> extends IntentionEntity<T, general> {

    /**
     * Page names are stored in lowerCamel form while the constants are UpperCamel, and find
     * matches against the stored form.
     */
    public enum BatteryIndicatorPage {
        @JsonEnumDefaultValue
        PowerPerformance(1, "powerPerformance"),

        PowerManagement(2, "powerManagement"),

        UsageStatistics(3, "usageStatistics");

        private int id;

        private String name;

        BatteryIndicatorPage(int id, String name) {
            this.id = id;
            this.name = name;
        }

        /**
         * Case-sensitive scan with a first-constant fallback. find("powerManagement") returns
         * PowerManagement, but find("PowerManagement") matches nothing and returns
         * PowerPerformance, as null input does.
         */
        public static BatteryIndicatorPage find(String name) {
            for (BatteryIndicatorPage item : BatteryIndicatorPage.values()) {
                if (item.name.equals(name)) {
                    return item;
                }
            }
            return BatteryIndicatorPage.values().length > 0 ? BatteryIndicatorPage.values()[0] : null;
        }

        public static BatteryIndicatorPage read(String name) {
            return find(name);
        }

        /**
         * Emits the lowerCamel stored name, so UsageStatistics becomes "usageStatistics"; a null
         * argument throws NullPointerException.
         */
        public static String write(BatteryIndicatorPage name) {
            return name.getName();
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * Field-less entity type: read ignores the node, and write always yields an empty object.
     */
    public static class usageStats implements EntityType {

        public static usageStats read(JsonNode node) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            usageStats entity = new usageStats();

            return entity;
        }

        public static ObjectNode write(usageStats obj) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode r = IntentUtils.objectMapper.createObjectNode();

            return r;
        }

    }
    /**
     * Holds one optional name slot, typed by the BatteryIndicator enum declared later in this
     * class.
     */
    public static class indicator implements EntityType {

        public static indicator read(JsonNode node) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            indicator entity = new indicator();

            if (node.has("name")) {
                entity.setName(IntentUtils.<BatteryIndicator>readSlot(node.get("name"), BatteryIndicator.class));
            }

            return entity;
        }

        public static ObjectNode write(indicator obj) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode r = IntentUtils.objectMapper.createObjectNode();
            if (obj.name.isPresent()) {
                r.put("name", IntentUtils.writeSlot(obj.name.get()));
            }

            return r;
        }

        /**
         * Empty until setName receives a non-null slot; while it is empty, write omits "name".
         */
        private Optional<Slot<BatteryIndicator>> name = Optional.empty();

        public Optional<Slot<BatteryIndicator>> getName() {
            return name;
        }

        public indicator setName(Slot<BatteryIndicator> name) {
            this.name = Optional.ofNullable(name);
            return this;
        }
    }

    /**
     * Field-less like usageStats: read discards the node's contents, and write returns {}.
     */
    public static class endurance implements EntityType {

        public static endurance read(JsonNode node) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            endurance entity = new endurance();

            return entity;
        }

        public static ObjectNode write(endurance obj) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode r = IntentUtils.objectMapper.createObjectNode();

            return r;
        }

    }

    /**
     * Single-constant enum; Percentage is both Jackson's default and the only possible result of
     * find.
     */
    public enum BatteryIndicator {
        @JsonEnumDefaultValue
        Percentage(1, "Percentage");

        private int id;

        private String name;

        BatteryIndicator(int id, String name) {
            this.id = id;
            this.name = name;
        }

        /**
         * With only Percentage declared, every input resolves to Percentage, whether it matches,
         * does not match, or is null.
         */
        public static BatteryIndicator find(String name) {
            for (BatteryIndicator item : BatteryIndicator.values()) {
                if (item.name.equals(name)) {
                    return item;
                }
            }
            return BatteryIndicator.values().length > 0 ? BatteryIndicator.values()[0] : null;
        }

        public static BatteryIndicator read(String name) {
            return find(name);
        }

        public static String write(BatteryIndicator name) {
            return name.getName();
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * Any key in the node other than "page" is ignored; a missing "page" leaves the Optional
     * empty.
     */
    public static BatteryPerformance read(JsonNode node, Optional<String> endpoint) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, JsonProcessingException {
        BatteryPerformance b = new BatteryPerformance<>(IntentUtils.readEntityType(node, "BatteryPerformance", endpoint));
        if (node.has("page")) {
            b.setPage(IntentUtils.<BatteryIndicatorPage>readSlot(node.get("page"), BatteryIndicatorPage.class));
        }
        return b;
    }

    public static JsonNode write(BatteryPerformance obj) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
        ObjectNode r = (ObjectNode) IntentUtils.writeEntityType(obj.entity_type);
        if (obj.page.isPresent()) {
            // The raw Slot cast is needed because obj is a raw BatteryPerformance, so the type of
            // its page field is erased.
            r.put("page", IntentUtils.writeSlot((Slot) obj.page.get()));
        }

        return r;
    }

    @Override
    protected T entityType() {
        return this.entity_type;
    }

    /**
     * Starts empty; setPage(null) resets it to empty.
     */
    private Optional<Slot<BatteryIndicatorPage>> page = Optional.empty();

    @Required
    private T entity_type;

    /**
     * The no-arg constructor leaves entity_type null, so entityType() and getEntityType() return
     * null until setEntityType is called.
     */
    public BatteryPerformance() {

    }

    public BatteryPerformance(T entityType) {
        this.entity_type = entityType;
    }

    /**
     * 返回此节点的实体类型
     */
    @Required
    public T getEntityType() {
        return entity_type;
    }

    public Optional<Slot<BatteryIndicatorPage>> getPage() {
        return page;
    }

    /**
     * 设置此节点的实体类型
     *
     * @return 返回节点本身
     */
    @Required
    public BatteryPerformance setEntityType(T entityType) {
        this.entity_type = entityType;
        return this;
    }

    public BatteryPerformance setPage(Slot<BatteryIndicatorPage> page) {
        this.page = Optional.ofNullable(page);
        return this;
    }


}
