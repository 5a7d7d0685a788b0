// Stand-in for the cloud speech SDK's engine (com.xiaomi.ai.android.core.Engine). No server can be had, so the
// events are served here: postEvent dispatches on the payload type. SpeechSynthesizer.Synthesize is synthesised
// by Debian's espeak-ng (standin.Espeak) and reported to the synthesizer capability (play start, 16 kHz 16-bit
// mono PCM, play finish); SpeechRecognizer.Recognize collects the audio of postData until its end (Recognition:
// end of speech, asr.max_audio_seconds or a RecognizeStreamFinished with the event's id), has Debian's pocketsphinx
// recognise it and hands the instructions SpeechRecognizer.RecognizeResult and Dialog.Finish (dialog id = the
// event's id) to the instruction capability, failures to the error capability; an event it does not serve, or
// one before start(), reports an AivsError to the error capability. One capability is kept per kind (a new one
// replaces the old); start() opens a released engine again.
package com.xiaomi.ai.android.core;

import android.content.Context;

import com.xiaomi.ai.android.capability.Capability;
import com.xiaomi.ai.android.capability.ConnectionCapability;
import com.xiaomi.ai.android.capability.ErrorCapability;
import com.xiaomi.ai.android.capability.InstructionCapability;
import com.xiaomi.ai.android.capability.SpeechSynthesizerCapability;
import com.xiaomi.ai.api.Settings;
import com.xiaomi.ai.api.SpeechRecognizer;
import com.xiaomi.ai.api.SpeechSynthesizer;
import com.xiaomi.ai.api.common.Event;
import com.xiaomi.ai.api.common.Instruction;
import com.xiaomi.ai.api.common.InstructionHeader;
import com.xiaomi.ai.api.common.InstructionPayload;
import com.xiaomi.ai.core.AivsConfig;
import com.xiaomi.ai.error.AivsError;
import com.xiaomi.ai.log.Logger;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.util.Optional;
import standin.Espeak;

public class Engine {
    private static final String TAG = "Engine";
    public static final int ERROR_NOT_STARTED = 40010001;
    public static final int ERROR_UNSUPPORTED_EVENT = 40010002;
    public static final int ERROR_SYNTHESIS = 50010005;
    /** The app's speed for the framework's normal rate (CloudTtsEngine maps rate 100 to 12). */
    private static final int NORMAL_SPEED = 12;
    /** 100 ms of audio per PCM callback. */
    private static final int PCM_CHUNK_BYTES = Espeak.SAMPLE_RATE / 10 * 2;

    private final AivsConfig config;
    private final Map<Class<?>, Capability> capabilities = new ConcurrentHashMap<>();
    private volatile boolean started;
    private volatile Espeak synthesis;
    private volatile Recognition recognition;

    private Engine(AivsConfig config) {
        this.config = config;
    }

    public static Engine create(Context context, AivsConfig config, Settings.ClientInfo clientInfo, int authType) {
        return new Engine(config);
    }

    public void registerCapability(Capability capability) {
        for (Class<?> kind : capability.getClass().getInterfaces()) {
            capabilities.put(kind, capability);
        }
    }

    private <T extends Capability> T capability(Class<T> kind) {
        return kind.cast(capabilities.get(kind));
    }

    public boolean start() {
        started = true;
        ConnectionCapability connection = capability(ConnectionCapability.class);
        if (connection != null) {
            connection.onConnected();
        }
        return true;
    }

    public void postEvent(Event<?> event) {
        Logger.i(TAG, "postEvent " + event.getHeader().getFullName() + " id=" + event.getId());
        Object payload = event.getPayload();
        if (!started) {
            reportError(new AivsError(ERROR_NOT_STARTED, "engine not started"));
        } else if (payload instanceof SpeechSynthesizer.Synthesize) {
            synthesize((SpeechSynthesizer.Synthesize) payload);
        } else if (payload instanceof SpeechRecognizer.Recognize) {
            recognize(event.getId());
        } else if (payload instanceof SpeechRecognizer.RecognizeStreamFinished) {
            Recognition current = recognition;
            if (current != null && current.id.equals(event.getId())) {
                current.finish();
            }
        } else {
            reportError(new AivsError(ERROR_UNSUPPORTED_EVENT,
                    "unsupported event " + event.getHeader().getFullName()));
        }
    }

