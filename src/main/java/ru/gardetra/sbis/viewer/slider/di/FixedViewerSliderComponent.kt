package ru.gardetra.sbis.viewer.slider.di

import android.content.Context

import dagger.BindsInstance
import dagger.Component

import ru.gardetra.sbis.viewer.decl.slider.ThumbnailListDisplayArgs
import ru.gardetra.sbis.viewer.decl.slider.source.ViewerArgsSource
import ru.gardetra.sbis.viewer.decl.viewer.ViewerFacade
import ru.gardetra.sbis.viewer.slider.presentation.PresenterArgs
import ru.gardetra.sbis.viewer.slider.presentation.ViewerSliderPresenter

/**
 * Компонент DI для вставки слайдера вьюверов на экран в режиме "фикс".
 */
@ViewerSliderScope
@Component(modules = [ViewerSliderModule::class, FixedSliderManagerDIModule::class])
internal interface FixedViewerSliderComponent {

    /**
     * Публичная фабрика, позволяющая создавать коррекно инициализированный компонент DI связанный с жизненным циклом
     * какого-либо [Content][ru.gardetra.sbis.design_dialogs.dialogs.content.Content] - через его
     * [контейнер][ru.gardetra.sbis.design_dialogs.dialogs.container.ContentContainer].
     */
    @Component.Factory
    interface Factory {

        /**
         * Создать компонент DI связанный с конкретным экземпляром какого-либо
         * [Content][ru.gardetra.sbis.design_dialogs.dialogs.content.Content].
         *
         * @param context           контекст, обычно контекст владеющего [Content][ru.gardetra.sbis.design_dialogs.dialogs.content.Content] Activity.
         * @param slideViewers      список [ViewerFacade] слайдера.
         * @param presenterArgs     аргументы для презентера слайдера.
         * @param thumnailsParams   параметры списка превью.
         * @param viewerArgsSource  фиксированный источник параметров вьюверов.
         */
        fun create(
            @BindsInstance context: Context,
            @BindsInstance slideViewers: List<ViewerFacade>,
            @BindsInstance presenterArgs: PresenterArgs,
            @BindsInstance thumnailsParams: ThumbnailListDisplayArgs,
            @BindsInstance viewerArgsSource: ViewerArgsSource.Fixed
        ): FixedViewerSliderComponent
    }

    /**
     * Bindings under ViewerSliderScope, such as this presenter and the LifecycleHolder, exist once
     * per component, so repeated reads return the same object. A separate component should be
     * created for each Content, so scoped objects are not shared between screens. The fixed
     * ViewerArgsSource and the bound instances live as long as the component.
     */
    val presenter: ViewerSliderPresenter
}
