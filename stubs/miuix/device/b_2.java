// Stand-in for the UI library's device-class checks (its own obfuscated name miuix.device.b_2): the class is
// read from the system property ro.device.level ("lite_v1", "lite_v2" or "middle"; unset on other devices).
package miuix.device;

import miuix.core.util.SystemProperties;

public class b_2 {
    private static final String DEVICE_LEVEL = "ro.device.level";

    public static boolean isMiuiLiteV1() {
        return "lite_v1".equals(SystemProperties.get(DEVICE_LEVEL));
    }

    public static boolean isMiuiLiteV2() {
        return "lite_v2".equals(SystemProperties.get(DEVICE_LEVEL));
    }

    public static boolean isMiuiMiddle() {
        return "middle".equals(SystemProperties.get(DEVICE_LEVEL));
    }
}
