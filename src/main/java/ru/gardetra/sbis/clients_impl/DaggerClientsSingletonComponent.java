/*
 * Builds and holds the object graph for the clients module. A builder collects the app context, a
 * common component and four feature providers, checks the required ones, and constructs the
 * component, whose initialize wires every provider once in dependency order. Most objects made by
 * ClientsSingletonDiModule are wrapped in DoubleCheck, so each is created at most once per
 * component instance and then shared. Two child factories create per-screen components for single-
 * and multi-selection lists. Each child reads the parent's providers through static accessors and
 * injects a widget holder into its fragment, while getFeature hands out the single ClientsFeature
 * built from the two selection contracts.
 */
package ru.gardetra.sbis.clients_impl;

import android.content.Context;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.clients_datasource.data.CrmClientsDataService;
import ru.gardetra.sbis.clients_datasource.domain.CrmClientObservableCollectionWrapper;
import ru.gardetra.sbis.clients_feature.di.ClientsFeature;
import ru.gardetra.sbis.clients_filters_feature.feature.ClientsFiltersFeature;
import ru.gardetra.sbis.clients_impl.presentation.multi_selection.MultiSelectionListModuleContract;
import ru.gardetra.sbis.clients_impl.presentation.multi_selection.di.ClientListMultiSelectionComponent;
import ru.gardetra.sbis.clients_impl.presentation.multi_selection.di.ClientListMultiSelectionDiModule;
import ru.gardetra.sbis.clients_impl.presentation.multi_selection.di.ClientListMultiSelectionDiModule_ProvideWidgetHolderFactory;
import ru.gardetra.sbis.clients_impl.presentation.multi_selection.di.ClientListMultiSelectionWidgetHolder;
import ru.gardetra.sbis.clients_impl.presentation.multi_selection.view.ClientListMultiSelectionFragment;
import ru.gardetra.sbis.clients_impl.presentation.multi_selection.view.ClientListMultiSelectionFragment_MembersInjector;
import ru.gardetra.sbis.clients_impl.presentation.single_selection.SingleSelectionListModuleContract;
import ru.gardetra.sbis.clients_impl.presentation.single_selection.di.ClientListSingleSelectionComponent;
import ru.gardetra.sbis.clients_impl.presentation.single_selection.di.ClientListSingleSelectionDiModule;
import ru.gardetra.sbis.clients_impl.presentation.single_selection.di.ClientListSingleSelectionDiModule_ProvideClientListSingleSelectionWidgetHolderFactory;
import ru.gardetra.sbis.clients_impl.presentation.single_selection.di.ClientListSingleSelectionDiModule_ProvideUserInteractorFactory;
import ru.gardetra.sbis.clients_impl.presentation.single_selection.di.ClientListSingleSelectionWidgetHolder;
import ru.gardetra.sbis.clients_impl.presentation.single_selection.view.ClientListSingleSelectionFragment;
import ru.gardetra.sbis.clients_impl.presentation.single_selection.view.ClientListSingleSelectionFragment_MembersInjector;
import ru.gardetra.sbis.clients_impl.presentation.widget.single_selection_widget.interactor.UserInteractor;
import ru.gardetra.sbis.common.di.CommonSingletonComponent;
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider;
import ru.gardetra.sbis.profile_service.models.employee.EmployeesControllerWrapper;
import ru.gardetra.sbis.verification_decl.login.CurrentAccount;
import ru.gardetra.sbis.verification_decl.permission.PermissionFeature;

