/*
 * Dagger-generated factory that returns the BarcodeModule's ResourceProvider, which needs no
 * inputs besides the module itself. The result is checked so that a null from the module throws.
 */
package ru.gardetra.sbis.login.common.entry.presentation.barcode.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.gardetra.sbis.common.util.ResourceProvider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BarcodeModule_ResourceProvider$auth_common_releaseFactory implements Factory<ResourceProvider> {
  public final BarcodeModule module;

  public BarcodeModule_ResourceProvider$auth_common_releaseFactory(BarcodeModule module) {
    this.module = module;
  }

  @Override
  public ResourceProvider get() {
    return resourceProvider$auth_common_release(module);
  }

  public static BarcodeModule_ResourceProvider$auth_common_releaseFactory create(
      BarcodeModule module) {
    return new BarcodeModule_ResourceProvider$auth_common_releaseFactory(module);
  }

  public static ResourceProvider resourceProvider$auth_common_release(BarcodeModule instance) {
    // Throws NullPointerException via checkNotNullFromProvides when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.resourceProvider$auth_common_release());
  }
}
