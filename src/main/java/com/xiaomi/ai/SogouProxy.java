/*
 * Wraps an offline speech recognition engine as a process-wide singleton and runs all engine work
 * on one background handler thread. The public methods (initEngine, startRecording, feedData,
 * stopRecording, cancel, destroyEngine) only post message codes, gated by mIsInited. The handler
 * copies the app's assets into a files-directory folder, builds the engine, then starts, feeds,
 * stops or tears it down in the order the messages arrive. The engine reports back through an
 * inner listener, which forwards volume, readiness, end of speech, results and errors to the
 * registered AsrListener. After a result or error the listener posts a destroy message, so each
 * built engine serves one recognition session.
 */
package com.xiaomi.ai;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.util.Log;

import com.sogou.speech.entity.SpeechSemResult;
import com.sogou.speech.listener.SpeechUserListener;
import com.sogou.speech.main.SogouAsrSemEngine;
import com.sogou.speech.utils.ConfigHelper;
import com.xiaomi.mibrain.speech.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class SogouProxy {
    private static final String TAG = "SogouProxy";
    /**
     * Volatile because caller threads and the handler thread both read and write it. It is set by
     * initEngine and cleared when init fails or when an existing engine is destroyed; while it is
     * false the public calls post nothing.
     */
    protected volatile boolean mIsInited = false;
    private Context mContext;
    /**
     * Remembers a successful asset copy so that later init messages skip the copy.
     */
    private boolean mIsCopyFinished;
    private HandlerThread mHandlerThread;
    private Handler mHandler;
    private SogouAsrSemEngine mSogouAsrSemEngine;
    /**
     * Destination folder for the copied assets, also given to ConfigHelper as the folder holding
     * the model and pattern files.
     */
    private String mDespath;
    private Object mSync = new Object();
    private AsrListener mVoiceAsrListener;

    private static final String MODEL_FILE_NAEM = "pocket_model_v2017_5_25.awb";

    private static final String PATTERN_FILE_NAME = "vinci_list_common_v2";

    /**
     * Used only to size the external audio buffer, computed as for 16 kHz mono 16-bit PCM.
     */
    private static final int SAMPLE_RATE_IN_HZ = 16000;
    private static final  int ASRMODE = 100;  //ASRMODE 默认100
    private static final double MAXBEGINWAITTIME = 5.0; // 允许语音前静音的最大时长
    private static final double MAXENDWAITTIME = 1.0;  // 允许语音后静音的最大时长
    private static final int NEED_SEMRES = 0; // 0语义和文本信息都返回，1只需要文本信息
    private static final double DEF_CONFIDENCE = 0.8;

    /**
     * Start init engine.
     */
    public static final int MSG_INIT_ENGINE = 1;

    public static final int MSG_INIT_ENGINE_AFTER_AUTH = 2;

    /**
     * Destroy engine.
     */
    public static final int MSG_DESTROY_ENGINE = 3;

    /**
     * Cancel speech recognition and destroy the engine.
     */
    public static final int MSG_CANCEL_LISTENING = 4;

    /**
     * Recognition result received; destroys the engine.
     */
    public static final int MSG_ON_ASR_RESULT = 5;

    /**
     * Recognition error received; destroys the engine.
     */
    public static final int MSG_ON_ASR_ERROR = 6;

    /**
     * Asks the engine to stop listening but keeps it alive, so its result or error callback can
     * still arrive.
     */
    public static final int MSG_STOP_RECORD = 7;

    public static final int MSG_START_RECORD = 8;

    /**
     * Carries one audio chunk in msg.obj; chunks are handled in posting order, behind any earlier
     * start message.
     */
    public static final int MSG_FEED_DATA = 9;

    /**
     * Singleton instance.
     */
    private static volatile SogouProxy sSogouInstance = null;

    private String[] mOfflineWords;

    /**
     * Double-checked locking on a volatile field, so the constructor runs at most once; only the
     * first caller's Context is kept and later arguments are ignored.
     */
    public static SogouProxy getSogouInstance(Context context) {
        Log.d(TAG, "sSogouInstance: " + sSogouInstance);
        if (sSogouInstance == null) {
            synchronized (SogouProxy.class) {
                if (sSogouInstance == null) {
                    sSogouInstance = new SogouProxy(context);
                }
            }
        }
        return sSogouInstance;
    }

    public void setVoiceAsrListener(AsrListener listener){
        mVoiceAsrListener = listener;
    }

    private SogouProxy(Context context) {
        mContext = context;
        mDespath = mContext.getFilesDir().getAbsolutePath()+"/external/sogoufiles1/";

        mHandlerThread = new HandlerThread("SogouProxyThread");
        mHandlerThread.start();
        // Each message runs to completion before the next one starts, which serializes init,
        // feeding and teardown.
        mHandler = new Handler(mHandlerThread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                try {
                    switch (msg.what) {
                        case MSG_INIT_ENGINE:
                            // Copies the asset root ("") into mDespath; if the copy fails,
                            // mIsInited goes back to false and later gated calls post nothing.
                            if (!mIsCopyFinished) {
                                mIsCopyFinished = CommonUtils.copyAssetsToDst(mContext, "", mDespath);
                            }
                            if (mIsCopyFinished) {
                                initEngineAfterAuth();
                                mIsCopyFinished = true;
                            } else {
                                mIsInited = false;
                            }
                            break;
                        case MSG_DESTROY_ENGINE:
                        case MSG_ON_ASR_RESULT:
                        case MSG_ON_ASR_ERROR:
                            // Drops queued messages before teardown, so audio chunks or a start
                            // message still pending after a result are not run against an engine
                            // that is being released.
                            removeCallbacksAndMessages(null);
                            destroyAsrEngine();
                            break;
                        case MSG_CANCEL_LISTENING:
                            removeCallbacksAndMessages(null);
                            if (mSogouAsrSemEngine != null) {
                                mSogouAsrSemEngine.cancelListening();
                            }
                            destroyAsrEngine();
                            break;
                        case MSG_STOP_RECORD:
                            if(mSogouAsrSemEngine != null) {
                                mSogouAsrSemEngine.stopListening();
                            }
                            break;
                        case MSG_START_RECORD:
                            mSogouAsrSemEngine.startListening();
                            break;
                        case MSG_FEED_DATA:
                            Log.d(TAG, "feed data");
                            if(mSogouAsrSemEngine != null) {
                                // The array posted by feedData is handed over as is, so the caller
                                // must not refill it before this message runs.
                                mSogouAsrSemEngine.feedExAudio((byte[])msg.obj);
                            }
                            break;
                        default:
                            break;
                    }
                } catch (Exception e) {
                    // Exceptions are logged and swallowed so the handler thread keeps serving
                    // messages; only a failed init also resets mIsInited.
                    Log.e(TAG, "", e);
                    if (msg.what == MSG_INIT_ENGINE) {
                        mIsInited = false;
                    }
                }
            }
        };
    }

    /**
     * The flag is set before the engine is built, so start, feed and stop calls made right
     * afterwards are posted and queue behind the init message, which the handler runs first.
     */
    public void initEngine() {
        mIsInited = true;
        mHandler.sendEmptyMessage(MSG_INIT_ENGINE);
    }

    /**
     * Only read when an engine is built, so the new words affect the next init only.
     */
    public void setOfflineWords(String[] words){
        mOfflineWords = words;
    }

    private void initSogouAsrEngine(boolean isRebuildOfflineAsrModel) {
        Log.d(TAG, "initSogouAsrEngine");
        long start = System.currentTimeMillis();
        // getMinBufferSize returns bytes, and halving gives 16-bit samples; for example, 1280
        // bytes becomes 640 samples.
        int externalBufSize = AudioRecord.getMinBufferSize(SAMPLE_RATE_IN_HZ, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT)/2;
        List<String> grammarList = new ArrayList<>();
        List<String[]> listWords = new ArrayList<>();
        // One grammar named "PHONE" is paired with the word array at the same index; null or empty
        // words leave both lists empty.
        if(mOfflineWords != null && mOfflineWords.length > 0) {
            grammarList.add("PHONE");
            listWords.add(mOfflineWords);
        }
        // Called before the engine is built, so the builder finds the model and pattern files
        // copied into mDespath.
        ConfigHelper.setPocketConfigPath(mDespath,MODEL_FILE_NAEM,PATTERN_FILE_NAME); // 设置对应的配置信息 必须设置正确
        // Auto-stop and VAD are off, so the session ends through stopListening or cancel, and the
        // EXTERNAL source takes audio through the feedExAudio calls in the handler.
        mSogouAsrSemEngine = new SogouAsrSemEngine.
                Builder(mContext, new SpeechUserListenerImpl())
                .isAutoStop(false,MAXBEGINWAITTIME,MAXENDWAITTIME)
                .needSemantics(NEED_SEMRES)
                .asrMode(ASRMODE)
                .setOfflineWords(grammarList,listWords)
                .rebuildOfflineAsrModel(isRebuildOfflineAsrModel)
                .setAudioSourceType(SogouAsrSemEngine.AudioSourceType.EXTERNAL,externalBufSize,"")
                .needVad(false)
                .build();
    }

    /**
     * Passes true, so the offline model is rebuilt with the current offline words each time; the
     * init message calls this on the handler thread.
     */
    public void initEngineAfterAuth() {
        Log.d(TAG, "initEngineAfterAuth");
        initSogouAsrEngine(true);
    }

    public boolean isInited() {
        return mIsInited;
    }

    /**
     * Silently dropped when not inited, as are feedData, stopRecording, cancel and destroyEngine.
     */
    public void startRecording() {
        Log.d(TAG, "startRecording");
        if (mIsInited) {
            mHandler.sendEmptyMessage(MSG_START_RECORD);
        }
    }

    public void feedData(byte[] data) {
        if(mIsInited) {
            mHandler.obtainMessage(MSG_FEED_DATA, data).sendToTarget();
        }
    }

    public void stopRecording() {
        Log.d(TAG, "stopRecording");
        if (mIsInited) {
            mHandler.sendEmptyMessage(MSG_STOP_RECORD);
        }
    }

    public void forceStop(){
        Log.d(TAG, "forceStop");
        cancel();
    }

    public void cancel() {
        Log.d(TAG, "cancel");
        if (mIsInited) {
            mHandler.sendEmptyMessage(MSG_CANCEL_LISTENING);
        }
    }

    public void destroyEngine() {
        Log.d(TAG, "destroyEngine");
        if (mIsInited) {
            Log.d(TAG, "mSogouEngine on release: " + mSogouAsrSemEngine);
            mHandler.sendEmptyMessage(MSG_DESTROY_ENGINE);
        }
    }

    /**
     * mIsInited is cleared only when an engine existed; after that, the public calls post nothing
     * until initEngine runs again.
     */
    private void destroyAsrEngine() {
        Log.d(TAG, "destroyAsrEngine");
        if (mSogouAsrSemEngine != null) {
            mSogouAsrSemEngine.destroy();
            mSogouAsrSemEngine = null;
            mIsInited = false;
        }
    }

    /**
     * Receives the engine's callbacks and, for results and errors, schedules teardown by posting
     * to the handler instead of destroying the engine inside the callback.
     */
    private class SpeechUserListenerImpl implements SpeechUserListener {
        @Override
        public void onVolumeChanged(double volume) {
            if (mVoiceAsrListener != null) {
                mVoiceAsrListener.onRmsChanged((float)volume);
            }
        }
        @Override
        public void onReadyForSpeech() {
            Log.d(TAG, "onReadyForSpeech");
            if (mVoiceAsrListener != null) {
                mVoiceAsrListener.onReadyForSpeech();
            }
        }
        @Override
        public void onAudioRecordReleased() {
        }
        @Override
        public void onError(com.sogou.speech.entity.SpeechError speechError) {
            Log.e(TAG, "sogou asr onError: " + speechError.toString());
            // MSG_DESTROY_ENGINE is handled like MSG_ON_ASR_ERROR; the teardown runs later on the
            // handler thread and clears any queued audio.
            mHandler.sendEmptyMessage(MSG_DESTROY_ENGINE); // audio release after on error
            // Converts the engine's error into the app's own SpeechError, tagged with the ASR
            // stage and carrying the same code and message.
            SpeechError error = new SpeechError(SpeechEngine.ProcessStage.STAGE_ASR);
            error.errCode = speechError.errorCode;
            error.errMsg = speechError.errorMsg;

            if(mVoiceAsrListener != null) {
                mVoiceAsrListener.onError(error);
            }
        }
        @Override
        public void onResult(SpeechSemResult result) {
            Log.d(TAG, "sogou asr onResult: " + result.toString());
            mHandler.sendEmptyMessage(MSG_DESTROY_ENGINE); // audio release  after on success

            // The query is empty when the result has no content, and otherwise the first element
            // of the content list.
            String content = "";
            if(result.getContent() != null) {
                content = (String) result.getContent().get(0);
            }
            SpeechResult asrResult = new SpeechResult();
            asrResult.query = content;
            if (mVoiceAsrListener != null) {
                mVoiceAsrListener.onResults(asrResult);
            }
        }
        @Override
        public void onPartResult(SpeechSemResult result) {
            // Partial results are only logged and never reach the AsrListener.
            Log.d(TAG, "onPartResult: " + result.toString() );
        }
        @Override
        public void onRawBufferReceived(short[] bytes) {
        }
        @Override
        public void onEndOfSpeech() {
            Log.d(TAG, "Sogou end of speech");
            if (mVoiceAsrListener != null) {
                mVoiceAsrListener.onEndOfSpeech();
            }
        }
        @Override
        public boolean onWakeUpSuccess(String s) {
            return false;
        }
    }
}
