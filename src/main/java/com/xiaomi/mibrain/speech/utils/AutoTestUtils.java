package com.xiaomi.mibrain.speech.utils;

import miuix.core.util.SystemProperties;

public class AutoTestUtils {
    /**
     * Automated test runs set the system property debug.speech.autotest to "true": they get more SDK
     * log and the wake-up audio saved to files.
     */
    public static boolean isForAutoTest() {
        return "true".equals(SystemProperties.get("debug.speech.autotest"));
    }
}
