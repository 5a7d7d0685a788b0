/*
 * Builds the request payload: getParams assembles a fresh JSON object on each call from the
 * context strings, the record id and, while audio is enabled, the settings of the AudioParams made
 * in the constructor. Setters only store values, so changes show in the next getParams call.
 * Timeout, maximum wait time and session id are kept for callers through getters and never enter
 * the payload. Subclasses override getParams and replace this payload entirely.
 */
package com.quavador.config;

import com.quavador.AISampleRate;
import com.quavador.JsonUtils;

import org.json.JSONObject;

/**
 * 客户端请求引擎时用于配置音频和数据载荷信息
 * 
 */
public class RequestParams extends CoreParams implements Cloneable {

    /**
     * 当前类的名称
     */
    public static final String CLASS_NAME = RequestParams.class
            .getCanonicalName();

    /**
     * 超时时间
     */
    private int timeout;

    /**
     * 录音最大时长
     */
    private int maxWaitTime;

    /**
     * 是否在参数中加入音频配置
     */
    private boolean audioEnabled;

    /**
     * 用户标识，请求上下文信息
     */
    private String userId;

    /**
     * 设备名称，请求上下文信息
     */
    private String deviceName;

    /**
     * 产品标识，请求上下文信息
     */
    private String productId;

    /**
     * 录音标识
     */
    private String recordId;

    /**
     * 会话id
     */
    private String sessionId;

    /**
     * Created once per instance; clone goes through Object.clone and is shallow, so a clone shares
     * this AudioParams and the inherited JSON map with its source.
     */
    private AudioParams audioConfig;

    public RequestParams() {
		timeout = 60;
		maxWaitTime = 5000;
		// Audio starts enabled, so both audio entries are sent until disableAudio is called.
		audioEnabled = true;
		userId = "";
		deviceName = "";
		productId = "";
		recordId = "";
		sessionId = "";
		audioConfig = new AudioParams();
	}

    @Override
    public JSONObject getParams() {
        JSONObject params = new JSONObject();

        if (audioEnabled) {
            // The same audio object is placed here at the top level and again inside request, so
            // enabled audio appears twice in the payload.
            JsonUtils.put(params, "audio", audioConfig.getParams());
        }

        // context
        JSONObject context = new JSONObject();
        JsonUtils.put(context, "productId", productId);
        JsonUtils.put(context, "userId", userId);
        JsonUtils.put(context, "deviceName", deviceName);
        // sdkName is written as an empty string on every call; no setter changes it.
        JsonUtils.put(context, "sdkName", "");
        // context and request are stored as JSON text rather than nested objects, so a receiver
        // must parse those strings again.
        JsonUtils.put(params, "context", context.toString());

        // request
        JSONObject request = new JSONObject();
        if (audioEnabled) {
            JsonUtils.put(request, "audio", audioConfig.getParams());
        }
        // With audio disabled the request object is empty, so this entry is the string "{}".
        JsonUtils.put(params, "request", request.toString());

        // 录音文件ID
        JsonUtils.put(params, "recordId", recordId);

        return params;
    }

    /**
     * 设置超时时间
     * 
     * @param timeout
     */
    public final void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // No class in this chain overrides clone with deep copying, so string and int fields are
        // copied while object references are shared.
        return super.clone();
    }

    /**
     * 设置录音最大时长
     * 
     * @param maxWaitTime
     */
    public final void setMaxWaitTime(int maxWaitTime) {
        this.maxWaitTime = maxWaitTime;
    }

    /**
     * 设置用户标识
     * 
     * @param userId
     */
    public final void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * 设置请求设备
     * 
     * @param deviceName
     *            - 设备名称
     */
    public final void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    /**
     * 设置产品标识
     * 
     * @param productId
     *            - 产品标识
     */
    public final void setProductId(String productId) {
        this.productId = productId;
    }

    /**
     * 设置录音文件标识
     * 
     * @param recordId
     *            - 录音文件标识
     */
    public final void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    /**
     * 设置会话id
     * 
     * @param sessionId
     *            - 会话id
     */
    public final void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    /**
     * 获取超时时间
     * 
     * @return - 超时时间
     */
    public final int getTimeout() {
        return timeout;
    }

    /**
     * 获取录音最大时长
     * 
     * @return - 录音最大时长
     */
    public final int getMaxWaitTime() {
        return maxWaitTime;
    }

    /**
     * 获取录音采样率
     * 
     * @return 录音采样率
     */
    public final AISampleRate getSampleRate() {
        // Delegates to the fixed AudioParams, so this is the 16K constant set in its constructor.
        return audioConfig.getSampleRate();
    }

    /**
     * 获取录音包大小
     * 
     * @return 录音包大小
     */
    public final int getBufferSize() {
        // Also delegated; the value is the 100 set in the AudioParams constructor.
        return audioConfig.getBufferSize();
    }

    /**
     * 不在参数中加入音频配置
     */
    public final void disableAudio() {
        // Nothing in this class sets the flag back to true, so after this call both audio entries
        // are left out of getParams.
        this.audioEnabled = false;
    }

    public final String getSessionId() {
        return sessionId;
    }

    @Override
    public String toString() {
        return getParams().toString();
    }

}
