/*
 * Captures 16 kHz mono 16-bit microphone audio on a background thread, runs voice activity
 * detection over each chunk, and reports chunks, speech start and end, and errors to one
 * RecordCallbackListener. startRecord creates an AudioRecordThread only when none is active.
 * stopRecord clears the thread's running flag and interrupts it. startRecord, stopRecord, data
 * delivery and the thread's own cleanup all lock mSync, so the current-thread reference and the
 * running flag change together. The thread's run gets a Recorder, starts it, sets up the detector
 * and then loops in recordingToBuffer; each path that gets a recorder also releases it.
 */
package com.xiaomi.ai;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.util.Log;

import app.vad.VadDetector;
import app.vad.VadV2Detector;

public class AudioRecordTask {
    private static final String TAG = "AudioRecordTask";

    /**
     * Guards mRecordThread and the thread's running flag; the public start and stop calls and the
     * recording thread all share it.
     */
    private final Object mSync = new Object();
    private AudioRecordThread mRecordThread;
    /**
     * Read by the running thread on every chunk, so a change takes effect during a recording. When
     * true, silence never triggers onVadEnd during the loop; onVadEnd is sent once the loop
     * finishes instead, unless manual VAD is set.
     */
    private volatile boolean mDisableVad;
    /**
     * Set once speech end or the silence timeout has been reported. After that the detector is no
     * longer consulted for the rest of the session, though audio keeps being delivered. Each run
     * resets it.
     */
    private boolean mVadEnded = false;
    /**
     * Only read after the loop: when VAD is disabled, true suppresses the final onVadEnd.
     */
    private volatile boolean mUseManualVad;

    private RecordCallbackListener mListener;

    public void setDisableVad(boolean disableVad) {
        Log.i(TAG, "setDisableVad " + disableVad);
        mDisableVad = disableVad;
    }

    public void setListener(RecordCallbackListener listener) {
        mListener = listener;
    }

    public void setUseManualVad(boolean useManualVad) {
        mUseManualVad = useManualVad;
    }

    /**
     * Does nothing while a thread is already recording, so repeated calls are harmless. onVadStart
     * is sent as soon as the thread starts, before any audio is read, and without a null check, so
     * a listener must be set first.
     */
    public void startRecord() {
        synchronized (mSync) {
            if (mRecordThread == null) {
                mRecordThread = new AudioRecordThread();
                mRecordThread.start();
                mListener.onVadStart();
            }
        }
    }

    /**
     * The flag is cleared under mSync, and handleDataReceive checks it under the same lock, so no
     * chunk is delivered from this thread after this returns. Nulling the reference lets a new
     * startRecord create a fresh thread while the old one is still releasing its recorder.
     */
    public void stopRecord() {
        Log.i(TAG, "stop record audio");
        synchronized (mSync) {
            if (mRecordThread != null) {
                mRecordThread.setRecordStart(false);
                mRecordThread.interrupt();
                mRecordThread = null;
            }
        }
    }

    private class AudioRecordThread extends Thread {
        private static final int CHANNEL = 1;
        private static final int NUMBER_OF_BITS = 16;
        /**
         * Bytes of PCM per second: 16000 × 1 × 2 = 32000.
         */
        private static final int FEED_DATA_PER_SECOND = Recorder.SAMPLE_RATE_IN_HZ * CHANNEL * (NUMBER_OF_BITS / 8);

        // vad初始化时所用参数
        private static final float DEFAULT_TAIL_TIME = 0.5f;
        private static final float SHORTEST_VOCAL_LIMITATION = 0.25f;
        private static final float SOUND_RELATIVE_ENERGY = 4.0f;

        /**
         * Seconds of total audio after which continued silence ends the session: 32000 × 5 =
         * 160000 bytes.
         */
        private static final int VAD_TIME_VOICE_TRIGGER = 5;

        /**
         * True only between a successful startRecording and a stop or cleanup. The loop, data
         * delivery and speech-start reporting all check it.
         */
        private volatile boolean mIsRecordStart;
        /**
         * Created fresh in each run and released in its finally block.
         */
        private VadDetector miBrainVad;

        public AudioRecordThread() {
            super("AudioRecordThread");
        }

        private void handleAudioOccupiedByOtherApp() {
            Log.i(TAG, "audio occupied by other app, mListener isNull? " + (mListener == null));
            if (mListener != null) {
                SpeechError error = new SpeechError(SpeechError.ERR_RECORD_START_FAILED,
                        "audio occupied by other app");
                mListener.onError(error);
            }
        }

        /**
         * Because the check holds mSync, a chunk is dropped rather than delivered once stopRecord
         * has cleared the flag.
         */
        private void handleDataReceive(byte[] data) {
            synchronized (mSync) {
                if (mListener != null && mIsRecordStart) {
                    mListener.onReceiveData(data);
                }
            }
        }

        private void handleInvalidAudioBufferSize() {
            Log.i(TAG, "invalid audio buffer size, mListener isNull? " + (mListener == null));
            if (mListener != null) {
                SpeechError error = new SpeechError(SpeechError.ERR_RECORD_LOCAL_FAIL_TO_INIT_RECORDER,
                        "invalid audio buffer size");
                mListener.onError(error);
            }
        }

