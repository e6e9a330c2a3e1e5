/*
 * Builds a PackFactory from fifteen dependencies. They range from document init parameters and
 * nomenclature data, through serial number services and features, to resources, device features
 * and builders for serial number filters and actions. Each field holds a provider for one
 * constructor argument, and get() resolves all fifteen in field order before passing them to
 * newInstance, which calls the PackFactory constructor. create wraps a set of providers into this
 * factory so a component can keep it and call get() when needed. PackFactory is also the type that
 * PackModule_ProvideViewModelFactory takes to build the pack view model.
 */
package ru.gardetra.sbis.wrhdoc.presentation.pack.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import java.util.UUID;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.SerialNumber;
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.docnomenclature.DocNomenclature;
import ru.gardetra.sbis.wrhdoc.domain.DeviceFeatureSource;
import ru.gardetra.sbis.wrhdoc.domain.DocumentPermissionService;
import ru.gardetra.sbis.wrhdoc.domain.SchedulersProvider;
import ru.gardetra.sbis.wrhdoc.domain.serial_number.SerialNumberDataService;
import ru.gardetra.sbis.wrhdoc.presentation.common.SerialNumberActionBuilder;
import ru.gardetra.sbis.wrhdoc.presentation.host.DocumentErrorConsumer;
import ru.gardetra.sbis.wrhdoc.presentation.host.DocumentHostRouterProxy;
import ru.gardetra.sbis.wrhdoc.presentation.nomenclature.contract.DocNomenclatureContract;
import ru.gardetra.sbis.wrhdoc.presentation.scan.document.viewmodel.AddDocNomenclatureFeature;
import ru.gardetra.sbis.wrhdoc.presentation.serial_number_block.feature.SerialNumberBlockFeature;
import ru.gardetra.sbis.wrhdoc.presentation.serial_number_filter.SerialNumberFilterOptionsBuilder;

@DaggerGenerated
public final class PackFactory_Factory implements Factory<PackFactory> {
  /**
   * This is the same init params type that PackModule_ProvideDocumentIdentifierFactory and
   * PackModule_ProvideDocumentTypeFactory read from, so one value can feed all three.
   */
  public final Provider<DocNomenclatureContract.InitParams> initParamsProvider;

  public final Provider<DocNomenclature> docNomenclatureProvider;

  public final Provider<DocumentPermissionService> documentPermissionServiceProvider;

  public final Provider<DocumentHostRouterProxy> documentHostRouterProxyProvider;

  /**
   * The UUID and the SerialNumber are matched to their constructor slots only by position. Nothing
   * here says which UUID or serial number is meant; that depends on how the component binds these
   * providers.
   */
  public final Provider<UUID> uuidProvider;

  public final Provider<SerialNumber> serialNumberProvider;

  public final Provider<SerialNumberDataService> serialNumberDataServiceProvider;

  /**
   * This is the same type that PackModule_ProvideSerialNumberBlockFeatureFactory supplies.
   */
  public final Provider<SerialNumberBlockFeature> serialNumberBlockFeatureProvider;

  public final Provider<SchedulersProvider> schedulersProviderProvider;

  /**
   * AddDocNomenclatureFeature is imported from the document scan view model package, and it
   * reaches PackFactory unchanged as the tenth argument.
   */
  public final Provider<AddDocNomenclatureFeature> addDocNomenclatureFeatureProvider;

  public final Provider<DocumentErrorConsumer> documentErrorConsumerProvider;

  /**
   * ResourceProvider comes from the shared common util package rather than the wrhdoc domain, and
   * it is passed through unchanged as the twelfth argument.
   */
  public final Provider<ResourceProvider> resourceProviderProvider;

  public final Provider<DeviceFeatureSource> deviceFeatureSourceProvider;

  public final Provider<SerialNumberFilterOptionsBuilder> serialNumberFilterOptionsBuilderProvider;

  public final Provider<SerialNumberActionBuilder> serialNumberActionBuilderProvider;

