package com.xiaomi.ai.local.interfaces.resource_provider;

/**
 * Final class with only a static method, so it is neither subclassed nor instantiated for use.
 */
public final class AudioFocusUtil {

    // Does nothing; the provider is not called.
    public static void releaseAudioFocus(final AudioFocusResourceProvider provider,
                                         final Boolean abandonAll) {
    }
}
