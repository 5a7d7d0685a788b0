/*
 * Sends each synthesis request to the speech engine from SpeechEngineApplication as a Synthesize
 * event, then turns the engine's replies into the base class's start, audio, end and error
 * callbacks. startEngine has to run before a request is spoken, because it registers the
 * EngineHandler that receives those replies; TtsEngineProcessor calls it right before each cloud
 * speak. Stopping interrupts the engine, and destroy releases it and drops any replies still
 * queued.
 */
package com.xiaomi.mibrain.speech.tts;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import androidx.annotation.NonNull;

import com.xiaomi.ai.api.Settings;
import com.xiaomi.ai.api.SpeechSynthesizer;
import com.xiaomi.ai.api.common.APIUtils;
import com.xiaomi.ai.api.common.Event;
import com.xiaomi.ai.error.AivsError;
import com.xiaomi.mibrain.speech.SpeechEngineApplication;
import com.xiaomi.mibrain.speech.utils.ApiContextBuilder;
import com.xiaomi.mibrain.speech.utils.EngineCapabilityUtils;
import com.xiaomi.mibrain.speech.utils.PackageUtils;

import speech.engine.SpeechEngine;

public class CloudTtsEngine extends BaseTtsEngine {
    private static final String TAG = "CloudTtsEngine";

    private SpeechEngine engine;
    /**
     * Created without a Looper, so it is bound to the thread that constructs this engine, and
     * replies are handled there.
     */
    private final EngineHandler handler = new EngineHandler();

    public CloudTtsEngine(Context context) {
        super(context);

        if (engine == null) {
            engine = SpeechEngineApplication.getSpeechEngine();
        }
    }

    @Override
    public void destroy() {
        Log.i(TAG, "destroy");
        if (engine != null) {
            engine.releaseEngine();
        }

        if (handler != null) {
            // Dropping queued messages keeps a reply that arrived before the release from firing
            // callbacks after destroy.
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public int getTtsType() {
        return 0;
    }

    @Override
    protected void speakInternal() {
        Log.i(TAG, "speakInternal");
        // Clears the inherited error state left by an earlier request, or by the -1 that
        // stopInternal sets, before the new request starts.
        hasError = false;
        errorCode = 0;
        // The caller's UID is resolved to its packages, so the event carries an app context for
        // the requesting app.
        com.xiaomi.ai.api.common.Context context
            = ApiContextBuilder.
                getAppContext(PackageUtils.getPackagesForUid(request.getCallerUid()));
        String text = request.getCharSequenceText().toString();
        SpeechSynthesizer.Synthesize synthesize = new SpeechSynthesizer.Synthesize(text);

        // Maps the framework rate and pitch onto the cloud engine's tuning scale
        Settings.TtsTuningParams ttsParams = new Settings.TtsTuningParams();
        // A rate of 100 gives roughly 100 / 600 * 9.6 + 10.4 = 1.6 + 10.4 = 12 before the cast
        // truncates toward zero.
        ttsParams.setSpeed((int)(request.getSpeechRate() / 600.0F * 9.6F + 10.4F));
        // Pitch scales linearly from zero: the normal pitch of 100 gives 100 / 400 * 20 = 5, and
        // 400 gives 20.
        ttsParams.setTone((int)(request.getPitch() / 400.0F * 20.0F));
        Settings.TtsConfig ttsConfig = new Settings.TtsConfig();

        ttsConfig.setTuningParams(ttsParams);
        synthesize.setTts(ttsConfig);
        Event event = APIUtils.buildEvent(synthesize);

        Log.i(TAG, "speakInternal: text=" + text + " eventId=" + event.getId());
        event.addContext(context);
        // Nothing comes back from this call; the outcome arrives later as messages on the handler.
        engine.postEvent(event);
    }

    @Override
    protected void stopInternal() {
        Log.i(TAG, "stopInternal");
        errorCode = -1;
        if (engine != null) {
            engine.interruptEngine();
        }
    }

    public void startEngine() {
        Log.i(TAG, "startEngine");
        // Registering the handler before the engine starts is what routes its play, audio and
        // error messages to the callbacks below.
        engine.setHandlerToEngine(handler);

        engine.startEngine();
    }

    @SuppressLint("HandlerLeak")
    public class EngineHandler extends Handler {
        @Override
        public void handleMessage(@NonNull Message msg) {
            // The audio bytes and the AivsError come in obj. Other codes are ignored.
            switch (msg.what) {
                case EngineCapabilityUtils.MSG_PLAY_START: {
                    onSynthesisStart();
                    break;
                }
                case EngineCapabilityUtils.MSG_PLAY_FINISH: {
                    onSynthesisEnd();
                    break;
                }
                case EngineCapabilityUtils.MSG_PCM_DATA: {
                    onAudioData((byte[])msg.obj);
                    break;
                }
                case EngineCapabilityUtils.MSG_ERROR: {
                    hasError = true;
                    // hasError and errorCode are set before onSynthesisError so they are already
                    // in place when it runs.
                    errorCode = ((AivsError)msg.obj).getErrorCode();
                    onSynthesisError();
                    break;
                }
                default: break;
            }
        }
    }
}
