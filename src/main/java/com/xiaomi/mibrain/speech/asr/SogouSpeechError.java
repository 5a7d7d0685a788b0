/*
 * Extends the library's SpeechError with integer codes for speech recognition, grouped by range:
 * -106 and -107 for cloud recognition results, -100001 to -100007 for cloud authentication and its
 * HTTP exchange, and -201 onward for the offline decoder and its initialisation. Only constants
 * are declared.
 */
package com.xiaomi.mibrain.speech.asr;

import com.sogou.speech.entity.SpeechError;

public class SogouSpeechError extends SpeechError {
    // Cloud ASR Errors
    public static final int ERROR_SPEECH_TIMEOUT = -106;
    public static final int ERROR_NO_MATCH = -107;

    // cloud asr authentication error
    public static final int ERR_NETWORK_UNAVAILABLE = -100001;
    public static final int ERR_OBTAIN_APPID_PACKAGE_NAME = -100002;
    public static final int ERR_CLOUD_AUTENTICATION_FAIL = -100003;
    public static final int ERR_ILLEGAL_HTTP_RESPONSE_STATUS = -100004;
    public static final int ERR_EXCEPTION_WITHIN_AUTHENTICATION_HTTP_REQEUST = -100005;
    public static final int ERR_EXECUTOR_SHUTDOWN_WHEN_PERFORM_HTTP_REQUEST = -100006;
    public static final int ERR_SDK_PARSE_HTTP_RESPONSE = -100007;

    // offline asr errors, initilization phase
    // api_init error
    public static final int ERR_API_NOT_INITED = -201;
    public static final int ERR_DECODER_NOT_INITED = -202;
    public static final int ERR_DECODE_FAILED = -203;
    // offline asr init error
    public static final int ERR_OFFLINE_ASR_INIT_FAILED = -205;
}
