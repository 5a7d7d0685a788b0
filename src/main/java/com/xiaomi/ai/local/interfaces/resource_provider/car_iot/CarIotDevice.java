/*
 * Describes one in-car IoT device of the kind CarIotProvider.getCarIotDevices returns: did,
 * display name, model, urn, online and ready flags and an int otaState. It is a plain mutable bean
 * whose toString renders it through JsonUtil.toJson; a no-arg instance has null strings, false
 * flags and otaState 0.
 */
package com.xiaomi.ai.local.interfaces.resource_provider.car_iot;

import com.xiaomi.ai.local.interfaces.utils.JsonUtil;

public class CarIotDevice {
    private String did;
    private String name;
    private String model;
    private boolean online;
    private boolean ready;
    private String urn;
    private int otaState;

    public CarIotDevice() {
    }

    /**
     * The parameter order differs from the field order because urn comes before online and ready
     * here. Positional callers must therefore pass (did, name, model, urn, online, ready,
     * otaState).
     */
    public CarIotDevice(String did, String name, String model, String urn, boolean online, boolean ready, int otaState) {
        this.did = did;
        this.name = name;
        this.model = model;
        this.urn = urn;
        this.online = online;
        this.ready = ready;
        this.otaState = otaState;
    }

    public String getDid() {
        return did;
    }

    public String getModel() {
        return model;
    }

    public String getName() {
        return name;
    }

    public int getOtaState() {
        return otaState;
    }

    public String getUrn() {
        return urn;
    }

    public boolean isOnline() {
        return online;
    }

    public boolean isReady() {
        return ready;
    }

    public void setDid(String did) {
        this.did = did;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOnline(boolean online) {
        this.online = online;
    }

    public void setOtaState(int otaState) {
        this.otaState = otaState;
    }

    public void setReady(boolean ready) {
        this.ready = ready;
    }

    public void setUrn(String urn) {
        this.urn = urn;
    }

    @Override
    public String toString() {
        return JsonUtil.toJson(this);
    }
}
