/*
 * Supplies the PassageComponent by combining the hosting fragment, a PassageDI taken from the
 * parent component and the TasksCreateDependency in the module's providePassageComponent. get
 * resolves the three providers in turn on each call, and the static helper throws
 * NullPointerException if the module returns null. The component memoizes this factory with
 * DoubleCheck, so one PassageComponent serves each component instance.
 */
package ru.gardetra.sbis.tasks.create.draft;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.edo.passage.decl.PassageComponent;
import ru.gardetra.sbis.edo.passage.decl.config.PassageDI;
import ru.gardetra.sbis.tasks.create.TasksCreateDependency;

@DaggerGenerated
public final class CardDraftModule_ProvidePassageComponentFactory implements Factory<PassageComponent> {
  public final CardDraftModule module;

  public final Provider<CardDraftFragment> fragmentProvider;

  public final Provider<PassageDI> diProvider;

  public final Provider<TasksCreateDependency> dependencyProvider;

  public CardDraftModule_ProvidePassageComponentFactory(CardDraftModule module,
      Provider<CardDraftFragment> fragmentProvider, Provider<PassageDI> diProvider,
      Provider<TasksCreateDependency> dependencyProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.diProvider = diProvider;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public PassageComponent get() {
    // Unwrapped, this would build a new PassageComponent per call. getPassageComponent relies on
    // the DoubleCheck wrapper to get a single instance.
    return providePassageComponent(module, fragmentProvider.get(), diProvider.get(), dependencyProvider.get());
  }

  public static CardDraftModule_ProvidePassageComponentFactory create(CardDraftModule module,
      Provider<CardDraftFragment> fragmentProvider, Provider<PassageDI> diProvider,
      Provider<TasksCreateDependency> dependencyProvider) {
    return new CardDraftModule_ProvidePassageComponentFactory(module, fragmentProvider, diProvider, dependencyProvider);
  }

  public static PassageComponent providePassageComponent(CardDraftModule instance,
      CardDraftFragment fragment, PassageDI di, TasksCreateDependency dependency) {
    return Preconditions.checkNotNullFromProvides(instance.providePassageComponent(fragment, di, dependency));
  }
}
