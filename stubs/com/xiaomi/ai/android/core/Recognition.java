// Part of the stand-in for the cloud speech SDK's engine (com.xiaomi.ai.android.core.Engine): one
// SpeechRecognizer.Recognize request. It collects the 16 kHz 16-bit mono audio posted after the event until end of
// speech (its own energy check, Vad2, with the config's asr.minvoice in 10 ms and asr.minsil in 100 ms), the
// config's asr.max_audio_seconds, or finish() (RecognizeStreamFinished); then Debian's pocketsphinx recognises it
// (standin.PocketSphinx, at most asr.recv_timeout seconds) on a thread of its own and the listener gets the text
// or an AivsError.
package com.xiaomi.ai.android.core;

import com.xiaomi.ai.android.vad.Vad2;
import com.xiaomi.ai.core.AivsConfig;
import com.xiaomi.ai.error.AivsError;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InterruptedIOException;

import standin.PocketSphinx;

class Recognition {
    static final int ERROR_NO_SPEECH = 70904;
    static final int ERROR_NO_MATCH = 70905;
    static final int ERROR_TIMEOUT = 50010004;
    static final int ERROR_RECOGNIZER = 50010006;
    private static final int FRAME_BYTES = 640;

    interface Listener {
        void onResult(Recognition recognition, String text);

        void onError(Recognition recognition, AivsError error);
    }

    final String id;
    private final Listener listener;
    private final int maxBytes;
    private final long timeoutMs;
    private final Vad2 vad;
    private final ByteArrayOutputStream audio = new ByteArrayOutputStream();
    private final byte[] frame = new byte[FRAME_BYTES];
    private int framed;
    private boolean heard;
    private boolean finished;
    private volatile boolean cancelled;

    Recognition(String id, AivsConfig config, Listener listener) {
        this.id = id;
        this.listener = listener;
        maxBytes = config.getInt("asr.max_audio_seconds", 10) * 32000;
        timeoutMs = config.getInt("asr.recv_timeout", 5) * 1000L;
        vad = new Vad2(config.getInt("asr.minvoice", 25), config.getInt("asr.minsil", 10) * 10);
    }

    synchronized void feed(byte[] data, int offset, int length) {
        if (finished) {
            return;
        }
        audio.write(data, offset, length);
        boolean ended = false;
        for (int i = offset; i < offset + length; i++) {
            frame[framed++] = data[i];
            if (framed == FRAME_BYTES) {
                framed = 0;
                Vad2.DecodeResult result = vad.processTask(frame, FRAME_BYTES);
                heard |= result.hasVoice;
                ended |= result.packNumEnd > 0;
            }
        }
        if (ended || audio.size() >= maxBytes) {
            finish();
        }
    }

    /** No more audio: recognise what came (once). */
    synchronized void finish() {
        if (finished) {
            return;
        }
        finished = true;
        if (!heard) {
            report(null, new AivsError(ERROR_NO_SPEECH, "no speech"));
            return;
        }
        byte[] pcm = audio.toByteArray();
        new Thread(() -> {
            try {
                String text = PocketSphinx.recognize(pcm, timeoutMs);
                report(text.isEmpty() ? null : text,
                        text.isEmpty() ? new AivsError(ERROR_NO_MATCH, "nothing recognised") : null);
            } catch (IOException e) {
                report(null, new AivsError(e instanceof InterruptedIOException ? ERROR_TIMEOUT : ERROR_RECOGNIZER,
                        "recognition failed: " + e.getMessage()));
            }
        }, "Engine-asr").start();
    }

    /** Nothing more is reported. */
    void cancel() {
        cancelled = true;
        synchronized (this) {
            finished = true;
        }
    }

    private void report(String text, AivsError error) {
        if (cancelled) {
            return;
        }
        if (text != null) {
            listener.onResult(this, text);
        } else {
            listener.onError(this, error);
        }
    }
}
