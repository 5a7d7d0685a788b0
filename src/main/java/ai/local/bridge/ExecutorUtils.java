/*
 * Static start, run-script and stop hooks for a local executor; every body is empty, so calls do
 * nothing in any order.
 */
package ai.local.bridge;

import com.xiaomi.ai.local.interfaces.LocalExecutor;

public final class ExecutorUtils {

    public static void start(LocalExecutor executor) {

    }

    public static void runScript(LocalExecutor executor, String script) {

    }

    public static void stop(LocalExecutor executor) {

    }

}
