/*
 * Reports fixed phone-call states whatever provider is passed: contacts are always synchronized
 * and the PBAP profile is always open.
 */
package app.phonecall;

import com.xiaomi.ai.local.interfaces.resource_provider.phone_call.ContactSyncState;
import com.xiaomi.ai.local.interfaces.resource_provider.phone_call.PBAPProfileState;
import com.xiaomi.ai.local.interfaces.resource_provider.phone_call.PhoneCallResourceProvider;

/**
 * 返回电话相关状态的默认值。
 */
public final class PhoneCallStates {

    /**
     * The provider is never read, so null is accepted here and in getPbapProfileState.
     */
    public static ContactSyncState getContactSyncState(PhoneCallResourceProvider phoneCallResourceProvider) {
        return ContactSyncState.SYNCHRONIZED;
    }

    public static PBAPProfileState getPbapProfileState(PhoneCallResourceProvider phoneCallResourceProvider) {
        return PBAPProfileState.OPEN;
    }
}
