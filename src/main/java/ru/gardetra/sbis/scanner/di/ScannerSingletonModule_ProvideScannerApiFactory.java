/*
 * Supplies the DependencyProvider holding ScannerApi by calling the module's
 * createScannerApiProvider with a context taken from its provider. Each get() reads the context
 * and builds a new holder; the component wraps this factory so that it runs once.
 */
package ru.gardetra.sbis.scanner.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.scanner.generated.ScannerApi;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ScannerSingletonModule_ProvideScannerApiFactory implements Factory<DependencyProvider<ScannerApi>> {
  public final ScannerSingletonModule module;

  public final Provider<Context> contextProvider;

  public ScannerSingletonModule_ProvideScannerApiFactory(ScannerSingletonModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DependencyProvider<ScannerApi> get() {
    return provideScannerApi(module, contextProvider.get());
  }

  public static ScannerSingletonModule_ProvideScannerApiFactory create(ScannerSingletonModule module,
      Provider<Context> contextProvider) {
    return new ScannerSingletonModule_ProvideScannerApiFactory(module, contextProvider);
  }

  // Static form used by get(). A null result from the module is rejected with NullPointerException
  // rather than returned.
  public static DependencyProvider<ScannerApi> provideScannerApi(ScannerSingletonModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.createScannerApiProvider(context));
  }
}
