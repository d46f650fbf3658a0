/*
 * Lazily creates and caches one object per class through its no-argument constructor, private ones
 * included; a lock on the class object plus a recheck keeps concurrent first calls from building
 * two. remove and clear evict entries so the next call builds a new object.
 */
package com.kf.universal.base.instance;

import java.lang.reflect.Constructor;
import java.util.concurrent.ConcurrentHashMap;

public class InstanceFactory {

    private static final ConcurrentHashMap<Class<?>, Object> instances = new ConcurrentHashMap<>();

    @SuppressWarnings("unchecked")
    public static <T> T getOrCreate(Class<T> clazz) {
        T instance = (T) instances.get(clazz);
        if (instance != null) {
            return instance;
        }
        synchronized (clazz) {
            instance = (T) instances.get(clazz);
            if (instance != null) {
                return instance;
            }
            // On any constructor failure nothing is cached and null is returned, so a later call
            // tries again.
            try {
                Constructor<T> constructor = clazz.getDeclaredConstructor();
                constructor.setAccessible(true);
                instance = constructor.newInstance();
                instances.put(clazz, instance);
            } catch (Exception ignored) {
                // ignore
            }
            return instance;
        }
    }

    public static void remove(Class<?> clazz) {
        instances.remove(clazz);
    }

    public static void clear() {
        instances.clear();
    }

}
