/*
 * Empty class: no fields or methods, only the default constructor.
 */
package com.xiaomi.ai.local.interfaces.resource_provider.map_navigation;

public class MapNaviGuideInfoResponse {
}