  /**
   * The constructor only stores the providers and resolves none of them, so building this factory
   * never touches the data services or features; that happens in get().
   */
  public PackFactory_Factory(Provider<DocNomenclatureContract.InitParams> initParamsProvider,
      Provider<DocNomenclature> docNomenclatureProvider,
      Provider<DocumentPermissionService> documentPermissionServiceProvider,
      Provider<DocumentHostRouterProxy> documentHostRouterProxyProvider,
      Provider<UUID> uuidProvider, Provider<SerialNumber> serialNumberProvider,
      Provider<SerialNumberDataService> serialNumberDataServiceProvider,
      Provider<SerialNumberBlockFeature> serialNumberBlockFeatureProvider,
      Provider<SchedulersProvider> schedulersProviderProvider,
      Provider<AddDocNomenclatureFeature> addDocNomenclatureFeatureProvider,
      Provider<DocumentErrorConsumer> documentErrorConsumerProvider,
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<DeviceFeatureSource> deviceFeatureSourceProvider,
      Provider<SerialNumberFilterOptionsBuilder> serialNumberFilterOptionsBuilderProvider,
      Provider<SerialNumberActionBuilder> serialNumberActionBuilderProvider) {
    this.initParamsProvider = initParamsProvider;
    this.docNomenclatureProvider = docNomenclatureProvider;
    this.documentPermissionServiceProvider = documentPermissionServiceProvider;
    this.documentHostRouterProxyProvider = documentHostRouterProxyProvider;
    this.uuidProvider = uuidProvider;
    this.serialNumberProvider = serialNumberProvider;
    this.serialNumberDataServiceProvider = serialNumberDataServiceProvider;
    this.serialNumberBlockFeatureProvider = serialNumberBlockFeatureProvider;
    this.schedulersProviderProvider = schedulersProviderProvider;
    this.addDocNomenclatureFeatureProvider = addDocNomenclatureFeatureProvider;
    this.documentErrorConsumerProvider = documentErrorConsumerProvider;
    this.resourceProviderProvider = resourceProviderProvider;
    this.deviceFeatureSourceProvider = deviceFeatureSourceProvider;
    this.serialNumberFilterOptionsBuilderProvider = serialNumberFilterOptionsBuilderProvider;
    this.serialNumberActionBuilderProvider = serialNumberActionBuilderProvider;
  }

  @Override
  public PackFactory get() {
    // Each call resolves every provider again, left to right, and returns a new PackFactory, since
    // nothing is cached in this class. A provider that throws stops the build before the
    // PackFactory constructor runs, and any providers after it in the list are not asked.
    return newInstance(initParamsProvider.get(), docNomenclatureProvider.get(), documentPermissionServiceProvider.get(), documentHostRouterProxyProvider.get(), uuidProvider.get(), serialNumberProvider.get(), serialNumberDataServiceProvider.get(), serialNumberBlockFeatureProvider.get(), schedulersProviderProvider.get(), addDocNomenclatureFeatureProvider.get(), documentErrorConsumerProvider.get(), resourceProviderProvider.get(), deviceFeatureSourceProvider.get(), serialNumberFilterOptionsBuilderProvider.get(), serialNumberActionBuilderProvider.get());
  }

  public static PackFactory_Factory create(
      Provider<DocNomenclatureContract.InitParams> initParamsProvider,
      Provider<DocNomenclature> docNomenclatureProvider,
      Provider<DocumentPermissionService> documentPermissionServiceProvider,
      Provider<DocumentHostRouterProxy> documentHostRouterProxyProvider,
      Provider<UUID> uuidProvider, Provider<SerialNumber> serialNumberProvider,
      Provider<SerialNumberDataService> serialNumberDataServiceProvider,
      Provider<SerialNumberBlockFeature> serialNumberBlockFeatureProvider,
      Provider<SchedulersProvider> schedulersProviderProvider,
      Provider<AddDocNomenclatureFeature> addDocNomenclatureFeatureProvider,
      Provider<DocumentErrorConsumer> documentErrorConsumerProvider,
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<DeviceFeatureSource> deviceFeatureSourceProvider,
      Provider<SerialNumberFilterOptionsBuilder> serialNumberFilterOptionsBuilderProvider,
      Provider<SerialNumberActionBuilder> serialNumberActionBuilderProvider) {
    // This is the static entry point a component uses to obtain this factory; it adds nothing
    // beyond the constructor.
    return new PackFactory_Factory(initParamsProvider, docNomenclatureProvider, documentPermissionServiceProvider, documentHostRouterProxyProvider, uuidProvider, serialNumberProvider, serialNumberDataServiceProvider, serialNumberBlockFeatureProvider, schedulersProviderProvider, addDocNomenclatureFeatureProvider, documentErrorConsumerProvider, resourceProviderProvider, deviceFeatureSourceProvider, serialNumberFilterOptionsBuilderProvider, serialNumberActionBuilderProvider);
  }

  public static PackFactory newInstance(DocNomenclatureContract.InitParams initParams,
      DocNomenclature docNomenclature, DocumentPermissionService documentPermissionService,
      DocumentHostRouterProxy documentHostRouterProxy, UUID uuid, SerialNumber serialNumber,
      SerialNumberDataService serialNumberDataService,
      SerialNumberBlockFeature serialNumberBlockFeature, SchedulersProvider schedulersProvider,
      AddDocNomenclatureFeature addDocNomenclatureFeature,
      DocumentErrorConsumer documentErrorConsumer, ResourceProvider resourceProvider,
      DeviceFeatureSource deviceFeatureSource,
      SerialNumberFilterOptionsBuilder serialNumberFilterOptionsBuilder,
      SerialNumberActionBuilder serialNumberActionBuilder) {
    // The argument order must match the PackFactory constructor exactly. Adding, removing or
    // reordering a parameter there means updating the fields, this class's constructor, create,
    // get() and this call together.
    return new PackFactory(initParams, docNomenclature, documentPermissionService, documentHostRouterProxy, uuid, serialNumber, serialNumberDataService, serialNumberBlockFeature, schedulersProvider, addDocNomenclatureFeature, documentErrorConsumer, resourceProvider, deviceFeatureSource, serialNumberFilterOptionsBuilder, serialNumberActionBuilder);
  }
}
