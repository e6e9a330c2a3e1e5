/*
 * Builds and holds the object graph behind the authority details screen for one set of inputs: a
 * context, an RxBus and AuthorityParams. The nested Factory checks those inputs, creates a fresh
 * module and passes everything to the constructor, which wires the providers in initialize. Each
 * provider field is built from fields assigned before it, ending with the presenter provider that
 * getPresenter reads. Providers wrapped in DoubleCheck hand out one instance per component, so the
 * presenter, interactor, error handler and employees selection manager are each shared within a
 * component but not across components.
 */
package ru.gardetra.sbis.signature.authority.details.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.common.exceptions.ErrorHandler;
import ru.gardetra.sbis.common.rx.RxBus;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.common.util.ResourceProvider_Factory;
import ru.gardetra.sbis.communication_decl.employeeselection.result.EmployeesSelectionResultManagerContract;
import ru.gardetra.sbis.design.stubview.StubViewContent;
import ru.gardetra.sbis.signature.authority.details.AuthorityParams;
import ru.gardetra.sbis.signature.authority.details.domain.AuthorityDetailsInteractor;
import ru.gardetra.sbis.signature.authority.details.presentation.AuthorityDetailsErrorHandler;
import ru.gardetra.sbis.signature.authority.details.presentation.AuthorityDetailsErrorHandler_Factory;
import ru.gardetra.sbis.signature.authority.details.presentation.AuthorityDetailsPresenter;
import ru.gardetra.sbis.signature.authority.details.presentation.AuthorityDetailsPresenterImpl;
import ru.gardetra.sbis.signature.authority.details.presentation.AuthorityDetailsPresenterImpl_Factory;
import ru.gardetra.sbis.signature.authority.details.presentation.AuthorityDetailsVMMapper;
import ru.gardetra.sbis.signature.authority.details.presentation.AuthorityDetailsVMMapper_Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DaggerAuthorityDetailsDIComponent implements AuthorityDetailsDIComponent {
  public Provider<Context> context;

  public Provider<ResourceProvider> resourceProvider;

  public Provider<AuthorityDetailsErrorHandler> authorityDetailsErrorHandlerProvider;

  // Memoized view of authorityDetailsErrorHandlerProvider, typed as the ErrorHandler interface the
  // presenter depends on.
  public Provider<ErrorHandler<StubViewContent>> bindErrorHandlerProvider;

  public Provider<AuthorityDetailsInteractor> interactorProvider;

  public Provider<AuthorityDetailsVMMapper> vmMapperProvider;

  public Provider<EmployeesSelectionResultManagerContract> employeesSelectionManagerProvider;

  public Provider<AuthorityParams> paramsProvider;

  public Provider<RxBus> rxBusProvider;

  public Provider<AuthorityDetailsPresenterImpl> authorityDetailsPresenterImplProvider;

  public Provider<AuthorityDetailsPresenter> bindPresenterProvider;

  public DaggerAuthorityDetailsDIComponent(AuthorityDetailsDIModule authorityDetailsDIModuleParam,
      Context contextParam, RxBus rxBusParam, AuthorityParams paramsParam) {

    initialize(authorityDetailsDIModuleParam, contextParam, rxBusParam, paramsParam);

  }

  public static AuthorityDetailsDIComponent.Factory factory() {
    return new Factory();
  }

  // Order matters: each assignment reads fields set earlier. If the presenter provider were built
  // above rxBusProvider, it would capture null and fail when the presenter is first requested.
  @SuppressWarnings("unchecked")
  public final void initialize(final AuthorityDetailsDIModule authorityDetailsDIModuleParam,
      final Context contextParam, final RxBus rxBusParam, final AuthorityParams paramsParam) {
    this.context = InstanceFactory.create(contextParam);
    this.resourceProvider = ResourceProvider_Factory.create(context);
    this.authorityDetailsErrorHandlerProvider = AuthorityDetailsErrorHandler_Factory.create(resourceProvider);
    // The raw cast lets the provider of the concrete handler stand in for the
    // ErrorHandler<StubViewContent> binding, and DoubleCheck keeps the first handler built as the
    // only one.
    this.bindErrorHandlerProvider = DoubleCheck.provider((Provider) authorityDetailsErrorHandlerProvider);
    this.interactorProvider = DoubleCheck.provider(AuthorityDetailsDIModule_InteractorFactory.create(authorityDetailsDIModuleParam));
    // Not wrapped, so every get builds a new mapper; only the presenter factory calls it, once per
    // presenter.
    this.vmMapperProvider = AuthorityDetailsVMMapper_Factory.create(resourceProvider);
    this.employeesSelectionManagerProvider = DoubleCheck.provider(AuthorityDetailsDIModule_EmployeesSelectionManagerFactory.create(authorityDetailsDIModuleParam));
    this.paramsProvider = InstanceFactory.create(paramsParam);
    this.rxBusProvider = InstanceFactory.create(rxBusParam);
    // Captures providers, not instances, so nothing is constructed until the presenter is first
    // requested.
    this.authorityDetailsPresenterImplProvider = AuthorityDetailsPresenterImpl_Factory.create(rxBusProvider, resourceProvider, bindErrorHandlerProvider, interactorProvider, vmMapperProvider, employeesSelectionManagerProvider, paramsProvider);
    this.bindPresenterProvider = DoubleCheck.provider((Provider) authorityDetailsPresenterImplProvider);
  }

  @Override
  public AuthorityDetailsPresenter getPresenter() {
    // The first call builds the presenter and its dependencies; later calls on the same component
    // return that same instance.
    return bindPresenterProvider.get();
  }

  public static final class Factory implements AuthorityDetailsDIComponent.Factory {
    @Override
    public AuthorityDetailsDIComponent create(Context context,
        RxBus rxBus,
        AuthorityParams params) {

      // Null inputs fail here with a NullPointerException before any graph is built.
      Preconditions.checkNotNull(context);
      Preconditions.checkNotNull(rxBus);
      Preconditions.checkNotNull(params);
      // Each component gets a new module, so module-provided objects are never shared between
      // components.
      return new DaggerAuthorityDetailsDIComponent(new AuthorityDetailsDIModule(), context, rxBus, params);
    }
  }
}
