/*
 * Builds a SerialNumberBlockFeature by passing a display mode, a document identifier, three data
 * services and a schedulers provider to DocNomenclatureDiModule.provideSerialNumberBlockFeature.
 * All six dependencies are held as Providers and resolved on each get(), in the module method's
 * parameter order. The identifier slot accepts any Factory<DocumentIdentifier>, including
 * DocNomenclatureDiModule_ProvideDocumentIdentifierFactory, which ties the feature to the screen's
 * InitParams. Nothing is cached here, and a null feature from the module fails with a
 * NullPointerException.
 */
package ru.gardetra.sbis.wrhdoc.presentation.nomenclature.di;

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
public final class DocNomenclatureDiModule_ProvideSerialNumberBlockFeatureFactory implements Factory<SerialNumberBlockFeature> {
  public final DocNomenclatureDiModule module;

  /**
   * The display mode is resolved on every get(), so each feature built here uses the mode the
   * binding yields at that moment.
   */
  public final Provider<DisplayMode> modeProvider;

  public final Provider<DocumentIdentifier> identifierProvider;

  public final Provider<DocumentDataService> documentDataServiceProvider;

  public final Provider<SerialNumberDataService> serialNumberDataServiceProvider;

  public final Provider<UserSettingsDataService> userSettingsDataServiceProvider;

  public final Provider<SchedulersProvider> schedulersProvider;

  /**
   * Only stores the module and the six providers. No dependency is resolved until get() runs.
   */
  public DocNomenclatureDiModule_ProvideSerialNumberBlockFeatureFactory(
      DocNomenclatureDiModule module, Provider<DisplayMode> modeProvider,
      Provider<DocumentIdentifier> identifierProvider,
      Provider<DocumentDataService> documentDataServiceProvider,
      Provider<SerialNumberDataService> serialNumberDataServiceProvider,
      Provider<UserSettingsDataService> userSettingsDataServiceProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.module = module;
    this.modeProvider = modeProvider;
    this.identifierProvider = identifierProvider;
    this.documentDataServiceProvider = documentDataServiceProvider;
    this.serialNumberDataServiceProvider = serialNumberDataServiceProvider;
    this.userSettingsDataServiceProvider = userSettingsDataServiceProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public SerialNumberBlockFeature get() {
    // Arguments are evaluated left to right, so all six providers are queried before the module
    // method runs. An exception from any of them stops the build before the module is called, and
    // the providers after it are not asked.
    return provideSerialNumberBlockFeature(module, modeProvider.get(), identifierProvider.get(), documentDataServiceProvider.get(), serialNumberDataServiceProvider.get(), userSettingsDataServiceProvider.get(), schedulersProvider.get());
  }

  public static DocNomenclatureDiModule_ProvideSerialNumberBlockFeatureFactory create(
      DocNomenclatureDiModule module, Provider<DisplayMode> modeProvider,
      Provider<DocumentIdentifier> identifierProvider,
      Provider<DocumentDataService> documentDataServiceProvider,
      Provider<SerialNumberDataService> serialNumberDataServiceProvider,
      Provider<UserSettingsDataService> userSettingsDataServiceProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new DocNomenclatureDiModule_ProvideSerialNumberBlockFeatureFactory(module, modeProvider, identifierProvider, documentDataServiceProvider, serialNumberDataServiceProvider, userSettingsDataServiceProvider, schedulersProvider);
  }

  /**
   * Static, so callers that already hold the six values can skip the providers. The null check on
   * the module's result still applies.
   */
  public static SerialNumberBlockFeature provideSerialNumberBlockFeature(
      DocNomenclatureDiModule instance, DisplayMode mode, DocumentIdentifier identifier,
      DocumentDataService documentDataService,
      SerialNumberDataService serialNumberDataService,
      UserSettingsDataService userSettingsDataService, SchedulersProvider schedulersProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideSerialNumberBlockFeature(mode, identifier, documentDataService, serialNumberDataService, userSettingsDataService, schedulersProvider));
  }
}
