/*
 * Dagger-generated factory that obtains the BarcodeReaderFeature from BarcodeModule. The module's
 * method receives the AuthCommonDependency taken from the dependency provider. Each get call
 * repeats both steps, and the result is checked for null before it is returned.
 */
package ru.gardetra.sbis.login.common.entry.presentation.barcode.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeReaderFeature;
import ru.gardetra.sbis.login.common.contract.AuthCommonDependency;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BarcodeModule_ProvideBarcodeReaderFeature$auth_common_releaseFactory implements Factory<BarcodeReaderFeature> {
  public final BarcodeModule module;

  public final Provider<AuthCommonDependency> dependencyProvider;

  public BarcodeModule_ProvideBarcodeReaderFeature$auth_common_releaseFactory(BarcodeModule module,
      Provider<AuthCommonDependency> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public BarcodeReaderFeature get() {
    // The dependency is fetched from its provider on every call. It is then passed into the static
    // helper so that both paths share the same null check.
    return provideBarcodeReaderFeature$auth_common_release(module, dependencyProvider.get());
  }

  public static BarcodeModule_ProvideBarcodeReaderFeature$auth_common_releaseFactory create(
      BarcodeModule module, Provider<AuthCommonDependency> dependencyProvider) {
    return new BarcodeModule_ProvideBarcodeReaderFeature$auth_common_releaseFactory(module, dependencyProvider);
  }

  public static BarcodeReaderFeature provideBarcodeReaderFeature$auth_common_release(
      BarcodeModule instance, AuthCommonDependency dependency) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null. A
    // missing feature therefore fails at provision time instead of surfacing later as a null field
    // in the fragment.
    return Preconditions.checkNotNullFromProvides(instance.provideBarcodeReaderFeature$auth_common_release(dependency));
  }
}
