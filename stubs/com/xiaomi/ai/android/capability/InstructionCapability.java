// Stand-in for the cloud speech SDK's instruction callback (com.xiaomi.ai.android.capability.InstructionCapability).
package com.xiaomi.ai.android.capability;

import com.xiaomi.ai.api.common.Instruction;

public interface InstructionCapability extends Capability {
    /** True when the instruction was handled. */
    boolean process(Instruction instruction);
}
