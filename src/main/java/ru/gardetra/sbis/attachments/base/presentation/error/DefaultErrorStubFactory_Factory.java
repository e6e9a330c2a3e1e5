/*
 * Supplies DefaultErrorStubFactory instances through its no-argument constructor. The factory has
 * no dependencies, so the single instance in the nested holder class is returned by every create()
 * call.
 */
package ru.gardetra.sbis.attachments.base.presentation.error;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class DefaultErrorStubFactory_Factory implements Factory<DefaultErrorStubFactory> {
  @Override
  public DefaultErrorStubFactory get() {
    // Each get() builds a new object; only the factory is shared, not what it produces.
    return newInstance();
  }

  public static DefaultErrorStubFactory_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static DefaultErrorStubFactory newInstance() {
    return new DefaultErrorStubFactory();
  }

  public static final class InstanceHolder {
    public static final DefaultErrorStubFactory_Factory INSTANCE = new DefaultErrorStubFactory_Factory();

    public static DefaultErrorStubFactory_Factory getInstance() {
      return INSTANCE;
    }
  }
}