@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class DaggerClientsSingletonComponent extends ClientsSingletonComponent {
  // Reference to this component that is handed to the child factories so their components can
  // reach the parent's providers.
  public final DaggerClientsSingletonComponent self = this;

  public Provider<SingleSelectionListModuleContract> singleSelectionModuleProvider;

  public Provider<MultiSelectionListModuleContract> multiSelectionModuleProvider;

  // Not scoped, so each get() builds a new ClientsFeatureImpl from the two scoped contracts.
  // clientsFeatureProvider is scoped, though, so its factory runs at most once per component.
  public Provider<ClientsFeatureImpl> clientsFeatureImplProvider;

  public Provider<ClientsFeature> clientsFeatureProvider;

  public Provider<CrmClientObservableCollectionWrapper> crmClientObservableCollectionWrapperProvider;

  // The four feature-provider fields below wrap the builder's values. Three of them use
  // createNullable, so a value the builder never received comes back as null instead of failing.
  public Provider<FeatureProvider<ClientsFiltersFeature>> clientsFiltersFeatureProvider;

  public Provider<FeatureProvider<PermissionFeature>> permissionFeatureProvider;

  public Provider<FeatureProvider<CurrentAccount>> currentAccountProvider;

  public Provider<FeatureProvider<EmployeesControllerWrapper.Provider>> employeesControllerWrapperProvider;

  public Provider<CrmClientsDataService> crmClientsDataServiceProvider;

  // Expects arguments the builder has already checked. All wiring happens in initialize.
  public DaggerClientsSingletonComponent(ClientsSingletonDiModule clientsSingletonDiModuleParam,
      Context appContextParam, CommonSingletonComponent commonSingletonComponentParam,
      FeatureProvider<ClientsFiltersFeature> clientsFiltersFeatureProviderParam,
      FeatureProvider<PermissionFeature> permissionFeatureProviderParam,
      FeatureProvider<CurrentAccount> currentAccountProviderParam,
      FeatureProvider<EmployeesControllerWrapper.Provider> employeesControllerWrapperProviderParam) {

    initialize(clientsSingletonDiModuleParam, appContextParam, commonSingletonComponentParam, clientsFiltersFeatureProviderParam, permissionFeatureProviderParam, currentAccountProviderParam, employeesControllerWrapperProviderParam);

  }

  // Each call returns a fresh builder. Each build() therefore yields a separate component with its
  // own scoped instances.
  public static ClientsSingletonComponent.Builder builder() {
    return new ClientsSingletonComponentBuilder();
  }

  @SuppressWarnings("unchecked")
  public final void initialize(final ClientsSingletonDiModule clientsSingletonDiModuleParam,
      final Context appContextParam, final CommonSingletonComponent commonSingletonComponentParam,
      final FeatureProvider<ClientsFiltersFeature> clientsFiltersFeatureProviderParam,
      final FeatureProvider<PermissionFeature> permissionFeatureProviderParam,
      final FeatureProvider<CurrentAccount> currentAccountProviderParam,
      final FeatureProvider<EmployeesControllerWrapper.Provider> employeesControllerWrapperProviderParam) {

    // Assignment order matters here. The two selection contracts must be set before
    // clientsFeatureImplProvider captures their Provider references, and that provider must be set
    // before clientsFeatureProvider uses it. Reading a field before its assignment would pass null
    // into a factory.
    this.singleSelectionModuleProvider = DoubleCheck.provider(ClientsSingletonDiModule_ProvideSingleSelectionModuleFactory.create(clientsSingletonDiModuleParam));

    this.multiSelectionModuleProvider = DoubleCheck.provider(ClientsSingletonDiModule_ProvideMultiSelectionModuleFactory.create(clientsSingletonDiModuleParam));

    // Takes the scoped contract providers themselves, so every ClientsFeatureImpl it builds shares
    // the same two contract instances.
    this.clientsFeatureImplProvider = ClientsFeatureImpl_Factory.create(singleSelectionModuleProvider, multiSelectionModuleProvider);

    this.clientsFeatureProvider = DoubleCheck.provider(ClientsSingletonDiModule_ProvideFeatureFactory.create(clientsSingletonDiModuleParam, clientsFeatureImplProvider));

    // DoubleCheck makes the collection wrapper a per-component singleton, created lazily on the
    // first get(). Both child component types read this same instance.
    this.crmClientObservableCollectionWrapperProvider = DoubleCheck.provider(ClientsSingletonDiModule_ProvideCrmClientObservableCollectionWrapperFactory.create(clientsSingletonDiModuleParam));

    // The builder does not require this input. A missing value becomes a provider that returns
    // null.
    this.clientsFiltersFeatureProvider = InstanceFactory.createNullable(clientsFiltersFeatureProviderParam);

    // Uses create rather than createNullable because build() has already rejected a missing
    // permission provider; create would throw on null.
    this.permissionFeatureProvider = InstanceFactory.create(permissionFeatureProviderParam);

    this.currentAccountProvider = InstanceFactory.createNullable(currentAccountProviderParam);

    this.employeesControllerWrapperProvider = InstanceFactory.createNullable(employeesControllerWrapperProviderParam);

    // Scoped data service. Of the two child component types, only the multi-selection child reads
    // it.
    this.crmClientsDataServiceProvider = DoubleCheck.provider(ClientsSingletonDiModule_ProvideCrmClientDataServiceFactory.create(clientsSingletonDiModuleParam));

  }

  @Override
  public ClientListMultiSelectionComponent.Factory clientMultiSelectionComponent$clients_impl_release(
      ) {
    // Returns a new, stateless factory on every call. All child components it creates share this
    // component's scoped providers.
    return new MultiSelectionComponentFactory(self);
  }

  @Override
  public ClientListSingleSelectionComponent.Factory clientSingleSelectionComponent$clients_impl_release(
      ) {
    return new SingleSelectionComponentFactory(self);
  }

  @Override
  public ClientsFeature getFeature() {
    // Returns the same ClientsFeature on every call, because the provider is wrapped in
    // DoubleCheck.
    return clientsFeatureProvider.get();
  }

  // These static accessors let the nested child components read the parent's fields. They hand
  // back Provider objects rather than instances, so children resolve lazily and share the parent's
  // scoped values.
  public static Provider<CrmClientsDataService> getCrmClientsDataServiceProvider(
      DaggerClientsSingletonComponent instance) {
    return instance.crmClientsDataServiceProvider;
  }

  public static Provider<FeatureProvider<PermissionFeature>> getPermissionFeatureProvider(
      DaggerClientsSingletonComponent instance) {
    return instance.permissionFeatureProvider;
  }

  public static Provider<CrmClientObservableCollectionWrapper> getCrmClientObservableCollectionWrapperProvider(
      DaggerClientsSingletonComponent instance) {
    return instance.crmClientObservableCollectionWrapperProvider;
  }

  public static Provider<FeatureProvider<ClientsFiltersFeature>> getClientsFiltersFeatureProvider(
      DaggerClientsSingletonComponent instance) {
    return instance.clientsFiltersFeatureProvider;
  }

  public static Provider<FeatureProvider<CurrentAccount>> getCurrentAccountProvider(
      DaggerClientsSingletonComponent instance) {
    return instance.currentAccountProvider;
  }

  public static Provider<FeatureProvider<EmployeesControllerWrapper.Provider>> getEmployeesControllerWrapperProvider(
      DaggerClientsSingletonComponent instance) {
    return instance.employeesControllerWrapperProvider;
  }

  // Collects inputs through chained setters. Nothing is constructed until build().
  public static final class ClientsSingletonComponentBuilder implements ClientsSingletonComponent.Builder {
    public Context appContext;

    public CommonSingletonComponent commonSingletonComponent;

    public FeatureProvider<ClientsFiltersFeature> clientsFiltersFeatureProvider;

    public FeatureProvider<PermissionFeature> permissionFeatureProvider;

    public FeatureProvider<CurrentAccount> currentAccountProvider;

    public FeatureProvider<EmployeesControllerWrapper.Provider> employeesControllerWrapperProvider;

    public ClientsSingletonComponentBuilder() {}

    @Override
    public ClientsSingletonComponentBuilder appContext(Context appContext) {
      // A null context is rejected as soon as it is set, not only at build time.
      this.appContext = Preconditions.checkNotNull(appContext);
      return this;
    }

    @Override
    public ClientsSingletonComponentBuilder commonSingletonComponent(
        CommonSingletonComponent commonSingletonComponent) {
      this.commonSingletonComponent = Preconditions.checkNotNull(commonSingletonComponent);
      return this;
    }

    @Override
    public ClientsSingletonComponentBuilder clientsFiltersFeatureProvider(
        FeatureProvider<ClientsFiltersFeature> clientsFiltersFeatureProvider) {
      // There is no null check because this input is optional and may stay null through build();
      // the same holds for the current-account and employees-controller setters.
      this.clientsFiltersFeatureProvider = clientsFiltersFeatureProvider;
      return this;
    }

    @Override
    public ClientsSingletonComponentBuilder permissionFeatureProvider(
        FeatureProvider<PermissionFeature> permissionFeatureProvider) {
      // Required input, so null is rejected immediately.
      this.permissionFeatureProvider = Preconditions.checkNotNull(permissionFeatureProvider);
      return this;
    }

    @Override
    public ClientsSingletonComponentBuilder currentAccountProvider(
        FeatureProvider<CurrentAccount> currentAccountProvider) {
      this.currentAccountProvider = currentAccountProvider;
      return this;
    }

    @Override
    public ClientsSingletonComponentBuilder employeesControllerWrapperProvider(
        FeatureProvider<EmployeesControllerWrapper.Provider> employeesControllerWrapperProvider) {
      this.employeesControllerWrapperProvider = employeesControllerWrapperProvider;
      return this;
    }

    @Override
    public ClientsSingletonComponent build() {
      // Only these three inputs are required, and build throws if any of their setters was never
      // called. Each build also creates a new ClientsSingletonDiModule for the new component.
      Preconditions.checkBuilderRequirement(appContext, Context.class);
      Preconditions.checkBuilderRequirement(commonSingletonComponent, CommonSingletonComponent.class);
      Preconditions.checkBuilderRequirement(permissionFeatureProvider, FeatureProvider.class);
      return new DaggerClientsSingletonComponent(new ClientsSingletonDiModule(), appContext, commonSingletonComponent, clientsFiltersFeatureProvider, permissionFeatureProvider, currentAccountProvider, employeesControllerWrapperProvider);
    }
  }

  public static final class MultiSelectionComponentFactory implements ClientListMultiSelectionComponent.Factory {
    public final DaggerClientsSingletonComponent component;

    public MultiSelectionComponentFactory(DaggerClientsSingletonComponent component) {
      this.component = component;
    }

    @Override
    public ClientListMultiSelectionComponent create(
        MultiSelectionListModuleContract.DataParams dataParams) {
      // dataParams must be non-null. Each create call makes a new child component with its own
      // DiModule, and so its own widget holder.
      Preconditions.checkNotNull(dataParams);
      return new MultiSelectionComponentImpl(component, new ClientListMultiSelectionDiModule(), dataParams);
    }
  }

  // Child graph for one multi-selection screen. The widget holder is scoped to this child, so
  // repeated injections through one child share a holder, while a new child gets a new one.
  public static final class MultiSelectionComponentImpl implements ClientListMultiSelectionComponent {
    public final DaggerClientsSingletonComponent component;

    public Provider<ClientListMultiSelectionWidgetHolder> widgetHolderProvider;

    public Provider<MultiSelectionListModuleContract.DataParams> dataParamsProvider;

    public MultiSelectionComponentImpl(DaggerClientsSingletonComponent component,
        ClientListMultiSelectionDiModule clientListMultiSelectionDiModuleParam,
        MultiSelectionListModuleContract.DataParams dataParamsParam) {
      this.component = component;
      initialize(clientListMultiSelectionDiModuleParam, dataParamsParam);

    }

    @SuppressWarnings("unchecked")
    public final void initialize(final ClientListMultiSelectionDiModule clientListMultiSelectionDiModuleParam,
        final MultiSelectionListModuleContract.DataParams dataParamsParam) {

      // Wraps the per-screen parameters. create, rather than createNullable, matches the factory's
      // non-null check.
      this.dataParamsProvider = InstanceFactory.create(dataParamsParam);

      // Combines the per-screen dataParams with three parent providers. Passing Provider objects
      // keeps the data service, collection wrapper and permission feature shared with the parent
      // and its other children.
      this.widgetHolderProvider = DoubleCheck.provider(ClientListMultiSelectionDiModule_ProvideWidgetHolderFactory.create(clientListMultiSelectionDiModuleParam, dataParamsProvider, getCrmClientsDataServiceProvider(component), getCrmClientObservableCollectionWrapperProvider(component), getPermissionFeatureProvider(component)));

    }

    @Override
    public void inject(ClientListMultiSelectionFragment fragment) {

      injectFragment(fragment);

    }

    /**
     * Sets the holder through the fragment's setter injector. The holder is built on the first
     * call and reused after that.
     */
    public final ClientListMultiSelectionFragment injectFragment(ClientListMultiSelectionFragment instance) {
      ClientListMultiSelectionFragment_MembersInjector.injectSetWidgetHolder$clients_impl_release(instance, widgetHolderProvider.get());
      return instance;

    }
  }

  public static final class SingleSelectionComponentFactory implements ClientListSingleSelectionComponent.Factory {
    public final DaggerClientsSingletonComponent component;

    public SingleSelectionComponentFactory(DaggerClientsSingletonComponent component) {
      this.component = component;
    }

    @Override
    public ClientListSingleSelectionComponent create(Fragment fragment,
        SingleSelectionListModuleContract.ViewParams viewParams,
        SingleSelectionListModuleContract.DataParams dataParams) {
      // All three inputs must be non-null, or create throws before any child is built.
      Preconditions.checkNotNull(fragment);
      Preconditions.checkNotNull(viewParams);
      Preconditions.checkNotNull(dataParams);
      return new SingleSelectionComponentImpl(component, new ClientListSingleSelectionDiModule(), fragment, viewParams, dataParams);
    }
  }

  public static final class SingleSelectionComponentImpl implements ClientListSingleSelectionComponent {
    public final DaggerClientsSingletonComponent component;

    public Provider<ClientListSingleSelectionWidgetHolder> widgetHolderProvider;

    public Provider<SingleSelectionListModuleContract.DataParams> dataParamsProvider;

    public Provider<SingleSelectionListModuleContract.ViewParams> viewParamsProvider;

    public Provider<UserInteractor> userInteractorProvider;

    /**
     * Child graph for one single-selection screen, with a scoped user interactor and a scoped
     * widget holder.
     */
    public SingleSelectionComponentImpl(DaggerClientsSingletonComponent component,
        ClientListSingleSelectionDiModule clientListSingleSelectionDiModuleParam,
        Fragment fragmentParam, SingleSelectionListModuleContract.ViewParams viewParamsParam,
        SingleSelectionListModuleContract.DataParams dataParamsParam) {
      this.component = component;

      initialize(clientListSingleSelectionDiModuleParam, fragmentParam, viewParamsParam, dataParamsParam);

    }

    @SuppressWarnings("unchecked")
    public final void initialize(
        final ClientListSingleSelectionDiModule clientListSingleSelectionDiModuleParam,
        final Fragment fragmentParam, final SingleSelectionListModuleContract.ViewParams viewParamsParam,
        final SingleSelectionListModuleContract.DataParams dataParamsParam) {

      this.dataParamsProvider = InstanceFactory.create(dataParamsParam);

      this.viewParamsProvider = InstanceFactory.create(viewParamsParam);

      // Must be assigned before widgetHolderProvider, which captures this Provider. The interactor
      // is built from the parent's two optional providers, either of which may yield null.
      this.userInteractorProvider = DoubleCheck.provider(ClientListSingleSelectionDiModule_ProvideUserInteractorFactory.create(clientListSingleSelectionDiModuleParam, getCurrentAccountProvider(component), getEmployeesControllerWrapperProvider(component)));

      // The holder draws on the per-screen data and view params, the parent's collection wrapper,
      // filters and permission providers, and this child's user interactor.
      this.widgetHolderProvider = DoubleCheck.provider(ClientListSingleSelectionDiModule_ProvideClientListSingleSelectionWidgetHolderFactory.create(clientListSingleSelectionDiModuleParam, dataParamsProvider, viewParamsProvider, getCrmClientObservableCollectionWrapperProvider(component), getClientsFiltersFeatureProvider(component), getPermissionFeatureProvider(component), userInteractorProvider));

    }

    @Override
    public void inject(ClientListSingleSelectionFragment fragment) {

      injectFragment(fragment);

    }

    public final ClientListSingleSelectionFragment injectFragment(ClientListSingleSelectionFragment instance) {
      // The first injection builds the holder, which pulls the user interactor in turn. Later
      // injections reuse both.
      ClientListSingleSelectionFragment_MembersInjector.injectSetWidgetHolder$clients_impl_release(instance, widgetHolderProvider.get());

      return instance;

    }
  }
}
