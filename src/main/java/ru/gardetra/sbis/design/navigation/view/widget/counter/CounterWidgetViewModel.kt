package ru.gardetra.sbis.design.navigation.view.widget.counter

import ru.gardetra.sbis.design.navigation.view.widget.WidgetViewModel

/**
 * Модель представления виджета счётчика.
 */
interface CounterWidgetViewModel : WidgetViewModel
