/*
 * Mutable properties that go with a local skill request: client info, the context list, the
 * request id and optional device info, plus internal and network-available flags. It has the same
 * fields as the event request props plus the network flag. It also defines the DeviceInfo type
 * that LocalEventRequestProps reuses. Fields marked @Required are not checked here and read as
 * null until set.
 */
package com.xiaomi.ai.local.interfaces;

import com.xiaomi.ai.api.Settings;
import com.xiaomi.ai.api.common.Context;
import com.xiaomi.ai.api.common.ContextPayload;
import com.xiaomi.ai.api.common.Required;

import java.util.List;

import app.util.Optional;

public class LocalSkillRequestProps {
  @Required
  private Settings.ClientInfo clientInfo;
  @Required
  private List<Context<ContextPayload>> contexts;
  private Optional<DeviceInfo> deviceInfo = Optional.empty();
  private boolean internal = false;
  /**
   * A request is treated as online unless setNetworkAvailable(false) is called explicitly.
   */
  private boolean networkAvailable = true;
  @Required
  private String requestId;

  public Settings.ClientInfo getClientInfo() {
    return clientInfo;
  }

  public List<Context<ContextPayload>> getContexts() {
    return contexts;
  }

  public Optional<DeviceInfo> getDeviceInfo() {
    return deviceInfo;
  }

  public String getRequestId() {
    return requestId;
  }

  public boolean isInternal() {
    return internal;
  }

  /**
   * default is true
   */
  public boolean isNetworkAvailable() {
    return networkAvailable;
  }

  public LocalSkillRequestProps setClientInfo(Settings.ClientInfo clientInfo) {
    this.clientInfo = clientInfo;
    return this;
  }

  public LocalSkillRequestProps setContexts(List<Context<ContextPayload>> contexts) {
    this.contexts = contexts;
    return this;
  }

  public LocalSkillRequestProps setDeviceInfo(Optional<DeviceInfo> deviceInfo) {
    this.deviceInfo = deviceInfo;
    return this;
  }

  public LocalSkillRequestProps setInternal(boolean internal) {
    this.internal = internal;
    return this;
  }

  /**
   * Returns void, unlike the other setters here, so it cannot be part of a setter chain.
   */
  public void setNetworkAvailable(boolean networkAvailable) {
    this.networkAvailable = networkAvailable;
  }

  public LocalSkillRequestProps setRequestId(String requestId) {
    this.requestId = requestId;
    return this;
  }

  /**
   * Holds the requesting device's app id and user-agent string. Both are null until set, and the
   * setters return this so they can be chained.
   */
  public static class DeviceInfo {
    private String appId;
    private String userAgent;

    public String getAppId() {
      return appId;
    }

    public String getUserAgent() {
      return userAgent;
    }

    public DeviceInfo setAppId(String appId) {
      this.appId = appId;
      return this;
    }

    public DeviceInfo setUserAgent(String userAgent) {
      this.userAgent = userAgent;
      return this;
    }
  }
}
