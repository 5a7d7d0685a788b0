/*
 * Check passed to DownloadService.registerWithValidate that accepts or rejects a skill's script
 * file at a given config version.
 */
package com.xiaomi.ai.local.interfaces;

public interface ScriptValidate {
  boolean validate(String skillId, String filePath, int configVersion);
}
