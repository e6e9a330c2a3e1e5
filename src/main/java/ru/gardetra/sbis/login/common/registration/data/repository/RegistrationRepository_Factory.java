/*
 * Builds a RegistrationRepository for Dagger from seven providers, one for each constructor
 * argument: Prefs, the five data mappers and a ResourceProvider. The constructor and the static
 * create() only store the providers. Nothing is resolved until get() runs. get() pulls one value
 * from each provider in the fixed argument order and hands them to newInstance. The repository's
 * constructor is called only in newInstance, so injection through get() and direct construction
 * share one argument order.
 */
package ru.gardetra.sbis.login.common.registration.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.login.common.data.mappers.SocialAuthDataMapper;
import ru.gardetra.sbis.login.common.data.storage.Prefs;
import ru.gardetra.sbis.login.common.registration.data.mappers.CompanyRegistrationDataMapper;
import ru.gardetra.sbis.login.common.registration.data.mappers.RegistrDataByOauthMapper;
import ru.gardetra.sbis.login.common.registration.data.mappers.UserRegistrDataMapper;
import ru.gardetra.sbis.login.common.registration.data.mappers.UserRegistrationOauthDataMapper;

/**
 * Holds one Provider per RegistrationRepository constructor argument; all fields are final, so the
 * set of providers is fixed once the factory exists.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RegistrationRepository_Factory implements Factory<RegistrationRepository> {
  // Providers are stored instead of resolved values, so each dependency is only fetched when get()
  // runs, not when the factory is created or wired.
  public final Provider<Prefs> prefsProvider;

  public final Provider<SocialAuthDataMapper> socialAuthDataMapperProvider;

  public final Provider<UserRegistrDataMapper> userRegistrDataMapperProvider;

  public final Provider<RegistrDataByOauthMapper> registrDataByOauthMapperProvider;

  public final Provider<CompanyRegistrationDataMapper> companyRegistrationDataMapperProvider;

  public final Provider<UserRegistrationOauthDataMapper> userRegistrationOauthDataMapperProvider;

  public final Provider<ResourceProvider> resourceProviderProvider;

  // No provider is called or checked here; each is first used inside get().
  public RegistrationRepository_Factory(Provider<Prefs> prefsProvider,
      Provider<SocialAuthDataMapper> socialAuthDataMapperProvider,
      Provider<UserRegistrDataMapper> userRegistrDataMapperProvider,
      Provider<RegistrDataByOauthMapper> registrDataByOauthMapperProvider,
      Provider<CompanyRegistrationDataMapper> companyRegistrationDataMapperProvider,
      Provider<UserRegistrationOauthDataMapper> userRegistrationOauthDataMapperProvider,
      Provider<ResourceProvider> resourceProviderProvider) {
    this.prefsProvider = prefsProvider;
    this.socialAuthDataMapperProvider = socialAuthDataMapperProvider;
    this.userRegistrDataMapperProvider = userRegistrDataMapperProvider;
    this.registrDataByOauthMapperProvider = registrDataByOauthMapperProvider;
    this.companyRegistrationDataMapperProvider = companyRegistrationDataMapperProvider;
    this.userRegistrationOauthDataMapperProvider = userRegistrationOauthDataMapperProvider;
    this.resourceProviderProvider = resourceProviderProvider;
  }

  @Override
  public RegistrationRepository get() {
    // Each call pulls one value from every provider, in the same order as newInstance's
    // parameters, and builds a new repository; the factory itself caches nothing.
    return newInstance(prefsProvider.get(), socialAuthDataMapperProvider.get(), userRegistrDataMapperProvider.get(), registrDataByOauthMapperProvider.get(), companyRegistrationDataMapperProvider.get(), userRegistrationOauthDataMapperProvider.get(), resourceProviderProvider.get());
  }

  // Static entry point that does the same as the constructor; every call returns a new factory.
  public static RegistrationRepository_Factory create(Provider<Prefs> prefsProvider,
      Provider<SocialAuthDataMapper> socialAuthDataMapperProvider,
      Provider<UserRegistrDataMapper> userRegistrDataMapperProvider,
      Provider<RegistrDataByOauthMapper> registrDataByOauthMapperProvider,
      Provider<CompanyRegistrationDataMapper> companyRegistrationDataMapperProvider,
      Provider<UserRegistrationOauthDataMapper> userRegistrationOauthDataMapperProvider,
      Provider<ResourceProvider> resourceProviderProvider) {
    return new RegistrationRepository_Factory(prefsProvider, socialAuthDataMapperProvider, userRegistrDataMapperProvider, registrDataByOauthMapperProvider, companyRegistrationDataMapperProvider, userRegistrationOauthDataMapperProvider, resourceProviderProvider);
  }

  // Lets callers that already hold the seven dependencies build the repository directly; get()
  // also goes through here, so the constructor call exists in one place.
  public static RegistrationRepository newInstance(Prefs prefs,
      SocialAuthDataMapper socialAuthDataMapper, UserRegistrDataMapper userRegistrDataMapper,
      RegistrDataByOauthMapper registrDataByOauthMapper,
      CompanyRegistrationDataMapper companyRegistrationDataMapper,
      UserRegistrationOauthDataMapper userRegistrationOauthDataMapper,
      ResourceProvider resourceProvider) {
    return new RegistrationRepository(prefs, socialAuthDataMapper, userRegistrDataMapper, registrDataByOauthMapper, companyRegistrationDataMapper, userRegistrationOauthDataMapper, resourceProvider);
  }
}
