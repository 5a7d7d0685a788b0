/*
 * Pause configuration whose payload holds only the pause time, 300 by default, replacing
 * everything RequestParams would otherwise emit.
 */
package com.quavador.config;

import com.quavador.JsonUtils;

import org.json.JSONObject;

/**
 * 停顿配置类
 * 
 */
public final class PauseParams extends RequestParams {
	
    private int pauseTime;

    private JSONObject pauseParams;

    public PauseParams() {
		pauseTime = 300;
		disableAudio();
	}
	
	@Override
    public final JSONObject getParams() {
        // A new object is built on every call, so later setPauseTime values show up, and the
        // pauseParams field keeps only the latest result.
        pauseParams = new JSONObject();
        JsonUtils.put(pauseParams, "pauseTime", pauseTime);
        return pauseParams;
    }

    /**
     * 设置停顿时长
     * 
     * @param pauseTime
     *            - 停顿时长
     */
    public final void setPauseTime(int pauseTime) {
        this.pauseTime = pauseTime;
    }

    @Override
    public final String toString() {
        return getParams().toString();
    }

}
