package com.xiaomi.ai.api.intent;

import java.util.logging.Logger;

class Utils {
    private static final Logger LOGGER = Logger.getLogger(Utils.class.getName());

    /**
     * Logs the value that holds a missing required field, next to the path of that field.
     */
    static void dumpValue(Object value, StringBuilder path) {
        LOGGER.warning(path + " in " + value);
    }
}
