/*
 * Keeps a local directory of certificate files in step with a server by periodically posting the
 * name and MD5 digest of each cached file and applying the server's reply. start() creates a
 * background HandlerThread, restores the schedule (interval, last and next refresh time, failure
 * count) from the aivs_user_data.xml preferences, builds an OkHttp client that trusts the embedded
 * root certificate, and posts the check task 30 seconds later. The check task repeats daily on
 * that thread and requests a refresh once the stored next refresh time has passed. A reply saves
 * verified updated certificates, deletes verified invalid ones and reschedules. Each stage reports
 * a CertStatus to registered listeners through the same handler; a failed request is retried every
 * 30 minutes up to three times.
 */
package com.xiaomi.ai.android.core;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.xiaomi.ai.android.utils.HashUtils;
import com.xiaomi.ai.android.utils.SharedPreferencesUtils;
import com.xiaomi.ai.android.utils.VersionUtils;
import com.xiaomi.ai.core.ServerUrls;
import com.xiaomi.ai.log.Logger;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.Writer;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * One instance per process, obtained with getInstance(); network, file and listener work runs on
 * the handler thread built in start(), so start() must run before anything that posts to handler.
 */
public class CertManager {

    public static final String TAG = "certManager";

    /**
     * volatile makes the double-checked locking in getInstance publish a fully constructed object
     * to other threads.
     */
    private static volatile CertManager instance;

    private Context context;
    private Handler handler;
    private HandlerThread thread;
    private OkHttpClient httpClient;
    /**
     * Each file directly inside this directory is one certificate, named by the name the server
     * sent.
     */
    private String cacheDir; // cert cache dir
    private String deviceId;
    private String appId;
    /**
     * Chooses the request URL through ServerUrls.getUrl.
     */
    private int env;

    private int sdkVersion;
    /**
     * Persisted under cert_refresh_interval, default 30; updateRefreshTime scales the next refresh
     * delay by it.
     */
    private int intervalDays; // server sent CA Cert refresh interval
    private long lastRefreshTime; // timestamp of last refresh
    /**
     * Epoch milliseconds; 0 (first run or reset) is always exceeded, so the first check then
     * requests at once.
     */
    private long nextRefreshTime; // timestamp of next refresh

    /**
     * Consecutive failed requests, persisted as cert_failure_time; reset to 0 after a well-formed
     * reply or after the fourth failure in a row.
     */
    private int failureCount;

    private final MediaType jsonMediaType = MediaType.parse("application/json; charset=utf-8");

    private boolean started = false;

    /**
     * The only mode registerCertListener accepts; any other type value is logged and ignored.
     */
    public static final int IGNORE_IF_TOKEN_EXISTS = 1;

    /**
     * CopyOnWriteArrayList lets notifyListeners iterate on the handler thread while other threads
     * register or cancel, without ConcurrentModificationException.
     */
    private List<CertMngListener> listeners;

    /**
     * Overwrites the whole file using the platform default charset; an IOException is only logged,
     * so callers detect a failed write by re-hashing the file, as parseResponse does.
     */
    private static void writeFile(String filePath, String content) {
        try (Writer writer = new FileWriter(filePath)) {
            writer.write(content);
            Logger.c(TAG, "File saved successfully: " + filePath);
        } catch (IOException e) {
            Logger.c(TAG, "Error saving file: " + filePath);
            e.printStackTrace();
        }
    }

    /**
     * Runs on the handler thread and re-posts itself after every check, forming one daily chain;
     * onRequestFailed removes the pending copy before posting a retry so the chain never doubles.
     */
    private Runnable periodicCheckTask = new Runnable() {
        @Override
        public void run() {
            checkCertRefresh();
            Logger.c(TAG, "periodicCheck done, next check time:" + nextRefreshTime);
            handler.postDelayed(periodicCheckTask, 86400000); // 24 * 60 * 60 * 1000: 1 day in ms
        }
    };

    /**
     * Returns the int stored under key; if nothing is stored it writes defaultValue and returns
     * it, and if the stored text is not a number it returns -1. Example: no cert_refresh_interval
     * yet, so "30" is stored and 30 returned.
     */
    private int readIntPref(String key, int defaultValue) {
        String ret = SharedPreferencesUtils.readKeyValue(context, "aivs_user_data.xml", key);
        if (!TextUtils.isEmpty(ret)) {
            try {
                defaultValue = Integer.parseInt(ret);
            } catch (Exception e) {
                defaultValue = -1;
                Logger.b(TAG, Logger.throwableToString(e));
            }
        } else {
            SharedPreferencesUtils.writeKeyValue(context, "aivs_user_data.xml", key,
                    Integer.toString(defaultValue));
        }
        return defaultValue;
    }

