/*
 * Supplies static answers for system-control requests, each taking the resource provider as its
 * first argument. Most methods ignore their arguments and return a constant: null for response and
 * result objects, 0 for numeric queries, true for support checks and a new empty map for signal
 * maps. checkSignal does nothing, so its callback is never invoked. Only two methods build
 * objects. createLongMisProperty fills a new MisProperty with the id, the value and the LONG type.
 * createSetLongMisPropertyRequest gets its property from the provider and wraps it in a new
 * request.
 */
package app.systemcontrol;

import com.xiaomi.ai.local.interfaces.resource_provider.system_control.CheckSignalCallback;
import com.xiaomi.ai.local.interfaces.resource_provider.system_control.GetMisPropertiesResponse;
import com.xiaomi.ai.local.interfaces.resource_provider.system_control.GetWidgetIsShowableResponse;
import com.xiaomi.ai.local.interfaces.resource_provider.system_control.MisProperty;
import com.xiaomi.ai.local.interfaces.resource_provider.system_control.MisPropertyType;
import com.xiaomi.ai.local.interfaces.resource_provider.system_control.SetMisPropertiesResponse;
import com.xiaomi.ai.local.interfaces.resource_provider.system_control.SetMisPropertyRequest;
import com.xiaomi.ai.local.interfaces.resource_provider.system_control.SetSignalBatchItem;
import com.xiaomi.ai.local.interfaces.resource_provider.system_control.SystemControlResourceProvider;
import com.xiaomi.ai.local.interfaces.resource_provider.system_control.VolumeAdjustResult;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 系统控制相关请求的默认实现。
 */
public final class SystemControlRequests {

    /**
     * Returns null for any arguments; the callback is neither stored nor called.
     */
    public static SetSignalBatchItem createSetSignalBatchItem(
            SystemControlResourceProvider systemControlResourceProvider, String contextIid,
            int state, int signalType, Number value, int policy, CheckSignalCallback checkSignalCallback) {
        return null;
    }

    /**
     * Returns null whatever volume, direction or client is given.
     */
    public static VolumeAdjustResult adjustVolume(SystemControlResourceProvider systemControlResourceProvider,
                                                  String contextIid, float volume, boolean isPlus, String from, String clientId) {
        return null;
    }

    /**
     * Returns 0 for any signal id, operation and limit; defaultValue plays no part in the result.
     */
    public static long getSignal(SystemControlResourceProvider systemControlResourceProvider,
                                 String iid, int op, int sr, Number defaultValue, int limit) {
        return 0;
    }

    /**
     * A new mutable HashMap on each call, so a caller that adds entries does not affect other
     * callers; mapType is not consulted.
     */
    public static Map<?, ?> getSignalMap(SystemControlResourceProvider systemControlResourceProvider,
                                         int mapType) {
        return new HashMap<>();
    }

    /**
     * Any signal id, including an unknown one, is reported as supported.
     */
    public static boolean isSignalSupported(SystemControlResourceProvider systemControlResourceProvider,
                                            int signal) {
        return true;
    }

    public static boolean isVolumeSupported(SystemControlResourceProvider systemControlResourceProvider) {
        return true;
    }

    /**
     * The level is fixed at 0, the same value returned by getSignalLevel, getMisPropertyType and
     * getWidgetState.
     */
    public static int getCurrentVolumeLevel(SystemControlResourceProvider systemControlResourceProvider) {
        return 0;
    }

    /**
     * Returns null and leaves the requests in the list untouched.
     */
    public static SetMisPropertiesResponse setMisProperties(SystemControlResourceProvider systemControlResourceProvider,
                                                            String contextIId, List<SetMisPropertyRequest> list) {
        return null;
    }

    public static GetMisPropertiesResponse getMisProperties(SystemControlResourceProvider systemControlResourceProvider, String contextIId,
                                                            List<MisProperty> list) {
        return null;
    }

    /**
     * The provider argument is unused; the property is built from iid and value alone.
     */
    public static MisProperty createLongMisProperty(SystemControlResourceProvider systemControlResourceProvider,
                                                    String iid, long value) {
        MisProperty property = new MisProperty();
        property.setIid(iid);
        property.setValue(value);
        property.setMisPropertyType(MisPropertyType.LONG);
        return property;
    }

    /**
     * Empty body, so checkSignalCallback is never called and a caller waiting on it gets no
     * result.
     */
    public static void checkSignal(SystemControlResourceProvider systemControlResourceProvider,
                                   String iid, int op, int sr, Number value, int limit, CheckSignalCallback checkSignalCallback) {
    }

    public static SetMisPropertyRequest createSetLongMisPropertyRequest(SystemControlResourceProvider systemControlResourceProvider,
                                                                        String iid, long value) {
        // Builds the property through the provider rather than the static createLongMisProperty
        // above, so its content depends on the provider's implementation. This is the only method
        // that dereferences the provider, so a null provider throws NullPointerException here.
        MisProperty property = systemControlResourceProvider.createLongMisProperty(iid, value);
        SetMisPropertyRequest request = new SetMisPropertyRequest();
        request.setMisProperty(property);

        return request;
    }

    /**
     * Returns null, as adjustVolumeByRatio below does.
     */
    public static VolumeAdjustResult adjustVolumeByDevice(SystemControlResourceProvider systemControlResourceProvider,
                                                          String contextIId, String from, boolean isPlus, String key, String attention) {
        return null;
    }

    public static VolumeAdjustResult adjustVolumeByRatio(SystemControlResourceProvider systemControlResourceProvider,
                                                         String contextIId, float ratio, boolean isPlus, String key, String attention) {
        return null;
    }

    public static int getSignalLevel(SystemControlResourceProvider systemControlResourceProvider, String key) {
        return 0;
    }

    /**
     * Returns null, not the given list or a copy of it.
     */
    public static List<SetMisPropertyRequest> queryMisProperties(SystemControlResourceProvider systemControlResourceProvider, List<SetMisPropertyRequest> list) {
        return null;
    }

    public static int getMisPropertyType(SystemControlResourceProvider systemControlResourceProvider, String misPropertyIid) {
        return 0;
    }

    /**
     * Returns null whatever the widget, time and spent time are.
     */
    public static GetWidgetIsShowableResponse checkWidgetShowable(SystemControlResourceProvider systemControlResourceProvider,
                                                                  String contextIid, String widgetSeq, String time,
                                                                  long spentTime) {
        return null;
    }

    public static int getWidgetState(SystemControlResourceProvider systemControlResourceProvider,
                                     String contextIId, String widgetSeq, int mode) {
        return 0;
    }
}
