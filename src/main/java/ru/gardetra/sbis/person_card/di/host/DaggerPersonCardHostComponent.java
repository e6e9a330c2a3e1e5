/*
 * Builds and holds the object graph for the person card host screen with Dagger. The nested
 * factory checks its three inputs and constructs the component, and the constructor runs
 * initialize once to wire every provider field. Context, employee common dependency, network utils
 * and the person id subject are read from EmployeeCommonSingletonComponent on each get, while the
 * person card dependency is held as one fixed instance. The salary and tasks chains, each a
 * request delegate feeding a counters provider, join in the motivation and tasks interactor. That
 * interactor, the cadres interactor and the shared inputs feed the presenter, and both the
 * presenter and the motivation router are cached for the component's lifetime.
 */
package ru.gardetra.sbis.person_card.di.host;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import io.reactivex.subjects.Subject;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.common.util.ResourceProvider_Factory;
import ru.gardetra.sbis.employee_common.cadres.interactor.CadresInteractor;
import ru.gardetra.sbis.employee_common.cadres.interactor.CadresInteractor_Factory;
import ru.gardetra.sbis.employee_common.contact.EmployeeCommonDependency;
import ru.gardetra.sbis.employee_common.data.EmployeeId;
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
import ru.gardetra.sbis.person_card.ui.host.PersonCardHostContract;
import ru.gardetra.sbis.person_card.ui.host.PersonCardHostFragment;
import ru.gardetra.sbis.person_decl.motivation.ui.MotivationRouter;

@DaggerGenerated
@SuppressWarnings({"unchecked", "rawTypes", "NullableProblems"})
public final class DaggerPersonCardHostComponent implements PersonCardHostComponent {
  // Every provider field is assigned by initialize during construction. A factory captures the
  // provider objects passed to it at the moment it is built, so reassigning a field later would
  // not reach factories that already hold the old value.
  public Provider<Context> contextProvider;

  public Provider<PersonCardDependency> dependencyProvider;

  public Provider<MotivationRouter> motivationRouterProvider;

  public Provider<SalaryRequestDelegate> salaryRequestDelegateProvider;

  public Provider<SalaryCountersProvider> salaryCountersProvider;

  public Provider<TasksRequestDelegate> tasksRequestDelegateProvider;

  public Provider<TasksCountersProvider> tasksCountersProvider;

  public Provider<MotivationAndTasksInteractor> motivationAndTasksInteractorProvider;

  public Provider<EmployeeCommonDependency> employeeCommonDependencyProvider;

  public Provider<CadresInteractor> cadresInteractorProvider;

  public Provider<ResourceProvider> resourceProvider;

  public Provider<NetworkUtils> networkUtilsProvider;

  public Provider<Subject<EmployeeId>> personIdSubjectProvider;

  public Provider<PersonCardHostContract.PersonCardHostPresenter> personProfilePresenterProvider;

  // The arguments come in the order module, singleton component, dependency, which differs from
  // Factory.create. Nulls are rejected only in the nested factory, not here.
  public DaggerPersonCardHostComponent(PersonCardHostModule personCardHostModuleParam,
      EmployeeCommonSingletonComponent employeeCommonSingletonComponentParam,
      PersonCardDependency personCardDependencyParam) {

    initialize(personCardHostModuleParam, employeeCommonSingletonComponentParam, personCardDependencyParam);

  }

  // Callers use this to build the component, and each call returns a new factory that holds no
  // state.
  public static PersonCardHostComponent.Factory factory() {
    return new PersonCardHostComponentFactory();
  }

