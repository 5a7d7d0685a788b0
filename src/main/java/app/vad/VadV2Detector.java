/*
 * Implements the frame-based detector on top of the Vad2 engine, using 640-byte frames. init
 * clamps the two thresholds and creates the engine, which isSpeakImpl and release need because vad
 * is only assigned there. Each frame's result updates a sticky pre-speech flag and the tracked
 * pack numbers.
 */
package app.vad;

import android.util.Log;

import com.xiaomi.ai.android.vad.Vad2;

public class VadV2Detector extends VadDetector {

    private Vad2 vad;
    private int lastPackBegin;
    private int lastPackEnd;
    private static final String TAG2 = "VadV2";
    private boolean preSpeak;

    public VadV2Detector() {
        super(0x280);
        this.lastPackBegin = -1;
        this.lastPackEnd = 1;
        this.preSpeak = false;
    }

    // Converts a ratio to a percentage clamped to 25..80.
    private int valueCheck(float param) {
        // For example 0.1 gives 10, which is raised to 25, and 0.95 gives 95, which is lowered to
        // 80; the cast truncates, so 0.339 gives 33.
        int v = (int) (param * 100.0f);
        if (v < 0x19) {
            return 0x19;
        }
        if (v > 0x50) {
            return 0x50;
        }
        return v;
    }

    @Override
    public int init(int sampleRateInHz, int channels, int bitsPerSample, float tailThreshold, float minThreshold, @Deprecated float reserved) {
        int tail = this.valueCheck(tailThreshold);
        int min = this.valueCheck(minThreshold);

        Log.e("VadV2", "init tail =" + tail + "min=" + min);
        // Vad2 takes the minimum threshold first and the tail one second; the method returns 0
        // when the engine initialises and -1 otherwise.
        this.vad = new Vad2(min, tail);
        return this.vad.init() ? 0 : -1;

    }

    @Override
    public boolean isPreSpeak() {
        return this.preSpeak;
    }

    @Override
    public boolean isSpeakImpl(final byte[] data, int length) {
        Vad2.DecodeResult result = this.vad.processTask(data, length);
        // Latches true; nothing here clears it.
        if (result != null && result.hasVoicePre) {
            this.preSpeak = true;
        }

        if (result != null && result.hasVoice) {
            // A voiced result whose end pack number exceeds the stored one aborts the base framing
            // loop and reports silence; lastPackEnd starts at 1.
            if (result.packNumEnd > this.lastPackEnd) {
                Log.e("VadV2", "end game ");
                this.abort();
                return false;
            }

            if (this.lastPackBegin != result.packNumBeg) {
                Log.e("VadV2", "start it ");
            }

            this.lastPackEnd = result.packNumEnd;
            this.lastPackBegin = result.packNumBeg;
            return true;
        }

        // A frame without a voiced result keeps the previous verdict.
        return this.getLastSpeakState();
    }

    @Override
    public void release() {
        this.vad.release();
    }
}
