/*
 * A marker interface for the payloads an Event carries and APIUtils.buildEvent wraps.
 */
package com.xiaomi.ai.api.common;

public interface EventPayload {
}
