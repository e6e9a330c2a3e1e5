/*
 * Supplies the motivation router by calling the module's provideMotivationRouter with a context
 * and the person card dependency, both taken from providers. Each get resolves both providers in
 * argument order, context first, and asks the module again. Any caching is left to the component
 * that wraps this factory.
 */
package ru.gardetra.sbis.person_card.di.host;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.person_card.contract.PersonCardDependency;
import ru.gardetra.sbis.person_decl.motivation.ui.MotivationRouter;

@DaggerGenerated
public final class PersonCardHostModule_ProvideMotivationRouterFactory implements Factory<MotivationRouter> {
  public final PersonCardHostModule module;

  public final Provider<Context> contextProvider;

  public final Provider<PersonCardDependency> personCardDependencyProvider;

  public PersonCardHostModule_ProvideMotivationRouterFactory(PersonCardHostModule module,
      Provider<Context> contextProvider, Provider<PersonCardDependency> personCardDependencyProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.personCardDependencyProvider = personCardDependencyProvider;
  }

  @Override
  public MotivationRouter get() {
    return provideMotivationRouter(module, contextProvider.get(), personCardDependencyProvider.get());
  }

  /**
   * Only stores the arguments; no provider is resolved until get.
   */
  public static PersonCardHostModule_ProvideMotivationRouterFactory create(
      PersonCardHostModule module, Provider<Context> contextProvider,
      Provider<PersonCardDependency> personCardDependencyProvider) {
    return new PersonCardHostModule_ProvideMotivationRouterFactory(module, contextProvider, personCardDependencyProvider);
  }

  /**
   * Static, so a caller that already holds a context and dependency can use it without providers.
   * A null returned by the module becomes a NullPointerException here instead of being returned.
   */
  public static MotivationRouter provideMotivationRouter(PersonCardHostModule instance,
      Context context, PersonCardDependency personCardDependency) {
    return Preconditions.checkNotNullFromProvides(instance.provideMotivationRouter(context, personCardDependency));
  }
}
