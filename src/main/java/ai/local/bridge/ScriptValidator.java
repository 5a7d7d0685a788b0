/*
 * Accepts every script: returns true for any path, checksum or crypt type, even null.
 */
package ai.local.bridge;

import com.xiaomi.ai.local.interfaces.ScriptValidate;

public final class ScriptValidator {

  public static boolean validateScript(ScriptValidate scriptValidator, String path, String checksum, int scriptCryptType) {
    return true;
  }
}
