/*
 * Cuts an arbitrary stream of audio bytes into frames the size of the buffer and hands each full
 * frame to the subclass's isSpeakImpl, keeping the latest verdict as the speak state. A subclass
 * supplies init, release and the per-frame decision, so init has to run before data is fed.
 * Subclasses can call abort(), and once it is set isSpeak stops consuming input and only returns
 * the last verdict.
 */
package app.vad;

import android.util.Log;

public abstract class VadDetector {
    /**
     * Once true, every isSpeak call returns the stored state without touching input; no method
     * here resets it.
     */
    private boolean aborted;
    /**
     * One frame; bytes 0..bufferedSize-1 are a carried-over tail of earlier input still waiting to
     * complete a frame.
     */
    private byte[] buffer;
    private boolean lastSpeakState;
    private int bufferedSize;
    private static final String TAG = "XiaoaiVad";

    public VadDetector(int bufferSize) {
        this.lastSpeakState = false;
        this.bufferedSize = 0;
        this.aborted = false;
        this.buffer = new byte[bufferSize];
    }

    public abstract int init(int sampleRateInHz, int channels,
            int bitsPerSample, float tailThreshold, float minThreshold,
            float reserved);
    public abstract void release();

        public void abort() {
            this.aborted = true;
        }

        public boolean isPreSpeak() {
            return false;
        }

        public boolean getLastSpeakState() {
            return this.lastSpeakState;
        }

        // Feeds the input in frames of the buffer's size; an incomplete tail is kept for the next call.
        public boolean isSpeak(byte[] buffer_with_timestamp, int length) {
            if ((buffer_with_timestamp != null) && (length > 0)) {
                if (!this.aborted) {
                    int startPos = 0;

                    // The carried partial frame is completed first. With a 640-byte frame, 100
                    // bytes carried and length 1500: 540 bytes fill the frame, startPos becomes
                    // 540, one full frame runs from 540 to 1180, and the last 320 bytes are
                    // carried.
                    if (this.bufferedSize > 0) {
                        if ((length + this.bufferedSize) >= this.buffer.length) {
                            System.arraycopy(buffer_with_timestamp, 0, this.buffer, this.bufferedSize, this.buffer.length - this.bufferedSize);
                            this.lastSpeakState = isSpeakImpl(this.buffer, this.buffer.length);
                            startPos = this.buffer.length - this.bufferedSize;
                            startPos += 0;
                            this.bufferedSize = 0;
                        }
                    } else {
                        startPos = 0;
                    }

                    // Rechecked because the flushed frame may have called abort, in which case the
                    // rest of this input is dropped.
                    if (!this.aborted) {
                        int lengthPadding = length - startPos;
                        int count = lengthPadding / this.buffer.length;

                        for (int i = 0; i < count; i++) {
                            System.arraycopy(buffer_with_timestamp, startPos, this.buffer, 0, this.buffer.length);
                            startPos += this.buffer.length;
                            this.lastSpeakState = isSpeakImpl(this.buffer, this.buffer.length);

                            if (this.aborted) {
                                return this.lastSpeakState;
                            }
                        }

                        // If the carried frame could not be completed, count is zero and the whole
                        // input is appended after the existing bytes, so the carry stays shorter
                        // than one frame.
                        int leftSize = length - startPos;
                        if (leftSize > 0) {
                            Log.e("XiaoaiVad", "length - index=" + leftSize + " + leftSize + " + this.bufferedSize);
                            System.arraycopy(buffer_with_timestamp, startPos, this.buffer, this.bufferedSize, leftSize);
                            this.bufferedSize += leftSize;
                        }
                    } else {
                        return this.lastSpeakState;
                    }
                } else {
                    return this.lastSpeakState;
                }
            } else {
                // Null or empty input leaves the carry untouched.
                return this.lastSpeakState;
            }
            return this.lastSpeakState;
        }

        public abstract boolean isSpeakImpl(byte[] data, int length);
}
