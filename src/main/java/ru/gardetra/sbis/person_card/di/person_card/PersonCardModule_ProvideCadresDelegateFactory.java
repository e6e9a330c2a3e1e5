/*
 * Builds a CadresDelegate by passing a CadresInteractor, fetched from its provider on each get(),
 * to PersonCardModule.provideCadresDelegate. This class holds no cached result, so each get() runs
 * the module method again.
 */
package ru.gardetra.sbis.person_card.di.person_card;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.employee_common.cadres.interactor.CadresInteractor;
import ru.gardetra.sbis.person_card.viewmodel.cadres.CadresDelegate;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PersonCardModule_ProvideCadresDelegateFactory implements Factory<CadresDelegate> {
  public final PersonCardModule module;

  public final Provider<CadresInteractor> interactorProvider;

  public PersonCardModule_ProvideCadresDelegateFactory(PersonCardModule module,
      Provider<CadresInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public CadresDelegate get() {
    // The interactor is resolved before the module method runs, so any failure in building it
    // surfaces here rather than inside the delegate.
    return provideCadresDelegate(module, interactorProvider.get());
  }

  public static PersonCardModule_ProvideCadresDelegateFactory create(PersonCardModule module,
      Provider<CadresInteractor> interactorProvider) {
    return new PersonCardModule_ProvideCadresDelegateFactory(module, interactorProvider);
  }

  public static CadresDelegate provideCadresDelegate(PersonCardModule instance,
      CadresInteractor interactor) {
    // A null returned by the module is rejected with a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.provideCadresDelegate(interactor));
  }
}
