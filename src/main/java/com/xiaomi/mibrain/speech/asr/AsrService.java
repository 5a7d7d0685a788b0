/*
 * Implements Android's RecognitionService on top of the AIVS SpeechEngine, with a second, local
 * path through the shared SpeechWakeUpProxy when the request intent sets phoneCallWakeUp. onCreate
 * wires the engine to an AsrHandler and starts it. onStartListening checks CTA consent and the
 * record permission and stores the caller's callback. It then either starts proxy recording or
 * posts a Recognize event and starts an AudioRecordTask, whose audio reaches the engine through
 * onReceiveData. Engine results and errors arrive as handler messages and become callback results
 * or android.speech error codes. The callback, event id and recorder are shared fields, and
 * startAudioInput and stopAudioInput change them while holding the service's lock.
 */
package com.xiaomi.mibrain.speech.asr;

import static android.speech.SpeechRecognizer.ERROR_CLIENT;
import static android.speech.SpeechRecognizer.ERROR_INSUFFICIENT_PERMISSIONS;
import static android.speech.SpeechRecognizer.ERROR_NETWORK;
import static android.speech.SpeechRecognizer.ERROR_NETWORK_TIMEOUT;
import static android.speech.SpeechRecognizer.ERROR_NO_MATCH;
import static android.speech.SpeechRecognizer.RESULTS_RECOGNITION;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.RemoteException;
import android.speech.RecognitionService;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.widget.Toast;

import com.xiaomi.ai.AudioRecordTask;
import com.xiaomi.ai.SpeechError;
import com.xiaomi.ai.SpeechWakeUpProxy;
import com.xiaomi.ai.api.SpeechRecognizer;
import com.xiaomi.ai.api.common.APIUtils;
import com.xiaomi.ai.api.common.Context;
import com.xiaomi.ai.api.common.Event;
import com.xiaomi.ai.error.AivsError;
import com.xiaomi.mibrain.speech.CTAActivity;
import com.xiaomi.mibrain.speech.R;
import com.xiaomi.mibrain.speech.SpeechEngineApplication;
import com.xiaomi.mibrain.speech.settings.CtaSettings;
import com.xiaomi.mibrain.speech.utils.ApiContextBuilder;
import com.xiaomi.mibrain.speech.utils.DeviceUtils;
import com.xiaomi.mibrain.speech.utils.EngineCapabilityUtils;
import com.xiaomi.mibrain.speech.utils.NetworkUtils;
import com.xiaomi.mibrain.speech.utils.PermissionUtils;
import com.xiaomi.mibrain.speech.utils.SpeechLogUtils;

import androidx.annotation.NonNull;

