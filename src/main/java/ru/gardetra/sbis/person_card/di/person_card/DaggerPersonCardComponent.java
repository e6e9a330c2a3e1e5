/*
 * Builds and holds the object graph for the person card screen and its view model with Dagger. The
 * nested factory null-checks its inputs and constructs the component; the constructor keeps the
 * module and runs initialize to wire all providers. Values from the module, from
 * EmployeeCommonSingletonComponent and from PersonCardDependency flow into the motivation
 * delegate, the cadres delegate and the profile interactor. These feed PersonCardViewModelFactory
 * and finally the view model, and each of those five objects is cached once per component. inject
 * gives a fragment that cached view model, and gives a view model three click listeners taken from
 * the module at each call.
 */
package ru.gardetra.sbis.person_card.di.person_card;

import android.content.Context;
import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.UUID;

import javax.inject.Provider;

import ru.gardetra.sbis.common.rx.RxBus;
import ru.gardetra.sbis.common.util.DeviceUtils;
import ru.gardetra.sbis.employee_common.cadres.interactor.CadresInteractor;
import ru.gardetra.sbis.employee_common.cadres.interactor.CadresInteractor_Factory;
import ru.gardetra.sbis.employee_common.contact.EmployeeCommonDependency;
import ru.gardetra.sbis.employee_common.di.EmployeeCommonSingletonComponent;
import ru.gardetra.sbis.person_card.contract.PersonCardDependency;
import ru.gardetra.sbis.person_card.model.MotivationAndTasksInteractor;
import ru.gardetra.sbis.person_card.model.MotivationAndTasksInteractor_Factory;
import ru.gardetra.sbis.person_card.model.counters.SalaryCountersProvider;
import ru.gardetra.sbis.person_card.model.counters.SalaryCountersProvider_Factory;
import ru.gardetra.sbis.person_card.model.counters.SalaryRequestDelegate;
import ru.gardetra.sbis.person_card.model.counters.SalaryRequestDelegate_Factory;
import ru.gardetra.sbis.person_card.model.counters.TasksCountersProvider;
import ru.gardetra.sbis.person_card.model.counters.TasksCountersProvider_Factory;
import ru.gardetra.sbis.person_card.model.counters.TasksRequestDelegate;
import ru.gardetra.sbis.person_card.model.counters.TasksRequestDelegate_Factory;
import ru.gardetra.sbis.person_card.ui.PersonCardContract;
import ru.gardetra.sbis.person_card.ui.PersonCardFragment;
import ru.gardetra.sbis.person_card.ui.PersonCardFragment_MembersInjector;
import ru.gardetra.sbis.person_card.viewmodel.PersonCardViewModel;
import ru.gardetra.sbis.person_card.viewmodel.PersonCardViewModel_MembersInjector;
import ru.gardetra.sbis.person_card.viewmodel.cadres.CadresDelegate;
import ru.gardetra.sbis.person_card.viewmodel.motivation.MotivationAndTasksDelegate;
import ru.gardetra.sbis.person_decl.profile.ActivityStatusConductor;
import ru.gardetra.sbis.profile_service.controller.PersonCardControllerWrapper;

@DaggerGenerated
@SuppressWarnings({"unchecked", "rawTypes", "NullableProblems"})
public final class DaggerPersonCardComponent implements PersonCardComponent {
  // This component does not cache the UUID; the module is asked at each get.
  public Provider<UUID> alienProfileUuidProvider;

  // Declared early but assigned near the end of initialize, only after all seven providers it
  // needs exist.
  public Provider<PersonCardViewModelFactory> viewModelFactoryProvider;

  public Provider<Context> contextProvider;

  public Provider<Resources> resourcesProvider;

  public Provider<DeviceUtils> deviceUtilsProvider;

  public Provider<PersonCardDependency> dependencyProvider;

  public Provider<SalaryRequestDelegate> salaryRequestDelegateProvider;

  public Provider<SalaryCountersProvider> salaryCountersProvider;

  public Provider<TasksRequestDelegate> tasksRequestDelegateProvider;

  public Provider<TasksCountersProvider> tasksCountersProvider;

  public Provider<MotivationAndTasksInteractor> motivationAndTasksInteractorProvider;

  public Provider<RxBus> rxBusProvider;

  public Provider<MotivationAndTasksDelegate> motivationDelegateProvider;

  public Provider<EmployeeCommonDependency> employeeCommonDependencyProvider;

  public Provider<CadresInteractor> cadresInteractorProvider;

  public Provider<CadresDelegate> cadresDelegateProvider;

  public Provider<PersonCardControllerWrapper> controllerWrapperProvider;

  public Provider<ActivityStatusConductor> activityStatusConductorProvider;

  public Provider<PersonCardContract.Interactor> alienProfileInteractorProvider;

  public Provider<PersonCardViewModel> alienProfileViewModelProvider;

  // Kept because injectViewModelMembers calls the module's provider methods directly on every
  // injection, bypassing the provider fields.
  public final PersonCardModule personCardModule;