  public final void initialize(final PersonCardHostModule personCardHostModuleParam,
      final EmployeeCommonSingletonComponent employeeCommonSingletonComponentParam,
      final PersonCardDependency personCardDependencyParam) {
    // Order matters here because each factory captures the provider fields handed to it. A
    // provider must be assigned above its first use. For example, moving this line below the
    // router line would give the router factory a null provider, which fails on the first get.
    this.contextProvider = new ContextProvider(employeeCommonSingletonComponentParam);
    // The dependency passed in is wrapped as it is, so every consumer in this component receives
    // that one instance.
    this.dependencyProvider = InstanceFactory.create(personCardDependencyParam);
    // DoubleCheck caches the router, so the module's provideMotivationRouter runs at most once per
    // component, on the first router() call.
    this.motivationRouterProvider = DoubleCheck.provider(PersonCardHostModule_ProvideMotivationRouterFactory.create(personCardHostModuleParam, contextProvider, dependencyProvider));
    // The request delegates, counters providers and the interactor are not wrapped in DoubleCheck,
    // so this component keeps no single instance of them.
    this.salaryRequestDelegateProvider = SalaryRequestDelegate_Factory.create(dependencyProvider);
    this.salaryCountersProvider = SalaryCountersProvider_Factory.create(salaryRequestDelegateProvider);
    this.tasksRequestDelegateProvider = TasksRequestDelegate_Factory.create(dependencyProvider);
    this.tasksCountersProvider = TasksCountersProvider_Factory.create(tasksRequestDelegateProvider);
    // Both counter chains start from the same person card dependency and meet here.
    this.motivationAndTasksInteractorProvider = MotivationAndTasksInteractor_Factory.create(salaryCountersProvider, tasksCountersProvider);
    this.employeeCommonDependencyProvider = new EmployeeCommonDependencyProvider(employeeCommonSingletonComponentParam);
    this.cadresInteractorProvider = CadresInteractor_Factory.create(employeeCommonDependencyProvider);
    this.resourceProvider = ResourceProvider_Factory.create(contextProvider);
    this.networkUtilsProvider = new NetworkUtilsProvider(employeeCommonSingletonComponentParam);
    // The subject is fetched from the singleton component at each get rather than built in this
    // component.
    this.personIdSubjectProvider = new PersonIdSubjectProvider(employeeCommonSingletonComponentParam);
    // This line must come last because it consumes six providers assigned above. DoubleCheck makes
    // the presenter a single instance per component.
    this.personProfilePresenterProvider = DoubleCheck.provider(PersonCardHostModule_ProvidePersonProfilePresenterFactory.create(personCardHostModuleParam, motivationAndTasksInteractorProvider, cadresInteractorProvider, resourceProvider, dependencyProvider, networkUtilsProvider, personIdSubjectProvider));
  }

  // The body is empty, so this method sets nothing on the fragment. The presenter and router are
  // reached through the accessors below.
  @Override
  public void inject(PersonCardHostFragment personCardHostFragment) {
  }

  @Override
  public PersonCardHostContract.PersonCardHostPresenter getPersonProfilePresenter() {
    // The first call triggers the build of the whole presenter graph. If a module or component
    // method returns null, it surfaces here as a NullPointerException from the Preconditions
    // checks.
    return personProfilePresenterProvider.get();
  }

  @Override
  public MotivationRouter router() {
    return motivationRouterProvider.get();
  }

  // Adapts the singleton component's getContext to a Provider. It calls through on every get and
  // throws NullPointerException when that returns null, instead of passing the null on.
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

  // Calls getDependency on each get and applies the same null check.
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

  // Calls getNetworkUtils on each get and applies the same null check.
  public static final class NetworkUtilsProvider implements Provider<NetworkUtils> {
    public final EmployeeCommonSingletonComponent employeeCommonSingletonComponent;

    public NetworkUtilsProvider(EmployeeCommonSingletonComponent employeeCommonSingletonComponentParam) {
      this.employeeCommonSingletonComponent = employeeCommonSingletonComponentParam;
    }

    @Override
    public NetworkUtils get() {
      return Preconditions.checkNotNullFromComponent(employeeCommonSingletonComponent.getNetworkUtils());
    }
  }

  // Calls getPersonIdSubject on each get, so the presenter factory receives whatever Subject the
  // singleton component returns at that moment.
  public static final class PersonIdSubjectProvider implements Provider<Subject<EmployeeId>> {
    public final EmployeeCommonSingletonComponent employeeCommonSingletonComponent;

    public PersonIdSubjectProvider(EmployeeCommonSingletonComponent employeeCommonSingletonComponentParam) {
      this.employeeCommonSingletonComponent = employeeCommonSingletonComponentParam;
    }

    @Override
    public Subject<EmployeeId> get() {
      return Preconditions.checkNotNullFromComponent(employeeCommonSingletonComponent.getPersonIdSubject());
    }
  }

  // Rejects any null argument with NullPointerException before construction, then reorders the
  // arguments to match the constructor.
  public static final class PersonCardHostComponentFactory implements PersonCardHostComponent.Factory {
    @Override
    public PersonCardHostComponent create(EmployeeCommonSingletonComponent employeeCommonSingletonComponentParam,
        PersonCardDependency personCardDependencyParam, PersonCardHostModule personCardHostModuleParam) {
      Preconditions.checkNotNull(employeeCommonSingletonComponentParam);
      Preconditions.checkNotNull(personCardDependencyParam);
      Preconditions.checkNotNull(personCardHostModuleParam);
      return new DaggerPersonCardHostComponent(personCardHostModuleParam, employeeCommonSingletonComponentParam, personCardDependencyParam);
    }
  }
}
