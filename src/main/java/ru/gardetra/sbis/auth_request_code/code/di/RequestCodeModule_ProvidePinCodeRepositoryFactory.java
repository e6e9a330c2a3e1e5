/*
 * Supplies PinCodeFeature<Object> from the module's providePinCodeRepository. It passes in the
 * RequestCodeFragment and a BasePinCodeRepository, each taken from its provider. The module is
 * stored directly, and the two providers are read on every get.
 */
package ru.gardetra.sbis.auth_request_code.code.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.gardetra.sbis.auth_request_code.code.data.BasePinCodeRepository;
import ru.gardetra.sbis.auth_request_code.code.presentation.RequestCodeFragment;
import ru.gardetra.sbis.pin_code.decl.PinCodeFeature;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RequestCodeModule_ProvidePinCodeRepositoryFactory implements Factory<PinCodeFeature<Object>> {
  public final RequestCodeModule module;

  public final Provider<RequestCodeFragment> fragmentProvider;

  public final Provider<BasePinCodeRepository> pinCodeRepositoryImplProvider;

  public RequestCodeModule_ProvidePinCodeRepositoryFactory(RequestCodeModule module, Provider<RequestCodeFragment> fragmentProvider, Provider<BasePinCodeRepository> pinCodeRepositoryImplProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.pinCodeRepositoryImplProvider = pinCodeRepositoryImplProvider;
  }

  @Override
  public PinCodeFeature<Object> get() {
    // The fragment provider is read before the repository provider, matching the parameter order
    // of providePinCodeRepository.
    return providePinCodeRepository(module, fragmentProvider.get(), pinCodeRepositoryImplProvider.get());
  }

  public static RequestCodeModule_ProvidePinCodeRepositoryFactory create(RequestCodeModule module, Provider<RequestCodeFragment> fragmentProvider, Provider<BasePinCodeRepository> pinCodeRepositoryImplProvider) {
    return new RequestCodeModule_ProvidePinCodeRepositoryFactory(module, fragmentProvider, pinCodeRepositoryImplProvider);
  }

  public static PinCodeFeature<Object> providePinCodeRepository(RequestCodeModule instance, RequestCodeFragment fragment, BasePinCodeRepository pinCodeRepositoryImpl) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException instead
    // of handing back a null feature.
    return Preconditions.checkNotNullFromProvides(instance.providePinCodeRepository(fragment, pinCodeRepositoryImpl));
  }
}
