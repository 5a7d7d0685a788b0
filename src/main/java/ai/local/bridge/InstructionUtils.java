/*
 * Static event hook for an instruction service; its empty body makes each call a no-op.
 */
package ai.local.bridge;

import com.xiaomi.ai.api.common.Event;
import com.xiaomi.ai.local.interfaces.InstructionService;

public final class InstructionUtils {

    public static void handleEvent(InstructionService instructionService, Event event){
    }
}
