/*
 * Enumerates music emotion labels, each paired with a numeric id and the string used to read and
 * write it as text. read and find map a string to a constant by exact name comparison, and write
 * maps back through getName.
 */
package com.xiaomi.ai.api.intent.domain;

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue;

public enum MusicEmotion {
    @JsonEnumDefaultValue DEFAULT(0, "DEFAULT"),
    NEGATIVE(1, "NEGATIVE"),
    SAD(2, "SAD"),
    IRRITATING(3, "IRRITATING"),
    ANXIOUS(4, "ANXIOUS"),
    TIRED(5, "TIRED"),
    ILLNESS(6, "ILLNESS"),
    ANNOYED(7, "ANNOYED"),
    DELIGHTED(8, "DELIGHTED"),
    AWKWARD(9, "AWKWARD"),
    SLEEPY(10, "SLEEPY"),
    EXCITED(11, "EXCITED"),
    INLOVE(12, "INLOVE"),
    BROKEUP(13, "BROKEUP"),
    POSITIVE(14, "POSITIVE"),
    RELAXED(15, "RELAXED"),
    HAPPY(16, "HAPPY"),
    UNTIRED(17, "UNTIRED"),
    COMFORTABLE(18, "COMFORTABLE"),
    FEARLESS(19, "FEARLESS"),
    UNANNOYED(20, "UNANNOYED"),
    UNLONELY(21, "UNLONELY"),
    UNAWKWARD(22, "UNAWKWARD"),
    FAVOURITE(23, "FAVOURITE"),
    TEMPERAMENTAL(24, "TEMPERAMENTAL"),
    POLITE(25, "POLITE"),
    UPSET(26, "UPSET"),
    FEARFUL(27, "FEARFUL"),
    LONELY(28, "LONELY"),
    DISGUSTING(29, "DISGUSTING"),
    ;

    /**
     * Ids here run 0 to 29 in declaration order, but getId returns this stored field, not the
     * ordinal, so reordering constants would not change an id.
     */
    private int id;
    private String name;

    private MusicEmotion(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public static MusicEmotion read(String name) {
        return MusicEmotion.find(name);
    }

    public static String write(MusicEmotion var) {
        return var.getName();
    }


    /**
     * Comparison is case-sensitive: "sad" matches no constant and returns DEFAULT, the first
     * constant.
     */
    public static MusicEmotion find(String name) {
        for (MusicEmotion candidate : MusicEmotion.values()) {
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
