/*
 * Models a multi-user settings intent whose only content is an optional opt slot holding a
 * SettingOpt, and converts it to and from JSON. Unlike entity classes that store a type, it has no
 * entity-type field: read ignores metadata_tag, write starts from an empty object, and entityType
 * reports a general instance. SettingOpt pairs each constant with an id and the lowercase-initial
 * name used on the wire.
 */
package com.xiaomi.ai.api.intent.domain;

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.xiaomi.ai.api.intent.EntityType;
import com.xiaomi.ai.api.intent.IntentUtils;
import com.xiaomi.ai.api.intent.IntentionEntity;
import com.xiaomi.ai.api.intent.Slot;
import com.xiaomi.ai.api.intent.general;

import java.lang.reflect.InvocationTargetException;

import app.util.Optional;

public class MultipleUser<T extends EntityType> extends IntentionEntity<T, general> {
    private Optional<Slot<SettingOpt>> opt = Optional.empty();

    public MultipleUser() {}

    public static MultipleUser read(JsonNode node, Optional<String> metadata_tag)
            throws InvocationTargetException, NoSuchMethodException,
                   IllegalAccessException, com.fasterxml.jackson.core.JsonProcessingException {
        // No entity type is read here, so opt is the only key of the node that is consulted.
        MultipleUser data = new MultipleUser();
        if (node.has("opt")) {
            data.setOpt(IntentUtils.readSlot(node.get("opt"), SettingOpt.class));
        }
        return data;
    }

    public static JsonNode write(MultipleUser data) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
        ObjectNode root =
            IntentUtils.objectMapper.createObjectNode();
        if (data.opt.isPresent()) {
            root.put("opt", IntentUtils.writeSlot((Slot) data.opt.get()));
        }
        return root;
    }

    /**
     * Builds a new general on every call and casts it to T unchecked; nothing is stored, so
     * repeated calls return distinct objects.
     */
    @Override
    protected T entityType() {
        return (T) new general();
    }

    public Optional<Slot<SettingOpt>> getOpt() {
        return opt;
    }

    public MultipleUser setOpt(Slot<SettingOpt> value) {
        this.opt = Optional.ofNullable(value);
        return this;
    }

    public enum SettingOpt {
        @JsonEnumDefaultValue Setting(1, "setting"),
        MiAccount(2, "miAccount"),
        PersonalCenter(3, "personalCenter"),
        MultiUser(4, "multiUser"),
        ;

        private int id;
        private String name;

        private SettingOpt(int id, String name) {
            this.id = id;
            this.name = name;
        }

        public static SettingOpt read(String name) {
            return SettingOpt.find(name);
        }

        /**
         * Emits the lowercase-initial name, which find maps back to the same constant.
         */
        public static String write(SettingOpt var) {
            return var.getName();
        }


        /**
         * Matching is exact and case-sensitive, so "MiAccount" misses "miAccount" and yields
         * Setting; a null name also matches nothing and yields Setting, since equals(null) is
         * false.
         */
        public static SettingOpt find(String name) {
            for (SettingOpt candidate : SettingOpt.values()) {
                if (candidate.name.equals(name)) {
                    return candidate;
                }
            }
            // unknown names fall back to the first constant
            return values().length > 0 ? values()[0] : null;
        }


        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }

}
