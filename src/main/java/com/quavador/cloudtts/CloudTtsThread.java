/*
 * Runs a background loop that speaks queued text one item at a time, either by playing an audio
 * file already in the cache or by sending a signed request and writing the returned stream to an
 * mp3 file, which it then plays. The volatile requesting flag keeps it to one item at a time: run
 * sets it when it takes a text, and either play-finished callback or reportError clears it.
 * Callers construct the thread, start it, feed it with enqueueText and end it with stop.
 */
package com.quavador.cloudtts;

import a.a0_2;
import a.a_2;
import a.b0_2;
import a.e0_2;
import a.f0_2;
import a.k_2;
import a.l_2;

import android.text.TextUtils;

import com.quavador.AIError;
import com.quavador.JsonUtils;
import com.quavador.auth.Auth;
import com.quavador.auth.Signer;
import com.quavador.common.Logger2;
import com.quavador.config.TtsConfig;
import com.quavador.export.listeners.AITTSListener;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Date;
import java.util.UUID;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.atomic.AtomicBoolean;

public final class CloudTtsThread extends Thread {
    TtsPlayer player;
    TtsConfig config;
    AITTSListener listener;
    /**
     * Content type used for every request body built in postRequest.
     */
    private a0_2 mediaType = a0_2.a("application/json; charset=utf-8");
    /**
     * Volatile because stop writes it from the caller's thread while the run loop reads it on this
     * thread.
     */
    private volatile boolean stopped = false;
    AudioCache cache;
    /**
     * True from the moment run takes a text until playback of that text finishes or an error is
     * reported; while true, no further text is taken.
     */
    volatile boolean requesting = false;
    /**
     * Reset to false for each new text in run, so "CTTS.FIRST" is logged at most once per text.
     */
    AtomicBoolean firstResponse = new AtomicBoolean(false);
    /**
     * Holds at most 20 texts, the same limit enqueueText checks.
     */
    private BlockingQueue<String> textQueue;
    private String deviceName = Auth.getDeviceName();
    /**
     * Decides whether run creates an AudioCache; when false, cache stays null and run skips the
     * cache lookup.
     */
    boolean saveAudio;

    /**
     * Overwrites the API key, product id, device name and SDK version in the given config, so any
     * values the caller put there are replaced.
     */
    public CloudTtsThread(TtsConfig config, TtsPlayer player, AITTSListener listener, boolean saveAudio) {
        Auth.getSecret();
        this.player = player;
        this.listener = listener;
        this.config = config;

        config.setApiKey(Auth.getAppKey());
        config.setProductId("1001");
        config.setDeviceName(Auth.getDeviceName());
        config.setSdkVersion("DUI-lite-android-sdk-1.1.1");

        // The second argument makes the queue fair, so threads blocked on it are served in the
        // order they arrived.
        textQueue = new ArrayBlockingQueue<>(20, true);

        this.saveAudio = saveAudio;
    }

