/*
 * Produces the DependencyProvider of the employee profile controller wrapper by giving the module
 * the RecipientSelectionDependency read from the injected provider. Each get reads the dependency
 * again and calls the module again. The static helper throws NullPointerException if the module
 * returns null. The component caches the result with DoubleCheck, so one wrapper provider is
 * shared by the interactor and both multi-selection loaders.
 */
package ru.gardetra.sbis.recipient_selection.profile.di.profile_component;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.profile_service.controller.employee_profile.EmployeeProfileControllerWrapper;
import ru.gardetra.sbis.recipient_selection.profile.contract.RecipientSelectionDependency;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RecipientSelectionNewModule_ProvideEmployeeProfileControllerProviderFactory implements Factory<DependencyProvider<EmployeeProfileControllerWrapper>> {
  public final RecipientSelectionNewModule module;

  public final Provider<RecipientSelectionDependency> dependencyProvider;

  public RecipientSelectionNewModule_ProvideEmployeeProfileControllerProviderFactory(
      RecipientSelectionNewModule module,
      Provider<RecipientSelectionDependency> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public DependencyProvider<EmployeeProfileControllerWrapper> get() {
    // The dependency is fetched at call time, not at construction, so the factory can be created
    // before the singleton component is asked for anything.
    return provideEmployeeProfileControllerProvider(module, dependencyProvider.get());
  }

  public static RecipientSelectionNewModule_ProvideEmployeeProfileControllerProviderFactory create(
      RecipientSelectionNewModule module,
      Provider<RecipientSelectionDependency> dependencyProvider) {
    return new RecipientSelectionNewModule_ProvideEmployeeProfileControllerProviderFactory(module, dependencyProvider);
  }

  public static DependencyProvider<EmployeeProfileControllerWrapper> provideEmployeeProfileControllerProvider(
      RecipientSelectionNewModule instance, RecipientSelectionDependency dependency) {
    // The static form lets the module method run with a ready dependency, bypassing any Provider.
    return Preconditions.checkNotNullFromProvides(instance.provideEmployeeProfileControllerProvider(dependency));
  }
}
