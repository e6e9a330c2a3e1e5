/*
 * Dagger factory for EntryViewModelFactory, fed by twenty-three providers. They cover resources,
 * two automates, the router, the login and password-or-code field observables, error handling,
 * keypad control, host interaction, one String, four Boolean switches and config. The rest are
 * keyboard hiding, the social and discovery delegates, the auth dependency, network utilities, the
 * pin-code feature and repository, and the login extras manager. The constructor only stores
 * providers; get() resolves all of them and forwards the values by position to newInstance, the
 * one place that calls the EntryViewModelFactory constructor.
 */
package ru.gardetra.sbis.login.entry.presentation.mainscreen.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.login.common.entry.presentation.viewmodel.fields.LoginObservable;
import ru.gardetra.sbis.login.common.entry.presentation.viewmodel.fields.PasswordOrCodeObservable;
import ru.gardetra.sbis.login.common.host.domain.interactor.HostInteractor;
import ru.gardetra.sbis.login.common.utils.ErrorHandler;
import ru.gardetra.sbis.login.common.utils.KeypadController;
import ru.gardetra.sbis.login.common.utils.autotests.LoginExtrasManager;
import ru.gardetra.sbis.login.common.utils.delegates.OnFocusKeyboardHiding;
import ru.gardetra.sbis.login.contract.AuthDependency;
import ru.gardetra.sbis.login.di.AuthConfig;
import ru.gardetra.sbis.login.entry.domain.AuthPinCodeRepository;
import ru.gardetra.sbis.login.entry.presentation.mainscreen.EntryRouter;
import ru.gardetra.sbis.login.entry.presentation.mainscreen.viewmodel.apihost.BaseAuthHostAutomate;
import ru.gardetra.sbis.login.entry.presentation.mainscreen.viewmodel.apihost.DiscoveryDelegate;
import ru.gardetra.sbis.login.entry.presentation.mainscreen.viewmodel.automate.Automate;
import ru.gardetra.sbis.login.host.HostFragment;
import ru.gardetra.sbis.pin_code.decl.PinCodeFeature;
import ru.gardetra.sbis.verification_decl.auth.auth_social.SocialViewModel;

@DaggerGenerated
public final class EntryViewModelFactory_Factory implements Factory<EntryViewModelFactory> {
  public final Provider<ResourceProvider> resourceProvider;

  public final Provider<Automate> automateProvider;

  public final Provider<EntryRouter> routerProvider;

  public final Provider<PasswordOrCodeObservable> passwordOrCodeProvider;

  public final Provider<LoginObservable> loginObservableProvider;

  /**
   * Host automate of type BaseAuthHostAutomate, distinct from the Automate above; the same type is
   * also an input of the discovery delegate's module method.
   */
  public final Provider<BaseAuthHostAutomate> baseAutomateProvider;

  public final Provider<ErrorHandler> errorHandlerProvider;

  /**
   * Keypad controller typed to HostFragment, unlike the command runner and attendant bindings,
   * which are typed to EntryFragment.
   */
  public final Provider<KeypadController<HostFragment>> keypadControllerProvider;

  public final Provider<HostInteractor> hostInteractorProvider;

  /**
   * The only String input; its value reaches newInstance as phoneNumber.
   */
  public final Provider<String> stringProvider;

  /**
   * First of four Boolean providers, received by newInstance as isPasswordReset. The four differ
   * only by position, so swapping two of them still compiles but silently changes which switch
   * gets which value.
   */
  public final Provider<Boolean> flagProvider;

  public final Provider<AuthConfig> configProvider;

  public final Provider<OnFocusKeyboardHiding> hidingProvider;

  /**
   * Second Boolean, passed as the fourteenth argument, immediately after the keyboard hiding
   * delegate.
   */
  public final Provider<Boolean> secondFlagProvider;

  public final Provider<SocialViewModel> socialViewModelProvider;

