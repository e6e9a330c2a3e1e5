/*
 * Supplies ItemMetaFactoryImpl objects to Dagger from three held providers. Each get() call asks
 * every provider for a value and hands the three to newInstance, which calls the constructor in
 * strategy, format, customisation order. The static create method only wraps the providers in a
 * new factory and resolves nothing until get() runs.
 */
package ru.gardetra.sbis.design.selection.ui.factories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.gardetra.sbis.design.selection.bl.contract.listener.SelectorItemHandleStrategy;
import ru.gardetra.sbis.design.selection.ui.list.items.SelectorCustomisation;
import ru.gardetra.sbis.design.selection.ui.model.SelectorItemModel;
import ru.gardetra.sbis.design.selection.ui.utils.CounterFormat;

@DaggerGenerated
public final class ItemMetaFactoryImpl_Factory implements Factory<ItemMetaFactoryImpl> {
  public final Provider<SelectorItemHandleStrategy<SelectorItemModel>> strategyProvider;

  public final Provider<CounterFormat> formatProvider;

  public final Provider<SelectorCustomisation> customisationProvider;

  public ItemMetaFactoryImpl_Factory(
      Provider<SelectorItemHandleStrategy<SelectorItemModel>> strategyProvider,
      Provider<CounterFormat> formatProvider, Provider<SelectorCustomisation> customisationProvider) {
    this.strategyProvider = strategyProvider;
    this.formatProvider = formatProvider;
    this.customisationProvider = customisationProvider;
  }

  @Override
  public ItemMetaFactoryImpl get() {
    // Nothing is cached, so each call builds a new ItemMetaFactoryImpl. The providers are queried
    // left to right, strategy first.
    return newInstance(strategyProvider.get(), formatProvider.get(), customisationProvider.get());
  }

  public static ItemMetaFactoryImpl_Factory create(
      Provider<SelectorItemHandleStrategy<SelectorItemModel>> strategyProvider,
      Provider<CounterFormat> formatProvider,
      Provider<SelectorCustomisation> customisationProvider) {
    return new ItemMetaFactoryImpl_Factory(strategyProvider, formatProvider, customisationProvider);
  }

  /**
   * Callers that already hold the three dependencies can build the object directly and skip the
   * providers.
   */
  public static ItemMetaFactoryImpl newInstance(
      SelectorItemHandleStrategy<SelectorItemModel> strategy, CounterFormat format,
      SelectorCustomisation customisation) {
    return new ItemMetaFactoryImpl(strategy, format, customisation);
  }
}
