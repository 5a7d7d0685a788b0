/*
 * Builds single-element lists of car IoT requests. An Action gets its parameters from a map copied
 * into a JSON object; a Property carries one value and flag. Both are returned as immutable
 * singleton lists.
 */
package car.iot;

import com.xiaomi.ai.local.interfaces.resource_provider.car_iot.Action;
import com.xiaomi.ai.local.interfaces.resource_provider.car_iot.CarIotProvider;
import com.xiaomi.ai.local.interfaces.resource_provider.car_iot.Property;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public final class CarIotActions {

    public static List buildAction(CarIotProvider carIotProvider, String service, int id, int acc, int num, HashMap params) throws JSONException {
        JSONObject myParam = new JSONObject();
        ArrayList<Object> list = new ArrayList<>();
        // Keys must be Strings or the cast in the loop throws ClassCastException. With null or
        // empty params the action gets an empty list, while {a=1, b=2} gives a list holding one
        // JSON object {"a":1,"b":2}.
        if (params != null && !params.isEmpty()) {
            for (String key : (Set<String>) params.keySet()) {
                myParam.put(key, params.get(key));
            }
            list.add(myParam);
        }
        return Collections.singletonList(new Action(service, id, acc, num, list, null));
    }

    public static List buildProperty(CarIotProvider provider, String service, int id, int acc, int num, Object value, int flag) {
        Property p = new Property(service, id, acc, num, value, flag);
        return Collections.singletonList(p);
    }

}
