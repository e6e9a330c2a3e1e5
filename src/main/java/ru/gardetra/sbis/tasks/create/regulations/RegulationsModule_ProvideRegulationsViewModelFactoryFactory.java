/*
 * Supplies a RegulationsViewModelFactory by fetching a RegulationsRepository from its provider and
 * passing it to RegulationsModule.provideRegulationsViewModelFactory.
 */
package ru.gardetra.sbis.tasks.create.regulations;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.tasks.decl.regulations.RegulationsRepository;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RegulationsModule_ProvideRegulationsViewModelFactoryFactory implements Factory<RegulationsViewModelFactory> {
  private final RegulationsModule module;

  private final Provider<RegulationsRepository> repositoryProvider;

  public RegulationsModule_ProvideRegulationsViewModelFactoryFactory(RegulationsModule module,
      Provider<RegulationsRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  // Reads the repository on every call; the regulations component caches this result through
  // DoubleCheck, so in that graph the repository is requested only once.
  @Override
  public RegulationsViewModelFactory get() {
    return provideRegulationsViewModelFactory(module, repositoryProvider.get());
  }

  public static RegulationsModule_ProvideRegulationsViewModelFactoryFactory create(
      RegulationsModule module, Provider<RegulationsRepository> repositoryProvider) {
    return new RegulationsModule_ProvideRegulationsViewModelFactoryFactory(module, repositoryProvider);
  }

  // Throws NullPointerException when the module returns null instead of a factory, so the failure
  // shows here rather than inside the view model.
  public static RegulationsViewModelFactory provideRegulationsViewModelFactory(
      RegulationsModule instance, RegulationsRepository repository) {
    return Preconditions.checkNotNullFromProvides(instance.provideRegulationsViewModelFactory(repository));
  }
}
