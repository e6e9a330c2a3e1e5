/*
 * Builds the object graph for the executor selection screen from a caller key, a list of UUIDs,
 * two flags, the fragment and a parent TasksCreateComponent. Factory.create null-checks the
 * arguments and constructs the component. The constructor stores the parent and both flags, then
 * initialize wires the providers in dependency order. The view model factory, the unique key and
 * the view model are each memoized with DoubleCheck, so the first getExecutorsSelectionViewModel
 * call builds the whole chain and later calls return the same instance. The faces repository, the
 * selection manager and the clients feature are fetched from the parent on demand.
 */
package ru.gardetra.sbis.tasks.create.executors;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.List;
import java.util.UUID;

import javax.inject.Provider;

import ru.gardetra.sbis.clients_feature.di.ClientsFeature;
import ru.gardetra.sbis.document.decl.repository.FacesRepository;
import ru.gardetra.sbis.document.faces.ExecutorsSelectionManager;
import ru.gardetra.sbis.tasks.create.TasksCreateComponent;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerExecutorsSelectionComponent implements ExecutorsSelectionComponent {
  // Parent component, kept as a field because getClientsFeature reads it after construction; the
  // nested providers hold their own reference to it.
  public final TasksCreateComponent tasksCreateComponent;

  // Boxed storage for the flag getters; Factory.create takes primitive booleans, so on that path
  // these are never null and the unboxing in the getters cannot fail.
  public final Boolean contractorOnly;

  public final Boolean forDepartmentOfCurrentUser;

  // These providers are assigned only in initialize. Each must be set before it is passed to a
  // later create call, because that call captures the field's value at that moment and would
  // otherwise hold null.
  public Provider<ExecutorsSelectionFragment> fragmentProvider;

  public Provider<List<UUID>> uuidsProvider;

  public Provider<Boolean> contractorOnlyProvider;

  public Provider<Boolean> forDepartmentProvider;

  public Provider<FacesRepository> facesRepositoryProvider;

  public Provider<ExecutorsSelectionManager> selectionManagerProvider;

  public Provider<ExecutorsSelectionViewModelFactory> viewModelFactoryProvider;

  public Provider<String> uniqueKeyInputProvider;

  public Provider<String> uniqueKeyProvider;

  public Provider<ExecutorsSelectionViewModel> viewModelProvider;

  public DaggerExecutorsSelectionComponent(
      ExecutorsSelectionModule executorsSelectionModuleParam,
      TasksCreateComponent tasksCreateComponentParam,
      String uniqueKeyInputParam,
      List<UUID> uuidsParam,
      Boolean contractorOnlyParam,
      Boolean forDepartmentOfCurrentUserParam,
      ExecutorsSelectionFragment fragmentParam) {
    this.tasksCreateComponent = tasksCreateComponentParam;
    this.contractorOnly = contractorOnlyParam;
    this.forDepartmentOfCurrentUser = forDepartmentOfCurrentUserParam;

    initialize(executorsSelectionModuleParam, tasksCreateComponentParam, uniqueKeyInputParam, uuidsParam, contractorOnlyParam, forDepartmentOfCurrentUserParam, fragmentParam);
  }

  public static ExecutorsSelectionComponent.Factory factory() {
    return new Factory();
  }

  @SuppressWarnings("unchecked")
  public final void initialize(final ExecutorsSelectionModule executorsSelectionModuleParam,
      final TasksCreateComponent tasksCreateComponentParam, final String uniqueKeyInputParam,
      final List<UUID> uuidsParam, final Boolean contractorOnlyParam,
      final Boolean forDepartmentOfCurrentUserParam,
      final ExecutorsSelectionFragment fragmentParam) {
    // Caller values are wrapped as providers that hand back the same object on every get.
    this.fragmentProvider = InstanceFactory.create(fragmentParam);
    this.uuidsProvider = InstanceFactory.create(uuidsParam);
    this.contractorOnlyProvider = InstanceFactory.create(contractorOnlyParam);
    this.forDepartmentProvider = InstanceFactory.create(forDepartmentOfCurrentUserParam);
    // These two delegate to the parent on every get and cache nothing. Their only consumer here is
    // the memoized view-model-factory provider, so each parent getter runs at most once per
    // component.
    this.facesRepositoryProvider = new FacesRepositoryProvider(tasksCreateComponentParam);
    this.selectionManagerProvider = new ExecutorsSelectionManagerProvider(tasksCreateComponentParam);
    // DoubleCheck keeps the first result, so the factory is built once from the uuid list, both
    // flags, the repository and the manager.
    this.viewModelFactoryProvider = DoubleCheck.provider(ExecutorsSelectionModule_ProvideSelectionViewModelFactoryFactory.create(executorsSelectionModuleParam, uuidsProvider, contractorOnlyProvider, forDepartmentProvider, facesRepositoryProvider, selectionManagerProvider));
    this.uniqueKeyInputProvider = InstanceFactory.create(uniqueKeyInputParam);
    // The key that the module derives from the caller's input is computed once and then reused.
    this.uniqueKeyProvider = DoubleCheck.provider(ExecutorsSelectionModule_ProvideUniqueKeyFactory.create(executorsSelectionModuleParam, uniqueKeyInputProvider));
    // Assigned last because it needs fragmentProvider, viewModelFactoryProvider and
    // uniqueKeyProvider to be non-null already.
    this.viewModelProvider = DoubleCheck.provider(ExecutorsSelectionModule_ProvideSelectionViewModelFactory.create(executorsSelectionModuleParam, fragmentProvider, viewModelFactoryProvider, uniqueKeyProvider));
  }

  @Override
  public ClientsFeature getClientsFeature() {
    // Not cached: each call asks the parent again, and checkNotNullFromComponent throws
    // NullPointerException if the parent returns null.
    return Preconditions.checkNotNullFromComponent(tasksCreateComponent.getClientsFeature());
  }

  @Override
  public ExecutorsSelectionViewModel getExecutorsSelectionViewModel() {
    // The first call builds the fragment, factory and key and runs the module's provider method;
    // later calls return the cached view model.
    return viewModelProvider.get();
  }

  @Override
  public boolean isContractorOnly() {
    return contractorOnly;
  }

  @Override
  public boolean isForDepartmentOfCurrentUser() {
    return forDepartmentOfCurrentUser;
  }

  public static final class Factory implements ExecutorsSelectionComponent.Factory {
    public Factory() {
    }

    @Override
    public ExecutorsSelectionComponent create(String uniqueKeyInput, List<UUID> uuids,
        boolean contractorOnly, boolean forDepartmentOfCurrentUser,
        TasksCreateComponent tasksCreateComponent, ExecutorsSelectionFragment fragment) {
      // A null key, list, parent or fragment fails here with NullPointerException, before anything
      // is wired.
      Preconditions.checkNotNull(uniqueKeyInput);
      Preconditions.checkNotNull(uuids);
      Preconditions.checkNotNull(contractorOnly);
      Preconditions.checkNotNull(forDepartmentOfCurrentUser);
      Preconditions.checkNotNull(tasksCreateComponent);
      Preconditions.checkNotNull(fragment);
      // Every component gets its own fresh ExecutorsSelectionModule.
      return new DaggerExecutorsSelectionComponent(new ExecutorsSelectionModule(), tasksCreateComponent, uniqueKeyInput, uuids, contractorOnly, forDepartmentOfCurrentUser, fragment);
    }
  }

  // Adapts the parent's getter to a Provider so that module factories can depend on it; a null
  // from the parent becomes a NullPointerException.
  public static final class ExecutorsSelectionManagerProvider implements Provider<ExecutorsSelectionManager> {
    public final TasksCreateComponent tasksCreateComponent;

    public ExecutorsSelectionManagerProvider(TasksCreateComponent tasksCreateComponent) {
      this.tasksCreateComponent = tasksCreateComponent;
    }

    @Override
    public ExecutorsSelectionManager get() {
      return Preconditions.checkNotNullFromComponent(tasksCreateComponent.getExecutorsSelectionManager());
    }
  }

  public static final class FacesRepositoryProvider implements Provider<FacesRepository> {
    public final TasksCreateComponent tasksCreateComponent;

    public FacesRepositoryProvider(TasksCreateComponent tasksCreateComponent) {
      this.tasksCreateComponent = tasksCreateComponent;
    }

    @Override
    public FacesRepository get() {
      return Preconditions.checkNotNullFromComponent(tasksCreateComponent.getFacesRepository());
    }
  }
}
