/*
 * Static hook for starting a download; its body is empty, so a call returns at once without using
 * any argument.
 */
package ai.local.bridge;

import com.xiaomi.ai.local.interfaces.DownloadService;
import com.xiaomi.ai.local.interfaces.ScriptValidate;
import com.xiaomi.ai.local.interfaces.download.DownloadCallBack;

public final class DownloadUtils {

    public static void startDownload(DownloadService service, String url, DownloadCallBack callback, ScriptValidate validator) {
    }
}
