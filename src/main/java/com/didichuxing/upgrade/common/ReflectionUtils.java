/*
 * Reflection helper for static calls. Every failure is printed and turned into a null return, so
 * callers cannot tell a failure from a method that returned null.
 */
package com.didichuxing.upgrade.common;

import java.lang.reflect.Method;

public final class ReflectionUtils {

    private ReflectionUtils() {
    }

    /** Calls a public static method; returns its result, or null when it is missing or fails. */
    public static Object invokeStaticMethod(Class<?> clazz, String name, Class<?>[] parameterTypes, Object[] args) {
        try {
            // getMethod finds only public methods, inherited ones included, whose parameter types
            // match exactly.
            Method method = clazz.getMethod(name, parameterTypes);
            // A null receiver, because only static methods are meant here.
            return method.invoke(null, args);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
