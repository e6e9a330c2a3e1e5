/*
 * Supplies LoginTypeMapper instances for injection; the mapper has no dependencies, so each get
 * simply calls newInstance and returns a new mapper.
 */
package ru.gardetra.sbis.auth_settings.loginsettings.feature.data.mappers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;


@DaggerGenerated
public final class LoginTypeMapper_Factory implements Factory<LoginTypeMapper> {
  public LoginTypeMapper_Factory() {
  }

  @Override
  public LoginTypeMapper get() {
    return newInstance();
  }

  public static LoginTypeMapper_Factory create() {
    return new LoginTypeMapper_Factory();
  }

  public static LoginTypeMapper newInstance() {
    return new LoginTypeMapper();
  }
}
