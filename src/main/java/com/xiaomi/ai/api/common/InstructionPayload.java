/*
 * A marker interface that bounds which payload types an Instruction may carry.
 */
package com.xiaomi.ai.api.common;

public interface InstructionPayload {
}
