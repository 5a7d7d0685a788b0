/*
 * Immutable holder of one device property: the constructor sets all six fields and only getters
 * read them, so a changed value needs a new Property.
 */
package com.xiaomi.ai.local.interfaces.resource_provider.car_iot;

/**
 * One device property: where it lives (did, miid, siid, piid), its value and its type.
 */
public class Property {
    private String did;
    private int miid;
    private int siid;
    private int piid;
    /**
     * Typed as Object, so callers must cast it; nothing here checks it against type.
     */
    private Object value;
    private int type;

    public Property(String did, int miid, int siid, int piid, Object value, int type) {
        this.did = did;
        this.miid = miid;
        this.siid = siid;
        this.piid = piid;
        this.value = value;
        this.type = type;
    }

    public String getDid() {
        return did;
    }

    public int getMiid() {
        return miid;
    }

    public int getSiid() {
        return siid;
    }

    public int getPiid() {
        return piid;
    }

    public Object getValue() {
        return value;
    }

    public int getType() {
        return type;
    }
}
