// Stand-in for the OS build flags (miui.os.Build): a tablet is a device whose ro.build.characteristics
// property names "tablet", as Android sets it.
package miui.os;

import miuix.core.util.SystemProperties;

public class Build {
    public static final boolean IS_TABLET =
            SystemProperties.get("ro.build.characteristics").contains("tablet");
}
