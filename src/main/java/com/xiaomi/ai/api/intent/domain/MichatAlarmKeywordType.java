/*
 * Maps four alarm keyword kinds to a numeric id and a lowercase wire name. Read turns a name into
 * a constant, and write returns a constant's name.
 */
package com.xiaomi.ai.api.intent.domain;

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue;

public enum MichatAlarmKeywordType {
    @JsonEnumDefaultValue Exam_special(1,"exam_special"),
    Birthday(2,"birthday"),
    Loveday(3,"loveday"),
    Weddingday(4,"weddingday");

    private int id;
    private String name;

    MichatAlarmKeywordType(int id,String name){
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
    
    /**
     * Matches by exact, case-sensitive name. When nothing matches, including null, it returns the
     * first constant, Exam_special; so find("Birthday") also yields Exam_special.
     */
    public static MichatAlarmKeywordType find(String name) {
        for (MichatAlarmKeywordType obj : values()) {
            if (obj.name.equals(name)) {
                return obj;
            }
        }

        return values().length > 0 ? values()[0] : null;
    }
    
    public static MichatAlarmKeywordType read(String name) {
        return find(name);
    }
    
    public static String write(MichatAlarmKeywordType entity) {
        return entity.getName();
    }
}
