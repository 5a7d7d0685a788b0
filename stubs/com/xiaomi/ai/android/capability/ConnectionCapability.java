// Stand-in for the cloud speech SDK's connection callback (com.xiaomi.ai.android.capability.ConnectionCapability).
package com.xiaomi.ai.android.capability;

public interface ConnectionCapability extends Capability {
    void onConnected();

    void onDisconnected();

    String onGetSSID();
}
