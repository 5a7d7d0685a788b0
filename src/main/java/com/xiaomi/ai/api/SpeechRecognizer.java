/*
 * Payloads of the speech recognizer messages: Recognize and RecognizeStreamFinished are events
 * with no fields, and RecognizeResult is the instruction that carries the recognised text as a
 * list of items. Each payload's NamespaceName gives the header its namespace and name, so
 * APIUtils.buildEvent(new Recognize()) gets namespace SpeechRecognizer and name Recognize. The
 * results list and each item's text are marked Required, but they start as null and stay null
 * until their setter is called. The setters return this so calls can be chained.
 */
package com.xiaomi.ai.api;

import com.xiaomi.ai.api.common.EventPayload;
import com.xiaomi.ai.api.common.InstructionPayload;
import com.xiaomi.ai.api.common.NamespaceName;
import com.xiaomi.ai.api.common.Required;

import java.util.List;

public class SpeechRecognizer {

    @NamespaceName(name = "Recognize", namespace = "SpeechRecognizer")
    public static class Recognize implements EventPayload {
    }

    /**
     * Tells the recognizer that no more audio follows.
     */
    @NamespaceName(name = "RecognizeStreamFinished", namespace = "SpeechRecognizer")
    public static class RecognizeStreamFinished implements EventPayload {
    }

    @NamespaceName(name = "RecognizeResult", namespace = "SpeechRecognizer")
    public static class RecognizeResult implements InstructionPayload {
        @Required
        private List<RecognizeResultItem> results;

        @Required
        public List<RecognizeResultItem> getResults() {
            return results;
        }

        @Required
        public RecognizeResult setResults(List<RecognizeResultItem> results) {
            this.results = results;
            return this;
        }
    }

    public static class RecognizeResultItem {
        @Required
        private String text;

        @Required
        public String getText() {
            return text;
        }

        @Required
        public RecognizeResultItem setText(String text) {
            this.text = text;
            return this;
        }
    }
}
