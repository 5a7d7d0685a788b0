package com.xiaomi.ai.api.intent;

/**
 * Marker of the entity types an IntentionEntity is qualified by: the nested domain types and
 * general. Each one is found by name and read and written through its own static read/write.
 */
public interface EntityType {
}
