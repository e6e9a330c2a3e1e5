/*
 * Builds the profile singleton component, which wires ProfileSingletonModule's provider methods
 * into a graph of shared objects: activity-status manager and conductor, person and
 * employee-profile controllers and their wrappers, a ContactChangedEvent subject and a
 * ProfileRepository. Factory.create makes a new module and passes it, with the ProfileDependency,
 * to the constructor, which calls initialize once to build every Provider. The getters call get()
 * on these providers, so the first call builds an object and whatever it depends on, and later
 * calls return the cached one. LoginInterfaceProvider is the one provider without such a cache.
 */
package ru.gardetra.sbis.profile.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.subjects.Subject;

import javax.inject.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.person_decl.profile.ActivityStatusConductor;
import ru.gardetra.sbis.person_decl.profile.ActivityStatusRxManager;
import ru.gardetra.sbis.person_decl.profile.ProfileRepository;
import ru.gardetra.sbis.person_decl.profile.event.ContactChangedEvent;
import ru.gardetra.sbis.profile.contract.ProfileDependency;
import ru.gardetra.sbis.profile_service.controller.employee_profile.EmployeeProfileControllerWrapper;
import ru.gardetra.sbis.profile_service.controller.person.PersonControllerWrapper;
import ru.gardetra.sbis.profiles.generated.EmployeeProfileController;
import ru.gardetra.sbis.profiles.generated.PersonController;
import ru.gardetra.sbis.verification_decl.login.LoginInterface;

@DaggerGenerated
public final class DaggerProfileSingletonComponent implements ProfileSingletonComponent {
  public Provider<ActivityStatusRxManager> activityStatusRxManagerProvider;

  public Provider<ActivityStatusConductor> activityStatusConductorProvider;

  public Provider<DependencyProvider<PersonController>> personControllerProvider;

  public Provider<DependencyProvider<EmployeeProfileController>> employeeProfileControllerProvider;

  public Provider<DependencyProvider<PersonControllerWrapper>> personControllerWrapperProvider;

  public Provider<LoginInterface> loginInterfaceProvider;

  public Provider<DependencyProvider<EmployeeProfileControllerWrapper>> employeeProfileControllerWrapperProvider;

  public Provider<Subject<ContactChangedEvent>> contactEventsSubjectProvider;

  public Provider<ProfileRepository> profileRepositoryProvider;

  public DaggerProfileSingletonComponent(ProfileSingletonModule profileSingletonModuleParam,
      ProfileDependency profileDependencyParam) {

    initialize(profileSingletonModuleParam, profileDependencyParam);
  }

  public static ProfileSingletonComponent.Factory factory() {
    return new Factory();
  }

  @SuppressWarnings("unchecked")
  public final void initialize(final ProfileSingletonModule profileSingletonModuleParam,
      final ProfileDependency profileDependencyParam) {
    // Order matters because each create call captures the provider fields assigned above it, so a
    // dependency must be assigned before anything that uses it. Moving the conductor line above
    // the rx-manager line, for example, would hand that factory a null provider that fails on its
    // first get(). Each DoubleCheck wrapper computes its value once, under a lock, and returns the
    // same instance afterwards.
    this.activityStatusRxManagerProvider = DoubleCheck.provider(ProfileSingletonModule_ProvideActivityStatusRxManagerFactory.create(profileSingletonModuleParam));
    this.activityStatusConductorProvider = DoubleCheck.provider(ProfileSingletonModule_ProvideActivityStatusConductorFactory.create(profileSingletonModuleParam, activityStatusRxManagerProvider));
    this.personControllerProvider = DoubleCheck.provider(ProfileSingletonModule_ProvidePersonControllerFactory.create(profileSingletonModuleParam));
    this.employeeProfileControllerProvider = DoubleCheck.provider(ProfileSingletonModule_ProvideEmployeeProfileControllerFactory.create(profileSingletonModuleParam));
    // Both wrappers take the same cached controller providers, so the person and employee-profile
    // wrappers are built from the same two DependencyProvider instances.
    this.personControllerWrapperProvider = DoubleCheck.provider(ProfileSingletonModule_GetPersonControllerWrapperFactory.create(profileSingletonModuleParam, personControllerProvider, employeeProfileControllerProvider));
    // This provider is left uncached, so every get() asks the ProfileDependency again. The cached
    // employee wrapper below requests it only when that wrapper is first built.
    this.loginInterfaceProvider = new LoginInterfaceProvider(profileDependencyParam);
    this.employeeProfileControllerWrapperProvider = DoubleCheck.provider(ProfileSingletonModule_GetEmployeeProfileControllerWrapperFactory.create(profileSingletonModuleParam, employeeProfileControllerProvider, personControllerProvider, loginInterfaceProvider));
    this.contactEventsSubjectProvider = DoubleCheck.provider(ProfileSingletonModule_ProvideContactEventsSubjectFactory.create(profileSingletonModuleParam));
    // The repository is built from the same cached wrapper that getPersonControllerWrapper
    // returns, so both share one PersonControllerWrapper provider.
    this.profileRepositoryProvider = DoubleCheck.provider(ProfileSingletonModule_ProvideProfileRepositoryFactory.create(profileSingletonModuleParam, personControllerWrapperProvider));
  }

  @Override
  public ActivityStatusConductor getActivityStatusConductor() {
    return activityStatusConductorProvider.get();
  }

  @Override
  public Subject<ContactChangedEvent> getContactEventsSubject() {
    return contactEventsSubjectProvider.get();
  }

  @Override
  public DependencyProvider<EmployeeProfileControllerWrapper> getEmployeeProfileControllerWrapper(
      ) {
    return employeeProfileControllerWrapperProvider.get();
  }

  @Override
  public DependencyProvider<PersonControllerWrapper> getPersonControllerWrapper() {
    return personControllerWrapperProvider.get();
  }

  @Override
  public ProfileRepository getProfileRepository() {
    return profileRepositoryProvider.get();
  }

  public static final class Factory implements ProfileSingletonComponent.Factory {
    public Factory() {
    }

    @Override
    public ProfileSingletonComponent create(ProfileDependency params) {
      // A null dependency is rejected with NullPointerException. Each call builds a new module and
      // a new component, so the cached instances are shared only within one component.
      Preconditions.checkNotNull(params);
      return new DaggerProfileSingletonComponent(new ProfileSingletonModule(), params);
    }
  }

  public static final class LoginInterfaceProvider implements Provider<LoginInterface> {
    public final ProfileDependency profileDependency;

    public LoginInterfaceProvider(ProfileDependency profileDependencyParam) {
      this.profileDependency = profileDependencyParam;
    }

    @Override
    public LoginInterface get() {
      // Throws NullPointerException if the dependency returns null instead of a LoginInterface.
      return Preconditions.checkNotNullFromComponent(profileDependency.getLoginInterface());
    }
  }
}
