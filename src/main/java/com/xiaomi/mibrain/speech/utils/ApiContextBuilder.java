package com.xiaomi.mibrain.speech.utils;

import com.xiaomi.ai.api.common.Context;
import com.xiaomi.ai.api.common.ContextPayload;
import com.xiaomi.ai.api.common.NamespaceName;

/**
 * Builds the contexts sent along with events.
 */
public class ApiContextBuilder {

    /**
     * The package of the app that asked, or null when it is not known.
     */
    public static Context<AppInfo> getAppContext(String packageName) {
        if (packageName == null) {
            return null;
        }
        return new Context<>(new AppInfo(packageName));
    }

    @NamespaceName(name = "AppInfo", namespace = "Application")
    public static class AppInfo implements ContextPayload {
        private String pkg_name;

        public AppInfo(String packageName) {
            this.pkg_name = packageName;
        }
    }
}
