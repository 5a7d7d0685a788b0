/*
 * A payload with no fields for the General.Push instruction; only its NamespaceName annotation
 * identifies it.
 */
package com.xiaomi.ai.api;

import com.xiaomi.ai.api.common.InstructionPayload;
import com.xiaomi.ai.api.common.NamespaceName;

public class General {

    @NamespaceName(name = "Push", namespace = "General")
    public static class Push implements InstructionPayload {
    }
}
