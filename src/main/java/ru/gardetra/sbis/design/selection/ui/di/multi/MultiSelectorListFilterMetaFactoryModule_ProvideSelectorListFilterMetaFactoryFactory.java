/*
 * Supplies a SelectorListFilterMetaFactory typed on Object from
 * MultiSelectorListFilterMetaFactoryModule, which needs no other bindings. get() delegates to the
 * module through the static helper, and the helper checks the result for null.
 */
package ru.gardetra.sbis.design.selection.ui.di.multi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.gardetra.sbis.design.selection.ui.list.filter.SelectorListFilterMetaFactory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MultiSelectorListFilterMetaFactoryModule_ProvideSelectorListFilterMetaFactoryFactory implements Factory<SelectorListFilterMetaFactory<Object>> {
  // The module is the only dependency, so every get() asks the same module instance for the meta
  // factory.
  public final MultiSelectorListFilterMetaFactoryModule module;

  public MultiSelectorListFilterMetaFactoryModule_ProvideSelectorListFilterMetaFactoryFactory(
      MultiSelectorListFilterMetaFactoryModule module) {
    this.module = module;
  }

  @Override
  public SelectorListFilterMetaFactory<Object> get() {
    return provideSelectorListFilterMetaFactory(module);
  }

  public static MultiSelectorListFilterMetaFactoryModule_ProvideSelectorListFilterMetaFactoryFactory create(
      MultiSelectorListFilterMetaFactoryModule module) {
    return new MultiSelectorListFilterMetaFactoryModule_ProvideSelectorListFilterMetaFactoryFactory(module);
  }

  public static SelectorListFilterMetaFactory<Object> provideSelectorListFilterMetaFactory(
      MultiSelectorListFilterMetaFactoryModule instance) {
    // NullPointerException is thrown if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideSelectorListFilterMetaFactory());
  }
}
