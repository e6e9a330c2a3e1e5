/*
 * Creates UserRegistrationOauthDataMapper objects with no inputs; get() delegates to
 * newInstance(), which calls the constructor, so every call yields a fresh mapper.
 */
package ru.gardetra.sbis.login.common.registration.data.mappers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserRegistrationOauthDataMapper_Factory implements Factory<UserRegistrationOauthDataMapper> {
  @Override
  public UserRegistrationOauthDataMapper get() {
    return newInstance();
  }

  public static UserRegistrationOauthDataMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static UserRegistrationOauthDataMapper newInstance() {
    return new UserRegistrationOauthDataMapper();
  }

  // Shared, stateless factory returned by create(); the nested holder class delays building it
  // until first access, and sharing it does not make the mappers it creates shared.
  public static final class InstanceHolder {
    public static final UserRegistrationOauthDataMapper_Factory INSTANCE = new UserRegistrationOauthDataMapper_Factory();

    public static UserRegistrationOauthDataMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
