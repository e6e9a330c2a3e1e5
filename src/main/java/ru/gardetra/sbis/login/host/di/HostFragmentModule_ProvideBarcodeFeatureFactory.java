/*
 * Supplies the AuthBarcodeFeature returned by HostFragmentModule.provideBarcodeFeature, which
 * takes no arguments; get() calls the module through the static helper on each request.
 */
package ru.gardetra.sbis.login.host.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.gardetra.sbis.login.common.entry.presentation.barcode.contract.AuthBarcodeFeature;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HostFragmentModule_ProvideBarcodeFeatureFactory implements Factory<AuthBarcodeFeature> {
  public final HostFragmentModule module;

  public HostFragmentModule_ProvideBarcodeFeatureFactory(HostFragmentModule module) {
    this.module = module;
  }

  @Override
  public AuthBarcodeFeature get() {
    return provideBarcodeFeature(module);
  }

  public static HostFragmentModule_ProvideBarcodeFeatureFactory create(HostFragmentModule module) {
    return new HostFragmentModule_ProvideBarcodeFeatureFactory(module);
  }

  public static AuthBarcodeFeature provideBarcodeFeature(HostFragmentModule module) {
    // Turns a null feature from the module into an immediate NullPointerException, so HostRouter
    // never receives a null feature from this path.
    return Preconditions.checkNotNullFromProvides(module.provideBarcodeFeature());
  }
}
