/*
 * Keeps at most one WebSocket open at a time, through an OkHttp client that init builds. Text
 * frames are parsed into AudioStreamControlMsg and passed on to the caller's TtsWssListener,
 * together with binary frames, open and failure events. The webSocket field is shared between
 * callers and OkHttp callback threads. It is written only while holding the helper's monitor, and
 * the callbacks compare it with their own socket to tell whether they belong to the current
 * stream. request cancels any earlier socket before opening a new one, and an END control message
 * cancels the socket on its own.
 */
package com.xiaomi.ai.android.helper;

import com.xiaomi.ai.android.utils.HttpClientProvider;
import com.xiaomi.ai.api.common.APIUtils;
import com.xiaomi.ai.log.Logger;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import okio.ByteString;

public class TtsWssHelper {

    /**
     * Replaced on every init call, and used by request to open sockets.
     */
    private OkHttpClient httpClient;

    public interface TtsWssListener {
        void onMessage(AudioStreamControlMsg msg);

        void onBinary(byte[] body);

        void onOpen();

        void onFailure(String throwable);
    }

    /**
     * Null when no stream is active, and cleared by cancel, by request and by the END handler.
     */
    private WebSocket webSocket;

    /**
     * The same number of seconds is used for the ping interval and for the connect, write and read
     * timeouts.
     */
    public TtsWssHelper(int connectTimeoutS) {
        init(connectTimeoutS);
    }

    public TtsWssHelper() {
        init(5);
    }

    /**
     * OkHttp's cancel drops the socket at once, without a close handshake. Clearing the field
     * afterwards means a later failure callback no longer matches and is not forwarded.
     */
    public synchronized void cancel() {
        try {
            if (webSocket != null) {
                webSocket.cancel();
                webSocket = null;
            }
        } catch (Exception e) {
            Logger.error("TtsWssHelper", Logger.throwableToString(e));
        }
    }

    public void init(int connectTimeoutS) {
        OkHttpClient.Builder builder = HttpClientProvider.getInstance().newBuilder();

        // for websocket
        builder.pingInterval(connectTimeoutS, TimeUnit.SECONDS);
        builder.connectTimeout(connectTimeoutS, TimeUnit.SECONDS);

        builder.writeTimeout(connectTimeoutS, TimeUnit.SECONDS);
        builder.readTimeout(connectTimeoutS, TimeUnit.SECONDS);

        this.httpClient = builder.build();
    }

    public synchronized void request(String jointUrl, TtsWssListener listener) {
        // Cancels the previous stream first, so its later failures fail the identity check.
        if (webSocket != null) {
            webSocket.cancel();
            webSocket = null;
        }
        Request request = new Request.Builder().url(jointUrl).build();

        WebSocketListener webListener = new WebSocketListener() {
            @Override
            public void onMessage(WebSocket ws, String text) {
                Logger.info("TtsWssHelper", "onMessage webSocket:" + text);
                try {
                    if (listener != null) {
                        // A malformed frame throws JsonProcessingException, which is an
                        // IOException, so it is logged and dropped.
                        AudioStreamControlMsg asr = APIUtils.getObjectMapper()
                                .readValue(text, AudioStreamControlMsg.class);
                        // when recv end stop ws
                        if (asr.getType() == AudioStreamControlMsg.AudioStreamControlType.END) {
                            // The lock and identity check stop an END from a replaced socket from
                            // cancelling the newer one. The cancel happens before the listener is
                            // told, so the listener sees END on a socket that is already closed.
                            synchronized (TtsWssHelper.this) {
                                if (webSocket == ws) {
                                    ws.cancel();
                                    webSocket = null;
                                }
                            }
                        }
                        listener.onMessage(asr);
                    }
                } catch (IOException e) {
                    Logger.error("TtsWssHelper", "onMessage webSocket:" + Logger.throwableToString(e));
                }
            }

            @Override
            public void onMessage(WebSocket ws, ByteString bytes) {
                if (listener != null) {
                    listener.onBinary(bytes.toByteArray());
                }
            }

            @Override
            public void onClosing(WebSocket ws, int code, String reason) {
                // Closing and closed only log; they neither clear the field nor notify the
                // listener.
                Logger.debug("TtsWssHelper",
                        "onClosing: code=" + code + ", reason=" + reason + ", webSocket:" + ws + ",mWebSocket:"
                                + webSocket);
            }

            @Override
            public void onClosed(WebSocket ws, int code, String reason) {
                Logger.error("TtsWssHelper",
                        "onClosed: code=" + code + "reason=" + reason + ", webSocket:" + ws + ",mWebSocket:"
                                + webSocket);
            }

            @Override
            public void onFailure(WebSocket ws, Throwable t, Response response) {
                Logger.error("TtsWssHelper",
                        "onFailure: " + t + ", " + response + " , webSocket:" + ws + ",mWebSocket:"
                                + webSocket);
                // Only the current socket's failures reach the listener.
                if (listener != null && webSocket == ws) {
                    listener.onFailure(Logger.throwableToString(t));
                }
            }

            @Override
            public void onOpen(WebSocket ws, Response response) {
                Logger.info("TtsWssHelper", "onOpen webSocket:" + ws + ",mWebSocket:" + webSocket);
                if (listener != null) {
                    listener.onOpen();
                }
            }
        };

        // newWebSocket returns at once and connects in the background, so callbacks can fire after
        // this method returns.
        webSocket = httpClient.newWebSocket(request, webListener);
    }

}
