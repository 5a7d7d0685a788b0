/*
 * Mutable result of processing a local event. It holds the produced instructions, a names list, an
 * optional dialog state with a flag saying whether it changed, and optional statistics as a
 * Jackson ObjectNode. Each setter returns this, so a response can be built in one chained
 * expression.
 */
package com.xiaomi.ai.local.interfaces;

import com.fasterxml.jackson.databind.node.ObjectNode;
import com.xiaomi.ai.api.common.Instruction;
import com.xiaomi.ai.api.common.InstructionPayload;
import com.xiaomi.ai.api.common.Required;
import com.xiaomi.ai.api.intent.dialog;

import java.util.List;

import app.util.Optional;

public class LocalEventResponsePayload {
  private Optional<dialog.DialogState> dialogState = Optional.empty();
  private Boolean dialogStateChanged;
  @Required
  private List<Instruction<? extends InstructionPayload>> instructions;
  @Required
  private List<String> names;
  /**
   * Free-form JSON statistics; empty unless setStatistics is given a present Optional.
   */
  private Optional<ObjectNode> statistics = Optional.empty();

  public Optional<dialog.DialogState> getDialogState() {
    return dialogState;
  }

  public Boolean getDialogStateChanged() {
    return dialogStateChanged;
  }

  public List<Instruction<? extends InstructionPayload>> getInstructions() {
    return instructions;
  }

  public List<String> getNames() {
    return names;
  }

  public Optional<ObjectNode> getStatistics() {
    return statistics;
  }

  public LocalEventResponsePayload setDialogState(Optional<dialog.DialogState> dialogState) {
    this.dialogState = dialogState;
    return this;
  }

  public LocalEventResponsePayload setDialogStateChanged(Boolean dialogStateChanged) {
    this.dialogStateChanged = dialogStateChanged;
    return this;
  }

  public LocalEventResponsePayload setInstructions(
      List<Instruction<? extends InstructionPayload>> instructions) {
    this.instructions = instructions;
    return this;
  }

  public LocalEventResponsePayload setNames(List<String> names) {
    this.names = names;
    return this;
  }

  public LocalEventResponsePayload setStatistics(Optional<ObjectNode> statistics) {
    this.statistics = statistics;
    return this;
  }
}
