/*
 * Base for request configurations that keeps one JSON object; subclasses write its coreType entry
 * through setCoreType, and toString prints whatever getParams returns.
 */
package com.quavador.config;

import com.quavador.JsonUtils;

import org.json.JSONObject;

/**
 * 具体内核参数配置基类
 * 
 */
public abstract class CoreParams {

    private JSONObject params = new JSONObject();

    /**
     * 获取配置信息
     * 
     * @return <pre>
     * 配置信息结构如下
     * {
     *     "coreType": "..."
     * }
     * </pre>
     */
    public JSONObject getParams() {
        return params;
    }

    /**
     * 设置内核名称
     * 
     * @param coreType
     *            - 内核名称
     */
    protected final void setCoreType(String coreType) {
        // RequestParams and its subclasses override getParams and build fresh objects without this
        // map, so a coreType stored here does not appear in their output.
        JsonUtils.put(params, "coreType", coreType);
    }

    @Override
    public String toString() {
        return getParams().toString();
    }

}
