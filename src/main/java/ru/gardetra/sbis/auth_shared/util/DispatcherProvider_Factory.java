/*
 * Supplies DispatcherProvider objects through Dagger's Factory interface. create returns one
 * shared factory held in InstanceHolder, while each get call builds a fresh DispatcherProvider
 * through newInstance, so providers are not cached here.
 */
package ru.gardetra.sbis.auth_shared.util;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava",
        "cast"
})
public final class DispatcherProvider_Factory implements Factory<DispatcherProvider> {
    @Override
    public DispatcherProvider get() {
        return newInstance();
    }

    public static DispatcherProvider_Factory create() {
        return InstanceHolder.getInstance();
    }

    public static DispatcherProvider newInstance() {
        return new DispatcherProvider();
    }

    // The JVM initialises this nested holder on first use, so INSTANCE is built lazily, exactly
    // once, without explicit locking.
    public static final class InstanceHolder {
        public static final DispatcherProvider_Factory INSTANCE = new DispatcherProvider_Factory();

        public static DispatcherProvider_Factory getInstance() {
            return INSTANCE;
        }
    }
}
