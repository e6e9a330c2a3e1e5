/*
 * Builds NomenclatureListFeatureImpl for Dagger from thirteen dependencies, each reached through a
 * Provider. A component obtains the factory via create, and each get call pulls one value from
 * every provider in declaration order, then forwards them to newInstance, which invokes the
 * feature constructor. Among the inputs are an Android Context and an AddDocNomenclatureFeature,
 * which the factory forwards untouched like every other dependency. The factory itself holds only
 * the providers and no feature state.
 */
package ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel.nom_list;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.wrhdoc.domain.DeviceFeatureSource;
import ru.gardetra.sbis.wrhdoc.domain.DocNomenclatureDataService;
import ru.gardetra.sbis.wrhdoc.domain.DocumentPermissionService;
import ru.gardetra.sbis.wrhdoc.domain.SchedulersProvider;
import ru.gardetra.sbis.wrhdoc.domain.UserSettingsDataService;
import ru.gardetra.sbis.wrhdoc.domain.document.DocumentDataService;
import ru.gardetra.sbis.wrhdoc.domain.serial_number.SerialNumberDataService;
import ru.gardetra.sbis.wrhdoc.presentation.host.DocumentHostRouterProxy;
import ru.gardetra.sbis.wrhdoc.presentation.host.ExternalNavigationEvents;
import ru.gardetra.sbis.wrhdoc.presentation.scan.document.viewmodel.AddDocNomenclatureFeature;

/**
 * Dagger Factory for NomenclatureListFeatureImpl; it creates a new feature on each request and
 * never keeps one.
 */
@DaggerGenerated
public final class NomenclatureListFeatureImpl_Factory implements Factory<NomenclatureListFeatureImpl> {
  /**
   * The provider fields are final, set once in the constructor and only read by get; their order
   * matches the feature constructor's parameter list.
   */
  public final Provider<DocNomenclatureDataService> docNomenclatureDataServiceProvider;

  public final Provider<DocumentDataService> documentDataServiceProvider;

  public final Provider<DocumentPermissionService> documentPermissionServiceProvider;

  public final Provider<SerialNumberDataService> serialNumberDataServiceProvider;

  public final Provider<UserSettingsDataService> userSettingsDataServiceProvider;

  public final Provider<AddDocNomenclatureFeature> addDocNomenclatureFeatureProvider;

  /**
   * Supplies an Android Context. The factory only forwards it, so which Context the feature holds,
   * and for how long it stays valid, depends on what this provider returns.
   */
  public final Provider<Context> contextProvider;

  public final Provider<ResourceProvider> resourceProvider;

  public final Provider<DocumentHostRouterProxy> documentHostRouterProxyProvider;

  public final Provider<DeviceFeatureSource> deviceFeatureSourceProvider;

  public final Provider<SchedulersProvider> schedulersProvider;

  public final Provider<ExternalNavigationEvents> externalNavigationEventsProvider;

  public final Provider<NetworkUtils> networkUtilsProvider;

  /**
   * Only stores the providers; none is invoked here, so building the factory creates no
   * dependencies. The parameter order must stay in step with create, get and newInstance.
   */
  public NomenclatureListFeatureImpl_Factory(
      Provider<DocNomenclatureDataService> docNomenclatureDataServiceProvider,
      Provider<DocumentDataService> documentDataServiceProvider,
      Provider<DocumentPermissionService> documentPermissionServiceProvider,
      Provider<SerialNumberDataService> serialNumberDataServiceProvider,
      Provider<UserSettingsDataService> userSettingsDataServiceProvider,
      Provider<AddDocNomenclatureFeature> addDocNomenclatureFeatureProvider,
      Provider<Context> contextProvider, Provider<ResourceProvider> resourceProvider,
      Provider<DocumentHostRouterProxy> documentHostRouterProxyProvider,
      Provider<DeviceFeatureSource> deviceFeatureSourceProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ExternalNavigationEvents> externalNavigationEventsProvider,
      Provider<NetworkUtils> networkUtilsProvider) {
    this.docNomenclatureDataServiceProvider = docNomenclatureDataServiceProvider;
    this.documentDataServiceProvider = documentDataServiceProvider;
    this.documentPermissionServiceProvider = documentPermissionServiceProvider;
    this.serialNumberDataServiceProvider = serialNumberDataServiceProvider;
    this.userSettingsDataServiceProvider = userSettingsDataServiceProvider;
    this.addDocNomenclatureFeatureProvider = addDocNomenclatureFeatureProvider;
    this.contextProvider = contextProvider;
    this.resourceProvider = resourceProvider;
    this.documentHostRouterProxyProvider = documentHostRouterProxyProvider;
    this.deviceFeatureSourceProvider = deviceFeatureSourceProvider;
    this.schedulersProvider = schedulersProvider;
    this.externalNavigationEventsProvider = externalNavigationEventsProvider;
    this.networkUtilsProvider = networkUtilsProvider;
  }