        private void handleNoAudioPermission() {
            Log.i(TAG, "no audio record permission, mListener isNull? " + (mListener == null));
            if (mListener != null) {
                SpeechError error = new SpeechError(SpeechError.ERR_RECORD_LOCAL_FAIL_TO_INIT_RECORDER,
                        "no audio record permission");
                mListener.onError(error);
            }
        }

        private void handleRecordInitFailed() {
            Log.i(TAG, "handleRecordInitFailed: mListener isNull? " + (mListener == null));
            if (mListener != null) {
                SpeechError error = new SpeechError(SpeechError.ERR_RECORD_LOCAL_FAIL_TO_INIT_RECORDER,
                        "recorder init failed");
                mListener.onError(error);
            }
        }

        /**
         * Clears the shared reference only if it still points to this thread, so a newer thread
         * started after stopRecord is left alone.
         */
        private void releaseSelf() {
            synchronized (mSync) {
                mIsRecordStart = false;
                if (mRecordThread == this) {
                    mRecordThread = null;
                }
            }
        }

        /**
         * formerHasSpeak is a copy. The caller keeps its own value and replaces it with
         * currentIsSpeak after this returns, so setting it here affects only the checks below in
         * this call.
         */
        private void handleVadChanged(boolean formerHasSpeak, boolean currentIsSpeak, int totalReadSize) {
            Log.i(TAG, "currentIsSpeak=" + currentIsSpeak);

            //布尔型变量记录是否有声音和上一次静音的状态
            if (!formerHasSpeak && currentIsSpeak) {
                // Speech start is reported only while recording is active.
                if (mListener != null && mIsRecordStart) {
                    Log.e(TAG, "voice get !! ");
                    mListener.onVadStart();
                }
                formerHasSpeak = true;
            }

            // Speech in the previous chunk followed by silence now reports the end. Otherwise, two
            // silent chunks in a row end the session once total audio reaches 160000 bytes: after
            // 4 s of silence nothing happens, and after 5 s onVadEnd fires. Neither branch fires
            // while VAD is disabled.
            if (formerHasSpeak && !currentIsSpeak && !mDisableVad) {
                if (mListener != null) {
                    Log.e(TAG, "voice end  !! ");
                    mListener.onVadEnd();
                }
                mVadEnded = true;
            } else if (!currentIsSpeak && !mVadEnded && !mDisableVad
                    && totalReadSize >= FEED_DATA_PER_SECOND * VAD_TIME_VOICE_TRIGGER) {// 长时间未检测到声音
                if (mListener != null) {
                    Log.e(TAG, "long time no voice begin , end game ");
                    mListener.onVadEnd();
                }
                mVadEnded = true;
            }

            Log.i(TAG, "recordingToBuffer: " + mDisableVad
                    + " mUseManualVad=" + mUseManualVad
                    + " currentIsSpeak = " + currentIsSpeak
                    + " formerhasSpeak = " + formerHasSpeak
                    + " mVadEnded = " + mVadEnded
                    + " isRecordStart = " + mIsRecordStart);
        }

        /**
         * AudioRecord.read returns a byte count or a non-positive error value, and any
         * non-positive result ends recording. The error callback is skipped if a stop already
         * cleared the flag, but onVadEnd is still sent so the listener sees the session close.
         */
        private boolean isRecordReadError(int readSize) {
            if (readSize > 0) {
                return false;
            }

            Log.e(TAG, "audioRecord read error: " + readSize + " isStart=" + mIsRecordStart);
            if (mIsRecordStart) {
                handleAudioOccupiedByOtherApp();
            }
            if (mListener != null) {
                mListener.onVadEnd();
            }
            return true;
        }

        /**
         * Each chunk is copied into an array of exactly readSize bytes, so listeners never see
         * leftover bytes from the reused buffer. A read error returns early, which skips the final
         * VAD-disabled callback below.
         */
        private void recordingToBuffer(Recorder recorder) {
            Log.i(TAG, "recordingToBuffer: " + mDisableVad + " mUseManualVad=" + mUseManualVad);
            int bufferSize = AudioRecord.getMinBufferSize(Recorder.SAMPLE_RATE_IN_HZ,
                    AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);

            byte[] buffer = new byte[bufferSize];
            boolean formerHasSpeak = false;
            // 已读取的总字节数
            int totalReadSize = 0;

            // Both checks are needed. The flag covers stopRecord, and the interrupt covers a stop
            // that came before run set the flag to true.
            while (mIsRecordStart && !isInterrupted()) {
                if (recorder == null) {
                    Log.e(TAG, "recorder == null");
                    break;
                }

                int readSize = recorder.read(buffer, 0, buffer.length);
                if (isRecordReadError(readSize)) {
                    return;
                }
                // 累加已读取的字节数
                totalReadSize += readSize;

                // 计算实际读取到的音频的真实长度
                byte[] voiceData = new byte[readSize];
                System.arraycopy(buffer, 0, voiceData, 0, readSize);

                // 判断是否是激活状态
                boolean currentIsSpeak;
                // Once the end has been reported the detector is skipped, but chunks keep being
                // delivered until stop.
                if (!mVadEnded) {
                    currentIsSpeak = miBrainVad.isSpeak(voiceData, voiceData.length);
                    handleVadChanged(formerHasSpeak, currentIsSpeak, totalReadSize);
                    formerHasSpeak = currentIsSpeak;
                }

                // 回调录音数据
                handleDataReceive(voiceData);
            }

            // With VAD disabled no end was reported during the loop, so it is sent here once,
            // unless the caller drives VAD manually.
            if (mDisableVad && mListener != null && !mUseManualVad) {
                mListener.onVadEnd();
            }
        }

