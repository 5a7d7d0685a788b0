// Stand-in for the offline TTS player (com.sogou.tts.offline.TTSPlayer): hands each text to Debian's espeak-ng
// (standin.Espeak) and reports it per play on the main looper: onStart, the PCM in segments (onSegSyn), then
// exactly one onEnd: when all audio is out, or when stop() or the next play() ends the play early. pause()
// holds the play (no more audio) until then. A failed synthesis reports onError(1); its play also ends at the
// next stop() or play().
package com.sogou.tts.offline;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.sogou.tts.offline.listener.TTSPlayerListener;

import java.io.IOException;
import java.util.Arrays;

import standin.Espeak;

public class TTSPlayer {
    /** Half a second of audio per segment. */
    private static final int SEGMENT_BYTES = Espeak.SAMPLE_RATE;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private TTSPlayerListener listener;
    private int streamType;
    private float speed = 1f;
    /** The open play; touched on the main looper only. */
    private Play current;

    private static class Play {
        final String id;
        final Espeak espeak = new Espeak();
        boolean paused;

        Play(String id) {
            this.id = id;
        }
    }

    /** False when espeak-ng can't be run. */
    public boolean init(Context context, TTSPlayerListener listener) {
        this.listener = listener;
        try {
            return new ProcessBuilder("espeak-ng", "--version").start().waitFor() == 0;
        } catch (IOException | InterruptedException e) {
            return false;
        }
    }

    public void setStreamType(int streamType) {
        this.streamType = streamType;
    }

    /** 1 is the normal speed. */
    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public void play(String text, String id) {
        stop();
        Play play = new Play(id);
        current = play;
        String voice = Espeak.voiceFor(text);
        int wordsPerMinute = Math.round(175 * speed);
        handler.post(() -> {
            if (current == play) {
                listener.onStart();
            }
        });
        new Thread(() -> {
            try {
                byte[] pcm = play.espeak.synthesize(text, voice, wordsPerMinute);
                if (pcm != null) {
                    handler.post(() -> deliver(play, pcm, 0));
                }
            } catch (IOException e) {
                handler.post(() -> {
                    if (current == play && !play.paused) {
                        listener.onError(1);
                    }
                });
            }
        }, "TTSPlayer").start();
    }

    /** One segment per message, so that a stop or pause posted meanwhile cuts the rest. */
    private void deliver(Play play, byte[] pcm, int offset) {
        if (current != play || play.paused) {
            return;
        }
        if (offset < pcm.length) {
            int end = Math.min(pcm.length, offset + SEGMENT_BYTES);
            listener.onSegSyn(new String[0], new float[0], Arrays.copyOfRange(pcm, offset, end));
            handler.post(() -> deliver(play, pcm, end));
        } else {
            current = null;
            listener.onEnd(play.id);
        }
    }

    public void stop() {
        Play play = current;
        if (play != null) {
            current = null;
            play.espeak.cancel();
            listener.onEnd(play.id);
        }
    }

    public void pause() {
        Play play = current;
        if (play != null && !play.paused) {
            play.paused = true;
            play.espeak.cancel();
            listener.onPause();
        }
    }
}
