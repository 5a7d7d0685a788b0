/*
 * Models a display-brightness entity whose kind is one of the nested types (automatic,
 * eyeProtection, darkMode, param and others), with two optional slots: a Miai.Number value and a
 * Miai.Duration delay. read resolves the kind through IntentUtils.readEntityType under the name
 * "DisplayBrightness", then copies each slot only if its key exists. write starts from the node
 * IntentUtils.writeEntityType builds for the kind and adds only the slots that are present. Two
 * nested kinds, automatic and param, carry their own field, which their own static read and write
 * handle. The two enums map between constants and JSON strings and fall back to their first
 * constant when no name matches.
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

public class DisplayBrightness<T extends EntityType>
        extends IntentionEntity<T, com.xiaomi.ai.api.intent.general>
{

    /**
     * Leaves entity_type null; read always goes through the one-argument constructor instead.
     */
    public DisplayBrightness() {

    }

    public DisplayBrightness(T entity_type) {
        this.entity_type = entity_type;
    }

    /**
     * Returns the stored kind, which stays null for an instance built with the no-argument
     * constructor until setEntityType runs.
     */
    @Override
    protected T entityType() {
        return this.entity_type;
    }

    /**
     * Both slots are guarded by has, so a node with neither key yields an instance whose value and
     * delay stay empty. The class argument tells readSlot which payload type to produce:
     * Miai.Number for value and Miai.Duration for delay.
     */
    public static DisplayBrightness read(JsonNode node, Optional<String> bindType) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, JsonProcessingException {
        DisplayBrightness entity = new DisplayBrightness(IntentUtils.readEntityType(node, "DisplayBrightness", bindType));
        if (node.has("value")) {
            entity.setValue(IntentUtils.readSlot(node.get("value"), Miai.Number.class));
        }
        if (node.has("delay")) {
            entity.setDelay(IntentUtils.readSlot(node.get("delay"), Miai.Duration.class));
        }
        return entity;
    }

    /**
     * entity is the raw type, so value.get() and delay.get() erase to Object and are cast to Slot
     * for writeSlot. Keys are written as value, then delay. An empty Optional leaves its key out
     * entirely instead of writing null.
     */
    public static JsonNode write(DisplayBrightness entity) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
        ObjectNode node = (ObjectNode) IntentUtils.writeEntityType(entity.entity_type);
        if (entity.value.isPresent()) {
            node.put("value", IntentUtils.writeSlot((Slot) entity.value.get()));
        }
        if (entity.delay.isPresent()) {
            node.put("delay", IntentUtils.writeSlot((Slot) entity.delay.get()));
        }
        return node;
    }

    @Required
    private T entity_type;

    /**
     * Empty by default so write can test isPresent; it changes only through setValue, which read
     * also calls.
     */
    private Optional<Slot<Miai.Number>> value = Optional.empty();

    private Optional<Slot<Miai.Duration>> delay = Optional.empty();

    @Required
    public T getEntityType() {
        return this.entity_type;
    }

    @Required
    public DisplayBrightness setEntityType(T entity_type) {
        this.entity_type = entity_type;
        return this;
    }

    public Optional<Slot<Miai.Number>> getValue() {
        return this.value;
    }

    public DisplayBrightness setValue(Slot<Miai.Number> value) {
        this.value = Optional.ofNullable(value);
        return this;
    }

    public Optional<Slot<Miai.Duration>> getDelay() {
        return this.delay;
    }

    /**
     * Returns this so read can chain; write checks the Optional wrapper before emitting delay.
     */
    public DisplayBrightness setDelay(Slot<Miai.Duration> delay) {
        this.delay = Optional.ofNullable(delay);
        return this;
    }

    /**
     * The one kind besides param with a field of its own: a delay duration held in the kind
     * object, separate from the outer entity's delay. The field and its accessors are marked
     * deprecated, yet read and write still handle it, so payloads carrying it still round-trip.
     */
    public static class automatic
        implements EntityType
    {
        public static automatic read(JsonNode node) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            automatic entity = new automatic();
            if (node.has("delay")) {
                entity.setDelay(IntentUtils.readSlot(node.get("delay"), Miai.Duration.class));
            }
            return entity;
        }


        /**
         * Here entity has the concrete type automatic rather than a raw generic type, so
         * delay.get() is already a Slot and needs no cast.
         */
        public static ObjectNode write(automatic entity ) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode node = IntentUtils.objectMapper.createObjectNode();
            if (entity.delay.isPresent()) {
                node.put("delay", IntentUtils.writeSlot(entity.delay.get()));
            }
            return node;
        }

        @Deprecated
        private Optional<Slot<Miai.Duration>> delay = Optional.empty();

        @Deprecated
        public Optional<Slot<Miai.Duration>> getDelay() {
            return this.delay;
        }

        @Deprecated
        public automatic setDelay(Slot<Miai.Duration> delay) {
            this.delay = Optional.ofNullable(delay);
            return this;
        }

    }

    /**
     * Marker kind with no data: read ignores the node and write returns an empty object. setting,
     * screenBangs, distanceProtection, darkMode, luminousScreen and antiFlickerMode have the same
     * shape.
     */
    public static class eyeProtection
        implements EntityType
    {
        public static eyeProtection read(JsonNode node) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new eyeProtection();
        }


        public static ObjectNode write(eyeProtection entity ) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode node = IntentUtils.objectMapper.createObjectNode();
            return node;
        }

    }

    public static class setting
        implements EntityType
    {
        public static setting read(JsonNode node) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new setting();
        }


        public static ObjectNode write(setting entity ) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode node = IntentUtils.objectMapper.createObjectNode();
            return node;
        }

    }

    public static class screenBangs
        implements EntityType
    {
        public static screenBangs read(JsonNode node) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new screenBangs();
        }


        public static ObjectNode write(screenBangs entity ) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode node = IntentUtils.objectMapper.createObjectNode();
            return node;
        }

    }

    public static class distanceProtection
        implements EntityType
    {
        public static distanceProtection read(JsonNode node) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new distanceProtection();
        }


        public static ObjectNode write(distanceProtection entity ) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode node = IntentUtils.objectMapper.createObjectNode();
            return node;
        }

    }

    public static class darkMode
        implements EntityType
    {
        public static darkMode read(JsonNode node) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new darkMode();
        }


        public static ObjectNode write(darkMode entity ) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode node = IntentUtils.objectMapper.createObjectNode();
            return node;
        }

    }

    public static class luminousScreen
        implements EntityType
    {
        public static luminousScreen read(JsonNode node) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new luminousScreen();
        }


        public static ObjectNode write(luminousScreen entity ) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode node = IntentUtils.objectMapper.createObjectNode();
            return node;
        }

    }

    public static class antiFlickerMode
        implements EntityType
    {
        public static antiFlickerMode read(JsonNode node) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new antiFlickerMode();
        }


        public static ObjectNode write(antiFlickerMode entity ) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode node = IntentUtils.objectMapper.createObjectNode();
            return node;
        }

    }

    /**
     * Kind that selects a display parameter through its name slot, typed as the DisplayParam enum.
     * read parses it only when the key exists, and write emits it only when present.
     */
    public static class param
        implements EntityType
    {
        public static param read(JsonNode node) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            param entity = new param();
            if (node.has("name")) {
                entity.setName(IntentUtils.readSlot(node.get("name"), DisplayParam.class));
            }
            return entity;
        }


        public static ObjectNode write(param entity ) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode node = IntentUtils.objectMapper.createObjectNode();
            if (entity.name.isPresent()) {
                node.put("name", IntentUtils.writeSlot(entity.name.get()));
            }
            return node;
        }

        /**
         * Empty until read finds a name key or setName is called.
         */
        private Optional<Slot<DisplayParam>> name = Optional.empty();

        public Optional<Slot<DisplayParam>> getName() {
            return this.name;
        }

        public param setName(Slot<DisplayParam> name) {
            this.name = Optional.ofNullable(name);
            return this;
        }

    }

    public enum DisplayParam {

        @JsonEnumDefaultValue
        Contrast(1, "Contrast"),
        Saturation(2, "Saturation"),
        Clarity(3, "Clarity"),
        ColorTemp(4, "ColorTemp"),
        Hue(5, "Hue"),
        Backlight(6, "Backlight");

        private int id;
        private String name;

        DisplayParam(int _id, String _name) {
            this.id = _id;
            this.name = _name;
        }

        public int getId() {
            return this.id;
        }

        public String getName() {
            return this.name;
        }

        /**
         * Linear, case-sensitive scan over the name field. find("Hue") returns Hue (id 5).
         * find("hue") and find(null) match nothing, because equals is false for both, so each
         * falls through to values()[0], which is Contrast.
         */
        public static DisplayParam find(String name) {
            for (DisplayParam st : DisplayParam.values()) {
                if (st.name.equals(name)) {
                    return st;
                }
            }
            return values().length > 0 ? values()[0] : null;
        }

        public static DisplayParam read(String name) {
            return find(name);
        }

        /**
         * Returns the name field, the same string find compares against, so read(write(x)) gives
         * back x for every constant.
         */
        public static String write(DisplayParam entity) {
            return entity.getName();
        }

    }

    /**
     * Has a single constant whose JSON name "luminousScreen" starts lowercase while the constant
     * starts uppercase. find compares only the name field, so find("luminousScreen") matches
     * directly. find("LuminousScreen") misses, but it still returns LuminousScreen through the
     * first-constant fallback.
     */
    public enum DisplayBrightnessPage {

        @JsonEnumDefaultValue
        LuminousScreen(1, "luminousScreen");

        private int id;
        private String name;

        DisplayBrightnessPage(int _id, String _name) {
            this.id = _id;
            this.name = _name;
        }

        public int getId() {
            return this.id;
        }

        public String getName() {
            return this.name;
        }

        public static DisplayBrightnessPage find(String name) {
            for (DisplayBrightnessPage st : DisplayBrightnessPage.values()) {
                if (st.name.equals(name)) {
                    return st;
                }
            }
            return values().length > 0 ? values()[0] : null;
        }

        public static DisplayBrightnessPage read(String name) {
            return find(name);
        }

        /**
         * Emits the lowercase name, not the constant's identifier, so the output reads back
         * through find as an exact match.
         */
        public static String write(DisplayBrightnessPage entity) {
            return entity.getName();
        }

    }

}
