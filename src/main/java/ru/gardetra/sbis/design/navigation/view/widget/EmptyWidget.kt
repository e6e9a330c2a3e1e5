/*
 * A singleton widget that marks a slot as explicitly empty, unlike null.
 */
package ru.gardetra.sbis.design.navigation.view.widget

import io.reactivex.internal.disposables.DisposableContainer
import ru.gardetra.sbis.design.navigation.view.widget.empty.EmptyWidgetViewModel

/**
 * Пустой виджет. Отличие от null - указан явно.
 */
object EmptyWidget : NavItemWidget() {

    override val widgetLayout = 0

    /**
     * Returns the shared EmptyWidgetViewModel for any container and adds nothing to it.
     */
    override fun createViewModel(disposable: DisposableContainer): WidgetViewModel {
        return EmptyWidgetViewModel
    }
}
