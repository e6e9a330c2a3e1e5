package ru.gardetra.sbis.design.navigation.view.widget

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.internal.disposables.DisposableContainer
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.navigation.view.widget.components.icon.IconWidget
import ru.gardetra.sbis.design.navigation.view.widget.components.icon.IconWidgetClickListener
import ru.gardetra.sbis.design.navigation.view.widget.components.icon.IconWidgetViewModel
import ru.gardetra.sbis.design.navigation.view.widget.components.icon.IconWidgetViewModelDelegate
import ru.gardetra.sbis.design.navigation.view.widget.support.ScannerWidgetViewModelDelegateImpl
import ru.gardetra.sbis.design.navigation.view.widget.support.WidgetViewModelDelegate

/**
 * Виджет для отображения сканера.
 *
 * Часть концепции виджетов НМП.
 *
 * @param clickListener     слушатель нажатия
 * @param icon              наименование иконки для отображения на виджете
 * @param iconColor         цвет иконки для отображения на виджете
 *
 */
data class ScannerWidget(
    override val icon: Observable<Int?>,
    override val iconColor: Observable<Int?>,
    val clickListener: ScannerWidgetClickListener
) : NavItemWidget(), IconWidget {

    override val widgetLayout: Int
        get() = TODO("See description of NavItemWidget")

    /**
     * Создаёт виджет для сканера.
     *
     * @param clickListener слушатель нажатия
     * @param icon          наименование иконки для отображения на виджете
     * @param iconColor     цвет иконки для отображения на виджете
     */
    @JvmOverloads
    constructor(
        clickListener: ScannerWidgetClickListener,
        @StringRes icon: Int = R.string.option_scan_icon,
        @ColorRes iconColor: Int = R.color.text_color_counter
    ) : this(Observable.just(icon), Observable.just(iconColor), clickListener)

    /**
     * The view model is created on each call, so each call also adds the click listener to the
     * given container again.
     */
    override fun createWidgetViewModelDelegate(disposable: DisposableContainer): WidgetViewModelDelegate {
        return ScannerWidgetViewModelDelegateImpl(createViewModel(disposable))
    }

    /**
     * Создаёт ViewModel для сканера.
     *
     * @param disposable контейнер подписок
     */
    override fun createViewModel(disposable: DisposableContainer): IconWidgetViewModel {
        // The listener is also a Disposable. Adding it here ties its disposal to the caller's
        // container, so it is released together with the other subscriptions of that scope.
        disposable.add(clickListener)
        // The listener instance added to the container above is the one that receives clicks.
        return IconWidgetViewModelDelegate(icon, iconColor, clickListener)
    }

    /**
     * Слушатель нажатия на иконку сканера.
     */
    interface ScannerWidgetClickListener : IconWidgetClickListener, Disposable
}
