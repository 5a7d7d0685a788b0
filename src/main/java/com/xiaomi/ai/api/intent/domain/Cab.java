/*
 * Holds an intent entity made of a required entity type and four optional string slots (origin,
 * destination, car_type, package_name), and converts it to and from Jackson JSON trees. read first
 * resolves the entity type through IntentUtils.readEntityType and then fills only the slots whose
 * keys appear in the node. write starts from the object returned by IntentUtils.writeEntityType
 * and adds only the slots that are present. Absent slots are skipped on both sides, so a write
 * followed by a read keeps the same set of present slots. The nested functions type uses the same
 * optional-field pattern for a single name slot.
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

public class Cab<T extends EntityType> extends IntentionEntity<T, general> {
    /**
     * 定义：呼车服务
     * 功能：为用户提供的呼车服务
     */

    @Required
    private T entity_type;

    /**
     * Each slot field starts as Optional.empty() rather than null, and every setter wraps its
     * argument with ofNullable. Because of that, getters never return null and write's isPresent
     * checks need no null guard.
     */
    private Optional<Slot<String>> origin = Optional.empty();

    private Optional<Slot<String>> destination = Optional.empty();

    private Optional<Slot<String>> car_type = Optional.empty();

    private Optional<Slot<String>> package_name = Optional.empty();

    public Cab() {
        super();
    }

    /**
     * Only entity_type is set here; all four slots remain empty until their setters run.
     */
    public Cab(T entity_type) {
        super();
        this.entity_type = entity_type;
    }

    @Override
    protected T entityType() {
        return this.entity_type;
    }

    /**
     * 汽车类型
     */
    public Optional<Slot<String>> getCarType() {
        return car_type;
    }

    /**
     * 目的
     */
    public Optional<Slot<String>> getDestination() {
        return destination;
    }

    public static class functions implements EntityType {
        /**
         * 定义：呼车类型
         * 功能：功能性呼车业务类型
         */


        private Optional<Slot<String>> name = Optional.empty();

        public functions() {
            super();
        }

        public Optional<Slot<String>> getName() {
            return name;
        }

        public static functions read(JsonNode node)
                throws com.fasterxml.jackson.core.JsonProcessingException, InvocationTargetException, NoSuchMethodException,
                IllegalAccessException {
            functions entity_functions = new functions();

            // The name is read only when the key exists; otherwise it stays empty. has() is also
            // true for an explicit JSON null, and in that case readSlot receives the null node.
            if (node.has("name")) {
                entity_functions.setName(IntentUtils.readSlot(node.get("name"), String.class));
            }
            return entity_functions;
        }

        public static ObjectNode write(functions entity_functions)
                throws InvocationTargetException, NoSuchMethodException,
                IllegalAccessException {

            // A new object node is created on each call, so the returned tree is never shared with
            // an earlier result.
            ObjectNode o = IntentUtils.objectMapper.createObjectNode();

            if (entity_functions.name.isPresent()) {
                o.put("name", IntentUtils.writeSlot(entity_functions.name.get()));
            }
            return o;
        }

        public functions setName(Slot<String> name) {
            // ofNullable turns a null argument into an empty Optional, so setName(null) clears the
            // name and write then omits the field.
            this.name = Optional.ofNullable(name);
            return this;
        }
    }

    @Required
    public T getEntityType() {
        return entity_type;
    }

    /**
     * 起点
     */
    public Optional<Slot<String>> getOrigin() {
        return origin;
    }

    public Optional<Slot<String>> getPackageName() {
        return package_name;
    }

    /**
     * 汽车类型
     */
    public Cab setCarType(Slot<String> car_type) {
        this.car_type = Optional.ofNullable(car_type);
        return this;
    }

    /**
     * 目的
     */
    public Cab setDestination(Slot<String> destination) {
        this.destination = Optional.ofNullable(destination);
        return this;
    }

    @Required
    public Cab setEntityType(T entity_type) {
        this.entity_type = entity_type;
        return this;
    }

    /**
     * 起点
     */
    public Cab setOrigin(Slot<String> origin) {
        this.origin = Optional.ofNullable(origin);
        return this;
    }

    public Cab setPackageName(Slot<String> package_name) {
        this.package_name = Optional.ofNullable(package_name);
        return this;
    }

    public static Cab read(JsonNode node,
                                                Optional<String> fullInstanceName)
            throws InvocationTargetException, NoSuchMethodException,
            IllegalAccessException, com.fasterxml.jackson.core.JsonProcessingException {
        // The entity type is resolved first, keyed by "Cab" and the optional instance name. Each
        // slot is then copied only when its key exists, so missing keys leave that slot as
        // Optional.empty().
        Cab instance = new Cab(IntentUtils.readEntityType(node, "Cab", fullInstanceName));

        if (node.has("origin")) {
            instance.setOrigin(IntentUtils.readSlot(node.get("origin"), String.class));
        }
        if (node.has("destination")) {
            instance.setDestination(IntentUtils.readSlot(node.get("destination"), String.class));
        }
        if (node.has("car_type")) {
            instance.setCarType(IntentUtils.readSlot(node.get("car_type"), String.class));
        }
        if (node.has("package_name")) {
            instance.setPackageName(IntentUtils.readSlot(node.get("package_name"), String.class));
        }
        return instance;
    }

    public static JsonNode write(Cab instance)
            throws InvocationTargetException, NoSuchMethodException,
            IllegalAccessException {

        // The cast requires writeEntityType to return an ObjectNode; any other JsonNode throws
        // ClassCastException here. Slots are added to that same object, and put replaces any field
        // of the same name already in it.
        ObjectNode o = (ObjectNode) IntentUtils.writeEntityType(instance.entity_type);

        if (instance.origin.isPresent()) {
            // The raw Slot cast matches writeSlot's parameter. An absent slot is not written at
            // all, not even as a JSON null.
            o.put("origin", IntentUtils.writeSlot((Slot) instance.origin.get()));
        }
        if (instance.destination.isPresent()) {
            o.put("destination", IntentUtils.writeSlot((Slot) instance.destination.get()));
        }
        if (instance.car_type.isPresent()) {
            o.put("car_type", IntentUtils.writeSlot((Slot) instance.car_type.get()));
        }
        if (instance.package_name.isPresent()) {
            o.put("package_name", IntentUtils.writeSlot((Slot) instance.package_name.get()));
        }

        return o;
    }
}
