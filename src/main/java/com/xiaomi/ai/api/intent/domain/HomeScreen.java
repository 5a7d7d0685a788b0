/*
 * Models a HomeScreen intention whose required entity_type names the home screen target, picked
 * from seven nested EntityType classes. read hands the choice and construction of that entity to
 * IntentUtils.readEntityType with the name "HomeScreen", and write serializes it back through
 * IntentUtils.writeEntityType. Five of the entity types carry no data, so the class alone conveys
 * the target and they serialize to an empty object. mode and tabPage each hold one optional slot
 * whose value type is the HomeScreenMode or Page enum. Those enums map name strings to constants
 * and fall back to their first constant when a name is not matched.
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
 * 桌面相关
 */
public class HomeScreen<T extends EntityType> extends IntentionEntity<T, general> {
    @Required
    private T entity_type;

    public HomeScreen() {
    }

    public HomeScreen(T entity_type) {
        this.entity_type = entity_type;
    }

    @Override
    protected T entityType() {
        return this.entity_type;
    }

    /**
     * Only the entity type is read, because the intention has no optional slots of its own.
     */
    public static HomeScreen read(JsonNode root, Optional<String> baseSlotName) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, JsonProcessingException {
        HomeScreen intention = new HomeScreen(
                IntentUtils.readEntityType(root, "HomeScreen", baseSlotName)
        );
        return intention;
    }

