/*
 * Drives a keyword wake-up engine that listens for two phrases, for answering or rejecting a call,
 * and forwards the matched phrase to a RecordCallbackListener. The first startRecording creates
 * and initialises the engine, which starts itself once init reports status 0. Later calls only
 * restart it, stopRecording pauses it, and forceStop destroys it so the next start rebuilds it. In
 * auto-test mode the inner listener also captures up to 30 s of audio per session and writes it to
 * a file when a phrase is recognised.
 */
package com.xiaomi.ai;

import android.util.Log;

import com.quavador.AIError;
import com.quavador.export.engines.AIWakeupEngine;
import com.quavador.export.listeners.AIWakeupListener;
import com.xiaomi.mibrain.speech.utils.AutoTestUtils;
import com.xiaomi.mibrain.speech.utils.FileUtils;
import com.xiaomi.mibrain.speech.utils.ThreadPoolUtils;

import java.nio.ByteBuffer;

public class SpeechWakeUpProxy {
    private static final String TAG = "SpeechWakeUpProxy";

    private static final String TEXT_ANSWER_CALL = "jie ting dian hua";
    private static final String TEXT_REJECT_CALL = "gua duan dian hua";

    private static final int SAMPLE_RATE_HZ = 16000;
    private static final String RES_WAKEUP = "miphone_jtgddh_v0.1.0.bin";

    /**
     * 16000 samples × 2 bytes × 30 s = 960,000 bytes.
     */
    private static final int MAX_AUDIO_RECORDING_BYTES = SAMPLE_RATE_HZ * 2 * 30; // 30s
    private static final int MAX_SAVED_AUDIO_RECORDING_DURATION = 30;

    private AudioRecordTask.RecordCallbackListener mVoiceAsrListener;

    private AIWakeupEngine mEngine;

    /**
     * Any existing engine is destroyed first, so at most one engine is held. Thresholds pair with
     * words by index: 0.15 for rejecting and 0.18 for answering. The engine is not started here;
     * onInit starts it.
     */
    private void initEngine() {
        Log.i(TAG, "initEngine: ");
        if (mEngine != null) {
            mEngine.destroy();
        }

        mEngine = AIWakeupEngine.createInstance();
        // 唤醒词及其对应的阈值
        mEngine.setWakeupWord(new String[] {TEXT_REJECT_CALL, TEXT_ANSWER_CALL},
                new String[] {"0.15", "0.18"});

        mEngine.setResBin(RES_WAKEUP);
        mEngine.init(new QuavaDorListenerImpl());
    }

    public void forceStop() {
        Log.d(TAG, "forceStop");
        if (mEngine != null) {
            mEngine.destroy();
            mEngine = null;
        }
    }

    public void setVoiceAsrListener(AudioRecordTask.RecordCallbackListener listener) {
        Log.i(TAG, "setVoiceAsrListener: isNull ? " + (listener == null));
        mVoiceAsrListener = listener;
    }

    public void startRecording() {
        Log.i(TAG, "startRecording: ");
        if (mEngine == null) {
            initEngine();
        } else {
            mEngine.start();
        }
    }

    public void stopRecording() {
        Log.i(TAG, "stopRecording: ");
        if (mEngine != null) {
            mEngine.stop();
        }
    }

    private class QuavaDorListenerImpl implements AIWakeupListener {
        /**
         * Allocated anew on each onReadyForSpeech in auto-test mode; audioLength counts the bytes
         * written into it.
         */
        ByteBuffer totalBuffer = null;
        int audioLength = 0;

        @Override
        public void onBufferReceived(byte[] buffer) {
            Log.d(TAG, "onBufferReceived");

            // Chunks beyond the buffer's remaining capacity are cut off, so capture stops at
            // 960,000 bytes.
            if (AutoTestUtils.isForAutoTest() && totalBuffer != null && buffer != null) {
                int len = Math.min(buffer.length, totalBuffer.remaining());
                totalBuffer.put(buffer, 0, len);
                audioLength += len;
            }
        }

        @Override
        public void onError(AIError error) {
            Log.e(TAG, "onError: " + error);
        }

        @Override
        public void onInit(int status) {
            Log.i(TAG, "onInit status: " + status);
            // A non-zero status leaves the engine created but not started.
            if (status == 0) {
                mEngine.start();
            }
        }

        @Override
        public void onReadyForSpeech() {
            Log.i(TAG, "onReadyForSpeech");
            if (mVoiceAsrListener != null) {
                mVoiceAsrListener.onPreSpeakBegin();
            }

            if (AutoTestUtils.isForAutoTest()) {
                totalBuffer = ByteBuffer.allocate(MAX_AUDIO_RECORDING_BYTES);
                audioLength = 0;
            }
        }

        @Override
        public void onWakeup(String recordId, double confidence, final String word) {
            Log.i(TAG, "onWakeup: " + word  + " confidence = " + confidence);

            if (mVoiceAsrListener == null) {
                Log.w(TAG, "onWakeup: asrListener is null");
                return;
            }

            // The recognised phrase is passed on as the local result string.
            mVoiceAsrListener.onLocalRecordResults(word);

            if (AutoTestUtils.isForAutoTest()) {
                // The file write runs on an IO pool thread and reads totalBuffer and audioLength
                // when it runs, not when the phrase was recognised. The file name is built from
                // the word and the confidence.
                ThreadPoolUtils.executeOnFixedIOThreadPool(new Runnable() {
                    @Override
                    public void run() {
                        ByteBuffer buffer = totalBuffer;
                        if (buffer != null) {
                            FileUtils.writeBufferToFile(buffer.array(), 0, audioLength, word + "_"
                                    + confidence, "asraudio");
                        }
                    }
                });
            }
        }

        @Override
        public void onWakeupEngineStopped() {
            Log.d(TAG, "onWakeupEngineStopped");
        }
    }
}
