/*
 * Builds DocNomenclatureVMFactory objects for the Dagger graph. It holds one Provider per
 * constructor dependency and resolves them only when an instance is requested. Building this class
 * through the constructor or through create only stores the sixteen providers, and nothing is
 * fetched at that point. Each get call asks every provider for a value and hands the results to
 * newInstance. newInstance is the one place that calls the DocNomenclatureVMFactory constructor,
 * and callers that already hold the dependencies can call it directly without any providers.
 */
package ru.gardetra.sbis.wrhdoc.presentation.nomenclature.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.gardetra.sbis.catalog.generated.BarCodesController;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.wrhdoc.domain.DeviceFeatureSource;
import ru.gardetra.sbis.wrhdoc.domain.DocNomenclatureDataService;
import ru.gardetra.sbis.wrhdoc.domain.DocumentPermissionService;
import ru.gardetra.sbis.wrhdoc.domain.SchedulersProvider;
import ru.gardetra.sbis.wrhdoc.domain.document.DocumentDataService;
import ru.gardetra.sbis.wrhdoc.domain.serial_number.SerialNumberDataService;
import ru.gardetra.sbis.wrhdoc.presentation.common.SerialNumberActionBuilder;
import ru.gardetra.sbis.wrhdoc.presentation.host.DocumentErrorConsumer;
import ru.gardetra.sbis.wrhdoc.presentation.host.DocumentHostRouterProxy;
import ru.gardetra.sbis.wrhdoc.presentation.nomenclature.contract.DocNomenclatureContract;
import ru.gardetra.sbis.wrhdoc.presentation.opening_flow.OpeningFlow;
import ru.gardetra.sbis.wrhdoc.presentation.scan.document.viewmodel.AddDocNomenclatureFeature;
import ru.gardetra.sbis.wrhdoc.presentation.serial_number_block.feature.SerialNumberBlockFeature;
import ru.gardetra.sbis.wrhdoc.presentation.serial_number_filter.SerialNumberFilterOptionsBuilder;

@DaggerGenerated
public final class DocNomenclatureVMFactory_Factory implements Factory<DocNomenclatureVMFactory> {
  /**
   * The sixteen provider fields map one-to-one onto the DocNomenclatureVMFactory constructor
   * parameters. Adding, removing or reordering a dependency there means changing the fields, both
   * parameter lists, get and newInstance together, so that every position still lines up.
   */
  public final Provider<DocumentHostRouterProxy> routerProxyProvider;

  public final Provider<DocumentErrorConsumer> errorConsumerProvider;

  public final Provider<DocNomenclatureContract.InitParams> initParamsProvider;

  public final Provider<AddDocNomenclatureFeature> addNomenclatureFeatureProvider;

  public final Provider<DocumentDataService> documentDataServiceProvider;

  public final Provider<DocNomenclatureDataService> nomenclatureDataServiceProvider;

  public final Provider<SerialNumberDataService> serialNumberDataServiceProvider;

  public final Provider<DocumentPermissionService> documentPermissionServiceProvider;

  public final Provider<ResourceProvider> resourceProvider;

  public final Provider<SchedulersProvider> schedulersProvider;

  public final Provider<SerialNumberBlockFeature> serialNumberBlockFeatureProvider;

  public final Provider<DeviceFeatureSource> deviceFeatureSourceProvider;

  public final Provider<SerialNumberFilterOptionsBuilder> serialNumberFilterOptionsBuilderProvider;

  public final Provider<SerialNumberActionBuilder> serialNumberActionBuilderProvider;

  public final Provider<OpeningFlow> openingFlowProvider;

  public final Provider<BarCodesController> barCodesControllerProvider;

  /**
   * Only stores the providers. No provider is invoked and no argument is null-checked here, so a
   * missing or broken binding shows up later, when get calls it.
   */
  public DocNomenclatureVMFactory_Factory(Provider<DocumentHostRouterProxy> routerProxyProvider,
      Provider<DocumentErrorConsumer> errorConsumerProvider,
      Provider<DocNomenclatureContract.InitParams> initParamsProvider,
      Provider<AddDocNomenclatureFeature> addNomenclatureFeatureProvider,
      Provider<DocumentDataService> documentDataServiceProvider,
      Provider<DocNomenclatureDataService> nomenclatureDataServiceProvider,
      Provider<SerialNumberDataService> serialNumberDataServiceProvider,
      Provider<DocumentPermissionService> documentPermissionServiceProvider,
      Provider<ResourceProvider> resourceProvider, Provider<SchedulersProvider> schedulersProvider,
      Provider<SerialNumberBlockFeature> serialNumberBlockFeatureProvider,
      Provider<DeviceFeatureSource> deviceFeatureSourceProvider,
      Provider<SerialNumberFilterOptionsBuilder> serialNumberFilterOptionsBuilderProvider,
      Provider<SerialNumberActionBuilder> serialNumberActionBuilderProvider,
      Provider<OpeningFlow> openingFlowProvider,
      Provider<BarCodesController> barCodesControllerProvider) {
    this.routerProxyProvider = routerProxyProvider;
    this.errorConsumerProvider = errorConsumerProvider;
    this.initParamsProvider = initParamsProvider;
    this.addNomenclatureFeatureProvider = addNomenclatureFeatureProvider;
    this.documentDataServiceProvider = documentDataServiceProvider;
    this.nomenclatureDataServiceProvider = nomenclatureDataServiceProvider;
    this.serialNumberDataServiceProvider = serialNumberDataServiceProvider;
    this.documentPermissionServiceProvider = documentPermissionServiceProvider;
    this.resourceProvider = resourceProvider;
    this.schedulersProvider = schedulersProvider;
    this.serialNumberBlockFeatureProvider = serialNumberBlockFeatureProvider;
    this.deviceFeatureSourceProvider = deviceFeatureSourceProvider;
    this.serialNumberFilterOptionsBuilderProvider = serialNumberFilterOptionsBuilderProvider;
    this.serialNumberActionBuilderProvider = serialNumberActionBuilderProvider;
    this.openingFlowProvider = openingFlowProvider;
    this.barCodesControllerProvider = barCodesControllerProvider;
  }

