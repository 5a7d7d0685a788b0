// Stand-in for the cloud speech SDK's logger (com.xiaomi.ai.log.Logger): passes lines at or below the set level
// (0 error, 1 warning, 2 info, 3 debug) to the hooker, or to android.util.Log while none is set.
package com.xiaomi.ai.log;

import android.util.Log;

public class Logger {
    private static volatile LoggerHooker hooker;
    private static volatile int level = 2;

    public static void setLogHooker(LoggerHooker logHooker) {
        hooker = logHooker;
    }

    public static void setLogLevel(int logLevel) {
        level = logLevel;
    }

    public static void e(String tag, String msg) {
        LoggerHooker h = hooker;
        if (h != null) {
            h.e(tag, msg);
        } else {
            Log.e(tag, msg);
        }
    }

    public static void i(String tag, String msg) {
        if (level < 2) {
            return;
        }
        LoggerHooker h = hooker;
        if (h != null) {
            h.i(tag, msg);
        } else {
            Log.i(tag, msg);
        }
    }

    /** A debug line. */
    public static void log(String tag, String msg) {
        if (level < 3) {
            return;
        }
        LoggerHooker h = hooker;
        if (h != null) {
            h.d(tag, msg);
        } else {
            Log.d(tag, msg);
        }
    }
}