    /**
     * Same rules as readIntPref, for long values such as timestamps.
     */
    private long readLongPref(String key, long defaultValue) {
        String ret = SharedPreferencesUtils.readKeyValue(context, "aivs_user_data.xml", key);
        if (!TextUtils.isEmpty(ret)) {
            try {
                defaultValue = Long.parseLong(ret);
            } catch (Exception e) {
                defaultValue = -1;
                Logger.b(TAG, Logger.throwableToString(e));
            }
        } else {
            SharedPreferencesUtils.writeKeyValue(context, "aivs_user_data.xml", key, String.valueOf(defaultValue));
        }
        return defaultValue;
    }

    /**
     * The request is posted rather than run inline, so it runs after this task and after the
     * status just posted, and listeners see CHECK_DONE_NEED_REQUEST before the request's outcome.
     */
    private void checkCertRefresh() {
        long currentTime = System.currentTimeMillis();
        if (currentTime > nextRefreshTime) {
            Logger.c(TAG, "checkCertRefresh: need refresh. ts: " + System.currentTimeMillis());
            notifyStatus(CertMngListener.CertStatus.CHECK_DONE_NEED_REQUEST);
            this.handler.post(() -> this.requestCertRefresh());
        } else {
            notifyStatus(CertMngListener.CertStatus.CHECK_DONE_NO_REQUEST);
            Logger.c(TAG, "checkCertRefresh: not time to refresh, skip. ts: " + System.currentTimeMillis());
        }
    }

    /**
     * Stores the interval in memory and preferences; parseResponse calls updateRefreshTime later
     * in the same reply, so the new interval shapes the very next schedule.
     */
    private void updateInterval(int daysInterval) {
        Logger.c(TAG, "updateInterval: get interval:" + daysInterval);
        if (daysInterval > 365 || daysInterval < 1) {
            Logger.d(TAG, "invalid interval value:" + daysInterval);
        }
        this.intervalDays = daysInterval;
        SharedPreferencesUtils.writeKeyValue(context, "aivs_user_data.xml", "cert_refresh_interval",
                Integer.toString(daysInterval));
    }

    /**
     * Builds a client whose key store holds the parsed certificate as its one entry, "miroot"; any
     * exception while parsing or setting up TLS falls back to a default OkHttpClient.
     */
    private static OkHttpClient createCertClient(String certificate) {
        OkHttpClient client;
        try {
            X509Certificate ca = parseCertificate(certificate);
            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            // load(null, null) initialises an empty key store; setCertificateEntry throws on a
            // store that was never loaded.
            keyStore.load(null, null);
            keyStore.setCertificateEntry("miroot", ca);

            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            tmf.init(keyStore);
            SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, tmf.getTrustManagers(), null);

            // If the first trust manager is not an X509TrustManager the cast throws and the catch
            // below yields the default client.
            client = new OkHttpClient.Builder()
                    .sslSocketFactory(sslContext.getSocketFactory(), (X509TrustManager) tmf.getTrustManagers()[0])
                    .build();
        } catch (Exception e) {
            Logger.d(TAG, "createCustomRootCertificateClient: Failed to create OkHttpClient " +
                    "with custom root certificate, use default." + Logger.throwableToString(e));
            client = new OkHttpClient.Builder().build();
        }

