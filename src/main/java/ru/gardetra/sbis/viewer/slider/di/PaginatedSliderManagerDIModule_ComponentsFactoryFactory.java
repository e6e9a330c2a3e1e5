/*
 * Adapts the module's componentsFactory method to a Factory. It resolves the paginated args source
 * provider on every get and passes the value to the module, with no caching of its own.
 */
package ru.gardetra.sbis.viewer.slider.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.viewer.decl.slider.source.ViewerArgsSource;
import ru.gardetra.sbis.viewer.decl.slider.source.paginated.PaginatedViewerComponentsFactory;
import ru.gardetra.sbis.viewer.decl.viewer.ViewerArgs;

@DaggerGenerated
public final class PaginatedSliderManagerDIModule_ComponentsFactoryFactory implements Factory<PaginatedViewerComponentsFactory<Object, ViewerArgs>> {
  public final PaginatedSliderManagerDIModule module;

  public final Provider<ViewerArgsSource.Paginated<Object, ViewerArgs>> paginatedArgsSourceProvider;

  public PaginatedSliderManagerDIModule_ComponentsFactoryFactory(
      PaginatedSliderManagerDIModule module,
      Provider<ViewerArgsSource.Paginated<Object, ViewerArgs>> paginatedArgsSourceProvider) {
    this.module = module;
    this.paginatedArgsSourceProvider = paginatedArgsSourceProvider;
  }

  /**
   * No caching happens here. The paginated component wraps this factory in DoubleCheck, so its
   * interactor and filter factory share one result.
   */
  @Override
  public PaginatedViewerComponentsFactory<Object, ViewerArgs> get() {
    return componentsFactory(module, paginatedArgsSourceProvider.get());
  }

  public static PaginatedSliderManagerDIModule_ComponentsFactoryFactory create(
      PaginatedSliderManagerDIModule module,
      Provider<ViewerArgsSource.Paginated<Object, ViewerArgs>> paginatedArgsSourceProvider) {
    return new PaginatedSliderManagerDIModule_ComponentsFactoryFactory(module, paginatedArgsSourceProvider);
  }

  /**
   * Fails with NullPointerException if the module's componentsFactory returns null, instead of
   * letting null reach the interactor and the filter factory.
   */
  public static PaginatedViewerComponentsFactory<Object, ViewerArgs> componentsFactory(
      PaginatedSliderManagerDIModule instance,
      ViewerArgsSource.Paginated<Object, ViewerArgs> paginatedArgsSource) {
    return Preconditions.checkNotNullFromProvides(instance.componentsFactory(paginatedArgsSource));
  }
}
