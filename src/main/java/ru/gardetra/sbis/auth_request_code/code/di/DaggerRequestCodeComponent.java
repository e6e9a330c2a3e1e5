/*
 * Builds the object graph for the request-code screen and hands out its view model. The
 * constructor runs initialize, which assigns one Provider per dependency, and viewModel() pulls
 * the view model through that chain on first use. Values owned by the host fragment component are
 * read through small adapter providers that ask the host on every get(). Most objects built here
 * are wrapped in DoubleCheck, so each is created once per component instance. Providers are
 * assigned in dependency order, because every factory keeps the Provider references it is given
 * when it is created.
 */
package ru.gardetra.sbis.auth_request_code.code.di;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;

import androidx.activity.result.ActivityResultLauncher;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.auth_request_code.code.RequestDelegate;
import ru.gardetra.sbis.auth_request_code.code.data.BasePinCodeRepository;
import ru.gardetra.sbis.auth_request_code.code.data.BasePinCodeRepository_Factory;
import ru.gardetra.sbis.auth_request_code.code.presentation.RequestCodeFragment;
import ru.gardetra.sbis.auth_request_code.code.presentation.RequestCodeRouter;
import ru.gardetra.sbis.auth_request_code.code.presentation.RequestCodeRouter_Factory;
import ru.gardetra.sbis.auth_request_code.code.presentation.viewmodel.RequestCodeSocialDelegate;
import ru.gardetra.sbis.auth_request_code.code.presentation.viewmodel.RequestCodeSocialDelegate_Factory;
import ru.gardetra.sbis.auth_request_code.code.presentation.viewmodel.RequestCodeViewModel;
import ru.gardetra.sbis.auth_request_code.code.presentation.viewmodel.automate.Automate;
import ru.gardetra.sbis.auth_request_code.code.presentation.viewmodel.automate.Automate_Factory;
import ru.gardetra.sbis.auth_request_code.code.presentation.viewmodel.automate.states.StateSwitcher;
import ru.gardetra.sbis.auth_request_code.code.presentation.viewmodel.automate.states.StateSwitcher_Factory;
import ru.gardetra.sbis.auth_request_code.host.di.HostFragmentComponent;
import ru.gardetra.sbis.auth_request_code.host.presentation.RequestCodeConfig;
import ru.gardetra.sbis.auth_request_code.host.presentation.router.CodeHostRouter;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.common.util.ResourceProvider_Factory;
import ru.gardetra.sbis.login.common.data.storage.PinCodePrefs;
import ru.gardetra.sbis.login.common.data.storage.PinCodePrefs_Factory;
import ru.gardetra.sbis.login.common.utils.ErrorHandler;
import ru.gardetra.sbis.login.common.utils.SecondsTimer;
import ru.gardetra.sbis.login.common.utils.delegates.OnFocusKeyboardHiding;
import ru.gardetra.sbis.login.common.utils.safety.FragmentCommandRunner;
import ru.gardetra.sbis.pin_code.decl.PinCodeFeature;
import ru.gardetra.sbis.verification_decl.auth.auth_social.SocialAuthRouter;
import ru.gardetra.sbis.verification_decl.auth.auth_social.SocialViewModel;

/**
 * Holds one Provider field per binding; the fields are public and non-final, but the shown code
 * assigns them only inside initialize.
 */
