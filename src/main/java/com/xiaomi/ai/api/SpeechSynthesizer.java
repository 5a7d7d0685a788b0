/*
 * Payload of the SpeechSynthesizer.Synthesize event: the text to speak, which only the constructor
 * sets, and optional TTS settings that start empty. setTts returns this for chaining, and
 * setTts(null) empties the settings again. The no-argument constructor leaves text null, even
 * though it is marked Required.
 */
package com.xiaomi.ai.api;

import com.xiaomi.ai.api.common.EventPayload;
import com.xiaomi.ai.api.common.NamespaceName;
import com.xiaomi.ai.api.common.Required;

import app.util.Optional;

public class SpeechSynthesizer {

    @NamespaceName(name = "Synthesize", namespace = "SpeechSynthesizer")
    public static class Synthesize implements EventPayload {
        @Required
        private String text;

        private Optional<Settings.TtsConfig> tts = Optional.empty();

        public Synthesize() {
        }

        public Synthesize(String text) {
            this.text = text;
        }

        @Required
        public String getText() {
            return text;
        }

        public Optional<Settings.TtsConfig> getTts() {
            return tts;
        }

        public Synthesize setTts(Settings.TtsConfig tts) {
            this.tts = Optional.ofNullable(tts);
            return this;
        }
    }
}
