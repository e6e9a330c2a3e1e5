/*
 * Supplies a DocumentHistoryFeature by passing six resolved dependencies to
 * NavigationScreenComponentModule.provideDocumentHistoryFeature. They are an all-documents data
 * service, user settings, history data, document permissions, a resource provider and a schedulers
 * provider. The module is stored as an instance, not a provider, so the same module object serves
 * every call. get resolves the six providers in order and routes through the static
 * provideDocumentHistoryFeature, which also enforces a non-null result.
 */
package ru.gardetra.sbis.wrhdoc.presentation.navigation.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.wrhdoc.domain.DocumentPermissionService;
import ru.gardetra.sbis.wrhdoc.domain.HistoryDataService;
import ru.gardetra.sbis.wrhdoc.domain.SchedulersProvider;
import ru.gardetra.sbis.wrhdoc.domain.UserSettingsDataService;
import ru.gardetra.sbis.wrhdoc.domain.document.AllDocumentsDataService;
import ru.gardetra.sbis.wrhdoc.presentation.navigation.features.history.DocumentHistoryFeature;

@DaggerGenerated
public final class NavigationScreenComponentModule_ProvideDocumentHistoryFeatureFactory implements Factory<DocumentHistoryFeature> {
  /**
   * The module whose provideDocumentHistoryFeature method does the actual construction. It stays
   * fixed for the life of this factory.
   */
  public final NavigationScreenComponentModule module;

  public final Provider<AllDocumentsDataService> allDocumentsDataServiceProvider;

  public final Provider<UserSettingsDataService> userSettingsDataServiceProvider;

  public final Provider<HistoryDataService> historyDataServiceProvider;

  public final Provider<DocumentPermissionService> documentPermissionServiceProvider;

  public final Provider<ResourceProvider> resourceProvider;

  public final Provider<SchedulersProvider> schedulersProvider;

  public NavigationScreenComponentModule_ProvideDocumentHistoryFeatureFactory(
      NavigationScreenComponentModule module,
      Provider<AllDocumentsDataService> allDocumentsDataServiceProvider,
      Provider<UserSettingsDataService> userSettingsDataServiceProvider,
      Provider<HistoryDataService> historyDataServiceProvider,
      Provider<DocumentPermissionService> documentPermissionServiceProvider,
      Provider<ResourceProvider> resourceProvider, Provider<SchedulersProvider> schedulersProvider) {
    this.module = module;
    this.allDocumentsDataServiceProvider = allDocumentsDataServiceProvider;
    this.userSettingsDataServiceProvider = userSettingsDataServiceProvider;
    this.historyDataServiceProvider = historyDataServiceProvider;
    this.documentPermissionServiceProvider = documentPermissionServiceProvider;
    this.resourceProvider = resourceProvider;
    this.schedulersProvider = schedulersProvider;
  }

  /**
   * Resolves all six providers on every call and asks the module for a result each time. Whether
   * the same DocumentHistoryFeature comes back depends on the module method, not on this class.
   * Providers are resolved left to right, so a failing resourceProvider leaves the earlier four
   * already resolved and schedulersProvider never asked.
   */
  @Override
  public DocumentHistoryFeature get() {
    return provideDocumentHistoryFeature(module, allDocumentsDataServiceProvider.get(), userSettingsDataServiceProvider.get(), historyDataServiceProvider.get(), documentPermissionServiceProvider.get(), resourceProvider.get(), schedulersProvider.get());
  }

  public static NavigationScreenComponentModule_ProvideDocumentHistoryFeatureFactory create(
      NavigationScreenComponentModule module,
      Provider<AllDocumentsDataService> allDocumentsDataServiceProvider,
      Provider<UserSettingsDataService> userSettingsDataServiceProvider,
      Provider<HistoryDataService> historyDataServiceProvider,
      Provider<DocumentPermissionService> documentPermissionServiceProvider,
      Provider<ResourceProvider> resourceProvider, Provider<SchedulersProvider> schedulersProvider) {
    return new NavigationScreenComponentModule_ProvideDocumentHistoryFeatureFactory(module, allDocumentsDataServiceProvider, userSettingsDataServiceProvider, historyDataServiceProvider, documentPermissionServiceProvider, resourceProvider, schedulersProvider);
  }

  /**
   * Static form that works without providers. checkNotNullFromProvides turns a null from the
   * module into a NullPointerException at this point, so callers of get never receive null. The
   * six arguments are forwarded in the module method's parameter order.
   */
  public static DocumentHistoryFeature provideDocumentHistoryFeature(
      NavigationScreenComponentModule instance,
      AllDocumentsDataService allDocumentsDataService,
      UserSettingsDataService userSettingsDataService,
      HistoryDataService historyDataService,
      DocumentPermissionService documentPermissionService, ResourceProvider resourceProvider,
      SchedulersProvider schedulersProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideDocumentHistoryFeature(allDocumentsDataService, userSettingsDataService, historyDataService, documentPermissionService, resourceProvider, schedulersProvider));
  }
}
