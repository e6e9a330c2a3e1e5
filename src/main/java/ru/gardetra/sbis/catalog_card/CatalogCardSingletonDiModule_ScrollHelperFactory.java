/*
 * Obtains a ScrollHelper from the module, given the CommonSingletonComponent that
 * componentProvider yields. get() fetches the component and delegates to the static scrollHelper,
 * which calls module.scrollHelper(component) and refuses a null result.
 */
package ru.gardetra.sbis.catalog_card;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.common.di.CommonSingletonComponent;
import ru.gardetra.sbis.common.util.scroll.ScrollHelper;

@DaggerGenerated
public final class CatalogCardSingletonDiModule_ScrollHelperFactory implements Factory<ScrollHelper> {
  public final CatalogCardSingletonDiModule module;

  public final Provider<CommonSingletonComponent> componentProvider;

  public CatalogCardSingletonDiModule_ScrollHelperFactory(CatalogCardSingletonDiModule module,
      Provider<CommonSingletonComponent> componentProvider) {
    this.module = module;
    this.componentProvider = componentProvider;
  }

  @Override
  public ScrollHelper get() {
    // The component is resolved before the module is called, and nothing is cached, so each call
    // repeats both steps.
    return scrollHelper(module, componentProvider.get());
  }

  public static CatalogCardSingletonDiModule_ScrollHelperFactory create(
      CatalogCardSingletonDiModule module, Provider<CommonSingletonComponent> componentProvider) {
    return new CatalogCardSingletonDiModule_ScrollHelperFactory(module, componentProvider);
  }

  public static ScrollHelper scrollHelper(CatalogCardSingletonDiModule module,
      CommonSingletonComponent component) {
    // A null ScrollHelper from the module surfaces as a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.scrollHelper(component));
  }
}
