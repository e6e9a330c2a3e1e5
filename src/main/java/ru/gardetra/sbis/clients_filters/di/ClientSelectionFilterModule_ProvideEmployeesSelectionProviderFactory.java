/*
 * Hands out EmployeesSelectionProvider by pulling a FeatureProvider from the injected Provider and
 * letting ClientSelectionFilterModule turn it into the result, once per get() call. Nothing is
 * cached, and the nullable result is not checked. The static helper carries the module call, so
 * get() and outside callers share the same behaviour.
 */
package ru.gardetra.sbis.clients_filters.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

import ru.gardetra.sbis.communication_decl.employeeselection.EmployeesSelectionProvider;
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider;

@DaggerGenerated
public final class ClientSelectionFilterModule_ProvideEmployeesSelectionProviderFactory implements Factory<EmployeesSelectionProvider> {
  public final ClientSelectionFilterModule module;

  /**
   * Read afresh each time get() runs, so a Provider that returns different FeatureProviders over
   * time gives different inputs to the module.
   */
  public final Provider<FeatureProvider<EmployeesSelectionProvider>> featureProvider;

  public ClientSelectionFilterModule_ProvideEmployeesSelectionProviderFactory(
      ClientSelectionFilterModule module,
      Provider<FeatureProvider<EmployeesSelectionProvider>> featureProvider) {
    this.module = module;
    this.featureProvider = featureProvider;
  }

  @Override
  @Nullable
  public EmployeesSelectionProvider get() {
    return provideEmployeesSelectionProvider(module, featureProvider.get());
  }

  public static ClientSelectionFilterModule_ProvideEmployeesSelectionProviderFactory create(
      ClientSelectionFilterModule module,
      Provider<FeatureProvider<EmployeesSelectionProvider>> featureProvider) {
    return new ClientSelectionFilterModule_ProvideEmployeesSelectionProviderFactory(module, featureProvider);
  }

  @Nullable
  public static EmployeesSelectionProvider provideEmployeesSelectionProvider(
      ClientSelectionFilterModule instance,
      FeatureProvider<EmployeesSelectionProvider> featureProvider) {
    // The result can be null and is returned as is. Callers must handle a missing provider
    // themselves.
    return instance.provideEmployeesSelectionProvider(featureProvider);
  }
}
