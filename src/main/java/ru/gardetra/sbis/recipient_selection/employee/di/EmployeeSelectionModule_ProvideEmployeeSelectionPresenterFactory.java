/*
 * Builds the employee selection presenter by passing the filter, interactor, network utilities,
 * scroll helper and result manager to EmployeeSelectionModule. The component calls the static
 * method with values it has already resolved. get instead pulls each input from its Provider when
 * it is called. A null presenter from the module method throws rather than being returned.
 */
package ru.gardetra.sbis.recipient_selection.employee.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.common.util.scroll.ScrollHelper;
import ru.gardetra.sbis.communication_decl.employeeselection.EmployeesSelectionFilter;
import ru.gardetra.sbis.recipient_selection.employee.EmployeeSelectionInteractor;
import ru.gardetra.sbis.recipient_selection.employee.EmployeeSelectionPresenter;
import ru.gardetra.sbis.recipient_selection.employee.ui.EmployeesSelectionResultManager;

@DaggerGenerated
public final class EmployeeSelectionModule_ProvideEmployeeSelectionPresenterFactory implements Factory<EmployeeSelectionPresenter> {
  public final EmployeeSelectionModule module;

  public final Provider<EmployeesSelectionFilter> filterProvider;

  public final Provider<EmployeeSelectionInteractor> interactorProvider;

  public final Provider<NetworkUtils> networkUtilsProvider;

  public final Provider<ScrollHelper> scrollHelperProvider;

  public final Provider<EmployeesSelectionResultManager> resultManagerProvider;

  public EmployeeSelectionModule_ProvideEmployeeSelectionPresenterFactory(
      EmployeeSelectionModule module, Provider<EmployeesSelectionFilter> filterProvider,
      Provider<EmployeeSelectionInteractor> interactorProvider,
      Provider<NetworkUtils> networkUtilsProvider, Provider<ScrollHelper> scrollHelperProvider,
      Provider<EmployeesSelectionResultManager> resultManagerProvider) {
    this.module = module;
    this.filterProvider = filterProvider;
    this.interactorProvider = interactorProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.scrollHelperProvider = scrollHelperProvider;
    this.resultManagerProvider = resultManagerProvider;
  }

  @Override
  public EmployeeSelectionPresenter get() {
    // The providers are read in parameter order, filter first and result manager last, and the
    // module is asked for a presenter on each call. Whether an input is new or reused depends on
    // its provider.
    return provideEmployeeSelectionPresenter(module, filterProvider.get(), interactorProvider.get(), networkUtilsProvider.get(), scrollHelperProvider.get(), resultManagerProvider.get());
  }

  /**
   * Only stores the module and providers, so nothing is resolved until get.
   */
  public static EmployeeSelectionModule_ProvideEmployeeSelectionPresenterFactory create(
      EmployeeSelectionModule module, Provider<EmployeesSelectionFilter> filterProvider,
      Provider<EmployeeSelectionInteractor> interactorProvider,
      Provider<NetworkUtils> networkUtilsProvider, Provider<ScrollHelper> scrollHelperProvider,
      Provider<EmployeesSelectionResultManager> resultManagerProvider) {
    return new EmployeeSelectionModule_ProvideEmployeeSelectionPresenterFactory(module, filterProvider, interactorProvider, networkUtilsProvider, scrollHelperProvider, resultManagerProvider);
  }

  public static EmployeeSelectionPresenter provideEmployeeSelectionPresenter(
      EmployeeSelectionModule instance, EmployeesSelectionFilter filter,
      EmployeeSelectionInteractor interactor, NetworkUtils networkUtils,
      ScrollHelper scrollHelper, EmployeesSelectionResultManager resultManager) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideEmployeeSelectionPresenter(filter, interactor, networkUtils, scrollHelper, resultManager));
  }
}
