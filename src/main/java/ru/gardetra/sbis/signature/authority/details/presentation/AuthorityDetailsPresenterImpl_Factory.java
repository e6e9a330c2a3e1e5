/*
 * Builds AuthorityDetailsPresenterImpl from seven dependency providers held in final fields. The
 * get method pulls one value from each provider, in constructor order, and passes them to
 * newInstance, which calls the constructor directly. Each get yields a new presenter. Whether the
 * dependencies inside are shared depends on how each supplied provider caches, such as the
 * DoubleCheck wrappers the component passes for the interactor, error handler and employees
 * selection manager.
 */
package ru.gardetra.sbis.signature.authority.details.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.gardetra.sbis.common.exceptions.ErrorHandler;
import ru.gardetra.sbis.common.rx.RxBus;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.communication_decl.employeeselection.result.EmployeesSelectionResultManagerContract;
import ru.gardetra.sbis.design.stubview.StubViewContent;
import ru.gardetra.sbis.signature.authority.details.AuthorityParams;
import ru.gardetra.sbis.signature.authority.details.domain.AuthorityDetailsInteractor;

@DaggerGenerated
public final class AuthorityDetailsPresenterImpl_Factory implements Factory<AuthorityDetailsPresenterImpl> {
  public final Provider<RxBus> rxBusProvider;

  public final Provider<ResourceProvider> resourceProvider;

  public final Provider<ErrorHandler<StubViewContent>> errorHandlerProvider;

  public final Provider<AuthorityDetailsInteractor> interactorProvider;

  public final Provider<AuthorityDetailsVMMapper> mapperProvider;

  public final Provider<EmployeesSelectionResultManagerContract> employeesSelectionProvider;

  public final Provider<AuthorityParams> paramsProvider;

  /**
   * Stores the providers without calling them, so building this factory creates no dependencies;
   * they are resolved later in get.
   */
  public AuthorityDetailsPresenterImpl_Factory(Provider<RxBus> rxBusProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<ErrorHandler<StubViewContent>> errorHandlerProvider,
      Provider<AuthorityDetailsInteractor> interactorProvider,
      Provider<AuthorityDetailsVMMapper> mapperProvider,
      Provider<EmployeesSelectionResultManagerContract> employeesSelectionProvider,
      Provider<AuthorityParams> paramsProvider) {
    this.rxBusProvider = rxBusProvider;
    this.resourceProvider = resourceProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.interactorProvider = interactorProvider;
    this.mapperProvider = mapperProvider;
    this.employeesSelectionProvider = employeesSelectionProvider;
    this.paramsProvider = paramsProvider;
  }

  @Override
  public AuthorityDetailsPresenterImpl get() {
    // Calls every provider on each invocation, so an unscoped provider produces a fresh instance
    // for each presenter. The argument order must match newInstance and the presenter constructor.
    return newInstance(rxBusProvider.get(), resourceProvider.get(), errorHandlerProvider.get(), interactorProvider.get(), mapperProvider.get(), employeesSelectionProvider.get(), paramsProvider.get());
  }

  /**
   * Static counterpart of the constructor, used by the component when it wires the presenter
   * binding.
   */
  public static AuthorityDetailsPresenterImpl_Factory create(Provider<RxBus> rxBusProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<ErrorHandler<StubViewContent>> errorHandlerProvider,
      Provider<AuthorityDetailsInteractor> interactorProvider,
      Provider<AuthorityDetailsVMMapper> mapperProvider,
      Provider<EmployeesSelectionResultManagerContract> employeesSelectionProvider,
      Provider<AuthorityParams> paramsProvider) {
    return new AuthorityDetailsPresenterImpl_Factory(rxBusProvider, resourceProvider, errorHandlerProvider, interactorProvider, mapperProvider, employeesSelectionProvider, paramsProvider);
  }

  /**
   * Builds a presenter from ready values, for callers that already hold the dependencies rather
   * than providers.
   */
  public static AuthorityDetailsPresenterImpl newInstance(RxBus rxBus,
      ResourceProvider resourceProvider, ErrorHandler<StubViewContent> errorHandler,
      AuthorityDetailsInteractor interactor, AuthorityDetailsVMMapper mapper,
      EmployeesSelectionResultManagerContract employeesSelection, AuthorityParams params) {
    return new AuthorityDetailsPresenterImpl(rxBus, resourceProvider, errorHandler, interactor, mapper, employeesSelection, params);
  }
}
