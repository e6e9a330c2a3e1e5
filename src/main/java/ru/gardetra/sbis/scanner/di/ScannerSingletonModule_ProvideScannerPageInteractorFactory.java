/*
 * Supplies ScannerPageInteractor by passing the ScannerApi holder from its provider to the
 * module's createScannerPageInteractor. Because the holder comes through a provider, it is
 * resolved at each get() call, not when the factory is created. With the component's cached
 * provider, every interactor built here shares one holder.
 */
package ru.gardetra.sbis.scanner.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.scanner.data.interactor.ScannerPageInteractor;
import ru.gardetra.sbis.scanner.generated.ScannerApi;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ScannerSingletonModule_ProvideScannerPageInteractorFactory implements Factory<ScannerPageInteractor> {
  public final ScannerSingletonModule module;

  // Read at each get(). create stores it without calling it, so the API holder is not built during
  // wiring.
  public final Provider<DependencyProvider<ScannerApi>> scannerApiProvider;

  public ScannerSingletonModule_ProvideScannerPageInteractorFactory(
      ScannerSingletonModule module,
      Provider<DependencyProvider<ScannerApi>> scannerApiProvider) {
    this.module = module;
    this.scannerApiProvider = scannerApiProvider;
  }

  @Override
  public ScannerPageInteractor get() {
    return provideScannerPageInteractor(module, scannerApiProvider.get());
  }

  public static ScannerSingletonModule_ProvideScannerPageInteractorFactory create(
      ScannerSingletonModule module,
      Provider<DependencyProvider<ScannerApi>> scannerApiProvider) {
    return new ScannerSingletonModule_ProvideScannerPageInteractorFactory(module, scannerApiProvider);
  }

  // Rejects a null interactor from the module with NullPointerException.
  public static ScannerPageInteractor provideScannerPageInteractor(
      ScannerSingletonModule instance, DependencyProvider<ScannerApi> scannerApiProvider) {
    return Preconditions.checkNotNullFromProvides(instance.createScannerPageInteractor(scannerApiProvider));
  }
}
