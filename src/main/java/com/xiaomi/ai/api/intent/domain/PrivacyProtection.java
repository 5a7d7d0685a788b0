/*
 * Models the exclusive privacy-protection intent with one optional page slot whose values come
 * from the nested PrivacyProtectionSubPage enum. read parses the page key into that enum through
 * IntentUtils.readSlot. write emits it onto a new empty object node only when present, and
 * entityType() supplies a fresh general instance on each call. The enum maps wire names to
 * constants and falls back to its first constant when a name is not recognised.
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

/**
 * 专属隐私保护
 */
public class PrivacyProtection<T extends EntityType> extends IntentionEntity<T, general> {
    private Optional<Slot<PrivacyProtection.PrivacyProtectionSubPage>> page = Optional.empty();

    /**
     * Only the page key is consulted; without it the page slot stays empty, and the entityType
     * argument is ignored.
     */
    public static PrivacyProtection read(JsonNode intentionEntity, Optional<String> entityType) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException, com.fasterxml.jackson.core.JsonProcessingException {
        PrivacyProtection result = new PrivacyProtection<>();
        if (intentionEntity.has("page")) {
            result.setPage(IntentUtils.readSlot(intentionEntity.get("page"), PrivacyProtection.PrivacyProtectionSubPage.class));
        }
        return result;
    }

    /**
     * An instance with no page set serialises to {}; the (Slot) cast is needed because val is a
     * raw type.
     */
    public static JsonNode write(PrivacyProtection val) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
        ObjectNode result = IntentUtils.objectMapper.createObjectNode();
        if (val.page.isPresent()) {
            result.put("page", IntentUtils.writeSlot((Slot) val.page.get()));
        }
        return result;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected T entityType() {
        return (T) new general();
    }

    public Optional<Slot<PrivacyProtection.PrivacyProtectionSubPage>> getPage() {
        return this.page;
    }

    public PrivacyProtection setPage(Slot<PrivacyProtection.PrivacyProtectionSubPage> page) {
        this.page = Optional.ofNullable(page);
        return this;
    }

    /**
     * Two sub-pages, each with a numeric id and a wire name equal to the constant name; only the
     * name takes part in reading and writing.
     */
    public static enum PrivacyProtectionSubPage {
        /**
         * Default for unknown values under Jackson's default-value deserialisation, and also the
         * constant that find falls back to.
         */
        @JsonEnumDefaultValue
        UsageReminder(1, "UsageReminder"),
        HighRisk(2, "HighRisk");
        private int id;
        private String name;

        private PrivacyProtectionSubPage(int id, String name) {
            this.id = id;
            this.name = name;
        }

        /**
         * Case-sensitive scan over the two constants. For example, find("HighRisk") returns
         * HighRisk, while find("highrisk") or find(null) returns UsageReminder, the first
         * constant.
         */
        public static PrivacyProtection.PrivacyProtectionSubPage find(String name) {
            for (PrivacyProtection.PrivacyProtectionSubPage val : PrivacyProtection.PrivacyProtectionSubPage.values()) {
                if (val.name.equals(name)) {
                    return val;
                }
            }

            return PrivacyProtection.PrivacyProtectionSubPage.values().length > 0 ? PrivacyProtection.PrivacyProtectionSubPage.values()[0] : null;
        }

        public static PrivacyProtection.PrivacyProtectionSubPage read(String name) {
            return find(name);
        }

        /**
         * Serialises by the stored wire name, which read maps back to the same constant.
         */
        public static String write(PrivacyProtection.PrivacyProtectionSubPage val) {
            return val.getName();
        }

        public int getId() {
            return this.id;
        }

        public String getName() {
            return this.name;
        }
    }
}
