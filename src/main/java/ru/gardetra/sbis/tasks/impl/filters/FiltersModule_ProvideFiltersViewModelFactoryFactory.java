/*
 * Builds the FiltersViewModelFactory from seven inputs: the module, the fragment, the current
 * user, the registry type, the filter groups, a UUID and the filters repository. Construction is
 * delegated to FiltersModule.provideFiltersViewModelFactory. get resolves every provider and hands
 * the values to the static method, which checks only the returned factory for null, not the
 * arguments. In DaggerFiltersComponent the user and repository providers call the parent
 * TasksComponent, while the other inputs are fixed instances from component creation. The whole
 * factory is memoized by DoubleCheck there.
 */
package ru.gardetra.sbis.tasks.impl.filters;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;
import java.util.UUID;

import javax.inject.Provider;

import ru.gardetra.sbis.document.decl.RegistryType;
import ru.gardetra.sbis.document.decl.UserOfEnvironment;
import ru.gardetra.sbis.tasks.decl.filters.FilterGroup;
import ru.gardetra.sbis.tasks.decl.filters.FiltersRepository;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FiltersModule_ProvideFiltersViewModelFactoryFactory implements Factory<FiltersViewModelFactory> {
  public final FiltersModule module;

  public final Provider<FiltersFragment> fragmentProvider;

  public final Provider<UserOfEnvironment> userOfEnvironmentProvider;

  // DaggerFiltersComponent supplies this through createNullable, so get may return null.
  public final Provider<RegistryType> registryTypeProvider;

  public final Provider<List<FilterGroup>> filterGroupsProvider;

  // Also created with createNullable, so a null UUID reaches the module unchanged.
  public final Provider<UUID> uuidProvider;

  // In DaggerFiltersComponent this reads the repository from the parent on each get.
  public final Provider<FiltersRepository> repositoryProvider;

  public FiltersModule_ProvideFiltersViewModelFactoryFactory(FiltersModule module,
      Provider<FiltersFragment> fragmentProvider,
      Provider<UserOfEnvironment> userOfEnvironmentProvider,
      Provider<RegistryType> registryTypeProvider,
      Provider<List<FilterGroup>> filterGroupsProvider, Provider<UUID> uuidProvider,
      Provider<FiltersRepository> repositoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.userOfEnvironmentProvider = userOfEnvironmentProvider;
    this.registryTypeProvider = registryTypeProvider;
    this.filterGroupsProvider = filterGroupsProvider;
    this.uuidProvider = uuidProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FiltersViewModelFactory get() {
    // All seven providers are resolved in argument order on every call. If the parent returns a
    // null user or repository, the call fails before the module runs.
    return provideFiltersViewModelFactory(module, fragmentProvider.get(), userOfEnvironmentProvider.get(), registryTypeProvider.get(), filterGroupsProvider.get(), uuidProvider.get(), repositoryProvider.get());
  }

  public static FiltersModule_ProvideFiltersViewModelFactoryFactory create(FiltersModule module,
      Provider<FiltersFragment> fragmentProvider,
      Provider<UserOfEnvironment> userOfEnvironmentProvider,
      Provider<RegistryType> registryTypeProvider,
      Provider<List<FilterGroup>> filterGroupsProvider, Provider<UUID> uuidProvider,
      Provider<FiltersRepository> repositoryProvider) {
    // Stores the providers without resolving them.
    return new FiltersModule_ProvideFiltersViewModelFactoryFactory(module, fragmentProvider, userOfEnvironmentProvider, registryTypeProvider, filterGroupsProvider, uuidProvider, repositoryProvider);
  }

  public static FiltersViewModelFactory provideFiltersViewModelFactory(FiltersModule instance,
      FiltersFragment fragment, UserOfEnvironment userOfEnvironment, RegistryType registryType,
      List<FilterGroup> filterGroups, UUID uuid, FiltersRepository repository) {
    // Only the returned factory is checked; a null registry type or UUID is passed through as
    // given.
    return Preconditions.checkNotNullFromProvides(instance.provideFiltersViewModelFactory(fragment, userOfEnvironment, registryType, filterGroups, uuid, repository));
  }
}
