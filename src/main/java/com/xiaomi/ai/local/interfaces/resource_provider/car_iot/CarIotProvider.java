/*
 * Declares what an in-car IoT backend must supply: device listing, spec lookup, property reads and
 * writes, actions, change listening, and opening, closing or querying pages by URL. Reads, writes
 * and actions each come as a list-in, list-out method plus a Parallel method of the same shape.
 */
package com.xiaomi.ai.local.interfaces.resource_provider.car_iot;

import com.xiaomi.ai.local.interfaces.resource_provider.ResourceProvider;

import java.util.HashMap;
import java.util.List;

import org.json.JSONException;

public interface CarIotProvider extends ResourceProvider {

    /**
     * Builds Action requests from flat identifiers and an argument map, and declares org.json
     * JSONException.
     */
    List<Action> convert2Action(String did, int miid, int siid, int aiid, HashMap<String, Object> args) throws JSONException;

    List<Property> convert2Property(String did, int miid, int siid, int piid, Object value, int type);

    List<CarIotDevice> getCarIotDevices();

    List<Property> getDeviceProp(List<Property> propertyList);

    List<Property> getDevicePropParallel(List<Property> list);

    List<SpecResp> getDevicesSpec(List<String> deviceList);

    boolean isPrivacyAgreed();

    void preSubscribe(List<Property> list);

    void registerDeviceChangeListener(DeviceChangeListener deviceChangeListener);

    List<Action> setDeviceAction(List<Action> actionList);

    List<Action> setDeviceActionParallel(List<Action> list);

    List<Property> setDeviceProp(List<Property> propertyList);

    List<Property> setDevicePropParallel(List<Property> list);

    int closePage(String url);

    int openPage(String url);

    int queryPage(String url);
}
