/*
 * Contract for a local executor. init hands it a ResourceManager and release ends its use. process
 * handles a skill request synchronously and returns the response. eventAsyncProcess delivers its
 * result through the given consumer instead of returning it. cancel takes a request id.
 */
package com.xiaomi.ai.local.interfaces;

import java.util.function.Consumer;

public interface LocalExecutor {
  void init(ResourceManager resourceManager);

  void release();

  void setInstructionService(InstructionService instructionService);

  void cancel(String requestId);

  LocalSkillResponse process(LocalSkillRequest request);

  void onWakeUp();

  void onExitInteractiveState();

  void eventAsyncProcess(LocalEventRequest localEventRequest, Consumer<LocalEventResponse> localEventResponseConsumer);
}
