/*
 * Provides LifecycleHolderImpl objects through one shared factory instance, kept in a holder class
 * the JVM initializes on first use. Each get still returns a new LifecycleHolderImpl.
 */
package ru.gardetra.sbis.viewer.slider.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class LifecycleHolderImpl_Factory implements Factory<LifecycleHolderImpl> {
  @Override
  public LifecycleHolderImpl get() {
    return newInstance();
  }

  public static LifecycleHolderImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LifecycleHolderImpl newInstance() {
    return new LifecycleHolderImpl();
  }

  public static final class InstanceHolder {
    public static final LifecycleHolderImpl_Factory INSTANCE = new LifecycleHolderImpl_Factory();
  }
}
