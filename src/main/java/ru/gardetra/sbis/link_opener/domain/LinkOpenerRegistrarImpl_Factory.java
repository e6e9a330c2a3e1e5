/*
 * Creates LinkOpenerRegistrarImpl with a deferred LinkHandlersHolder: the factory keeps the
 * provider given to create, and each get wraps it in DoubleCheck.lazy, so the holder is requested
 * only when the registrar first calls get on that Lazy.
 */
package ru.gardetra.sbis.link_opener.domain;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.gardetra.sbis.link_opener.domain.router.LinkHandlersHolder;

@DaggerGenerated
public final class LinkOpenerRegistrarImpl_Factory implements Factory<LinkOpenerRegistrarImpl> {
  public final Provider<LinkHandlersHolder> linkHandlersHolderProvider;

  public LinkOpenerRegistrarImpl_Factory(Provider<LinkHandlersHolder> linkHandlersHolderProvider) {
    this.linkHandlersHolderProvider = linkHandlersHolderProvider;
  }

  @Override
  public LinkOpenerRegistrarImpl get() {
    // A new Lazy is built on each call, so two registrars from this factory each ask the provider
    // separately; within one registrar the value is fetched at most once and then reused.
    return newInstance(DoubleCheck.lazy(linkHandlersHolderProvider));
  }

  public static LinkOpenerRegistrarImpl_Factory create(
      Provider<LinkHandlersHolder> linkHandlersHolderProvider) {
    return new LinkOpenerRegistrarImpl_Factory(linkHandlersHolderProvider);
  }

  public static LinkOpenerRegistrarImpl newInstance(
      Lazy<LinkHandlersHolder> linkHandlersHolderLazy) {
    return new LinkOpenerRegistrarImpl(linkHandlersHolderLazy);
  }
}
