/*
 * Supplies RequestCodeViewModel by passing the RequestCodeFragment and a
 * RequestCodeViewModelFactory to the module's provideViewModel. RequestCodeViewModelFactory is not
 * imported, so Java resolves it from this same package.
 */
package ru.gardetra.sbis.auth_request_code.code.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.gardetra.sbis.auth_request_code.code.presentation.RequestCodeFragment;
import ru.gardetra.sbis.auth_request_code.code.presentation.viewmodel.RequestCodeViewModel;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RequestCodeModule_ProvideViewModelFactory implements Factory<RequestCodeViewModel> {
  public final RequestCodeModule module;

  public final Provider<RequestCodeFragment> fragmentProvider;

  public final Provider<RequestCodeViewModelFactory> factoryProvider;

  public RequestCodeModule_ProvideViewModelFactory(RequestCodeModule module, Provider<RequestCodeFragment> fragmentProvider, Provider<RequestCodeViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public RequestCodeViewModel get() {
    // Both providers are read on each get, the fragment first and then the factory.
    return provideViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static RequestCodeModule_ProvideViewModelFactory create(RequestCodeModule module, Provider<RequestCodeFragment> fragmentProvider, Provider<RequestCodeViewModelFactory> factoryProvider) {
    return new RequestCodeModule_ProvideViewModelFactory(module, fragmentProvider, factoryProvider);
  }

  public static RequestCodeViewModel provideViewModel(RequestCodeModule instance, RequestCodeFragment fragment, RequestCodeViewModelFactory factory) {
    // A null view model from the module makes checkNotNullFromProvides throw a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(fragment, factory));
  }
}
