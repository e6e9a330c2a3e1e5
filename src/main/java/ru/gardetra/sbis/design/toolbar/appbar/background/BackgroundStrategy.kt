package ru.gardetra.sbis.design.toolbar.appbar.background

import ru.gardetra.sbis.design.toolbar.appbar.model.BackgroundModel

/** Способ показать фон шапки на своей view. */
interface BackgroundStrategy {
    fun setModel(model: BackgroundModel)
}
