/*
 * Checks that WaveMaker wraps raw PCM in a 44-byte little-endian WAV header. It covers two cases:
 * streaming bytes into an output stream, and converting one file into another. It also checks that
 * fixHeaderLength rewrites both size fields from the file's real length after bytes are appended
 * behind its back.
 */
package com.xiaomi.ai.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;

import org.junit.Test;

public class WaveMakerTest {
    @Test
    public void writesStereoHeaderAndData() throws Exception {
        byte[] pcm = new byte[1000];
        // A single non-zero byte at offset 7 shows the PCM is copied unchanged straight after the
        // header, so it must appear at 44 + 7 = 51.
        pcm[7] = 9;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        WaveMaker.convertToWaveFile(44100, 2, pcm.length, new ByteArrayInputStream(pcm), out);
        ByteBuffer wav = ByteBuffer.wrap(out.toByteArray()).order(ByteOrder.LITTLE_ENDIAN);
        assertEquals(44 + pcm.length, wav.capacity());
        assertEquals(36 + pcm.length, wav.getInt(4));
        assertEquals(2, wav.getShort(22));
        assertEquals(44100, wav.getInt(24));
        // Byte rate is sample rate times block align: 44100 Hz × 2 channels × 2 bytes = 176400,
        // and block align at offset 32 is 4.
        assertEquals(44100 * 4, wav.getInt(28));
        assertEquals(4, wav.getShort(32));
        assertEquals(16, wav.getShort(34));
        assertEquals(pcm.length, wav.getInt(40));
        assertEquals(9, wav.get(44 + 7));
    }

    @Test
    public void fixHeaderLengthRewritesBothSizes() throws Exception {
        File pcm = File.createTempFile("wave", ".pcm");
        File wav = File.createTempFile("wave", ".wav");
        Files.write(pcm.toPath(), new byte[100]);
        WaveMaker.convertToWaveFile(16000, 1, pcm.getPath(), wav.getPath());
        // Appending 60 bytes leaves the header claiming 100 data bytes; fixHeaderLength must
        // recompute 160 data bytes and a RIFF size of 36 + 160 = 196.
        Files.write(wav.toPath(), new byte[60], java.nio.file.StandardOpenOption.APPEND);
        WaveMaker.fixHeaderLength(wav);
        ByteBuffer head = ByteBuffer.wrap(Files.readAllBytes(wav.toPath())).order(ByteOrder.LITTLE_ENDIAN);
        assertEquals(36 + 160, head.getInt(4));
        assertEquals(160, head.getInt(40));
        // 16000 Hz mono 16-bit is 32000 bytes per second, and the rewrite must leave that field
        // untouched.
        assertEquals(32000, head.getInt(28));
        assertArrayEquals("data".getBytes(), java.util.Arrays.copyOfRange(head.array(), 36, 40));
        pcm.delete();
        wav.delete();
    }
}
