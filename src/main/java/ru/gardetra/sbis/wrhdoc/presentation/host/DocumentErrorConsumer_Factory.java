/*
 * Supplies DocumentErrorConsumer instances to Dagger. get pulls a DocumentHostRouterProxy from the
 * stored provider and hands it to newInstance, which calls the constructor, so every get call
 * returns a new consumer.
 */
package ru.gardetra.sbis.wrhdoc.presentation.host;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DocumentErrorConsumer_Factory implements Factory<DocumentErrorConsumer> {
  public final Provider<DocumentHostRouterProxy> routerProxyProvider;

  public DocumentErrorConsumer_Factory(Provider<DocumentHostRouterProxy> routerProxyProvider) {
    this.routerProxyProvider = routerProxyProvider;
  }

  @Override
  public DocumentErrorConsumer get() {
    // The proxy is fetched when get runs, not when the factory is built, so the provider alone
    // decides whether consumers share one proxy.
    return newInstance(routerProxyProvider.get());
  }

  public static DocumentErrorConsumer_Factory create(
      Provider<DocumentHostRouterProxy> routerProxyProvider) {
    return new DocumentErrorConsumer_Factory(routerProxyProvider);
  }

  public static DocumentErrorConsumer newInstance(DocumentHostRouterProxy routerProxy) {
    return new DocumentErrorConsumer(routerProxy);
  }
}
