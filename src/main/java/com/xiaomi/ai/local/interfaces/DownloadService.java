/*
 * Declares the download contract: running a download for a script, looking up a skill's config
 * path, and registering a per-skill callback, optionally with a ScriptValidate check.
 */
package com.xiaomi.ai.local.interfaces;

import com.xiaomi.ai.local.interfaces.download.DownloadCallBack;

public interface DownloadService {

    void download(String script, DownloadCallBack downloadCallBack);

    String getConfigPath(String skillId);

    void register(String skillId, DownloadCallBack downloadCallBack);

    void registerWithValidate(String skillId, DownloadCallBack downloadCallBack, ScriptValidate scriptValidate);
}
