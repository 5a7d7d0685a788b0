package com.xiaomi.mibrain.speech.asr;

import android.media.AudioRecord;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.robolectric.shadows.ShadowAudioRecord;

import standin.Espeak;

/**
 * The microphone of the tests and the start example: every AudioRecord hears the given 16 kHz
 * 16-bit mono PCM from its start, then silence, eight times faster than real time.
 */
public final class Microphone {
    private static final int CHUNK = 1280;

    public static void play(byte[] pcm) {
        Map<AudioRecord, int[]> positions = new ConcurrentHashMap<>();
        ShadowAudioRecord.setSourceProvider(record -> {
            int[] position = positions.computeIfAbsent(record, r -> new int[1]);
            return new ShadowAudioRecord.AudioRecordSource() {
                @Override
                public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
                    int n = Math.min(size, CHUNK) & ~1;
                    for (int i = 0; i < n; i++, position[0]++) {
                        data[offset + i] = position[0] < pcm.length ? pcm[position[0]] : 0;
                    }
                    try {
                        Thread.sleep(n * 1000L / 32000 / 8);
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                    }
                    return n;
                }
            };
        });
    }

    /** Half a second of silence, then the text spoken by espeak-ng with the given voice. */
    public static byte[] speech(String text, String voice) throws IOException {
        byte[] spoken = new Espeak().synthesize(text, voice, 140);
        byte[] pcm = new byte[16000 + spoken.length];
        System.arraycopy(spoken, 0, pcm, 16000, spoken.length);
        return pcm;
    }

    /** The samples of a 16-bit mono WAV file, resampled (linear) to 16 kHz. */
    public static byte[] wav(Path file) throws IOException {
        return Espeak.toPcm16k(Files.readAllBytes(file));
    }
}
