/*
 * Adapts ProfileSingletonModule.getEmployeeProfileControllerWrapper to Dagger's Factory interface.
 * It keeps the module together with Providers for the employee-profile controller, the person
 * controller and the LoginInterface. get() resolves all three, in that order, and hands them to
 * the static method, which calls the module. In the singleton component this factory sits inside a
 * DoubleCheck, so get() runs once per component and draws on the component's cached controller
 * providers and its uncached login provider.
 */
package ru.gardetra.sbis.profile.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.profile_service.controller.employee_profile.EmployeeProfileControllerWrapper;
import ru.gardetra.sbis.profiles.generated.EmployeeProfileController;
import ru.gardetra.sbis.profiles.generated.PersonController;
import ru.gardetra.sbis.verification_decl.login.LoginInterface;

@DaggerGenerated
public final class ProfileSingletonModule_GetEmployeeProfileControllerWrapperFactory implements Factory<DependencyProvider<EmployeeProfileControllerWrapper>> {
  public final ProfileSingletonModule module;

  public final Provider<DependencyProvider<EmployeeProfileController>> employeeProfileControllerProvider;

  public final Provider<DependencyProvider<PersonController>> personControllerProvider;

  public final Provider<LoginInterface> loginInterfaceProvider;

  public ProfileSingletonModule_GetEmployeeProfileControllerWrapperFactory(
      ProfileSingletonModule module,
      Provider<DependencyProvider<EmployeeProfileController>> employeeProfileControllerProvider,
      Provider<DependencyProvider<PersonController>> personControllerProvider,
      Provider<LoginInterface> loginInterfaceProvider) {
    this.module = module;
    this.employeeProfileControllerProvider = employeeProfileControllerProvider;
    this.personControllerProvider = personControllerProvider;
    this.loginInterfaceProvider = loginInterfaceProvider;
  }

  @Override
  public DependencyProvider<EmployeeProfileControllerWrapper> get() {
    // Each get() asks every Provider anew, so whether the inputs are shared or rebuilt is decided
    // by the Providers passed to create, not by this class.
    return getEmployeeProfileControllerWrapper(module, employeeProfileControllerProvider.get(), personControllerProvider.get(), loginInterfaceProvider.get());
  }

  public static ProfileSingletonModule_GetEmployeeProfileControllerWrapperFactory create(
      ProfileSingletonModule module,
      Provider<DependencyProvider<EmployeeProfileController>> employeeProfileControllerProvider,
      Provider<DependencyProvider<PersonController>> personControllerProvider,
      Provider<LoginInterface> loginInterfaceProvider) {
    return new ProfileSingletonModule_GetEmployeeProfileControllerWrapperFactory(module, employeeProfileControllerProvider, personControllerProvider, loginInterfaceProvider);
  }

  public static DependencyProvider<EmployeeProfileControllerWrapper> getEmployeeProfileControllerWrapper(
      ProfileSingletonModule module,
      DependencyProvider<EmployeeProfileController> employeeProfileController,
      DependencyProvider<PersonController> personController, LoginInterface loginInterface) {
    // The static form lets callers pass values they have already resolved. A null from the module
    // becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.getEmployeeProfileControllerWrapper(employeeProfileController, personController, loginInterface));
  }
}
