/*
 * Tests APIUtils' event building and JSON round trips, and how an Instruction exposes its header
 * and payload. The first test builds a Synthesize event with tuning parameters, then writes it and
 * reads it back through a JsonNode tree. The second shows that the strict writer rejects a payload
 * without its required text, while the null-allowing writer emits the field as null.
 */
package com.xiaomi.ai.api.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonNode;
import com.xiaomi.ai.api.Settings;
import com.xiaomi.ai.api.SpeechRecognizer;
import com.xiaomi.ai.api.SpeechSynthesizer;

import java.util.Collections;

import org.junit.Test;

public class APIUtilsTest {

    @Test
    public void synthesizeEventAndRecognizeResultInstruction() throws Exception {
        SpeechSynthesizer.Synthesize synthesize = new SpeechSynthesizer.Synthesize("你好");
        synthesize.setTts(new Settings.TtsConfig().setTuningParams(
                new Settings.TtsTuningParams().setSpeed(12).setTone(5)));
        Event<SpeechSynthesizer.Synthesize> event = APIUtils.buildEvent(synthesize);
        assertEquals("SpeechSynthesizer.Synthesize", event.getHeader().getFullName());
        // Each buildEvent call gets a fresh id, even for the same payload object.
        assertNotEquals(event.getId(), APIUtils.buildEvent(synthesize).getId());

        // The JsonNode tree lets the test read single fields by JSON pointer. The key
        // tuning_params shows that the property tuningParams is written in snake case.
        JsonNode json = APIUtils.fromJsonString(APIUtils.toJsonString(event), JsonNode.class);
        assertEquals("你好", json.at("/payload/text").asText());
        assertEquals(12, json.at("/payload/tts/tuning_params/speed").asInt());
        assertEquals(event.getId(), APIUtils.fromJsonNode(json.get("header"), EventHeader.class).getId());
        // Header and payload are decoded separately from the tree. Optional fields come back
        // wrapped, so reading tone takes three get calls.
        SpeechSynthesizer.Synthesize back = APIUtils.fromJsonNode(json.get("payload"), SpeechSynthesizer.Synthesize.class);
        assertEquals("你好", back.getText());
        assertEquals(5, (int) back.getTts().get().getTuningParams().get().getTone().get());

        SpeechRecognizer.RecognizeResult result = new SpeechRecognizer.RecognizeResult()
                .setResults(Collections.singletonList(new SpeechRecognizer.RecognizeResultItem().setText("打开蓝牙")));
        // The full name joins namespace and name with a dot, the reverse of the constructor's
        // argument order.
        Instruction<SpeechRecognizer.RecognizeResult> instruction = new Instruction<>(
                new InstructionHeader("RecognizeResult", "SpeechRecognizer").setId("i1").setDialogId("d1"), result);
        assertEquals("SpeechRecognizer.RecognizeResult", instruction.getFullName());
        assertEquals("d1", instruction.getDialogId().get());
        assertEquals("打开蓝牙", instruction.getPayload().getResults().get(0).getText());
    }

    @Test
    public void strictMapperRejectsMissingRequiredValue() throws Exception {
        Event<SpeechSynthesizer.Synthesize> event = APIUtils.buildEvent(new SpeechSynthesizer.Synthesize());
        try {
            APIUtils.toJsonString(event);
            fail();
        } catch (JsonProcessingException e) {
            // The message names the root class and the JSON path of the missing field; only its
            // start is checked.
            assertTrue(e.getMessage(), e.getMessage().startsWith("Missing required value: [com.xiaomi.ai.api.common.Event]/payload/text"));
        }
        assertTrue(APIUtils.toJsonStringAllowNull(event).contains("\"text\":null"));
    }
}
