/*
 * Produces HostTypeMapper objects; get() and newInstance() both reach the no-argument constructor,
 * so no mapper is reused between calls.
 */
package ru.gardetra.sbis.login.common.host.data.mappers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HostTypeMapper_Factory implements Factory<HostTypeMapper> {
  @Override
  public HostTypeMapper get() {
    return newInstance();
  }

  public static HostTypeMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static HostTypeMapper newInstance() {
    return new HostTypeMapper();
  }

  // create() returns this single instance instead of a new factory, since a factory without fields
  // needs only one copy.
  public static final class InstanceHolder {
    public static final HostTypeMapper_Factory INSTANCE = new HostTypeMapper_Factory();

    public static HostTypeMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