    /**
     * Writes the stream to cacheDir/cacheKey.mp3 and returns its absolute path, or null if the
     * cache directory is missing and mkdir fails; mkdir creates only the last path level, so a
     * missing parent also gives null.
     */
    private String saveStream(InputStream inputStream) throws IOException {
        String fileName = config.getCacheKey();

        File dir = new File(config.getCacheDir());
        if (!dir.exists()) {
            boolean result = dir.mkdir();
            if (!result) return null;
        }

        File to = new File(config.getCacheDir() + File.separator + fileName + ".mp3");
        FileOutputStream writer = new FileOutputStream(to);
        BufferedOutputStream bufferOut = new BufferedOutputStream(writer);
        try {
            byte[] buffer = new byte[512];
            int bytesRead;
            // read returns -1 at the end of the stream, which ends the loop.
            while ((bytesRead = inputStream.read(buffer)) >= 0) {
                bufferOut.write(buffer, 0, bytesRead);
            }


            bufferOut.flush();
            //本地保存音频文件
            try {
                // A failed copy to the save path is only printed, so the cached file's path is
                // still returned.
                if (!TextUtils.isEmpty(config.getSaveAudioPath())) {
                    saveAudioFile(to.getAbsolutePath());
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            writer.flush();
            writer.close();
        } finally {
            bufferOut.close();
        }
        return to.getAbsolutePath();
    }

    /**
     * Copies the temp file to savePath + cacheKey + ".mp3" with no separator added, so with
     * savePath "/sdcard/tts/" and key "abc" the copy is "/sdcard/tts/abc.mp3". It returns quietly
     * if the temp file is missing and throws if the save directory cannot be made.
     */
    void saveAudioFile(String tempFilePath) throws IOException {
        File temFile = new File(tempFilePath);
        if (!temFile.exists()) return;
        File saveDir = new File(config.getSaveAudioPath());
        if (!saveDir.exists()) {
            boolean result = saveDir.mkdir();
            if (!result) throw new IOException("can not create saveaudio path.");
        }

        File to = new File(config.getSaveAudioPath() + config.getCacheKey() + ".mp3");
        FileOutputStream writer = new FileOutputStream(to);
        try {
            InputStream is = new FileInputStream(temFile);
            try {
                byte[] bt = new byte[512];
                int ch;
                while ((ch = is.read(bt)) >= 0) {
                    writer.write(bt, 0, ch);
                }
                writer.flush();

                Logger2.info("TTSCloudThread", "saveAudioFile: success->" + config.getSaveAudioPath());
            } finally {
                is.close();
            }
        } finally {
            writer.close();
        }
    }

    /**
     * Each call takes a new millisecond timestamp and a random nonce and signs deviceName + nonce
     * + productId + timestamp with the secret, so two calls give different URLs. With productId
     * "1001", the signed string is deviceName, nonce, "1001" and timestamp joined together.
     */
    private String buildUrl() {
        String timestamp = "" + new Date().getTime();
        String nonce = UUID.randomUUID() + "";
        String sign = Signer.sign(deviceName + nonce + config.getProductId() + timestamp, Auth.getSecret());
        return config.toString() + "?productId=" + config.getProductId() +
                "&deviceName=" + Auth.getDeviceName() +
                "&timestamp=" + timestamp +
                "&nonce=" + nonce +
                "&sig=" + sign;
    }

    private void postRequest() {
        f0_2 body = f0_2.a(mediaType, config.getPostText());
        Logger2.info("TTSCloudThread", "post: " + config.getPostText());
        b0_2 client = new b0_2();
        e0_2 request = new e0_2.a_2()
                .a(buildUrl())
                .a(body)
                .a();
        Logger2.info("TTSCloudThread", "post: " + buildUrl());
        k_2 call = client.a(request);

        // When the network check passes, the outcome arrives later in ResponseCallback, and
        // requesting stays true until that callback finishes playback or reports an error.
        if (JsonUtils.isNetworkAvailable(JsonUtils.getContext())) {
            call.a(new ResponseCallback(this));
            Logger2.info("TTSCloudThread", "CTTS.START");
        } else {
            Logger2.info("TTSCloudThread", "CTTS.ERROR: 网络连接错误");
            // Clearing requesting through reportError lets the loop move on to the next text.
            reportError(new AIError(70911, "网络错误"));
        }
    }

    /**
     * Reads listener once into a local because stop can set it to null from another thread between
     * the check and the call.
     */
    private void reportError(AIError error) {
        requesting = false;
        AITTSListener current = listener;
        if (current != null) {
            current.onError(player.getUtteranceId(), error);
        }
    }

    /**
     * Empties the cache and the queue and drops the listener; the loop ends after its current
     * pass, and errors reported after this reach no listener.
     */
    public final void stop() {
        if (cache != null) {
            cache.clear();
        }
        stopped = true;
        listener = null;
        textQueue.clear();
    }

    /**
     * When 20 texts are already queued, the text is dropped and error 70918 is reported instead of
     * blocking; the two log lines run in both cases.
     */
    public final void enqueueText(String text) throws InterruptedException {
        if (this.textQueue.size() >= 20) {
            if (listener != null) {
                AIError error = new AIError(70918, "播放队列已满");
                listener.onError(this.player.getUtteranceId(), error);
            }
        } else {
            this.textQueue.put(text);
        }

        Logger2.info("TTSCloudThread", "AI-put text: " + text);
        Logger2.info("TTSCloudThread", "current size=" + textQueue.size());
    }

    @Override
    public final void run() {
        // The cache is created on this thread, before the first lookup.
        if (saveAudio) {
            this.cache = new AudioCache();
            this.cache.init();
        }

        // A do-while makes at least one pass even if stop was called before start.
        do {
            try {
                // peek returns null on an empty queue, which isEmpty treats as empty; the head is
                // removed only when no request is running.
                if (!TextUtils.isEmpty(textQueue.peek()) && !requesting) {
                    requesting = true;

                    config.setText(textQueue.take());
                    Logger2.info("TTSCloudThread", "AI-put: take->" + config.getText());
                    Logger2.info("TTSCloudThread", "AI-put: size->" + textQueue.size());

                    player.setListener(listener);
                    // Resets the first-response marker for this text.
                    firstResponse.compareAndSet(true, false);

                    String cacheKey = config.getCacheKey();
                    boolean cached = cache != null && cache.get(cacheKey) != null;
                    // If playing the cached file throws an IOException, the text is fetched over
                    // the network instead.
                    if (cached) {
                        Logger2.info("TTSCloudThread", "use cached");
                        try {
                            String audioPath = cache.get(config.getCacheKey());
                            Logger2.info("TTSCloudThread", "initData: " + audioPath);
                            player.play(config.getDeviceName(), cache.get(config.getCacheKey()));
                            player.setPlayCallback(new PostPlayCallback(this));
                        } catch (IOException e) {
                            Logger2.info("TTSCloudThread", "cache is invalid, send post");
                            postRequest();
                        }
                    } else {
                        Logger2.info("TTSCloudThread", "no cache, send post");
                        postRequest();
                    }
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

        } while (!stopped);
    }

    /**
     * Runs when playback of a cached file ends: it clears requesting so the loop can take the next
     * text, then deals with the local files.
     */
    static final class PostPlayCallback implements PlayCallback {
        private CloudTtsThread owner;

        PostPlayCallback(CloudTtsThread thread) {
            this.owner = thread;
        }

        @Override
        public final void onFinished() {
            this.owner.player.finishPlayback();
            this.owner.requesting = false;
            //如果没有设置保存录音，缓存自己管理需要删除
            if(!this.owner.saveAudio){
                String audioName = this.owner.config.getCacheKey();
                File currentFile = new File(this.owner.config.getCacheDir() + File.separator + audioName);
                if (currentFile.exists()){
                    // deleteOnExit only marks the file for deletion when the virtual machine
                    // exits; it is not removed now.
                    currentFile.deleteOnExit();
                }
            }
            //缓存播放结束逻辑
            String audioName = this.owner.config.getCacheKey();
            // Copies the cached audio to the save path when no file with the key's name is there
            // yet; if the directory cannot be made, it returns without copying.
            File dir = new File(this.owner.config.getSaveAudioPath());
            if (!dir.exists()) {
                boolean result = dir.mkdir();
                if (!result) return;
            }
            File bugFile = new File(this.owner.config.getSaveAudioPath() + File.separator + audioName);
            if (!bugFile.exists()) {
                try {
                    owner.saveAudioFile(owner.cache.get(audioName));
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Handles the outcome of postRequest: when response.b() is 200, the stream is saved and
     * played; any other value, or a call to the IOException method, reports error 70911.
     */
    static final class ResponseCallback implements l_2 {
        final CloudTtsThread owner;

        ResponseCallback(CloudTtsThread thread) {
            this.owner = thread;
        }

        @Override
        public final void a(k_2 call, a_2 response) throws IOException {
            if (response.b() == 200) {
                // compareAndSet makes only the first successful response for the current text log
                // "CTTS.FIRST".
                if (this.owner.firstResponse.compareAndSet(false, true)) {
                    Logger2.info("TTSCloudThread", "CTTS.FIRST");
                }
                String filePath = this.owner.saveStream(response.f().c().f());

                if (owner.saveAudio) {
                    // Only when saveAudio is set, the path is stored under the cache key, so the
                    // next request for the same key can play from the cache.
                    owner.cache.put(this.owner.config.getCacheKey(), filePath);

                    Logger2.info("TTSCloudThread", "onResponse: " + filePath);
                }
                // A null path means saveStream could not create the cache directory, which is
                // reported as error 70915.
                if (filePath != null) {
                    this.owner.player.play(this.owner.config.getDeviceName(), filePath);
                    this.owner.player.setPlayCallback(new PlayFinishedCallback(this));
                } else {
                    Logger2.info("TTSCloudThread", "CTTS.ERROR: 音频缓存失败");
                    this.owner.reportError(new AIError(70915,
                            "音频缓存失败"));
                }
            } else {
                Logger2.info("TTSCloudThread", "CTTS.ERROR: 网络错误");
                this.owner.reportError(new AIError(70911,
                        "网络错误"));
            }
        }

        @Override
        public final void a(IOException e) {
            Logger2.info("TTSCloudThread", "CTTS.ERROR onFailure: " + e.toString());
            this.owner.reportError(new AIError(70911,
                    "网络错误"));
        }

        /**
         * Runs when playback of a freshly fetched file ends: it clears requesting so the loop
         * takes the next text, and unlike PostPlayCallback it does no file handling.
         */
        static final class PlayFinishedCallback implements PlayCallback {
            private ResponseCallback owner;

            PlayFinishedCallback(ResponseCallback callback) {
                this.owner = callback;
            }

            @Override
            public final void onFinished() {
                this.owner.owner.player.finishPlayback();
                this.owner.owner.requesting = false;
            }
        }
    }
}
