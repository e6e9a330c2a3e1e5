/*
 * Assembles the client selection filter's dependencies from one module and three FeatureProviders
 * supplied from outside. It then serves the feature and the presenter factory, and injects members
 * into ClientsFilterContent. The builder collects the FeatureProviders, and build() creates a
 * fresh module; the constructor stores what later calls need and runs initialize once to wire the
 * provider chain. The tag service, controller wrapper and result manager providers feed
 * ClientSelectionPresenter_Factory, whose output is wrapped by
 * ClientSelectionPresenterFactoryImpl_Impl. Both injectContent and getPresenterFactory draw from
 * that final provider.
 */
package ru.gardetra.sbis.clients_filters.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import ru.gardetra.sbis.clients_filters.presentation.ClientSelectionPresenterFactory;
import ru.gardetra.sbis.clients_filters.presentation.ClientSelectionPresenterFactoryImpl;
import ru.gardetra.sbis.clients_filters.presentation.ClientSelectionPresenterFactoryImpl_Impl;
import ru.gardetra.sbis.clients_filters.presentation.ClientSelectionPresenter_Factory;
import ru.gardetra.sbis.clients_filters.presentation.ClientsFilterContent;
import ru.gardetra.sbis.clients_filters.presentation.ClientsFilterContent_MembersInjector;
import ru.gardetra.sbis.clients_filters_feature.feature.ClientsFiltersFeature;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.communication_decl.employeeselection.EmployeesSelectionProvider;
import ru.gardetra.sbis.communication_decl.employeeselection.EmployeesSelectionResultManagerProvider;
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider;
import ru.gardetra.sbis.profile_service.models.employee.EmployeesControllerWrapper;
import ru.gardetra.sbis.tags.generated.TagService;

@DaggerGenerated
public final class DaggerClientSelectionFilterComponent extends ClientSelectionFilterComponent {
  public final ClientSelectionFilterModule module;

  /**
   * Kept unwrapped, because only getEmployeesSelectionProvider uses it, and that method calls the
   * module directly rather than through a Provider.
   */
  public final FeatureProvider<EmployeesSelectionProvider> employeesSelectionFeatureProvider;

  /**
   * This and the Provider fields below are assigned only in initialize. They stay null until the
   * constructor has run it.
   */
  public Provider<DependencyProvider<TagService>> tagServiceProvider;

  public Provider<FeatureProvider<EmployeesControllerWrapper.Provider>> employeesControllerWrapperFeatureProvider;

  public Provider<EmployeesControllerWrapper.Provider> employeesControllerWrapperProvider;

  public Provider<FeatureProvider<EmployeesSelectionResultManagerProvider>> resultManagerFeatureProvider;

  public Provider<EmployeesSelectionResultManagerProvider> resultManagerProvider;

  public ClientSelectionPresenter_Factory presenterFactoryFactory;

  public Provider<ClientSelectionPresenterFactoryImpl> presenterFactoryImplProvider;

  /**
   * The parameter order (selection, result manager, controller wrapper) differs from the builder's
   * field order. build() must therefore pass its fields in exactly this sequence, or they would
   * bind to the wrong parameter of the same generic type.
   */
  public DaggerClientSelectionFilterComponent(ClientSelectionFilterModule module,
      FeatureProvider<EmployeesSelectionProvider> employeesSelectionFeatureProvider,
      FeatureProvider<EmployeesSelectionResultManagerProvider> resultManagerFeatureProvider,
      FeatureProvider<EmployeesControllerWrapper.Provider> employeesControllerWrapperFeatureProvider) {
    this.employeesSelectionFeatureProvider = employeesSelectionFeatureProvider;
    this.module = module;
    initialize(module, employeesSelectionFeatureProvider, resultManagerFeatureProvider, employeesControllerWrapperFeatureProvider);

  }

  public final EmployeesSelectionProvider getEmployeesSelectionProvider() {
    // Asks the module again on each call. Every injected content therefore gets whatever the
    // module returns at that moment, which may be null.
    return module.provideEmployeesSelectionProvider(employeesSelectionFeatureProvider);
  }

  /**
   * Any setter may be skipped. An unset field reaches the component as null, and initialize
   * accepts that for the result manager and controller wrapper providers.
   */
  public static final class ComponentBuilder implements ClientSelectionFilterComponent.Builder {
    public FeatureProvider<EmployeesControllerWrapper.Provider> controllerWrapperProvider;

    public FeatureProvider<EmployeesSelectionProvider> employeesSelectionProvider;

