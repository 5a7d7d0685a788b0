/*
 * Models the general-domain intent entity for a mosquito dispeller as a bundle of optional typed
 * slots plus one required entity type, and converts it to and from a Jackson tree. The static read
 * pulls the entity type from the root through IntentUtils, then fills each slot whose key is
 * present. The static write reverses this by starting from the entity type's own node and adding
 * only the slots that are set. The nested classes are the entity types this intent can carry, and
 * MosquitoDispellerMode is the value type of the mode entity's name slot.
 */
package com.xiaomi.ai.api.intent.domain;

import app.util.Optional;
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
import com.xiaomi.ai.api.intent.slots.Miai;

import java.lang.reflect.InvocationTargetException;

/**
 * T fixes which nested entity type (mode, __switch, repellentLeftLevel or another EntityType) this
 * instance carries; the second type argument ties it to the general domain.
 */
public class MosquitoDispeller<T extends EntityType> extends IntentionEntity<T, general> {
    /**
     * The only required member; read always sets it from the root, while the no-argument
     * constructor leaves it unset until setEntityType is called.
     */
    @Required
    private T entity_type;
    /**
     * Every slot starts as an empty Optional, so a freshly built instance writes no slot keys at
     * all; a slot only reaches JSON after its setter or read has filled it.
     */
    private Optional<Slot<String>> device = Optional.empty();
    private Optional<Slot<String>> room = Optional.empty();
    private Optional<Slot<Boolean>> is_all_to_operate = Optional.empty();
    private Optional<Slot<String>> sub_category = Optional.empty();
    private Optional<Slot<String>> service_entity = Optional.empty();
    private Optional<Slot<String>> description = Optional.empty();
    private Optional<Slot<Miai.Datetime>> timing = Optional.empty();

    public MosquitoDispeller() {
    }

    public MosquitoDispeller(T entity_type) {
        this.entity_type = entity_type;
    }

    /**
     * Builds an instance from a parsed JSON object, with the entity type resolved first and each
     * of the seven slot keys handled independently. A missing key leaves that slot empty rather
     * than failing, so {"room": ...} yields only a room slot. The result is a raw type, which is
     * why write must cast the slot values back.
     */
    public static MosquitoDispeller read(JsonNode root,
        Optional<String> entity_type_description)
        throws InvocationTargetException, NoSuchMethodException, IllegalAccessException,
        JsonProcessingException {
        // The literal "MosquitoDispeller" and the optional description are handed to IntentUtils
        // so it can resolve which entity type this root holds; any reflection or parse failure
        // there propagates out of read unchanged.
        MosquitoDispeller it = new MosquitoDispeller<>(IntentUtils.readEntityType(root, "MosquitoDispeller", entity_type_description));
        // has() tests only for the key, so the slot reader is called whenever the key exists,
        // whatever its value.
        if (root.has("device")) {
            it.setDevice(IntentUtils.readSlot(root.get("device"), String.class));
        }

        if (root.has("room")) {
            it.setRoom(IntentUtils.readSlot(root.get("room"), String.class));
        }

        if (root.has("is_all_to_operate")) {
            it.setIsAllToOperate(IntentUtils.readSlot(root.get("is_all_to_operate"), Boolean.class));
        }

        if (root.has("sub_category")) {
            it.setSubCategory(IntentUtils.readSlot(root.get("sub_category"), String.class));
        }

        if (root.has("service_entity")) {
            it.setServiceEntity(IntentUtils.readSlot(root.get("service_entity"), String.class));
        }

        if (root.has("description")) {
            it.setDescription(IntentUtils.readSlot(root.get("description"), String.class));
        }

        if (root.has("timing")) {
            it.setTiming(IntentUtils.readSlot(root.get("timing"), Miai.Datetime.class));
        }

        return it;
    }

    /**
     * Serialises by layering slot keys onto the node that writeEntityType returns, so the entity
     * type's fields and the slot keys share one flat object. Slots are added in a fixed order
     * (device, room, is_all_to_operate, sub_category, service_entity, description, timing), and
     * only present slots are written, which keeps read and write symmetric for the keys handled
     * here.
     */
    public static JsonNode write(MosquitoDispeller it)
        throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
        // The cast assumes writeEntityType returns an ObjectNode; put is then used on that same
        // node, so the entity type's node is extended, not copied.
        ObjectNode result = (ObjectNode)IntentUtils.writeEntityType(it.entity_type);
        if (it.device.isPresent()) {
            // Because it is a raw MosquitoDispeller, get() yields Object; the cast restores
            // Slot<String> so the matching writeSlot overload type-checks.
            result.put("device", IntentUtils.writeSlot((Slot<String>)it.device.get()));
        }

        if (it.room.isPresent()) {
            result.put("room", IntentUtils.writeSlot((Slot<String>)it.room.get()));
        }

        if (it.is_all_to_operate.isPresent()) {
            result.put("is_all_to_operate", IntentUtils.writeSlot((Slot<Boolean>)it.is_all_to_operate.get()));
        }

        if (it.sub_category.isPresent()) {
            result.put("sub_category", IntentUtils.writeSlot((Slot<String>)it.sub_category.get()));
        }

        if (it.service_entity.isPresent()) {
            result.put("service_entity", IntentUtils.writeSlot((Slot<String>)it.service_entity.get()));
        }

        if (it.description.isPresent()) {
            result.put("description", IntentUtils.writeSlot((Slot<String>)it.description.get()));
        }

        if (it.timing.isPresent()) {
            result.put("timing", IntentUtils.writeSlot((Slot<Miai.Datetime>)it.timing.get()));
        }

