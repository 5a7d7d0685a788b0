// Stand-in for the cloud speech SDK's log sink (com.xiaomi.ai.log.LoggerHooker): receives the SDK's log lines.
package com.xiaomi.ai.log;

public interface LoggerHooker {
    void d(String tag, String msg);

    void e(String tag, String msg);

    void i(String tag, String msg);

    void w(String tag, String msg);
}
