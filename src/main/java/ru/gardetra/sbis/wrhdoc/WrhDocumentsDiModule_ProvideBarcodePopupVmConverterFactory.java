/*
 * Supplies a BarcodePopupVmConverter that the module builds from a ResourceProvider. get() takes
 * the ResourceProvider from its provider and passes it to the static helper, so the converter is
 * created only when requested.
 */
package ru.gardetra.sbis.wrhdoc;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.wrhdoc.presentation.scan.document.viewmodel.BarcodePopupVmConverter;

@DaggerGenerated
public final class WrhDocumentsDiModule_ProvideBarcodePopupVmConverterFactory implements Factory<BarcodePopupVmConverter> {
  public final WrhDocumentsDiModule diModule;

  /**
   * Holds a Provider<ResourceProvider>, not the resource provider itself. get() calls it each time
   * a converter is made.
   */
  public final Provider<ResourceProvider> resourceProvider;

  public WrhDocumentsDiModule_ProvideBarcodePopupVmConverterFactory(WrhDocumentsDiModule diModule,
      Provider<ResourceProvider> resourceProvider) {
    this.diModule = diModule;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public BarcodePopupVmConverter get() {
    return provideBarcodePopupVmConverter(diModule, resourceProvider.get());
  }

  public static WrhDocumentsDiModule_ProvideBarcodePopupVmConverterFactory create(
      WrhDocumentsDiModule diModule, Provider<ResourceProvider> resourceProvider) {
    return new WrhDocumentsDiModule_ProvideBarcodePopupVmConverterFactory(diModule, resourceProvider);
  }

  public static BarcodePopupVmConverter provideBarcodePopupVmConverter(WrhDocumentsDiModule instance,
      ResourceProvider resourceProvider) {
    // Fails with a NullPointerException if the module returns no converter, so get() never hands a
    // null to the view layer.
    return Preconditions.checkNotNullFromProvides(instance.provideBarcodePopupVmConverter(resourceProvider));
  }
}
