/*
 * Adapts the module's paginatedSliderFilterFactory method to a Factory. Each get resolves the
 * Context and the components factory and lets the module build the filter factory from both. The
 * paginated component feeds it the same scoped components factory that it gives the interactor.
 */
package ru.gardetra.sbis.viewer.slider.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.viewer.decl.slider.source.paginated.PaginatedSliderFilterFactory;
import ru.gardetra.sbis.viewer.decl.slider.source.paginated.PaginatedViewerComponentsFactory;
import ru.gardetra.sbis.viewer.decl.viewer.ViewerArgs;

@DaggerGenerated
public final class PaginatedSliderManagerDIModule_PaginatedSliderFilterFactoryFactory implements Factory<PaginatedSliderFilterFactory<Object, ViewerArgs>> {
  /**
   * The paginated component passes its one module instance to every module factory it creates, so
   * this field refers to that shared module.
   */
  public final PaginatedSliderManagerDIModule module;

  public final Provider<Context> contextProvider;

  public final Provider<PaginatedViewerComponentsFactory<Object, ViewerArgs>> componentsFactoryProvider;

  public PaginatedSliderManagerDIModule_PaginatedSliderFilterFactoryFactory(
      PaginatedSliderManagerDIModule module, Provider<Context> contextProvider,
      Provider<PaginatedViewerComponentsFactory<Object, ViewerArgs>> componentsFactoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.componentsFactoryProvider = componentsFactoryProvider;
  }

  /**
   * Context is resolved before the components factory. On first use, resolving the components
   * factory may run the module's componentsFactory method.
   */
  @Override
  public PaginatedSliderFilterFactory<Object, ViewerArgs> get() {
    return paginatedSliderFilterFactory(module, contextProvider.get(), componentsFactoryProvider.get());
  }

  public static PaginatedSliderManagerDIModule_PaginatedSliderFilterFactoryFactory create(
      PaginatedSliderManagerDIModule module, Provider<Context> contextProvider,
      Provider<PaginatedViewerComponentsFactory<Object, ViewerArgs>> componentsFactoryProvider) {
    return new PaginatedSliderManagerDIModule_PaginatedSliderFilterFactoryFactory(module, contextProvider, componentsFactoryProvider);
  }

  /**
   * A null returned by the module becomes a NullPointerException via checkNotNullFromProvides.
   */
  public static PaginatedSliderFilterFactory<Object, ViewerArgs> paginatedSliderFilterFactory(
      PaginatedSliderManagerDIModule instance, Context context,
      PaginatedViewerComponentsFactory<Object, ViewerArgs> componentsFactory) {
    return Preconditions.checkNotNullFromProvides(instance.paginatedSliderFilterFactory(context, componentsFactory));
  }
}
