package com.xiaomi.mibrain.speech.asr;

import android.media.AudioRecord;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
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
        ByteBuffer in = ByteBuffer.wrap(Files.readAllBytes(file)).order(ByteOrder.LITTLE_ENDIAN);
        int rate = 0;
        for (int pos = 12; pos + 8 <= in.limit(); pos += 8 + in.getInt(pos + 4)) {
            if (in.getInt(pos) == 0x20746d66) { // "fmt "
                if (in.getShort(pos + 10) != 1 || in.getShort(pos + 22) != 16) {
                    throw new IOException(file + ": not 16-bit mono");
                }
                rate = in.getInt(pos + 12);
            } else if (in.getInt(pos) == 0x61746164 && rate > 0) { // "data"
                int count = Math.min(in.getInt(pos + 4), in.limit() - pos - 8) / 2;
                ByteBuffer out = ByteBuffer.allocate((int) ((long) count * 16000 / rate) * 2)
                        .order(ByteOrder.LITTLE_ENDIAN);
                for (int i = 0; out.hasRemaining(); i++) {
                    double at = (double) i * rate / 16000;
                    int j = (int) at;
                    short a = in.getShort(pos + 8 + 2 * j);
                    short b = j + 1 < count ? in.getShort(pos + 10 + 2 * j) : a;
                    out.putShort((short) Math.round(a + (b - a) * (at - j)));
                }
                return out.array();
            }
        }
        throw new IOException(file + ": no WAV audio");
    }
}
