/*
 * Contract for giving up audio focus, either one focus or every focus held.
 */
package com.xiaomi.ai.local.interfaces.resource_provider;

public interface AudioFocusResourceProvider {

    /** 释放焦点 是否释放所有audio focus*/
    void releaseFocus(final Boolean abandonAll);

}