  // The arguments come in a different order from Factory.create. The module is stored before
  // initialize runs, and nulls are rejected only by the nested factory.
  public DaggerPersonCardComponent(PersonCardModule personCardModuleParam,
      EmployeeCommonSingletonComponent employeeCommonSingletonComponentParam,
      PersonCardDependency personCardDependencyParam) {
    this.personCardModule = personCardModuleParam;
    initialize(personCardModuleParam, employeeCommonSingletonComponentParam, personCardDependencyParam);

  }

  public static PersonCardComponent.Factory factory() {
    return new PersonCardComponentFactory();
  }

  public final void initialize(final PersonCardModule personCardModuleParam,
      final EmployeeCommonSingletonComponent employeeCommonSingletonComponentParam,
      final PersonCardDependency personCardDependencyParam) {
    // Each factory captures the provider fields given to it when it is built, so every provider
    // must be assigned above its first use. This is why viewModelFactoryProvider is set near the
    // end even though it is declared second.
    this.alienProfileUuidProvider = PersonCardModule_ProvideAlienProfileUuidFactory.create(personCardModuleParam);
    this.contextProvider = new ContextProvider(employeeCommonSingletonComponentParam);
    this.resourcesProvider = PersonCardModule_ProvideResourcesFactory.create(personCardModuleParam);
    this.deviceUtilsProvider = new DeviceUtilsProvider(employeeCommonSingletonComponentParam);
    // The given dependency is wrapped once and shared by the salary, tasks, motivation and
    // interactor factories.
    this.dependencyProvider = InstanceFactory.create(personCardDependencyParam);
    this.salaryRequestDelegateProvider = SalaryRequestDelegate_Factory.create(dependencyProvider);
    this.salaryCountersProvider = SalaryCountersProvider_Factory.create(salaryRequestDelegateProvider);
    this.tasksRequestDelegateProvider = TasksRequestDelegate_Factory.create(dependencyProvider);
    this.tasksCountersProvider = TasksCountersProvider_Factory.create(tasksRequestDelegateProvider);
    this.motivationAndTasksInteractorProvider = MotivationAndTasksInteractor_Factory.create(salaryCountersProvider, tasksCountersProvider);
    // The application bus is read from the singleton component at each get and passed to the
    // motivation delegate below.
    this.rxBusProvider = new RxBusProvider(employeeCommonSingletonComponentParam);
    // DoubleCheck caches the delegate, so the view model factory receives one motivation delegate
    // per component.
    this.motivationDelegateProvider = DoubleCheck.provider(PersonCardModule_ProvideMotivationDelegateFactory.create(personCardModuleParam, dependencyProvider, motivationAndTasksInteractorProvider, rxBusProvider));
    this.employeeCommonDependencyProvider = new EmployeeCommonDependencyProvider(employeeCommonSingletonComponentParam);
    this.cadresInteractorProvider = CadresInteractor_Factory.create(employeeCommonDependencyProvider);
    // Cached like the motivation delegate, although the cadres interactor beneath it is not cached
    // by this component.
    this.cadresDelegateProvider = DoubleCheck.provider(PersonCardModule_ProvideCadresDelegateFactory.create(personCardModuleParam, cadresInteractorProvider));
    // Unlike the providers above, this one and the next read from PersonCardDependency rather than
    // from the singleton component.
    this.controllerWrapperProvider = new PersonCardControllerWrapperProvider(personCardDependencyParam);
    this.activityStatusConductorProvider = new ActivityStatusConductorProvider2(personCardDependencyParam);
    // Cached; the module builds the interactor from the dependency, the controller wrapper and the
    // activity status conductor.
    this.alienProfileInteractorProvider = DoubleCheck.provider(PersonCardModule_ProvideAlienProfileInteractorFactory.create(personCardModuleParam, dependencyProvider, controllerWrapperProvider, activityStatusConductorProvider));
    // Takes the UUID, context, resources, device utils and the three cached delegates, and
    // DoubleCheck builds the view model factory once.
    this.viewModelFactoryProvider = DoubleCheck.provider(PersonCardViewModelFactory_Factory.create(alienProfileUuidProvider, contextProvider, resourcesProvider, deviceUtilsProvider, motivationDelegateProvider, cadresDelegateProvider, alienProfileInteractorProvider));
    // This must be the last step because it needs the factory above. The module turns that factory
    // into the view model, which is cached, so every fragment injected by this component gets the
    // same one.
    this.alienProfileViewModelProvider = DoubleCheck.provider(PersonCardModule_ProvideAlienProfileViewModelFactory.create(personCardModuleParam, viewModelFactoryProvider));
  }

  @Override
  public void inject(PersonCardFragment personCardFragment) {
    // Delegates to the helper, which returns the fragment; the return value is not used here.
    injectFragmentMembers(personCardFragment);
  }

  @Override
  public void inject(PersonCardViewModel personCardViewModel) {
    injectViewModelMembers(personCardViewModel);
  }

  public final PersonCardFragment injectFragmentMembers(PersonCardFragment instance) {
    // The first injection triggers the build of the whole graph through the view model provider,
    // and later fragments reuse that view model.
    PersonCardFragment_MembersInjector.injectViewModel(instance, alienProfileViewModelProvider.get());
    return instance;
  }

