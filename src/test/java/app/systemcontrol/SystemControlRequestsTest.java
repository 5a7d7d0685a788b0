/*
 * Tests SystemControlRequests' builders for long-valued MisProperty objects and for a
 * SetMisPropertyRequest. A dynamic proxy stands in as the resource provider, so the test can see
 * which property the request receives.
 */
package app.systemcontrol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import com.xiaomi.ai.local.interfaces.resource_provider.system_control.MisProperty;
import com.xiaomi.ai.local.interfaces.resource_provider.system_control.MisPropertyType;
import com.xiaomi.ai.local.interfaces.resource_provider.system_control.SetMisPropertyRequest;
import com.xiaomi.ai.local.interfaces.resource_provider.system_control.SystemControlResourceProvider;

import java.lang.reflect.Proxy;

import org.junit.Test;

public class SystemControlRequestsTest {

    @Test
    public void buildsLongPropertyAndWrapsTheProvidersOne() {
        // createLongMisProperty builds the property itself, so a null provider works here.
        // createSetLongMisPropertyRequest, tested below, throws NullPointerException without a
        // provider.
        MisProperty property = SystemControlRequests.createLongMisProperty(null, "seat.heat", 42L);
        assertEquals("seat.heat", property.getIid());
        assertEquals(42L, property.getValue());
        assertSame(MisPropertyType.LONG, property.getMisPropertyType());

        MisProperty[] made = new MisProperty[1];
        // The proxy expects only createLongMisProperty: any other method name fails the assertion
        // inside the handler. The property it returns is kept in made[0] for the identity check.
        SystemControlResourceProvider provider = (SystemControlResourceProvider) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[] {SystemControlResourceProvider.class},
                (proxy, method, args) -> {
                    assertEquals("createLongMisProperty", method.getName());
                    // The arguments arrive boxed, so the value is cast to Long. The one-element
                    // array lets the lambda store a result, which it could not assign to a local
                    // variable.
                    return made[0] = SystemControlRequests.createLongMisProperty(null, (String) args[0], (Long) args[1]);
                });
        SetMisPropertyRequest request = SystemControlRequests.createSetLongMisPropertyRequest(provider, "fan", 3L);
        assertSame(made[0], request.getMisProperty());
        assertEquals("fan", made[0].getIid());
        assertEquals(3L, made[0].getValue());

        assertThrows(NullPointerException.class,
                () -> SystemControlRequests.createSetLongMisPropertyRequest(null, "fan", 3L));
    }
}
