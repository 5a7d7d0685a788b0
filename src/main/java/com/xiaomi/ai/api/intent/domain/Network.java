/*
 * Models a network intent: a generic sub-intent plus two optional slots, a network type and a
 * delay duration. read resolves the sub-intent under the key "Network", then reads "type" and
 * "delay" only when those keys exist. write starts from the sub-intent's object node and adds only
 * the slots that are set. The nested sub-intent classes carry no slots and read or write empty
 * objects. NetworkType maps strings to constants and falls back to its first constant when no name
 * matches.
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
import com.xiaomi.ai.api.intent.slots.Miai;

import java.lang.reflect.InvocationTargetException;

import app.util.Optional;

/**
 * 网络
 *
 * 网络类
 */
public class Network<T extends EntityType> extends
        IntentionEntity<T, com.xiaomi.ai.api.intent.general> {

    /**
     * 网络类型
     */
    private Optional<Slot<Network.NetworkType>> type = Optional.empty();
    /**
     * delay
     */
    private Optional<Slot<Miai.Duration>> delay = Optional.empty();
    /**
     * 子意图类型
     */
    @Required
    private T entity_type;

    /**
     * Leaves entity_type null, so setEntityType must be called before write.
     */
    public Network() {
    }

    public Network(T entityType) {
        this.entity_type = entityType;
    }

    /**
     * The sub-intent is resolved before any slot because the constructor needs it. Each slot is
     * guarded by has(), so an absent key leaves the Optional empty instead of passing null to
     * readSlot.
     */
    public static Network read(JsonNode node, Optional<java.lang.String> entityType)
            throws InvocationTargetException, NoSuchMethodException, IllegalAccessException,
            JsonProcessingException {
        Network ret = new Network(IntentUtils.readEntityType(node, "Network", entityType));
        if(node.has("type")){
            ret.setType(IntentUtils.readSlot(node.get("type"), Network.NetworkType.class));
        }
        if(node.has("delay")){
            ret.setDelay(IntentUtils.readSlot(node.get("delay"), Miai.Duration.class));
        }

        return ret;
    }

    /**
     * An empty Optional is skipped rather than written as null, so reading and then writing keeps
     * absent keys absent. The ObjectNode cast relies on writeEntityType returning an object node.
     */
    public static JsonNode write(Network entity)
            throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
        ObjectNode node = (ObjectNode) IntentUtils.writeEntityType(entity.entity_type);
        if(entity.type.isPresent()){
            node.put("type", IntentUtils.writeSlot((Slot) entity.type.get()));
        }
        if(entity.delay.isPresent()){
            node.put("delay", IntentUtils.writeSlot((Slot) entity.delay.get()));
        }
        return node;
    }

    @Override
    protected T entityType() {
        return this.entity_type;
    }

    public Optional<Slot<Miai.Duration>> getDelay() {
        return this.delay;
    }

    public @Required T getEntityType() {
        return this.entity_type;
    }

    public Optional<Slot<Network.NetworkType>> getType() {
        return this.type;
    }

    /**
     * ofNullable turns a null argument into an empty Optional, which removes "delay" from the next
     * write.
     */
    public Network setDelay(Slot<Miai.Duration> delay) {
        this.delay = Optional.ofNullable(delay);
        return this;
    }

    public @Required Network setEntityType(T entity_type) {
        this.entity_type = entity_type;
        return this;
    }

    public Network setType(Slot<Network.NetworkType> type) {
        this.type = Optional.ofNullable(type);
        return this;
    }

    /**
     * Every nested sub-intent below has the same form: read ignores the node and write returns a
     * fresh empty object for the outer write to extend.
     */
    public static class additionalSetting implements EntityType {

        public static additionalSetting read(JsonNode node)
                throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            additionalSetting entity = new additionalSetting();
            return entity;
        }

        public static ObjectNode write(additionalSetting entity)
                throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode node = IntentUtils.objectMapper.createObjectNode();
            return node;
        }
    }

    public static class dual4G implements EntityType {

        public static dual4G read(JsonNode node)
                throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            dual4G entity = new dual4G();
            return entity;
        }

        public static ObjectNode write(dual4G entity)
                throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode node = IntentUtils.objectMapper.createObjectNode();
            return node;
        }
    }

    /**
     * 双Wi-Fi加速
     */
    public static class dualWifiSpeedUp implements EntityType {

        public static dualWifiSpeedUp read(JsonNode node)
                throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            dualWifiSpeedUp entity = new dualWifiSpeedUp();
            return entity;
        }

        public static ObjectNode write(dualWifiSpeedUp entity)
                throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode node = IntentUtils.objectMapper.createObjectNode();
            return node;
        }
    }

    /**
     * 网络测速
     */
    public static class internetSpeed implements EntityType {

        public static internetSpeed read(JsonNode node)
                throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            internetSpeed entity = new internetSpeed();
            return entity;
        }

        public static ObjectNode write(internetSpeed entity)
                throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode node = IntentUtils.objectMapper.createObjectNode();
            return node;
        }
    }

    /**
     * 网络设置
     */
    public static class settings implements EntityType {

        public static settings read(JsonNode node)
                throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            settings entity = new settings();
            return entity;
        }

        public static ObjectNode write(settings entity)
                throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode node = IntentUtils.objectMapper.createObjectNode();
            return node;
        }
    }

    /**
     * 查询当前网络状态
     */
    public static class status implements EntityType {

        public static status read(JsonNode node)
                throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            status entity = new status();
            return entity;
        }

        public static ObjectNode write(status entity)
                throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode node = IntentUtils.objectMapper.createObjectNode();
            return node;
        }
    }

    /**
     * 网络类型
     */
    public static enum NetworkType {

        /**
         * Jackson uses this constant for unrecognised values only when
         * READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE is enabled; find below gives the same Wifi
         * fallback without that setting.
         */
        @JsonEnumDefaultValue
        Wifi(1, "Wifi"),
        PersonalHotspot(2, "PersonalHotspot"),
        Cellular(3, "Cellular"),
        Network5G(4, "Network5G");

        /**
         * Numbered 1 to 4 in declaration order and exposed through getId; find matches on name
         * only, never on id.
         */
        private int id;

        private java.lang.String name;

        private NetworkType(int id, java.lang.String name) {
            this.id = id;
            this.name = name;
        }

        /**
         * Scans the constants in declaration order. equals is called on the stored name, so a null
         * argument matches nothing instead of throwing. The match is case-sensitive:
         * find("Cellular") returns Cellular, but find("cellular") falls through to values()[0],
         * which is Wifi.
         */
        public static NetworkType find(java.lang.String name) {
            for (NetworkType v: values()) {
                if (v.name.equals(name)) {
                    return v;
                }
            }
            return values().length > 0 ? values()[0] : null; // 默认值
        }

        /**
         * Inherits find's fallback, so an unknown string is read as Wifi rather than rejected.
         */
        public static NetworkType read(java.lang.String name) {
            return find(name);
        }

        /**
         * Each stored name equals its constant's identifier, so write followed by read returns the
         * same constant. v must be non-null.
         */
        public static java.lang.String write(NetworkType v) {
            return v.getName();
        }

        public int getId() {
            return id;
        }

        public java.lang.String getName() {
            return name;
        }
    }
}
