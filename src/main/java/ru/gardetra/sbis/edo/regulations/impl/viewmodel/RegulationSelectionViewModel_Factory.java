/*
 * Builds RegulationSelectionViewModel instances from providers of the regulation id list, the icon
 * provider and the repository. get resolves all three on each call and passes them to newInstance,
 * so every call yields a new view model.
 */
package ru.gardetra.sbis.edo.regulations.impl.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import ru.gardetra.sbis.edo.regulations.decl.RegulationIconProvider;
import ru.gardetra.sbis.edo.regulations.impl.repository.RegulationsRepository;

@DaggerGenerated
@SuppressWarnings("nullness:initialization.field.uninitialized")
public final class RegulationSelectionViewModel_Factory implements Factory<RegulationSelectionViewModel> {
  public final Provider<List<String>> regulationIdsProvider;

  public final Provider<RegulationIconProvider> iconProvider;

  public final Provider<RegulationsRepository> repositoryProvider;

  public RegulationSelectionViewModel_Factory(Provider<List<String>> regulationIdsProvider,
      Provider<RegulationIconProvider> iconProvider,
      Provider<RegulationsRepository> repositoryProvider) {
    this.regulationIdsProvider = regulationIdsProvider;
    this.iconProvider = iconProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RegulationSelectionViewModel get() {
    // The repository provider is read on every call, so with RegulationsRepository_Factory behind
    // it each view model gets its own repository.
    return newInstance(regulationIdsProvider.get(), iconProvider.get(), repositoryProvider.get());
  }

  public static RegulationSelectionViewModel_Factory create(
      Provider<List<String>> regulationIdsProvider, Provider<RegulationIconProvider> iconProvider,
      Provider<RegulationsRepository> repositoryProvider) {
    return new RegulationSelectionViewModel_Factory(regulationIdsProvider, iconProvider, repositoryProvider);
  }

  public static RegulationSelectionViewModel newInstance(List<String> regulationIds,
      RegulationIconProvider iconProvider, RegulationsRepository repository) {
    // Same constructor call that the component's getViewModel makes, usable without providers.
    return new RegulationSelectionViewModel(regulationIds, iconProvider, repository);
  }
}
