/*
 * Supplies a ScrollHelper to Dagger, built by the module from a CommonSingletonComponent obtained
 * through a provider. The provider is consulted on each get() call rather than at construction,
 * and the module's scrollHelper method runs each time. This factory therefore hands out a fresh
 * result per request unless the module returns a shared one.
 */
package ru.gardetra.sbis.catalog_screens;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.common.di.CommonSingletonComponent;
import ru.gardetra.sbis.common.util.scroll.ScrollHelper;

@DaggerGenerated
public final class CatalogScreenSingletonDiModule_ScrollHelperFactory implements Factory<ScrollHelper> {
  public final CatalogScreenSingletonDiModule module;

  public final Provider<CommonSingletonComponent> componentProvider;

  public CatalogScreenSingletonDiModule_ScrollHelperFactory(CatalogScreenSingletonDiModule module,
      Provider<CommonSingletonComponent> componentProvider) {
    this.module = module;
    this.componentProvider = componentProvider;
  }

  @Override
  public ScrollHelper get() {
    return scrollHelper(module, componentProvider.get());
  }

  public static CatalogScreenSingletonDiModule_ScrollHelperFactory create(
      CatalogScreenSingletonDiModule module, Provider<CommonSingletonComponent> componentProvider) {
    return new CatalogScreenSingletonDiModule_ScrollHelperFactory(module, componentProvider);
  }

  /**
   * Applies the same null check as get() and can be used without a factory instance.
   */
  public static ScrollHelper scrollHelper(CatalogScreenSingletonDiModule instance,
      CommonSingletonComponent component) {
    return Preconditions.checkNotNullFromProvides(instance.scrollHelper(component));
  }
}
