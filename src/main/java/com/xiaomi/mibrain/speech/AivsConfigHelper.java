/*
 * Builds the settings object the AIVS speech SDK is started with. getDefaultConfig fills fixed
 * authentication, TTS, ASR, locale and connection keys, and takes the connection user agent from
 * buildUserAgent. buildUserAgent assembles a device and app description once and caches it in a
 * static field for later calls.
 */
package com.xiaomi.mibrain.speech;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.xiaomi.ai.core.AivsConfig;
import com.xiaomi.mibrain.speech.utils.PackageUtils;

import java.util.ArrayList;
import java.util.List;

import miuix.core.util.SystemProperties;

public class AivsConfigHelper {
    private static final String TAG = "AivsConfigHelper";
    /**
     * Cached result of buildUserAgent. It is static, so every caller in the process shares it, and
     * it is rebuilt only while it is still null or empty.
     */
    private static String userAgent;

    private static String buildUserAgent(Context context) {
        // Once a string is cached, later calls skip the package and system property lookups
        // entirely.
        if (!TextUtils.isEmpty(userAgent)) {
            return userAgent;
        }

        StringBuilder sb = new StringBuilder();
        sb.append(Build.MODEL);
        sb.append("; MIAI/");
        sb.append(PackageUtils.getVersionName(context, context.getPackageName()));
        sb.append(" Build/");
        sb.append(PackageUtils.getVersionCode(context, context.getPackageName()));
        sb.append(" Channel/MIUI");
        sb.append(Build.VERSION.INCREMENTAL)
                .append(" Device/")
                .append(Build.DEVICE);
        // The ALPHA marker is read by reflection. Where the class or field is missing the lookup
        // throws, the exception is logged, and the marker is simply left out.
        try {
            Boolean isALPHA = (Boolean) Class.forName("miui.os.Build")
                    .getField("IS_ALPHA_BUILD").get(null);
            // Checks for null before unboxing, so a null field value does not throw.
            if (isALPHA != null && isALPHA) {
                sb.append(' ').append("ALPHA");
            }
        } catch (Exception e) {
            Log.w(TAG, "Not in MIUI in getUserAgent", e);
        }
        sb.append(" OS/");
        sb.append(Build.VERSION.RELEASE);
        sb.append(" SDK/");
        sb.append(Build.VERSION.SDK_INT);
        sb.append(" Flavors/");
        sb .append(BuildConfig.FLAVOR);
        // The label is appended before the property is read, so a failed read leaves the string
        // ending with the bare label.
        try {
            sb.append(" ro.miui.ui.version.name/").append(SystemProperties.get("ro.miui.ui.version.name"));
        } catch (Exception e) {
            Log.d(TAG, "Not in MIUI in getUserAgent");
        }
        // Example result: MODEL; MIAI/versionName Build/versionCode Channel/MIUIincremental
        // Device/device ALPHA OS/release SDK/sdk Flavors/normal ro.miui.ui.version.name/value,
        // where the ALPHA part appears only on alpha builds.
        userAgent = sb.toString();
        Log.d(TAG, "userAgent:" + userAgent);
        return userAgent;
    }

    /**
     * Returns a new config object on each call, so a caller may change it without affecting
     * others; only the user agent string is shared, through the cache.
     */
    public static AivsConfig getDefaultConfig(Context context) {
        AivsConfig config = new AivsConfig();
        config.putString("auth.client_id", "YOUR_CLIENT_ID");
        config.putString("auth.anonymous.api_key", "YOUR_API_KEY");
        config.putString("auth.anonymous.sign_secret",
                "YOUR_SIGN_SECRET");
        config.putInt("aivs.env", 0);

        //TTS
        config.putInt("tts.recv_timeout", 5);
        config.putString("tts.audio_type", "stream");
        config.putString("tts.codec", "MP3");
        config.putString("tts.lang", "zh-CN");
        //tts是否执行请求的同时播放
        config.putBoolean("tts.enable_internal_player", false);
        // The first getDefaultConfig call pays for building and logging the user agent; later
        // calls reuse the cached string.
        config.putString("connection.user_agent", buildUserAgent(context));
        //asr语音活性检测
        config.putInt("asr.vad_type", 0);
        config.putBoolean("asr.enable_timeout", true);
        //语音活性检测最大截止时间(s)
        config.putInt("asr.max_audio_seconds", 10);
        config.putInt("asr.recv_timeout", 5);
        config.putInt("asr.minvoice", 25);
        config.putInt("asr.minsil", 10);
        config.putBoolean("asr.enable_partial_result", false);
        config.putString("asr.lang", "zh-CN");

        config.putString("locale.location", "CN");
        List<String> langs = new ArrayList<>();
        langs.add("zh");
        // The locale languages are stored as a list, though only the single entry zh is added.
        config.putStringList("locale.langs", langs);

        config.putInt("connection.keep_alive_type", 1);
        return config;
    }
}
