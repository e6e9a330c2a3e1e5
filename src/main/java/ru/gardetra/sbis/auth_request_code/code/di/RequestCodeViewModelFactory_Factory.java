/*
 * Creates RequestCodeViewModelFactory instances from nine providers, covering routing, errors,
 * Automate, resources, the social view model, keyboard hiding, the pin-code feature and
 * repository, and the close-on-back-press flag. create only stores the providers; get() resolves
 * each one in declaration order and passes the values to newInstance, which calls the constructor
 * directly. No caching happens here; the component wraps this factory in DoubleCheck, so the
 * constructor runs once per component.
 */
package ru.gardetra.sbis.auth_request_code.code.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.gardetra.sbis.auth_request_code.code.data.BasePinCodeRepository;
import ru.gardetra.sbis.auth_request_code.code.presentation.RequestCodeRouter;
import ru.gardetra.sbis.auth_request_code.code.presentation.viewmodel.automate.Automate;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.login.common.utils.ErrorHandler;
import ru.gardetra.sbis.login.common.utils.delegates.OnFocusKeyboardHiding;
import ru.gardetra.sbis.pin_code.decl.PinCodeFeature;
import ru.gardetra.sbis.verification_decl.auth.auth_social.SocialViewModel;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RequestCodeViewModelFactory_Factory implements Factory<RequestCodeViewModelFactory> {
  public final Provider<RequestCodeRouter> routerProvider;

  public final Provider<ErrorHandler> errorHandlerProvider;

  public final Provider<Automate> automateProvider;

  public final Provider<ResourceProvider> resourceProvider;

  public final Provider<SocialViewModel> socialViewModelProvider;

  public final Provider<OnFocusKeyboardHiding> keyboardHidingProvider;

  public final Provider<PinCodeFeature<Object>> pinCodeFeatureProvider;

  public final Provider<BasePinCodeRepository> pinCodeRepositoryProvider;

  // Boxed flag from the host; it is unboxed when passed to newInstance, so a null value would
  // throw a NullPointerException in get().
  public final Provider<Boolean> closeOnBackPressProvider;

  // Only stores the providers; nothing is resolved until get() is called.
  public RequestCodeViewModelFactory_Factory(Provider<RequestCodeRouter> routerProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<Automate> automateProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<SocialViewModel> socialViewModelProvider,
      Provider<OnFocusKeyboardHiding> keyboardHidingProvider,
      Provider<PinCodeFeature<Object>> pinCodeFeatureProvider,
      Provider<BasePinCodeRepository> pinCodeRepositoryProvider,
      Provider<Boolean> closeOnBackPressProvider) {
    this.routerProvider = routerProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.automateProvider = automateProvider;
    this.resourceProvider = resourceProvider;
    this.socialViewModelProvider = socialViewModelProvider;
    this.keyboardHidingProvider = keyboardHidingProvider;
    this.pinCodeFeatureProvider = pinCodeFeatureProvider;
    this.pinCodeRepositoryProvider = pinCodeRepositoryProvider;
    this.closeOnBackPressProvider = closeOnBackPressProvider;
  }

  @Override
  public RequestCodeViewModelFactory get() {
    // Each call resolves all nine providers afresh; for uncached ones such as Automate and the
    // resource provider this reaches their own factories every time.
    return newInstance(routerProvider.get(), errorHandlerProvider.get(), automateProvider.get(), resourceProvider.get(), socialViewModelProvider.get(), keyboardHidingProvider.get(), pinCodeFeatureProvider.get(), pinCodeRepositoryProvider.get(), closeOnBackPressProvider.get());
  }

  public static RequestCodeViewModelFactory_Factory create(
      Provider<RequestCodeRouter> routerProvider, Provider<ErrorHandler> errorHandlerProvider,
      Provider<Automate> automateProvider, Provider<ResourceProvider> resourceProvider,
      Provider<SocialViewModel> socialViewModelProvider,
      Provider<OnFocusKeyboardHiding> keyboardHidingProvider,
      Provider<PinCodeFeature<Object>> pinCodeFeatureProvider,
      Provider<BasePinCodeRepository> pinCodeRepositoryProvider,
      Provider<Boolean> closeOnBackPressProvider) {
    return new RequestCodeViewModelFactory_Factory(routerProvider, errorHandlerProvider, automateProvider, resourceProvider, socialViewModelProvider, keyboardHidingProvider, pinCodeFeatureProvider, pinCodeRepositoryProvider, closeOnBackPressProvider);
  }

  // Parameter order must match the RequestCodeViewModelFactory constructor; the pin-code feature
  // and the repository are separate arguments even though the component builds that feature from
  // this same repository.
  public static RequestCodeViewModelFactory newInstance(RequestCodeRouter router,
      ErrorHandler errorHandler, Automate automate, ResourceProvider resourceProvider,
      SocialViewModel socialViewModel, OnFocusKeyboardHiding keyboardHiding,
      PinCodeFeature<Object> pinCodeFeature, BasePinCodeRepository pinCodeRepository,
      boolean closeOnBackPress) {
    return new RequestCodeViewModelFactory(router, errorHandler, automate, resourceProvider, socialViewModel, keyboardHiding, pinCodeFeature, pinCodeRepository, closeOnBackPress);
  }
}
