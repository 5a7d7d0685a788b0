/*
 * Offline text-to-speech engine built on TTSPlayer. The constructor copies an authentication asset
 * into app storage, loads the native library and initialises the player; off_init records the
 * outcome and gates speak. Speak and stop requests are posted to a Handler that drives the player,
 * while the player listener forwards synthesised audio to onAudioData and turns start, end and
 * error events into the inherited onSynthesis callbacks. speakCount links the two sides: each
 * played request raises it, each end lowers it, and the end is reported only at zero.
 */
package com.xiaomi.mibrain.speech.tts;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.speech.tts.SynthesisCallback;
import android.speech.tts.SynthesisRequest;
import android.util.Log;

import com.sogou.tts.offline.TTSPlayer;
import com.sogou.tts.offline.listener.TTSPlayerListener;
import com.xiaomi.mibrain.speech.utils.CommonUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class LocalTtsEngine extends BaseTtsEngine {

    private TTSPlayer mTtsPlayer;
    private static final String TAG = "LocalTtsEngine";

    private Handler handler;
    private boolean mIsSpeaking;
    private boolean off_init;

    public LocalTtsEngine(Context mContext) {
        super(mContext);
        // Runs before init so the authentication file is in the files directory when the player
        // starts; a failed copy is only logged.
        checkFile(mContext);
        mTtsPlayer = new TTSPlayer();
        mTtsPlayer.setStreamType(CommonUtils.getTtsStreamType());
        System.loadLibrary("ttsoff");
        // The no-argument Handler binds to the constructing thread's Looper, so the constructor
        // must run on a thread that has one.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case STOP_MSG:
                        mIsSpeaking = false;
                        mTtsPlayer.pause();
                        break;
                    case SPEAK_MSG:
                        speakCount++;
                        Log.e(TAG, " speak start i=" + speakCount);
                        SynthesisRequest request = (SynthesisRequest) msg.obj;
                        // Cuts off any current utterance; since speakCount was raised for each
                        // play, a stopped utterance that still sends onEnd does not end the newest
                        // one.
                        mTtsPlayer.stop();
                        // Linear map from speech rate to player speed: rate 0 gives 0.7, rate 100
                        // gives 100/600*1.3+0.7 ≈ 0.92, rate 600 gives 2.0.
                        mTtsPlayer.setSpeed(request.getSpeechRate()/600f*1.3F + 0.7F);
                        hasError = false;
                        mIsSpeaking = true;
                        errorCode = 0;
                        mTtsPlayer.play(request.getText(), "");
                        Log.d(TAG, " speak synchronized speak txt " + request.getText());
                        break;
                }
            }
        };
        // When this is false, speak rejects every request.
        off_init = mTtsPlayer.init(mContext, new TTSPlayerListener() {


            @Override
            public void onSpeakProgress(Float value) {

            }

            @Override
            public void onStart() {
                onSynthesisStart();
            }

            @Override
            public void onEnd(String value) {
                speakCount--;
                if (speakCount == 0) {
                    Log.e(TAG, " speak onEnd size=" + speakCount);
                    Log.d(TAG, "mTtsPlayer   onEnd synchronized end");
                    mIsSpeaking = false;
                    Log.e(TAG, "onEnd");
                    onSynthesisEnd();
                }
            }

            @Override
            public void onError(int code) {
                // Remaps the code to 1 - code, so only a raw code of 1 enters the branch, setting
                // errorCode to 0; any other code produces no callback.
                code = -(code - 1);
                if (code == 0) {
                    Log.e(TAG, " speak onError");
                    Log.d(TAG, " mTtsPlayer   onError synchronized begin");
                    Log.d(TAG, " mTtsPlayer   onError synchronized in");
                    hasError = true;
                    mIsSpeaking = false;
                    errorCode = code;
                    onSynthesisError();
                    Log.d(TAG, " mTtsPlayer   onError synchronized end");
                }
            }

            @Override
            public void onSynEnd(Float value) {
                Log.d(TAG, " mTtsPlayer   onEnd onSynEnd begin");
                Log.d(TAG, "mTtsPlayer   onEnd onSynEnd end");
            }

            @Override
            public void onPause() {

            }

            @Override
            public void onResume() {

            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onSegSyn(String[] strings, float[] floats, byte[] bytes) {
                onAudioData(bytes);
            }
        });
        Log.d(TAG, "off_init =" + off_init);
    }

    /**
     * Copies the asset only when the file is absent. IOException is printed and swallowed so
     * construction continues, and each stream is closed in its own try so one failing close does
     * not skip the other.
     */
    private void checkFile(Context context) {
        FileOutputStream out = null;
        InputStream assetStream = null;
        try {
            File file = new File(context.getFilesDir(), "sogou_speech_authentication");
            if (!file.exists()) {
                // file doesn't exist, copy it from assets to internal storage
                assetStream = context.getAssets().open("sogou_speech_authentication");
                out = new FileOutputStream(file);
                byte[] buff = new byte[4024];
                while (true) {
                    int len = assetStream.read(buff);
                    if (len <= 0) {
                        break;
                    }
                    out.write(buff, 0, len);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (assetStream != null) {
                try {
                    assetStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public int getTtsType() {
        // Same value XiaomiTtsEngine names TTS_LOCAL.
        return 1;
    }

    private int speakCount = 0;

    private final int STOP_MSG = 1;
    private final int SPEAK_MSG = 2;

    @Override
    protected void stopInternal() {
        Log.e(TAG, " speak stop real");
        // Drops a still-queued stop so repeated calls leave one pending; the pause then runs on
        // the handler thread, in order with speak messages.
        handler.removeMessages(STOP_MSG);
        Message spk = handler.obtainMessage(STOP_MSG);
        spk.sendToTarget();
    }

    /**
     * False when the player could not be initialised.
     */
    @Override
    public boolean speak(SynthesisRequest request, SynthesisCallback callback) {
        return off_init && super.speak(request, callback);
    }

    @Override
    protected void speakInternal() {
        // Replaces any speak message not yet handled, so only the latest request plays; a stop
        // queued before it still runs first.
        handler.removeMessages(SPEAK_MSG);
        Message spk = handler.obtainMessage(SPEAK_MSG);

        // Captures the inherited request field now, so reassigning that field later does not
        // change this message.
        spk.obj = request;
        Log.e(TAG, " speak start real");
        spk.sendToTarget();
        Log.d(TAG, " speak synchronized end");
    }
}
