package com.xiaomi.ai.api.intent;

/**
 * Marker of the domain's feature types.
 */
public interface DomainFeatureType {
}
