// Stand-in for the cloud speech SDK's voice-activity detector (com.xiaomi.ai.android.vad.Vad2): an energy
// detector on frames of 16 kHz 16-bit mono PCM (640 bytes = 20 ms). A frame is voiced when its RMS is above an
// absolute floor and above three times the quietest level heard so far. Speech begins after `min` × 10 ms of
// voiced frames and ends after `tail` × 10 ms of unvoiced ones. Results: hasVoicePre from the first voiced frame
// on, hasVoice once speech began; packNumBeg is the frame speech began at; packNumEnd stays 0 while speech lasts
// and is the frame after the last voiced one when it ended (then the detector starts over).
package com.xiaomi.ai.android.vad;

public class Vad2 {
    private static final int FRAME_MS = 20;
    private static final double MIN_RMS = 300;

    private final int minFrames;
    private final int tailFrames;
    private double noise = Double.MAX_VALUE;
    private int frame;
    private int voicedRun;
    private int silentRun;
    private int lastVoiced;
    private boolean pre;
    private boolean speech;
    private int begin;

    public Vad2(int min, int tail) {
        minFrames = Math.max(1, min * 10 / FRAME_MS);
        tailFrames = Math.max(1, tail * 10 / FRAME_MS);
    }

    public boolean init() {
        return true;
    }

    public void release() {
    }

    /** RMS of 16-bit little-endian samples. */
    public static double rms(byte[] data, int offset, int length) {
        long sum = 0;
        int n = length / 2;
        for (int i = 0; i < n; i++) {
            int s = (short) ((data[offset + 2 * i] & 0xff) | (data[offset + 2 * i + 1] << 8));
            sum += (long) s * s;
        }
        return n == 0 ? 0 : Math.sqrt((double) sum / n);
    }

    public DecodeResult processTask(byte[] data, int length) {
        double level = rms(data, 0, length);
        noise = Math.min(noise, Math.max(level, 1));
        boolean voiced = level > MIN_RMS && level > 3 * noise;
        DecodeResult result = new DecodeResult();
        if (voiced) {
            voicedRun++;
            silentRun = 0;
            lastVoiced = frame;
            pre = true;
            if (!speech && voicedRun >= minFrames) {
                speech = true;
                begin = frame - voicedRun + 1;
            }
        } else {
            voicedRun = 0;
            silentRun++;
        }
        frame++;
        result.hasVoicePre = pre;
        result.hasVoice = speech;
        result.packNumBeg = begin;
        if (speech && silentRun >= tailFrames) {
            result.packNumEnd = lastVoiced + 1;
            speech = false;
            pre = false;
        }
        return result;
    }

    public static class DecodeResult {
        public boolean hasVoice;
        public boolean hasVoicePre;
        public int packNumBeg;
        public int packNumEnd;
    }
}