  // The listeners are not cached: each call asks the module for all three again. Two view models
  // injected by this component therefore get whatever separate results the module returns.
  public final PersonCardViewModel injectViewModelMembers(PersonCardViewModel instance) {
    PersonCardViewModel_MembersInjector.injectContactClickListener(instance, PersonCardModule_ProvideContactClickListenerFactory.provideContactClickListener(personCardModule));
    PersonCardViewModel_MembersInjector.injectFabButtonsClickListener(instance, PersonCardModule_ProvideFabButtonsClickListenerFactory.provideFabButtonsClickListener(personCardModule));
    PersonCardViewModel_MembersInjector.injectSocialNetworkClickListener(instance, PersonCardModule_ProvideSocialNetworkClickListenerFactory.provideSocialNetworkClickListener(personCardModule));
    return instance;
  }

  // Reads the conductor from PersonCardDependency on each get and throws NullPointerException when
  // that returns null.
  public static final class ActivityStatusConductorProvider2 implements Provider<ActivityStatusConductor> {
    public final PersonCardDependency personCardDependency;

    public ActivityStatusConductorProvider2(PersonCardDependency personCardDependencyParam) {
      this.personCardDependency = personCardDependencyParam;
    }

    @Override
    public ActivityStatusConductor get() {
      return Preconditions.checkNotNullFromComponent(personCardDependency.getActivityStatusConductor());
    }
  }

  // Calls getContext on the singleton component at each get, with the same null check.
  public static final class ContextProvider implements Provider<Context> {
    public final EmployeeCommonSingletonComponent employeeCommonSingletonComponent;

    public ContextProvider(EmployeeCommonSingletonComponent employeeCommonSingletonComponentParam) {
      this.employeeCommonSingletonComponent = employeeCommonSingletonComponentParam;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNullFromComponent(employeeCommonSingletonComponent.getContext());
    }
  }

  // Calls getDeviceUtils at each get and throws NullPointerException on a null result.
  public static final class DeviceUtilsProvider implements Provider<DeviceUtils> {
    public final EmployeeCommonSingletonComponent employeeCommonSingletonComponent;

    public DeviceUtilsProvider(EmployeeCommonSingletonComponent employeeCommonSingletonComponentParam) {
      this.employeeCommonSingletonComponent = employeeCommonSingletonComponentParam;
    }

    @Override
    public DeviceUtils get() {
      return Preconditions.checkNotNullFromComponent(employeeCommonSingletonComponent.getDeviceUtils());
    }
  }

  // Calls getDependency at each get and feeds the cadres interactor factory.
  public static final class EmployeeCommonDependencyProvider implements Provider<EmployeeCommonDependency> {
    public final EmployeeCommonSingletonComponent employeeCommonSingletonComponent;

    public EmployeeCommonDependencyProvider(EmployeeCommonSingletonComponent employeeCommonSingletonComponentParam) {
      this.employeeCommonSingletonComponent = employeeCommonSingletonComponentParam;
    }

    @Override
    public EmployeeCommonDependency get() {
      return Preconditions.checkNotNullFromComponent(employeeCommonSingletonComponent.getDependency());
    }
  }

  // Reads the controller wrapper from PersonCardDependency at each get and rejects a null result.
  public static final class PersonCardControllerWrapperProvider implements Provider<PersonCardControllerWrapper> {
    public final PersonCardDependency personCardDependency;

    public PersonCardControllerWrapperProvider(PersonCardDependency personCardDependencyParam) {
      this.personCardDependency = personCardDependencyParam;
    }

    @Override
    public PersonCardControllerWrapper get() {
      return Preconditions.checkNotNullFromComponent(personCardDependency.getPersonCardControllerWrapper());
    }
  }

  // Calls getAppRxBus at each get and rejects a null result.
  public static final class RxBusProvider implements Provider<RxBus> {
    public final EmployeeCommonSingletonComponent employeeCommonSingletonComponent;

    public RxBusProvider(EmployeeCommonSingletonComponent employeeCommonSingletonComponentParam) {
      this.employeeCommonSingletonComponent = employeeCommonSingletonComponentParam;
    }

    @Override
    public RxBus get() {
      return Preconditions.checkNotNullFromComponent(employeeCommonSingletonComponent.getAppRxBus());
    }
  }

  // Rejects null arguments with NullPointerException before construction and passes them on in the
  // constructor's order.
  public static final class PersonCardComponentFactory implements PersonCardComponent.Factory {
    @Override
    public PersonCardComponent create(EmployeeCommonSingletonComponent employeeCommonSingletonComponentParam,
        PersonCardDependency personCardDependencyParam, PersonCardModule personCardModuleParam) {
      Preconditions.checkNotNull(employeeCommonSingletonComponentParam);
      Preconditions.checkNotNull(personCardDependencyParam);
      Preconditions.checkNotNull(personCardModuleParam);
      return new DaggerPersonCardComponent(personCardModuleParam, employeeCommonSingletonComponentParam, personCardDependencyParam);
    }
  }
}
