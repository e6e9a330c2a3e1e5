/*
 * Supplies a DependencyProvider for EmployeeProfileController by delegating each get() to
 * ProfileSingletonModule and rejecting a null result. No value is cached here, so every get() runs
 * the module method again.
 */
package ru.gardetra.sbis.profile.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.profiles.generated.EmployeeProfileController;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ProfileSingletonModule_ProvideEmployeeProfileControllerFactory implements Factory<DependencyProvider<EmployeeProfileController>> {
  // Set once in the constructor and read on every get(); all construction logic lives in this
  // module, not in the factory.
  public final ProfileSingletonModule module;

  public ProfileSingletonModule_ProvideEmployeeProfileControllerFactory(
      ProfileSingletonModule module) {
    this.module = module;
  }

  @Override
  public DependencyProvider<EmployeeProfileController> get() {
    return provideEmployeeProfileController(module);
  }

  public static ProfileSingletonModule_ProvideEmployeeProfileControllerFactory create(
      ProfileSingletonModule module) {
    return new ProfileSingletonModule_ProvideEmployeeProfileControllerFactory(module);
  }

  // Static, so code holding a module can get the value without building a factory; a null from the
  // module throws NullPointerException.
  public static DependencyProvider<EmployeeProfileController> provideEmployeeProfileController(
      ProfileSingletonModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideEmployeeProfileController());
  }
}
