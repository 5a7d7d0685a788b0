/*
 * Adds local recording error codes to AivsError; each code and message pair is passed unchanged to
 * the superclass.
 */
package com.xiaomi.ai;

import com.xiaomi.ai.error.AivsError;

public class SpeechError extends AivsError {
    public static final int ERR_RECORD_LOCAL_FAIL_TO_INIT_RECORDER = 5;
    public static final int ERR_NO_SPEECH = 7;
    public static final int ERR_RECORD_START_FAILED = 11;

    public SpeechError(int errorCode, String errorMessage) {
        super(errorCode, errorMessage);
    }
}
