/*
 * Supplies EmployeesControllerWrapper.Provider on each get() call. It first resolves a
 * FeatureProvider from the injected Provider, then passes it to ClientSelectionFilterModule, which
 * builds the result. The result is marked nullable and is returned unchecked, so any consumer must
 * tolerate null. The static helper holds the actual module call, so the same logic can be reached
 * without an instance.
 */
package ru.gardetra.sbis.clients_filters.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider;
import ru.gardetra.sbis.profile_service.models.employee.EmployeesControllerWrapper;

@DaggerGenerated
public final class ClientSelectionFilterModule_ProvideEmployeesControllerWrapperFactory implements Factory<EmployeesControllerWrapper.Provider> {
  public final ClientSelectionFilterModule module;

  /**
   * Resolved again on every get(). In the component it wraps an instance that may itself be null.
   */
  public final Provider<FeatureProvider<EmployeesControllerWrapper.Provider>> featureProvider;

  public ClientSelectionFilterModule_ProvideEmployeesControllerWrapperFactory(
      ClientSelectionFilterModule module,
      Provider<FeatureProvider<EmployeesControllerWrapper.Provider>> featureProvider) {
    this.module = module;
    this.featureProvider = featureProvider;
  }

  @Override
  @Nullable
  public EmployeesControllerWrapper.Provider get() {
    return provideEmployeesControllerWrapper(module, featureProvider.get());
  }

  public static ClientSelectionFilterModule_ProvideEmployeesControllerWrapperFactory create(
      ClientSelectionFilterModule module,
      Provider<FeatureProvider<EmployeesControllerWrapper.Provider>> featureProvider) {
    return new ClientSelectionFilterModule_ProvideEmployeesControllerWrapperFactory(module, featureProvider);
  }

  @Nullable
  public static EmployeesControllerWrapper.Provider provideEmployeesControllerWrapper(
      ClientSelectionFilterModule instance,
      FeatureProvider<EmployeesControllerWrapper.Provider> featureProvider) {
    // No null check is applied, unlike the feature and tag service factories, so whatever the
    // module returns, null included, passes straight through.
    return instance.provideEmployeesControllerWrapper(featureProvider);
  }
}