  /**
   * Every call asks all thirteen providers for a value and builds a new
   * NomenclatureListFeatureImpl, so repeated calls never return the same feature object.
   */
  @Override
  public NomenclatureListFeatureImpl get() {
    // Arguments are evaluated left to right: docNomenclatureDataServiceProvider is called first
    // and networkUtilsProvider last. An exception from any provider stops the remaining calls, and
    // no feature is created.
    return newInstance(docNomenclatureDataServiceProvider.get(), documentDataServiceProvider.get(), documentPermissionServiceProvider.get(), serialNumberDataServiceProvider.get(), userSettingsDataServiceProvider.get(), addDocNomenclatureFeatureProvider.get(), contextProvider.get(), resourceProvider.get(), documentHostRouterProxyProvider.get(), deviceFeatureSourceProvider.get(), schedulersProvider.get(), externalNavigationEventsProvider.get(), networkUtilsProvider.get());
  }

  /**
   * Static constructor wrapper used to obtain the factory. It performs no null checks, so a
   * missing provider fails only later, when get dereferences it.
   */
  public static NomenclatureListFeatureImpl_Factory create(
      Provider<DocNomenclatureDataService> docNomenclatureDataServiceProvider,
      Provider<DocumentDataService> documentDataServiceProvider,
      Provider<DocumentPermissionService> documentPermissionServiceProvider,
      Provider<SerialNumberDataService> serialNumberDataServiceProvider,
      Provider<UserSettingsDataService> userSettingsDataServiceProvider,
      Provider<AddDocNomenclatureFeature> addDocNomenclatureFeatureProvider,
      Provider<Context> contextProvider, Provider<ResourceProvider> resourceProvider,
      Provider<DocumentHostRouterProxy> documentHostRouterProxyProvider,
      Provider<DeviceFeatureSource> deviceFeatureSourceProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ExternalNavigationEvents> externalNavigationEventsProvider,
      Provider<NetworkUtils> networkUtilsProvider) {
    return new NomenclatureListFeatureImpl_Factory(docNomenclatureDataServiceProvider, documentDataServiceProvider, documentPermissionServiceProvider, serialNumberDataServiceProvider, userSettingsDataServiceProvider, addDocNomenclatureFeatureProvider, contextProvider, resourceProvider, documentHostRouterProxyProvider, deviceFeatureSourceProvider, schedulersProvider, externalNavigationEventsProvider, networkUtilsProvider);
  }

  /**
   * Builds the feature straight from concrete values without providers. Every argument, including
   * the Context, is handed to the NomenclatureListFeatureImpl constructor unchanged.
   */
  public static NomenclatureListFeatureImpl newInstance(
      DocNomenclatureDataService docNomenclatureDataService, DocumentDataService documentDataService,
      DocumentPermissionService documentPermissionService,
      SerialNumberDataService serialNumberDataService,
      UserSettingsDataService userSettingsDataService,
      AddDocNomenclatureFeature addDocNomenclatureFeature, Context context,
      ResourceProvider resourceProvider, DocumentHostRouterProxy documentHostRouterProxy,
      DeviceFeatureSource deviceFeatureSource, SchedulersProvider schedulersProvider,
      ExternalNavigationEvents externalNavigationEvents, NetworkUtils networkUtils) {
    return new NomenclatureListFeatureImpl(docNomenclatureDataService, documentDataService, documentPermissionService, serialNumberDataService, userSettingsDataService, addDocNomenclatureFeature, context, resourceProvider, documentHostRouterProxy, deviceFeatureSource, schedulersProvider, externalNavigationEvents, networkUtils);
  }
}
