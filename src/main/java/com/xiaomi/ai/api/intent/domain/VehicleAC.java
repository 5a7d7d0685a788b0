/*
 * Models a vehicle air-conditioning intent whose type parameter is one of the nested action
 * classes, plus a single optional position slot. read resolves the entity type through
 * IntentUtils.readEntityType for the "VehicleAC" domain, then copies position if that key is
 * present. write starts from the entity type's JSON object and adds position only when it is set.
 * Each nested action either carries nothing or carries one required slot that is always read and
 * written, and AirConditioningMode maps mode names to enum constants.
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

public class VehicleAC<T extends EntityType> extends IntentionEntity<T, general> {

    /**
     * VehiclePosition is declared outside this class; read passes it to readSlot as the target
     * class.
     */
    private Optional<Slot<VehiclePosition>> position = Optional.empty();
    @Required
    private T entity_type;

    public VehicleAC() {
    }

    public VehicleAC(T entity_type) {
        this.entity_type = entity_type;
    }

    /**
     * A missing "position" key leaves the slot empty. The returned instance is raw, and its type
     * argument is whatever readEntityType resolved from node and refer.
     */
    public static VehicleAC read(JsonNode node, Optional<String> refer) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, JsonProcessingException {
        VehicleAC<?> domain = new VehicleAC<>(IntentUtils.readEntityType(node, "VehicleAC", refer));
        JsonNode child;
        if (node.has("position")) {
            child = node.get("position");
            domain.setPosition(IntentUtils.readSlot(child, VehiclePosition.class));
        }
        return domain;
    }

    public static JsonNode write(VehicleAC self) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
        // The cast requires the entity type's JSON to be an object node, or a ClassCastException
        // is thrown; the raw self parameter is also why position is cast back to Slot below.
        ObjectNode node = (ObjectNode) IntentUtils.writeEntityType(self.entity_type);
        if (self.position.isPresent()) {
            node.put("position", IntentUtils.writeSlot((Slot) self.position.get()));
        }
        return node;
    }

    @Override
    protected T entityType() {
        return entity_type;
    }

    @Required
    public T getEntityType() {
        return entity_type;
    }

    public Optional<Slot<VehiclePosition>> getPosition() {
        return position;
    }

    /**
     * Stored directly, so null is accepted and is then handed to writeEntityType at write time.
     */
    @Required
    public VehicleAC setEntityType(T value) {
        entity_type = value;
        return this;
    }

    public VehicleAC setPosition(Slot<VehiclePosition> value) {
        position = Optional.ofNullable(value);
        return this;
    }

    /**
     * Parameterless action: read ignores the node and write returns a new empty object.
     */
    public static class cold implements EntityType {

        public static cold read(JsonNode node) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new cold();
        }

        public static ObjectNode write(cold self) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return IntentUtils.objectMapper.createObjectNode();
        }
    }

    /**
     * Unlike the optional slots in Vacuum's actions, value is a plain Slot with no Optional
     * wrapper. It stays null until the one-argument constructor, setValue or read sets it.
     */
    public static class fanLevel implements EntityType {
        @Required
        private Slot<Integer> value;

        public fanLevel() {
        }

        public fanLevel(Slot<Integer> value) {
            this.value = value;
        }

        public static fanLevel read(JsonNode node) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            fanLevel domain = new fanLevel();
            JsonNode child;
            // There is no has check here because the key is required, so the child is taken
            // unconditionally. When the key is absent, Jackson's get returns null, and that null
            // is passed to readSlot as-is.
            child = node.get("value");
            domain.setValue(IntentUtils.readSlot(child, Integer.class));
            return domain;
        }

        public static ObjectNode write(fanLevel self) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode node = IntentUtils.objectMapper.createObjectNode();
            // Written unconditionally, so even a null value field reaches writeSlot.
            node.put("value", IntentUtils.writeSlot(self.value));
            return node;
        }

        @Required
        public Slot<Integer> getValue() {
            return value;
        }

        @Required
        public fanLevel setValue(Slot<Integer> value) {
            this.value = value;
            return this;
        }
    }

    /**
     * Same required-slot pattern as fanLevel, but the slot is stored under the key "name" rather
     * than "value" and holds an AirConditioningMode.
     */
    public static class mode implements EntityType {
        @Required
        private Slot<AirConditioningMode> name;

        public mode() {
        }

        public mode(Slot<AirConditioningMode> name) {
            this.name = name;
        }

        public static mode read(JsonNode node) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            mode domain = new mode();
            JsonNode child;
            child = node.get("name");
            domain.setName(IntentUtils.readSlot(child, AirConditioningMode.class));
            return domain;
        }

        public static ObjectNode write(mode self) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode node = IntentUtils.objectMapper.createObjectNode();
            node.put("name", IntentUtils.writeSlot(self.name));
            return node;
        }

        @Required
        public Slot<AirConditioningMode> getName() {
            return name;
        }

        @Required
        public mode setName(Slot<AirConditioningMode> name) {
            this.name = name;
            return this;
        }
    }

    /**
     * Same required-slot pattern as fanLevel, but the slot is typed as Double rather than Integer
     * and is read with Double.class.
     */
    public static class temperature implements EntityType {
        @Required
        private Slot<Double> value;

        public temperature() {
        }

        public temperature(Slot<Double> value) {
            this.value = value;
        }

        public static temperature read(JsonNode node) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            temperature domain = new temperature();
            JsonNode child;
            child = node.get("value");
            domain.setValue(IntentUtils.readSlot(child, Double.class));
            return domain;
        }

        public static ObjectNode write(temperature self) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode node = IntentUtils.objectMapper.createObjectNode();
            node.put("value", IntentUtils.writeSlot(self.value));
            return node;
        }

        @Required
        public Slot<Double> getValue() {
            return value;
        }

        @Required
        public temperature setValue(Slot<Double> value) {
            this.value = value;
            return this;
        }
    }

    /**
     * Names map to constants through find. UNKNOWN is both Jackson's default for unknown values
     * and the first constant, so an unmatched name also returns it.
     */
    public enum AirConditioningMode {

        @JsonEnumDefaultValue UNKNOWN(-1, "UNKNOWN"),
        REFRIGERATION(0, "REFRIGERATION"),
        HEATING(1, "HEATING"),
        INNER_RECIRCULATION(2, "INNER_RECIRCULATION"),
        OUTER_RECIRCULATION(3, "OUTER_RECIRCULATION"),
        AUTOMATIC_RECIRCULATION(4, "AUTOMATIC_RECIRCULATION"),
        BLOW_FACE(5, "BLOW_FACE"),
        BLOW_FOOT(6, "BLOW_FOOT"),
        DEFROST(7, "DEFROST"),
        AUTO(8, "AUTO"),
        COMFORTABLE(9, "COMFORTABLE"),
        VENTILATION(10, "VENTILATION"),
        ENERGY_SAVING(11, "ENERGY_SAVING"),
        BLOW_WINDOW(12, "BLOW_WINDOW"),
        ;

        private int id;
        private String name;

        AirConditioningMode(int id_val, String name_val) {
            id = id_val;
            name = name_val;
        }

        // Unknown names fall back to the first constant.
        public static AirConditioningMode find(String name_val) {
            // find("AUTO") returns AUTO with id 8, while find("auto") or find(null) returns
            // UNKNOWN with id -1 because equals is case-sensitive. With fourteen constants the
            // null branch is not reached.
            for (AirConditioningMode item : values()) {
                if (item.name.equals(name_val)) {
                    return item;
                }
            }
            return values().length > 0 ? values()[0] : null;
        }

        public static AirConditioningMode read(String x) {
            return find(x);
        }

        /**
         * A null argument throws NullPointerException from getName.
         */
        public static String write(AirConditioningMode x) {
            return x.getName();
        }

        /**
         * Ids run from -1 for UNKNOWN to 12; read and write do not use them.
         */
        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