        /**
         * Maps each Recorder init error to a listener error; unknown codes are handled like a
         * one-shot init failure.
         */
        private void sendRecordInitError(int errCode) {
            Log.e(TAG, "record error code: " + errCode);
            switch (errCode) {
                case Recorder.ERR_INIT_RECORDER_INVALID_BUFFER_SIZE:
                    handleInvalidAudioBufferSize();
                    break;

                case Recorder.ERR_INIT_RECORDER_AUDIO_OCCUPIED:
                    handleAudioOccupiedByOtherApp();
                    break;

                case Recorder.ERR_INIT_RECORDER_NO_AUDIO_PERMISSION:
                    handleNoAudioPermission();
                    break;

                case Recorder.ERR_INIT_ONE_SHOT_RECORDER_FAILED:
                    Log.i(TAG, "init one shot recorder failed");
                    handleRecordInitFailed();
                    break;

                default:
                    Log.i(TAG, "un caught error:" + errCode);
                    handleRecordInitFailed();
            }
        }

        @Override
        public void run() {
            // Checked both before and after taking the class lock, because a stop can arrive while
            // this thread waits for a previous one to finish.
            if (isInterrupted()) {
                Log.e(TAG, "thread returned for interrupted");
                return;
            }

            // Locking on the class serialises recording threads across all instances, so a new
            // thread waits until the previous one has released the microphone.
            synchronized (AudioRecordTask.class) {
                if (isInterrupted()) {
                    Log.e(TAG, "thread returned for interrupted2");
                    return;
                }

                Recorder recorder = null;
                synchronized (mSync) {
                    recorder = Recorder.getRecorder(Recorder.REC_SRC_MIC);
                }
                // For the microphone source getRecorder returns a new NativeRecorder, which
                // reports construction problems through getErrorCode; 0 means ready.
                recorder.init();

                int errCode = recorder.getErrorCode();
                if (errCode != 0) {
                    Log.i(TAG, "sendRecordInitError");
                    sendRecordInitError(errCode);
                    recorder.release();
                    releaseSelf();
                    return;
                }

                // AudioRecord throws IllegalStateException when it cannot start; that case is
                // reported as the microphone being used by another app.
                try {
                    recorder.startRecording();
                    mIsRecordStart = true;
                    if (mListener != null) {
                        mListener.onPreSpeakBegin();
                    }
                } catch (IllegalStateException e) {
                    Log.e(TAG, "IllegalStateException", e);
                    handleAudioOccupiedByOtherApp();
                    recorder.release();
                    releaseSelf();
                    return;
                }

                // Reset for each session because mVadEnded belongs to the outer task and may still
                // be true from the previous recording.
                miBrainVad = new VadV2Detector();
                mVadEnded = false;
                Log.i(TAG, "recordingToBuffer vadIdleTime: " + DEFAULT_TAIL_TIME);

                // 初始化VAD
                int result = miBrainVad.init(Recorder.SAMPLE_RATE_IN_HZ, CHANNEL, NUMBER_OF_BITS,
                        DEFAULT_TAIL_TIME, SHORTEST_VOCAL_LIMITATION, SOUND_RELATIVE_ENERGY);

                if (result != 0) {
                    Log.e(TAG, "VAD init failed errorCode=" + result);
                    recorder.release();
                    releaseSelf();
                    return;
                }
                // Any exception from the loop is logged, and the finally block then releases the
                // thread slot, the detector and the recorder, in that order.
                try {
                    recordingToBuffer(recorder);
                } catch (Exception e) {
                    Log.e(TAG, "MibrainException: " + e);
                } finally {
                    releaseSelf();
                    if (miBrainVad != null) {
                        miBrainVad.release();
                    }
                    recorder.release();
                    Log.i(TAG, "recorder release");
                }
            }
        }

        public void setRecordStart(boolean isRecordStart) {
            this.mIsRecordStart = isRecordStart;
        }
    }

    /**
     * Most callbacks arrive on AudioRecordThread, except the onVadStart that startRecord sends on
     * the caller's thread. In this code only SpeechWakeUpProxy calls onLocalRecordResults.
     */
    public interface RecordCallbackListener {
        void onError(SpeechError error);

        void onPreSpeakBegin();

        void onReceiveData(byte[] audioData);

        void onVadEnd();

        void onVadStart();

        void onLocalRecordResults(String result);
    }
}
