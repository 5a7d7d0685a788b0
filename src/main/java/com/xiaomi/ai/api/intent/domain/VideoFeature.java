/*
 * Holds three optional boolean flags describing a video domain feature; each starts empty, meaning
 * not set, and its setter makes it present.
 */
package com.xiaomi.ai.api.intent.domain;

import com.xiaomi.ai.api.intent.DomainFeatureType;

import app.util.Optional;

public class VideoFeature
    implements DomainFeatureType {
  private Optional<Boolean> is_meaningful_entity = Optional.empty();
  private Optional<Boolean> is_blacklist_entity = Optional.empty();
  private Optional<Boolean> is_play_action = Optional.empty();

  public Optional<Boolean> isBlacklistEntity() {
    return is_blacklist_entity;
  }

  public Optional<Boolean> isMeaningfulEntity() {
    return is_meaningful_entity;
  }

  public Optional<Boolean> isPlayAction() {
    return is_play_action;
  }

  public VideoFeature setIsBlacklistEntity(boolean value) {
    // The primitive argument is boxed and is never null, so once a flag is set it stays present;
    // these setters cannot return it to empty.
    this.is_blacklist_entity = Optional.ofNullable(value);
    return this;
  }

  public VideoFeature setIsMeaningfulEntity(boolean value) {
    this.is_meaningful_entity = Optional.ofNullable(value);
    return this;
  }

  public VideoFeature setIsPlayAction(boolean value) {
    this.is_play_action = Optional.ofNullable(value);
    return this;
  }

}
