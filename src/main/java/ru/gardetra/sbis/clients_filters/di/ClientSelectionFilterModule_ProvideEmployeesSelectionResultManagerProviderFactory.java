/*
 * Produces EmployeesSelectionResultManagerProvider on each get() call. It fetches a
 * FeatureProvider from the injected Provider and hands it to ClientSelectionFilterModule, which
 * returns the result. The result is nullable, is not checked for null, and is not cached. The
 * component wires this factory over a nullable instance factory, so the FeatureProvider passed to
 * the module may itself be null.
 */
package ru.gardetra.sbis.clients_filters.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

import ru.gardetra.sbis.communication_decl.employeeselection.EmployeesSelectionResultManagerProvider;
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider;

@DaggerGenerated
public final class ClientSelectionFilterModule_ProvideEmployeesSelectionResultManagerProviderFactory implements Factory<EmployeesSelectionResultManagerProvider> {
  public final ClientSelectionFilterModule module;

  /**
   * Read on every get(). The component builds it with InstanceFactory.createNullable, so it can
   * yield null when the builder was never given a result manager provider.
   */
  public final Provider<FeatureProvider<EmployeesSelectionResultManagerProvider>> featureProvider;

  public ClientSelectionFilterModule_ProvideEmployeesSelectionResultManagerProviderFactory(
      ClientSelectionFilterModule module,
      Provider<FeatureProvider<EmployeesSelectionResultManagerProvider>> featureProvider) {
    this.module = module;
    this.featureProvider = featureProvider;
  }

  @Override
  @Nullable
  public EmployeesSelectionResultManagerProvider get() {
    return provideEmployeesSelectionResultManagerProvider(module, featureProvider.get());
  }

  public static ClientSelectionFilterModule_ProvideEmployeesSelectionResultManagerProviderFactory create(
      ClientSelectionFilterModule module,
      Provider<FeatureProvider<EmployeesSelectionResultManagerProvider>> featureProvider) {
    return new ClientSelectionFilterModule_ProvideEmployeesSelectionResultManagerProviderFactory(module, featureProvider);
  }

  @Nullable
  public static EmployeesSelectionResultManagerProvider provideEmployeesSelectionResultManagerProvider(
      ClientSelectionFilterModule instance,
      FeatureProvider<EmployeesSelectionResultManagerProvider> featureProvider) {
    // Returned without a null check, so a null from the module reaches whatever depends on this
    // factory, such as the presenter factory wiring.
    return instance.provideEmployeesSelectionResultManagerProvider(featureProvider);
  }
}
