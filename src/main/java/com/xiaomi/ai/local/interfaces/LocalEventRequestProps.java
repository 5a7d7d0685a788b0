/*
 * Mutable properties that go with a local event request: client info, the context list, the
 * request id, optional device info and an internal flag. Fields marked @Required carry the
 * annotation only; nothing in this class checks them, so they read as null until set.
 */
package com.xiaomi.ai.local.interfaces;

import com.xiaomi.ai.api.Settings;
import com.xiaomi.ai.api.common.Context;
import com.xiaomi.ai.api.common.ContextPayload;
import com.xiaomi.ai.api.common.Required;

import java.util.List;

import app.util.Optional;

public class LocalEventRequestProps {
  @Required
  private Settings.ClientInfo clientInfo;
  @Required
  private List<Context<ContextPayload>> contexts;
  /**
   * Reuses the DeviceInfo type nested in LocalSkillRequestProps and starts empty.
   */
  private Optional<LocalSkillRequestProps.DeviceInfo> deviceInfo = Optional.empty();
  /**
   * Stays false unless setInternal(true) is called.
   */
  private boolean internal = false;
  @Required
  private String requestId;

  public Settings.ClientInfo getClientInfo() {
    return clientInfo;
  }

  public List<Context<ContextPayload>> getContexts() {
    return contexts;
  }

  public Optional<LocalSkillRequestProps.DeviceInfo> getDeviceInfo() {
    return deviceInfo;
  }

  public String getRequestId() {
    return requestId;
  }

  public boolean isInternal() {
    return internal;
  }

  public LocalEventRequestProps setClientInfo(Settings.ClientInfo clientInfo) {
    this.clientInfo = clientInfo;
    return this;
  }

  public LocalEventRequestProps setContexts(List<Context<ContextPayload>> contexts) {
    this.contexts = contexts;
    return this;
  }

  /**
   * Returns void, unlike the chainable setters, so it has to be called on its own rather than
   * inside a chain.
   */
  public void setDeviceInfo(Optional<LocalSkillRequestProps.DeviceInfo> deviceInfo) {
    this.deviceInfo = deviceInfo;
  }

  public LocalEventRequestProps setInternal(boolean internal) {
    this.internal = internal;
    return this;
  }

  public LocalEventRequestProps setRequestId(String requestId) {
    this.requestId = requestId;
    return this;
  }
}
