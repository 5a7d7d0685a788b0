/*
 * Enumerates music player sources, each with a numeric id and the string name used when reading or
 * writing it as text; lookups match names exactly and fall back to Unknown, the first constant.
 */
package com.xiaomi.ai.api.intent.domain;

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue;

public enum MusicPlayer {
    @JsonEnumDefaultValue Unknown(-1, "Unknown"),
    QQ(0, "QQ"),
    Xiaomi(1, "Xiaomi"),
    Netease(2, "Netease"),
    Kuwo(3, "Kuwo"),
    Sogou(4, "Sogou"),
    Xiami(5, "Xiami"),
    Kugou(6, "Kugou"),
    ;

    /**
     * Ids start at -1 for Unknown, so each id is one less than the constant's ordinal, and the two
     * are not interchangeable.
     */
    private int id;
    private String name;

    private MusicPlayer(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public static MusicPlayer read(String name) {
        return MusicPlayer.find(name);
    }

    public static String write(MusicPlayer var) {
        return var.getName();
    }


    /**
     * Case-sensitive exact match: "qq" finds nothing and returns Unknown.
     */
    public static MusicPlayer find(String name) {
        for (MusicPlayer candidate : MusicPlayer.values()) {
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
