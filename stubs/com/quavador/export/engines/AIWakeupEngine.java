// Stand-in for the wake-up SDK's engine (com.quavador.export.engines.AIWakeupEngine): keeps the wake phrases
// (pinyin syllables separated by spaces; their thresholds and the model file are kept but not used); init reports
// ready (0). start() records 16 kHz 16-bit mono from android.media.AudioRecord on a thread of its own, reports ready
// and every buffer, cuts the audio into speech segments by its energy (the cloud SDK stand-in's Vad2: 250 ms of
// voice begin a segment, 500 ms of silence end it) and hands each segment to Debian's pocketsphinx with a JSGF
// grammar of the phrases and the syllable dictionary below (standin.PocketSphinx). A phrase is reported (onWakeup,
// confidence 1) only when pocketsphinx heard that phrase; speech that fits no phrase fails the grammar and is
// dropped. stop() ends the recording and reports the engine stopped.
package com.quavador.export.engines;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.util.Log;

import com.quavador.AIError;
import com.quavador.export.listeners.AIWakeupListener;
import com.xiaomi.ai.android.vad.Vad2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import standin.PocketSphinx;

public class AIWakeupEngine {
    private static final String TAG = "AIWakeupEngine";
    /** Pinyin syllables of the phrases in the en-us model's phones (pocketsphinx dictionary format). */
    private static final String SYLLABLES = "jie JH Y EH\n"
            + "ting T IH NG\n"
            + "dian D Y EH N\n"
            + "hua HH W AA\n"
            + "gua G W AA\n"
            + "duan D W AA N\n";
    private static final int ERROR_RECORDER = 1;
    private static final int SAMPLE_RATE = 16000;
    private static final int FRAME_BYTES = 640;
    private static final int MAX_SEGMENT_BYTES = SAMPLE_RATE * 2 * 10;
    private static final int LEAD_BYTES = SAMPLE_RATE; // 500 ms kept before speech
    private static final long SPOT_TIMEOUT_MS = 10000;

    private String[] words = new String[0];
    private String[] thresholds = new String[0];
    private String resBin;
    private volatile AIWakeupListener listener;
    private volatile boolean running;
    private Thread recording;
    private final ExecutorService spotter = Executors.newSingleThreadExecutor(task -> {
        Thread thread = new Thread(task, "AIWakeupEngine-spot");
        thread.setDaemon(true);
        return thread;
    });

    public static AIWakeupEngine createInstance() {
        return new AIWakeupEngine();
    }

    public void setWakeupWord(String[] words, String[] thresholds) {
        this.words = words;
        this.thresholds = thresholds;
    }

    public void setResBin(String resBin) {
        this.resBin = resBin;
    }

    public void init(AIWakeupListener listener) {
        this.listener = listener;
        listener.onInit(0);
    }

    public synchronized void start() {
        if (running) {
            return;
        }
        running = true;
        recording = new Thread(this::record, "AIWakeupEngine");
        recording.start();
    }

    public void stop() {
        Thread thread;
        synchronized (this) {
            if (!running) {
                return;
            }
            running = false;
            thread = recording;
        }
        try {
            thread.join(1000);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        AIWakeupListener current = listener;
        if (current != null) {
            current.onWakeupEngineStopped();
        }
    }

    public void destroy() {
        stop();
        listener = null;
        spotter.shutdownNow();
    }

    /** The phrases whose every syllable the dictionary knows. */
    private String[] phrases() {
        List<String> known = new ArrayList<>();
        for (String word : words) {
            boolean ok = true;
            for (String syllable : word.split(" ")) {
                ok &= SYLLABLES.startsWith(syllable + " ") || SYLLABLES.contains("\n" + syllable + " ");
            }
            if (ok) {
                known.add(word);
            } else {
                Log.w(TAG, "no syllables for " + word);
            }
        }
        return known.toArray(new String[0]);
    }

    private void record() {
        int size = Math.max(AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO,
                AudioFormat.ENCODING_PCM_16BIT), FRAME_BYTES * 10);
        AudioRecord record = null;
        try {
            record = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO,
                    AudioFormat.ENCODING_PCM_16BIT, size);
            if (record.getState() != AudioRecord.STATE_INITIALIZED) {
                throw new IllegalStateException("recorder not initialised");
            }
            record.startRecording();
        } catch (RuntimeException e) {
            running = false;
            report(new AIError(ERROR_RECORDER, "recorder failed: " + e.getMessage()));
            if (record != null) {
                record.release();
            }
            return;
        }
        AIWakeupListener current = listener;
        if (current != null) {
            current.onReadyForSpeech();
        }
        String[] phrases = phrases();
        Vad2 vad = new Vad2(25, 50);
        ByteArrayOutputStream segment = new ByteArrayOutputStream();
        byte[] buffer = new byte[size];
        byte[] frame = new byte[FRAME_BYTES];
        int framed = 0;
        boolean speech = false;
        try {
            while (running) {
                int read = record.read(buffer, 0, buffer.length);
                if (read <= 0) {
                    running = false;
                    report(new AIError(ERROR_RECORDER, "read failed: " + read));
                    break;
                }
                current = listener;
                if (current != null) {
                    current.onBufferReceived(Arrays.copyOf(buffer, read));
                }
                for (int i = 0; i < read; i++) {
                    frame[framed++] = buffer[i];
                    if (framed < FRAME_BYTES) {
                        continue;
                    }
                    framed = 0;
                    segment.write(frame, 0, FRAME_BYTES);
                    Vad2.DecodeResult result = vad.processTask(frame, FRAME_BYTES);
                    speech = result.hasVoice;
                    if (result.packNumEnd > 0 || segment.size() >= MAX_SEGMENT_BYTES) {
                        spot(segment.toByteArray(), phrases);
                        segment.reset();
                    } else if (!speech && segment.size() >= 2 * LEAD_BYTES) {
                        byte[] lead = Arrays.copyOfRange(segment.toByteArray(), segment.size() - LEAD_BYTES,
                                segment.size());
                        segment.reset();
                        segment.write(lead, 0, lead.length);
                    }
                }
            }
        } finally {
            record.stop();
            record.release();
        }
    }

    private void spot(byte[] pcm, String[] phrases) {
        if (phrases.length == 0) {
            return;
        }
        spotter.execute(() -> {
            try {
                String phrase = PocketSphinx.spot(pcm, phrases, SYLLABLES, SPOT_TIMEOUT_MS);
                AIWakeupListener current = listener;
                if (phrase != null && running && current != null) {
                    current.onWakeup(UUID.randomUUID().toString(), 1.0, phrase);
                }
            } catch (IOException e) {
                report(new AIError(ERROR_RECORDER, "spotting failed: " + e.getMessage()));
            }
        });
    }

    private void report(AIError error) {
        AIWakeupListener current = listener;
        if (current != null) {
            current.onError(error);
        }
    }
}