    public static JsonNode write(HomeScreen intention) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
        // The cast assumes writeEntityType returns an object node, and no further keys are added.
        ObjectNode root = (ObjectNode) IntentUtils.writeEntityType(intention.entity_type);
        return root;
    }

    @Required
    public T getEntityType() {
        return this.entity_type;
    }

    @Required
    public HomeScreen setEntityType(T entity_type) {
        this.entity_type = entity_type;
        return this;
    }

    /**
     * Carries no slots: read returns a fresh instance and write yields an empty object, so the
     * type itself is the whole payload.
     */
    public static class negativeScreen implements EntityType {
        public negativeScreen() {
        }
        
        public static negativeScreen read(JsonNode root) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            // root is never inspected, so any extra keys in the JSON are dropped on a read and
            // write round trip.
            return new negativeScreen();
        }
        
        public static ObjectNode write(negativeScreen instance) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode root = IntentUtils.objectMapper.createObjectNode();
            return root;
        }
    }

    /**
     * Follows the same data-less pattern as negativeScreen, as do tool, setting and iconSize
     * below.
     */
    public static class searchBar implements EntityType {
        public searchBar() {
        }
        
        public static searchBar read(JsonNode root) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new searchBar();
        }
        
        public static ObjectNode write(searchBar instance) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode root = IntentUtils.objectMapper.createObjectNode();
            return root;
        }
    }

    public static class tool implements EntityType {
        public tool() {
        }
        
        public static tool read(JsonNode root) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new tool();
        }
        
        public static ObjectNode write(tool instance) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode root = IntentUtils.objectMapper.createObjectNode();
            return root;
        }
    }

    public static class setting implements EntityType {
        public setting() {
        }
        
        public static setting read(JsonNode root) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new setting();
        }
        
        public static ObjectNode write(setting instance) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode root = IntentUtils.objectMapper.createObjectNode();
            return root;
        }
    }

    public static class iconSize implements EntityType {
        public iconSize() {
        }
        
        public static iconSize read(JsonNode root) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            return new iconSize();
        }
        
        public static ObjectNode write(iconSize instance) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode root = IntentUtils.objectMapper.createObjectNode();
            return root;
        }
    }

    public static class mode implements EntityType {
        /**
         * Starts empty, so an instance read from JSON without a mode key writes back as an empty
         * object.
         */
        private Optional<Slot<HomeScreenMode>> mode = Optional.empty();

        public mode() {
        }
        
        public Optional<Slot<HomeScreenMode>> getMode() {
            return mode;
        }
        
        public mode setMode(Slot<HomeScreenMode> mode) {
            // Optional.ofNullable means setMode(null) clears the slot back to empty instead of
            // storing null.
            this.mode = Optional.ofNullable(mode);
            return this;
        }
        
        public static mode read(JsonNode root) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            mode instance = new mode();
            // has() guards the optional key; without it, get would return null for a missing key
            // and that null would reach readSlot.
            if (root.has("mode")) {
                instance.setMode(IntentUtils.readSlot(root.get("mode"), HomeScreenMode.class));
            }
            return instance;
        }
        
        public static ObjectNode write(mode instance) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode root = IntentUtils.objectMapper.createObjectNode();
            // Writing only when present keeps a round trip stable: an absent mode reads as empty
            // and writes back without the key.
            if (instance.mode.isPresent()) {
                root.put("mode", IntentUtils.writeSlot(instance.mode.get()));
            }
            return root;
        }
    }

    public static class tabPage implements EntityType {
        private Optional<Slot<Page>> tabPage = Optional.empty();

        public tabPage() {
        }
        
        public Optional<Slot<Page>> getTabPage() {
            return tabPage;
        }
        
        public tabPage setTabPage(Slot<Page> tabPage) {
            this.tabPage = Optional.ofNullable(tabPage);
            return this;
        }
        
        public static tabPage read(JsonNode root) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            tabPage instance = new tabPage();
            // Mirrors mode.read: only a present tabPage key is read, with Page as the slot's value
            // type.
            if (root.has("tabPage")) {
                instance.setTabPage(IntentUtils.readSlot(root.get("tabPage"), Page.class));
            }
            return instance;
        }
        
        public static ObjectNode write(tabPage instance) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode root = IntentUtils.objectMapper.createObjectNode();
            if (instance.tabPage.isPresent()) {
                root.put("tabPage", IntentUtils.writeSlot(instance.tabPage.get()));
            }
            return root;
        }
    }

    /**
     * Each name string equals its constant's identifier, and ids run from 1 to 20 in declaration
     * order; lookup uses the name only, and the id is exposed just through getId.
     */
    public enum Page {
        @JsonEnumDefaultValue Mall(1, "Mall"),
        Child(2, "Child"),
        Mine(3, "Mine"),
        VIP(4, "VIP"),
        Show(5, "Show"),
        MiSchool(6, "MiSchool"),
        JiguangTV(7, "JiguangTV"),
        Sing(8, "Sing"),
        Knowledge(9, "Knowledge"),
        Sport(10, "Sport"),
        Fitness(11, "Fitness"),
        Documentary(12, "Documentary"),
        Travel(13, "Travel"),
        Car(14, "Car"),
        App(15, "App"),
        Category(16, "Category"),
        Video(17, "Video"),
        Music(18, "Music"),
        Audiobook(19, "Audiobook"),
        SkillCenter(20, "SkillCenter");
        
        
        private int id;
        private String name;
        
        Page(int id, String name) {
            this.id = id;
            this.name = name;
        }
        
        /**
         * Runs a case-sensitive linear scan on the stored name, and with no match returns the
         * first constant; find("mine") and find(null) both give Mall, not Mine. The null branch is
         * taken only if the enum has no constants.
         */
        public static Page find(String name) {
            for (Page prop : values()) {
                if (prop.name.equals(name)) {
                    return prop;
                }
            }
            return values().length > 0 ? values()[0] : null;
        }
        
        public int getId() {
            return id;
        }
        
        public String getName() {
            return name;
        }
        
        public static Page read(String source) {
            return find(source);
        }
        
        public static String write(Page source) {
            // source must be non-null because getName is called on it, and the string returned is
            // the one find matches, so write followed by read gives back the same constant.
            return source.getName();
        }
    }

    public enum HomeScreenMode {
        /**
         * Unlike Page, these names are lower-case and differ from the identifiers: find("Drawer")
         * matches nothing and yields Standard, while find("drawer") yields Drawer.
         */
        @JsonEnumDefaultValue Standard(1, "standard"),
        Drawer(2, "drawer");
        
        
        private int id;
        private String name;
        
        HomeScreenMode(int id, String name) {
            this.id = id;
            this.name = name;
        }
        
        /**
         * Same lookup as Page.find, with Standard as the result for unmatched or null names.
         */
        public static HomeScreenMode find(String name) {
            for (HomeScreenMode prop : values()) {
                if (prop.name.equals(name)) {
                    return prop;
                }
            }
            return values().length > 0 ? values()[0] : null;
        }
        
        public int getId() {
            return id;
        }
        
        public String getName() {
            return name;
        }
        
        public static HomeScreenMode read(String source) {
            return find(source);
        }
        
        /**
         * Returns the lower-case name, so Drawer becomes "drawer", which read maps back to Drawer.
         */
        public static String write(HomeScreenMode source) {
            return source.getName();
        }
    }
}
