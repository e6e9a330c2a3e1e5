/*
 * Provides, once per slider scope, the slider manager for a fixed list of viewers. It is built
 * from the registered viewer facades, the stub thumbnail factory, the list display settings and
 * the fixed source.
 */
package ru.gardetra.sbis.viewer.slider.di

import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.viewer.decl.slider.ThumbnailListDisplayArgs
import ru.gardetra.sbis.viewer.decl.slider.source.ViewerArgsSource
import ru.gardetra.sbis.viewer.decl.viewer.ViewerFacade
import ru.gardetra.sbis.viewer.impl.stub.StubThumbnailParamsFactory
import ru.gardetra.sbis.viewer.slider.presentation.manager.FixedSliderManager
import ru.gardetra.sbis.viewer.slider.presentation.manager.SliderManager
import ru.gardetra.sbis.viewer.slider.presentation.thumbnail_list.config.ThumbnailListConfigFactory

/**
 * Менеджер слайдера фиксированного списка вьюеров.
 */
@Module
internal class FixedSliderManagerDIModule {

    /**
     * The constructor takes displayArgs before configFactory, unlike this parameter list, so keep
     * the argument order when editing.
     */
    @Provides
    @ViewerSliderScope
    fun sliderManager(
        facades: List<ViewerFacade>,
        stubThumbnailParamsFactory: StubThumbnailParamsFactory,
        configFactory: ThumbnailListConfigFactory,
        displayArgs: ThumbnailListDisplayArgs,
        viewerArgsSource: ViewerArgsSource.Fixed
    ): SliderManager = FixedSliderManager(facades, stubThumbnailParamsFactory, displayArgs, configFactory, viewerArgsSource)
}
