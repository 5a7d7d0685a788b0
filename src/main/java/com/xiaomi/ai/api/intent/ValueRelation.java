package com.xiaomi.ai.api.intent;

/**
 * How the values of a slot relate. The name is the JSON "relation" value and the infix of the
 * slot's expression. "&" (and) and "!" (not) are the operators relationApply writes; the code fixes
 * no operator for or, "|" is used.
 */
public enum ValueRelation {
    and("&"),
    or("|"),
    not("!");

    private String name;

    ValueRelation(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /**
     * Null for an unknown name.
     */
    public static ValueRelation find(String name) {
        for (ValueRelation relation : values()) {
            if (relation.name.equals(name)) {
                return relation;
            }
        }
        return null;
    }
}
