/*
 * A Dagger module that binds LifecycleHolderImpl and ViewerSliderPresenterImpl to their interfaces
 * under ViewerSliderScope, so a component of that scope hands out one instance of each.
 */
package ru.gardetra.sbis.viewer.slider.di

import dagger.Binds
import dagger.Module

import ru.gardetra.sbis.viewer.slider.presentation.ViewerSliderPresenter
import ru.gardetra.sbis.viewer.slider.presentation.ViewerSliderPresenterImpl

@Module(includes = [ViewerSliderModule.BindsDIModule::class])
internal class ViewerSliderModule {

    @Module
    internal interface BindsDIModule {

        @Binds
        @ViewerSliderScope
        fun asLifecycleHolder(impl: LifecycleHolderImpl): LifecycleHolder

        @Binds
        @ViewerSliderScope
        fun asViewerSliderPresenter(impl: ViewerSliderPresenterImpl): ViewerSliderPresenter
    }
}
