/*
 * Defines the recorder contract and the constants shared with AudioRecordTask. Its factory returns
 * a NativeRecorder for the microphone source and null for any other source.
 */
package com.xiaomi.ai;

public abstract class Recorder {
    public static final int REC_SRC_MIC = 1;

    public static final int SAMPLE_RATE_IN_HZ = 16000;

    public static final int ERR_INIT_RECORDER_INVALID_BUFFER_SIZE = 1;
    public static final int ERR_INIT_RECORDER_AUDIO_OCCUPIED = 2;
    public static final int ERR_INIT_RECORDER_NO_AUDIO_PERMISSION = 3;
    public static final int ERR_INIT_ONE_SHOT_RECORDER_FAILED = 4;

    /**
     * Stays 0 on success; subclasses set one of the ERR_INIT codes above on failure.
     */
    protected int mErrorCode;

    public static Recorder getRecorder(int source) {
        Recorder recorder = null;

        if (source == REC_SRC_MIC) {
            recorder = new NativeRecorder();
        }

        return recorder;
    }

    public int getErrorCode() {
        return mErrorCode;
    }

    public abstract void init();

    public abstract int read(byte[] buffer, int offset, int bufferSize);

    public abstract void release();

    public abstract void startRecording();
}
