/*
 * Text-to-speech settings built with chained setters: a TtsConfig may hold TtsTuningParams, which
 * may hold a speed and a tone. Every optional field starts empty, and setTuningParams(null) makes
 * it empty again. setSpeed and setTone take a plain int, so after either call the field always
 * holds a value. The API mappers leave empty Optionals out of JSON, and ClientInfo has no fields.
 */
package com.xiaomi.ai.api;

import app.util.Optional;

public class Settings {

    public static class ClientInfo {
    }

    public static class TtsConfig {
        private Optional<TtsTuningParams> tuning_params = Optional.empty();

        public Optional<TtsTuningParams> getTuningParams() {
            return tuning_params;
        }

        public TtsConfig setTuningParams(TtsTuningParams tuningParams) {
            this.tuning_params = Optional.ofNullable(tuningParams);
            return this;
        }
    }

    public static class TtsTuningParams {
        private Optional<Integer> speed = Optional.empty();

        private Optional<Integer> tone = Optional.empty();

        public Optional<Integer> getSpeed() {
            return speed;
        }

        public Optional<Integer> getTone() {
            return tone;
        }

        public TtsTuningParams setSpeed(int speed) {
            this.speed = Optional.ofNullable(speed);
            return this;
        }

        public TtsTuningParams setTone(int tone) {
            this.tone = Optional.ofNullable(tone);
            return this;
        }
    }
}
