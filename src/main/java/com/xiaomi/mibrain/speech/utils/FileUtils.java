package com.xiaomi.mibrain.speech.utils;

import android.util.Log;

import com.xiaomi.mibrain.speech.SpeechEngineApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class FileUtils {
    private static final String TAG = "FileUtils";

    /**
     * Writes length bytes from offset to the file name in the folder dir of the app's external
     * files. Failures are logged.
     */
    public static void writeBufferToFile(byte[] buffer, int offset, int length, String name, String dir) {
        File folder = SpeechEngineApplication.getContext().getExternalFilesDir(dir);
        if (folder == null) {
            Log.w(TAG, "writeBufferToFile: no external files dir");
            return;
        }
        try (FileOutputStream out = new FileOutputStream(new File(folder, name))) {
            out.write(buffer, offset, length);
        } catch (IOException e) {
            Log.e(TAG, "writeBufferToFile: " + name, e);
        }
    }
}
