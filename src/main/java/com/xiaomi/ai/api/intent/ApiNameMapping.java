package com.xiaomi.ai.api.intent;

/**
 * Finds the class behind a name the intent framework uses; null when the name is unknown.
 */
public interface ApiNameMapping {
    Class<?> findClass(String key);
}
