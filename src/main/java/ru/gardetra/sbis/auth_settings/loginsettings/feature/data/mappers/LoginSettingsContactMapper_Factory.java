/*
 * Supplies LoginSettingsContactMapper instances for injection. The mapper takes no dependencies,
 * so create and newInstance take no arguments, and each get call builds a fresh mapper through
 * newInstance instead of reusing one.
 */
package ru.gardetra.sbis.auth_settings.loginsettings.feature.data.mappers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;


@DaggerGenerated
public final class LoginSettingsContactMapper_Factory implements Factory<LoginSettingsContactMapper> {
  public LoginSettingsContactMapper_Factory() {
  }

  @Override
  public LoginSettingsContactMapper get() {
    return newInstance();
  }

  public static LoginSettingsContactMapper_Factory create() {
    return new LoginSettingsContactMapper_Factory();
  }

  public static LoginSettingsContactMapper newInstance() {
    return new LoginSettingsContactMapper();
  }
}
