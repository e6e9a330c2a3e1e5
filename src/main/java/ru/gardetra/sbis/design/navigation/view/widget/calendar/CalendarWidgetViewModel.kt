package ru.gardetra.sbis.design.navigation.view.widget.calendar

import ru.gardetra.sbis.design.navigation.view.widget.components.icon.IconWidgetClickListener
import ru.gardetra.sbis.design.navigation.view.widget.components.icon.IconWidgetViewModel
import ru.gardetra.sbis.design.navigation.view.widget.components.title.TitleWidgetClickListener
import ru.gardetra.sbis.design.navigation.view.widget.components.title.TitleWidgetViewModel

/**
 * Модель представления виджета "вызвать календарь": иконка и заголовок.
 */
interface CalendarWidgetViewModel : IconWidgetViewModel, TitleWidgetViewModel

/**
 * Слушатель нажатий на иконку и заголовок виджета календаря.
 */
interface CalendarWidgetClickListener : IconWidgetClickListener, TitleWidgetClickListener
