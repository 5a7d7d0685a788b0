// Not outside code: the one helper that the stand-ins for the offline TTS player (com.sogou.tts.offline.TTSPlayer)
// and the cloud engine (com.xiaomi.ai.android.core.Engine) share. It hands a text to Debian's espeak-ng and turns
// its WAV output (22050 Hz) into 16 kHz, 16-bit mono PCM. One instance per synthesis; cancel() ends it early.
package standin;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

public final class Espeak {
    public static final int SAMPLE_RATE = 16000;

    private volatile Process process;
    private volatile boolean cancelled;

    /**
     * Mandarin for a text with Han characters, English otherwise. Debian's "cmn" voice reads the tone digits of Han
     * text as English numbers, so Mandarin is the voice that reads Latin as pinyin.
     */
    public static String voiceFor(String text) {
        return text.codePoints().anyMatch(c -> Character.UnicodeScript.of(c) == Character.UnicodeScript.HAN)
                ? "cmn-latn-pinyin" : "en";
    }

    /**
     * Synthesises the text with an espeak-ng voice at the given words per minute (espeak's normal is 175).
     * Returns the PCM, or null when cancelled; fails when espeak-ng can't run or gives no audio.
     */
    public byte[] synthesize(String text, String voice, int wordsPerMinute) throws IOException {
        ProcessBuilder builder = new ProcessBuilder("espeak-ng", "--stdout", "-b", "1", "-v", voice,
                "-s", String.valueOf(wordsPerMinute));
        builder.redirectError(ProcessBuilder.Redirect.DISCARD);
        synchronized (this) {
            if (cancelled) {
                return null;
            }
            process = builder.start();
        }
        try (OutputStream in = process.getOutputStream()) {
            in.write(text.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            // espeak-ng ended before reading the text: its exit code tells why.
        }
        byte[] wav = process.getInputStream().readAllBytes();
        int exit;
        try {
            exit = process.waitFor();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IOException("interrupted", e);
        }
        if (cancelled) {
            return null;
        }
        if (exit != 0) {
            throw new IOException("espeak-ng exited with " + exit);
        }
        return toPcm16k(wav);
    }

    public synchronized void cancel() {
        cancelled = true;
        if (process != null) {
            process.destroy();
        }
    }

    /**
     * The samples of a 16-bit mono WAV, resampled (linear) to 16 kHz, little-endian. The data chunk ends at its
     * size or at the end of the bytes, whichever comes first (espeak-ng streams with a size it can't know).
     */
    public static byte[] toPcm16k(byte[] wav) throws IOException {
        ByteBuffer in = ByteBuffer.wrap(wav).order(ByteOrder.LITTLE_ENDIAN);
        int rate = 0;
        int pos = 12;
        while (pos + 8 <= wav.length) {
            int size = in.getInt(pos + 4);
            if (in.getInt(pos) == 0x20746d66) { // "fmt "
                if (in.getShort(pos + 10) != 1 || in.getShort(pos + 22) != 16) {
                    throw new IOException("not a 16-bit mono WAV");
                }
                rate = in.getInt(pos + 12);
            } else if (in.getInt(pos) == 0x61746164 && rate > 0) { // "data"
                int count = Math.min(size, wav.length - pos - 8) / 2;
                int outCount = (int) ((long) count * SAMPLE_RATE / rate);
                ByteArrayOutputStream out = new ByteArrayOutputStream(outCount * 2);
                for (int i = 0; i < outCount; i++) {
                    double at = (double) i * rate / SAMPLE_RATE;
                    int j = (int) at;
                    short a = in.getShort(pos + 8 + 2 * j);
                    short b = j + 1 < count ? in.getShort(pos + 10 + 2 * j) : a;
                    int s = (int) Math.round(a + (b - a) * (at - j));
                    out.write(s & 0xff);
                    out.write((s >> 8) & 0xff);
                }
                if (outCount == 0) {
                    throw new IOException("the WAV holds no audio");
                }
                return out.toByteArray();
            }
            pos += 8 + size;
        }
        throw new IOException("no WAV audio");
    }
}
