/*
 * Declares the navigation operations a map backend must supply: POI search, POI selection and
 * route planning, destination and address setting, via point changes, route switching, favorites,
 * offline maps and on-screen result lists. Every method takes a session id string first, and most
 * also take a Duration timeout. Many operations come as a blocking form that returns a full
 * response object and an Async form with similar inputs that returns a ProviderResponse<Boolean>
 * or nothing. The show methods display a MapSearchKeywordResponse, which is the type the search
 * methods return.
 */
package com.xiaomi.ai.local.interfaces.resource_provider.map_navigation;

import com.xiaomi.ai.api.Maps;
import com.xiaomi.ai.local.interfaces.resource_provider.ProviderResponse;
import com.xiaomi.ai.local.interfaces.resource_provider.ResourceProvider;

import java.time.Duration;
import java.util.List;

/**
 * Extending ResourceProvider lets this provider be handled through that common type.
 */
public interface MapNavigationResourceProvider extends ResourceProvider {

    /**
     * Blocking counterpart of addSpecifiedPoiAsRoutePointAsync with the same parameters; it
     * returns route data as a MapRouteResponse instead of a Boolean ProviderResponse.
     */
    MapRouteResponse addSpecifiedPoiAsRoutePoint(final String id,
                                                 final MapStateType mapState,
                                                 final MapRouteResponse.MapRouteData.MapPOI poi,
                                                 final Duration timeout);


    /**
     * Only a Boolean comes back, so route data has to come from another call such as
     * getCurrentRoutes.
     */
    ProviderResponse<Boolean> addSpecifiedPoiAsRoutePointAsync(final String id,
                                                               final MapStateType mapState,
                                                               final MapRouteResponse.MapRouteData.MapPOI poi,
                                                               final Duration timeout);
    /**
     *
     * 沿途搜
     */
    MapSearchKeywordResponse alongSearch(final String id,
                                         final String keyword,
                                         final String category,
                                         final Duration timeout,
                                         final Boolean needDetail,
                                         final Boolean needPage);

    /**
     * Takes no timeout, unlike most methods here, and returns a Boolean ProviderResponse.
     */
    ProviderResponse<Boolean> cancelNavigation(final String id, final MapStateType mapState);

    /**
     * Returns nothing and takes only the session id, so the caller gets no confirmation from this
     * call.
     */
    void cancelOperation(final String id);

    /**
     * One method covers both values of the collect flag. The POI travels with its sourceMapState
     * and a timeout, and the reply is only a Boolean.
     */
    ProviderResponse<Boolean> collectSpecifiedPoi(final String id,
                                                  final MapStateType sourceMapState,
                                                  final MapRouteResponse.MapRouteData.MapPOI poi,
                                                  final boolean collect,
                                                  Duration timeout);


    /**
     * Takes the AddressType that setAddress also takes and returns a MapPOI, which is the type
     * setAddress accepts, wrapped in a ProviderResponse.
     */
    ProviderResponse<MapRouteResponse.MapRouteData.MapPOI> getAddress(final String id,
                                                                      final AddressType type,
                                                                      final Duration timeout);

    /**
     * 获取原始手势点击返回的结构化数据
     */
    MapRouteResponse getClickRouteResponse(String id, Maps.MapPageMode mapPageMode, Duration Timeout);

    /**
     * 获取导航中的poi列表信息（Via Poi、Destination Poi或者多目的地列表）
     */
    MapRouteResponse getCurrentRoutes(final String id, final Duration timeout);

    HistoryNavigationInfoResponse getLatestNaviData(final String id, final Duration timeout);

    /**
     * Returns a list of the ExtraPoi type nested in MapNaviCardInfoResponse, chosen by PoiType;
     * getNaviCardInfo returns the whole card instead.
     */
    ProviderResponse<List<MapNaviCardInfoResponse.NaviCardData.ExtraPoi>> getNaviAlongInfo(String id,
                                                                                           PoiType poiType,
                                                                                           Duration timeout);

    /**
     * 获取导航卡的相关信息
     */
    MapNaviCardInfoResponse getNaviCardInfo(final String id, final Duration timeout);

    /**
     * 查询离线下载状态
     * @param timeout 查询超时时间
     */
    OfflineMapDownloadStatusResponse getOfflineMapDownloadStatus(final String id,
                                                                 final int requestId,
                                                                 final Duration timeout);

    /**
     * 查询一个点到另一个点的距离及所需时长
     */
    MapRestOfRouteResponse getPoiDistanceAndTime(final String id,
                                                 final MapRouteResponse.MapRouteData.MapPOI source,
                                                 final MapRouteResponse.MapRouteData.MapPOI target,
                                                 Duration timeout);

    /**
     * The road condition comes back only as text, inside a ProviderResponse<String>.
     */
    ProviderResponse<String> getRoadConditionText(String id, Duration timeout);

