/*
 * Shows a bottom-anchored dialog that runs speech recognition through this app's own recognition
 * service and hands the recognized text back to the caller with setResult. onCreate either starts
 * recognition at once or first opens the CTA screen and resumes from onActivityResult. Recognizer
 * callbacks are moved onto the UI thread, where refreshViewStates turns a RecognitionState into
 * prompt text, colors and a button label. The shared state field decides what the action button
 * does next. A final result is shown first and then delivered two seconds later by a Handler
 * message that finishes the activity.
 */
package com.xiaomi.mibrain.speech.asr;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.speech.RecognitionListener;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.xiaomi.mibrain.speech.CTAActivity;
import com.xiaomi.mibrain.speech.R;
import com.xiaomi.mibrain.speech.SpeechEngineApplication;
import com.xiaomi.mibrain.speech.settings.CtaSettings;
import com.xiaomi.mibrain.speech.utils.CtaUtils;
import com.xiaomi.mibrain.speech.utils.DeviceUtils;
import com.xiaomi.mibrain.speech.utils.NetworkUtils;
import com.xiaomi.mibrain.speech.utils.PermissionUtils;
import com.xiaomi.mibrain.speech.widget.DrawableCenterTextView;
import com.xiaomi.mibrain.speech.widget.RecodingStateAnimatorView;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public class PublicAsrActivity extends Activity implements View.OnClickListener, RecognitionListener {

    private static final String LOG_TAG = "PublicAsrActivity";
    /**
     * Request codes for startActivityForResult; onActivityResult restarts recognition for all
     * three, but only after an OK result in the CTA case.
     */
    private static final int REQUEST_NETWORK_SETTINGS = 1;
    private static final int REQUEST_PERMISSION_SETTINGS = 16;
    private static final int REQUEST_CTA = 17;

    private static final int MSG_RESULT = 100;
    private SpeechRecognizer recognizer;
    private TextView speechText;
    private DrawableCenterTextView actionButton;
    private TextView suggestedText;
    private RecodingStateAnimatorView stateAnimator;
    private RelativeLayout layout;

    /**
     * Last state passed to refreshViewStates; onClick, onError and onRmsChanged all branch on it,
     * so every UI change should go through refreshViewStates to keep it current.
     */
    private RecognitionState state = RecognitionState.STOP;
    /**
     * Read from the launching intent in startRecognition and later read by the result handler to
     * choose what goes into EXTRA_RESULTS.
     */
    private boolean needNlp;
    /**
     * Set just before a settings screen is opened and cleared in onActivityResult, so onStop keeps
     * the activity alive while that screen covers it.
     */
    private boolean waitingSettingsResult;

    /**
     * Bound to the main looper so the delayed result posted from onResults runs on the UI thread;
     * onDestroy clears it so a pending result never calls setResult or finish on a destroyed
     * activity.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_RESULT: {
                    Bundle bundle = (Bundle) msg.obj;
                    Object result = bundle;
                    Intent resultIntent = new Intent();
                    // With needNlp the caller receives the whole recognizer Bundle under
                    // EXTRA_RESULTS; otherwise it receives only the RESULTS_RECOGNITION string
                    // list.
                    if (needNlp) { // nlp
                        resultIntent.putExtra(RecognizerIntent.EXTRA_RESULTS, bundle);
                        Log.i(LOG_TAG, "handleMessage: result=" + result);
                    } else { // asr
                        ArrayList<String> resultList = bundle.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
                        result = resultList;
                        resultIntent.putExtra(RecognizerIntent.EXTRA_RESULTS, resultList);
                        Log.i(LOG_TAG, "handleMessage: resultList=" + result);
                    }
                    setResult(RESULT_OK, resultIntent);
                    finish();
                    break;
                }
            }
        }
    };

    /**
     * ERROR_NETWORK_TIMEOUT and ERROR_NO_INPUT_OR_NO_MATCH share one screen in refreshViewStates,
     * while ERROR_NETWORK gets its own prompt and a settings button.
     */
    enum RecognitionState {
        START,
        STOP,
        ERROR_NETWORK,
        ERROR_NO_INPUT_OR_NO_MATCH,
        ERROR_INSUFFICIENT_PERMISSIONS,
        ERROR_OTHERS,
        SPEECHING,
        SUCCESS,
        ERROR_NETWORK_TIMEOUT
    }

    private void initRecognizer() {
        // Targets the AsrService component inside this same package, so recognition runs in this
        // app's own service and not in the system default recognizer.
        recognizer = SpeechRecognizer.createSpeechRecognizer(getApplicationContext(),
                new ComponentName(getApplicationContext().getPackageName(),
                        getPackageName() + ".asr.AsrService"));
        recognizer.setRecognitionListener(this);
    }

    private void initViews() {
        layout = findViewById(R.id.public_asr_layout);

        ImageView closeButton = findViewById(R.id.search_close_btn);
        closeButton.setOnClickListener(this);

        actionButton = findViewById(R.id.action_btn);
        actionButton.setOnClickListener(this);

        speechText = findViewById(R.id.speech_text);
        suggestedText = findViewById(R.id.suggested_speech_text);
        stateAnimator = findViewById(R.id.rcd_state);
    }

    /**
     * Starts from defaults (error prompt, black prompt text, "go to set" in gray) and has each
     * case override only what differs. A promptResourceId of -1 means the caller's text is shown
     * as is; SPEECHING and SUCCESS use this for partial and final transcripts. The suggestion line
     * is hidden first and only the permission and no-match cases show it again.
     */
    private void refreshViewStates(RecognitionState pState, String text) {
        state = pState;
        suggestedText.setVisibility(View.INVISIBLE);

        // 1. 设置语音提示文字和颜色
        int promptColor = R.color.speech_search_black_text_color;
        // 2. 设置按钮文案
        int actionBtnText = R.string.go_to_set;
        int actionBtnTextColor = R.color.speech_search_gray_text_color;

        int promptResourceId = R.string.speech_asr_error;

        Log.i(LOG_TAG, "refreshViewStates: " + pState);
        switch (pState) {
            case START: {
                promptColor = R.color.speech_search_gray_text_color;

                promptResourceId = R.string.speech_search_prompt;
                actionBtnText = R.string.speech_click_and_search;
                actionBtnTextColor = R.color.speech_search_gray_text_color;
                break;
            }
            case STOP: {
                // STOP keeps the default speech_asr_error prompt and only recolors it, and the
                // button switches to "input again".
                promptColor = R.color.speech_asr_error_text_color;

                actionBtnText = R.string.speech_input_again;
                actionBtnTextColor = R.color.speech_action_btn_highlight_text_color;
                break;
            }
            case ERROR_OTHERS: {
                promptColor = R.color.speech_asr_error_text_color;

                promptResourceId = R.string.error_view;

                actionBtnText = R.string.speech_input_again;
                actionBtnTextColor = R.color.speech_action_btn_highlight_text_color;
                break;
            }
            case SPEECHING: {
                promptResourceId = -1;

                actionBtnText = R.string.speech_click_and_search;
                break;
            }
            case SUCCESS: {
                actionBtnText = R.string.speech_done;
                promptResourceId = -1;
                actionBtnTextColor = R.color.speech_action_btn_highlight_text_color;
                break;
            }
            case ERROR_NETWORK_TIMEOUT:
            case ERROR_NO_INPUT_OR_NO_MATCH: {
                promptColor = R.color.speech_asr_error_text_color;

                try {
                    // Optional caller-supplied hints; a missing, empty or wrongly typed extra
                    // leaves the suggestion line hidden. For example, the list ["call mom",
                    // "weather"] is shown as two lines.
                    List<String> texts = (List<String>) getIntent().getSerializableExtra("suggestedSpeechTexts");
                    if (texts != null && texts.size() > 0) {
                        suggestedText.setVisibility(View.VISIBLE);
                        suggestedText.setText(TextUtils.join("\n", texts));
                    }
                } catch (ClassCastException e) {
                    Log.e(LOG_TAG, "cast suggestedTexts error");
                }

                actionBtnText = R.string.speech_input_again;
                actionBtnTextColor = R.color.speech_action_btn_highlight_text_color;
                break;
            }
            case ERROR_NETWORK: {
                promptColor = R.color.speech_asr_error_text_color;

                promptResourceId = R.string.speech_error_network;

                actionBtnText = R.string.go_to_set;
                actionBtnTextColor = R.color.speech_action_btn_highlight_text_color;
                break;
            }
            case ERROR_INSUFFICIENT_PERMISSIONS: {
                promptColor = R.color.speech_asr_error_text_color;

                promptResourceId = R.string.no_record_audio_permission;
                suggestedText.setVisibility(View.VISIBLE);
                suggestedText.setText(R.string.no_record_audio_permission_msg);

                actionBtnText = R.string.go_to_set;
                actionBtnTextColor = R.color.speech_action_btn_highlight_text_color;
                break;
            }
        }


        speechText.setTextColor(getResources().getColor(promptColor));
        // The -1 check has to match the values set in the switch above; any other value is treated
        // as a string resource id.
        if (promptResourceId == -1) {
            speechText.setText(text);
        } else {
            speechText.setText(promptResourceId);
        }

        actionButton.setTextColor(getResources().getColor(actionBtnTextColor));
        actionButton.setText(actionBtnText);
    }

    private void setupWindow() {
        final Window window = getWindow();
        // Makes the dialog span the full screen width and sit at the bottom; onCreate calls this
        // before setContentView.
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.gravity = Gravity.BOTTOM;
        window.setAttributes(layoutParams);
    }

    private void openPermissionSettings() {
        // Opens a vendor permission editor for this package; the flag is set before launching so
        // onStop, which runs as this screen is covered, does not finish the activity.
        Intent intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
        intent.setPackage("com.miui.securitycenter");
        intent.putExtra("extra_pkgname", getPackageName());
        waitingSettingsResult = true;
        startActivityForResult(intent, REQUEST_PERMISSION_SETTINGS);
    }

    private void openNetworkSettings() {
        boolean useWIFI = false;
        String action;
        // Data roaming settings open only when there is no network, Wi-Fi is off and mobile data
        // is on; every other combination, including an active connection, opens Wi-Fi settings.
        if (!NetworkUtils.isNetWorkAvailable(this)) {
            if (!NetworkUtils.isWifiEnabled(this) &&
                    NetworkUtils.isMobileEnabled(this)) {
                useWIFI = true;
            }
        }
        if (!useWIFI) {
            action = Settings.ACTION_WIFI_SETTINGS;
        } else {
            action = Settings.ACTION_DATA_ROAMING_SETTINGS;
        }
        waitingSettingsResult = true;
        startActivityForResult(new Intent(action), REQUEST_NETWORK_SETTINGS);
    }

    private void startRecognition() {
        // Cancels any session still running so each start begins a fresh one, as with a retry from
        // the action button or a return from settings.
        recognizer.cancel();
        Log.e("CTAActivity", "startSpeechRecognize");

        Intent intent = getIntent();

        stateAnimator.setPreState(RecodingStateAnimatorView.RecordingState.RECORDING_NO_VOICE);
        // The caller's own intent is passed through as the recognition intent, so its extras reach
        // the service unchanged.
        recognizer.startListening(intent);
        needNlp = intent != null && intent.getBooleanExtra("needNlp", false);
        // Shows the network error screen up front when no connection is available, even though
        // listening has already been requested.
        refreshViewStates(
                NetworkUtils.isNetWorkAvailable(this) ? RecognitionState.START : RecognitionState.ERROR_NETWORK,
                null
        );
    }

    private void stopRecognition() {
        // Puts the animation back to the no-voice state before asking the recognizer to finish;
        // final results or errors can still come in after this.
        stateAnimator.setPreState(RecodingStateAnimatorView.RecordingState.RECORDING_NO_VOICE);
        recognizer.stopListening();
    }

    /**
     * 页面明暗的过渡效果
     */
    @Override
    public void finish() {
        super.finish();
        // Runs for every finish path, including the early one in onCreate and the delayed result
        // delivery.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.i(LOG_TAG, "onActivityResult code = " + requestCode + " " + "resultCode " + resultCode);
        // Cleared for every request code so onStop goes back to closing the activity when it
        // leaves the foreground.
        waitingSettingsResult = false;

        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CTA: {
                if (resultCode != RESULT_OK) {
                    finish();
                    break;
                }
                // No break here on purpose: an accepted CTA shows the hidden layout and then falls
                // into the shared case that starts recognition.
                layout.setVisibility(View.VISIBLE);
            }
            // 同意 CTA 后继续开始识别
            case REQUEST_NETWORK_SETTINGS:
            case REQUEST_PERMISSION_SETTINGS:
                startRecognition();
                break;
            default:
                break;
        }
    }

    @Override
    public void onBeginningOfSpeech() {
    }

    @Override
    public void onBufferReceived(byte[] bytes) {
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.search_close_btn) {
            finish();
            return;
        }

        if (id == R.id.action_btn) {
            Log.i(LOG_TAG, "onClick: RecognitionState=" + state);

            // The button toggles on state: while listening it stops; on a network or permission
            // error it opens the matching settings screen; in every other state (STOP, SUCCESS, no
            // match, timeout, other errors) it starts a new session.
            switch (state) {
                case START:
                case SPEECHING: {
                    stopRecognition();
                    refreshViewStates(RecognitionState.STOP, null);
                    break;
                }
                case ERROR_NETWORK: {
                    openNetworkSettings();
                    break;
                }
                case ERROR_INSUFFICIENT_PERMISSIONS: {
                    openPermissionSettings();
                    break;
                }
                default: {
                    startRecognition();
                    break;
                }
            }
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // On these devices the dialog is replaced by a removal notice and nothing is set up, so
        // later lifecycle methods run with a null recognizer.
        if (DeviceUtils.isLiteOrMiddleDevice()) {
            AsrRemovalNotice.startActivity(this);
            finish();
            return;
        }

        // Order matters: the recognizer and views must exist before startRecognition, which both
        // uses the recognizer and updates the views.
        setupWindow();
        initRecognizer();
        setContentView(R.layout.public_asr_dialog);
        initViews();

        SpeechEngineApplication applicationContext = ((SpeechEngineApplication) getApplication());

        boolean isCtaAllow = CtaSettings.getAllowCTAAlways(SpeechEngineApplication.getContext());
        if (isCtaAllow) {
            startRecognition();
        } else {
            // The dialog stays hidden behind the CTA screen; onActivityResult either shows it and
            // starts recognition or finishes if CTA was declined.
            layout.setVisibility(View.GONE);
            Intent intent = new Intent(getApplicationContext(), CTAActivity.class);
            intent.setPackage(getPackageName());
            startActivityForResult(intent, REQUEST_CTA);
        }
    }

    @Override
    protected void onDestroy() {
        if (recognizer != null) {
            // The listener is removed first so stopping and destroying the recognizer cannot call
            // back into this activity while it is being torn down.
            recognizer.setRecognitionListener(null);
            recognizer.stopListening();

            recognizer.destroy();
        }

        handler.removeCallbacksAndMessages(null);

        super.onDestroy();
    }

    @Override
    public void onEndOfSpeech() {
    }

    @Override
    public void onError(final int errorCode) {
        Log.i(LOG_TAG, "onError: " + errorCode);
        runOnUiThread(new Runnable() {
            @SuppressLint("SwitchIntDef")
            @Override
            public void run() {
                // Recognizer errors are mapped onto UI states here; speech timeout and no-match
                // also stop listening so the screen can offer a retry.
                switch (errorCode) {
                    case SpeechRecognizer.ERROR_INSUFFICIENT_PERMISSIONS: {
                        // When the permission check passes anyway, the screen goes back to the
                        // listening prompt instead of the permission error.
                        boolean hasRecordPermission = PermissionUtils.checkPermissions(PublicAsrActivity.this);
                        refreshViewStates(
                                hasRecordPermission ? RecognitionState.START : RecognitionState.ERROR_INSUFFICIENT_PERMISSIONS,
                                null);
                        break;
                    }
                    case SpeechRecognizer.ERROR_SPEECH_TIMEOUT:
                    case SpeechRecognizer.ERROR_NO_MATCH: {
                        stopRecognition();
                        refreshViewStates(RecognitionState.ERROR_NO_INPUT_OR_NO_MATCH, null);
                        break;
                    }
                    case SpeechRecognizer.ERROR_NETWORK:
                        refreshViewStates(RecognitionState.ERROR_NETWORK, null);
                        break;
                    case SpeechRecognizer.ERROR_NETWORK_TIMEOUT:
                        refreshViewStates(RecognitionState.ERROR_NETWORK_TIMEOUT, null);
                        break;
                    default: {
                        // Unlisted errors are ignored after the user stopped, after a no-match, or
                        // after success, so a late error from the ended session cannot replace
                        // that screen.
                        if (state == RecognitionState.STOP ||
                                state == RecognitionState.ERROR_NO_INPUT_OR_NO_MATCH ||
                                state == RecognitionState.SUCCESS) {
                            break;
                        }
                        refreshViewStates(RecognitionState.ERROR_OTHERS, null);
                    }
                }
            }


        });
    }

    @Override
    public void onEvent(int eventType, Bundle params) {
    }

    @Override
    public void onPartialResults(final Bundle partialResults) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (partialResults == null) {
                    return;
                }
                // Only the first, non-empty hypothesis is shown; an empty list or empty first
                // string leaves the current screen as it is.
                List<String> strings = partialResults.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
                if (strings != null && strings.size() > 0) {
                    if (TextUtils.isEmpty(strings.get(0))) {
                        return;
                    }
                    refreshViewStates(RecognitionState.SPEECHING, strings.get(0));
                }
            }

        });
    }

    @Override
    public void onReadyForSpeech(Bundle params) {
    }

    @Override
    public void onResults(final Bundle resultBundle) {
        // Read on the callback thread; an empty or missing list only logs and delivers nothing, so
        // the dialog stays open.
        final ArrayList<String> strings = resultBundle.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
        Log.i(LOG_TAG, "onResults: " + strings);
        if (strings != null && strings.size() > 0) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The transcript and the loading animation show right away, while the caller
                    // receives the result only when the delayed message below fires.
                    stateAnimator.setPreState(RecodingStateAnimatorView.RecordingState.LOADING);
                    refreshViewStates(RecognitionState.SUCCESS, strings.get(0));
                }
            });

            Message message = Message.obtain();
            message.what = MSG_RESULT;
            message.obj = resultBundle;
            // Any result still waiting is dropped so only the latest one is delivered, two seconds
            // (2000 ms) later.
            handler.removeMessages(MSG_RESULT);
            handler.sendMessageDelayed(message, 2 * 1000);
        } else {
            Log.e(LOG_TAG, "strings is Empty");
        }
    }

    @Override
    public void onRmsChanged(float rmsdB) {

        // Volume animation only runs while partial results are arriving (SPEECHING); the has-voice
        // state is requested only when neither the drawn nor the pending state is already
        // has-voice.
        if (state != RecognitionState.SPEECHING) {
            return;
        }

        RecodingStateAnimatorView.RecordingState curState = stateAnimator.getState();
        if (curState != RecodingStateAnimatorView.RecordingState.RECORDING_HAS_VOICE) { // 如果之前不为有语音状态
            if (stateAnimator.getPaddingState() != RecodingStateAnimatorView.RecordingState.RECORDING_HAS_VOICE) { //检查待绘制状态是不是有语音
                // 如果待绘制不是有语音，则设置为有语音
                stateAnimator.setPreState(RecodingStateAnimatorView.RecordingState.RECORDING_HAS_VOICE);
            }
        }

        // Scales the level to 0..1 against 200 and caps it at 1; for example, 50 gives 0.25 and
        // 300 gives 1.
        if (rmsdB > 200) {
            stateAnimator.setVolume(1);
        } else {
            stateAnimator.setVolume(rmsdB / 200F);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        final boolean isAllowCTA = CtaSettings.getAllowCTAAlways(SpeechEngineApplication.getContext());
        Log.i(LOG_TAG, "onStop: isCtaAllow=" + isAllowCTA);
        // The activity closes whenever it leaves the foreground. The exceptions are while a
        // settings screen opened from here is up, and while CtaUtils.isCTAIntentExisting() is
        // true and CTA is not yet allowed, so it survives under the CTA screen.
        if (waitingSettingsResult || (CtaUtils.isCTAIntentExisting() && !isAllowCTA)) {
            return;
        }
        finish();
    }
}
