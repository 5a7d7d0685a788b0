/*
 * Wraps raw 16-bit PCM audio in a 44-byte RIFF/WAVE header. The convertToWaveFile overloads narrow
 * step by step: the path form measures and opens the input file, the next opens the output file,
 * and the stream form writes the header through writeWaveFileHeader and then copies the audio
 * bytes unchanged. fixHeaderLength later rewrites the two size fields of a finished file from its
 * real length.
 */
package com.xiaomi.ai.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;

public class WaveMaker {
    /**
     * The header goes out first, so its sizes come from dataSizeInBytes rather than from the bytes
     * actually copied; fixHeaderLength can correct a mismatch afterwards. Neither stream is closed
     * here.
     */
    public static void convertToWaveFile(long sampleRate, int channels, long dataSizeInBytes,
            InputStream is, OutputStream os) throws IOException {
        // Byte rate for 16-bit samples: 16000 Hz mono gives 16 * 16000 * 1 / 8 = 32000 bytes per
        // second.
        writeWaveFileHeader(os, dataSizeInBytes, sampleRate, channels,
                16 * sampleRate * channels / 8);
        byte[] buffer = new byte[4096];
        // Copies in 4096-byte chunks until read returns -1 at end of stream.
        while (true) {
            int s = is.read(buffer);
            if (s > 0) {
                os.write(buffer, 0, s);
            } else {
                return;
            }
        }
    }

    /**
     * Closes the output file it opens even when the copy throws; the input stream is left for the
     * caller to close.
     */
    public static void convertToWaveFile(long sampleRate, int channels, long dataSizeInBytes,
            InputStream is, String os) throws IOException {
        FileOutputStream stream = null;
        try {
            stream = new FileOutputStream(os);
            convertToWaveFile(sampleRate, channels, dataSizeInBytes, is, stream);
        } finally {
            if (stream != null) {
                stream.close();
            }
        }
    }

    /**
     * The whole input file, as measured by its channel size, is treated as header-less audio data;
     * both files are closed on exit.
     */
    public static void convertToWaveFile(long sampleRate, int channels, String input, String output)
            throws IOException {
        FileInputStream stream = null;
        try {
            stream = new FileInputStream(input);
            convertToWaveFile(sampleRate, channels, stream.getChannel().size(), stream, output);
        } finally {
            if (stream != null) {
                stream.close();
            }
        }
    }

    /**
     * Relies on the 44-byte layout from writeWaveFileHeader, with the RIFF size at offset 4 and
     * the data size at offset 40. A 32044-byte file gives data size 32000 and RIFF size 32036,
     * each written as four little-endian bytes.
     */
    public static void fixHeaderLength(File outFile) throws IOException {
        long dataSizeInBytes = outFile.length() - 44;
        long totalDataLen = 36 + dataSizeInBytes;
        RandomAccessFile out = null;
        try {
            out = new RandomAccessFile(outFile, "rw");
            out.seek(4);
            byte[] buf = new byte[]{(byte) ((int) (totalDataLen & 255)),
                    (byte) ((int) ((totalDataLen >> 8) & 255)),
                    (byte) ((int) ((totalDataLen >> 16) & 255)),
                    (byte) ((int) ((totalDataLen >> 24) & 255))};
            out.write(buf);
            buf[0] = (byte) ((int) (dataSizeInBytes & 255));
            buf[1] = (byte) ((int) ((dataSizeInBytes >> 8) & 255));
            buf[2] = (byte) ((int) ((dataSizeInBytes >> 16) & 255));
            buf[3] = (byte) ((int) ((dataSizeInBytes >> 24) & 255));
            out.seek(40);
            out.write(buf);
        } finally {
            if (out != null) {
                out.close();
            }
        }
    }

    /**
     * Multi-byte fields are little-endian and keep only the low 32 bits. The fmt chunk is 16 bytes
     * long, format 1 (PCM), with block align channels * 2 and 16 bits per sample fixed.
     */
    private static void writeWaveFileHeader(OutputStream os, long totalAudioLen, long longSampleRate,
            int channels, long byteRate) throws IOException {
        long totalDataLen = 36 + totalAudioLen;
        os.write(new byte[]{
                'R', 'I', 'F', 'F',
                (byte) (totalDataLen & 0xff),
                (byte) ((totalDataLen >> 8) & 0xff),
                (byte) ((totalDataLen >> 16) & 0xff),
                (byte) ((totalDataLen >> 24) & 0xff),
                'W', 'A', 'V', 'E',
                'f', 'm', 't', ' ',
                16, 0, 0, 0, 1, 0,
                (byte) channels, 0,
                (byte) (longSampleRate & 0xff),
                (byte) ((longSampleRate >> 8) & 0xff),
                (byte) ((longSampleRate >> 16) & 0xff),
                (byte) ((longSampleRate >> 24) & 0xff),
                (byte) (byteRate & 0xff),
                (byte) ((byteRate >> 8) & 0xff),
                (byte) ((byteRate >> 16) & 0xff),
                (byte) ((byteRate >> 24) & 0xff),
                (byte) (channels * 2), 0,
                16, 0,
                'd', 'a', 't', 'a',
                (byte) (totalAudioLen & 0xff),
                (byte) ((totalAudioLen >> 8) & 0xff),
                (byte) ((totalAudioLen >> 16) & 0xff),
                (byte) ((totalAudioLen >> 24) & 0xff)}, 0, 44);
    }
}