  /**
   * Produces a new DocNomenclatureVMFactory on every call, because nothing here caches the result.
   * Whether the dependencies inside it are shared between calls depends only on what each provider
   * returns.
   */
  @Override
  public DocNomenclatureVMFactory get() {
    // Java evaluates arguments left to right, so routerProxyProvider is queried first and
    // barCodesControllerProvider last. If, say, the fifth provider throws, the first four values
    // are already resolved, providers six to sixteen are never called and no factory is created.
    return newInstance(routerProxyProvider.get(), errorConsumerProvider.get(), initParamsProvider.get(), addNomenclatureFeatureProvider.get(), documentDataServiceProvider.get(), nomenclatureDataServiceProvider.get(), serialNumberDataServiceProvider.get(), documentPermissionServiceProvider.get(), resourceProvider.get(), schedulersProvider.get(), serialNumberBlockFeatureProvider.get(), deviceFeatureSourceProvider.get(), serialNumberFilterOptionsBuilderProvider.get(), serialNumberActionBuilderProvider.get(), openingFlowProvider.get(), barCodesControllerProvider.get());
  }

  /**
   * Static equivalent of the constructor, with no checks or caching added. Calling create and then
   * get behaves exactly like constructing the factory and calling get.
   */
  public static DocNomenclatureVMFactory_Factory create(
      Provider<DocumentHostRouterProxy> routerProxyProvider,
      Provider<DocumentErrorConsumer> errorConsumerProvider,
      Provider<DocNomenclatureContract.InitParams> initParamsProvider,
      Provider<AddDocNomenclatureFeature> addNomenclatureFeatureProvider,
      Provider<DocumentDataService> documentDataServiceProvider,
      Provider<DocNomenclatureDataService> nomenclatureDataServiceProvider,
      Provider<SerialNumberDataService> serialNumberDataServiceProvider,
      Provider<DocumentPermissionService> documentPermissionServiceProvider,
      Provider<ResourceProvider> resourceProvider, Provider<SchedulersProvider> schedulersProvider,
      Provider<SerialNumberBlockFeature> serialNumberBlockFeatureProvider,
      Provider<DeviceFeatureSource> deviceFeatureSourceProvider,
      Provider<SerialNumberFilterOptionsBuilder> serialNumberFilterOptionsBuilderProvider,
      Provider<SerialNumberActionBuilder> serialNumberActionBuilderProvider,
      Provider<OpeningFlow> openingFlowProvider,
      Provider<BarCodesController> barCodesControllerProvider) {
    // Passes the same Provider references through in unchanged order, so a provider shared with
    // other factories stays shared.
    return new DocNomenclatureVMFactory_Factory(routerProxyProvider, errorConsumerProvider, initParamsProvider, addNomenclatureFeatureProvider, documentDataServiceProvider, nomenclatureDataServiceProvider, serialNumberDataServiceProvider, documentPermissionServiceProvider, resourceProvider, schedulersProvider, serialNumberBlockFeatureProvider, deviceFeatureSourceProvider, serialNumberFilterOptionsBuilderProvider, serialNumberActionBuilderProvider, openingFlowProvider, barCodesControllerProvider);
  }

  /**
   * Takes already-resolved dependencies and forwards each one to the DocNomenclatureVMFactory
   * constructor in the same position. Because it is static, a factory can be built from ready
   * values without any Provider.
   */
  public static DocNomenclatureVMFactory newInstance(DocumentHostRouterProxy docHostRouterProxy,
      DocumentErrorConsumer errorConsumer, DocNomenclatureContract.InitParams docNomenclatureModuleParams,
      AddDocNomenclatureFeature addDocNomenclatureFeature,
      DocumentDataService documentDataService,
      DocNomenclatureDataService docNomenclatureDataService,
      SerialNumberDataService serialNumberDataService,
      DocumentPermissionService documentPermissionService, ResourceProvider resourceProvider,
      SchedulersProvider schedulersProvider,
      SerialNumberBlockFeature serialNumberBlockFeature, DeviceFeatureSource deviceFeatureSource,
      SerialNumberFilterOptionsBuilder serialNumberFilterOptionsBuilder,
      SerialNumberActionBuilder serialNumberActionBuilder, OpeningFlow openingFlow,
      BarCodesController barCodesController) {
    // Argument order must match the DocNomenclatureVMFactory constructor exactly. Some parameter
    // names here differ from the field names (docHostRouterProxy versus routerProxyProvider,
    // docNomenclatureModuleParams versus initParamsProvider), but they carry the same dependencies
    // in the same positions.
    return new DocNomenclatureVMFactory(docHostRouterProxy, errorConsumer, docNomenclatureModuleParams, addDocNomenclatureFeature, documentDataService, docNomenclatureDataService, serialNumberDataService, documentPermissionService, resourceProvider, schedulersProvider, serialNumberBlockFeature, deviceFeatureSource, serialNumberFilterOptionsBuilder, serialNumberActionBuilder, openingFlow, barCodesController);
  }
}
