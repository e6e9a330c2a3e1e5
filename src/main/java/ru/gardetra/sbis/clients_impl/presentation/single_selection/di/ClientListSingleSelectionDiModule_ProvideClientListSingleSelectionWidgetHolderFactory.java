/*
 * Supplies the single-selection client list's widget holder to Dagger. It collects six
 * dependencies and hands them to the module's holder method: data and view params, the collection
 * wrapper, the client-filters and permission feature providers, and a user interactor. get draws
 * them from the stored providers, and the static provideClientListSingleSelectionWidgetHolder does
 * the same work for callers holding ready values. create builds the factory in place of calling
 * the constructor directly, and nothing is cached, so each get goes back to the module.
 */
package ru.gardetra.sbis.clients_impl.presentation.single_selection.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.clients_datasource.domain.CrmClientObservableCollectionWrapper;
import ru.gardetra.sbis.clients_filters_feature.feature.ClientsFiltersFeature;
import ru.gardetra.sbis.clients_impl.presentation.single_selection.SingleSelectionListModuleContract;
import ru.gardetra.sbis.clients_impl.presentation.widget.single_selection_widget.interactor.UserInteractor;
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider;
import ru.gardetra.sbis.verification_decl.permission.PermissionFeature;

@DaggerGenerated
public final class ClientListSingleSelectionDiModule_ProvideClientListSingleSelectionWidgetHolderFactory implements Factory<ClientListSingleSelectionWidgetHolder> {
  public final ClientListSingleSelectionDiModule module;

  public final Provider<SingleSelectionListModuleContract.DataParams> dataParamsProvider;

  public final Provider<SingleSelectionListModuleContract.ViewParams> viewParamsProvider;

  public final Provider<CrmClientObservableCollectionWrapper> collectionWrapperProvider;

  public final Provider<FeatureProvider<ClientsFiltersFeature>> clientsFiltersFeatureProvider;

  public final Provider<FeatureProvider<PermissionFeature>> permissionFeatureProvider;

  /**
   * Interactor source whose values reach the module method unchanged, null included, because only
   * the finished holder is null-checked.
   */
  public final Provider<UserInteractor> userInteractorProvider;

  public ClientListSingleSelectionDiModule_ProvideClientListSingleSelectionWidgetHolderFactory(
      ClientListSingleSelectionDiModule module,
      Provider<SingleSelectionListModuleContract.DataParams> dataParamsProvider,
      Provider<SingleSelectionListModuleContract.ViewParams> viewParamsProvider,
      Provider<CrmClientObservableCollectionWrapper> collectionWrapperProvider,
      Provider<FeatureProvider<ClientsFiltersFeature>> clientsFiltersFeatureProvider,
      Provider<FeatureProvider<PermissionFeature>> permissionFeatureProvider,
      Provider<UserInteractor> userInteractorProvider) {
    // The providers are only stored here, not called; no dependency is resolved until get runs.
    this.module = module;
    this.dataParamsProvider = dataParamsProvider;
    this.viewParamsProvider = viewParamsProvider;
    this.collectionWrapperProvider = collectionWrapperProvider;
    this.clientsFiltersFeatureProvider = clientsFiltersFeatureProvider;
    this.permissionFeatureProvider = permissionFeatureProvider;
    this.userInteractorProvider = userInteractorProvider;
  }

  @Override
  public ClientListSingleSelectionWidgetHolder get() {
    // Providers are called left to right in parameter order, data params first and user interactor
    // last, once each per call. If one throws, the later ones are not asked and the module method
    // is not reached.
    return provideClientListSingleSelectionWidgetHolder(module, dataParamsProvider.get(), viewParamsProvider.get(), collectionWrapperProvider.get(), clientsFiltersFeatureProvider.get(), permissionFeatureProvider.get(), userInteractorProvider.get());
  }

  public static ClientListSingleSelectionDiModule_ProvideClientListSingleSelectionWidgetHolderFactory create(
      ClientListSingleSelectionDiModule module,
      Provider<SingleSelectionListModuleContract.DataParams> dataParamsProvider,
      Provider<SingleSelectionListModuleContract.ViewParams> viewParamsProvider,
      Provider<CrmClientObservableCollectionWrapper> collectionWrapperProvider,
      Provider<FeatureProvider<ClientsFiltersFeature>> clientsFiltersFeatureProvider,
      Provider<FeatureProvider<PermissionFeature>> permissionFeatureProvider,
      Provider<UserInteractor> userInteractorProvider) {
    // create and the constructor take the same seven arguments in the same order; create adds
    // nothing but a static entry point.
    return new ClientListSingleSelectionDiModule_ProvideClientListSingleSelectionWidgetHolderFactory(module, dataParamsProvider, viewParamsProvider, collectionWrapperProvider, clientsFiltersFeatureProvider, permissionFeatureProvider, userInteractorProvider);
  }

  public static ClientListSingleSelectionWidgetHolder provideClientListSingleSelectionWidgetHolder(
      ClientListSingleSelectionDiModule instance, SingleSelectionListModuleContract.DataParams dataParams,
      SingleSelectionListModuleContract.ViewParams viewParams,
      CrmClientObservableCollectionWrapper collectionWrapper,
      FeatureProvider<ClientsFiltersFeature> clientsFiltersFeature,
      FeatureProvider<PermissionFeature> permissionFeature, UserInteractor userInteractor) {
    // A null holder from the module raises NullPointerException via checkNotNullFromProvides, so
    // callers of get never receive null from this factory.
    return Preconditions.checkNotNullFromProvides(instance.provideClientListSingleSelectionWidgetHolder(dataParams, viewParams, collectionWrapper, clientsFiltersFeature, permissionFeature, userInteractor));
  }
}
