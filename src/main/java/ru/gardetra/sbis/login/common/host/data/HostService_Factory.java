/*
 * Provides HostService objects with no arguments: get() delegates to newInstance(), which
 * constructs a fresh service on every call.
 */
package ru.gardetra.sbis.login.common.host.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HostService_Factory implements Factory<HostService> {
  @Override
  public HostService get() {
    return newInstance();
  }

  public static HostService_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static HostService newInstance() {
    return new HostService();
  }

  // Shared factory returned by create(); it has no fields, so reusing it changes nothing about the
  // services it creates.
  public static final class InstanceHolder {
    public static final HostService_Factory INSTANCE = new HostService_Factory();

    public static HostService_Factory getInstance() {
      return INSTANCE;
    }
  }
}