    /**
     * 获取导航下一路引的信息
     */
    MapNaviGuideInfoResponse getRouteGuideInfo(final String id, final Duration timeout);

    /**
     * requestId is a boxed Integer here but an int in getOfflineMapDownloadStatus. The kind of
     * operation comes from OfflineMapOperateType, and the reply is a Boolean.
     */
    ProviderResponse<Boolean> offlineMapOperation(String id,
                                                  Integer requestId,
                                                  OfflineMapOperateType offlineMapOperateType,
                                                  Duration timeout);

    /**
     * A single method serves both opening and closing through PageOperateType and returns the
     * favorite POIs as a list.
     */
    ProviderResponse<List<MapRouteResponse.MapRouteData.MapPOI>> openCloseFavoritePage(String id,
                                                                  PageOperateType type,
                                                                  Duration timeout);

    /**
     * 查询地图SDK当前阶段
     */
    ProviderResponse queryMapStage(final String id, QueryType type, final Duration timeout);

    /**
     * Parameter order differs from most methods because timeout comes before poiType. The result
     * type is MapRestOfRouteResponse, the same type getPoiDistanceAndTime returns.
     */
    MapRestOfRouteResponse queryRestOfRoute(final String id, final Duration timeout, final PoiType poiType);


    /**
     * 获取当前道路限速数据
     */
    ProviderResponse<Integer> querySpeedLimit(String id,
                                                                   Duration timeout);

    /**
     * 根据经纬度查询当前位置数据
     *
     * @param id sessionId
     * @param location 需要查询的经纬度信息
     * @param timeout 最大耗时
     * @return 当前位置
     */
    MapReGeoResponse reGeo(String id, MapLocation location, Duration timeout);


    /**
     * Only a Boolean comes back, so any fresh route data must be fetched with a separate call.
     */
    ProviderResponse<Boolean> refreshRouteAsync(final String id, final Duration timeout);

    /**
     * 删除途经点并更新路线
     */
    MapRouteResponse removeViaAndUpdateRoute(String id, String viaId, int index, Duration timeout);

    /**
     * Async form of removeViaAndUpdateRoute with identical parameters, viaId and index together;
     * the reply is only a Boolean instead of a MapRouteResponse.
     */
    ProviderResponse<Boolean> removeViaInNavigateStateAsync(String id, String viaId, int index, Duration timeout);


    /**
     * 查找终点周边POI
     */
    MapSearchKeywordResponse searchAround(final String id,
                                          final MapRouteResponse.MapRouteData.MapPOI poi,
                                          final String keyword,
                                          final Duration timeout,
                                          final Boolean needDetail,
                                          final Boolean needPage,
                                          final Criteria criteria);


    /**
     * 收藏夹POI检索
     */
    MapSearchKeywordResponse searchFavorites(final String id,
                                             final String keyword,
                                             final Duration timeout);

    /**
     * Searches by keyword and returns the same MapSearchKeywordResponse type as the other search
     * methods, so its result fits the show methods' responseData parameter.
     */
    MapSearchKeywordResponse searchHistoricalNaviListByKeyword(final String id,
                                                               final String keyword,
                                                               final Duration timeout);


    /**
     * 根据关键词搜索POI
     */
    MapSearchKeywordResponse searchKeyword(final String id,
                                           final String keyword,
                                           final String city,
                                           final Duration timeout,
                                           final Criteria criteria,
                                           final Boolean needDetail);

    /**
     * Picks an entry by matchOption and index, the pair that selectPoi documents, for the given
     * AddressType; only a Boolean comes back.
     */
    ProviderResponse<Boolean> selectAsAddress(String id,
                                              AddressType type,
                                              String matchOption,
                                              int index,
                                              Duration timeout);

    /**
     * Same inputs as selectAsAddress, but the result is route data in a MapRouteResponse.
     */
    MapRouteResponse selectAsAddressAndRoute(String id,
                                             AddressType type,
                                             String matchOption,
                                             int index,
                                             Duration timeout);

    /**
     * Variant of selectAsAddressAndRoute with no timeout and no return value, so the caller gets
     * no outcome from this call.
     */
    void selectAsAddressAndRouteAsync(String id, AddressType type, String matchOption, int index);


    /**
     * Chooses among collected POIs by matchOption and index, with a timeout, and returns only a
     * Boolean.
     */
    ProviderResponse<Boolean> selectCollectPoi(String id, String matchOption, int index, Duration timeout);

    /**
     * 选择某一个POI，添加至地图SDK，进行路线规划
     * @param matchOption 类型；0：不传；1：指定了需要匹配的字段；2：使用上下文记录选择的index;
     * @param index 序号
     */
    MapRouteResponse selectPoi(final String id,
                               final MapStateType type,
                               PoiType poiType, final String matchOption, final int index,
                               final Duration timeout,
                               List<Maps.RoutePreference> routePreferenceList,
                               List<String> via_poi_ids, String preConfirmStatus);

