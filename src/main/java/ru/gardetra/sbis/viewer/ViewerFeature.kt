package ru.gardetra.sbis.viewer

import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderIntentFactory

/**
 * Функциональность модуля просмотра: открытие слайдера вьюеров.
 */
internal interface ViewerFeature : ViewerSliderIntentFactory

/**
 * Зависимости модуля просмотра: его настройки.
 */
internal typealias ViewerDependencies = () -> ViewerPlugin.CustomizationOptions