import speech.engine.SpeechEngine;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AsrService extends RecognitionService implements AudioRecordTask.RecordCallbackListener {

    private static final String TAG = "AsrService";
    private SpeechEngine speechEngine;
    private RecognitionService.Callback callback;
    private AudioRecordTask audioRecordTask;
    private boolean useLocal;
    private SpeechWakeUpProxy localWakeUpProxy;
    private String eventId;
    private AsrHandler handler;

    /**
     * Wraps recognized text in a fixed NLP shape whose action is NOT_SUPPORTED, and returns both
     * the intention and the outer object holding it. For hello, the second is
     * {"answer":[{"intention":{"query":"hello","action":"NOT_SUPPORTED"}}]}. On a JSONException
     * the objects are returned partly filled.
     */
    private Pair<JSONObject, JSONObject> buildNlpResult(String results) {
        JSONObject nlpIntention = new JSONObject();
        JSONArray answerArray = new JSONArray();
        JSONObject answerObject =new JSONObject();
        JSONObject intention = new JSONObject();
        try {
            intention.put("query", results);
            intention.put("action", "NOT_SUPPORTED");

            answerObject.put("intention", intention);
            answerArray.put(0, answerObject);
            nlpIntention.put("answer", answerArray);
        } catch (JSONException e) {
            Log.w(TAG, "createJSONObject error!", e);
        }
        return new Pair<>(intention, nlpIntention);
    }

    /**
     * Called from onCreate. It asks for consent first and shows the permission toast only when
     * consent is already given, so at most one prompt appears.
     */
    private void handleCTAAndPermissions() {
        boolean isCTAAllow = CtaSettings.getAllowCTAAlways(SpeechEngineApplication.getContext());
        boolean isRecordPermGranted = true;
        // Before Android M, permissions are granted at install time, so the permission counts as
        // granted there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            isRecordPermGranted = checkSelfPermission(Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED;
        }
        Log.i(TAG, "handleCTAAndPerms: isCTAAllow=" + isCTAAllow + " isRecordPermGranted=" + isRecordPermGranted);
        if (!isCTAAllow) {
            CTAActivity.startActivity(getApplicationContext());
        } else if (!isRecordPermGranted) {
            Toast.makeText(getApplicationContext(), getText(R.string.permission_notice), Toast.LENGTH_SHORT).show();
        }
    }

    // Maps AIVS error codes to android.speech.SpeechRecognizer error codes
    private int mapErrorCode(AivsError aivsError) {
        Log.d(TAG, " error code: " + aivsError.getErrorCode());
        // Several SDK codes map to one platform code, and any unlisted code falls to ERROR_CLIENT.
        // For example, 70904 gives ERROR_NO_MATCH and 12345 gives ERROR_CLIENT.
        switch (aivsError.getErrorCode()) {
            case 40010006:
            case 40010007:
            case 40010008:
                return ERROR_NETWORK;
            case 5:
            case 70900:
            case 70901:
            case 70903:
                return ERROR_INSUFFICIENT_PERMISSIONS;
            case 7:
            case 70904:
            case 70905:
                return ERROR_NO_MATCH;
            case 50010004:
                return ERROR_NETWORK_TIMEOUT;
            default:
                return ERROR_CLIENT;
        }
    }

    /**
     * Fails the request with ERROR_INSUFFICIENT_PERMISSIONS. The toast is shown only if the
     * consent screen was already answered and notifications are allowed.
     */
    private void handleInsufficientPermissions(RecognitionService.Callback listener) {
        boolean isCtaShowed = CtaSettings.isCTASelected(this);
        Log.i(TAG, "handleInsufficientPermissions: isCtaShowed=" + isCtaShowed);
        try {
            listener.error(ERROR_INSUFFICIENT_PERMISSIONS);
        } catch (RemoteException e) {
            Log.w(TAG, "handleInsufficientPermissions listener error!", e);
        }
        if (isCtaShowed && hasNotificationPermission()) {
            Toast.makeText(getApplicationContext(), getText(R.string.permission_notice), Toast.LENGTH_SHORT).show();
        }
    }

    private boolean hasNotificationPermission() {
        // When isDeniedPermission reports true, this returns false without calling
        // checkNotificationPermissions.
        if (PermissionUtils.isDeniedPermission(this)) {
            Log.i(TAG, "deny and don't ask again notification permissions");
            return false;
        }
        boolean notificationPermissions = PermissionUtils.checkNotificationPermissions(this);
        Log.i(TAG, "notificationPermissions isGranted=" + notificationPermissions);
        return notificationPermissions;
    }

    /**
     * Central error path for the stored callback. It does nothing when no request is active, and a
     * RemoteException from a client that has gone away is only logged.
     */
    private void reportError(int errorCode) {
        if (callback == null) {
            Log.i(TAG, "onCallbackError: callback is null");
            return;
        }
        try {
            callback.error(errorCode);
        } catch (RemoteException e) {
            Log.w(TAG, "onCallbackError error!", e);
        }
    }

    /**
     * Posts a Recognize event carrying the app context built from miref and keeps its id in
     * eventId, which stopAudioInput later uses to close the same stream. With no engine, nothing
     * is posted and eventId keeps its old value.
     */
    private void startAsrOnly(String miref) {
        String message = "startAsrOnly: speechEngine is null";
        if (speechEngine != null) {
            Context aivsContext = ApiContextBuilder.getAppContext(miref);
            Event asrEvent = APIUtils.buildEvent(new SpeechRecognizer.Recognize());
            asrEvent.addContext(aivsContext);
            speechEngine.postEvent(asrEvent);
            eventId = asrEvent.getId();
            SpeechLogUtils.setLogLevel();
            message = "startAsrOnly: EventId=" + eventId;
        }
        Log.i(TAG, message);
    }

    /**
     * Without a network connection the request fails at once with ERROR_NETWORK, and no recording
     * starts.
     */
    private void startEngine(Intent recoIntent, String miref) {
        Log.i(TAG, "startEngine info: " + RecognizerInfoHelper.getRecognizerInfo(recoIntent, getApplicationContext()));
        if (NetworkUtils.isNetWorkAvailable(this)) {
            Log.i(TAG, "network available, startAudioInput");
            startAudioInput(miref);
        } else {
            Log.i(TAG, "onCallbackError");
            reportError(ERROR_NETWORK);
        }
    }

    /**
     * Sends one result bundle: the text as the only RESULTS_RECOGNITION entry, plus the
     * nlpIntention and nlpResponse strings from buildNlpResult. Null or empty text, or no active
     * callback, is only logged.
     */
    public void onCallbackResults(String results) {
        if (callback != null
                && !TextUtils.isEmpty(results)) {
            try {
                Bundle bundle = new Bundle();
                Pair<JSONObject, JSONObject> nlpPair = buildNlpResult(results);
                bundle.putString("nlpIntention", nlpPair.first.toString());
                bundle.putString("nlpResponse", nlpPair.second.toString());

                ArrayList<String> recognitionResults = new ArrayList<>();
                recognitionResults.add(results);
                bundle.putStringArrayList(RESULTS_RECOGNITION, recognitionResults);
                callback.results(bundle);
            } catch (RemoteException e) {
                Log.w(TAG, "onCallbackResults: error!", e);
            }
        } else {
            Log.w(TAG, "onCallbackResults: param error");
        }
    }

    @Override
    protected void onCancel(Callback listener) {
        Log.i(TAG, "onCancel: mUseLocal=" + useLocal);
        // The local path stops the proxy but leaves callback set. The remote path stops recording,
        // closes the stream and clears callback.
        if (useLocal && localWakeUpProxy != null) {
            localWakeUpProxy.forceStop();
        } else {
            stopAudioInput();
            callback = null;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.i(TAG, "onCreate: ");
        // On these devices the service shows the notice and stops itself before creating any
        // engine.
        if (DeviceUtils.isLiteOrMiddleDevice()) {
            AsrRemovalNotice.startActivity(this);
            stopSelf();
            return;
        }
        handleCTAAndPermissions();
        // getInstance is non-null here because the application object is attached before any
        // service is created. This service then becomes the proxy's ASR listener.
        localWakeUpProxy = SpeechEngineApplication.getInstance().getLocalWakeUpEngine();
        localWakeUpProxy.setVoiceAsrListener(this);
        // The service builds its own SpeechEngine rather than using the application's shared one,
        // and releases it in onDestroy.
        if (speechEngine == null) {
            speechEngine = new SpeechEngine();
            speechEngine.initEngine(this);
        }
        if (handler == null) {
            // Created on the thread running onCreate, which for a service is the main thread, so
            // handleMessage runs there.
            handler = new AsrHandler();
        }
        speechEngine.setHandlerToEngine(handler);
        speechEngine.startEngine();
    }

    @Override
    public void onDestroy() {
        Log.e(TAG, "onDestroy");
        if (handler != null) {
            // Drops pending engine messages, so none of them runs against a released engine.
            handler.removeCallbacksAndMessages(null);
        }
        // Both modes release the engine. Remote mode first stops recording and closes the
        // recognize stream.
        if (useLocal) {
            if (localWakeUpProxy != null) {
                localWakeUpProxy.forceStop();
            }
        } else {
            stopAudioInput();
        }
        if (speechEngine != null) {
            speechEngine.releaseEngineAndQuit();
        }
        super.onDestroy();
    }

    @Override
    public void onError(SpeechError error) {
        Log.i(TAG, "onError: " + error.getErrorCode());
        // Recorder errors go through the same code mapping as engine errors before reaching the
        // client.
        reportError(mapErrorCode(error));
    }

    @Override
    public void onLocalRecordResults(String results) {
        Log.i(TAG, "onLocalRecordResults: " + results + " callback isNull? " + (callback == null));
        // Results from the local path reach the client in the same bundle shape as engine results.
        onCallbackResults(results);
    }

    @Override
    public void onPreSpeakBegin() {
        Log.i(TAG, "onPreSpeakBegin: callback isNull? " + (callback == null));
        try {
            if (callback != null) {
                callback.readyForSpeech(new Bundle());
            }
        } catch (RemoteException e) {
            Log.w(TAG, "onPreSpeakBegin error!", e);
        }
    }

    @Override
    public void onReceiveData(byte[] data) {
        // Each audio buffer goes to the engine for recognition and to the client as raw data. The
        // engine post happens first, so a RemoteException from the client cannot keep that buffer
        // from the engine.
        try {
            if (speechEngine != null) {
                speechEngine.postData(data);
            }
            if (callback != null) {
                callback.bufferReceived(data);
            }
        } catch (RemoteException e) {
            Log.w(TAG, "onReceiveData: error!", e);
        }
    }

    @Override
    protected void onStartListening(Intent recoIntent, Callback listener) {
        Log.i(TAG, "onStartListening start:" + recoIntent + " mCallback=" + callback + " listener=" + listener);
        // Mirrors the device check in onCreate, where the service has already stopped itself.
        if (DeviceUtils.isLiteOrMiddleDevice()) {
            return;
        }
        // The extra selects the local proxy path; when it is missing, the remote engine path is
        // used.
        useLocal = recoIntent.getBooleanExtra("phoneCallWakeUp", false);
        boolean isCTAAllow = CtaSettings.getAllowCTAAlways(SpeechEngineApplication.getContext());
        boolean isRecordPermGranted = true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            isRecordPermGranted = checkSelfPermission(Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED;
        }
        Log.i(TAG, "onStartListening: isCTAAllow=" + isCTAAllow + " isRecordPermGranted=" + isRecordPermGranted + " useLocal=" + useLocal);
        // The record permission is required on both paths, but CTA consent only on the remote
        // path. For example, a local request with the permission but without consent goes ahead.
        if (!isRecordPermGranted
                || (!isCTAAllow && !useLocal)) {
            handleInsufficientPermissions(listener);
            return;
        }
        // The callback is stored only after the checks pass, so a rejected request does not
        // replace an earlier one.
        callback = listener;
        if (useLocal && localWakeUpProxy != null) {
            localWakeUpProxy.startRecording();
        } else {
            // miref is null when the intent lacks the extra, and it is passed on as is.
            startEngine(recoIntent, recoIntent.getStringExtra("miref"));
        }
    }

    @Override
    protected void onStopListening(Callback listener) {
        Log.i(TAG, "onStopListening: mUseLocal=" + useLocal);
        // The remote path is not stopped here. Its recorder stops on the handler's ASR_END or
        // error message, or on cancel or destroy.
        if (useLocal && localWakeUpProxy != null) {
            localWakeUpProxy.stopRecording();
        }
    }

    @Override
    public void onVadEnd() {
        Log.i(TAG, "onVadEnd: callback isNull? " + (callback == null));
        try {
            if (callback != null) {
                callback.endOfSpeech();
            }
        } catch (RemoteException e) {
            Log.w(TAG, "onVadEnd error!", e);
        }
    }

    @Override
    public void onVadStart() {
        Log.i(TAG, "onVadStart: callback isNull? " + (callback == null));
        try {
            if (callback != null) {
                callback.beginningOfSpeech();
            }
        } catch (RemoteException e) {
            Log.w(TAG, "onVadStart error!", e);
        }
    }

    /**
     * Restarts the remote path: it posts a new Recognize event, stops any previous recorder, then
     * starts a fresh one with manual VAD set and VAD disabled. The new recorder feeds
     * onReceiveData.
     */
    public void startAudioInput(String miref) {
        Log.i(TAG, "startAudioInput: ");
        // Holding the service monitor keeps a concurrent stopAudioInput from seeing a
        // half-replaced recorder or event id.
        synchronized (this) {
            Log.i(TAG, "startAudioInput: sync");
            startAsrOnly(miref);
            if (audioRecordTask != null) {
                audioRecordTask.stopRecord();
                audioRecordTask = null;
            }
            audioRecordTask = new AudioRecordTask();
            audioRecordTask.setListener(this);
            audioRecordTask.setUseManualVad(true);
            audioRecordTask.setDisableVad(true);
            audioRecordTask.startRecord();
        }
    }

    public void stopAudioInput() {
        Log.i(TAG, "stopAudioInput: ");
        synchronized (this) {
            Log.i(TAG, "stopAudioInput sync, mEventId = " + eventId);
            if (audioRecordTask != null) {
                audioRecordTask.stopRecord();
                audioRecordTask = null;
            }
            // Sends RecognizeStreamFinished tied to the last event id, telling the engine that the
            // stream for that event has ended.
            if (eventId != null && speechEngine != null) {
                SpeechRecognizer.RecognizeStreamFinished asrStreamFinishedEvent = new SpeechRecognizer.RecognizeStreamFinished();
                Log.i(TAG, "stopAudioInput mEventId = " + eventId);
                Event asrStream = APIUtils.buildEvent(asrStreamFinishedEvent, null, eventId);
                speechEngine.postEvent(asrStream);
            }
        }
    }

    @SuppressLint("HandlerLeak")
    public class AsrHandler extends Handler {
        @Override
        public void handleMessage(@NonNull Message msg) {
            // The three messages are logged as ASR_END, ASR_DATA and ERROR_OCCUR.
            switch (msg.what) {
                case EngineCapabilityUtils.MSG_DIALOG_FINISH:
                    Log.i(TAG, "handleMsg: ASR_END");
                    try {
                        // On ASR_END the recorder is stopped but the field is kept; a later
                        // startAudioInput or stopAudioInput stops it again and clears it.
                        if (audioRecordTask != null) {
                            audioRecordTask.stopRecord();
                        }
                        if (speechEngine != null) {
                            speechEngine.finishTrace();
                        }
                    } catch (Exception e) {
                        Log.w(TAG, "handleMessage: ASR_END error", e);
                    }
                    break;
                case EngineCapabilityUtils.MSG_RECOGNIZE_RESULT:
                    // msg.obj is cast to the recognized text; a null value is rejected by
                    // onCallbackResults.
                    String results = (String) msg.obj;
                    Log.i(TAG, "handleMsg: ASR_DATA results=" + results + " EventId=" + eventId);
                    onCallbackResults(results);
                    break;
                case EngineCapabilityUtils.MSG_ERROR:
                    Log.i(TAG, "handleMsg: ERROR_OCCUR callback isNull? " + (callback == null));
                    // With an active callback, the error is sent twice: once as the mapped error
                    // code, and once as a results bundle with isNlp set and the raw SDK code and
                    // message. Recording stops either way.
                    if (callback != null) {
                        AivsError aivsError = (AivsError) msg.obj;
                        reportError(mapErrorCode(aivsError));
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("isNlp", true);
                        bundle.putInt("nlp_error_code", aivsError.getErrorCode());
                        bundle.putString("nlp_error_message", aivsError.getErrorMessage());
                        try {
                            callback.results(bundle);
                        } catch (RemoteException e) {
                            Log.w(TAG, "mCallback results error", e);
                        }
                    }
                    if (audioRecordTask != null) {
                        audioRecordTask.stopRecord();
                    }
                    break;
                default:
                    break;
            }
        }
    }
}
