/*
 * Mutable holder for the payload of a local event request: the event itself, plus an optional
 * locale and an optional dialog state.
 */
package com.xiaomi.ai.local.interfaces;

import com.xiaomi.ai.api.common.Event;
import com.xiaomi.ai.api.common.EventPayload;
import com.xiaomi.ai.api.intent.dialog;

import app.util.Optional;

public class LocalEventRequestPayload {
  private Event<? extends EventPayload> event;
  /**
   * Locale and dialog state start as empty Optionals rather than null, so their getters return a
   * non-null Optional unless a setter is passed null.
   */
  private Optional<String> locale = Optional.empty();
  private Optional<dialog.DialogState> dialogState = Optional.empty();

  public Optional<dialog.DialogState> getDialogState() {
    return dialogState;
  }

  public Event<? extends EventPayload> getEvent() {
    return event;
  }

  public Optional<String> getLocale() {
    return locale;
  }

  public LocalEventRequestPayload setDialogState(Optional<dialog.DialogState> dialogState) {
    this.dialogState = dialogState;
    return this;
  }

  /**
   * Returns void, unlike the other setters here, so it cannot sit inside a setter chain.
   */
  public void setEvent(Event<? extends EventPayload> event) {
    this.event = event;
  }

  public LocalEventRequestPayload setLocale(Optional<String> locale) {
    this.locale = locale;
    return this;
  }
}
