/*
 * Implements Recorder on top of a microphone AudioRecord that is fully created in the constructor.
 * init therefore does nothing, and callers must check getErrorCode right after construction. When
 * AudioRecord fails to initialise, the failure is put down either to a missing permission or to
 * another app using the microphone. release and startRecording share a lock, so a released
 * recorder is never started.
 */
package com.xiaomi.ai;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Build;
import android.os.Process;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.xiaomi.mibrain.speech.SpeechEngineApplication;
import com.xiaomi.mibrain.speech.utils.ReflectUtils;

/**
 * Recorder backed by AudioRecord, reading 16 kHz mono 16-bit PCM from the microphone
 */
public class NativeRecorder extends Recorder {
    private static final String TAG = "NativeRecorder";
    /**
     * App-ops operation code passed to checkOpNoThrow on versions below M.
     */
    private static final int OP_RECORD_AUDIO = 27;

    private AudioRecord mRecorder = null;

    private final Object mSyncObj = new Object();

    /**
     * The buffer is the platform minimum for 16 kHz mono 16-bit input. If that query returns an
     * error value, the AudioRecord constructor throws IllegalArgumentException and the
     * invalid-buffer-size code is set.
     */
    @SuppressLint("MissingPermission")
    public NativeRecorder() {
        int bufferSize = AudioRecord.getMinBufferSize(SAMPLE_RATE_IN_HZ,
                AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);

        try {
            mRecorder = new AudioRecord(MediaRecorder.AudioSource.MIC,
                    SAMPLE_RATE_IN_HZ, AudioFormat.CHANNEL_IN_MONO,
                    AudioFormat.ENCODING_PCM_16BIT, bufferSize);

        } catch (IllegalArgumentException e) {
            mErrorCode = ERR_INIT_RECORDER_INVALID_BUFFER_SIZE;
            Log.e(TAG, "IllegalArgumentException", e);
            return;
        }

        Log.i(TAG, "NativeRecorder: state=" + (mRecorder == null ? "null" : mRecorder.getState()));
        if (mRecorder == null
                || mRecorder.getState() != AudioRecord.STATE_INITIALIZED) {
            handleRecordInitError();
        }
    }

    /**
     * A missing permission takes precedence. The failure falls back to the microphone-occupied
     * code only when the permission is granted, or when the app-ops query returns something other
     * than MODE_IGNORED.
     */
    private void handleRecordInitError() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int permission = ContextCompat.checkSelfPermission(SpeechEngineApplication.getContext(),
                    Manifest.permission.RECORD_AUDIO);
            if (permission != PackageManager.PERMISSION_GRANTED) {
                mErrorCode = ERR_INIT_RECORDER_NO_AUDIO_PERMISSION;
                return;
            }
        } else {
            // Called through reflection; a null result falls through to the occupied code.
            Object permissionObj = ReflectUtils.invoke(AppOpsManager.class,
                    "checkOpNoThrow",
                    (AppOpsManager) SpeechEngineApplication.getContext().getSystemService(Context.APP_OPS_SERVICE),
                    OP_RECORD_AUDIO,
                    Process.myUid(),
                    SpeechEngineApplication.getContext().getPackageName());
            Log.d(TAG, "modeObj: " + permissionObj);

            if (permissionObj != null && (int) permissionObj == AppOpsManager.MODE_IGNORED) {
                mErrorCode = ERR_INIT_RECORDER_NO_AUDIO_PERMISSION;
                return;
            }
        }

        mErrorCode = ERR_INIT_RECORDER_AUDIO_OCCUPIED;
    }

    /**
     * Left empty because the constructor already does all setup.
     */
    @Override
    public void init() {

    }

    @Override
    public int read(byte[] buffer, int offset, int size) {
        return mRecorder.read(buffer, offset, size);
    }

    /**
     * The null check under the lock lets release be called more than once.
     */
    @Override
    public void release() {
        synchronized (mSyncObj) {
            if (mRecorder != null) {
                mRecorder.release();
                mRecorder = null;
            }
        }
    }

    /**
     * Skips starting when the recorder failed to initialise or was released. AudioRecord may still
     * throw IllegalStateException, which AudioRecordTask catches.
     */
    @Override
    public void startRecording() {
        synchronized (mSyncObj) {
            if (mRecorder != null && (mRecorder.getState() == AudioRecord.STATE_INITIALIZED)) {
                mRecorder.startRecording();
            }
        }
    }
}
