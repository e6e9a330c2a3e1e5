package ru.gardetra.sbis.viewer

import android.app.Application
import android.content.Context
import android.content.Intent

import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderArgs
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderIntentFactory
import ru.gardetra.sbis.viewer.decl.viewer.ViewerFacade
import ru.gardetra.sbis.viewer.slider.presentation.ViewerSliderActivity

/**
 * Фасад для взаимодействия с функциональностью просмотра файлов и открытия слайдеров просмотрщика.
 */
internal object ViewerFeatureFacade : ViewerFeature, ViewerSliderIntentFactory {

    /**
     * Companion object of ViewerSliderActivity; createViewerSliderIntent delegates the intent
     * building to it.
     */
    private val sliderActivityCompanion = ViewerSliderActivity

    /**
     * Инициализация.
     *
     * @param application приложение для инициализации компонентов, которые в этом нуждаются
     * @param dependencies зависимости
     * @param facades список имплементаций просмотрщика
     */
    fun configure(application: Application, dependencies: ViewerDependencies, facades: List<ViewerFacade>) {
        // Both fields are lateinit, so configure must run before any code reads facades or
        // dependencies.
        this.dependencies = dependencies
        this.facades = facades
    }

    /**
     * Reading this before configure throws UninitializedPropertyAccessException.
     */
    internal lateinit var facades: List<ViewerFacade>

    internal lateinit var dependencies: ViewerDependencies

    override fun createViewerSliderIntent(context: Context, args: ViewerSliderArgs): Intent {
        return sliderActivityCompanion.createViewerSliderIntent(context, args)
    }

}
