/*
 * Builds the object graph behind the filters screen and hands out its FiltersViewModel and
 * DatePickerFeature. FactoryImpl rejects a null parent component, fragment or filter-group list,
 * then constructs the component. The constructor runs initialize, which wires providers in
 * dependency order. The fragment and filter inputs feed FiltersModule's view model factory; the
 * host key and user feed its unique key; both then feed the view model itself. DoubleCheck
 * memoizes those three results, so every getFiltersViewModel call on one component returns the
 * same instance. The user, repository and host key are read from the parent TasksComponent only
 * when something asks for them.
 */
package ru.gardetra.sbis.tasks.impl.filters;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.List;
import java.util.UUID;

import javax.inject.Provider;

import ru.gardetra.sbis.date_picker.feature.DatePickerFeature;
import ru.gardetra.sbis.document.decl.RegistryType;
import ru.gardetra.sbis.document.decl.UserOfEnvironment;
import ru.gardetra.sbis.tasks.decl.filters.FilterGroup;
import ru.gardetra.sbis.tasks.decl.filters.FiltersRepository;
import ru.gardetra.sbis.tasks.impl.TasksComponent;

@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class DaggerFiltersComponent implements FiltersComponent {
  // Kept only so getDatePickerFeature can forward to the parent; initialize uses the constructor
  // argument instead.
  public final TasksComponent tasksComponent;

  public Provider<FiltersFragment> fragmentProvider;

  public Provider<UserOfEnvironment> userOfEnvironmentProvider;

  public Provider<RegistryType> registryTypeProvider;

  public Provider<List<FilterGroup>> filterGroupsProvider;

  public Provider<UUID> uuidProvider;

  public Provider<FiltersRepository> filtersRepositoryProvider;

  public Provider<FiltersViewModelFactory> filtersViewModelFactoryProvider;

  public Provider<String> uniqueHostKeyProvider;

  public Provider<String> uniqueKeyProvider;

  public Provider<FiltersViewModel> filtersViewModelProvider;

  // Stores the parent before calling initialize, so every provider exists by the time a getter can
  // run.
  public DaggerFiltersComponent(FiltersModule filtersModuleParam,
      TasksComponent tasksComponentParam, FiltersFragment fragmentParam,
      RegistryType registryTypeParam, List<FilterGroup> filterGroupsParam,
      UUID uuidParam) {
    this.tasksComponent = tasksComponentParam;

    initialize(filtersModuleParam, tasksComponentParam, fragmentParam, registryTypeParam, filterGroupsParam, uuidParam);

  }

  // Each call yields a new FactoryImpl, and each create call on it builds a separate component
  // with its own memoized view model.
  public static FiltersComponent.Factory factory() {
    return new FactoryImpl();
  }

  @SuppressWarnings("unchecked")
  public final void initialize(final FiltersModule filtersModuleParam,
      final TasksComponent tasksComponentParam, final FiltersFragment fragmentParam,
      final RegistryType registryTypeParam, final List<FilterGroup> filterGroupsParam,
      final UUID uuidParam) {
    // InstanceFactory.create throws on null, which cannot happen here because FactoryImpl has
    // already checked the fragment.
    this.fragmentProvider = InstanceFactory.create(fragmentParam);
    this.userOfEnvironmentProvider = new UserOfEnvironmentProvider(tasksComponentParam);
    // createNullable is used because FactoryImpl does not check the registry type or UUID, so a
    // null value travels unchanged into FiltersModule.
    this.registryTypeProvider = InstanceFactory.createNullable(registryTypeParam);
    this.filterGroupsProvider = InstanceFactory.create(filterGroupsParam);
    this.uuidProvider = InstanceFactory.createNullable(uuidParam);
    this.filtersRepositoryProvider = new FiltersRepositoryProvider(tasksComponentParam);
    // Every provider passed here must already be assigned above; a field read before its
    // assignment would hand null into create. DoubleCheck makes the view model factory a single
    // instance for this component.
    this.filtersViewModelFactoryProvider = DoubleCheck.provider(FiltersModule_ProvideFiltersViewModelFactoryFactory.create(filtersModuleParam, fragmentProvider, userOfEnvironmentProvider, registryTypeProvider, filterGroupsProvider, uuidProvider, filtersRepositoryProvider));
    // Not memoized, so each get asks the parent again. The DoubleCheck on the next line means the
    // host key is read only once, when the unique key is first built.
    this.uniqueHostKeyProvider = new UniqueHostKeyProvider(tasksComponentParam);
    this.uniqueKeyProvider = DoubleCheck.provider(FiltersModule_ProvideUniqueKeyFactory.create(filtersModuleParam, uniqueHostKeyProvider, userOfEnvironmentProvider));
    // The first get builds the whole chain (factory, then unique key, then view model); later
    // calls return the cached view model.
    this.filtersViewModelProvider = DoubleCheck.provider(FiltersModule_ProvideFiltersViewModelFactory.create(filtersModuleParam, fragmentProvider, filtersViewModelFactoryProvider, uniqueKeyProvider));
  }

  @Override
  public DatePickerFeature getDatePickerFeature() {
    // Throws NullPointerException if the parent returns null, rather than handing null to the
    // screen.
    return Preconditions.checkNotNullFromComponent(tasksComponent.getDatePickerFeature());
  }

  @Override
  public FiltersViewModel getFiltersViewModel() {
    return filtersViewModelProvider.get();
  }

  public static final class FactoryImpl implements FiltersComponent.Factory {
    @Override
    public FiltersComponent create(TasksComponent tasksComponent, FiltersFragment fragment,
        RegistryType registryType, List<FilterGroup> filterGroups, UUID uuid) {
      // Only these three inputs are required; registryType and uuid may be null.
      Preconditions.checkNotNull(tasksComponent);
      Preconditions.checkNotNull(fragment);
      Preconditions.checkNotNull(filterGroups);
      return new DaggerFiltersComponent(new FiltersModule(), tasksComponent, fragment, registryType, filterGroups, uuid);
    }
  }

  // Adapts the parent's getter to a Provider with no caching, so each get calls the parent and
  // fails with NullPointerException on a null result.
  public static final class UserOfEnvironmentProvider implements Provider<UserOfEnvironment> {
    public final TasksComponent tasksComponent;

    public UserOfEnvironmentProvider(TasksComponent tasksComponent) {
      this.tasksComponent = tasksComponent;
    }

    @Override
    public UserOfEnvironment get() {
      return Preconditions.checkNotNullFromComponent(tasksComponent.getUserOfEnvironment());
    }
  }

  // Same pattern as UserOfEnvironmentProvider, but for the repository that the view model factory
  // receives.
  public static final class FiltersRepositoryProvider implements Provider<FiltersRepository> {
    public final TasksComponent tasksComponent;

    public FiltersRepositoryProvider(TasksComponent tasksComponent) {
      this.tasksComponent = tasksComponent;
    }

    @Override
    public FiltersRepository get() {
      return Preconditions.checkNotNullFromComponent(tasksComponent.getFiltersRepository());
    }
  }

  // Supplies the host key that FiltersModule combines with the user to form this screen's unique
  // key.
  public static final class UniqueHostKeyProvider implements Provider<String> {
    public final TasksComponent tasksComponent;

    public UniqueHostKeyProvider(TasksComponent tasksComponent) {
      this.tasksComponent = tasksComponent;
    }

    @Override
    public String get() {
      return Preconditions.checkNotNullFromComponent(tasksComponent.getUniqueHostKey());
    }
  }
}
