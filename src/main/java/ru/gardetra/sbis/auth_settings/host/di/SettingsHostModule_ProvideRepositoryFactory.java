/*
 * Builds the LoginSettingsRepository from six dependencies: two mappers, the shared auth type
 * subject and three service holders for the person controller, user service and auth service. Each
 * get fetches all six, calls SettingsHostModule.provideRepository and throws NullPointerException
 * if it returns null. In the component, the mapper providers are unscoped factories and create new
 * mappers on each get. The subject and service providers are cached. The component wraps this
 * factory in DoubleCheck, so one repository is built per host component, and the subcomponent's
 * view model factory shares it.
 */
package ru.gardetra.sbis.auth_settings.host.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.profiles.generated.PersonDetailedController;
import ru.gardetra.sbis.user_service.generated.IUserService;
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthService;
import io.reactivex.subjects.BehaviorSubject;
import ru.gardetra.sbis.auth_settings.loginsettings.feature.data.LoginSettingsRepository;
import ru.gardetra.sbis.auth_settings.loginsettings.feature.data.mappers.LoginSettingsMapper;
import ru.gardetra.sbis.auth_settings.loginsettings.feature.data.mappers.LoginTypeMapper;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SettingsHostModule_ProvideRepositoryFactory implements Factory<LoginSettingsRepository> {
  public final SettingsHostModule module;

  // In the component this is LoginSettingsMapper_Factory built around
  // LoginSettingsContactMapper_Factory, both unscoped.
  public final Provider<LoginSettingsMapper> settingsMapperProvider;

  // In the component this is LoginTypeMapper_Factory, unscoped, so it yields a new mapper per get.
  public final Provider<LoginTypeMapper> loginTypeMapperProvider;

  // Receives the same cached subject that backs the host fragment's auth type stream.
  public final Provider<BehaviorSubject<Integer>> currentAuthTypeSubjectProvider;

  // Holds the cached provider for the person controller holder, not the controller itself.
  public final Provider<DependencyProvider<PersonDetailedController>> personDetailedControllerProvider;

  public final Provider<DependencyProvider<IUserService>> userServiceProvider;

  public final Provider<DependencyProvider<AuthService>> authServiceProvider;

  public SettingsHostModule_ProvideRepositoryFactory(SettingsHostModule module, Provider<LoginSettingsMapper> settingsMapperProvider, Provider<LoginTypeMapper> loginTypeMapperProvider, Provider<BehaviorSubject<Integer>> currentAuthTypeSubjectProvider, Provider<DependencyProvider<PersonDetailedController>> personDetailedControllerProvider, Provider<DependencyProvider<IUserService>> userServiceProvider, Provider<DependencyProvider<AuthService>> authServiceProvider) {
    this.module = module;
    this.settingsMapperProvider = settingsMapperProvider;
    this.loginTypeMapperProvider = loginTypeMapperProvider;
    this.currentAuthTypeSubjectProvider = currentAuthTypeSubjectProvider;
    this.personDetailedControllerProvider = personDetailedControllerProvider;
    this.userServiceProvider = userServiceProvider;
    this.authServiceProvider = authServiceProvider;
  }

  @Override
  public LoginSettingsRepository get() {
    // The six providers are called in parameter order, once each per get. If one throws, the
    // module method is never reached.
    return provideRepository(module, settingsMapperProvider.get(), loginTypeMapperProvider.get(), currentAuthTypeSubjectProvider.get(), personDetailedControllerProvider.get(), userServiceProvider.get(), authServiceProvider.get());
  }

  public static SettingsHostModule_ProvideRepositoryFactory create(SettingsHostModule module, Provider<LoginSettingsMapper> settingsMapperProvider, Provider<LoginTypeMapper> loginTypeMapperProvider, Provider<BehaviorSubject<Integer>> currentAuthTypeSubjectProvider, Provider<DependencyProvider<PersonDetailedController>> personDetailedControllerProvider, Provider<DependencyProvider<IUserService>> userServiceProvider, Provider<DependencyProvider<AuthService>> authServiceProvider) {
    return new SettingsHostModule_ProvideRepositoryFactory(module, settingsMapperProvider, loginTypeMapperProvider, currentAuthTypeSubjectProvider, personDetailedControllerProvider, userServiceProvider, authServiceProvider);
  }

  // Static form taking already resolved values. It applies the same null check to the module's
  // result.
  public static LoginSettingsRepository provideRepository(SettingsHostModule instance, LoginSettingsMapper settingsMapper, LoginTypeMapper loginTypeMapper, BehaviorSubject<Integer> currentAuthTypeSubject, DependencyProvider<PersonDetailedController> personDetailedController, DependencyProvider<IUserService> userService, DependencyProvider<AuthService> authService) {
    return Preconditions.checkNotNullFromProvides(instance.provideRepository(settingsMapper, loginTypeMapper, currentAuthTypeSubject, personDetailedController, userService, authService));
  }
}
