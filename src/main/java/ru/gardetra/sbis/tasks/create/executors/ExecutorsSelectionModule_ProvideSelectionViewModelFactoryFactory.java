/*
 * Supplies ExecutorsSelectionViewModelFactory. Each get reads the uuid list, both flags, the faces
 * repository and the selection manager from their providers and hands them to the module's
 * provideSelectionViewModelFactory. The boxed Boolean flags are unboxed when passed to the static
 * method, which takes primitives. Results are not cached here. The executor selection component
 * wraps this class with DoubleCheck, so the repository and manager providers, which call the
 * parent component, are read once per component.
 */
package ru.gardetra.sbis.tasks.create.executors;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;
import java.util.UUID;

import javax.inject.Provider;

import ru.gardetra.sbis.document.decl.repository.FacesRepository;
import ru.gardetra.sbis.document.faces.ExecutorsSelectionManager;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExecutorsSelectionModule_ProvideSelectionViewModelFactoryFactory implements Factory<ExecutorsSelectionViewModelFactory> {
  public final ExecutorsSelectionModule module;

  public final Provider<List<UUID>> uuidsProvider;

  // Boxed because the component supplies the flags through InstanceFactory; a null value here
  // would fail with NullPointerException when get unboxes it.
  public final Provider<Boolean> contractorOnlyProvider;

  public final Provider<Boolean> forDepartmentOfCurrentUserProvider;

  public final Provider<FacesRepository> facesRepositoryProvider;

  public final Provider<ExecutorsSelectionManager> selectionManagerProvider;

  public ExecutorsSelectionModule_ProvideSelectionViewModelFactoryFactory(
      ExecutorsSelectionModule module, Provider<List<UUID>> uuidsProvider,
      Provider<Boolean> contractorOnlyProvider,
      Provider<Boolean> forDepartmentOfCurrentUserProvider,
      Provider<FacesRepository> facesRepositoryProvider,
      Provider<ExecutorsSelectionManager> selectionManagerProvider) {
    this.module = module;
    this.uuidsProvider = uuidsProvider;
    this.contractorOnlyProvider = contractorOnlyProvider;
    this.forDepartmentOfCurrentUserProvider = forDepartmentOfCurrentUserProvider;
    this.facesRepositoryProvider = facesRepositoryProvider;
    this.selectionManagerProvider = selectionManagerProvider;
  }

  @Override
  public ExecutorsSelectionViewModelFactory get() {
    // Example: with uuids [a, b], contractorOnly true and forDepartmentOfCurrentUser false, the
    // module receives exactly those values plus the parent's repository and manager.
    return provideSelectionViewModelFactory(module, uuidsProvider.get(), contractorOnlyProvider.get(), forDepartmentOfCurrentUserProvider.get(), facesRepositoryProvider.get(), selectionManagerProvider.get());
  }

  public static ExecutorsSelectionModule_ProvideSelectionViewModelFactoryFactory create(
      ExecutorsSelectionModule module, Provider<List<UUID>> uuidsProvider,
      Provider<Boolean> contractorOnlyProvider,
      Provider<Boolean> forDepartmentOfCurrentUserProvider,
      Provider<FacesRepository> facesRepositoryProvider,
      Provider<ExecutorsSelectionManager> selectionManagerProvider) {
    return new ExecutorsSelectionModule_ProvideSelectionViewModelFactoryFactory(module, uuidsProvider, contractorOnlyProvider, forDepartmentOfCurrentUserProvider, facesRepositoryProvider, selectionManagerProvider);
  }

  // A null from the module becomes a NullPointerException here, rather than surfacing later inside
  // the view model provider.
  public static ExecutorsSelectionViewModelFactory provideSelectionViewModelFactory(
      ExecutorsSelectionModule instance, List<UUID> uuids, boolean contractorOnly,
      boolean forDepartmentOfCurrentUser, FacesRepository facesRepository,
      ExecutorsSelectionManager selectionManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideSelectionViewModelFactory(uuids, contractorOnly, forDepartmentOfCurrentUser, facesRepository, selectionManager));
  }
}
