/*
 * Adapts the module's sliderManager method to a Factory<SliderManager>. It keeps the module and
 * five providers, and on each get it resolves every provider and passes the values to that method.
 * The static create and sliderManager methods let a component either hold this factory or call the
 * module directly with values it already has.
 */
package ru.gardetra.sbis.viewer.slider.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import ru.gardetra.sbis.viewer.decl.slider.ThumbnailListDisplayArgs;
import ru.gardetra.sbis.viewer.decl.slider.source.ViewerArgsSource;
import ru.gardetra.sbis.viewer.decl.viewer.ViewerFacade;
import ru.gardetra.sbis.viewer.impl.stub.StubThumbnailParamsFactory;
import ru.gardetra.sbis.viewer.slider.presentation.manager.SliderManager;
import ru.gardetra.sbis.viewer.slider.presentation.thumbnail_list.config.ThumbnailListConfigFactory;

@DaggerGenerated
public final class FixedSliderManagerDIModule_SliderManagerFactory implements Factory<SliderManager> {
  /**
   * The module instance comes from outside and is reused for every call. This factory adds no
   * caching, so a caller that needs a single SliderManager must wrap it in a scoping provider such
   * as DoubleCheck.
   */
  public final FixedSliderManagerDIModule module;

  public final Provider<List<? extends ViewerFacade>> facadesProvider;

  public final Provider<StubThumbnailParamsFactory> stubThumbnailParamsFactoryProvider;

  public final Provider<ThumbnailListConfigFactory> configFactoryProvider;

  public final Provider<ThumbnailListDisplayArgs> displayArgsProvider;

  public final Provider<ViewerArgsSource.Fixed> viewerArgsSourceProvider;

  public FixedSliderManagerDIModule_SliderManagerFactory(FixedSliderManagerDIModule module,
      Provider<List<? extends ViewerFacade>> facadesProvider,
      Provider<StubThumbnailParamsFactory> stubThumbnailParamsFactoryProvider,
      Provider<ThumbnailListConfigFactory> configFactoryProvider,
      Provider<ThumbnailListDisplayArgs> displayArgsProvider,
      Provider<ViewerArgsSource.Fixed> viewerArgsSourceProvider) {
    this.module = module;
    this.facadesProvider = facadesProvider;
    this.stubThumbnailParamsFactoryProvider = stubThumbnailParamsFactoryProvider;
    this.configFactoryProvider = configFactoryProvider;
    this.displayArgsProvider = displayArgsProvider;
    this.viewerArgsSourceProvider = viewerArgsSourceProvider;
  }

  /**
   * Resolves the providers in argument order on every call. Unscoped ones, such as the stub params
   * factory provider, yield fresh objects each time, and if any of them throws, the call aborts
   * before the module is reached.
   */
  @Override
  public SliderManager get() {
    return sliderManager(module, facadesProvider.get(), stubThumbnailParamsFactoryProvider.get(), configFactoryProvider.get(), displayArgsProvider.get(), viewerArgsSourceProvider.get());
  }

  public static FixedSliderManagerDIModule_SliderManagerFactory create(
      FixedSliderManagerDIModule module, Provider<List<? extends ViewerFacade>> facadesProvider,
      Provider<StubThumbnailParamsFactory> stubThumbnailParamsFactoryProvider,
      Provider<ThumbnailListConfigFactory> configFactoryProvider,
      Provider<ThumbnailListDisplayArgs> displayArgsProvider,
      Provider<ViewerArgsSource.Fixed> viewerArgsSourceProvider) {
    return new FixedSliderManagerDIModule_SliderManagerFactory(module, facadesProvider, stubThumbnailParamsFactoryProvider, configFactoryProvider, displayArgsProvider, viewerArgsSourceProvider);
  }

  /**
   * checkNotNullFromProvides turns a null return from the module into a NullPointerException here,
   * so callers never receive a null SliderManager.
   */
  public static SliderManager sliderManager(FixedSliderManagerDIModule instance,
      List<? extends ViewerFacade> facades,
      StubThumbnailParamsFactory stubThumbnailParamsFactory,
      ThumbnailListConfigFactory configFactory, ThumbnailListDisplayArgs displayArgs,
      ViewerArgsSource.Fixed viewerArgsSource) {
    return Preconditions.checkNotNullFromProvides(instance.sliderManager(facades, stubThumbnailParamsFactory, configFactory, displayArgs, viewerArgsSource));
  }
}
