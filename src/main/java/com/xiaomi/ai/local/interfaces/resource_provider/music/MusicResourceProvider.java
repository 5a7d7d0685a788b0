/*
 * Empty interface with no methods, so implementing it requires nothing.
 */
package com.xiaomi.ai.local.interfaces.resource_provider.music;

public interface MusicResourceProvider {
}
