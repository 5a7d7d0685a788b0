/*
 * Holds fixed recording settings set in the constructor: a JSON object with channel count, audio
 * type, sample width and sample rate, plus a separate buffer size. No setters exist, so these
 * values stay as built.
 */
package com.quavador.config;

import com.quavador.AISampleRate;
import com.quavador.JsonUtils;

import org.json.JSONObject;

/**
 * 录音配置类
 * 
 */
public final class AudioParams {
	
    private JSONObject params;

    private int bufferSize;

    private AISampleRate sampleRate;

	public AudioParams() {
		params = new JSONObject();
		// 声道数
		JsonUtils.put(params, "channel", 1);
		// 音频格式
		JsonUtils.put(params, "audioType", "ogg");
		// 采样位数
		JsonUtils.put(params, "sampleBytes", 2);
		// 采样频率
		sampleRate = AISampleRate.SAMPLE_RATE_16K;
		// The enum field and the JSON entry come from the same constant, so getSampleRate and the
		// sampleRate key always agree.
		JsonUtils.put(params, "sampleRate", sampleRate.getValue());
		// 录音音频包大小
		bufferSize = 100;
	}

    public final AISampleRate getSampleRate() {
        return sampleRate;
    }

    public final int getBufferSize() {
        return bufferSize;
    }

    public final JSONObject getParams() {
        return params;
    }

    @Override
    public final String toString() {
        return params.toString();
    }
}
