/*
 * Builds InAppLinkOpenHandlerProducer objects for Dagger. Each producer gets a lazy wrapper around
 * the LinkHandlersHolder provider rather than a holder, so the holder is requested only when that
 * producer first asks for it.
 */
package ru.gardetra.sbis.link_opener.domain.router.producer;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.gardetra.sbis.link_opener.domain.router.LinkHandlersHolder;

@DaggerGenerated
public final class InAppLinkOpenHandlerProducer_Factory implements Factory<InAppLinkOpenHandlerProducer> {
  public final Provider<LinkHandlersHolder> holderProvider;

  public InAppLinkOpenHandlerProducer_Factory(Provider<LinkHandlersHolder> holderProvider) {
    this.holderProvider = holderProvider;
  }

  @Override
  public InAppLinkOpenHandlerProducer get() {
    // DoubleCheck.lazy makes a fresh Lazy on each get(), so every producer caches its own holder
    // after its first Lazy.get(), and different producers may each call the provider once.
    return newInstance(DoubleCheck.lazy(holderProvider));
  }

  public static InAppLinkOpenHandlerProducer_Factory create(
      Provider<LinkHandlersHolder> holderProvider) {
    return new InAppLinkOpenHandlerProducer_Factory(holderProvider);
  }

  public static InAppLinkOpenHandlerProducer newInstance(
      Lazy<LinkHandlersHolder> handlersHolderLazy) {
    return new InAppLinkOpenHandlerProducer(handlersHolderLazy);
  }
}
