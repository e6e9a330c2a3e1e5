/*
 * Wires the consent screen's objects for one ConsentFragment and exposes its ConsentViewModel. The
 * nested Factory checks both arguments for null and builds the component with a new ConsentModule.
 * The constructor then runs initialize, which links the providers: fragment and config feed the
 * router, router and config feed a ConsentViewModelFactory, and that factory plus the fragment
 * feed the view model. The router and view model are cached per component, while the config is
 * read from ConsentDependency on every request.
 */
package ru.gardetra.sbis.consent.consent.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.consent.consent.ConsentFragment;
import ru.gardetra.sbis.consent.consent.ConsentRouter;
import ru.gardetra.sbis.consent.consent.ConsentViewModel;
import ru.gardetra.sbis.login.common.contract.ConsentDependency;
import ru.gardetra.sbis.login.common.utils.ConsentConfig;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerConsentComponent implements ConsentComponent {
  public Provider<ConsentFragment> fragmentProvider;

  public Provider<ConsentConfig> configProvider;

  public Provider<ConsentRouter> routerProvider;

  public Provider<ConsentViewModelFactory> viewModelFactoryProvider;

  public Provider<ConsentViewModel> viewModelProvider;

  public DaggerConsentComponent(ConsentModule consentModuleParam,
      ConsentDependency consentDependencyParam, ConsentFragment fragmentParam) {

    initialize(consentModuleParam, consentDependencyParam, fragmentParam);

  }

  public static ConsentComponent.Factory factory() {
    return new Factory();
  }

  @SuppressWarnings("unchecked")
  public final void initialize(final ConsentModule consentModuleParam,
      final ConsentDependency consentDependencyParam, final ConsentFragment fragmentParam) {
    this.fragmentProvider = InstanceFactory.create(fragmentParam);
    this.configProvider = new ConsentConfigProvider(consentDependencyParam);
    // The assignment order matters, because each create call captures the current field values, so
    // fragmentProvider and configProvider must already be set. DoubleCheck keeps the first router,
    // so every view model factory shares it.
    this.routerProvider = DoubleCheck.provider(ConsentModule_ProvideRouterFactory.create(consentModuleParam, fragmentProvider, configProvider));
    this.viewModelFactoryProvider = ConsentViewModelFactory_Factory.create(routerProvider, configProvider);
    this.viewModelProvider = DoubleCheck.provider(ConsentModule_ProvideViewModelFactory.create(consentModuleParam, fragmentProvider, viewModelFactoryProvider));
  }

  @Override
  public ConsentViewModel viewModel() {
    return viewModelProvider.get();
  }

  public static final class Factory implements ConsentComponent.Factory {
    public Factory() {
    }

    @Override
    public ConsentComponent create(ConsentFragment fragment, ConsentDependency dependencyParam) {
      Preconditions.checkNotNull(fragment);
      Preconditions.checkNotNull(dependencyParam);
      return new DaggerConsentComponent(new ConsentModule(), dependencyParam, fragment);
    }
  }

  public static final class ConsentConfigProvider implements Provider<ConsentConfig> {
    public final ConsentDependency consentDependency;

    public ConsentConfigProvider(ConsentDependency consentDependency) {
      this.consentDependency = consentDependency;
    }

    @Override
    public ConsentConfig get() {
      // checkNotNullFromComponent throws a NullPointerException if the dependency returns no
      // config.
      return Preconditions.checkNotNullFromComponent(consentDependency.getConsentConfig());
    }
  }
}