@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerRequestCodeComponent implements RequestCodeComponent {
  // Asks the host for the close-on-back-press flag on every get(), with no caching and no null
  // check; the value is unboxed into a boolean when the view model factory is built.
  public Provider<Boolean> closeOnBackPressProvider;

  // Wraps the fragment passed to the factory, so every consumer receives that same fragment
  // instance.
  public Provider<RequestCodeFragment> fragmentProvider;

  public Provider<FragmentCommandRunner<RequestCodeFragment>> commandRunnerProvider;

  public Provider<CodeHostRouter> hostRouterProvider;

  public Provider<Resources> resourcesProvider;

  public Provider<RequestDelegate> requestDelegateProvider;

  public Provider<Context> contextProvider;

  // One PinCodePrefs per component, built from the host Context on first use.
  public Provider<PinCodePrefs> pinCodePrefsProvider;

  // Shared repository: the same cached instance feeds the pin-code feature and the view model
  // factory, so both work against one repository.
  public Provider<BasePinCodeRepository> basePinCodeRepositoryProvider;

  public Provider<PinCodeFeature<Object>> pinCodeFeatureProvider;

  public Provider<RequestCodeConfig> requestCodeConfigProvider;

  public Provider<ActivityResultLauncher<Intent>> activityLauncherProvider;

  public Provider<RequestCodeRouter> requestCodeRouterProvider;

  public Provider<ErrorHandler> errorHandlerProvider;

  public Provider<SecondsTimer> secondsTimerProvider;

  public Provider<StateSwitcher> stateSwitcherProvider;

  // Not wrapped in DoubleCheck, so each get() goes straight to Automate_Factory; the social
  // delegate and the view model factory each make their own request.
  public Provider<Automate> automateProvider;

  // Also uncached; each get() builds from the current Context provider.
  public Provider<ResourceProvider> resourceProviderProvider;

  public Provider<SocialAuthRouter> socialRouterProvider;

  public Provider<RequestCodeSocialDelegate> socialDelegateProvider;

  public Provider<SocialViewModel> socialViewModelProvider;

  public Provider<OnFocusKeyboardHiding> keyboardHidingProvider;

  public Provider<RequestCodeViewModelFactory> viewModelFactoryProvider;

  // Cached, so repeated viewModel() calls on one component return the same view model.
  public Provider<RequestCodeViewModel> viewModelProvider;

  // Wiring happens at once in initialize, but no dependency is created until some provider's get()
  // is called.
  public DaggerRequestCodeComponent(RequestCodeModule requestCodeModuleParam,
      HostFragmentComponent hostFragmentComponentParam, RequestCodeFragment fragmentParam) {

    initialize(requestCodeModuleParam, hostFragmentComponentParam, fragmentParam);

  }

  // Each call returns a new Factory, which holds no state.
  public static RequestCodeComponent.Factory factory() {
    return new Factory();
  }

  // Order matters: each create(...) call receives the current value of the Provider fields it is
  // passed, so a field must be assigned before it is handed on. For example,
  // basePinCodeRepositoryProvider must exist before pinCodeFeatureProvider and
  // viewModelFactoryProvider are built, or those factories would keep a null provider.
  @SuppressWarnings("unchecked")
  public final void initialize(final RequestCodeModule requestCodeModuleParam,
      final HostFragmentComponent hostFragmentComponentParam,
      final RequestCodeFragment fragmentParam) {
    this.closeOnBackPressProvider = new CloseOnBackPressProvider(hostFragmentComponentParam);
    this.fragmentProvider = InstanceFactory.create(fragmentParam);
    // With DoubleCheck, the first get() builds the runner from the fragment, and every later call
    // returns that same runner.
    this.commandRunnerProvider = DoubleCheck.provider(RequestCodeModule_ProvideCommandRunnerFactory.create(requestCodeModuleParam, fragmentProvider));
    this.hostRouterProvider = new CodeHostRouterProvider(hostFragmentComponentParam);
    this.resourcesProvider = new ResourcesProvider(hostFragmentComponentParam);
    this.requestDelegateProvider = new RequestDelegateProvider(hostFragmentComponentParam);
    this.contextProvider = new ContextProvider(hostFragmentComponentParam);
    this.pinCodePrefsProvider = DoubleCheck.provider(PinCodePrefs_Factory.create(contextProvider));
    // The repository combines the host request delegate, the cached prefs and the host Resources.
    this.basePinCodeRepositoryProvider = DoubleCheck.provider(BasePinCodeRepository_Factory.create(requestDelegateProvider, pinCodePrefsProvider, resourcesProvider));
    this.pinCodeFeatureProvider = DoubleCheck.provider(RequestCodeModule_ProvidePinCodeRepositoryFactory.create(requestCodeModuleParam, fragmentProvider, basePinCodeRepositoryProvider));
    this.requestCodeConfigProvider = new RequestCodeConfigProvider(hostFragmentComponentParam);
    this.activityLauncherProvider = DoubleCheck.provider(RequestCodeModule_ProvideActivityLauncherFactory.create(requestCodeModuleParam, fragmentProvider));
    // The router depends on seven providers, including the command runner, launcher and pin-code
    // feature, so it is assigned only after all of them.
    this.requestCodeRouterProvider = DoubleCheck.provider(RequestCodeRouter_Factory.create(commandRunnerProvider, hostRouterProvider, fragmentProvider, resourcesProvider, pinCodeFeatureProvider, requestCodeConfigProvider, activityLauncherProvider));
    this.errorHandlerProvider = new ErrorHandlerProvider(hostFragmentComponentParam);
    this.secondsTimerProvider = DoubleCheck.provider(RequestCodeModule_ProvideSecondsTimerFactory.create(requestCodeModuleParam));
    // The state switcher is cached and shares the request delegate with the repository; it
    // receives the one cached SecondsTimer.
    this.stateSwitcherProvider = DoubleCheck.provider(StateSwitcher_Factory.create(requestDelegateProvider, secondsTimerProvider));
    this.automateProvider = Automate_Factory.create(requestCodeConfigProvider, stateSwitcherProvider);
    this.resourceProviderProvider = ResourceProvider_Factory.create(contextProvider);
    // The social router is built from the cached request-code router, so both refer to the same
    // router instance.
    this.socialRouterProvider = DoubleCheck.provider(RequestCodeModule_ProvideSocialRouterFactory.create(requestCodeModuleParam, requestCodeRouterProvider));
    // The social delegate needs the router, the uncached resource provider and Automate, plus two
    // host-backed values.
    this.socialDelegateProvider = DoubleCheck.provider(RequestCodeSocialDelegate_Factory.create(requestCodeRouterProvider, resourceProviderProvider, automateProvider, errorHandlerProvider, requestDelegateProvider));
    // Combines the social router, the social delegate and the host config into the
    // SocialViewModel, and caches it.
    this.socialViewModelProvider = DoubleCheck.provider(RequestCodeModule_ProvideSocialViewModelDelegateFactory.create(requestCodeModuleParam, socialRouterProvider, socialDelegateProvider, requestCodeConfigProvider));
    this.keyboardHidingProvider = DoubleCheck.provider(RequestCodeModule_ProvideKeyboardHidingFactory.create(requestCodeModuleParam));
    // Nine dependencies, passed in the order RequestCodeViewModelFactory_Factory.create takes
    // them; reordering same-typed arguments here would swap them without a type error only where
    // the types match, so keep this list in step with that method.
    this.viewModelFactoryProvider = DoubleCheck.provider(RequestCodeViewModelFactory_Factory.create(requestCodeRouterProvider, errorHandlerProvider, automateProvider, resourceProviderProvider, socialViewModelProvider, keyboardHidingProvider, pinCodeFeatureProvider, basePinCodeRepositoryProvider, closeOnBackPressProvider));
    // Final link: the view model is built from the fragment and the cached view model factory.
    this.viewModelProvider = DoubleCheck.provider(RequestCodeModule_ProvideViewModelFactory.create(requestCodeModuleParam, fragmentProvider, viewModelFactoryProvider));
  }

  @Override
  public RequestCodeViewModel viewModel() {
    // The first call builds the whole chain down through viewModelFactoryProvider; later calls
    // return the cached view model.
    return viewModelProvider.get();
  }

  public static final class Factory implements RequestCodeComponent.Factory {
    @Override
    public RequestCodeComponent create(RequestCodeFragment fragment,
        HostFragmentComponent mainActivityComponent) {
      // Both arguments are rejected with a NullPointerException before construction; the module
      // needs no input and is created fresh here.
      Preconditions.checkNotNull(fragment);
      Preconditions.checkNotNull(mainActivityComponent);
      return new DaggerRequestCodeComponent(new RequestCodeModule(), mainActivityComponent, fragment);
    }
  }

  // Forwards to the host on every get(); unlike the other host adapters it does not wrap the
  // result in a null check.
  public static final class CloseOnBackPressProvider implements Provider<Boolean> {
    public final HostFragmentComponent hostFragmentComponent;

    public CloseOnBackPressProvider(HostFragmentComponent hostFragmentComponent) {
      this.hostFragmentComponent = hostFragmentComponent;
    }

    @Override
    public Boolean get() {
      return hostFragmentComponent.provideCloseOnBackPress();
    }
  }

  // Forwards to the host on each get() and throws NullPointerException if the host returns null;
  // the adapters below follow the same pattern.
  public static final class RequestCodeConfigProvider implements Provider<RequestCodeConfig> {
    public final HostFragmentComponent hostFragmentComponent;

    public RequestCodeConfigProvider(HostFragmentComponent hostFragmentComponent) {
      this.hostFragmentComponent = hostFragmentComponent;
    }

    @Override
    public RequestCodeConfig get() {
      return Preconditions.checkNotNullFromComponent(hostFragmentComponent.requestCodeConfig());
    }
  }

  // The host router is passed only to the request-code router.
  public static final class CodeHostRouterProvider implements Provider<CodeHostRouter> {
    public final HostFragmentComponent hostFragmentComponent;

    public CodeHostRouterProvider(HostFragmentComponent hostFragmentComponent) {
      this.hostFragmentComponent = hostFragmentComponent;
    }

    @Override
    public CodeHostRouter get() {
      return Preconditions.checkNotNullFromComponent(hostFragmentComponent.hostRouter());
    }
  }

  // The error handler goes both to the social delegate and to the view model factory.
  public static final class ErrorHandlerProvider implements Provider<ErrorHandler> {
    public final HostFragmentComponent hostFragmentComponent;

    public ErrorHandlerProvider(HostFragmentComponent hostFragmentComponent) {
      this.hostFragmentComponent = hostFragmentComponent;
    }

    @Override
    public ErrorHandler get() {
      return Preconditions.checkNotNullFromComponent(hostFragmentComponent.errorHandler());
    }
  }

  // Context feeds PinCodePrefs and ResourceProvider.
  public static final class ContextProvider implements Provider<Context> {
    public final HostFragmentComponent hostFragmentComponent;

    public ContextProvider(HostFragmentComponent hostFragmentComponent) {
      this.hostFragmentComponent = hostFragmentComponent;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNullFromComponent(hostFragmentComponent.context());
    }
  }

  // Resources feed the repository and the request-code router.
  public static final class ResourcesProvider implements Provider<Resources> {
    public final HostFragmentComponent hostFragmentComponent;

    public ResourcesProvider(HostFragmentComponent hostFragmentComponent) {
      this.hostFragmentComponent = hostFragmentComponent;
    }

    @Override
    public Resources get() {
      return Preconditions.checkNotNullFromComponent(hostFragmentComponent.resources());
    }
  }

  // The request delegate is shared by the repository, the state switcher and the social delegate.
  public static final class RequestDelegateProvider implements Provider<RequestDelegate> {
    public final HostFragmentComponent hostFragmentComponent;

    public RequestDelegateProvider(HostFragmentComponent hostFragmentComponent) {
      this.hostFragmentComponent = hostFragmentComponent;
    }

    @Override
    public RequestDelegate get() {
      return Preconditions.checkNotNullFromComponent(hostFragmentComponent.requestDelegate());
    }
  }
}
