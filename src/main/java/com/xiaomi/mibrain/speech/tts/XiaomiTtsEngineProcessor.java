/*
 * Speaks one synthesis request at a time through either a cloud or a local engine and blocks the
 * calling thread until speech ends. speak() sets the shared isSpeaking, serveError and localError
 * fields under the speakSync lock, starts an engine and then waits. The two listeners clear
 * isSpeaking and notify the waiting thread when an engine ends or the local engine fails. An
 * online request is given 1500 ms to start; after that the cloud engine is stopped and the same
 * request is passed to the local engine. stop() can release a waiting speak() from another thread.
 */
package com.xiaomi.mibrain.speech.tts;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.speech.tts.SynthesisRequest;
import android.text.TextUtils;

import com.xiaomi.ai.utils.Log;

public class XiaomiTtsEngineProcessor {
    private static final String TAG = "XiaomiTtsEngineProcessor";

    private CloudTtsEngine mCloudTtsEngine;
    private LocalTtsEngine mLocalTtsEngine;

    /**
     * Only this listener's error callback records an error code, so getErrorCode() reports local
     * failures only; either callback ends the wait in speak().
     */
    XiaomiTtsEngineListener mLocalEngineListener = new XiaomiTtsEngineListener() {
        @Override
        public void onStart(XiaomiTtsEngine tts) {
            Log.v(TAG, " mLocalEngineListener onStart");
        }

        @Override
        public void onError(XiaomiTtsEngine tts) {
            Log.v(TAG, " mLocalEngineListener onError");
            synchronized (speakSync) {
                localError = handleLocalError(tts.getErrorCode());
                isSpeaking = false;
                speakSync.notifyAll();
            }
        }

        @Override
        public void onEnd(XiaomiTtsEngine tts) {
            Log.v(TAG, " mLocalEngineListener onEnd");
            synchronized (speakSync) {
                isSpeaking = false;
                speakSync.notifyAll();
            }
        }
    };


    /**
     * Cloud errors do not end the wait in speak(); the request is handed to the local engine,
     * whose own end or error callback releases the caller.
     */
    XiaomiTtsEngineListener mCloundEngineListener = new XiaomiTtsEngineListener() {
        @Override
        public void onStart(XiaomiTtsEngine tts) {
            // Cancels the start timeout, so a cloud engine that begins within 1500 ms is never
            // switched to the local engine.
            mHandler.removeCallbacks(runnable);
            Log.v(TAG, " mCloundEngineListener onStart");
        }

        @Override
        public void onError(XiaomiTtsEngine tts) {
            Log.v(TAG, " mCloundEngineListener onError code=");
            synchronized (speakSync) {
                // Fall back to the local engine on the first cloud failure
                if (serveError == 0) {
                    mLocalTtsEngine.stop();
                    // Every value handleServeError returns is nonzero, so after this line any
                    // later cloud error for the same request, including one raised by the timeout,
                    // is ignored.
                    serveError = handleServeError(tts.getErrorCode());
                    mLocalTtsEngine.speak(tts.getRequest());
                }
            }
        }

        @Override
        public void onEnd(XiaomiTtsEngine tts) {
            Log.v(TAG, " mCloundEngineListener onEnd");
            synchronized (speakSync) {
                isSpeaking = false;
                speakSync.notifyAll();
            }
        }
    };

    public XiaomiTtsEngineProcessor(Context context) {
        mCloudTtsEngine = new CloudTtsEngine(context);
        mLocalTtsEngine = new LocalTtsEngine(context);

        mCloudTtsEngine.setXiaomiTtsEngineListener(mCloundEngineListener);
        mLocalTtsEngine.setXiaomiTtsEngineListener(mLocalEngineListener);
    }


    /**
     * Returns the mapped local error from the most recent speak(), or 0 if the local engine did
     * not fail.
     */
    public int getErrorCode() {
        return localError;
    }

    public boolean isError() {
        return localError != 0;
    }

    private int serveError;
    private int localError;

