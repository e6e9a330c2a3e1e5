/*
 * Builds the paginated slider manager in a chain. The paginated source yields its components
 * factory, which creates the page loader and the filter factory with the Context. These two make
 * the pagination delegate, and the manager gets the delegate along with the source. Every binding
 * is scoped, so each provider runs at most once per slider scope and its result is shared within
 * it.
 */
package ru.gardetra.sbis.viewer.slider.di

import android.content.Context
import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.viewer.decl.slider.ThumbnailListDisplayArgs
import ru.gardetra.sbis.viewer.decl.slider.source.ViewerArgsSource
import ru.gardetra.sbis.viewer.decl.slider.source.paginated.PaginatedSliderFilterFactory
import ru.gardetra.sbis.viewer.decl.slider.source.paginated.PaginatedSliderInteractor
import ru.gardetra.sbis.viewer.decl.slider.source.paginated.PaginatedViewerComponentsFactory
import ru.gardetra.sbis.viewer.decl.viewer.ViewerArgs
import ru.gardetra.sbis.viewer.decl.viewer.ViewerFacade
import ru.gardetra.sbis.viewer.impl.stub.StubThumbnailParamsFactory
import ru.gardetra.sbis.viewer.slider.presentation.manager.SliderManager
import ru.gardetra.sbis.viewer.slider.presentation.manager.paginated.PaginatedSliderManager
import ru.gardetra.sbis.viewer.slider.presentation.manager.paginated.delegate.ViewerPaginationDelegate
import ru.gardetra.sbis.viewer.slider.presentation.manager.paginated.delegate.ViewerPaginationDelegateImpl
import ru.gardetra.sbis.viewer.slider.presentation.thumbnail_list.config.ThumbnailListConfigFactory

/**
 * Менеджер слайдера постраничного источника вьюеров и его составные части.
 */
@Module
internal class PaginatedSliderManagerDIModule {

    /**
     * Dagger matches generic types exactly, so the source must be bound as Paginated<Any,
     * ViewerArgs> for this to resolve.
     */
    @Provides
    @ViewerSliderScope
    fun componentsFactory(paginatedArgsSource: ViewerArgsSource.Paginated<Any, ViewerArgs>): PaginatedViewerComponentsFactory<Any, ViewerArgs> =
        paginatedArgsSource.componentsFactory

    /**
     * The loader comes from the components factory carried in the source and is created with the
     * injected Context.
     */
    @Provides
    @ViewerSliderScope
    fun paginatedSliderInteractor(context: Context, factory: PaginatedViewerComponentsFactory<Any, ViewerArgs>): PaginatedSliderInteractor<Any, ViewerArgs> =
        factory.createInteractor(context)

    @Provides
    @ViewerSliderScope
    fun paginatedSliderFilterFactory(context: Context, componentsFactory: PaginatedViewerComponentsFactory<Any, ViewerArgs>): PaginatedSliderFilterFactory<Any, ViewerArgs> =
        componentsFactory.createFilterFactory(context)

    /**
     * The delegate is built from the scoped loader and filter factory provided above.
     */
    @Provides
    @ViewerSliderScope
    fun viewerPaginationDelegate(
        interactor: PaginatedSliderInteractor<Any, ViewerArgs>,
        filterFactory: PaginatedSliderFilterFactory<Any, ViewerArgs>
    ): ViewerPaginationDelegate<ViewerArgs> = ViewerPaginationDelegateImpl(interactor, filterFactory)

    /**
     * The manager receives the same scoped delegate and the source itself. Here displayArgs
     * precedes configFactory in both the parameter list and the constructor call.
     */
    @Provides
    @ViewerSliderScope
    fun sliderManager(
        viewerFacades: List<ViewerFacade>,
        thumbnailParamsFactory: StubThumbnailParamsFactory,
        displayArgs: ThumbnailListDisplayArgs,
        configFactory: ThumbnailListConfigFactory,
        paginationDelegate: ViewerPaginationDelegate<ViewerArgs>,
        paginatedSource: ViewerArgsSource.Paginated<Any, ViewerArgs>
    ): SliderManager = PaginatedSliderManager(viewerFacades, thumbnailParamsFactory, displayArgs, configFactory, paginationDelegate, paginatedSource)
}
