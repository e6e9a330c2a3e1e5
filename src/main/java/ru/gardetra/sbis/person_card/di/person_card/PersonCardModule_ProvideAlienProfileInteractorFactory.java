/*
 * Supplies the person card contract interactor by calling the module's
 * provideAlienProfileInteractor with the person card dependency, the controller wrapper and the
 * activity status conductor. Each get resolves the three providers in argument order and goes
 * through a static helper that rejects a null result. Nothing is cached here;
 * DaggerPersonCardComponent wraps this factory in DoubleCheck, so it runs at most once per
 * component.
 */
package ru.gardetra.sbis.person_card.di.person_card;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.person_card.contract.PersonCardDependency;
import ru.gardetra.sbis.person_card.ui.PersonCardContract;
import ru.gardetra.sbis.person_decl.profile.ActivityStatusConductor;
import ru.gardetra.sbis.profile_service.controller.PersonCardControllerWrapper;

@SuppressWarnings("unused")
@DaggerGenerated
public final class PersonCardModule_ProvideAlienProfileInteractorFactory implements Factory<PersonCardContract.Interactor> {
  public final PersonCardModule module;

  public final Provider<PersonCardDependency> dependencyProvider;

  public final Provider<PersonCardControllerWrapper> controllerWrapperProvider;

  public final Provider<ActivityStatusConductor> activityStatusConductorProvider;

  public PersonCardModule_ProvideAlienProfileInteractorFactory(PersonCardModule module,
      Provider<PersonCardDependency> dependencyProvider,
      Provider<PersonCardControllerWrapper> controllerWrapperProvider,
      Provider<ActivityStatusConductor> activityStatusConductorProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
    this.controllerWrapperProvider = controllerWrapperProvider;
    this.activityStatusConductorProvider = activityStatusConductorProvider;
  }

  /**
   * If a provider throws, the later providers and the module method are not reached.
   */
  @Override
  public PersonCardContract.Interactor get() {
    return provideAlienProfileInteractor(module, dependencyProvider.get(), controllerWrapperProvider.get(), activityStatusConductorProvider.get());
  }

  /**
   * Only stores its arguments; no provider is resolved until get.
   */
  public static PersonCardModule_ProvideAlienProfileInteractorFactory create(
      PersonCardModule module, Provider<PersonCardDependency> dependencyProvider,
      Provider<PersonCardControllerWrapper> controllerWrapperProvider,
      Provider<ActivityStatusConductor> activityStatusConductorProvider) {
    return new PersonCardModule_ProvideAlienProfileInteractorFactory(module, dependencyProvider, controllerWrapperProvider, activityStatusConductorProvider);
  }

  /**
   * Static, so callers that hold the three values can use it directly. A null from the module
   * surfaces as a NullPointerException instead of being returned.
   */
  public static PersonCardContract.Interactor provideAlienProfileInteractor(PersonCardModule instance,
      PersonCardDependency dependency, PersonCardControllerWrapper controllerWrapper,
      ActivityStatusConductor activityStatusConductor) {
    return Preconditions.checkNotNullFromProvides(instance.provideAlienProfileInteractor(dependency, controllerWrapper, activityStatusConductor));
  }
}
