// Stand-in for the UI library's system-property reader (miuix.core.util.SystemProperties): reads Android's
// system properties ("" when unset), which a host or a test can set.
package miuix.core.util;

public class SystemProperties {
    public static String get(String key) {
        return android.os.SystemProperties.get(key);
    }
}
