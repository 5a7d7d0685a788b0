// Stand-in for the wake-up SDK's JSON helper (com.quavador.JsonUtils): puts a value without a checked exception.
package com.quavador;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtils {
    public static void put(JSONObject object, String key, Object value) {
        try {
            object.put(key, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(key, e);
        }
    }
}
