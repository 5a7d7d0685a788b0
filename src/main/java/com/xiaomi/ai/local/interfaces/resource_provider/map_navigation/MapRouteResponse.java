/*
 * Empty class whose only members are empty nested classes MapRouteData and MapPOI.
 */
package com.xiaomi.ai.local.interfaces.resource_provider.map_navigation;

public class MapRouteResponse {

    public static class MapRouteData {

        public static class MapPOI {
        }
    }
}
