/*
 * A marker interface that bounds which payload types a Context may carry.
 */
package com.xiaomi.ai.api.common;

public interface ContextPayload {
}
