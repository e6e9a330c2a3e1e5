/*
 * Creates a LinkOpenerRouter from a Context, the LinkOpenHandlerFactory and the progress
 * dispatcher. Unlike OpenLinkControllerImpl_Factory, get resolves every dependency eagerly, so
 * building a router immediately triggers the LinkOpenHandlerFactory provider and, through it, that
 * factory's own inputs.
 */
package ru.gardetra.sbis.link_opener.domain.router;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.gardetra.sbis.link_opener.ui.LinkOpenerProgressDispatcher;

@DaggerGenerated
public final class LinkOpenerRouter_Factory implements Factory<LinkOpenerRouter> {
  public final Provider<Context> contextProvider;

  public final Provider<LinkOpenHandlerFactory> linkOpenHandlerFactoryProvider;

  public final Provider<LinkOpenerProgressDispatcher> linkOpenerProgressDispatcherProvider;

  public LinkOpenerRouter_Factory(Provider<Context> contextProvider,
      Provider<LinkOpenHandlerFactory> linkOpenHandlerFactoryProvider,
      Provider<LinkOpenerProgressDispatcher> linkOpenerProgressDispatcherProvider) {
    this.contextProvider = contextProvider;
    this.linkOpenHandlerFactoryProvider = linkOpenHandlerFactoryProvider;
    this.linkOpenerProgressDispatcherProvider = linkOpenerProgressDispatcherProvider;
  }

  @Override
  public LinkOpenerRouter get() {
    // When the router reaches OpenLinkControllerImpl through the Lazy built in that controller's
    // factory, this eager chain runs on the first get of that Lazy, not when the controller is
    // constructed. Argument order matches the LinkOpenerRouter constructor.
    return newInstance(contextProvider.get(), linkOpenHandlerFactoryProvider.get(), linkOpenerProgressDispatcherProvider.get());
  }

  public static LinkOpenerRouter_Factory create(Provider<Context> contextProvider,
      Provider<LinkOpenHandlerFactory> linkOpenHandlerFactoryProvider,
      Provider<LinkOpenerProgressDispatcher> linkOpenerProgressDispatcherProvider) {
    return new LinkOpenerRouter_Factory(contextProvider, linkOpenHandlerFactoryProvider, linkOpenerProgressDispatcherProvider);
  }

  public static LinkOpenerRouter newInstance(Context context,
      LinkOpenHandlerFactory linkOpenHandlerFactory,
      LinkOpenerProgressDispatcher linkOpenerProgressDispatcher) {
    return new LinkOpenerRouter(context, linkOpenHandlerFactory, linkOpenerProgressDispatcher);
  }
}