  /**
   * Third Boolean, passed immediately after the social view model delegate.
   */
  public final Provider<Boolean> thirdFlagProvider;

  /**
   * Fourth Boolean, received as noPasswordAndHashable; it sits right after the third flag in both
   * get() and newInstance, so position alone tells the two apart.
   */
  public final Provider<Boolean> fourthFlagProvider;

  public final Provider<DiscoveryDelegate> discoveryDelegateProvider;

  public final Provider<AuthDependency> dependencyProvider;

  public final Provider<NetworkUtils> networkUtilsProvider;

  /**
   * Pin-code feature with Object as its type argument, the same binding EntryRouter_Factory
   * consumes.
   */
  public final Provider<PinCodeFeature<Object>> featureProvider;

  public final Provider<AuthPinCodeRepository> repositoryProvider;

  public final Provider<LoginExtrasManager> extrasManagerProvider;

  public EntryViewModelFactory_Factory(Provider<ResourceProvider> resourceProvider,
      Provider<Automate> automateProvider, Provider<EntryRouter> routerProvider,
      Provider<PasswordOrCodeObservable> passwordOrCodeProvider,
      Provider<LoginObservable> loginObservableProvider,
      Provider<BaseAuthHostAutomate> baseAutomateProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<KeypadController<HostFragment>> keypadControllerProvider,
      Provider<HostInteractor> hostInteractorProvider, Provider<String> stringProvider,
      Provider<Boolean> flagProvider, Provider<AuthConfig> configProvider,
      Provider<OnFocusKeyboardHiding> hidingProvider, Provider<Boolean> secondFlagProvider,
      Provider<SocialViewModel> socialViewModelProvider, Provider<Boolean> thirdFlagProvider,
      Provider<Boolean> fourthFlagProvider, Provider<DiscoveryDelegate> discoveryDelegateProvider,
      Provider<AuthDependency> dependencyProvider, Provider<NetworkUtils> networkUtilsProvider,
      Provider<PinCodeFeature<Object>> featureProvider,
      Provider<AuthPinCodeRepository> repositoryProvider,
      Provider<LoginExtrasManager> extrasManagerProvider) {
    this.resourceProvider = resourceProvider;
    this.automateProvider = automateProvider;
    this.routerProvider = routerProvider;
    this.passwordOrCodeProvider = passwordOrCodeProvider;
    this.loginObservableProvider = loginObservableProvider;
    this.baseAutomateProvider = baseAutomateProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.keypadControllerProvider = keypadControllerProvider;
    this.hostInteractorProvider = hostInteractorProvider;
    this.stringProvider = stringProvider;
    this.flagProvider = flagProvider;
    this.configProvider = configProvider;
    this.hidingProvider = hidingProvider;
    this.secondFlagProvider = secondFlagProvider;
    this.socialViewModelProvider = socialViewModelProvider;
    this.thirdFlagProvider = thirdFlagProvider;
    this.fourthFlagProvider = fourthFlagProvider;
    this.discoveryDelegateProvider = discoveryDelegateProvider;
    this.dependencyProvider = dependencyProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.featureProvider = featureProvider;
    this.repositoryProvider = repositoryProvider;
    this.extrasManagerProvider = extrasManagerProvider;
  }

  @Override
  public EntryViewModelFactory get() {
    // Each Boolean is unboxed on the way into newInstance, so a null from any of the four flag
    // providers throws NullPointerException here. All twenty-three providers are queried on every
    // call, and each call yields a new EntryViewModelFactory.
    return newInstance(resourceProvider.get(), automateProvider.get(), routerProvider.get(), passwordOrCodeProvider.get(), loginObservableProvider.get(), baseAutomateProvider.get(), errorHandlerProvider.get(), keypadControllerProvider.get(), hostInteractorProvider.get(), stringProvider.get(), flagProvider.get(), configProvider.get(), hidingProvider.get(), secondFlagProvider.get(), socialViewModelProvider.get(), thirdFlagProvider.get(), fourthFlagProvider.get(), discoveryDelegateProvider.get(), dependencyProvider.get(), networkUtilsProvider.get(), featureProvider.get(), repositoryProvider.get(), extrasManagerProvider.get());
  }