    public FeatureProvider<EmployeesSelectionResultManagerProvider> resultManagerProvider;

    public ComponentBuilder() {
    }

    @Override
    public ComponentBuilder employeesControllerWrapperProvider(
        FeatureProvider<EmployeesControllerWrapper.Provider> employeesControllerWrapperProvider) {
      this.controllerWrapperProvider = employeesControllerWrapperProvider;
      return this;
    }

    @Override
    public ComponentBuilder employeesSelectionProvider(
        FeatureProvider<EmployeesSelectionProvider> employeesSelectionProvider) {
      this.employeesSelectionProvider = employeesSelectionProvider;
      return this;
    }

    @Override
    public ComponentBuilder employeesSelectionResultManagerProvider(
        FeatureProvider<EmployeesSelectionResultManagerProvider> employeesSelectionResultManagerProvider) {
      this.resultManagerProvider = employeesSelectionResultManagerProvider;
      return this;
    }

    @Override
    public ClientSelectionFilterComponent build() {
      // Each build() creates a new ClientSelectionFilterModule, so two components built this way
      // never share a module instance.
      return new DaggerClientSelectionFilterComponent(new ClientSelectionFilterModule(), employeesSelectionProvider, resultManagerProvider, controllerWrapperProvider);
    }
  }

  public final void initialize(final ClientSelectionFilterModule module,
      final FeatureProvider<EmployeesSelectionProvider> employeesSelectionFeatureProvider,
      final FeatureProvider<EmployeesSelectionResultManagerProvider> resultManagerFeatureProvider,
      final FeatureProvider<EmployeesControllerWrapper.Provider> employeesControllerWrapperFeatureProvider) {
    // Order matters here. Each create call captures provider fields assigned on earlier lines, so
    // moving a line upward would hand a null field to a factory. The factories created here only
    // store their arguments, so no module method runs during wiring.
    this.tagServiceProvider = ClientSelectionFilterModule_ProvideTagServiceFactory.create(module);
    // createNullable accepts a null instance. A missing controller wrapper FeatureProvider
    // therefore does not fail here; the null is passed to the module later, when get() is called.
    this.employeesControllerWrapperFeatureProvider = InstanceFactory.createNullable(employeesControllerWrapperFeatureProvider);
    this.employeesControllerWrapperProvider = ClientSelectionFilterModule_ProvideEmployeesControllerWrapperFactory.create(module, this.employeesControllerWrapperFeatureProvider);
    this.resultManagerFeatureProvider = InstanceFactory.createNullable(resultManagerFeatureProvider);
    this.resultManagerProvider = ClientSelectionFilterModule_ProvideEmployeesSelectionResultManagerProviderFactory.create(module, this.resultManagerFeatureProvider);
    // Receives the three Providers themselves rather than their values, so the tag service,
    // controller wrapper and result manager are not fetched while wiring.
    this.presenterFactoryFactory = ClientSelectionPresenter_Factory.create(tagServiceProvider, employeesControllerWrapperProvider, resultManagerProvider);
    this.presenterFactoryImplProvider = ClientSelectionPresenterFactoryImpl_Impl.create(presenterFactoryFactory);
  }

  public final ClientsFilterContent injectContent(ClientsFilterContent instance) {
    // The selection provider is fetched through the module on this call. The presenter factory
    // comes from the last provider wired in initialize.
    ClientsFilterContent_MembersInjector.injectSetEmployeesSelectionProvider$clients_filters_release(instance, getEmployeesSelectionProvider());
    ClientsFilterContent_MembersInjector.injectSetPresenterFactory$clients_filters_release(instance, presenterFactoryImplProvider.get());
    return instance;
  }

  @Override
  public ClientsFiltersFeature getFeature() {
    // Goes through the static helper, so the feature is requested from the module on each call and
    // checked for null.
    return ClientSelectionFilterModule_ProvideClientsFiltersFeatureFactory.provideClientsFiltersFeature(module);
  }

  @Override
  public void inject(ClientsFilterContent clientsFilterContent) {
    // The returned instance is discarded; injection works by setting members on the object passed
    // in.
    injectContent(clientsFilterContent);
  }

  public static ClientSelectionFilterComponent.Builder builder() {
    return new ComponentBuilder();
  }

  @Override
  public ClientSelectionPresenterFactory getPresenterFactory() {
    // Uses the same provider that supplies the presenter factory injected into
    // ClientsFilterContent.
    return presenterFactoryImplProvider.get();
  }
}
