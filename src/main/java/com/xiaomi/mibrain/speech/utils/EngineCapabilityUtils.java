/*
 * Bridges the speech engine's callbacks to a caller-supplied Handler. registerCapability installs
 * error, speech synthesis, connection and instruction handlers on the engine. Each handler turns
 * its callback into a Message whose what is one of the MSG_ constants and whose obj carries the
 * payload. The handler's thread then receives errors, recognition text, dialog end, playback start
 * and finish, and audio chunks in the order the engine reports them. Connection events are only
 * logged, and the SSID query is answered from NetworkUtils.
 */
package com.xiaomi.mibrain.speech.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.xiaomi.ai.SpeechError;
import com.xiaomi.ai.android.capability.ConnectionCapability;
import com.xiaomi.ai.android.capability.ErrorCapability;
import com.xiaomi.ai.android.capability.InstructionCapability;
import com.xiaomi.ai.android.capability.SpeechSynthesizerCapability;
import com.xiaomi.ai.android.core.Engine;
import com.xiaomi.ai.api.SpeechRecognizer;
import com.xiaomi.ai.api.common.Instruction;
import com.xiaomi.ai.error.AivsError;

import java.io.FileOutputStream;
import java.util.List;

public class EngineCapabilityUtils {
    private static final String TAG = "EngineCapabilityUtils";

    /**
     * Message codes sent to the Handler; MSG_ERROR carries an AivsError from onError but a
     * SpeechError for truncation, so obj's type differs by source.
     */
    public static final int MSG_ERROR = -1;
    public static final int MSG_RECOGNIZE_RESULT = 0;
    public static final int MSG_DIALOG_FINISH = 1;
    public static final int MSG_PLAY_START = 2;
    public static final int MSG_PLAY_FINISH = 3;
    public static final int MSG_PCM_DATA = 4;

    public static void registerCapability(
            final Context context, final Engine engine, final Handler handler) {

        engine.registerCapability(new ErrorCapability(){

            public void onError(AivsError aivsError) {
                Log.i(TAG, "onError code=" + aivsError.getErrorCode() + " msg="
                        + aivsError.getErrorMessage());

                Message msgObj = new Message();
                msgObj.what = MSG_ERROR;
                msgObj.obj = aivsError;
                handler.sendMessage(msgObj);
            }});

        // SpeechSynthesizer capability implementation
        engine.registerCapability(new SpeechSynthesizerCapability() {
            private final boolean pcmDumpEnabled = false;
            private FileOutputStream pcmDumpStream;
            // Set at each play start so that only the first PCM chunk after it has its size
            // logged, keeping per-chunk logging quiet.
            private boolean logNextPcm = false;

            public void onPlayStart(int position) {
                Log.i(TAG, "SpeechSynthesizer onPlayStart=" + position);
                logNextPcm = true;
                Message msgObj = new Message();
                msgObj.what = MSG_PLAY_START;
                handler.sendMessage(msgObj);
            }

            public void onPlayFinish() {
                Log.i(TAG, "SpeechSynthesizer onPlayFinish");
                Message msgObj = new Message();
                msgObj.what = MSG_PLAY_FINISH;
                handler.sendMessage(msgObj);
            }

            public void onPcmData(byte[] data) {
                if (logNextPcm) {
                    Log.i(TAG, "onPcmData bytes: " + data.length);
                    logNextPcm = false;
                }
                Message msgObj = new Message();
                msgObj.what = MSG_PCM_DATA;
                msgObj.obj = data;
                handler.sendMessage(msgObj);
            }
        });

        // Connection capability implementation
        ConnectionCapability connectionCapability = new ConnectionCapability() {
            @Override
            public void onConnected() {
                Log.i(TAG, "onConnected:");
            }

            @Override
            public void onDisconnected() {
                Log.i(TAG, "onDisconnected:");
            }

            @Override
            public String onGetSSID() {
                // Gives the current Wi-Fi SSID with surrounding quotes removed, or an empty string
                // when none is available.
                return NetworkUtils.getSSID(context);
            }
        };

        engine.registerCapability(connectionCapability);

        engine.registerCapability(new InstructionCapability() {

            public boolean process(Instruction instruction) {
                String fullName = instruction.getFullName();
                String dialogId = instruction.getDialogId().get().toString();
                Log.i(TAG, "process FullName=" + fullName + " dialogId=" + dialogId);
                if ("SpeechRecognizer.RecognizeResult".equals(fullName)) {
                    // Only the first recognition item's text is forwarded as a String; any further
                    // items are dropped.
                    SpeechRecognizer.RecognizeResult rr = (SpeechRecognizer.RecognizeResult) instruction
                            .getPayload();
                    List<SpeechRecognizer.RecognizeResultItem> items = rr.getResults();
                    Message msgObj = new Message();
                    msgObj.what = MSG_RECOGNIZE_RESULT;
                    msgObj.obj = items.get(0).getText();
                    handler.sendMessage(msgObj);
                }
                else if ("Dialog.Finish".equals(fullName)) {
                    Message msgObj = new Message();
                    msgObj.what = MSG_DIALOG_FINISH;
                    handler.sendMessage(msgObj);
                } else if ("System.TruncationNotification".equals(fullName)) {
                    Message msgObj = new Message();
                    SpeechError error = new SpeechError(7, "no speech");
                    msgObj.what = MSG_ERROR;
                    msgObj.obj = error;
                    handler.sendMessage(msgObj);
                    engine.finishTrace();
                }
                // Every instruction is reported as processed, including names that none of the
                // branches match.
                return true;
            }
        });
    }
}
