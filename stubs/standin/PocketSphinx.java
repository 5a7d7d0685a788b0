// Not outside code: a helper that the stand-ins for the cloud engine's recognition (com.xiaomi.ai.android.core.Engine)
// and the wake-up engine (com.quavador.export.engines.AIWakeupEngine) share. It hands 16 kHz 16-bit mono PCM to
// Debian's pocketsphinx (`pocketsphinx_continuous`, packages pocketsphinx and pocketsphinx-en-us) and returns what
// it heard. Both fail with an InterruptedIOException when pocketsphinx takes longer than the timeout.
package standin;

import java.io.File;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class PocketSphinx {
    public static final String MODEL = "/usr/share/pocketsphinx/model/en-us/";

    /** Free recognition with the en-us language model; "" when nothing was heard. */
    public static String recognize(byte[] pcm, long timeoutMs) throws IOException {
        return run(pcm, timeoutMs, "-lm", MODEL + "en-us.lm.bin", "-dict", MODEL + "cmudict-en-us.dict");
    }

    /**
     * Recognition restricted to a JSGF grammar of the given phrases (words separated by spaces), with a
     * dictionary (lines "word PHONES") for their words. Returns the phrase heard, or null when the speech
     * fits none of them.
     */
    public static String spot(byte[] pcm, String[] phrases, String dictionary, long timeoutMs) throws IOException {
        File dir = Files.createTempDirectory("spot").toFile();
        try {
            File gram = new File(dir, "phrases.gram");
            File dict = new File(dir, "phrases.dict");
            Files.writeString(gram.toPath(), "#JSGF V1.0;\ngrammar phrases;\npublic <phrase> = "
                    + String.join(" | ", phrases) + ";\n");
            Files.writeString(dict.toPath(), dictionary);
            String heard = run(pcm, timeoutMs, "-jsgf", gram.getPath(), "-dict", dict.getPath());
            return Arrays.asList(phrases).contains(heard) ? heard : null;
        } finally {
            for (File f : dir.listFiles()) {
                f.delete();
            }
            dir.delete();
        }
    }

    private static String run(byte[] pcm, long timeoutMs, String... model) throws IOException {
        File wav = File.createTempFile("utt", ".wav");
        File log = File.createTempFile("utt", ".log");
        File out = File.createTempFile("utt", ".txt");
        try {
            writeWav(wav, pcm);
            List<String> cmd = new ArrayList<>(Arrays.asList("pocketsphinx_continuous", "-infile", wav.getPath(),
                    "-hmm", MODEL + "en-us", "-logfn", log.getPath()));
            cmd.addAll(Arrays.asList(model));
            Process p = new ProcessBuilder(cmd).redirectOutput(out)
                    .redirectError(ProcessBuilder.Redirect.DISCARD).start();
            if (!p.waitFor(timeoutMs, TimeUnit.MILLISECONDS)) {
                p.destroyForcibly();
                throw new InterruptedIOException("pocketsphinx timed out");
            }
            if (p.exitValue() != 0) {
                List<String> lines = Files.readAllLines(log.toPath(), StandardCharsets.ISO_8859_1);
                throw new IOException("pocketsphinx failed: "
                        + (lines.isEmpty() ? "exit " + p.exitValue() : lines.get(lines.size() - 1)));
            }
            return Files.readString(out.toPath()).trim().replaceAll("\\s+", " ");
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IOException("interrupted", e);
        } finally {
            wav.delete();
            log.delete();
            out.delete();
        }
    }

    private static void writeWav(File file, byte[] pcm) throws IOException {
        try (RandomAccessFile f = new RandomAccessFile(file, "rw")) {
            f.writeBytes("RIFF");
            f.writeInt(Integer.reverseBytes(36 + pcm.length));
            f.writeBytes("WAVEfmt ");
            f.writeInt(Integer.reverseBytes(16));
            f.writeShort(Short.reverseBytes((short) 1));
            f.writeShort(Short.reverseBytes((short) 1));
            f.writeInt(Integer.reverseBytes(16000));
            f.writeInt(Integer.reverseBytes(32000));
            f.writeShort(Short.reverseBytes((short) 2));
            f.writeShort(Short.reverseBytes((short) 16));
            f.writeBytes("data");
            f.writeInt(Integer.reverseBytes(pcm.length));
            f.write(pcm);
        }
    }
}
