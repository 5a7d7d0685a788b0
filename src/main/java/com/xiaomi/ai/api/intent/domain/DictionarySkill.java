/*
 * Models a dictionary-domain skill intent whose whole content is its entity type, and converts it
 * to and from Jackson trees. read passes the node, the name "DictionarySkill" and the optional
 * version to IntentUtils.readEntityType and wraps the result. write returns what
 * IntentUtils.writeEntityType makes of the stored type, cast to ObjectNode. The nested
 * idiomSolitaire type holds five required slots, which it reads and writes under fixed keys, and
 * its setters return this for chaining.
 */
package com.xiaomi.ai.api.intent.domain;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.xiaomi.ai.api.intent.EntityType;
import com.xiaomi.ai.api.intent.IntentUtils;
import com.xiaomi.ai.api.intent.IntentionEntity;
import com.xiaomi.ai.api.intent.Slot;
import com.xiaomi.ai.api.intent.general;

import java.lang.reflect.InvocationTargetException;

import app.util.Optional;

/**
 * Unlike DictionaryEntity there are no optional slots, so the JSON form is exactly the entity
 * type's own object.
 */
public class DictionarySkill<T extends EntityType> extends IntentionEntity<T, general> {
    @com.xiaomi.ai.api.common.Required
    private T entity_type;


    /**
     * Leaves entity_type null until setEntityType runs; write passes that field on without
     * checking it.
     */
    public DictionarySkill() {
    }

    public DictionarySkill(T entity_type) {
        this.entity_type = entity_type;
    }

    public static DictionarySkill read(JsonNode node, Optional<String> version) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, JsonProcessingException {
        return new DictionarySkill(IntentUtils.readEntityType(node, "DictionarySkill", version));
    }

    public static JsonNode write(DictionarySkill value) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
        // The cast fails with ClassCastException if writeEntityType returns a JsonNode that is not
        // an ObjectNode, even though the declared return type is only JsonNode.
        return (ObjectNode) IntentUtils.writeEntityType(value.entity_type);
    }

    /**
     * Supplies the IntentionEntity base with the same value that getEntityType returns.
     */
    @Override
    protected T entityType() {
        return this.entity_type;
    }

    @com.xiaomi.ai.api.common.Required
    public T getEntityType() {
        return this.entity_type;
    }

    @com.xiaomi.ai.api.common.Required
    public DictionarySkill setEntityType(T entity_type) {
        this.entity_type = entity_type;
        return this;
    }

    /**
     * Five required slots, three strings and two integers; each is read and written under a
     * snake_case key that matches its field name.
     */
    public static class idiomSolitaire implements EntityType {
        @com.xiaomi.ai.api.common.Required
        private Slot<String> idiom;
        @com.xiaomi.ai.api.common.Required
        private Slot<Integer> correct_num;
        @com.xiaomi.ai.api.common.Required
        private Slot<Integer> pass_num;
        @com.xiaomi.ai.api.common.Required
        private Slot<String> history_idioms;
        @com.xiaomi.ai.api.common.Required
        private Slot<String> user_action;


        public idiomSolitaire() {
        }

        public idiomSolitaire(Slot<String> idiom, Slot<Integer> correct_num, Slot<Integer> pass_num, Slot<String> history_idioms, Slot<String> user_action) {
            this.idiom = idiom;
            this.correct_num = correct_num;
            this.pass_num = pass_num;
            this.history_idioms = history_idioms;
            this.user_action = user_action;
        }

        /**
         * Reads all five keys without has checks, so a missing key reaches readSlot as null from
         * node.get. Example: a node with "idiom", "correct_num", "pass_num", "history_idioms" and
         * "user_action" yields an object with every slot set and the two counts read as Integer.
         */
        public static idiomSolitaire read(JsonNode node) throws JsonProcessingException, InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            idiomSolitaire obj = new idiomSolitaire();
            obj.setIdiom(IntentUtils.<String>readSlot(node.get("idiom"), String.class));
            obj.setCorrectNum(IntentUtils.<Integer>readSlot(node.get("correct_num"), Integer.class));
            obj.setPassNum(IntentUtils.<Integer>readSlot(node.get("pass_num"), Integer.class));
            obj.setHistoryIdioms(IntentUtils.<String>readSlot(node.get("history_idioms"), String.class));
            obj.setUserAction(IntentUtils.<String>readSlot(node.get("user_action"), String.class));
            return obj;
        }

        /**
         * Writes the five keys in a fixed order into a new object; they are the same keys read
         * looks up, so output from write can be read back field for field.
         */
        public static ObjectNode write(idiomSolitaire obj) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
            ObjectNode ret = IntentUtils.objectMapper.createObjectNode();
            ret.put("idiom", IntentUtils.writeSlot(obj.idiom));
            ret.put("correct_num", IntentUtils.writeSlot(obj.correct_num));
            ret.put("pass_num", IntentUtils.writeSlot(obj.pass_num));
            ret.put("history_idioms", IntentUtils.writeSlot(obj.history_idioms));
            ret.put("user_action", IntentUtils.writeSlot(obj.user_action));
            return ret;
        }

        @com.xiaomi.ai.api.common.Required
        public Slot<Integer> getCorrectNum() {
            return this.correct_num;
        }

        @com.xiaomi.ai.api.common.Required
        public Slot<String> getHistoryIdioms() {
            return this.history_idioms;
        }

        @com.xiaomi.ai.api.common.Required
        public Slot<String> getIdiom() {
            return this.idiom;
        }

        @com.xiaomi.ai.api.common.Required
        public Slot<Integer> getPassNum() {
            return this.pass_num;
        }

        @com.xiaomi.ai.api.common.Required
        public Slot<String> getUserAction() {
            return this.user_action;
        }

        /**
         * Setters store the slot as given and return this, so the five values can be set in one
         * chain.
         */
        @com.xiaomi.ai.api.common.Required
        public idiomSolitaire setCorrectNum(Slot<Integer> correct_num) {
            this.correct_num = correct_num;
            return this;
        }

        @com.xiaomi.ai.api.common.Required
        public idiomSolitaire setHistoryIdioms(Slot<String> history_idioms) {
            this.history_idioms = history_idioms;
            return this;
        }

        @com.xiaomi.ai.api.common.Required
        public idiomSolitaire setIdiom(Slot<String> idiom) {
            this.idiom = idiom;
            return this;
        }

        @com.xiaomi.ai.api.common.Required
        public idiomSolitaire setPassNum(Slot<Integer> pass_num) {
            this.pass_num = pass_num;
            return this;
        }

        @com.xiaomi.ai.api.common.Required
        public idiomSolitaire setUserAction(Slot<String> user_action) {
            this.user_action = user_action;
            return this;
        }

    }

}
