/*
 * Supplies the SliderManager by collecting six dependencies from providers and passing them, with
 * the module, to the module's sliderManager method. The inputs include a
 * ViewerPaginationDelegate<ViewerArgs> and a paginated ViewerArgsSource, the same types the
 * sibling delegate and interactor factories deal in. They also include the viewer facades, the
 * thumbnail parameter and config factories, and the display arguments. Nothing is resolved at
 * construction; each get() call pulls all six values and runs the result through the null check in
 * the static sliderManager helper.
 */
package ru.gardetra.sbis.viewer.slider.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import ru.gardetra.sbis.viewer.decl.slider.ThumbnailListDisplayArgs;
import ru.gardetra.sbis.viewer.decl.slider.source.ViewerArgsSource;
import ru.gardetra.sbis.viewer.decl.viewer.ViewerArgs;
import ru.gardetra.sbis.viewer.decl.viewer.ViewerFacade;
import ru.gardetra.sbis.viewer.impl.stub.StubThumbnailParamsFactory;
import ru.gardetra.sbis.viewer.slider.presentation.manager.SliderManager;
import ru.gardetra.sbis.viewer.slider.presentation.manager.paginated.delegate.ViewerPaginationDelegate;
import ru.gardetra.sbis.viewer.slider.presentation.thumbnail_list.config.ThumbnailListConfigFactory;

@DaggerGenerated
public final class PaginatedSliderManagerDIModule_SliderManagerFactory implements Factory<SliderManager> {
  public final PaginatedSliderManagerDIModule module;

  /**
   * The wildcard List<? extends ViewerFacade> accepts a list of any ViewerFacade subtype. Code
   * reading it can take elements as ViewerFacade but cannot add to it.
   */
  public final Provider<List<? extends ViewerFacade>> viewerFacadesProvider;

  public final Provider<StubThumbnailParamsFactory> thumbnailParamsFactoryProvider;

  public final Provider<ThumbnailListDisplayArgs> displayArgsProvider;

  public final Provider<ThumbnailListConfigFactory> configFactoryProvider;

  public final Provider<ViewerPaginationDelegate<ViewerArgs>> paginationDelegateProvider;

  public final Provider<ViewerArgsSource.Paginated<Object, ViewerArgs>> paginatedSourceProvider;

  /**
   * Only keeps the references as given; none of the six providers is called here.
   */
  public PaginatedSliderManagerDIModule_SliderManagerFactory(
      PaginatedSliderManagerDIModule module,
      Provider<List<? extends ViewerFacade>> viewerFacadesProvider,
      Provider<StubThumbnailParamsFactory> thumbnailParamsFactoryProvider,
      Provider<ThumbnailListDisplayArgs> displayArgsProvider,
      Provider<ThumbnailListConfigFactory> configFactoryProvider,
      Provider<ViewerPaginationDelegate<ViewerArgs>> paginationDelegateProvider,
      Provider<ViewerArgsSource.Paginated<Object, ViewerArgs>> paginatedSourceProvider) {
    this.module = module;
    this.viewerFacadesProvider = viewerFacadesProvider;
    this.thumbnailParamsFactoryProvider = thumbnailParamsFactoryProvider;
    this.displayArgsProvider = displayArgsProvider;
    this.configFactoryProvider = configFactoryProvider;
    this.paginationDelegateProvider = paginationDelegateProvider;
    this.paginatedSourceProvider = paginatedSourceProvider;
  }

  @Override
  public SliderManager get() {
    // Java evaluates these arguments left to right: facades, thumbnail params, display args,
    // config factory, pagination delegate, then paginated source. If one provider throws, the
    // later ones are not queried and no manager is built.
    return sliderManager(module, viewerFacadesProvider.get(), thumbnailParamsFactoryProvider.get(), displayArgsProvider.get(), configFactoryProvider.get(), paginationDelegateProvider.get(), paginatedSourceProvider.get());
  }

  public static PaginatedSliderManagerDIModule_SliderManagerFactory create(
      PaginatedSliderManagerDIModule module,
      Provider<List<? extends ViewerFacade>> viewerFacadesProvider,
      Provider<StubThumbnailParamsFactory> thumbnailParamsFactoryProvider,
      Provider<ThumbnailListDisplayArgs> displayArgsProvider,
      Provider<ThumbnailListConfigFactory> configFactoryProvider,
      Provider<ViewerPaginationDelegate<ViewerArgs>> paginationDelegateProvider,
      Provider<ViewerArgsSource.Paginated<Object, ViewerArgs>> paginatedSourceProvider) {
    return new PaginatedSliderManagerDIModule_SliderManagerFactory(module, viewerFacadesProvider, thumbnailParamsFactoryProvider, displayArgsProvider, configFactoryProvider, paginationDelegateProvider, paginatedSourceProvider);
  }

  public static SliderManager sliderManager(PaginatedSliderManagerDIModule instance,
      List<? extends ViewerFacade> viewerFacades,
      StubThumbnailParamsFactory thumbnailParamsFactory, ThumbnailListDisplayArgs displayArgs,
      ThumbnailListConfigFactory configFactory,
      ViewerPaginationDelegate<ViewerArgs> paginationDelegate,
      ViewerArgsSource.Paginated<Object, ViewerArgs> paginatedSource) {
    // Construction is left entirely to the module, and a null SliderManager becomes a
    // NullPointerException, so get() never returns null.
    return Preconditions.checkNotNullFromProvides(instance.sliderManager(viewerFacades, thumbnailParamsFactory, displayArgs, configFactory, paginationDelegate, paginatedSource));
  }
}
