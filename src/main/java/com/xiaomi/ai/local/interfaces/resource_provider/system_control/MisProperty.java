/*
 * Mutable holder of one property, built with the default constructor and then filled through
 * setters; each field stays null until its setter runs, and nothing checks that value matches
 * misPropertyType.
 */
package com.xiaomi.ai.local.interfaces.resource_provider.system_control;

/**
 * 车控属性：属性 iid、取值及取值类型
 */
public class MisProperty {
    private String iid;
    private Object value;
    private MisPropertyType misPropertyType;

    public String getIid() {
        return iid;
    }

    public Object getValue() {
        return value;
    }

    public MisPropertyType getMisPropertyType() {
        return misPropertyType;
    }

    public void setIid(String iid) {
        this.iid = iid;
    }

    public void setValue(Object value) {
        this.value = value;
    }

    public void setMisPropertyType(MisPropertyType misPropertyType) {
        this.misPropertyType = misPropertyType;
    }
}
