/*
 * Two ways to send work back to the host: posting an event request, and pushing instructions whose
 * payload is General.Push.
 */
package com.xiaomi.ai.local.interfaces;

import com.xiaomi.ai.api.General;
import com.xiaomi.ai.api.common.Event;
import com.xiaomi.ai.api.common.Instruction;

public interface InstructionService {
  void postEventRequest(Event<?> event);

  void pushInstructions(Instruction<General.Push> instruction);
}
