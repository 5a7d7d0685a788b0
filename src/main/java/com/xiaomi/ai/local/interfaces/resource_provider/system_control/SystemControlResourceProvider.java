package com.xiaomi.ai.local.interfaces.resource_provider.system_control;

import com.xiaomi.ai.local.interfaces.resource_provider.ResourceProvider;

import java.util.List;
import java.util.Map;

/**
 * 车控资源
 */
public interface SystemControlResourceProvider extends ResourceProvider {

    /**
     * 车控通用接口，对车辆能力属性查询与控制
     * @param funcName 功能名称
     * @param jsonNode 服务请求参数
     * @return 批量设置结果
     */

    SetMisPropertiesResponse setMisProperties(String funcName, List<SetMisPropertyRequest> jsonNode);

    /**
     * Builds a request around a long value under the given name, ready for setMisProperties.
     */
    SetMisPropertyRequest createLongMisPropertyReq(String name, long value);

    /**
     * Returns the bare property, whose type matches the list elements getMisProperties takes.
     */
    MisProperty createLongMisProperty(String name, long value);
    /**
     * 车控通用接口，对车辆能力属性查询与控制
     * @param funcName 功能名称
     * @param misProperties 级联车控属性组
     * @return 查询结果
     */

    GetMisPropertiesResponse getMisProperties(String funcName, List<MisProperty> misProperties);

    /**
     * 本地执行车辆主激励信号设置
     * @param funcName 功能名称
     * @param signal 功能信号
     * @param type 类型
     * @param value 值
     */
    SetSignalResponse setSignal(String funcName, int signal, int type, Number value);
    /**
     * Extends the four-argument setSignal with a test value and a callback. checkSignal takes the
     * same argument list, and getLastSetSignalTimestamp takes it without the callback.
     */
    SetSignalResponse setSignal(String funcName, int signal, int type, Number value, int test, CheckSignalCallback callback);
    /**
     * 本地执行批量车辆主激励信号设置
     * @param batchItems 设置项列表
     * @return 设置结果列表
     */
    List<SetSignalResponse> setSignalBatch(List<SetSignalBatchItem> batchItems);
    /**
     * Takes the same arguments as the six-argument setSignal. The result is one element of the
     * list given to setSignalBatch.
     */
    SetSignalBatchItem createSetSignalBatchItem(String name, int signal, int type, Number value, int test, CheckSignalCallback callback);
    /**
     * 本地执行车辆主激励信号查询
     * @param funcName 功能名称
     * @param signal 功能信号
     * @param type 类型
     */
    GetSignalResponse getSignal(String funcName, int signal, int type);
    /**
     * Variant of getSignal that takes a list of long values instead of the int type.
     */
    GetSignalResponse getSignal(String funcName, int signal, List<Long> legacy);
    /**
     * 本地执行车辆主激励信号查询（带单位）
     * @param funcName 功能名称
     * @param signal 功能信号
     * @param type 类型
     * @param unit 单位
     */
    GetSignalWithUnitResponse getSignalWithUnit(String funcName, int signal, int type, int unit);
    /**
     * Mirrors getSignal: the int type is replaced by the long list, with the unit added as in the
     * other getSignalWithUnit.
     */
    GetSignalWithUnitResponse getSignalWithUnit(String funcName, int signal, List<Long> legacy, int unit);

    /**
     * 获取上一次调用setSignal方法的时间戳
     * @param funcName 功能名称
     * @param signal 功能信号
     * @param type 类型
     * @param value 值
     */
    long getLastSetSignalTimestamp(String funcName, int signal, int type, Number value, int test);

    void checkSignal(String funcName, int signal, int type, Number value, int test, CheckSignalCallback callback);
    /**
     * 调整音量状态
     * @param funcName 功能名称
     * @param lineEvent 线控事件
     * @param value 取值
     * @param type 类型-模糊对齐策略
     * @param lastResultUnustable 值
     * @return 状态调整结果
     */
    VolumeAdjustResult adjustVolumeState(String funcName, String lineEvent, boolean value, String type, String lastResultUnustable);
    VolumeAdjustResult adjustVolume(String funcName, float volume, boolean adjust, String distribution, String distributionStatus);

    VolumeAdjustResult setVolume(String funcName, float mode, boolean uiPlay, String valueType, String value0);


    /**
     * 打开手套箱
     * @param stdObjCarPostion 车辆部件状态
     * @return 操作结果
     */
    int openGloveBox(String stdObjCarPostion);
    /**
     * 存记忆位置接口
     * @param stdObjSeatModel 触发源
     * @return 是否保存成功
     */
    boolean savePassSeatMemoryPostion(int stdObjSeatModel);
    /**
     * 取记忆位置接口
     * @param stdObjSeatModel 车辆部件
     * @return 记忆位置
     */
    Map<Integer, Integer> getPassSeatMemoryPostion(int stdObjSeatModel);

    /**
     * 保存行车记录
     * @return 操作结果
     */
    int saveDrivingRecord(String s);

    /**
     * widgetIsShowable
     * @param s widgetIsShowable params
     * @param String 车辆部件状态
     * @param s1 widget provider id
     * @param time version
     * @return 查询结果
     */
    GetWidgetIsShowableResponse widgetIsShowable(String s, String String, String s1, long time);

    /**
     * 启动HPP
     * @param s 状态
     * @return 状态码
     */
    int startHpp(String s);
    /**
     * 拍照
     * @param s pageId
     * @return 操作结果
     */
    int startTaking(String s, String s1, int s2);
    /**
     * 开启360APP
     * @param s pageId
     * @param stdObjCarPage 车辆部件状态
     * @param stdCarAction 状态
     * @return 打开结果
     */
    int openAvmPage(String s, int stdObjCarPage, int stdCarAction);
    /**
     * 关闭360APP
     * @param s pageId
     * @param stdObjCarPage 车辆部件状态
     * @param stdCarAction 状态
     * @return 关闭结果
     */
    int closeAvmPage(String s, int stdObjCarPage, int stdCarAction);

    /**
     * 获取单前用车辆警告信息数
     * @return 告警信息数
     */
    int getWarningMessageCount();

    /**
     * 获取云端参数配置是否开启车控相关功能
     * @return 是否开启
     */
    boolean isCloudConfigEnable();

    /**
     * Keyed by the same signal and type pair that setSignal and getSignal take.
     */
    SignalConfig getSignalConfig(int signal, int type);
}