    // Maps engine error codes to the codes reported to the TTS framework
    private int handleServeError(int errorCode) {
        // The result stays -1 for unlisted codes and on devices below Lollipop; for example,
        // engine code -19 becomes -7 and code 12 becomes 7.
        int resCode = -1;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            switch (errorCode) {
                case 1:
                    resCode = -4;
                    break;

                case -20:
                case -19:
                case -18:
                case -10:
                    resCode = -7;
                    break;

                case -15:
                case -12:
                case -11:
                case -9:
                case 4:
                case 13:
                    resCode = -6;
                    break;

                case 12:
                    resCode = 7;
                    break;
                default:
                    break;
            }
        }
        return resCode;
    }

    /**
     * Uses the same table as handleServeError, so codes from both engines are reported alike.
     */
    private int handleLocalError(int errorCode) {
        int resCode = -1;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            switch (errorCode) {
                case 1:
                    resCode = -4;
                    break;

                case -20:
                case -19:
                case -18:
                case -10:
                    resCode = -7;
                    break;

                case -15:
                case -12:
                case -11:
                case -9:
                case 4:
                case 13:
                    resCode = -6;
                    break;

                case 12:
                    resCode = 7;
                    break;
                default:
                    break;
            }
        }
        return resCode;
    }

    /**
     * True from the start of speak() until an end callback, a local error or stop() clears it;
     * speak() keeps waiting while it is set.
     */
    private boolean isSpeaking = false;

    /**
     * Guards isSpeaking and both error fields, and is the monitor that speak() waits on.
     */
    private final Object speakSync = new Object();

    public void speak(SynthesisRequest request, boolean offline) {
        // A null request or empty text returns at once without touching the shared state.
        if (request == null || TextUtils.isEmpty(request.getText())) {
            return;
        }

        Log.v(TAG, "speak  sync  Begin ");

        synchronized (speakSync) {
            isSpeaking = true;
            // Errors from the previous request are cleared so the fallback can fire again and
            // getErrorCode() reflects only this request.
            serveError = 0;
            localError = 0;

            Log.v(TAG, "speak  sync  in  speak begin");
            // Offline requests go straight to the local engine with no start timeout.
            if (offline) {
                mLocalTtsEngine.speak(request);
            } else {
                mCloudTtsEngine.speak(request);
                // Removing first ensures only one timeout is pending if an earlier one is still
                // queued.
                mHandler.removeCallbacks(runnable);
                mHandler.postDelayed(runnable, 1500);
            }

            Log.v(TAG, "speak  sync  in  speak end , wait begin ");

            // wait() releases speakSync, which lets the listener callbacks and stop() take it; the
            // loop re-checks the flag after spurious wake-ups and interruptions, so an interrupt
            // alone does not end the wait.
            while (isSpeaking) {
                try {
                    speakSync.wait();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            Log.v(TAG, "speak  sync  in   wait end");
        }
        Log.v(TAG, "speak  sync  out ");
    }

    // Treats a cloud engine that has not started in time as failed
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            synchronized (speakSync) {
                // This runs on the Looper of the thread that created the processor; the isSpeaking
                // check skips the fallback if speech already finished or stop() was called.
                if (isSpeaking) {
                    mCloudTtsEngine.stop();
                    // Reuses the cloud error path, so the request falls back to the local engine
                    // unless an earlier cloud error already did so.
                    mCloundEngineListener.onError(mCloudTtsEngine);
                }
            }
        }
    };
    /**
     * The no-argument constructor binds to the Looper of the constructing thread, so the processor
     * must be created on a thread that has one.
     */
    private Handler mHandler = new Handler();

    /**
     * Can be called from another thread to end a blocked speak(); clearing isSpeaking before
     * notifyAll makes the waiting loop exit.
     */
    public void stop() {
        synchronized (speakSync) {
            isSpeaking = false;
            mHandler.removeCallbacks(runnable);
            mCloudTtsEngine.stop();
            mLocalTtsEngine.stop();

            speakSync.notifyAll();
        }
    }
}
