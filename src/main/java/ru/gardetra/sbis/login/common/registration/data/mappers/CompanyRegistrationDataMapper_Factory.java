/*
 * Creates CompanyRegistrationDataMapper objects with no dependencies: get() calls newInstance(),
 * which calls the no-argument constructor, so each call yields its own mapper.
 */
package ru.gardetra.sbis.login.common.registration.data.mappers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CompanyRegistrationDataMapper_Factory implements Factory<CompanyRegistrationDataMapper> {
  @Override
  public CompanyRegistrationDataMapper get() {
    return newInstance();
  }

  public static CompanyRegistrationDataMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static CompanyRegistrationDataMapper newInstance() {
    return new CompanyRegistrationDataMapper();
  }

  // Keeps the one factory handed out by create(); the nested class defers building it until
  // create() is first called, and the factory has no state to share.
  public static final class InstanceHolder {
    public static final CompanyRegistrationDataMapper_Factory INSTANCE = new CompanyRegistrationDataMapper_Factory();

    public static CompanyRegistrationDataMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
