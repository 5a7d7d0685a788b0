/*
 * Plain data class that Jackson maps to and from JSON, using snake_case names from the
 * annotations. It holds request ids, a nested speech-format block, a nested device block, an audio
 * string and a timestamp.
 */
package com.xiaomi.ai.android.helper;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * NON_NULL leaves out only null references, so primitive fields such as featureId, sampleRate,
 * longitude and timestamp are always written, as 0 when they were never set.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class TtsInfo {
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public static class Device {

        @JsonProperty("bind_id")
        public String bindId;

        @JsonProperty("feature_id")
        public int featureId;

        @JsonProperty("license_provider")
        public int licenseProvider;

        @JsonProperty("platform_id")
        public int platformId;

        @JsonProperty("miot_version")
        public String miotVersion;

        public String model;
        public String network;
        public String ip;
        public double longitude;
        public double latitude;
    }

    @JsonInclude(JsonInclude.Include.NON_NULL)
    public static class TtsFormat {

        @JsonProperty("to_speak")
        public String toSpeak;

        public String vendor;

        @JsonProperty("sample_rate")
        public int sampleRate;

        public String speaker;
        // 音频格式
        public String format;

        // 音频编码
        public String codec;
    }


    @JsonProperty("request_id")
    public String requestId;

    @JsonProperty("request_app_id")
    public String requestAppId;

    @JsonProperty("device_id")
    public String deviceId;

    @JsonProperty("tts_format")
    public TtsInfo.TtsFormat ttsFormat;

    @JsonProperty("tts_audio")
    public String ttsAudio;
    public Device device;
    public long timestamp;
}
