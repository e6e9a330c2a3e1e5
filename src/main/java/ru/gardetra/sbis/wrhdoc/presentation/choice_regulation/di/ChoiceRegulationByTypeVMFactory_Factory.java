/*
 * Builds ChoiceRegulationByTypeVMFactory objects from five dependencies: regulation data, registry
 * type ordering, document permissions, user settings and the contract's InitParams. The
 * constructor and create only keep the providers. get resolves all five in a fixed order and
 * passes them to newInstance, which calls the constructor in that same order. InitParams comes
 * through a provider just like the services, so each get uses whatever parameters that provider
 * offers at that time.
 */
package ru.gardetra.sbis.wrhdoc.presentation.choice_regulation.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.gardetra.sbis.wrhdoc.domain.DocumentPermissionService;
import ru.gardetra.sbis.wrhdoc.domain.RegistryTypeOrderService;
import ru.gardetra.sbis.wrhdoc.domain.UserSettingsDataService;
import ru.gardetra.sbis.wrhdoc.domain.regulation.RegulationDataService;
import ru.gardetra.sbis.wrhdoc.presentation.choice_regulation.contract.ChoiceRegulationByTypeContract;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChoiceRegulationByTypeVMFactory_Factory implements Factory<ChoiceRegulationByTypeVMFactory> {
  // There is one provider per constructor argument, and the field order here matches the order
  // used in get and newInstance.
  public final Provider<RegulationDataService> regulationDataServiceProvider;

  public final Provider<RegistryTypeOrderService> registryTypeOrderServiceProvider;

  public final Provider<DocumentPermissionService> documentPermissionServiceProvider;

  public final Provider<UserSettingsDataService> userSettingsDataServiceProvider;

  // Provider of the nested InitParams type of ChoiceRegulationByTypeContract; get resolves it
  // last.
  public final Provider<ChoiceRegulationByTypeContract.InitParams> initParamsProvider;

  public ChoiceRegulationByTypeVMFactory_Factory(
      Provider<RegulationDataService> regulationDataServiceProvider,
      Provider<RegistryTypeOrderService> registryTypeOrderServiceProvider,
      Provider<DocumentPermissionService> documentPermissionServiceProvider,
      Provider<UserSettingsDataService> userSettingsDataServiceProvider,
      Provider<ChoiceRegulationByTypeContract.InitParams> initParamsProvider) {
    this.regulationDataServiceProvider = regulationDataServiceProvider;
    this.registryTypeOrderServiceProvider = registryTypeOrderServiceProvider;
    this.documentPermissionServiceProvider = documentPermissionServiceProvider;
    this.userSettingsDataServiceProvider = userSettingsDataServiceProvider;
    this.initParamsProvider = initParamsProvider;
  }

  @Override
  public ChoiceRegulationByTypeVMFactory get() {
    // Providers are called left to right, regulation data first and init params last, and every
    // call returns a new VM factory.
    return newInstance(regulationDataServiceProvider.get(), registryTypeOrderServiceProvider.get(), documentPermissionServiceProvider.get(), userSettingsDataServiceProvider.get(), initParamsProvider.get());
  }

  public static ChoiceRegulationByTypeVMFactory_Factory create(
      Provider<RegulationDataService> regulationDataServiceProvider,
      Provider<RegistryTypeOrderService> registryTypeOrderServiceProvider,
      Provider<DocumentPermissionService> documentPermissionServiceProvider,
      Provider<UserSettingsDataService> userSettingsDataServiceProvider,
      Provider<ChoiceRegulationByTypeContract.InitParams> initParamsProvider) {
    return new ChoiceRegulationByTypeVMFactory_Factory(regulationDataServiceProvider, registryTypeOrderServiceProvider, documentPermissionServiceProvider, userSettingsDataServiceProvider, initParamsProvider);
  }

  // Direct path without providers that takes already resolved dependencies in the constructor's
  // order.
  public static ChoiceRegulationByTypeVMFactory newInstance(
      RegulationDataService regulationDataService,
      RegistryTypeOrderService registryTypeOrderService,
      DocumentPermissionService documentPermissionService,
      UserSettingsDataService userSettingsDataService,
      ChoiceRegulationByTypeContract.InitParams initParams) {
    return new ChoiceRegulationByTypeVMFactory(regulationDataService, registryTypeOrderService, documentPermissionService, userSettingsDataService, initParams);
  }
}
