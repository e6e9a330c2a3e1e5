/*
 * Adapts ProfileSingletonModule.getPersonControllerWrapper to Dagger's Factory interface, turning
 * a person-controller Provider and an employee-profile-controller Provider into a
 * DependencyProvider<PersonControllerWrapper>. get() resolves the person controller first, then
 * the employee-profile controller, and passes both with the stored module to the static method.
 * The singleton component wraps this factory in a DoubleCheck and feeds the wrapper it produces to
 * the ProfileRepository factory as well.
 */
package ru.gardetra.sbis.profile.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.profile_service.controller.person.PersonControllerWrapper;
import ru.gardetra.sbis.profiles.generated.EmployeeProfileController;
import ru.gardetra.sbis.profiles.generated.PersonController;

@DaggerGenerated
public final class ProfileSingletonModule_GetPersonControllerWrapperFactory implements Factory<DependencyProvider<PersonControllerWrapper>> {
  public final ProfileSingletonModule module;

  public final Provider<DependencyProvider<PersonController>> personControllerProvider;

  public final Provider<DependencyProvider<EmployeeProfileController>> employeeProfileControllerProvider;

  public ProfileSingletonModule_GetPersonControllerWrapperFactory(ProfileSingletonModule module,
      Provider<DependencyProvider<PersonController>> personControllerProvider,
      Provider<DependencyProvider<EmployeeProfileController>> employeeProfileControllerProvider) {
    this.module = module;
    this.personControllerProvider = personControllerProvider;
    this.employeeProfileControllerProvider = employeeProfileControllerProvider;
  }

  @Override
  public DependencyProvider<PersonControllerWrapper> get() {
    // Both Provider values are read on every call. Any caching comes from those Providers and from
    // the DoubleCheck around this factory.
    return getPersonControllerWrapper(module, personControllerProvider.get(), employeeProfileControllerProvider.get());
  }

  public static ProfileSingletonModule_GetPersonControllerWrapperFactory create(
      ProfileSingletonModule module,
      Provider<DependencyProvider<PersonController>> personControllerProvider,
      Provider<DependencyProvider<EmployeeProfileController>> employeeProfileControllerProvider) {
    return new ProfileSingletonModule_GetPersonControllerWrapperFactory(module, personControllerProvider, employeeProfileControllerProvider);
  }

  public static DependencyProvider<PersonControllerWrapper> getPersonControllerWrapper(
      ProfileSingletonModule module, DependencyProvider<PersonController> personController,
      DependencyProvider<EmployeeProfileController> employeeProfileController) {
    // A null result from the module raises NullPointerException rather than reaching the
    // component.
    return Preconditions.checkNotNullFromProvides(module.getPersonControllerWrapper(personController, employeeProfileController));
  }
}
