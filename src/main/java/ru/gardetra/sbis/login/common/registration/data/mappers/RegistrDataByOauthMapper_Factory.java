/*
 * Builds RegistrDataByOauthMapper objects that depend on a UserRegistrDataMapper. get() takes one
 * value from the stored provider and passes it to newInstance, which calls the constructor; create
 * only wraps a provider, and newInstance suits callers holding the dependency already.
 */
package ru.gardetra.sbis.login.common.registration.data.mappers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RegistrDataByOauthMapper_Factory implements Factory<RegistrDataByOauthMapper> {
  public final Provider<UserRegistrDataMapper> userRegistrDataMapperProvider;

  public RegistrDataByOauthMapper_Factory(
      Provider<UserRegistrDataMapper> userRegistrDataMapperProvider) {
    this.userRegistrDataMapperProvider = userRegistrDataMapperProvider;
  }

  @Override
  public RegistrDataByOauthMapper get() {
    // The provider is asked again on each get(), so whether mappers share one
    // UserRegistrDataMapper is decided by that provider.
    return newInstance(userRegistrDataMapperProvider.get());
  }

  public static RegistrDataByOauthMapper_Factory create(
      Provider<UserRegistrDataMapper> userRegistrDataMapperProvider) {
    return new RegistrDataByOauthMapper_Factory(userRegistrDataMapperProvider);
  }

  public static RegistrDataByOauthMapper newInstance(
      UserRegistrDataMapper userRegistrDataMapper) {
    return new RegistrDataByOauthMapper(userRegistrDataMapper);
  }
}
