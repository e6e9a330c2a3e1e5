/*
 * Supplies the person card host presenter by handing six dependencies to the module's
 * providePersonProfilePresenter. The constructor and create only store the module and the
 * providers. get resolves every provider left to right in argument order, then calls the static
 * helper, which passes the module's result through a null check. Each get asks the module again,
 * so the component has a single presenter only because it wraps this factory in DoubleCheck.
 */
package ru.gardetra.sbis.person_card.di.host;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.subjects.Subject;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.employee_common.cadres.interactor.CadresInteractor;
import ru.gardetra.sbis.employee_common.data.EmployeeId;
import ru.gardetra.sbis.person_card.contract.PersonCardDependency;
import ru.gardetra.sbis.person_card.model.MotivationAndTasksInteractor;
import ru.gardetra.sbis.person_card.ui.host.PersonCardHostContract;

@DaggerGenerated
public final class PersonCardHostModule_ProvidePersonProfilePresenterFactory implements Factory<PersonCardHostContract.PersonCardHostPresenter> {
  public final PersonCardHostModule module;

  public final Provider<MotivationAndTasksInteractor> motivationAndTasksInteractorProvider;

  public final Provider<CadresInteractor> cadresInteractorProvider;

  public final Provider<ResourceProvider> resourceProvider;

  public final Provider<PersonCardDependency> personCardDependencyProvider;

  public final Provider<NetworkUtils> networkUtilsProvider;

  /**
   * Yields the Subject of EmployeeId that the module receives as the presenter's source of person
   * ids.
   */
  public final Provider<Subject<EmployeeId>> personIdSubjectProvider;

  public PersonCardHostModule_ProvidePersonProfilePresenterFactory(PersonCardHostModule module,
      Provider<MotivationAndTasksInteractor> motivationAndTasksInteractorProvider,
      Provider<CadresInteractor> cadresInteractorProvider, Provider<ResourceProvider> resourceProvider,
      Provider<PersonCardDependency> personCardDependencyProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<Subject<EmployeeId>> personIdSubjectProvider) {
    this.module = module;
    this.motivationAndTasksInteractorProvider = motivationAndTasksInteractorProvider;
    this.cadresInteractorProvider = cadresInteractorProvider;
    this.resourceProvider = resourceProvider;
    this.personCardDependencyProvider = personCardDependencyProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.personIdSubjectProvider = personIdSubjectProvider;
  }

  /**
   * If any provider throws, the providers after it in the argument list are not called and the
   * module method is never reached.
   */
  @Override
  public PersonCardHostContract.PersonCardHostPresenter get() {
    return providePersonProfilePresenter(module, motivationAndTasksInteractorProvider.get(), cadresInteractorProvider.get(), resourceProvider.get(), personCardDependencyProvider.get(), networkUtilsProvider.get(), personIdSubjectProvider.get());
  }

  /**
   * The argument order must match the constructor's, because the providers are stored positionally
   * with no checks.
   */
  public static PersonCardHostModule_ProvidePersonProfilePresenterFactory create(
      PersonCardHostModule module,
      Provider<MotivationAndTasksInteractor> motivationAndTasksInteractorProvider,
      Provider<CadresInteractor> cadresInteractorProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<PersonCardDependency> personCardDependencyProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<Subject<EmployeeId>> personIdSubjectProvider) {
    return new PersonCardHostModule_ProvidePersonProfilePresenterFactory(module, motivationAndTasksInteractorProvider, cadresInteractorProvider, resourceProvider, personCardDependencyProvider, networkUtilsProvider, personIdSubjectProvider);
  }

  /**
   * Static, so code that already holds the six values can build the presenter without providers. A
   * null from the module becomes a NullPointerException here.
   */
  public static PersonCardHostContract.PersonCardHostPresenter providePersonProfilePresenter(
      PersonCardHostModule instance, MotivationAndTasksInteractor motivationAndTasksInteractor,
      CadresInteractor cadresInteractor, ResourceProvider resourceProvider,
      PersonCardDependency personCardDependency, NetworkUtils networkUtils,
      Subject<EmployeeId> personIdSubject) {
    return Preconditions.checkNotNullFromProvides(instance.providePersonProfilePresenter(motivationAndTasksInteractor, cadresInteractor, resourceProvider, personCardDependency, networkUtils, personIdSubject));
  }
}
