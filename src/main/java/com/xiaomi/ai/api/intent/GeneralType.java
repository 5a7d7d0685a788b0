package com.xiaomi.ai.api.intent;

/**
 * Interface of the general (Miai) slot value types. A value travels as the JSON string its
 * toString() gives, and comes back through the type's static read(String).
 *
 * @param <T> the Java form of the value's content
 */
public interface GeneralType<T> {
}
