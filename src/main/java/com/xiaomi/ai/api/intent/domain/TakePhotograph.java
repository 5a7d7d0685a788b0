/*
 * Holds the optional camera mode and shot setting of a photo-taking intent, and converts them to
 * and from a Jackson JSON object. The static read builds an empty entity and fills each slot only
 * when its key is present, handing the slot's JSON and the enum class to IntentUtils.readSlot.
 * write mirrors this and emits only the slots that are present, so an empty entity round-trips as
 * an empty object. The two nested enums map fixed string names to constants, and any name that
 * matches nothing falls back to the first constant.
 */
package com.xiaomi.ai.api.intent.domain;

import app.util.Optional;
import com.fasterxml.jackson.annotation.JsonEnumDefaultValue;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.xiaomi.ai.api.intent.EntityType;
import com.xiaomi.ai.api.intent.IntentUtils;
import com.xiaomi.ai.api.intent.IntentionEntity;
import com.xiaomi.ai.api.intent.Slot;
import com.xiaomi.ai.api.intent.general;

import java.lang.reflect.InvocationTargetException;

public class TakePhotograph<T extends EntityType> extends IntentionEntity<T, general> {

    public enum PhotoMode {

        /**
         * Portrait is declared first, so find returns it for any unmatched name, and Jackson picks
         * it for unknown values when its default-enum deserialization feature is enabled.
         */
        @JsonEnumDefaultValue Portrait(1, "Portrait"),
        Square(2, "Square"),
        Panoramic(3, "Panoramic"),
        Night(4, "Night"),
        Manual(5, "Manual"),
        Selfie(6, "Selfie"),
        Back(7, "Back"),
        Document(8, "Document"),
        Professional(9, "Professional"),
        Film(10, "Film"),
        Street(11, "Street");

        /**
         * Explicit 1-based id, one above the ordinal: Night has id 4 and ordinal 3.
         */
        private int id;
        private String name;

        PhotoMode(final int id, final String name) {
            this.id = id;
            this.name = name;
        }

        public int getId() {
            return this.id;
        }

        public String getName() {
            return this.name;
        }

        /**
         * Exact, case-sensitive linear scan: find("Night") returns Night, while find("night") or a
         * null name matches nothing and yields Portrait; the length check is always true, since
         * the enum has eleven constants.
         */
        public static PhotoMode find(String name) {
            for (PhotoMode e : values()) {
                if (e.name.equals(name)) {
                    return e;
                }
            }
            return values().length > 0 ? values()[0] : null;
        }

        public static PhotoMode read(String name) {return find(name);}

        /**
         * Returns the stored name, which equals the constant's identifier, so read(write(x)) gives
         * back x; a null argument throws NullPointerException.
         */
        public static String write(PhotoMode type) {return type.getName();}
    }

    public enum PhotoSetting {

        @JsonEnumDefaultValue RightNow(1, "RightNow"),
        CountDown3s(2, "CountDown3s"),
        CountDown5s(3, "CountDown5s"),
        BackPhoto(4, "BackPhoto"),
        FrontPhoto(5, "FrontPhoto"),
        InSideCountDown5s(6, "InSideCountDown5s"),
        OutSideCountDown5s(7, "OutSideCountDown5s"),
        InSideRightNow(8, "InSideRightNow"),
        OutSideRightNow(9, "OutSideRightNow"),
        FrontOutSideRightNow(10, "FrontOutSideRightNow"),
        BackOutSideCountDown3s(11, "BackOutSideCountDown3s"),
        FrontOutSideCountDown3s(12, "FrontOutSideCountDown3s"),
        FrontPhotoRightNow(13, "FrontPhotoRightNow"),
        FrontCountDown3s(14, "FrontCountDown3s"),
        FrontCountDown5s(15, "FrontCountDown5s");

        private int id;
        private String name;

        PhotoSetting(final int id, final String name) {
            this.id = id;
            this.name = name;
        }

        public int getId() {
            return this.id;
        }

        public String getName() {
            return this.name;
        }

        /**
         * Same lookup as PhotoMode.find: find("CountDown3s") returns CountDown3s (id 2), but a
         * differently cased or unknown name returns RightNow.
         */
        public static PhotoSetting find(String name) {
            for (PhotoSetting e : values()) {
                if (e.name.equals(name)) {
                    return e;
                }
            }
            return values().length > 0 ? values()[0] : null;
        }

        public static PhotoSetting read(String name) {return find(name);}

        public static String write(PhotoSetting type) {return type.getName();}
    }

    // 类成员
    private Optional<Slot<PhotoMode>> mode;
    /**
     * Both slots start empty; write checks isPresent, so a slot that was never filled produces no
     * key at all.
     */
    private Optional<Slot<PhotoSetting>> setting;

    public TakePhotograph() {
        this.mode = Optional.empty();
        this.setting = Optional.empty();
    }

    public Optional<Slot<PhotoMode>> getMode() {
        return this.mode;
    }

    public Optional<Slot<PhotoSetting>> getSetting() {
        return this.setting;
    }

    public TakePhotograph setMode(Slot<PhotoMode> mode) {
        this.mode = Optional.ofNullable(mode);
        return this;
    }

    public TakePhotograph setSetting(Slot<PhotoSetting> setting) {
        this.setting = Optional.ofNullable(setting);
        return this;
    }

    @Override
    protected T entityType() {
        // Unchecked cast: a new general object is built on each call and returned as T, whatever T
        // is bound to.
        return (T) new general();
    }

    public static TakePhotograph read(JsonNode node, Optional<String> devType)
        throws InvocationTargetException, NoSuchMethodException,
        IllegalAccessException, JsonProcessingException {

        TakePhotograph ret = new TakePhotograph();
        // Keys are tested with has before reading, so a missing "mode" or "setting" leaves that
        // slot empty instead of handing a null node to readSlot.
        if (node.has("mode")) {
            ret.setMode(IntentUtils.readSlot(node.get("mode"), PhotoMode.class));
        }
        if (node.has("setting")) {
            ret.setSetting(IntentUtils.readSlot(node.get("setting"), PhotoSetting.class));
        }
        return ret;
    }

    public static JsonNode write(TakePhotograph entity)
        throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {

        ObjectNode node = IntentUtils.objectMapper.createObjectNode();
        // The entity parameter is a raw type, so the Optional's get is typed as Object and must be
        // cast to Slot; the keys written here must match the ones read tests for.
        if (entity.mode.isPresent()) {
            node.put("mode", IntentUtils.writeSlot((Slot) entity.mode.get()));
        }
        if (entity.setting.isPresent()) {
            node.put("setting", IntentUtils.writeSlot((Slot) entity.setting.get()));
        }
        return node;
    }
}
