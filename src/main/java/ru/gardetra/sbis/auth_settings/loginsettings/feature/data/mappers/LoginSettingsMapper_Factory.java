/*
 * Builds LoginSettingsMapper instances for injection, giving each one a contact mapper from the
 * stored provider. create wraps a provider in a factory, and newInstance builds a mapper from a
 * contact mapper already in hand.
 */
package ru.gardetra.sbis.auth_settings.loginsettings.feature.data.mappers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;

@DaggerGenerated
public final class LoginSettingsMapper_Factory implements Factory<LoginSettingsMapper> {
  public final Provider<LoginSettingsContactMapper> contactMapperProvider;

  public LoginSettingsMapper_Factory(Provider<LoginSettingsContactMapper> contactMapperProvider) {
    this.contactMapperProvider = contactMapperProvider;
  }

  @Override
  public LoginSettingsMapper get() {
    // The provider is asked on every get, so each new LoginSettingsMapper receives whatever
    // contact mapper the provider returns for that call.
    return newInstance(contactMapperProvider.get());
  }

  public static LoginSettingsMapper_Factory create(Provider<LoginSettingsContactMapper> contactMapperProvider) {
    return new LoginSettingsMapper_Factory(contactMapperProvider);
  }

  public static LoginSettingsMapper newInstance(LoginSettingsContactMapper contactMapper) {
    return new LoginSettingsMapper(contactMapper);
  }
}
