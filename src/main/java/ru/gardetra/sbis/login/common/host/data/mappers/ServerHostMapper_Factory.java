/*
 * Supplies ServerHostMapper objects with no inputs, building a new mapper on every get() or
 * newInstance() call through the plain constructor.
 */
package ru.gardetra.sbis.login.common.host.data.mappers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ServerHostMapper_Factory implements Factory<ServerHostMapper> {
  @Override
  public ServerHostMapper get() {
    return newInstance();
  }

  public static ServerHostMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static ServerHostMapper newInstance() {
    return new ServerHostMapper();
  }

  // Initialised on first use of this nested class, so the factory is created once and then
  // returned by every create() call.
  public static final class InstanceHolder {
    public static final ServerHostMapper_Factory INSTANCE = new ServerHostMapper_Factory();

    public static ServerHostMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
