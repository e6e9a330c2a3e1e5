/*
 * Produces UserRegistrationDataMapper objects without dependencies: both get() and newInstance()
 * end in the no-argument constructor, so no two calls return the same mapper.
 */
package ru.gardetra.sbis.login.common.registration.data.mappers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserRegistrationDataMapper_Factory implements Factory<UserRegistrationDataMapper> {
  @Override
  public UserRegistrationDataMapper get() {
    return newInstance();
  }

  public static UserRegistrationDataMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static UserRegistrationDataMapper newInstance() {
    return new UserRegistrationDataMapper();
  }

  // Holds the lone factory that create() returns, built when this nested class is first used and
  // then reused by every later caller.
  public static final class InstanceHolder {
    public static final UserRegistrationDataMapper_Factory INSTANCE = new UserRegistrationDataMapper_Factory();

    public static UserRegistrationDataMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