        return result;
    }

    /**
     * Gives the IntentionEntity base class access to the entity type held in this instance.
     */
    @Override
    protected T entityType() {
        return this.entity_type;
    }

    public Optional<Slot<String>> getDescription() {
        return this.description;
    }

    public Optional<Slot<String>> getDevice() {
        return this.device;
    }

    @Required
    public T getEntityType() {
        return this.entity_type;
    }

    public Optional<Slot<Boolean>> getIsAllToOperate() {
        return this.is_all_to_operate;
    }

    public Optional<Slot<String>> getRoom() {
        return this.room;
    }

    public Optional<Slot<String>> getServiceEntity() {
        return this.service_entity;
    }

    public Optional<Slot<String>> getSubCategory() {
        return this.sub_category;
    }

    public Optional<Slot<Miai.Datetime>> getTiming() {
        return this.timing;
    }

    /**
     * Each setter returns this so calls can be chained, as read does one slot at a time; the
     * argument goes through ofNullable with no null check here.
     */
    public MosquitoDispeller setDescription(Slot<String> description) {
        this.description = Optional.ofNullable(description);
        return this;
    }

    public MosquitoDispeller setDevice(Slot<String> device) {
        this.device = Optional.ofNullable(device);
        return this;
    }

    @Required
    public MosquitoDispeller setEntityType(T entityType) {
        this.entity_type = entityType;
        return this;
    }

    public MosquitoDispeller setIsAllToOperate(Slot<Boolean> isAllToOperate) {
        this.is_all_to_operate = Optional.ofNullable(isAllToOperate);
        return this;
    }

    public MosquitoDispeller setRoom(Slot<String> room) {
        this.room = Optional.ofNullable(room);
        return this;
    }

    public MosquitoDispeller setServiceEntity(Slot<String> serviceEntity) {
        this.service_entity = Optional.ofNullable(serviceEntity);
        return this;
    }

    public MosquitoDispeller setSubCategory(Slot<String> subCategory) {
        this.sub_category = Optional.ofNullable(subCategory);
        return this;
    }

    public MosquitoDispeller setTiming(Slot<Miai.Datetime> timing) {
        this.timing = Optional.ofNullable(timing);
        return this;
    }

    /**
     * Entity type whose only content is an optional name slot holding a MosquitoDispellerMode.
     */
    public static class mode implements EntityType {
        private Optional<Slot<MosquitoDispellerMode>> name = Optional.empty();

        public mode() {
        }

        /**
         * An object without a "name" key gives a mode with an empty name, and write then produces
         * {} for it.
         */
        public static mode read(JsonNode root)
            throws JsonProcessingException, InvocationTargetException, NoSuchMethodException,
            IllegalAccessException {
            mode it = new mode();
            if (root.has("name")) {
                it.setName(IntentUtils.readSlot(root.get("name"), MosquitoDispellerMode.class));
            }

            return it;
        }

        /**
         * Starts from a fresh empty object from the shared IntentUtils mapper, unlike the outer
         * write, because this type has no parent node to extend.
         */
        public static ObjectNode write(mode it)
            throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode result = IntentUtils.objectMapper.createObjectNode();
            if (it.name.isPresent()) {
                result.put("name", IntentUtils.writeSlot(it.name.get()));
            }

            return result;
        }

        public Optional<Slot<MosquitoDispellerMode>> getName() {
            return this.name;
        }

        public mode setName(Slot<MosquitoDispellerMode> name) {
            this.name = Optional.ofNullable(name);
            return this;
        }
    }

    /**
     * Mode values with a numeric id and the string name used on the wire; read and write convert
     * by name, not by id or ordinal.
     */
    public static enum MosquitoDispellerMode {
        /**
         * With Jackson's READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE feature enabled,
         * unrecognised values map to Sleep; find applies the same fallback itself.
         */
        @JsonEnumDefaultValue
        Sleep(0, "Sleep"),
        Strong(1, "Strong");

        private int id;
        private String name;

        private MosquitoDispellerMode(int id, String name) {
            this.id = id;
            this.name = name;
        }

        /**
         * Matching is exact and case-sensitive via equals: find("Strong") returns Strong, while
         * find("strong") or find(null) match nothing and return Sleep. With two constants
         * declared, the null branch below is never reached.
         */
        public static MosquitoDispellerMode find(String name) {
            for (MosquitoDispellerMode it : values()) {
                if (it.name.equals(name)) {
                    return it;
                }
            }

            // Unknown names fall back to the first constant
            return values().length > 0 ? values()[0] : null;
        }

        public static MosquitoDispellerMode read(String name) {
            return find(name);
        }

        /**
         * Emits the name string, e.g. Strong becomes "Strong"; a null mode throws
         * NullPointerException.
         */
        public static String write(MosquitoDispellerMode mode) {
            return mode.getName();
        }

        public int getId() {
            return this.id;
        }

        public String getName() {
            return this.name;
        }
    }

    /**
     * Entity type with no fields: read ignores root entirely and write always yields an empty
     * object.
     */
    public static class __switch implements EntityType {
        public static __switch read(JsonNode root)
            throws JsonProcessingException, InvocationTargetException, NoSuchMethodException,
            IllegalAccessException {
            return new __switch();
        }

        public static ObjectNode write(__switch it)
            throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode result = IntentUtils.objectMapper.createObjectNode();
            return result;
        }
    }

    /**
     * Another field-less entity type; it carries meaning only through its class, and its JSON form
     * is always {}.
     */
    public static class repellentLeftLevel implements EntityType {
        public repellentLeftLevel() {
        }

        public static repellentLeftLevel read(JsonNode root)
            throws JsonProcessingException, InvocationTargetException, NoSuchMethodException,
            IllegalAccessException {
            return new repellentLeftLevel();
        }

        public static ObjectNode write(repellentLeftLevel it)
            throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode result = IntentUtils.objectMapper.createObjectNode();
            return result;
        }
    }
}
