package com.kf.universal.base.instance;

import java.lang.reflect.Constructor;
import java.util.concurrent.ConcurrentHashMap;

public class InstanceFactory {

    private static final ConcurrentHashMap<Class<?>, Object> instances = new ConcurrentHashMap<>();

    /**
     * Returns one shared instance per class. The class needs a no-arg constructor, which may be
     * private. If construction throws, this returns null and caches nothing, so the next call
     * tries again.
     */
    @SuppressWarnings("unchecked")
    public static <T> T getOrCreate(Class<T> clazz) {
        T obj = (T) instances.get(clazz);
        if (obj != null) {
            return obj;
        }
        // Checks the map a second time under the lock, so two racing threads create only one
        // instance.
        synchronized (clazz) {
            obj = (T) instances.get(clazz);
            if (obj != null) {
                return obj;
            }
            try {
                Constructor<T> constructor = clazz.getDeclaredConstructor();
                constructor.setAccessible(true);
                obj = constructor.newInstance();
                instances.put(clazz, obj);
            } catch (Exception ignored) {
                // ignore
            }
            return obj;
        }
    }

    public static void remove(Class<?> clazz) {
        instances.remove(clazz);
    }

    public static void clear() {
        instances.clear();
    }

}
