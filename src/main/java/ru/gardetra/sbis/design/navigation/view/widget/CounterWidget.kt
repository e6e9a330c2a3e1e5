/*
 * Describes a navigation-menu widget built from one NavigationCounter. As a data class, two
 * instances are equal when their counters are equal. Its view model is typed as
 * CounterWidgetViewModel.
 */
package ru.gardetra.sbis.design.navigation.view.widget

import io.reactivex.internal.disposables.DisposableContainer
import ru.gardetra.sbis.design.navigation.view.model.NavigationCounter
import ru.gardetra.sbis.design.navigation.view.widget.counter.CounterWidgetViewModel

/**
 * Виджет для отображения счетчика.
 *
 * Часть концепции виджетов НМП.
 *
 * @param counter счетчик
 *
 */
data class CounterWidget(val counter: NavigationCounter) : NavItemWidget() {

    override val widgetLayout: Int
        get() = TODO("See description of NavItemWidget")

    override fun createViewModel(disposable: DisposableContainer): CounterWidgetViewModel =
        TODO("See description of NavItemWidget")

}
