package ru.gardetra.sbis.design.navigation.view.widget

import androidx.annotation.LayoutRes
import io.reactivex.internal.disposables.DisposableContainer
import ru.gardetra.sbis.design.navigation.view.widget.support.EmptyWidgetViewModelDelegate
import ru.gardetra.sbis.design.navigation.view.widget.support.WidgetViewModelDelegate

/**
 * Абстракция над виджетом. Является частью концепции виджетов.
 */
sealed class NavItemWidget {

    /**
     * Получить id лейаута виджета.
     *
     * @return id лейаута.
     */
    @get:LayoutRes
    internal abstract val widgetLayout: Int

    /**
     * Создать vm для виджета.
     *
     * @param disposable с помощью которого можно пробросить подписку на скоуп вью, например.
     */
    internal abstract fun createViewModel(disposable: DisposableContainer): WidgetViewModel


    /**
     * Создать делегат vm для виджета. По умолчанию возвращает пустой делегат.
     */
    @Deprecated("Концепция виджетов в элементах меню находится на стадии проработки и может быть отклонена в любой момент. Если виджеты будет решено удалить, это произойдёт по задаче: TODO: 6/9/2020 https://tasks.example/opendoc.html?guid=821e1b43-7b81-4809-85e2-1b2def20cb5c")
    internal open fun createWidgetViewModelDelegate(disposable: DisposableContainer): WidgetViewModelDelegate {
        // CalendarWidget and ScannerWidget override this. EmptyWidget and CounterWidget get this
        // one shared empty delegate.
        return EmptyWidgetViewModelDelegate
    }

}
