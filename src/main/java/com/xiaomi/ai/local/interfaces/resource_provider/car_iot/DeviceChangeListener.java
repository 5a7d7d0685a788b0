/*
 * Empty interface with no callback methods declared in it yet.
 */
package com.xiaomi.ai.local.interfaces.resource_provider.car_iot;

public interface DeviceChangeListener {
}
