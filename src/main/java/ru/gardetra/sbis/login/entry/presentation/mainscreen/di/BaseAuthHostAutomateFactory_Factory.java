/*
 * Dagger factory for BaseAuthHostAutomateFactory. It keeps one provider per constructor parameter
 * and resolves all of them on each get, in constructor order: resource provider, credentials
 * validator, interactor, threshold manager, then config. It passes the results to the constructor,
 * so every get yields a new factory. The static create only wraps the providers, and newInstance
 * builds directly from ready values.
 */
package ru.gardetra.sbis.login.entry.presentation.mainscreen.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.login.common.entry.presentation.viewmodel.apihost.ClickThresholdManager;
import ru.gardetra.sbis.login.common.entry.presentation.viewmodel.apihost.TestCredentialsValidator;
import ru.gardetra.sbis.login.common.host.domain.interactor.HostInteractor;
import ru.gardetra.sbis.login.di.AuthConfig;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseAuthHostAutomateFactory_Factory implements Factory<BaseAuthHostAutomateFactory> {
  // Supplies the resource provider, which is resolved only inside get.
  public final Provider<ResourceProvider> resourceProviderProvider;

  // Supplies the test credentials validator that is passed on to the automaton.
  public final Provider<TestCredentialsValidator> credentialsValidatorProvider;

  // Supplies the host interactor, resolved again on each get.
  public final Provider<HostInteractor> interactorProvider;

  // Supplies the click threshold manager for the automaton.
  public final Provider<ClickThresholdManager> thresholdManagerProvider;

  // Supplies the AuthConfig, which is resolved last among the five.
  public final Provider<AuthConfig> configProvider;

  // Only stores the providers; no dependency is created until get runs.
  public BaseAuthHostAutomateFactory_Factory(Provider<ResourceProvider> resourceProviderProvider, Provider<TestCredentialsValidator> credentialsValidatorProvider, Provider<HostInteractor> interactorProvider, Provider<ClickThresholdManager> thresholdManagerProvider, Provider<AuthConfig> configProvider) {
    this.resourceProviderProvider = resourceProviderProvider;
    this.credentialsValidatorProvider = credentialsValidatorProvider;
    this.interactorProvider = interactorProvider;
    this.thresholdManagerProvider = thresholdManagerProvider;
    this.configProvider = configProvider;
  }

  @Override
  public BaseAuthHostAutomateFactory get() {
    // Arguments are evaluated left to right, so the providers are queried in the order listed; if
    // one of them throws, the providers after it are not queried and no instance is built.
    return newInstance(resourceProviderProvider.get(), credentialsValidatorProvider.get(), interactorProvider.get(), thresholdManagerProvider.get(), configProvider.get());
  }

  public static BaseAuthHostAutomateFactory_Factory create(Provider<ResourceProvider> resourceProviderProvider, Provider<TestCredentialsValidator> credentialsValidatorProvider, Provider<HostInteractor> interactorProvider, Provider<ClickThresholdManager> thresholdManagerProvider, Provider<AuthConfig> configProvider) {
    // Creates a wrapper around the five providers without resolving any of them.
    return new BaseAuthHostAutomateFactory_Factory(resourceProviderProvider, credentialsValidatorProvider, interactorProvider, thresholdManagerProvider, configProvider);
  }

  public static BaseAuthHostAutomateFactory newInstance(ResourceProvider resourceProvider, TestCredentialsValidator credentialsValidator, HostInteractor interactor, ClickThresholdManager thresholdManager, AuthConfig config) {
    // Constructs directly from ready instances, which skips the providers entirely.
    return new BaseAuthHostAutomateFactory(resourceProvider, credentialsValidator, interactor, thresholdManager, config);
  }
}
