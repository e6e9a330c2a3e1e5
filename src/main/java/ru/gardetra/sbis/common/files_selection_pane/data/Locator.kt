package ru.gardetra.sbis.common.files_selection_pane.data

import ru.gardetra.sbis.design.container.locator.HorizontalLocator
import ru.gardetra.sbis.design.container.locator.VerticalLocator

/** Настройки позиции Dialog. */
data class Locator(
    val horizontalLocator: HorizontalLocator,
    val verticalLocator: VerticalLocator
)
