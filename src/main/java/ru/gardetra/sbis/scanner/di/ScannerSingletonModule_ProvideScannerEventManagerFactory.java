/*
 * Supplies ScannerEventManager from the module's createScannerEventManager. That method needs no
 * inputs, so only the module is stored.
 */
package ru.gardetra.sbis.scanner.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.gardetra.sbis.scanner.data.ScannerEventManager;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ScannerSingletonModule_ProvideScannerEventManagerFactory implements Factory<ScannerEventManager> {
  public final ScannerSingletonModule module;

  public ScannerSingletonModule_ProvideScannerEventManagerFactory(
      ScannerSingletonModule module) {
    this.module = module;
  }

  @Override
  public ScannerEventManager get() {
    return provideScannerEventManager(module);
  }

  public static ScannerSingletonModule_ProvideScannerEventManagerFactory create(
      ScannerSingletonModule module) {
    return new ScannerSingletonModule_ProvideScannerEventManagerFactory(module);
  }

  // Each call yields a new manager. A null result from the module throws NullPointerException.
  public static ScannerEventManager provideScannerEventManager(ScannerSingletonModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.createScannerEventManager());
  }
}