  /**
   * create takes the providers in exactly the constructor's order and only stores them.
   */
  public static EntryViewModelFactory_Factory create(
      Provider<ResourceProvider> resourceProvider, Provider<Automate> automateProvider,
      Provider<EntryRouter> routerProvider,
      Provider<PasswordOrCodeObservable> passwordOrCodeProvider,
      Provider<LoginObservable> loginObservableProvider,
      Provider<BaseAuthHostAutomate> baseAutomateProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<KeypadController<HostFragment>> keypadControllerProvider,
      Provider<HostInteractor> hostInteractorProvider, Provider<String> stringProvider,
      Provider<Boolean> flagProvider, Provider<AuthConfig> configProvider,
      Provider<OnFocusKeyboardHiding> hidingProvider, Provider<Boolean> secondFlagProvider,
      Provider<SocialViewModel> socialViewModelProvider, Provider<Boolean> thirdFlagProvider,
      Provider<Boolean> fourthFlagProvider, Provider<DiscoveryDelegate> discoveryDelegateProvider,
      Provider<AuthDependency> dependencyProvider, Provider<NetworkUtils> networkUtilsProvider,
      Provider<PinCodeFeature<Object>> featureProvider,
      Provider<AuthPinCodeRepository> repositoryProvider,
      Provider<LoginExtrasManager> extrasManagerProvider) {
    return new EntryViewModelFactory_Factory(resourceProvider, automateProvider, routerProvider, passwordOrCodeProvider, loginObservableProvider, baseAutomateProvider, errorHandlerProvider, keypadControllerProvider, hostInteractorProvider, stringProvider, flagProvider, configProvider, hidingProvider, secondFlagProvider, socialViewModelProvider, thirdFlagProvider, fourthFlagProvider, discoveryDelegateProvider, dependencyProvider, networkUtilsProvider, featureProvider, repositoryProvider, extrasManagerProvider);
  }

  /**
   * These parameter names are the only record of what the String and each positional Boolean mean.
   * Keep them aligned with the argument list in get() when adding or reordering dependencies: for
   * example, the values flow in as flagProvider to isPasswordReset and fourthFlagProvider to
   * noPasswordAndHashable.
   */
  public static EntryViewModelFactory newInstance(ResourceProvider resourceProvider,
      Automate automate, EntryRouter router, PasswordOrCodeObservable passwordOrCodeObservable,
      LoginObservable loginObservable, BaseAuthHostAutomate baseAutomate, ErrorHandler errorHandler,
      KeypadController<HostFragment> keypadController, HostInteractor interactor, String phoneNumber,
      boolean isPasswordReset, AuthConfig config, OnFocusKeyboardHiding keyboardHidingDelegate,
      boolean isSberIdEnabled, SocialViewModel socialViewModelDelegate,
      boolean isSbisAuthEnableChallengeData, boolean noPasswordAndHashable,
      DiscoveryDelegate discoveryEventHandler, AuthDependency dependency,
      NetworkUtils networkUtils, PinCodeFeature<Object> pinCodeFeature,
      AuthPinCodeRepository pinCodeRepository, LoginExtrasManager loginExtrasManager) {
    return new EntryViewModelFactory(resourceProvider, automate, router, passwordOrCodeObservable, loginObservable, baseAutomate, errorHandler, keypadController, interactor, phoneNumber, isPasswordReset, config, keyboardHidingDelegate, isSberIdEnabled, socialViewModelDelegate, isSbisAuthEnableChallengeData, noPasswordAndHashable, discoveryEventHandler, dependency, networkUtils, pinCodeFeature, pinCodeRepository, loginExtrasManager);
  }
}
