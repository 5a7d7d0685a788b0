// Stand-in for the wake-up SDK's entry point (com.quavador.DUILiteSDK). init keeps the app's key and product;
// register and login stand in for the SDK's licence/sign-in server, which can't be had: they always refuse.
package com.quavador;

import android.content.Context;

public class DUILiteSDK {
    private static Context context;
    private static String apiKey;
    private static String productId;

    public interface RegisterListener {
        void error(String errId, String error);

        void success();
    }

    public interface LoginListener {
        void error(String errId, String error);

        void success();
    }

    public static void init(Context context, String apiKey, String productId) {
        DUILiteSDK.context = context;
        DUILiteSDK.apiKey = apiKey;
        DUILiteSDK.productId = productId;
    }

    public static void register(RegisterListener listener) {
        listener.error("401", "registration refused for product " + productId + ": no licence server");
    }

    public static void login(LoginListener listener) {
        listener.error("401", "login refused for product " + productId + ": no licence server");
    }
}