    /** Audio for the current recognition; dropped when there is none. */
    public void postData(byte[] data, int offset, int length, boolean isFinal) {
        Recognition current = recognition;
        if (current != null) {
            current.feed(data, offset, length);
        }
    }

    private void recognize(String id) {
        Recognition previous = recognition;
        if (previous != null) {
            previous.cancel();
        }
        recognition = new Recognition(id, config, new Recognition.Listener() {
            @Override
            public void onResult(Recognition done, String text) {
                InstructionCapability instructions = capability(InstructionCapability.class);
                if (instructions != null) {
                    SpeechRecognizer.RecognizeResult result = new SpeechRecognizer.RecognizeResult().setResults(
                            Collections.singletonList(new SpeechRecognizer.RecognizeResultItem().setText(text)));
                    instructions.process(new Instruction<>(
                            new InstructionHeader("RecognizeResult", "SpeechRecognizer").setDialogId(done.id), result));
                    instructions.process(new Instruction<InstructionPayload>(
                            new InstructionHeader("Finish", "Dialog").setDialogId(done.id), null));
                }
            }

            @Override
            public void onError(Recognition done, AivsError error) {
                reportError(error);
            }
        });
    }

    private void synthesize(SpeechSynthesizer.Synthesize synthesize) {
        interrupt();
        Espeak espeak = new Espeak();
        synthesis = espeak;
        int speed = NORMAL_SPEED;
        Optional<Settings.TtsConfig> tts = synthesize.getTts();
        if (tts.isPresent() && tts.get().getTuningParams().isPresent()
                && tts.get().getTuningParams().get().getSpeed().isPresent()) {
            speed = tts.get().getTuningParams().get().getSpeed().get();
        }
        String lang = config.getString("tts.lang", "zh-CN");
        String voice = lang.startsWith("zh") ? "cmn-latn-pinyin" : lang.toLowerCase();
        int wordsPerMinute = 175 * speed / NORMAL_SPEED;
        String text = synthesize.getText();
        new Thread(() -> {
            try {
                byte[] pcm = espeak.synthesize(text, voice, wordsPerMinute);
                SpeechSynthesizerCapability synthesizer = capability(SpeechSynthesizerCapability.class);
                if (pcm == null || synthesizer == null || synthesis != espeak) {
                    return;
                }
                synthesizer.onPlayStart(0);
                for (int offset = 0; offset < pcm.length && synthesis == espeak; offset += PCM_CHUNK_BYTES) {
                    synthesizer.onPcmData(Arrays.copyOfRange(pcm, offset,
                            Math.min(pcm.length, offset + PCM_CHUNK_BYTES)));
                }
                if (synthesis == espeak) {
                    synthesizer.onPlayFinish();
                }
            } catch (IOException e) {
                if (synthesis == espeak) {
                    reportError(new AivsError(ERROR_SYNTHESIS, "synthesis failed: " + e.getMessage()));
                }
            }
        }, "Engine-tts").start();
    }

    private void reportError(AivsError error) {
        Logger.e(TAG, error.toString());
        ErrorCapability errors = capability(ErrorCapability.class);
        if (errors != null) {
            errors.onError(error);
        }
    }

    /** Ends the current synthesis and recognition; nothing more is reported for them. */
    public void interrupt() {
        Espeak current = synthesis;
        synthesis = null;
        if (current != null) {
            current.cancel();
        }
        Recognition listening = recognition;
        recognition = null;
        if (listening != null) {
            listening.cancel();
        }
    }

    /** Closes the engine and drops its capabilities; start() opens it again. */
    public void release() {
        interrupt();
        started = false;
        ConnectionCapability connection = capability(ConnectionCapability.class);
        if (connection != null) {
            connection.onDisconnected();
        }
        capabilities.clear();
    }

    /** Ends the trace of the current dialog (only logged here). */
    public void finishTrace() {
        Logger.i(TAG, "finishTrace");
    }
}
