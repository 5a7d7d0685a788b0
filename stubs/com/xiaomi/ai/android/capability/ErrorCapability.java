// Stand-in for the cloud speech SDK's error callback (com.xiaomi.ai.android.capability.ErrorCapability).
package com.xiaomi.ai.android.capability;

import com.xiaomi.ai.error.AivsError;

public interface ErrorCapability extends Capability {
    void onError(AivsError error);
}
