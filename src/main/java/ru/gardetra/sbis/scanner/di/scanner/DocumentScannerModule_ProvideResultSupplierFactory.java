/*
 * Adapts the module's result supplier method. get reads the request code, URI wrapper and event
 * manager from their providers in that order and passes them to the module, while the static
 * provideResultSupplier does the same with values in hand.
 */
package ru.gardetra.sbis.scanner.di.scanner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.uri.UriWrapper;
import ru.gardetra.sbis.scanner.data.ScannerEventManager;
import ru.gardetra.sbis.scanner.data.ScannerResultSupplier;

@DaggerGenerated
public final class DocumentScannerModule_ProvideResultSupplierFactory implements Factory<ScannerResultSupplier> {
  public final DocumentScannerModule module;

  /**
   * In the scanner component this is an instance provider, so it returns the request code given to
   * the builder on every call.
   */
  public final Provider<String> requestCodeProvider;

  public final Provider<UriWrapper> uriWrapperProvider;

  public final Provider<ScannerEventManager> eventManagerProvider;

  public DocumentScannerModule_ProvideResultSupplierFactory(DocumentScannerModule module,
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

  public static DocumentScannerModule_ProvideResultSupplierFactory create(
      DocumentScannerModule module, Provider<String> requestCodeProvider,
      Provider<UriWrapper> uriWrapperProvider, Provider<ScannerEventManager> eventManagerProvider) {
    return new DocumentScannerModule_ProvideResultSupplierFactory(module, requestCodeProvider, uriWrapperProvider, eventManagerProvider);
  }

  public static ScannerResultSupplier provideResultSupplier(DocumentScannerModule instance,
      String requestCode, UriWrapper uriWrapper, ScannerEventManager eventManager) {
    // Throws a NullPointerException if the module returns null. Nothing is cached here, so repeat
    // calls reach the module again unless the caller wraps this factory.
    return Preconditions.checkNotNullFromProvides(instance.provideResultSupplier(requestCode, uriWrapper, eventManager));
  }
}
