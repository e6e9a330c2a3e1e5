/*
 * Dagger component for a slider over a paginated source of viewer arguments. Its factory takes the
 * context, viewer facades, presenter and thumbnail settings and the paginated source, and binds
 * each of them into the graph as given. The graph is built from ViewerSliderModule and
 * PaginatedSliderManagerDIModule. Bindings marked ViewerSliderScope are shared within one
 * component instance, and the caller reads the presenter from it.
 */
package ru.gardetra.sbis.viewer.slider.di

import android.content.Context
import dagger.BindsInstance
import dagger.Component
import ru.gardetra.sbis.viewer.decl.slider.ThumbnailListDisplayArgs
import ru.gardetra.sbis.viewer.decl.slider.source.ViewerArgsSource
import ru.gardetra.sbis.viewer.decl.viewer.ViewerArgs
import ru.gardetra.sbis.viewer.decl.viewer.ViewerFacade
import ru.gardetra.sbis.viewer.slider.presentation.PresenterArgs
import ru.gardetra.sbis.viewer.slider.presentation.ViewerSliderPresenter

/**
 * Компонент DI слайдера вьюеров постраничного источника.
 */
@ViewerSliderScope
@Component(modules = [ViewerSliderModule::class, PaginatedSliderManagerDIModule::class])
internal interface PaginatedViewerSliderComponent {

    @Component.Factory
    interface Factory {
        fun create(
            @BindsInstance context: Context,
            @BindsInstance facades: List<ViewerFacade>,
            @BindsInstance presenterArgs: PresenterArgs,
            @BindsInstance displayArgs: ThumbnailListDisplayArgs,
            @BindsInstance paginatedArgsSource: ViewerArgsSource.Paginated<Any, ViewerArgs>
        ): PaginatedViewerSliderComponent
    }

    /**
     * Built from the graph on first read; one component gives the same instance only if the
     * presenter's binding is scoped.
     */
    val presenter: ViewerSliderPresenter
}
