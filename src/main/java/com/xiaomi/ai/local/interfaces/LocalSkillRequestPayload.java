/*
 * Mutable payload of a local skill request: the query text, optional locale and dialog state, and
 * a list of instructions.
 */
package com.xiaomi.ai.local.interfaces;

import com.xiaomi.ai.api.common.Instruction;
import com.xiaomi.ai.api.common.InstructionPayload;
import com.xiaomi.ai.api.intent.dialog;

import java.util.List;

import app.util.Optional;

public class LocalSkillRequestPayload {
  private Optional<dialog.DialogState> dialogState = Optional.empty();
  private String query;
  private Optional<String> locale = Optional.empty();
  /**
   * Has no default and stays null until setInstructions is called.
   */
  private List<Instruction<? extends InstructionPayload>> instructions;

  public Optional<dialog.DialogState> getDialogState() {
    return dialogState;
  }

  public List<Instruction<? extends InstructionPayload>> getInstructions() {
    return instructions;
  }

  public Optional<String> getLocale() {
    return locale;
  }

  /**
   * Returns an empty string when no query is set.
   */
  public String getQuery() {
    // Only the returned value is replaced; the field still holds null, so callers can use string
    // methods on the result without a null check.
    return query == null ? "" : query;
  }

  public LocalSkillRequestPayload setDialogState(Optional<dialog.DialogState> dialogState) {
    this.dialogState = dialogState;
    return this;
  }

  /**
   * Returns void, so unlike the other setters it cannot be chained.
   */
  public void setInstructions(List<Instruction<? extends InstructionPayload>> instructions) {
    this.instructions = instructions;
  }

  public LocalSkillRequestPayload setLocale(Optional<String> locale) {
    this.locale = locale;
    return this;
  }

  public LocalSkillRequestPayload setQuery(String query) {
    this.query = query;
    return this;
  }
}
