// Stand-in for the cloud speech SDK's synthesis callback (com.xiaomi.ai.android.capability.SpeechSynthesizerCapability):
// play start, 16 kHz 16-bit mono PCM, play finish.
package com.xiaomi.ai.android.capability;

public interface SpeechSynthesizerCapability extends Capability {
    void onPlayStart(int position);

    void onPlayFinish();

    void onPcmData(byte[] data);
}
