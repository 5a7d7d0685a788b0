// Stand-in for the cloud speech SDK's capability base (com.xiaomi.ai.android.capability): every callback kind
// an app registers with the Engine extends it.
package com.xiaomi.ai.android.capability;

public interface Capability {
}
