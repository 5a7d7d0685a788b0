package app.logging;

import java.util.Map;

/**
 * 诊断上下文映射的适配器接口。
 */
public interface MdcAdapter {

    /**
     * 将键-值对放入上下文中。
     *
     * @param key non-null
     * @param val value to put in the map
     */
    void put(String key, String val);

    /**
     * 返回与键关联的值。
     */
    String get(String key);

    /**
     * 从上下文中删除键-值对。
     *
     * @param key 要删除的键
     */
    void remove(String key);

    /**
     * 清除上下文。
     */
    void clear();

    /**
     * 返回上下文映射的副本。
     */
    Map<String, String> getCopyOfContextMap();

    /**
     * 设置当前的上下文映射。
     *
     * @param contextMap 要设置为当前上下文映射的映射。
     */
    void setContextMap(Map<String, String> contextMap);
}
