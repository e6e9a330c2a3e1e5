/*
 * Supplies UserRegistrDataMapper objects with no inputs; get() forwards to newInstance(), which
 * calls the plain constructor and returns a new mapper each time.
 */
package ru.gardetra.sbis.login.common.registration.data.mappers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserRegistrDataMapper_Factory implements Factory<UserRegistrDataMapper> {
  @Override
  public UserRegistrDataMapper get() {
    return newInstance();
  }

  public static UserRegistrDataMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static UserRegistrDataMapper newInstance() {
    return new UserRegistrDataMapper();
  }

  // create() returns this single factory rather than a new one, which is enough because the
  // factory has no fields.
  public static final class InstanceHolder {
    public static final UserRegistrDataMapper_Factory INSTANCE = new UserRegistrDataMapper_Factory();

    public static UserRegistrDataMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
