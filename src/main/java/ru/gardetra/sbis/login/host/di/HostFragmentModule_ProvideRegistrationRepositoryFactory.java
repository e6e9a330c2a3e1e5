/*
 * Wires the RegistrationRepository from eight inputs: the module, Prefs, a SocialAuthDataMapper,
 * four registration mappers and a ResourceProvider. Every input except the module arrives through
 * its own provider. get() resolves all seven providers before forwarding the values, in declared
 * order, to the module's provideRegistrationRepository. Another factory in this package builds a
 * ResourceProvider from the Application, and which instance arrives here depends on how the
 * providers were wired when create was called. The factory shares no state between calls beyond
 * the stored providers.
 */
package ru.gardetra.sbis.login.host.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.login.common.data.mappers.SocialAuthDataMapper;
import ru.gardetra.sbis.login.common.data.storage.Prefs;
import ru.gardetra.sbis.login.common.registration.data.mappers.CompanyRegistrationDataMapper;
import ru.gardetra.sbis.login.common.registration.data.mappers.RegistrDataByOauthMapper;
import ru.gardetra.sbis.login.common.registration.data.mappers.UserRegistrDataMapper;
import ru.gardetra.sbis.login.common.registration.data.mappers.UserRegistrationOauthDataMapper;
import ru.gardetra.sbis.login.common.registration.data.repository.RegistrationRepository;

@DaggerGenerated
public final class HostFragmentModule_ProvideRegistrationRepositoryFactory implements Factory<RegistrationRepository> {
  public final HostFragmentModule module;

  public final Provider<Prefs> prefsProvider;

  public final Provider<SocialAuthDataMapper> socialAuthDataMapperProvider;

  public final Provider<UserRegistrationOauthDataMapper> userRegistrationOauthDataMapperProvider;

  public final Provider<UserRegistrDataMapper> userRegistrDataMapperProvider;

  public final Provider<CompanyRegistrationDataMapper> companyRegistrationDataMapperProvider;

  public final Provider<RegistrDataByOauthMapper> registrDataByOauthMapperProvider;

  /**
   * This field holds a Provider of ResourceProvider, not a ResourceProvider itself, even though
   * its name lacks the Provider suffix that the other fields carry.
   */
  public final Provider<ResourceProvider> resourceProvider;

  /**
   * All seven providers are stored as given and none is resolved here, so constructing the factory
   * is cheap and does not touch Prefs or the mappers.
   */
  public HostFragmentModule_ProvideRegistrationRepositoryFactory(HostFragmentModule module,
      Provider<Prefs> prefsProvider, Provider<SocialAuthDataMapper> socialAuthDataMapperProvider,
      Provider<UserRegistrationOauthDataMapper> userRegistrationOauthDataMapperProvider,
      Provider<UserRegistrDataMapper> userRegistrDataMapperProvider,
      Provider<CompanyRegistrationDataMapper> companyRegistrationDataMapperProvider,
      Provider<RegistrDataByOauthMapper> registrDataByOauthMapperProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.module = module;
    this.prefsProvider = prefsProvider;
    this.socialAuthDataMapperProvider = socialAuthDataMapperProvider;
    this.userRegistrationOauthDataMapperProvider = userRegistrationOauthDataMapperProvider;
    this.userRegistrDataMapperProvider = userRegistrDataMapperProvider;
    this.companyRegistrationDataMapperProvider = companyRegistrationDataMapperProvider;
    this.registrDataByOauthMapperProvider = registrDataByOauthMapperProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public RegistrationRepository get() {
    // Each get() calls all seven providers in field order and then calls the module once. Whether
    // Prefs and the mappers passed here are fresh objects or shared ones depends on the providers,
    // not on this class.
    return provideRegistrationRepository(module, prefsProvider.get(), socialAuthDataMapperProvider.get(), userRegistrationOauthDataMapperProvider.get(), userRegistrDataMapperProvider.get(), companyRegistrationDataMapperProvider.get(), registrDataByOauthMapperProvider.get(), resourceProvider.get());
  }

  public static HostFragmentModule_ProvideRegistrationRepositoryFactory create(
      HostFragmentModule module, Provider<Prefs> prefsProvider,
      Provider<SocialAuthDataMapper> socialAuthDataMapperProvider,
      Provider<UserRegistrationOauthDataMapper> userRegistrationOauthDataMapperProvider,
      Provider<UserRegistrDataMapper> userRegistrDataMapperProvider,
      Provider<CompanyRegistrationDataMapper> companyRegistrationDataMapperProvider,
      Provider<RegistrDataByOauthMapper> registrDataByOauthMapperProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new HostFragmentModule_ProvideRegistrationRepositoryFactory(module, prefsProvider, socialAuthDataMapperProvider, userRegistrationOauthDataMapperProvider, userRegistrDataMapperProvider, companyRegistrationDataMapperProvider, registrDataByOauthMapperProvider, resourceProvider);
  }

  public static RegistrationRepository provideRegistrationRepository(HostFragmentModule instance,
      Prefs prefs, SocialAuthDataMapper socialAuthDataMapper,
      UserRegistrationOauthDataMapper userRegistrationOauthDataMapper,
      UserRegistrDataMapper userRegistrDataMapper,
      CompanyRegistrationDataMapper companyRegistrationDataMapper,
      RegistrDataByOauthMapper registrDataByOauthMapper, ResourceProvider resourceProvider) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so this
    // method never hands out a null repository.
    return Preconditions.checkNotNullFromProvides(instance.provideRegistrationRepository(prefs, socialAuthDataMapper, userRegistrationOauthDataMapper, userRegistrDataMapper, companyRegistrationDataMapper, registrDataByOauthMapper, resourceProvider));
  }
}