    /**
     * Takes the same parameters as selectPoi in the same order, including the matchOption and
     * index pair; it returns a Boolean ProviderResponse instead of route data.
     */
    ProviderResponse<Boolean> selectPoiAsync(final String id,
                                             final MapStateType type,
                                             PoiType poiType, final String matchOption, final int index,
                                             final Duration timeout,
                                             List<Maps.RoutePreference> routePreferenceList,
                                             List<String> via_poi_ids, String preConfirmStatus);

    /**
     * Unlike selectPoiAsync it takes no map state, PoiType, route preferences or via ids, only
     * matchOption, index and timeout.
     */
    ProviderResponse<Boolean> selectPoiIntoDetailAsync(final String id,
                                                       final String matchOption, final int index,
                                                       final Duration timeout);




    /**
     * Takes the same AddressType and MapPOI types that getAddress uses, under the parameter name
     * sessionId; only a Boolean comes back.
     */
    ProviderResponse<Boolean> setAddress(final String sessionId,
                                         final AddressType addressType,
                                         final MapRouteResponse.MapRouteData.MapPOI poi,
                                         final Duration timeout);


    /**
     * Blocking form: via points go in as full MapPOI objects, requestType is passed through, and
     * the route comes back as a MapRouteResponse.
     */
    MapRouteResponse setDestination(final String id,
                                    final MapStateType mapState,
                                    final MapRouteResponse.MapRouteData.MapPOI mapPOI,
                                    final Duration timeout,
                                    List<MapRouteResponse.MapRouteData.MapPOI> viaPois, String requestType);

    /**
     * Differs from setDestination rather than mirroring it. It adds preConfirmStatus, route
     * preferences and via_poi_ids next to viaPois, drops requestType, and puts timeout last.
     */
    ProviderResponse<Boolean> setDestinationAsync(final String id,
                                    final MapStateType mapState,
                                    final MapRouteResponse.MapRouteData.MapPOI mapPOI,
                                    String preConfirmStatus, List<Maps.RoutePreference> routePreferenceList, List<String> via_poi_ids,
                                    List<MapRouteResponse.MapRouteData.MapPOI> viaPois,
                                    final Duration timeout);

    /**
     * Unlike the other show methods it takes no UpdatePolicy; like most of them it has no timeout
     * and returns nothing.
     */
    void showAddressAndRouteListAsync(String id, MapStateType state, AddressType addressType, MapSearchKeywordResponse responseData, int routeIndex);

    /**
     * Takes the same inputs as showAddressAndRouteListAsync plus an UpdatePolicy, with the first
     * parameter named sessionId.
     */
    void showAddressListAsync(String sessionId, MapStateType state, AddressType addressType, MapSearchKeywordResponse responseData, int routeIndex, UpdatePolicy updatePolicy);

    /**
     * responseData has the type that alongSearch returns, and it is shown at routeIndex under the
     * given UpdatePolicy.
     */
    void showAlongSearchPoisAsync(String id, MapStateType state, MapSearchKeywordResponse responseData, int routeIndex, UpdatePolicy updatePolicy);

    void showCollectPoisAsync(String id, MapStateType state, MapSearchKeywordResponse responseData, int routeIndex, UpdatePolicy updatePolicy);


    /**
     * isNeedSwitchState and matchOption are extra compared with the other show methods.
     * showPoisAsyncV2 replaces MapStateType with PageType and adds a timeout and a Boolean result.
     */
    void showPoisAsync(String id, MapStateType state, MapSearchKeywordResponse responseData, int routeIndex, boolean isNeedSwitchState, String matchOption, UpdatePolicy updatePolicy);

    /**
     * Compared with showPoisAsync it returns a ProviderResponse<Boolean>, takes a timeout, uses
     * PageType instead of MapStateType, and drops isNeedSwitchState. It also adds
     * preConfirmStatus, route preferences and via_poi_ids, the same extras selectPoi takes.
     */
    ProviderResponse<Boolean> showPoisAsyncV2(String id, MapSearchKeywordResponse responseData, PageType pageType, int routeIndex, String preConfirmStatus,
                                              List<Maps.RoutePreference> routePreferenceList,
                                              List<String> via_poi_ids, Duration timeout, UpdatePolicy updatePolicy, String matchOption);

    /**
     * 切换路线
     *
     * @param routeId 路线id
     * @return 切换路线结果返回
     */
    ProviderResponse<MapSwitchRouteData> switchRoute(String id, Long routeId, Duration timeout);


    /**
     * Same shape as showAlongSearchPoisAsync: a response, a routeIndex and an UpdatePolicy, with
     * no timeout and no return value.
     */
    void showViaPointsAsync(String id, MapStateType state, MapSearchKeywordResponse responseData, int routeIndex, UpdatePolicy updatePolicy);
}
