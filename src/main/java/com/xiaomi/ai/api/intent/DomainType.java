package com.xiaomi.ai.api.intent;

/**
 * Marker of slot values that are plain beans; readSlot reads them with Jackson.
 */
public interface DomainType {
}
