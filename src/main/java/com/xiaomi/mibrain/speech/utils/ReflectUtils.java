/*
 * Wraps Java reflection for calling public methods and reading public fields by name. Each helper
 * looks up the member on the given class and applies it to the given object. Checked reflection
 * exceptions are logged rather than thrown, and null is returned in that case. A null result can
 * therefore also mean the method itself returned null or is void.
 */
package com.xiaomi.mibrain.speech.utils;

import android.util.Log;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ReflectUtils {
    private static final String TAG = "ReflectUtils";

    /**
     * Parameter types come from each argument's runtime class, so every argument must be non-null
     * and the declared types must match exactly, except for the four boxed types mapped below; for
     * example, invoke(c, "m", obj, 5) looks up m(int).
     */
    public static final Object invoke(final Class clazz, final String methodName, final Object object, final Object... args) {
        Object ret = null;
        try {
            Class<?>[] argsClasses = null;
            // A null argument array leaves argsClasses null, which getMethod treats as no
            // parameters.
            if (args != null) {
                argsClasses = new Class[args.length];
                for (int i = 0; i < args.length; i++) {
                    argsClasses[i] = args[i].getClass();
                    // Boxed arguments are looked up as primitive parameter types
                    if (argsClasses[i] == Boolean.class) {
                        argsClasses[i] = boolean.class;
                    } else if (argsClasses[i] == Float.class) {
                        argsClasses[i] = float.class;
                    } else if (argsClasses[i] == Integer.class) {
                        argsClasses[i] = int.class;
                    } else if (argsClasses[i] == Long.class) {
                        argsClasses[i] = long.class;
                    }
                }
            }
            // getMethod finds only public methods, including inherited ones.
            final Method testMethod = clazz.getMethod(methodName, argsClasses);
            ret = testMethod.invoke(object, args);
        } catch (NoSuchMethodException e) {
            Log.e(TAG, "NoSuchMethodException", e);
        } catch (InvocationTargetException e) {
            Log.e(TAG, "InvocationTargetException", e);
        } catch (IllegalAccessException e) {
            Log.e(TAG, "IllegalAccessException", e);
        }
        return ret;
    }

    /**
     * Takes the parameter types explicitly, for methods whose declared types are supertypes,
     * Double or other unmapped primitives, or for calls where an argument is null.
     */
    public static final Object invoke(final Class clazz, final String methodName, final Object object, final Class<?>[] argsClasses, final Object[] args) {
        Object ret = null;
        try {
            final Method testMethod = clazz.getMethod(methodName, argsClasses);
            ret = testMethod.invoke(object, args);
        } catch (NoSuchMethodException e) {
            Log.e(TAG, "NoSuchMethodException", e);
        } catch (InvocationTargetException e) {
            Log.e(TAG, "InvocationTargetException", e);
        } catch (IllegalAccessException e) {
            Log.e(TAG, "IllegalAccessException", e);
        }
        return ret;
    }

    /**
     * Reads a public field, including an inherited one; object may be null when the field is
     * static.
     */
    public static final Object getField(final Class clazz, final String fieldName, final Object object) {
        Object ret = null;
        try {
            final Field field = clazz.getField(fieldName);
            ret = field.get(object);
        } catch (NoSuchFieldException e) {
            Log.e(TAG, "NoSuchFieldException", e);
        } catch (IllegalAccessException e) {
            Log.e(TAG, "IllegalAccessException", e);
        }
        return ret;
    }
}
