/*
 * Assembles OpenLinkControllerImpl from the three providers passed to create. get puts
 * DeeplinkParser and LinkOpenerRouter behind memoizing Lazy wrappers, so neither is built until
 * the controller first asks for it. LinkOpenerProgressDispatcher is resolved at once. newInstance
 * builds the controller directly from ready Lazy values and a dispatcher, with no providers
 * involved.
 */
package ru.gardetra.sbis.link_opener.domain;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.gardetra.sbis.link_opener.domain.parser.DeeplinkParser;
import ru.gardetra.sbis.link_opener.domain.router.LinkOpenerRouter;
import ru.gardetra.sbis.link_opener.ui.LinkOpenerProgressDispatcher;

@DaggerGenerated
public final class OpenLinkControllerImpl_Factory implements Factory<OpenLinkControllerImpl> {
  public final Provider<DeeplinkParser> deeplinkParserProvider;

  public final Provider<LinkOpenerRouter> linkOpenerRouterProvider;

  public final Provider<LinkOpenerProgressDispatcher> linkOpenerProgressDispatcherProvider;

  public OpenLinkControllerImpl_Factory(Provider<DeeplinkParser> deeplinkParserProvider,
      Provider<LinkOpenerRouter> linkOpenerRouterProvider,
      Provider<LinkOpenerProgressDispatcher> linkOpenerProgressDispatcherProvider) {
    this.deeplinkParserProvider = deeplinkParserProvider;
    this.linkOpenerRouterProvider = linkOpenerRouterProvider;
    this.linkOpenerProgressDispatcherProvider = linkOpenerProgressDispatcherProvider;
  }

  @Override
  public OpenLinkControllerImpl get() {
    // Arguments follow the OpenLinkControllerImpl constructor order: parser, router, dispatcher.
    // The dispatcher provider is called here, while the controller is being built, so any
    // exception from building the dispatcher comes out of get itself, whereas parser or router
    // failures appear only on first use of their Lazy.
    return newInstance(DoubleCheck.lazy(deeplinkParserProvider), DoubleCheck.lazy(linkOpenerRouterProvider), linkOpenerProgressDispatcherProvider.get());
  }

  public static OpenLinkControllerImpl_Factory create(
      Provider<DeeplinkParser> deeplinkParserProvider, Provider<LinkOpenerRouter> linkOpenerRouterProvider,
      Provider<LinkOpenerProgressDispatcher> linkOpenerProgressDispatcherProvider) {
    return new OpenLinkControllerImpl_Factory(deeplinkParserProvider, linkOpenerRouterProvider, linkOpenerProgressDispatcherProvider);
  }

  public static OpenLinkControllerImpl newInstance(Lazy<DeeplinkParser> deeplinkParserLazy,
      Lazy<LinkOpenerRouter> linkOpenerRouterLazy,
      LinkOpenerProgressDispatcher linkOpenerProgressDispatcher) {
    return new OpenLinkControllerImpl(deeplinkParserLazy, linkOpenerRouterLazy, linkOpenerProgressDispatcher);
  }
}
