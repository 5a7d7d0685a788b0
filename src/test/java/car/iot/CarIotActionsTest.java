/*
 * Tests CarIotActions' builders of one-element Action and Property lists. It checks which numeric
 * argument lands in which id field and how the params map becomes the action's input.
 */
package car.iot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.xiaomi.ai.local.interfaces.resource_provider.car_iot.Action;
import com.xiaomi.ai.local.interfaces.resource_provider.car_iot.Property;

import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;

public class CarIotActionsTest {

    @Test
    public void buildsOneActionWithTheParamsAndOneProperty() throws Exception {
        HashMap<String, Object> params = new HashMap<>();
        params.put("speed", 3);
        params.put("mode", "eco");
        // Of the arguments after the device id, only the last, 5, is checked, as the action's
        // aiid.
        List<?> actions = CarIotActions.buildAction(null, "did-1", 1, 2, 5, params);
        assertEquals(1, actions.size());
        Action action = (Action) actions.get(0);
        assertEquals("did-1", action.getDid());
        assertEquals(5, action.getAiid());
        assertEquals(1, action.getIn().size());
        // All params go into one JSONObject, the only entry of getIn, with their types kept: the
        // int reads back through getInt, and the length check rules out extra keys.
        JSONObject in = (JSONObject) action.getIn().get(0);
        assertEquals(3, in.getInt("speed"));
        assertEquals("eco", in.getString("mode"));
        assertEquals(2, in.length());

        // An empty map gives an empty in list, not a list holding one empty JSONObject.
        Action empty = (Action) CarIotActions.buildAction(null, "did-1", 1, 2, 5, new HashMap()).get(0);
        assertTrue(empty.getIn().isEmpty());

        // Here 1, 4 and 7 map in order to miid, siid and piid, true becomes the value, and the
        // final 0 is not checked.
        List<?> properties = CarIotActions.buildProperty(null, "did-2", 1, 4, 7, true, 0);
        assertEquals(1, properties.size());
        Property property = (Property) properties.get(0);
        assertEquals("did-2", property.getDid());
        assertEquals(1, property.getMiid());
        assertEquals(4, property.getSiid());
        assertEquals(7, property.getPiid());
        assertEquals(true, property.getValue());
    }
}
