/*
 * Dagger factory that builds DocOpenerRegistryImpl from two card factories, a print-form one and a
 * webview one, each taken from its own Provider. get resolves both providers at call time and
 * passes them to newInstance. Whether repeated calls reuse the same factories depends on the
 * providers handed to create, not on this class.
 */
package ru.gardetra.sbis.edo.doc.opener.impl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.gardetra.sbis.edo.doc.opener.decl.card.factory.PrintFormDocCardFactory;
import ru.gardetra.sbis.edo.doc.opener.impl.webview.WebviewDocCardFactory;

@DaggerGenerated
public final class DocOpenerRegistryImpl_Factory implements Factory<DocOpenerRegistryImpl> {
  public final Provider<PrintFormDocCardFactory> printFormDocCardFactoryProvider;

  public final Provider<WebviewDocCardFactory> webviewDocCardFactoryProvider;

  public DocOpenerRegistryImpl_Factory(Provider<PrintFormDocCardFactory> printFormDocCardFactoryProvider,
      Provider<WebviewDocCardFactory> webviewDocCardFactoryProvider) {
    this.printFormDocCardFactoryProvider = printFormDocCardFactoryProvider;
    this.webviewDocCardFactoryProvider = webviewDocCardFactoryProvider;
  }

  @Override
  public DocOpenerRegistryImpl get() {
    // Both providers are read on every call, in constructor order: print-form first, then webview.
    // A provider that yields null passes null straight into the constructor.
    return newInstance(printFormDocCardFactoryProvider.get(), webviewDocCardFactoryProvider.get());
  }

  public static DocOpenerRegistryImpl_Factory create(
      Provider<PrintFormDocCardFactory> printFormDocCardFactoryProvider,
      Provider<WebviewDocCardFactory> webviewDocCardFactoryProvider) {
    return new DocOpenerRegistryImpl_Factory(printFormDocCardFactoryProvider, webviewDocCardFactoryProvider);
  }

  /**
   * Static path that skips providers, for callers that already hold both factories.
   */
  public static DocOpenerRegistryImpl newInstance(PrintFormDocCardFactory printFormDocCardFactory,
      WebviewDocCardFactory webviewDocCardFactory) {
    return new DocOpenerRegistryImpl(printFormDocCardFactory, webviewDocCardFactory);
  }
}
