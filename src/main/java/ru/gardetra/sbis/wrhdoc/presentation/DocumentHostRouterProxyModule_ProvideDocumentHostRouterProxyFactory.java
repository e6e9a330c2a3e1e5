/*
 * Produces a DocumentHostRouterProxy by asking a DocumentHostRouterProxyModule to build it from a
 * DocumentHostRouter taken from a provider. get fetches the router, and the static provider method
 * calls the module and refuses a null result.
 */
package ru.gardetra.sbis.wrhdoc.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.wrhdoc.presentation.host.DocumentHostRouter;
import ru.gardetra.sbis.wrhdoc.presentation.host.DocumentHostRouterProxy;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DocumentHostRouterProxyModule_ProvideDocumentHostRouterProxyFactory implements Factory<DocumentHostRouterProxy> {
  // The same module object serves every call made through this factory.
  public final DocumentHostRouterProxyModule module;

  public final Provider<DocumentHostRouter> documentHostRouterProvider;

  public DocumentHostRouterProxyModule_ProvideDocumentHostRouterProxyFactory(
      DocumentHostRouterProxyModule module,
      Provider<DocumentHostRouter> documentHostRouterProvider) {
    this.module = module;
    this.documentHostRouterProvider = documentHostRouterProvider;
  }

  @Override
  public DocumentHostRouterProxy get() {
    // The router provider is read on each call, so the module receives whatever router that
    // provider yields at that moment.
    return provideDocumentHostRouterProxy(module, documentHostRouterProvider.get());
  }

  public static DocumentHostRouterProxyModule_ProvideDocumentHostRouterProxyFactory create(
      DocumentHostRouterProxyModule module,
      Provider<DocumentHostRouter> documentHostRouterProvider) {
    return new DocumentHostRouterProxyModule_ProvideDocumentHostRouterProxyFactory(module, documentHostRouterProvider);
  }

  public static DocumentHostRouterProxy provideDocumentHostRouterProxy(
      DocumentHostRouterProxyModule instance, DocumentHostRouter documentHostRouter) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideDocumentHostRouterProxy(documentHostRouter));
  }
}
