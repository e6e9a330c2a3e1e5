/*
 * Builds the ScannerResultSupplier from the request code, a UriWrapper and the scanner event
 * manager by calling ScannedImageListModule.provideResultSupplier. get() resolves all three
 * providers each time it runs, and the static method rejects a null result. One supplier per
 * component therefore comes only from the DoubleCheck wrapper the component adds.
 */
package ru.gardetra.sbis.scanner.di.scannedimagelist;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.uri.UriWrapper;
import ru.gardetra.sbis.scanner.data.ScannerEventManager;
import ru.gardetra.sbis.scanner.data.ScannerResultSupplier;

@DaggerGenerated
public final class ScannedImageListModule_ProvideResultSupplierFactory implements Factory<ScannerResultSupplier> {
  public final ScannedImageListModule module;

  /**
   * In the component this yields the builder's request code unchanged, so every supplier made by
   * one component sees the same code.
   */
  public final Provider<String> requestCodeProvider;

  public final Provider<UriWrapper> uriWrapperProvider;

  public final Provider<ScannerEventManager> eventManagerProvider;

  public ScannedImageListModule_ProvideResultSupplierFactory(ScannedImageListModule module,
      Provider<String> requestCodeProvider, Provider<UriWrapper> uriWrapperProvider,
      Provider<ScannerEventManager> eventManagerProvider) {
    this.module = module;
    this.requestCodeProvider = requestCodeProvider;
    this.uriWrapperProvider = uriWrapperProvider;
    this.eventManagerProvider = eventManagerProvider;
  }

  @Override
  public ScannerResultSupplier get() {
    return provideResultSupplier(module, requestCodeProvider.get(), uriWrapperProvider.get(), eventManagerProvider.get());
  }

  public static ScannedImageListModule_ProvideResultSupplierFactory create(
      ScannedImageListModule module, Provider<String> requestCodeProvider,
      Provider<UriWrapper> uriWrapperProvider,
      Provider<ScannerEventManager> eventManagerProvider) {
    return new ScannedImageListModule_ProvideResultSupplierFactory(module, requestCodeProvider, uriWrapperProvider, eventManagerProvider);
  }

  /**
   * Lets the module call be made with already resolved values. It throws a NullPointerException if
   * the module returns null.
   */
  public static ScannerResultSupplier provideResultSupplier(ScannedImageListModule instance,
      String requestCode, UriWrapper uriWrapper, ScannerEventManager eventManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideResultSupplier(requestCode, uriWrapper, eventManager));
  }
}
