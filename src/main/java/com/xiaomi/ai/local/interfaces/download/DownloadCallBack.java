/*
 * Empty interface with no methods, so implementing it requires nothing.
 */
package com.xiaomi.ai.local.interfaces.download;

public interface DownloadCallBack {
}
