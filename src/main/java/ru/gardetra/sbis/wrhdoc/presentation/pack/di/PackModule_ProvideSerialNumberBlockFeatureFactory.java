/*
 * Builds a SerialNumberBlockFeature by handing a display mode, a document identifier, document and
 * serial number data services, user settings and schedulers to
 * PackModule.provideSerialNumberBlockFeature. get() resolves all six providers in field order and
 * delegates to the static provideSerialNumberBlockFeature, which rejects a null result. create
 * wraps the module and providers so a component can call get() later. The DocumentIdentifier input
 * is the type that PackModule_ProvideDocumentIdentifierFactory supplies, and the feature this
 * produces is the type that PackFactory_Factory asks for.
 */
package ru.gardetra.sbis.wrhdoc.presentation.pack.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.wrhdoc.domain.SchedulersProvider;
import ru.gardetra.sbis.wrhdoc.domain.UserSettingsDataService;
import ru.gardetra.sbis.wrhdoc.domain.document.DocumentDataService;
import ru.gardetra.sbis.wrhdoc.domain.serial_number.SerialNumberDataService;
import ru.gardetra.sbis.wrhdoc.presentation.detail.model.DocumentIdentifier;
import ru.gardetra.sbis.wrhdoc.presentation.serial_number_block.feature.SerialNumberBlockFeature;
import ru.gardetra.sbis.wrhdoc.presentation.serial_number_block.model.DisplayMode;

@DaggerGenerated
public final class PackModule_ProvideSerialNumberBlockFeatureFactory implements Factory<SerialNumberBlockFeature> {
  public final PackModule module;

  /**
   * The display mode comes first in every parameter list here and is passed to the module
   * unchanged.
   */
  public final Provider<DisplayMode> displayModeProvider;

  public final Provider<DocumentIdentifier> documentIdentifierProvider;

  public final Provider<DocumentDataService> documentDataServiceProvider;

  public final Provider<SerialNumberDataService> serialNumberDataServiceProvider;

  public final Provider<UserSettingsDataService> userSettingsDataServiceProvider;

  /**
   * Unlike the other fields, this one has no extra Provider suffix in its name, but it is still a
   * provider of SchedulersProvider and is resolved on each get() call.
   */
  public final Provider<SchedulersProvider> schedulersProvider;

  public PackModule_ProvideSerialNumberBlockFeatureFactory(PackModule module,
      Provider<DisplayMode> displayModeProvider,
      Provider<DocumentIdentifier> documentIdentifierProvider,
      Provider<DocumentDataService> documentDataServiceProvider,
      Provider<SerialNumberDataService> serialNumberDataServiceProvider,
      Provider<UserSettingsDataService> userSettingsDataServiceProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.module = module;
    this.displayModeProvider = displayModeProvider;
    this.documentIdentifierProvider = documentIdentifierProvider;
    this.documentDataServiceProvider = documentDataServiceProvider;
    this.serialNumberDataServiceProvider = serialNumberDataServiceProvider;
    this.userSettingsDataServiceProvider = userSettingsDataServiceProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public SerialNumberBlockFeature get() {
    // Nothing is cached: every call asks each provider again, left to right, and the module method
    // decides whether a new feature comes back.
    return provideSerialNumberBlockFeature(module, displayModeProvider.get(), documentIdentifierProvider.get(), documentDataServiceProvider.get(), serialNumberDataServiceProvider.get(), userSettingsDataServiceProvider.get(), schedulersProvider.get());
  }

  public static PackModule_ProvideSerialNumberBlockFeatureFactory create(PackModule module,
      Provider<DisplayMode> displayModeProvider,
      Provider<DocumentIdentifier> documentIdentifierProvider,
      Provider<DocumentDataService> documentDataServiceProvider,
      Provider<SerialNumberDataService> serialNumberDataServiceProvider,
      Provider<UserSettingsDataService> userSettingsDataServiceProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new PackModule_ProvideSerialNumberBlockFeatureFactory(module, displayModeProvider, documentIdentifierProvider, documentDataServiceProvider, serialNumberDataServiceProvider, userSettingsDataServiceProvider, schedulersProvider);
  }

  public static SerialNumberBlockFeature provideSerialNumberBlockFeature(PackModule instance,
      DisplayMode displayMode, DocumentIdentifier documentId,
      DocumentDataService documentDataService, SerialNumberDataService serialNumberDataService,
      UserSettingsDataService userSettingsDataService, SchedulersProvider schedulersProvider) {
    // The module receives the resolved values in this method's parameter order. A null feature
    // from the module throws a NullPointerException here instead of reaching whatever consumes it.
    return Preconditions.checkNotNullFromProvides(instance.provideSerialNumberBlockFeature(displayMode, documentId, documentDataService, serialNumberDataService, userSettingsDataService, schedulersProvider));
  }
}
