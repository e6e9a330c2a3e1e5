/*
 * Builds TabsLinkOpenHandlerProducer objects for Dagger from a boxed Integer provider, which is
 * resolved again on each get() call.
 */
package ru.gardetra.sbis.link_opener.domain.router.producer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class TabsLinkOpenHandlerProducer_Factory implements Factory<TabsLinkOpenHandlerProducer> {
  public final Provider<Integer> valueProvider;

  public TabsLinkOpenHandlerProducer_Factory(Provider<Integer> valueProvider) {
    this.valueProvider = valueProvider;
  }

  @Override
  public TabsLinkOpenHandlerProducer get() {
    // intValue() unboxes the provided Integer for newInstance's int parameter, so a provider that
    // returns null throws a NullPointerException here and no producer is built.
    return newInstance(valueProvider.get().intValue());
  }

  public static TabsLinkOpenHandlerProducer_Factory create(Provider<Integer> valueProvider) {
    return new TabsLinkOpenHandlerProducer_Factory(valueProvider);
  }

  public static TabsLinkOpenHandlerProducer newInstance(int toolbarColor) {
    return new TabsLinkOpenHandlerProducer(toolbarColor);
  }
}
