/*
 * Supplies the CardDraftViewModelFactory from six inputs: the tasks and faces repositories, the
 * draft cache, the TasksCreateDependency, the hosting fragment and its CardDraftFragmentArgs. get
 * resolves the six providers in that fixed order and passes them to the module's
 * provideCardDraftViewModelFactory. A null result is rejected with NullPointerException. The
 * component memoizes this factory with DoubleCheck, so the view model factory is built once per
 * component and the view model binding reuses that instance.
 */
package ru.gardetra.sbis.tasks.create.draft;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.document.decl.repository.FacesRepository;
import ru.gardetra.sbis.tasks.create.TasksCreateDependency;
import ru.gardetra.sbis.tasks.create.draft.cache.CardDraftCache;
import ru.gardetra.sbis.tasks.decl.list.TasksRepository;

@DaggerGenerated
public final class CardDraftModule_ProvideCardDraftViewModelFactoryFactory implements Factory<CardDraftViewModelFactory> {
  public final CardDraftModule module;

  public final Provider<TasksRepository> tasksRepositoryProvider;

  public final Provider<FacesRepository> facesRepositoryProvider;

  /**
   * In the component this provider is itself memoized, so each get here receives the same
   * CardDraftCache instance.
   */
  public final Provider<CardDraftCache> cacheProvider;

  public final Provider<TasksCreateDependency> dependencyProvider;

  public final Provider<CardDraftFragment> fragmentProvider;

  /**
   * In the component this comes from an InstanceFactory, so it always returns the very object
   * passed to the component's create.
   */
  public final Provider<CardDraftFragmentArgs> argsProvider;

  public CardDraftModule_ProvideCardDraftViewModelFactoryFactory(CardDraftModule module,
      Provider<TasksRepository> tasksRepositoryProvider,
      Provider<FacesRepository> facesRepositoryProvider,
      Provider<CardDraftCache> cacheProvider,
      Provider<TasksCreateDependency> dependencyProvider,
      Provider<CardDraftFragment> fragmentProvider,
      Provider<CardDraftFragmentArgs> argsProvider) {
    this.module = module;
    this.tasksRepositoryProvider = tasksRepositoryProvider;
    this.facesRepositoryProvider = facesRepositoryProvider;
    this.cacheProvider = cacheProvider;
    this.dependencyProvider = dependencyProvider;
    this.fragmentProvider = fragmentProvider;
    this.argsProvider = argsProvider;
  }

  @Override
  public CardDraftViewModelFactory get() {
    // Providers are read only when get runs, not at construction. A call therefore triggers fresh
    // repository lookups on the parent component, plus the first build of the cache if it has not
    // been built yet.
    return provideCardDraftViewModelFactory(module, tasksRepositoryProvider.get(), facesRepositoryProvider.get(), cacheProvider.get(), dependencyProvider.get(), fragmentProvider.get(), argsProvider.get());
  }

  public static CardDraftModule_ProvideCardDraftViewModelFactoryFactory create(
      CardDraftModule module, Provider<TasksRepository> tasksRepositoryProvider,
      Provider<FacesRepository> facesRepositoryProvider, Provider<CardDraftCache> cacheProvider,
      Provider<TasksCreateDependency> dependencyProvider,
      Provider<CardDraftFragment> fragmentProvider, Provider<CardDraftFragmentArgs> argsProvider) {
    return new CardDraftModule_ProvideCardDraftViewModelFactoryFactory(module, tasksRepositoryProvider, facesRepositoryProvider, cacheProvider, dependencyProvider, fragmentProvider, argsProvider);
  }

  public static CardDraftViewModelFactory provideCardDraftViewModelFactory(CardDraftModule instance,
      TasksRepository tasksRepository, FacesRepository facesRepository, CardDraftCache cache,
      TasksCreateDependency dependency, CardDraftFragment fragment, CardDraftFragmentArgs args) {
    return Preconditions.checkNotNullFromProvides(instance.provideCardDraftViewModelFactory(tasksRepository, facesRepository, cache, dependency, fragment, args));
  }
}
