/*
 * Builds a MotivationAndTasksDelegate from three inputs, a PersonCardDependency, a
 * MotivationAndTasksInteractor and an RxBus, each held as its own Provider. On get() all three
 * providers are queried, and their results go to PersonCardModule.provideMotivationDelegate, whose
 * non-null result is returned. The static create mirrors the constructor so a component can wire
 * the providers without calling new.
 */
package ru.gardetra.sbis.person_card.di.person_card;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.common.rx.RxBus;
import ru.gardetra.sbis.person_card.contract.PersonCardDependency;
import ru.gardetra.sbis.person_card.model.MotivationAndTasksInteractor;
import ru.gardetra.sbis.person_card.viewmodel.motivation.MotivationAndTasksDelegate;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PersonCardModule_ProvideMotivationDelegateFactory implements Factory<MotivationAndTasksDelegate> {
  public final PersonCardModule module;

  public final Provider<PersonCardDependency> dependencyProvider;

  public final Provider<MotivationAndTasksInteractor> interactorProvider;

  public final Provider<RxBus> busProvider;

  public PersonCardModule_ProvideMotivationDelegateFactory(PersonCardModule module,
      Provider<PersonCardDependency> dependencyProvider,
      Provider<MotivationAndTasksInteractor> interactorProvider, Provider<RxBus> busProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
    this.interactorProvider = interactorProvider;
    this.busProvider = busProvider;
  }

  @Override
  public MotivationAndTasksDelegate get() {
    // Java evaluates the arguments left to right, so the dependency is resolved first, then the
    // interactor, then the bus; a failure in an earlier provider stops the later ones from being
    // asked.
    return provideMotivationDelegate(module, dependencyProvider.get(), interactorProvider.get(), busProvider.get());
  }

  public static PersonCardModule_ProvideMotivationDelegateFactory create(PersonCardModule module,
      Provider<PersonCardDependency> dependencyProvider,
      Provider<MotivationAndTasksInteractor> interactorProvider, Provider<RxBus> busProvider) {
    return new PersonCardModule_ProvideMotivationDelegateFactory(module, dependencyProvider, interactorProvider, busProvider);
  }

  public static MotivationAndTasksDelegate provideMotivationDelegate(PersonCardModule instance,
      PersonCardDependency dependency, MotivationAndTasksInteractor interactor, RxBus bus) {
    // The module receives fully resolved objects rather than providers, so it cannot defer their
    // creation; a null return throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideMotivationDelegate(dependency, interactor, bus));
  }
}
