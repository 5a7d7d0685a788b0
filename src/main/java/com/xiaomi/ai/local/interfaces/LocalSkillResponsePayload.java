/*
 * Mutable result of processing a local skill request. It holds the produced instructions, a names
 * list, an optional dialog state with a changed flag, optional JSON statistics, and a deprecated
 * ttsChanged flag. Unlike the event response, dialogStateChanged is marked @Required here. The
 * annotation is not enforced in this class, so every boxed or list field is still null until its
 * setter runs.
 */
package com.xiaomi.ai.local.interfaces;

import com.fasterxml.jackson.databind.node.ObjectNode;
import com.xiaomi.ai.api.common.Instruction;
import com.xiaomi.ai.api.common.InstructionPayload;
import com.xiaomi.ai.api.common.Required;
import com.xiaomi.ai.api.intent.dialog;

import java.util.List;

import app.util.Optional;

public class LocalSkillResponsePayload {
  private Optional<dialog.DialogState> dialogState = Optional.empty();
  @Required
  private Boolean dialogStateChanged;
  @Required
  private List<Instruction<? extends InstructionPayload>> instructions;
  @Required
  private List<String> names;
  /**
   * Empty by default, so readers can call Optional methods without a null check.
   */
  private Optional<ObjectNode> statistics = Optional.empty();
  /**
   * Deprecated, but still read and written through a getter and a chainable setter; null unless
   * set.
   */
  @Deprecated
  private Boolean ttsChanged;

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

  public Boolean getTtsChanged() {
    return ttsChanged;
  }

  public LocalSkillResponsePayload setDialogState(Optional<dialog.DialogState> dialogState) {
    this.dialogState = dialogState;
    return this;
  }

  public LocalSkillResponsePayload setDialogStateChanged(Boolean dialogStateChanged) {
    this.dialogStateChanged = dialogStateChanged;
    return this;
  }

  public LocalSkillResponsePayload setInstructions(List<Instruction<? extends InstructionPayload>> instructions) {
    this.instructions = instructions;
    return this;
  }

  public LocalSkillResponsePayload setNames(List<String> names) {
    this.names = names;
    return this;
  }

  public LocalSkillResponsePayload setStatistics(Optional<ObjectNode> statistics) {
    this.statistics = statistics;
    return this;
  }

  public LocalSkillResponsePayload setTtsChanged(Boolean ttsChanged) {
    this.ttsChanged = ttsChanged;
    return this;
  }
}
