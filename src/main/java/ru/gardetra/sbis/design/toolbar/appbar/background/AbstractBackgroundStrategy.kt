package ru.gardetra.sbis.design.toolbar.appbar.background

import android.view.View
import ru.gardetra.sbis.design.toolbar.appbar.model.BackgroundModel
import ru.gardetra.sbis.design.toolbar.appbar.model.ColorBackground
import ru.gardetra.sbis.design.toolbar.appbar.model.ImageBackground
import ru.gardetra.sbis.design.toolbar.appbar.model.UndefinedBackground

/**
 * Базовая стратегия задачи фона в контейнере [view]
 */
internal abstract class AbstractBackgroundStrategy<ViewType : View>(val view: ViewType) : BackgroundStrategy {

    /**
     * Сбрасывает фон в контейнере [view]
     */
    open fun clearBackground() {
        // Resource id 0 removes the current background drawable.
        view.setBackgroundResource(0)
    }

    /**
     * Настраивает стратегию на работу с [model]
     */
    open fun setColorBackground(model: ColorBackground) {
        view.setBackgroundColor(model.color)
    }

    /**
     * Настраивает стратегию на работу с [model]
     */
    abstract fun setImageBackground(model: ImageBackground)

    /**
     * UndefinedBackground is matched as a single instance. Color and image models go to the
     * overridable hooks above, so subclasses change behaviour there.
     */
    override fun setModel(model: BackgroundModel) = when (model) {
        UndefinedBackground -> clearBackground()
        is ColorBackground -> setColorBackground(model)
        is ImageBackground -> setImageBackground(model)
    }
}
