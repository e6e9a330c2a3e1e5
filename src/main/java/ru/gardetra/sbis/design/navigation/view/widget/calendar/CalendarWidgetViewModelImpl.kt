package ru.gardetra.sbis.design.navigation.view.widget.calendar

import io.reactivex.Observable

import ru.gardetra.sbis.design.navigation.view.widget.components.icon.IconWidgetViewModel
import ru.gardetra.sbis.design.navigation.view.widget.components.icon.IconWidgetViewModelDelegate
import ru.gardetra.sbis.design.navigation.view.widget.components.title.TitleWidgetViewModel
import ru.gardetra.sbis.design.navigation.view.widget.components.title.TitleWidgetViewModelDelegate

/**
 * Базовая реализация модели представления для виджета "вызвать календарь".
 *
 *@constructor Создаёт экземпляр [CalendarWidgetViewModelImpl].
 * @param titleObservable обсервабл с отображаемым заголовком.
 * @param iconObservable обсервабл с иконкой.
 * @param iconColorObservable обсервабл с цветом иконки.
 * @param clickListener слушатель нажатия на иконку и заголовок.
 */
class CalendarWidgetViewModelImpl(
    titleObservable: Observable<String?>,
    iconObservable: Observable<Int?>,
    iconColorObservable: Observable<Int?>,
    private val clickListener: CalendarWidgetClickListener,
) : CalendarWidgetViewModel, IconWidgetViewModel by IconWidgetViewModelDelegate(iconObservable, iconColorObservable, clickListener),
    TitleWidgetViewModel by TitleWidgetViewModelDelegate(titleObservable, clickListener)
