package ru.gardetra.sbis.design.navigation.view.widget.empty

import ru.gardetra.sbis.design.navigation.view.widget.WidgetViewModel

/**
 * Модель представления пустого виджета: ничего не показывает.
 */
object EmptyWidgetViewModel : WidgetViewModel
