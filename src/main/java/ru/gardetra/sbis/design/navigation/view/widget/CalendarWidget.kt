/*
 * Describes a navigation-menu widget that shows a title and an icon, both given as observable
 * streams, and reacts to clicks through a listener. Its view-model delegate wraps a view model
 * from createViewModel, which bundles the title, the icon, a fixed icon colour and the listener.
 * Data-class equality covers only the three constructor values.
 */
package ru.gardetra.sbis.design.navigation.view.widget

import io.reactivex.Observable
import io.reactivex.internal.disposables.DisposableContainer
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.navigation.view.widget.calendar.CalendarWidgetClickListener
import ru.gardetra.sbis.design.navigation.view.widget.calendar.CalendarWidgetViewModel
import ru.gardetra.sbis.design.navigation.view.widget.calendar.CalendarWidgetViewModelImpl
import ru.gardetra.sbis.design.navigation.view.widget.components.icon.IconWidget
import ru.gardetra.sbis.design.navigation.view.widget.components.title.TitleWidget
import ru.gardetra.sbis.design.navigation.view.widget.support.CalendarWidgetViewModelDelegateImpl
import ru.gardetra.sbis.design.navigation.view.widget.support.WidgetViewModelDelegate

/**
 * Виджет для отображения календарного представление.
 *
 * Часть концепции виджетов НМП.
 *
 * @param clickListener слушатель нажатия
 * @param title заголовок
 * @param icon наименование иконки для отображения на виджете
 *
 */
data class CalendarWidget(
    override val title: Observable<String?>,
    override val icon: Observable<Int?>,
    val clickListener: CalendarWidgetClickListener
) : NavItemWidget(), IconWidget, TitleWidget {


    /**
     * Emits one value, the counter text colour. As a body property, it is left out of equals,
     * hashCode and copy.
     */
    override val iconColor: Observable<Int?> = Observable.just(R.color.text_color_counter)

    override val widgetLayout: Int
        get() = TODO("See description of NavItemWidget")

    /**
     * Each call builds a new view model through createViewModel, so separate calls give delegates
     * around separate view model instances.
     */
    override fun createWidgetViewModelDelegate(disposable: DisposableContainer): WidgetViewModelDelegate {
        return CalendarWidgetViewModelDelegateImpl(createViewModel(disposable))
    }

    /**
     * Hands over this widget's own stream objects, so every view model made from one widget
     * observes the same sources.
     */
    override fun createViewModel(disposable: DisposableContainer): CalendarWidgetViewModel {
        return CalendarWidgetViewModelImpl(
            title,
            icon,
            iconColor,
            clickListener
        )
    }
}
