/*
 * Supplies a SelectorListFilterMetaFactory typed on Object from
 * SingleSelectorListFilterMetaFactoryModule. The module is the only input, so building this value
 * needs nothing else from the component.
 */
package ru.gardetra.sbis.design.selection.ui.di.single;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.gardetra.sbis.design.selection.ui.list.filter.SelectorListFilterMetaFactory;

@DaggerGenerated
public final class SingleSelectorListFilterMetaFactoryModule_ProvideSelectorListFilterMetaFactoryFactory implements Factory<SelectorListFilterMetaFactory<Object>> {
  public final SingleSelectorListFilterMetaFactoryModule module;

  public SingleSelectorListFilterMetaFactoryModule_ProvideSelectorListFilterMetaFactoryFactory(
      SingleSelectorListFilterMetaFactoryModule module) {
    this.module = module;
  }

  @Override
  public SelectorListFilterMetaFactory<Object> get() {
    // Delegates on every call; any reuse of one instance must come from the module or from scoping
    // in the component.
    return provideSelectorListFilterMetaFactory(module);
  }

  public static SingleSelectorListFilterMetaFactoryModule_ProvideSelectorListFilterMetaFactoryFactory create(
      SingleSelectorListFilterMetaFactoryModule module) {
    return new SingleSelectorListFilterMetaFactoryModule_ProvideSelectorListFilterMetaFactoryFactory(module);
  }

  public static SelectorListFilterMetaFactory<Object> provideSelectorListFilterMetaFactory(
      SingleSelectorListFilterMetaFactoryModule instance) {
    // A null factory from the module triggers a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideSelectorListFilterMetaFactory());
  }
}
