/*
 * Empty class whose only members are empty nested classes NaviCardData and ExtraPoi.
 */
package com.xiaomi.ai.local.interfaces.resource_provider.map_navigation;

public class MapNaviCardInfoResponse {

    public static class NaviCardData {

        public static class ExtraPoi {
        }
    }
}
