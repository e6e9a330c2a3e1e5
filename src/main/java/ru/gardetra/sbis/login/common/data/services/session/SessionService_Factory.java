/*
 * Dagger Factory for SessionService. The service takes no arguments, so one factory instance is
 * shared through InstanceHolder.
 */
package ru.gardetra.sbis.login.common.data.services.session;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SessionService_Factory implements Factory<SessionService> {
  @Override
  public SessionService get() {
    // Each get still returns a new SessionService.
    return newInstance();
  }

  public static SessionService_Factory create() {
    // The holder class initializes INSTANCE on first use, so every call returns that same factory.
    return InstanceHolder.INSTANCE;
  }

  public static SessionService newInstance() {
    return new SessionService();
  }

  public static final class InstanceHolder {
    public static final SessionService_Factory INSTANCE = new SessionService_Factory();
  }
}
