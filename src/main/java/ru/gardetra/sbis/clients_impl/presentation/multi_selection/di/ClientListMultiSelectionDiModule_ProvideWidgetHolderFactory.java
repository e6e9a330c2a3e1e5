/*
 * Builds the multi-selection client list's widget holder for Dagger. It pulls four dependencies
 * from their providers and passes them, with the module, to the module's widget-holder method. A
 * caller either builds an instance through create and calls get, or calls the static
 * provideWidgetHolder directly with values it already has. The factory keeps no result of its own,
 * so every get reaches the module method again.
 */
package ru.gardetra.sbis.clients_impl.presentation.multi_selection.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.clients_datasource.data.CrmClientsDataService;
import ru.gardetra.sbis.clients_datasource.domain.CrmClientObservableCollectionWrapper;
import ru.gardetra.sbis.clients_impl.presentation.multi_selection.MultiSelectionListModuleContract;
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider;
import ru.gardetra.sbis.verification_decl.permission.PermissionFeature;

@DaggerGenerated
public final class ClientListMultiSelectionDiModule_ProvideWidgetHolderFactory implements Factory<ClientListMultiSelectionWidgetHolder> {
  /**
   * Module whose provideWidgetHolder method does the actual construction; it is stored once in the
   * constructor and never replaced.
   */
  public final ClientListMultiSelectionDiModule module;

  public final Provider<MultiSelectionListModuleContract.DataParams> dataParamsProvider;

  public final Provider<CrmClientsDataService> dataServiceProvider;

  public final Provider<CrmClientObservableCollectionWrapper> collectionWrapperProvider;

  public final Provider<FeatureProvider<PermissionFeature>> permissionFeatureProvider;

  public ClientListMultiSelectionDiModule_ProvideWidgetHolderFactory(
      ClientListMultiSelectionDiModule module,
      Provider<MultiSelectionListModuleContract.DataParams> dataParamsProvider,
      Provider<CrmClientsDataService> dataServiceProvider,
      Provider<CrmClientObservableCollectionWrapper> collectionWrapperProvider,
      Provider<FeatureProvider<PermissionFeature>> permissionFeatureProvider) {
    this.module = module;
    this.dataParamsProvider = dataParamsProvider;
    this.dataServiceProvider = dataServiceProvider;
    this.collectionWrapperProvider = collectionWrapperProvider;
    this.permissionFeatureProvider = permissionFeatureProvider;
  }

  @Override
  public ClientListMultiSelectionWidgetHolder get() {
    // Each call asks all four providers afresh, in argument order: data params, data service,
    // collection wrapper, then permission feature. If a provider throws, the later ones are not
    // asked and the module method is not reached.
    return provideWidgetHolder(module, dataParamsProvider.get(), dataServiceProvider.get(), collectionWrapperProvider.get(), permissionFeatureProvider.get());
  }

  public static ClientListMultiSelectionDiModule_ProvideWidgetHolderFactory create(
      ClientListMultiSelectionDiModule module,
      Provider<MultiSelectionListModuleContract.DataParams> dataParamsProvider,
      Provider<CrmClientsDataService> dataServiceProvider,
      Provider<CrmClientObservableCollectionWrapper> collectionWrapperProvider,
      Provider<FeatureProvider<PermissionFeature>> permissionFeatureProvider) {
    return new ClientListMultiSelectionDiModule_ProvideWidgetHolderFactory(module, dataParamsProvider, dataServiceProvider, collectionWrapperProvider, permissionFeatureProvider);
  }

  public static ClientListMultiSelectionWidgetHolder provideWidgetHolder(
      ClientListMultiSelectionDiModule instance, MultiSelectionListModuleContract.DataParams dataParams,
      CrmClientsDataService dataService, CrmClientObservableCollectionWrapper collectionWrapper,
      FeatureProvider<PermissionFeature> permissionFeature) {
    // Only the module's result is checked: a null holder makes checkNotNullFromProvides throw a
    // NullPointerException, while null arguments are passed on unchecked.
    return Preconditions.checkNotNullFromProvides(instance.provideWidgetHolder(dataParams, dataService, collectionWrapper, permissionFeature));
  }
}