        return client;
    }

    /**
     * An updated entry is accepted only when its name is non-empty, resolves to a file directly
     * inside cacheDir, and the MD5 of its content matches summary.
     */
    private boolean verifyUpdatedCert(JsonNode updatedCert) {
        boolean isEmpty = updatedCert.get("name").asText().isEmpty();
        if (isEmpty || !isDirectChildOfCacheDir(updatedCert.get("name").asText())) {
            return false;
        }
        String summary = updatedCert.get("summary").asText();
        // getBytes uses the default charset, as FileWriter in writeFile does, so this digest
        // equals the one later computed from the saved file.
        String computedHash = HashUtils.digest("MD5", updatedCert.get("content").asText().getBytes());
        return summary.equals(computedHash);
    }

    /**
     * An invalid entry is accepted only when the file now cached under that name hashes to
     * summary, so only the exact version the server named is deleted; a missing file gives an
     * empty digest from fileMd5 and fails against any non-empty summary.
     */
    private boolean verifyInvalidCert(JsonNode invalidCert) {
        boolean isEmpty = invalidCert.get("name").asText().isEmpty();
        if (isEmpty || !isDirectChildOfCacheDir(invalidCert.get("name").asText())) {
            return false;
        }
        String summary = invalidCert.get("summary").asText();
        String computedHash = fileMd5(cacheDir + File.separator + invalidCert.get("name").asText());
        return summary.equals(computedHash);
    }

    /**
     * Canonical paths resolve "..", "." and symbolic links before comparing parents. Example with
     * cacheDir /data/certs: "a.pem" has parent /data/certs and passes, "sub/a.pem" has parent
     * /data/certs/sub and fails, "../a.pem" fails. An IOException rejects the name.
     */
    private boolean isDirectChildOfCacheDir(String name) {
        try {
            File base = new File(cacheDir).getCanonicalFile();
            File target = new File(base, name).getCanonicalFile();
            return base.equals(target.getParentFile());
        } catch (IOException e) {
            Logger.b(TAG, Logger.throwableToString(e));
            return false;
        }
    }

    /**
     * Tokens are compared with equals; registerCertListener only adds listeners whose token was
     * non-null and non-empty at registration.
     */
    private boolean isListenerRegistered(final String token) {
        for (CertMngListener l : listeners) {
            if (l.getToken().equals(token)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Builds the request body, a JSON array with one {"name","summary"} object per entry in
     * cacheDir, where summary is the MD5 digest of the file. A missing directory or a null listing
     * yields "[]", so the server sees no local certificates.
     */
    private String buildLocalCertListJson() throws JsonProcessingException {
        File certDir = new File(cacheDir);
        ObjectMapper mapper = new ObjectMapper();
        JsonNodeFactory nodeFactory = mapper.getNodeFactory();
        ArrayNode arr = nodeFactory.arrayNode();
        if (certDir.exists() && certDir.isDirectory()) {
            // File.list returns null when the path is not a readable directory.
            String[] files = certDir.list();
            if (files != null) {
                for (String f : files) {
                    Logger.a(TAG, "file:" + f + ", md5:" + fileMd5(certDir.getAbsolutePath() + File.separator + f));
                    // InvalidCert serves only as a name and summary holder here, the same shape
                    // the server returns under "invalid".
                    InvalidCert invalidCert = new InvalidCert(f, fileMd5(certDir.getAbsolutePath() + File.separator + f));
                    ObjectNode valueNode = nodeFactory.objectNode();
                    valueNode.put("name", invalidCert.getName());
                    valueNode.put("summary", invalidCert.getSummary());
                    arr.add(valueNode);
                }

                return mapper.writeValueAsString(arr);
            } else {
                Logger.c(TAG, "no local cert file.");
            }
        }
        return "[]";
    }

    /**
     * Runs on the handler thread, posted by notifyStatus; null entries are skipped, and an
     * exception thrown by one listener ends delivery of this status to the rest and is only
     * logged.
     */
    private void notifyListeners(CertMngListener.CertStatus status) {
        try {
            Logger.c(TAG, "send certmng status: " + statusToString(status));
            for (CertMngListener l : listeners) {
                if (l == null) {
                    continue;
                }
                l.onStatusNotified(status);
            }
        } catch (Exception e) {
            Logger.b(TAG, Logger.throwableToString(e));
        }
    }

    // store certs into file system, one file per cert name
    private void saveCerts(List<UpdatedCert> updatedCerts) {
        Logger.c(TAG, "save certs.");
        File dir = new File(cacheDir);
        if (!dir.exists()) {
            boolean result = dir.mkdirs();
            // Returning without writing is caught by parseResponse, whose re-hash of each file
            // then fails and calls onRequestFailed.
            if (!result) {
                Logger.c(TAG, "saveCerts: Failed to create directory: " + dir);
                return;
            } else {
                Logger.c(TAG, "saveCerts: Directory created: " + dir);
            }
        }

        for (UpdatedCert cert : updatedCerts) {
            String name = cert.getName();
            String content = cert.getContent();
            // verifyUpdatedCert already confirmed the name resolves directly inside cacheDir; an
            // existing file with the same name is overwritten.
            String path = dir + File.separator + name;
            writeFile(path, content); // write cert content
        }
    }

    // remove invalid certs
    private void deleteInvalidCerts(List<InvalidCert> invalidCerts) {
        Logger.c(TAG, "delete invalid certs.");
        File dir = new File(cacheDir);
        if (!dir.exists()) {
            // Deletion still proceeds; File.delete on a missing path just returns false.
            Logger.d(TAG, "no such directory: " + dir + ", ignore.");
        }

        for (InvalidCert cert : invalidCerts) {
            String path = cacheDir + File.separator + cert.getName();
            deleteFile(path);
        }
    }

    /**
     * A reply counts as well-formed only when it has no "code" field and has both "updated" and
     * "invalid"; for example {"code":401} goes straight to onRequestFailed. Otherwise the steps
     * run in order: reset failures, store interval, save and re-check updates, delete invalid
     * certificates, reschedule, notify.
     */
    private void parseResponse(Response response) throws IOException {
        // The body can be read once; the response is closed by the try-with-resources in
        // requestCertRefresh.
        String responseBody = response.body().string();
        Logger.a(TAG, "parseResponse: Response: " + responseBody);

        // restore interval, reset failureCount and try up to 3 times if failed
        JsonNode jsonResponse = new ObjectMapper().readTree(responseBody);
        if (jsonResponse.has("code") || !jsonResponse.has("updated") || !jsonResponse.has("invalid")) {
            Logger.d(TAG, "parseResponse: unsuccessful. code: " + jsonResponse.path("code").asText() +
                    ", has updated: " + jsonResponse.has("updated") + ", has invalid: " + jsonResponse.has("invalid"));
            onRequestFailed();
            return;
        }
        // Reset before any file is written, so a store failure later in this reply counts as the
        // first failure of a new run.
        this.failureCount = 0;
        SharedPreferencesUtils.writeKeyValue(context, "aivs_user_data.xml", "cert_failure_time",
                Integer.toString(this.failureCount));

        // save interval
        if (jsonResponse.has("interval")) {
            updateInterval(jsonResponse.get("interval").asInt());
        }

        // verify updated certs
        List<UpdatedCert> updatedCerts = new ArrayList<>();
        for (JsonNode node : jsonResponse.get("updated")) {
            // A failing entry is dropped by itself; the remaining entries are still applied.
            if (verifyUpdatedCert(node)) {
                updatedCerts.add(new UpdatedCert(node.get("name").asText(),
                        node.get("summary").asText(), node.get("content").asText()));
            } else {
                Logger.d(TAG, "parseResponse: update cert verification failed:" + node.get("name").asText());
            }
        }
        saveCerts(updatedCerts);
        // Every accepted certificate is re-hashed from disk; any mismatch stops before deletions
        // and rescheduling, so nextRefreshTime stays passed and the retry sends the request again.
        for (UpdatedCert cert : updatedCerts) {
            if (!HashUtils.digest("MD5", cert.getContent().getBytes()).equals(
                    fileMd5(cacheDir + File.separator + cert.getName()))) {
                Logger.d(TAG, "parseResponse: failed to store cert: " + cert.getName());
                onRequestFailed();
                return;
            }
        }

        // verify invalid certs
        List<InvalidCert> invalidCerts = new ArrayList<>();
        for (JsonNode node : jsonResponse.get("invalid")) {
            if (verifyInvalidCert(node)) {
                invalidCerts.add(new InvalidCert(node.get("name").asText(), node.get("summary").asText()));
            } else {
                Logger.d(TAG, "parseResponse: invalid cert verification failed:" + node.get("name").asText());
            }
        }
        // Runs only after every update is confirmed on disk.
        deleteInvalidCerts(invalidCerts);

        // Rescheduling happens only on full success; REQUEST_DONE_NEED_UPDATE is sent when at
        // least one file was saved or picked for deletion.
        updateRefreshTime();
        notifyStatus(updatedCerts.isEmpty() && invalidCerts.isEmpty() ?
                CertMngListener.CertStatus.REQUEST_DONE_NO_UPDATE : CertMngListener.CertStatus.REQUEST_DONE_NEED_UPDATE);
    }

    /**
     * Posting instead of calling keeps every listener callback on the handler thread, after the
     * task that raised the status completes.
     */
    private void notifyStatus(CertMngListener.CertStatus status) {
        Logger.c(TAG, "notifyStatus:" + statusToString(status));
        this.handler.post(() -> notifyListeners(status));
    }

    private void deleteFile(String certPath) {
        Logger.a(TAG, "delete file: " + certPath);
        File file = new File(certPath);
        // The boolean result is ignored; a file that cannot be deleted remains and is listed again
        // in the next request.
        file.delete();
    }

    /**
     * Returns an empty string when the file cannot be read, which never equals a digest the server
     * sends.
     */
    private String fileMd5(String path) {
        String result = "";
        try {
            byte[] fileData = readFileBytes(path);
            result = HashUtils.digest("MD5", fileData);
        } catch (IOException e) {
            Logger.b(TAG, Logger.throwableToString(e));
        }

        return result;
    }

    /**
     * Runs on the handler thread and blocks it during execute(). Authorization is the MD5 of
     * "sdk=aivs" + version + appId + deviceId + ":expires=" + expires; for version 5, appId "a",
     * deviceId "d" and expires 1000 that is the digest of "sdk=aivs5ad:expires=1000".
     */
    private void requestCertRefresh() {
        Logger.c(TAG, "requestCertRefresh: start to request.");
        String userAgent = "aivs/" + sdkVersion + "(aid:" + appId + "; did:" + deviceId + ")";
        String expires = String.valueOf(System.currentTimeMillis());
        String sign = HashUtils.digest("MD5", ("sdk=aivs" + this.sdkVersion + appId + deviceId + ":expires=" + expires).getBytes());

        RequestBody requestBody;
        try {
            String jsonBody = buildLocalCertListJson();
            requestBody = RequestBody.create(jsonMediaType, jsonBody);
        } catch (JsonProcessingException e) {
            Logger.b(TAG, Logger.throwableToString(e));
            // Returns without onRequestFailed, so no 30-minute retry is set; nextRefreshTime is
            // unchanged, so the next daily check requests again.
            return;
        }

        Logger.a(TAG, "User-Agent:" + userAgent);
        Logger.a(TAG, "Expires:" + expires);
        Logger.a(TAG, "Authorization:" + sign);
        Logger.a(TAG, "env:" + env);
        Logger.a(TAG, "url:" + ServerUrls.getUrl(env));

        Request request = new Request.Builder()
                .url(ServerUrls.getUrl(this.env))
                .addHeader("User-Agent", userAgent)
                .addHeader("Expires", expires)
                .addHeader("Authorization", sign)
                .post(requestBody).build();

        // Non-2xx codes, connection or TLS errors, and JSON parse errors from parseResponse
        // (JsonProcessingException is an IOException) all end in onRequestFailed.
        try (Response response = this.httpClient.newCall(request).execute()) {
            if (response == null) {
                Logger.d(TAG, "requestCertRefresh: response is null.");
            } else if (response.isSuccessful()) {// parse success response
                Logger.c(TAG, "requestCertRefresh: get response.");
                parseResponse(response);
            } else {
                Logger.d(TAG, "requestCertRefresh: Unsuccessful response: " + response.code());
                onRequestFailed();
            }
        } catch (IOException e) {
            Logger.b(TAG, "requestCertRefresh: network connect failed.\n"
                    + Logger.throwableToString(e));
            onRequestFailed();
        }
    }

    /**
     * Posts REQUEST_FAIL, then schedules a retry of the check task 30 minutes ahead in place of
     * the pending daily one; the retry requests again since nextRefreshTime has not moved. Trace:
     * failures move failureCount 0→1→2→3 with three retries; the fourth failure schedules the next
     * refresh one interval ahead and resets the count to 0.
     */
    private void onRequestFailed() {
        notifyStatus(CertMngListener.CertStatus.REQUEST_FAIL);
        final long RETRY_INTERVAL = 30 * 60 * 1000; // 30 minutes
        if (this.failureCount < 3) {
            this.failureCount++;
            SharedPreferencesUtils.writeKeyValue(context, "aivs_user_data.xml", "cert_failure_time",
                    Integer.toString(this.failureCount));
            handler.removeCallbacks(periodicCheckTask);
            handler.postDelayed(periodicCheckTask, RETRY_INTERVAL);
        } else {
            Logger.d(TAG, "has failed too many times, check " + this.intervalDays + " days later.");
            this.updateRefreshTime();
            this.failureCount = 0;
            SharedPreferencesUtils.writeKeyValue(context, "aivs_user_data.xml", "cert_failure_time",
                    Integer.toString(this.failureCount));
        }
    }

    /**
     * PEM text is ASCII, so the default-charset getBytes gives the same bytes on any platform.
     */
    private static X509Certificate parseCertificate(String certificateString) throws CertificateException {
        CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
        InputStream certificateStream = new ByteArrayInputStream(certificateString.getBytes());
        return (X509Certificate) certificateFactory.generateCertificate(certificateStream);
    }

    /**
     * Records now as the last refresh and sets the next one to now + interval ± interval/6.
     * Example with 30 days: now + 30d − 5d + random [0, 10d), so between 25 and 35 days ahead; the
     * jitter spreads devices refreshed together.
     */
    private void updateRefreshTime() {
        long now = System.currentTimeMillis();
        SharedPreferencesUtils.writeKeyValue(context, "aivs_user_data.xml", "cert_last_refresh_time",
                String.valueOf(now));
        lastRefreshTime = now;
        Logger.a(TAG, "last refresh time updated to " + lastRefreshTime);

        Random random = new Random();
        final long MILLISECONDS_PER_DAY = 1000L * 24 * 60 * 60;
        // MILLISECONDS_PER_DAY is long, so intervalDays * MILLISECONDS_PER_DAY is computed in long
        // without int overflow.
        nextRefreshTime = (long) (now + intervalDays * MILLISECONDS_PER_DAY - intervalDays * MILLISECONDS_PER_DAY / 6 +
                random.nextFloat() * intervalDays * MILLISECONDS_PER_DAY / 3);
        SharedPreferencesUtils.writeKeyValue(context, "aivs_user_data.xml", "cert_next_refresh_time",
                String.valueOf(nextRefreshTime));
        Logger.a(TAG, "next refresh time updated to " + nextRefreshTime);
    }

    /**
     * Reads the whole file into memory in 1 KB chunks; a missing file throws
     * FileNotFoundException, an IOException handled by fileMd5.
     */
    private static byte[] readFileBytes(String path) throws IOException {
        byte[] fileBytes;
        try (FileInputStream fileInputStream = new FileInputStream(path);
             ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream()) {
            byte[] buffer = new byte[1024];
            int bytesRead;

            // 从文件中读取字节，并写入ByteArrayOutputStream
            while ((bytesRead = fileInputStream.read(buffer)) != -1) {
                byteArrayOutputStream.write(buffer, 0, bytesRead);
            }

            // 获取文件字节数组
            fileBytes = byteArrayOutputStream.toByteArray();
        }

        return fileBytes;
    }

    /**
     * Takes no configuration; the instance stays idle until start() supplies context, ids and
     * directory.
     */
    public static CertManager getInstance() {
        if (instance == null) {
            synchronized (CertManager.class) {
                if (instance == null) {
                    instance = new CertManager();
                }
            }
        }
        return instance;
    }

    /**
     * Listener list exists from construction, so listeners may register before start().
     */
    private CertManager() {
        listeners = new CopyOnWriteArrayList<>();
        failureCount = 0;
    }

    /**
     * Called by start() on the caller's thread, after the handler exists and before the first
     * check is posted, so every field read by the check task is set first.
     */
    private void updateParams(Context context, String appid, String deviceid, int env, String certDir) {
        Logger.c(TAG, "updateParams....");
        Logger.a(TAG, "appid=" + appid + ",\n deviceid=" + deviceid + ",\n env=" + env + ",\n path=" + certDir);
        this.context = context;
        this.sdkVersion = VersionUtils.getSdkVersion();
        this.deviceId = deviceid;
        this.env = env;

        // restore data
        this.intervalDays = this.readIntPref("cert_refresh_interval", 30);
        this.lastRefreshTime = this.readLongPref("cert_last_refresh_time", 0);
        this.nextRefreshTime = this.readLongPref("cert_next_refresh_time", 0);
        this.failureCount = this.readIntPref("cert_failure_time", 0);
        Logger.a(TAG, "interval=" + this.intervalDays + ", lastrefresh=" + this.lastRefreshTime +
                ", nextrefresh=" + this.nextRefreshTime);
        // A stored span outside 1 to 365 days resets both times to 0, making the first check
        // request at once. Example: both prefs unparsable read as -1, span 0 is under one day, so
        // both are reset.
        if ((this.lastRefreshTime != 0) && (this.nextRefreshTime != 0)) {
            long span = this.nextRefreshTime - this.lastRefreshTime;
            if (span > 365L * 24 * 60 * 60 * 1000 || span < 1 * 24 * 60 * 60 * 1000) {
                SharedPreferencesUtils.writeKeyValue(this.context, "aivs_user_data.xml",
                        "cert_last_refresh_time", String.valueOf(0));
                SharedPreferencesUtils.writeKeyValue(this.context, "aivs_user_data.xml",
                        "cert_next_refresh_time", String.valueOf(0));
                this.lastRefreshTime = 0;
                this.nextRefreshTime = 0;
                Logger.c(TAG, "Abnormal refresh time, reset last to" + this.lastRefreshTime + ", reset next to " + this.nextRefreshTime);
            }
        }

        this.appId = appid;
        // root CA trusted by the refresh client
        String certPEM = "-----BEGIN CERTIFICATE-----\n" +
                "MIIEOzCCAyOgAwIBAgIUDpzWS1+Eon+FkScClA5JTNeklBgwDQYJKoZIhvcNAQEL\n" +
                "BQAwdDELMAkGA1UEBhMCQ04xEDAOBgNVBAgTB0JlaWppbmcxEDAOBgNVBAcTB0Jl\n" +
                "aWppbmcxFDASBgNVBAoTC1hpYW9taSBJbmMuMRIwEAYDVQQLEwlYaWFvbWkgQ0Ex\n" +
                "FzAVBgNVBAMTDlhpYW9taSBSb290IENBMCAXDTIzMTIwNDA0MjIwMFoYDzIxMjMx\n" +
                "MjA0MTAyMjAwWjB0MQswCQYDVQQGEwJDTjEQMA4GA1UECBMHQmVpamluZzEQMA4G\n" +
                "A1UEBxMHQmVpamluZzEUMBIGA1UEChMLWGlhb21pIEluYy4xEjAQBgNVBAsTCVhp\n" +
                "YW9taSBDQTEXMBUGA1UEAxMOWGlhb21pIFJvb3QgQ0EwggEiMA0GCSqGSIb3DQEB\n" +
                "AQUAA4IBDwAwggEKAoIBAQCn+Fi8SAEZGqNOVfCipWP37lwgypHizyUWOQlLyCjz\n" +
                "kAzP1bGmSokoozLhTqC96Yc2fzHRAuZG0Mn0bTA9kubH2hRRmcsCVnCCjyD393P1\n" +
                "+XPigc3CRohxN3ZdwgnCPBEbvAHvAbdADT+9Cj3NB6Zj8PCJOUNStP6qcJUefpcK\n" +
                "HbNP5/xmQr5jMAuuRbmR4Xwz5ltKmBtvNHSvBv0DtqVtKK5PUOGt/edoaK/6OY1E\n" +
                "x6ibita7rLZcKxyXZTixPcVKFcQCVp1cvjro72b5RUwxdlFUTv22K82pNHrBne+l\n" +
                "XhA8qSSmWspCxugrMaHfATuBOxyvGFvz3pKFgoxcg9J5AgMBAAGjgcIwgb8wDgYD\n" +
                "VR0PAQH/BAQDAgGmMA8GA1UdEwEB/wQFMAMBAf8wHQYDVR0OBBYEFJYWOOzp2HMH\n" +
                "cMTzNzSQt6YIf2aBMEMGCCsGAQUFBwEBBDcwNTAzBggrBgEFBQcwAoYnaHR0cDov\n" +
                "L2NhLm1pb2ZmaWNlLmNuL2NhZGF0YS9yb290LXAucGVtMDgGA1UdHwQxMC8wLaAr\n" +
                "oCmGJ2h0dHA6Ly9jYS5taW9mZmljZS5jbi9jYWRhdGEvcm9vdC1wLmNybDANBgkq\n" +
                "hkiG9w0BAQsFAAOCAQEAIjAUT6S6mtw+aoK0J6OO6TUnmfvcE3k6j7VuwSFBZI9f\n" +
                "pz2C38V11Eb1oaFjR1y7XABP3ORLvvUKaupf25EpW1gO1lcWotl0VCcpk0GyRtd9\n" +
                "MsIWFVDlkjA+Y85Yk/0B9OokVjfVShkTL5CywMMkjt7HProBMYTXYUY55REe8duG\n" +
                "tPpnTKyn4F6rN3Zzu7spxkppTOX8/XLZxCqONGSuAUIw8jbSPAx0Ff6ppkqhFm0q\n" +
                "ta3dcyInS3nlu6jdMoqzDuIYrKbfY1vQj8M090EoGNNC2ktyNTGaB36WXzj9wyp9\n" +
                "hPiasykgfmee29EhlOgYJiGJpulWv0Fkd3AgUht4OQ==\n" +
                "-----END CERTIFICATE-----";
        // Refresh requests trust the embedded certificate above, not the platform's default trust
        // store, unless createCertClient fell back.
        this.httpClient = createCertClient(certPEM);
        this.cacheDir = certDir;
        Logger.a(TAG, "mcertdir: " + this.cacheDir);
    }

    /**
     * The token must be non-null and non-empty; with IGNORE_IF_TOKEN_EXISTS a second listener with
     * a token already present is skipped, so the first registrant keeps receiving statuses.
     */
    public void registerCertListener(CertMngListener listener, int type) {
        if (listener.getToken() == null || listener.getToken().isEmpty()) {
            Logger.b(TAG, "listener token invalid, ignore.");
            return;
        }

        if (type == IGNORE_IF_TOKEN_EXISTS) {
            if (!isListenerRegistered(listener.getToken())) {
                Logger.a(TAG, "register certlistener:" + listener +
                        ",token:" + listener.getToken());
                listeners.add(listener);
            }
        } else {
            Logger.d(TAG, "undefined type, ignore.");
        }
    }

    /**
     * Removal uses equals; an unregistered listener leaves the list unchanged.
     */
    public void cancelCertListener(CertMngListener listener) {
        listeners.remove(listener);
    }

    /**
     * Used only for log text; any value outside the five cases gives "INVALID".
     */
    String statusToString(CertMngListener.CertStatus status) {
        switch (status) {
            case CHECK_DONE_NO_REQUEST:
                return "CHECK_DONE_NO_REQUEST";
            case CHECK_DONE_NEED_REQUEST:
                return "CHECK_DONE_NEED_REQUEST";
            case REQUEST_DONE_NEED_UPDATE:
                return "REQUEST_DONE_NEED_UPDATE";
            case REQUEST_DONE_NO_UPDATE:
                return "REQUEST_DONE_NO_UPDATE";
            case REQUEST_FAIL:
                return "REQUEST_FAIL";
            default:
                break;
        }

        return "INVALID";
    }

    /**
     * synchronized with the started flag ensures one HandlerThread; later calls are ignored, even
     * with different parameters, until stop(). The first check runs 30 seconds after start.
     */
    public synchronized void start(Context context, String appid, String deviceid, int env, String certDir) {
        Logger.d(TAG, "start: start called!");
        if (started) {
            Logger.c(TAG, "already started, ignore.");
            return;
        }

        final long INITIAL_DELAY_TIME_MS = 30 * 1000;
        thread = new HandlerThread("CertMngThread");
        thread.start();
        handler = new Handler(thread.getLooper());
        updateParams(context, appid, deviceid, env, certDir);
        handler.postDelayed(periodicCheckTask, INITIAL_DELAY_TIME_MS);

        started = true;
    }

    /**
     * Removes every pending check, retry, request and notification, then quits the looper; after
     * this, start() builds a new thread and re-reads the persisted schedule.
     */
    public void stop() {
        Logger.d(TAG, "stop CertMng called.");

        if (!started) {
            Logger.d(TAG, "not started yet.");
            return;
        }

        Logger.c(TAG, "stop CertMng.");
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }

        if (thread != null) {
            thread.quit();
        }
        started = false;
    }

    /**
     * Listeners are identified by token and receive onStatusNotified on the handler thread.
     */
    public interface CertMngListener {
        /**
         * A check yields one CHECK_DONE status; CHECK_DONE_NEED_REQUEST is followed by
         * REQUEST_FAIL or a REQUEST_DONE status, except when the request body cannot be built.
         */
        enum CertStatus {
            CHECK_DONE_NO_REQUEST,
            CHECK_DONE_NEED_REQUEST,
            REQUEST_FAIL,
            REQUEST_DONE_NEED_UPDATE,
            REQUEST_DONE_NO_UPDATE
        }

        String getToken();

        void onStatusNotified(CertStatus status);
    }

    /**
     * summary is accepted but not kept; parseResponse checks it against the JSON node before
     * constructing this object.
     */
    static class UpdatedCert {
        private String name;
        private String content;

        @JsonCreator
        public UpdatedCert(@JsonProperty("name") String name, @JsonProperty("summary") String summary,
                           @JsonProperty("content") String content) {
            this.name = name;
            this.content = content;
        }

        public String getName() {
            return this.name;
        }

        public String getContent() {
            return this.content;
        }

    }

    /**
     * Holds a certificate name and digest, both for server-listed invalid entries and for the
     * local list sent in the request.
     */
    static class InvalidCert {
        private String name;
        private String summary;

        public InvalidCert() {
        }

        @JsonCreator
        public InvalidCert(@JsonProperty("name") String name, @JsonProperty("summary") String summary) {
            this.name = name;
            this.summary = summary;
        }

        public String getName() {
            return this.name;
        }

        public String getSummary() {
            return this.summary;
        }

    }

}
