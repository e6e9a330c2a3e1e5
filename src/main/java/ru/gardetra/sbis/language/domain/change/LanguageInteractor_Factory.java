/*
 * Builds LanguageInteractor instances for Dagger from a Provider of ChangeLanguageRepository,
 * creating a new interactor on every get(). The repository is requested from the provider on each
 * call, so whether the interactors share one repository depends on how that provider is scoped.
 */
package ru.gardetra.sbis.language.domain.change;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LanguageInteractor_Factory implements Factory<LanguageInteractor> {
  public final Provider<ChangeLanguageRepository> repositoryProvider;

  public LanguageInteractor_Factory(Provider<ChangeLanguageRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LanguageInteractor get() {
    return newInstance(repositoryProvider.get());
  }

  public static LanguageInteractor_Factory create(
      Provider<ChangeLanguageRepository> repositoryProvider) {
    return new LanguageInteractor_Factory(repositoryProvider);
  }

  public static LanguageInteractor newInstance(ChangeLanguageRepository repository) {
    return new LanguageInteractor(repository);
  }
}
